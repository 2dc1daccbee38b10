/*
 * Binds planet-strength entries into list rows. Each row shows the planet icon chosen by the entry
 * id, the full name (getWhole) looked up in the settings planet map under the id as a decimal
 * string, the description, and a RatingBar set from the entry's level.
 */
package com.talletra.goddess.ui.mine.natal.adapter;

import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.natal.NatalExplainPlanetPowerEntity;
import com.talletra.goddess.util.AstroResourceUtils;

public class NatalPlanetEnergyAdapter extends BaseQuickAdapter<NatalExplainPlanetPowerEntity, BaseViewHolder> {


    private AstroBaseSettingInfoEntity settings;

    public NatalPlanetEnergyAdapter(AstroBaseSettingInfoEntity settings){
        // The data list starts null; rows appear only once the base adapter is given data.
        super(R.layout.item_natal_explain_planet_energy,null);
        this.settings = settings;
    }



    @Override
    protected void convert(BaseViewHolder holder, NatalExplainPlanetPowerEntity info) {
        // The settings key is the id converted to text, e.g. id 3 looks up "3".
        holder.setImageResource(R.id.iv_planet, AstroResourceUtils.getPlanetIconRes(info.getId()))
                .setText(R.id.tv_planet_type,settings.getPlanet().get(String.valueOf(info.getId())).getWhole())
                .setText(R.id.tv_planet_text,info.getDescription());

        RatingBar rating =  holder.getView(R.id.rb);
        rating.setRating(info.getLv());

    }
}
