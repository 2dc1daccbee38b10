/*
 * Binds zodiac sign entries into list rows showing how the sign is composed. A sign with planets
 * in it shows its icon and full name from the settings sign map, which is keyed by the id string.
 * The row also shows the getCn names of its planets joined by a middle dot, its tags joined by
 * spaces, and its percent as both a number and a progress bar. A sign with no planets collapses
 * the row body. The two text builders feed convert and share the settings field with it.
 */
package com.talletra.goddess.ui.mine.natal.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.natal.NatalExplainSignPowerEntity;
import com.talletra.goddess.beans.natal.NatalExplainSignTextStatusEntity;
import com.talletra.goddess.util.AstroResourceUtils;

import java.util.List;

public class NatalSignCompositionAdapter extends BaseQuickAdapter<NatalExplainSignPowerEntity, BaseViewHolder> {


    private AstroBaseSettingInfoEntity settings;

    protected NatalSignCompositionAdapter(AstroBaseSettingInfoEntity settings) {
        super(0);
        this.settings = settings;
    }

    /**
     * The separator is added only between names, so ids for a, b, c give "a·b·c" with no leading
     * or trailing dot, and an empty list gives "".
     */
    private String getPlanetsText(List<NatalExplainSignTextStatusEntity> planets){

        StringBuilder builder = new StringBuilder();

        for (int i = 0;i<planets.size();i++){
            if(i>0){
                builder.append("·");
            }
            builder.append(settings.getPlanet().get(String.valueOf(planets.get(i).getId())).getCn());
        }

        return builder.toString();
    }

    /**
     * Every tag is followed by a space, so ["x","y"] gives "x y " with one trailing space, and an
     * empty list gives "".
     */
    private String getTagsText(List<String> tags){
        StringBuilder builder = new StringBuilder();
        for (int i = 0;i<tags.size();i++){
            builder.append(tags.get(i))
            .append(" ");

        }
        return builder.toString();
    }

    @Override
    protected void convert(BaseViewHolder holder, NatalExplainSignPowerEntity info) {


        // A null or empty in_sign list counts as no planets, and tags are read only in this
        // branch.
        if(info.getIn_sign() != null && info.getIn_sign().size()>0){
            holder.setGone(R.id.lin_opt,false)
                    .setImageResource(R.id.iv_planet, AstroResourceUtils.getSignIconRes(info.getId()))
                    .setText(R.id.tv_planet_type,settings.getSign().get(String.valueOf(info.getId())).getWhole())
                    .setText(R.id.tv_planet_ji,getPlanetsText(info.getIn_sign()))
                    .setText(R.id.tv_planet_rule,getTagsText(info.getTags()))
                    .setText(R.id.tv_percent,String.valueOf((int)(info.getPercent()*100)));


            // Percent is a fraction, and both casts truncate, so 0.375 shows "37" and sets
            // progress 37.
            ProgressBar pb = holder.getView(R.id.pb);
            pb.setProgress((int)(100 * info.getPercent()));
        } else {
            // Collapsing lin_opt keeps a recycled row from showing content left over from an
            // earlier sign that had planets.
            holder.setGone(R.id.lin_opt,true);

        }


    }




}
