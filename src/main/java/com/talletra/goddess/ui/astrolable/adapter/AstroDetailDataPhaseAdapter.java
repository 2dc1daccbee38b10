/*
 * Lays out an aspect grid of 13 columns. The first row and the first column are headers holding
 * planet names or glyphs, and every other cell shows the aspect, if any, between its row planet
 * and its column planet. Cell contents come from the planets' phase maps and from the shared
 * setting, which must be given through setSetting before binding. useGlyph switches all text
 * between glyphs in the asset font and Chinese names.
 */
package com.talletra.goddess.ui.astrolable.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetPhaseEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.StringUtils;

import java.util.List;
import java.util.Map;

/**
 * @name AstroDetailDataPhaseAdapter
 * @description 星盘详细数据相位管理adapter
 */
public class AstroDetailDataPhaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    private AstroBaseSettingInfoEntity setting;
    private Map<String, BaseInfoPlanetEntity> planetMap;
    private List<String> planetKeys;
    private boolean useGlyph;
    private int cellWidth, cellHeight;
    private Typeface typeface;

    /**
     * Ids of the twelve column planets. A cell in column x matches the phase key
     * "rowKey-phaseOrder[x]", and the header above it shows planet phaseOrder[x].
     */
    private int[] phaseOrder = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 17, 20};

    public AstroDetailDataPhaseAdapter(Context context, boolean useGlyph, @Nullable Map<String, BaseInfoPlanetEntity> data, List<String> planetKeys) {
        this.context = context;
        this.useGlyph = useGlyph;
        planetMap = data;
        this.planetKeys = planetKeys;
        cellWidth = DisplayUtils.getScreenWidth(context);
        cellHeight = DisplayUtils.dp2px(33.0F);
        //Android assets目录下加载字体goddessxzns
        typeface = Typeface.createFromAsset(context.getAssets(), "goddessxzns.ttf");
    }

    public void setSetting(AstroBaseSettingInfoEntity setting) {
        this.setting = setting;
    }

    @Override
    public int getItemCount() {
        // Twelve columns plus the header column, times one row per planet plus the header row; for
        // example, 10 planets give 13 * 11 = 143 cells.
        if (planetMap == null) {
            return 0;
        }
        return (phaseOrder.length + 1) * (planetMap.size() + 1);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        TextView tv = viewHolder.getView(R.id.tv_content);
        // Each cell takes one thirteenth of the screen width, so thirteen cells fill a row.
        tv.setLayoutParams(new LinearLayout.LayoutParams(cellWidth / 13, cellHeight));
        if (useGlyph) {
            tv.setTypeface(typeface);
        }

        // Cells past the first row and outside the first column hold aspects. For example,
        // position 27 gives x = 27 % 13 - 1 = 0 and y = 27 / 13 - 1 = 1, so planetKeys[1] is
        // matched against phaseOrder[0].
        if (position >= 13 && position % 13 != 0) {
            int x = position % 13 - 1, y = position / 13 - 1;
            BaseInfoPlanetEntity p = planetMap.get(planetKeys.get(y));
            Map<String, BaseInfoPlanetPhaseEntity> phases = p.getPhase();
            String k = planetKeys.get(y) + "-" + phaseOrder[x];
            // If the key is absent, or the aspect type has no setting entry, the cell stays
            // empty.
            tv.setText("");
            if (phases != null && phases.size() > 0 && phases.containsKey(k)) {
                BaseInfoPlanetPhaseEntity phase = phases.get(k);
                AstroBasePlanetInfo pp = setting.getPhase().get(String.valueOf(phase.getPhase_e()));
                if (pp != null) {
                    if (useGlyph) {
                        tv.setText(pp.getGlyph());
                    } else {
                        tv.setText(pp.getCn());
                    }
                    tv.setTextColor(StringUtils.getColor(pp.getColor()));
                }
            }
        } else {
            AstroBasePlanetInfo p = null;
            // Positions 1 to 12 are the column headers. Position 0, the corner, matches neither
            // branch and gets no text.
            if (position > 0 && position < 13) {
                p = setting.getPlanet().get(String.valueOf(phaseOrder[position - 1]));
            } else if (position >= 13) {
                // Positions that are multiples of 13, from 13 on, are row headers; for example,
                // position 26 gives y = 1.
                int y = position / 13 - 1;
                p = setting.getPlanet().get(planetKeys.get(y));
            }
            if (p != null) {
                if (useGlyph) {
                    tv.setText(p.getGlyph());
                } else {
                    tv.setText(p.getCn());
                }
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_astro_d_d_phase, null));
    }

}
