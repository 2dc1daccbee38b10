/*
 * Renders each fixed-star entry as one line of styled text: the star's name, the zodiac sign it
 * sits in, its degree, and the planet it is conjunct with. Sign and planet glyphs are looked up in
 * the shared setting by the entry's numeric ids and drawn in a font loaded from the app's assets.
 */
package com.talletra.goddess.ui.astrolable.adapter;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.basedata.BaseInfoStarEntity;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.libbase.utils.StringUtils;

import java.util.List;

/**
 * @name AstroAncientStarAdapter
 * @description 古法星耀adapter
 */
public class AstroAncientStarAdapter extends BaseQuickAdapter<BaseInfoStarEntity, BaseViewHolder> {

    /**
     * Lookup tables for sign and planet glyphs and colors, keyed by the decimal string of the id;
     * every id an entry carries must have a key here, or getGlyph is called on null.
     */
    private AstroBaseSettingInfoEntity setting;

    private Typeface typeface;

    public AstroAncientStarAdapter(Context context, AstroBaseSettingInfoEntity setting, @Nullable List<BaseInfoStarEntity> data) {
        super(R.layout.item_rv_astro_detail_data_star, data);
        this.setting = setting;
        //Android assets目录下加载字体goddessxzns
        typeface = Typeface.createFromAsset(context.getAssets(), "goddessxzns.ttf");
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseInfoStarEntity baseInfoStarEntity) {
        // The row is built as name, 28 spaces, sign glyph in the asset font and gray, 4 spaces,
        // trimmed degree in gray, 12 spaces, the connective, then the conjunct planet's glyph in
        // that planet's own color. Each setForegroundColor or setTypeface follows the piece it
        // styles, so the order of calls decides which text gets which style.
        holder.setText(R.id.tv_content, new SpanUtils().append(baseInfoStarEntity.getName())
                .appendSpace(28)
                .append(setting.getSign().get(String.valueOf(baseInfoStarEntity.getIn_sign())).getGlyph())
                .setForegroundColor(0xFF999999)
                .setTypeface(typeface)
                .appendSpace(4)
                .append(baseInfoStarEntity.getIn_sign_deg().trim())
                .setForegroundColor(0xFF999999)
                .appendSpace(12)
                .append("与")
                .appendSpace(4)
                .append(setting.getPlanet().get(String.valueOf(baseInfoStarEntity.getCon_planet_id())).getGlyph())
                .setForegroundColor(StringUtils.getColor(setting.getPlanet().get(String.valueOf(baseInfoStarEntity.getCon_planet_id())).getColor()))
                .setTypeface(typeface)
                .appendSpace(4)
                .append("合相")
                .create());
    }
}
