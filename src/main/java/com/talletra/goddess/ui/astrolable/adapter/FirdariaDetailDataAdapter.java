/*
 * Shows two kinds of rows, a year row with one planet glyph and a month row with two, each with a
 * start time. Glyphs come from a settings entity that is loaded once from the context, and they
 * are drawn in a symbol font from assets. The holder's view type picks which layout and which
 * fields are filled. The time text is then shared by both row kinds.
 */
package com.talletra.goddess.ui.astrolable.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.ui.astrolable.activity.FirdariaDetailDataActivity;
import com.talletra.goddess.util.AstroResourceUtils;

public class FirdariaDetailDataAdapter extends BaseMultiItemQuickAdapter<FirdariaDetailDataActivity.FirdariaItem, BaseViewHolder> {
    private AstroBaseSettingInfoEntity settingInfo;
    private Typeface typeface;

    public FirdariaDetailDataAdapter(Context context) {
        // Starts with no data and relies on the caller to supply items later. Type 1 maps to the
        // year layout and type 2 to the month layout, and each item must report one of these.
        super(null);
        addItemType(1, R.layout.item_rv_astrolable_firdaria_detail_year_data);
        addItemType(2, R.layout.item_rv_astrolable_firdaria_detail_month_data);
        settingInfo = AstroResourceUtils.loadBaseSettingInfo(context);
        typeface = Typeface.createFromAsset(context.getAssets(), "goddessxzns.ttf");
    }

    @Override
    protected void convert(BaseViewHolder holder, FirdariaDetailDataActivity.FirdariaItem item) {
        switch (holder.getItemViewType()) {
            case 1: {
                TextView tvFirstName = holder.getView(R.id.tv_first_name);
                // When the settings failed to load, glyph text and typeface are left as they are
                // and only the time is set below.
                if (settingInfo != null) {
                    tvFirstName.setTypeface(typeface);
                    // An id missing from the planet map leaves the text untouched, so a recycled
                    // row can keep the glyph it showed before.
                    if (settingInfo.getPlanet().containsKey(String.valueOf(item.getMainId()))) {
                        tvFirstName.setText(settingInfo.getPlanet().get(String.valueOf(item.getMainId())).getGlyph());
                    }
                }
            }
            break;
            case 2: {
                TextView tvFirstName = holder.getView(R.id.tv_first_name);
                TextView tvSecondName = holder.getView(R.id.tv_second_name);
                if (settingInfo != null) {
                    tvFirstName.setTypeface(typeface);
                    tvSecondName.setTypeface(typeface);
                    if (settingInfo.getPlanet().containsKey(String.valueOf(item.getMainId()))) {
                        tvFirstName.setText(settingInfo.getPlanet().get(String.valueOf(item.getMainId())).getGlyph());
                    }
                    // The second glyph comes from the nested entity's id, not from the main id
                    // used for the first.
                    if (settingInfo.getPlanet().containsKey(String.valueOf(item.getEntity().getId()))) {
                        tvSecondName.setText(settingInfo.getPlanet().get(String.valueOf(item.getEntity().getId())).getGlyph());
                    }
                }
            }
            break;
        }
        // Swaps the year and month characters for hyphens and drops the day character. For
        // example, "Y年M月D日" becomes "Y-M-D". A null or empty value is passed to the view
        // unchanged.
        String startTime = item.getEntity().getStart();
        if (!TextUtils.isEmpty(startTime)) {
            startTime = startTime.replace("年", "-")
                    .replace("月", "-")
                    .replace("日", "");
        }
        holder.setText(R.id.tv_time, startTime);
    }
}
