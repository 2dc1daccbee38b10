/*
 * Binds divination history records to list rows for a paged list that supports load-more. Each row
 * shows the formatted creation time, the question, and planet, sign and house icons with titles.
 * Icon resources are looked up by a name prefix plus the record's number, with the first icon of
 * each kind passed as a fallback. Titles come from astrology settings that are loaded once in the
 * constructor and shared by every row.
 */
package com.talletra.goddess.ui.divination.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.divination.DivinationItemEntity;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.DateTimeUtils;

public class DivinationHistoryAdapter extends BaseQuickAdapter<DivinationItemEntity, BaseViewHolder>
        implements LoadMoreModule {

    private AstroBaseSettingInfoEntity astroSettingInfo;

    public DivinationHistoryAdapter(Context context) {
        super(R.layout.rv_item_history, null);
        astroSettingInfo = AstroResourceUtils.loadBaseSettingInfo(context);
        // Clicks on the row container and on the delete icon go to the adapter's child-click
        // listener, so the caller can tell opening a record from deleting it.
        addChildClickViewIds(R.id.cv_container, R.id.icon_delete);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        // Load-more paging is handed to the library's default implementation for this adapter.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, DivinationItemEntity item) {
        // The settings maps are keyed by the number as a string, so planet 3 looks up "3". The
        // sign title keeps only the first two characters of the full name. The house title adds 宫
        // to the number, so house 5 shows "5宫".
        holder.setText(R.id.time, DateTimeUtils.formatTimestamp(item.getCreate_time(), "yyyy-MM-dd HH:mm"))
                .setText(R.id.question, item.getQuestion())
                .setImageResource(R.id.class_planet, AstroResourceUtils.getDrawableResWithFallback(getContext(), "icon_divination_planet", String.valueOf(item.getPlanet()), R.drawable.icon_divination_planet_1))
                .setText(R.id.planet_title, astroSettingInfo.getPlanet().get(String.valueOf(item.getPlanet())).getWhole())
                .setImageResource(R.id.class_star, AstroResourceUtils.getDrawableResWithFallback(getContext(), "icon_divination_sign", String.valueOf(item.getSign()), R.drawable.icon_divination_sign_1))
                .setText(R.id.star_title, astroSettingInfo.getSign().get(String.valueOf(item.getSign())).getWhole().substring(0, 2))
                .setImageResource(R.id.class_house, AstroResourceUtils.getDrawableResWithFallback(getContext(), "icon_divination_house", String.valueOf(item.getHouse()), R.drawable.icon_divination_house_1))
                .setText(R.id.house_title, item.getHouse() + "宫");
    }

}
