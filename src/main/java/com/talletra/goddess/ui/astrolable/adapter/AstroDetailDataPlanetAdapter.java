/*
 * Lists planets one per row: the planet glyph and full name, the sign it is in with its degree,
 * the house it is in, and a retrograde marker. All sign and planet lookups read the setting, which
 * must be supplied with setSetting before rows are bound.
 */
package com.talletra.goddess.ui.astrolable.adapter;

import android.content.Context;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetEntity;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.libbase.utils.StringUtils;

/**
 * @name AstroDetailDataPlanetAdapter
 * @description 星盘详细数据星体管理adapter
 */
public class AstroDetailDataPlanetAdapter extends BaseQuickAdapter<BaseInfoPlanetEntity, BaseViewHolder> {

    /**
     * Null until setSetting is called; every span builder reads it, so binding earlier fails.
     */
    private AstroBaseSettingInfoEntity setting;

    private Typeface typeface;

    public AstroDetailDataPlanetAdapter(Context context) {
        super(R.layout.item_rv_astro_detail_data_planet, null);
        //Android assets目录下加载字体goddessxzns
        typeface = Typeface.createFromAsset(context.getAssets(), "goddessxzns.ttf");
    }

    /**
     * Unlike in the house adapter, the house number here is a fixed dark gray and needs no setting
     * entry.
     */
    private SpanUtils houseSpan(int house) {
        return new SpanUtils().append(String.valueOf(house)).setForegroundColor(0xFF333333).append("宫");
    }

    /**
     * Sign glyph in the asset font and the sign's color, 8 spaces, then the sign's full name and
     * degree in gray.
     */
    private SpanUtils signSpan(int sign, String deg) {
        AstroBasePlanetInfo signInfo = setting.getSign().get(String.valueOf(sign));
        return new SpanUtils()
                .append(signInfo.getGlyph()).setTypeface(typeface).setForegroundColor(StringUtils.getColor(signInfo.getColor()))
                .appendSpace(8).append(signInfo.getWhole()).append(deg).setForegroundColor(0xFF999999);
    }

    /**
     * Planet glyph in the asset font and the planet's color, 8 spaces, then the plain full name.
     */
    private SpanUtils planetSpan(int planet) {
        AstroBasePlanetInfo planetInfo = setting.getPlanet().get(String.valueOf(planet));
        return new SpanUtils()
                .append(planetInfo.getGlyph()).setTypeface(typeface).setForegroundColor(StringUtils.getColor(planetInfo.getColor()))
                .appendSpace(8).append(planetInfo.getWhole());
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseInfoPlanetEntity planet) {
        // The retrograde frame is shown only when the planet's speed is negative; a zero or
        // positive speed hides it.
        holder.setText(R.id.tv_planet_glyph, planetSpan(planet.getId()).create())
                .setText(R.id.tv_sign, signSpan(planet.getIn_sign_id(), planet.getIn_sign_deg().trim()).create())
                .setText(R.id.tv_house, houseSpan(planet.getIn_house_id()).create())
                .setVisible(R.id.fl_retrograde, planet.getSpeed() < 0);
    }

    public void setSetting(AstroBaseSettingInfoEntity setting) {
        this.setting = setting;
    }
}
