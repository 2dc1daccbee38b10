/*
 * Lists named points, each with a degree text. A sign glyph is spliced into that text at the
 * degree mark, drawn in a symbol typeface and coloured with the sign's own colour, both taken from
 * the settings entity. Glyph and colour are looked up by the item's sign id in the settings' sign
 * map.
 */
package com.talletra.goddess.ui.astrolable.adapter;

import android.graphics.Typeface;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.basedata.BaseInfoArabicsEntity;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.libbase.utils.StringUtils;

import java.util.List;

public class AstroStructureDataArabicsAdapter extends BaseQuickAdapter<BaseInfoArabicsEntity, BaseViewHolder> {
    private AstroBaseSettingInfoEntity settingInfo;
    private Typeface typeface;

    public AstroStructureDataArabicsAdapter(@Nullable List<BaseInfoArabicsEntity> data, AstroBaseSettingInfoEntity settingInfo, Typeface typeface) {
        super(R.layout.item_rv_astrolable_structure_arabics_data, data);
        this.settingInfo = settingInfo;
        this.typeface = typeface;
    }

    /**
     * Splits at "°" and rebuilds the text as the part before the mark, "°", the styled glyph, then
     * the part after. For example, "12°34'" gives "12°", the glyph, and "34'". Text with no "°",
     * or with nothing after it, returns an empty builder, because split drops trailing empty
     * strings.
     */
    private SpanUtils formatDegree(int signId, String degree) {
        String[] degreeSplit = degree.split("°");
        SpanUtils builder = new SpanUtils();
        if (degreeSplit != null && degreeSplit.length > 1) {
            // The typeface and colour calls style the span appended just before them, which is the
            // glyph, so the numbers keep their default style.
            builder.append(degreeSplit[0]).append("°")
                    .append(settingInfo.getSign().get(String.valueOf(signId)).getGlyph())
                    .setTypeface(typeface)
                    .setForegroundColor(StringUtils.getColor(settingInfo.getSign().get(String.valueOf(signId)).getColor()))
                    .append(degreeSplit[1]);
        }
        return builder;
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseInfoArabicsEntity item) {
        // A sign id with no entry in the sign map makes the lookup return null and the glyph call
        // throws.
        holder.setText(R.id.tv_jizu_name, item.getName())
                .setText(R.id.tv_jizu_degree, formatDegree(item.getIn_sign_id(), item.getIn_sign_deg()).create());
    }
}
