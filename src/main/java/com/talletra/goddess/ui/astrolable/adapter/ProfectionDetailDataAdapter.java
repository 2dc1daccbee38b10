/*
 * Binds one row per profection year, showing the year, the house number and the glyph of that
 * year's planet drawn in the given glyph typeface. The planet lookup table is loaded once in the
 * constructor from the base setting info and reused for every row.
 */
package com.talletra.goddess.ui.astrolable.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.basedata.ProfectionYearEntity;
import com.talletra.goddess.util.AstroResourceUtils;

import java.util.Map;

public class ProfectionDetailDataAdapter extends BaseQuickAdapter<ProfectionYearEntity, BaseViewHolder> {
    private Typeface glyphTypeface;
    private Map<String, AstroBasePlanetInfo> planetInfoMap;

    public ProfectionDetailDataAdapter(Context context, Typeface typeface) {
        super(R.layout.item_profection_detail_data, null);
        this.glyphTypeface = typeface;
        // Loaded once here so each bind is only a map lookup; the map is keyed by the planet id in
        // its string form.
        AstroBaseSettingInfoEntity baseSettingInfo = AstroResourceUtils.loadBaseSettingInfo(context);
        planetInfoMap = baseSettingInfo == null ? null : baseSettingInfo.getPlanet();
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfectionYearEntity item) {
        // The divider is hidden on even positions, so rows 0, 2 and 4 show no line while rows 1, 3
        // and 5 do; when the map is absent the planet cell gets no text.
        helper.setGone(R.id.line, helper.getAdapterPosition() % 2 == 0)
                .setText(R.id.year, String.valueOf(item.getYear()))
                .setText(R.id.house, String.valueOf(item.getHouse()))
                .setText(R.id.planet, planetInfoMap == null ? null : planetInfoMap.get(String.valueOf(item.getPlanet_id())).getGlyph());
        ((TextView)helper.getView(R.id.planet)).setTypeface(glyphTypeface);
    }
}
