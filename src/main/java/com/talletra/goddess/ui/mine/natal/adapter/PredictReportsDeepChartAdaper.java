/*
 * Binds forecast report entries into cards. Each card has a background image loaded by URL, an
 * unlock-count badge tinted from the entry's gcolor, and a price button whose label follows the
 * status. Status 3 hides the badge. Statuses 1, 2 and 3 each get a fixed label, and every other
 * value falls to the default label. The custom typeface is created once in the constructor and
 * reused on every bind.
 */
package com.talletra.goddess.ui.mine.natal.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.natal.PredictReportForecastListEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;

public class PredictReportsDeepChartAdaper extends BaseQuickAdapter<PredictReportForecastListEntity, BaseViewHolder> {

    private Typeface typeface;
    private Context context;


    public PredictReportsDeepChartAdaper(Context mcontext) {
        super(R.layout.item_predict_report_vision_and_chart, null);
        this.context = mcontext;
        // The font is loaded from assets once here, so binding a row never reloads it.
        typeface = Typeface.createFromAsset(mcontext.getAssets(), "goddessxzns.ttf");
    }

    @Override
    protected void convert(BaseViewHolder holder, PredictReportForecastListEntity info) {

        // This load runs only for a non-empty bg_img. The corner-image load below targets the same
        // view on every bind and so decides the final image.
        if (!TextUtils.isEmpty(info.getBg_img())) {

            ((GlideImageView) holder.getView(R.id.iv_bgimg)).loadImage(StringUtil.getWholeUrl(info.getBg_img()), R.drawable.bg);

        }



        try {
            if (TextUtils.isEmpty(info.getTitle_img())) {

                throw new Exception("======getTitle_img url error on PredictReportsVisionAndDeepChartAdapter=====");

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        ((GlideImageView) holder.getView(R.id.iv_bgimg)).loadCornerImage(StringUtil.getWholeUrl(info.getBg_img()), R.drawable.ic_error_picture, DisplayUtils.dp2px(10));


        TextView tv_llicon = holder.getView(R.id.tv_llicon);
        TextView tv_price = holder.getView(R.id.tv_price);


        // Both branches set visibility, so a recycled card whose previous entry had status 3 shows
        // its badge again.
        if (info.getStatus() == 3) {


            tv_llicon.setVisibility(View.GONE);

        } else {
            tv_llicon.setVisibility(View.VISIBLE);
            // The text color and the background built below both derive from the same gcolor, so
            // one color per entry tints the whole badge.
            tv_llicon.setTextColor(StringUtils.getColor(info.getGcolor()));

            tv_llicon.setBackground(DisplayUtils.changeGradientDrawable(tv_llicon, StringUtils.getAlphaColor(info.getGcolor(), 51), 6, DisplayUtils.dp2px(10)));

            tv_llicon.setTypeface(typeface);
            // getWanStr formats the unlock count placed after the glyph, and the glyph renders
            // through the typeface set just above.
            tv_llicon.setText(" \ue639 " + StringUtil.getWanStr(info.getUnlock_num()));

        }


        // The button background is tinted with gcolor for every status, including 3.
        tv_price.setBackground(DisplayUtils.changeGradientDrawable(tv_price, StringUtils.getColor(info.getGcolor()), 1, DisplayUtils.dp2px(30)));


        // Status mapping: 1 shows "calculating", 2 "view", 3 "coming soon", and any other value,
        // such as 0, shows "buy".
        switch (info.getStatus()) {

            case 1:

                tv_price.setText("计算中");

                break;
            case 2:

                tv_price.setText("查看");

                break;
            case 3:

                tv_price.setText("敬请期待");

                break;


            default:

                tv_price.setText("购买");

                break;
        }


    }


}
