/*
 * Lists the chart's houses in order, one row each. A row shows the house number in the house's
 * color, the sign on its cusp with its degree, and the house ruler with the house that ruler falls
 * in. Every span looks up the setting, so it must be supplied through setSetting before rows are
 * bound. useAncient, fixed at construction, picks the ancient or the modern ruler.
 */
package com.talletra.goddess.ui.astrolable.adapter;

import android.content.Context;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.astrosetting.AstroBaseHouseInfo;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.basedata.BaseInfoHouseEntity;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.libbase.utils.StringUtils;

/**
 * @name AstroDetailDataHouseAdapter
 * @description 星盘详细数据宫位管理adapter
 */
public class AstroDetailDataHouseAdapter extends BaseQuickAdapter<BaseInfoHouseEntity, BaseViewHolder> {

    /**
     * True selects each house's ancient ruler fields; false selects the modern ones.
     */
    private boolean useAncient;
    /**
     * Null until setSetting is called; binding any row before then fails on the first lookup.
     */
    private AstroBaseSettingInfoEntity setting;

    private Typeface typeface;

    public AstroDetailDataHouseAdapter(Context context, boolean useAncient) {
        super(R.layout.item_rv_astro_detail_data_house, null);
        //Android assets目录下加载字体goddessxzns
        typeface = Typeface.createFromAsset(context.getAssets(), "goddessxzns.ttf");
        this.useAncient = useAncient;
    }

    /**
     * Builds the house number, colored by the house's setting entry, followed by the house suffix;
     * the house must have an entry keyed by its number.
     */
    private SpanUtils houseSpan(int house) {
        AstroBaseHouseInfo h = setting.getHouse().get(String.valueOf(house));
        return new SpanUtils().append(String.valueOf(house))
                .setForegroundColor(StringUtils.getColor(h.getColor())).append("宫");
    }

    /**
     * Builds the ruler's full name and the number of the house it falls in, with linking text
     * between them.
     */
    private SpanUtils planetInHouseSpan(int planet, int house) {
        AstroBasePlanetInfo p = setting.getPlanet().get(String.valueOf(planet));
        return new SpanUtils()
                .append(p.getWhole()).setForegroundColor(0xFF333333)
                .append("落在").append(String.valueOf(house)).setForegroundColor(0xFF333333)
                .append("宫");
    }

    private SpanUtils signSpan(int sign, String deg) {
        AstroBasePlanetInfo signInfo = setting.getSign().get(String.valueOf(sign));
        return new SpanUtils()
                .append(signInfo.getGlyph()).setTypeface(typeface).setForegroundColor(StringUtils.getColor(signInfo.getColor()))
                .appendSpace(8).append(signInfo.getWhole()).append(deg).setForegroundColor(0xFF999999);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseInfoHouseEntity houseInfo) {
        // The house number is the row position plus one, so the list must hold houses in order
        // from the first; row 0 becomes house 1.
        holder.setText(R.id.tv_house_glyph, houseSpan(holder.getAdapterPosition() + 1).create())
                .setText(R.id.tv_sign, signSpan(houseInfo.getIn_sign_id(), houseInfo.getIn_sign_deg().trim()).create())
                .setText(R.id.tv_house_ruler, useAncient ?
                        planetInHouseSpan(houseInfo.getProtect_ancient_id(), houseInfo.getProtect_ancient_inhouse_id()).create() :
                        planetInHouseSpan(houseInfo.getProtect_id(), houseInfo.getProtect_inhouse_id()).create());
    }

    public void setSetting(AstroBaseSettingInfoEntity setting) {
        this.setting = setting;
    }
}
