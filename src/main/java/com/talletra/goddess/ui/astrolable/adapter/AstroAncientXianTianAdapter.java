/*
 * Shows one row per id in a given array of planet ids for the ancient chart table. For each id it
 * finds the planet in the planet map. If the planet is found, the row shows the sign glyph and
 * degree, the planet glyph in its color, the planets holding each of several ancient dignity
 * slots, and the power score. If it is not found, the row is hidden. Sign and planet glyphs come
 * from the shared setting, keyed by String.valueOf of the numeric id, and are drawn in a font from
 * the app's assets.
 */
package com.talletra.goddess.ui.astrolable.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.basedata.BaseInfoAncientEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.libbase.utils.StringUtils;

import java.util.Map;

/**
 * 先天星盘数据
 */
public class AstroAncientXianTianAdapter  extends RecyclerView.Adapter<BaseViewHolder> {

    private Context context;

    /**
     * Planets keyed by the decimal string of their id, the same form onBindViewHolder builds from
     * planetIds.
     */
    private Map<String,BaseInfoPlanetEntity> planetMap;

    private AstroBaseSettingInfoEntity setting;

    /**
     * Sets both the row count and the row order; ids with no entry in planetMap still take a row,
     * but that row is hidden.
     */
    private int[] planetIds;

    private Typeface typeface;

    public AstroAncientXianTianAdapter( Context context, Map<String,BaseInfoPlanetEntity> planetMap,AstroBaseSettingInfoEntity setting,int [] planetIds) {
        this.context = context;
        this.planetMap = planetMap;
        this.setting = setting;
        this.planetIds = planetIds;
        //Android assets目录下加载字体goddessxzns
        typeface = Typeface.createFromAsset(context.getAssets(), "goddessxzns.ttf");
    }
    @Override
    public int getItemCount() {
        // One row per id, including ids missing from planetMap.
        return planetIds.length;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int  i) {
        // For example, planetIds {0, 1, 5} at position 2 looks up the key "5".
        BaseInfoPlanetEntity baseInfoPlanetEntity = planetMap.get(String.valueOf(planetIds[i]));
        if(baseInfoPlanetEntity == null){
            holder.setVisible(R.id.ll_planet_root,false);
        }else{
            holder.setVisible(R.id.ll_planet_root,true);
            LinearLayout llPlanetRoot = holder.getView(R.id.ll_planet_root);
            // Forces the row to the full screen width and 33 dp high in code, since the item view
            // is inflated without a parent in onCreateViewHolder.
            llPlanetRoot.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.getScreenWidth(context), DisplayUtils.dp2px(33.0F)));
            BaseInfoAncientEntity ancientInfoEntity =  baseInfoPlanetEntity.getAncient();
            AstroBasePlanetInfo p = setting.getPlanet().get(String.valueOf(baseInfoPlanetEntity.getId()));
            // Sign glyph in the asset font, 8 spaces, then the trimmed degree in gray.
            SpanUtils spanUtils = new SpanUtils()
                    .append(setting.getSign().get(String.valueOf(baseInfoPlanetEntity.getIn_sign_id())).getGlyph())
                    .setTypeface(typeface)
                    .appendSpace(8)
                    .append(baseInfoPlanetEntity.getIn_sign_deg().trim())
                    .setForegroundColor(0xFF999999);

            // setText and setTextColor return the holder, so the calls chain; the typeface is then
            // set on the glyph view itself.
            holder.setText(R.id.tv_planet_glyph, p.getGlyph())
                    .setTextColor(R.id.tv_planet_glyph,StringUtils.getColor(p.getColor()))
                    .setText(R.id.tv_star_position, spanUtils.create());
            ((TextView)holder.getView(R.id.tv_planet_glyph)).setTypeface(typeface);

            // Empty every slot first, since a recycled row may still hold the previous planet's glyphs.
            holder.setText(R.id.tv_ancient_informant_walls, "")
                    .setText(R.id.tv_ancient_informant_promote, "")
                    .setText(R.id.tv_ancient_informant_trisection_one, "")
                    .setText(R.id.tv_ancient_informant_trisection_two, "")
                    .setText(R.id.tv_ancient_informant_trisection_three, "")
                    .setText(R.id.tv_ancient_informant_period, "")
                    .setText(R.id.tv_ancient_informant_extent, "")
                    .setText(R.id.tv_ancient_informant_walls_fall, "")
                    .setText(R.id.tv_ancient_informant_promote_fall, "");

            // A negative planet id marks an empty slot. Only ids of zero or more are turned into
            // glyphs, so the setting must hold every such id.
            if(ancientInfoEntity.getOr_walls_planet_id()>=0  ){
                holder.setText(R.id.tv_ancient_informant_walls, setting.getPlanet().get(String.valueOf(ancientInfoEntity.getOr_walls_planet_id())).getGlyph());
                ((TextView)holder.getView(R.id.tv_ancient_informant_walls)).setTypeface(typeface);
            }
            if(ancientInfoEntity.getOr_promote_planet_id()>=0){
                holder.setText(R.id.tv_ancient_informant_promote, setting.getPlanet().get(String.valueOf(ancientInfoEntity.getOr_promote_planet_id())).getGlyph());
                ((TextView)holder.getView(R.id.tv_ancient_informant_promote)).setTypeface(typeface);
            }
            // The trisection list is read at indexes 0, 1 and 2, so it must hold at least three
            // ids. Each one is checked on its own for a negative value.
            if(ancientInfoEntity.getOr_trisection_planet_id().get(0)>=0){
                holder.setText(R.id.tv_ancient_informant_trisection_one, setting.getPlanet().get(String.valueOf(ancientInfoEntity.getOr_trisection_planet_id().get(0))).getGlyph());
                ((TextView)holder.getView(R.id.tv_ancient_informant_trisection_one)).setTypeface(typeface);
            }
            if(ancientInfoEntity.getOr_trisection_planet_id().get(1)>=0){
                holder.setText(R.id.tv_ancient_informant_trisection_two, setting.getPlanet().get(String.valueOf(ancientInfoEntity.getOr_trisection_planet_id().get(1))).getGlyph());
                ((TextView)holder.getView(R.id.tv_ancient_informant_trisection_two)).setTypeface(typeface);
            }
            if(ancientInfoEntity.getOr_trisection_planet_id().get(2)>=0){
                holder.setText(R.id.tv_ancient_informant_trisection_three, setting.getPlanet().get(String.valueOf(ancientInfoEntity.getOr_trisection_planet_id().get(2))).getGlyph());
                ((TextView)holder.getView(R.id.tv_ancient_informant_trisection_three)).setTypeface(typeface);
            }
            if(ancientInfoEntity.getOr_period_planet_id()>=0){
                holder.setText(R.id.tv_ancient_informant_period, setting.getPlanet().get(String.valueOf(ancientInfoEntity.getOr_period_planet_id())).getGlyph());
                ((TextView)holder.getView(R.id.tv_ancient_informant_period)).setTypeface(typeface);
            }
            if(ancientInfoEntity.getOr_extent_planet_id()>=0){
                holder.setText(R.id.tv_ancient_informant_extent, setting.getPlanet().get(String.valueOf(ancientInfoEntity.getOr_extent_planet_id())).getGlyph());
                ((TextView)holder.getView(R.id.tv_ancient_informant_extent)).setTypeface(typeface);
            }


            // The two fall slots follow the same rule: each is shown only when its id is not
            // negative.
            if(ancientInfoEntity.getOr_walls_fall_planet_id()>=0 ){
                holder.setText(R.id.tv_ancient_informant_walls_fall, setting.getPlanet().get(String.valueOf(ancientInfoEntity.getOr_walls_fall_planet_id())).getGlyph());
                ((TextView)holder.getView(R.id.tv_ancient_informant_walls_fall)).setTypeface(typeface);
            }
            if(ancientInfoEntity.getOr_promote_fall_planet_id()>=0){
                holder.setText(R.id.tv_ancient_informant_promote_fall, setting.getPlanet().get(String.valueOf(ancientInfoEntity.getOr_promote_fall_planet_id())).getGlyph());
                ((TextView)holder.getView(R.id.tv_ancient_informant_promote_fall)).setTypeface(typeface);
            }
            // Power is converted to a string before setText; as with TextView, a bare int would be
            // read as a string resource id.
            holder.setText(R.id.tv_power, String.valueOf(ancientInfoEntity.getPower()));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with a null parent, so layout params declared on the item's root are not
        // applied; the row size is set in code during binding instead.
        return new BaseViewHolder( LayoutInflater.from(context).inflate(R.layout.item_rv_astro_ancient_xiantian, null));
    }
}
