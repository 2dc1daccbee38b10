/*
 * Renders each pair of planet ids as one line: the first planet's glyph, "与", the second planet's
 * glyph, then a label chosen by row position. Each glyph is looked up in the setting entity's
 * planet map, keyed by the id as a string, and drawn in that planet's color with a font loaded
 * from assets. Every id used must be a key in that map.
 */
package com.talletra.goddess.ui.astrolable.adapter;

import android.content.Context;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.model_bean.R;

import java.util.List;

/**
 * @description 描述 古星盘纬照与反纬照
 */
public class AstroAncientAccordingAdapter extends BaseQuickAdapter<List<Integer>, BaseViewHolder> {

  private AstroBaseSettingInfoEntity baseSettingInfo;
  private Typeface glyphTypeface;
  /**
   * The row position where the label switches. For example, with splitIndex 3, rows 0–2 read "纬照"
   * and rows from 3 on read "反纬照", so the list must hold the first kind of pair before the second.
   */
  private int splitIndex;

  public AstroAncientAccordingAdapter(Context mContext, AstroBaseSettingInfoEntity baseSettingInfo,
      int splitIndex) {
    // Starts with no data; the items are supplied later through the base adapter.
    super(R.layout.item_ancient_relation, null);
    this.baseSettingInfo = baseSettingInfo;
    this.splitIndex = splitIndex;
    glyphTypeface = Typeface.createFromAsset(mContext.getAssets(), "goddessxzns.ttf");
  }

  @Override protected void convert(BaseViewHolder helper, List<Integer> item) {
    // item.get(0) and item.get(1) are the two planet ids, so each item needs at least two entries.
    SpanUtils spanUtils = new SpanUtils().append(
        baseSettingInfo.getPlanet().get(String.valueOf(item.get(0))).getGlyph())
        .setForegroundColor(StringUtils.getColor(
            baseSettingInfo.getPlanet().get(String.valueOf(item.get(0))).getColor()))
        .setTypeface(glyphTypeface)
        .appendSpace(8)
        .append("与")
        .appendSpace(8)
        .append(baseSettingInfo.getPlanet().get(String.valueOf(item.get(1))).getGlyph())
        .setForegroundColor(StringUtils.getColor(
            baseSettingInfo.getPlanet().get(String.valueOf(item.get(1))).getColor()))
        .setTypeface(glyphTypeface)
        .appendSpace(8);
    if (helper.getAdapterPosition() < splitIndex) {
      spanUtils.append("纬照");
    } else {
      spanUtils.append("反纬照");
    }

    helper.setText(R.id.relation_text, spanUtils.create());
  }
}
