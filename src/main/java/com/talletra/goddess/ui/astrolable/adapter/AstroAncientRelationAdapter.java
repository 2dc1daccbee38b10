/*
 * Turns each BaseInfoCharacterEntity into one line of styled text that describes a relation
 * between planets. relationType, fixed at construction, picks the builder. Each builder looks
 * planets up in the setting entity's planet map, keyed by the id as a string, and appends the
 * glyph in the assets font and that planet's color. It then joins the glyphs with short
 * connectors, spaces and, for some types, grey extra text. Every id a builder reads must be a key
 * in that map. convert puts the result on relation_text, and types other than 1, 3, 6, 9, 10, 11,
 * 12 and 13 set nothing.
 */
package com.talletra.goddess.ui.astrolable.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.basedata.BaseInfoCharacterEntity;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.model_bean.R;

import java.util.Map;

/**
 * @description 描述 古星盘关系
 */
public class AstroAncientRelationAdapter
    extends BaseQuickAdapter<BaseInfoCharacterEntity, BaseViewHolder> {

  private AstroBaseSettingInfoEntity baseSettingInfo;
  private Typeface glyphTypeface;
  /**
   * Chosen once per adapter, so one adapter instance shows only one kind of relation.
   */
  private int relationType;

  public AstroAncientRelationAdapter(Context mContext, AstroBaseSettingInfoEntity baseSettingInfo,
      int relationType) {
    // Starts with no data; the list is supplied later through the base adapter.
    super(R.layout.item_ancient_relation, null);
    this.baseSettingInfo = baseSettingInfo;
    this.relationType = relationType;
    glyphTypeface = Typeface.createFromAsset(mContext.getAssets(), "goddessxzns.ttf");
  }

  @Override
  protected void convert(BaseViewHolder helper, BaseInfoCharacterEntity item) {
    TextView relationTextView = helper.getView(R.id.relation_text);
    if (this.relationType == 1) {
      relationTextView.setText(buildRelationSpan(item).create());
      return;
    }
    // Type 6 may build no span; the text view is then cleared.
    if (this.relationType == 6) {
      SpanUtils pairEventSpan = buildPairEventSpan(item);
      if (null != pairEventSpan) {
        SpanUtils spanUtils = pairEventSpan;
        relationTextView.setText(spanUtils.create());
      } else {
        relationTextView.setText("");
      }
      return;
    }
    if (this.relationType == 3) {
      relationTextView.setText(buildEventSpan(item).create());
      return;
    }

    if (this.relationType == 9) {
      relationTextView.setText(buildSiegeSpan(item).create());
      return;
    }

    if (this.relationType == 10) {
      relationTextView.setText(buildHouseSpan(item).create());
      return;
    }
    if (this.relationType == 11) {
      relationTextView.setText(buildMidpointSpan(item).create());
      return;
    }

    if (this.relationType == 12) {
      relationTextView.setText(buildRestrainedSpan(item).create());
      return;
    }

    if (this.relationType == 13) {
      relationTextView.setText(buildAssistedSpan(item).create());
    }
  }

  /**
   * Type 13 writes the planet_id glyph, "被", the id1 and id2 glyphs, and then "夹辅", with 12-unit
   * spaces between the parts.
   */
  private SpanUtils buildAssistedSpan(BaseInfoCharacterEntity item) {
    // The map is fetched once, and each id is looked up twice: once for the glyph and once for the
    // color.
    Map<String, AstroBasePlanetInfo> planet = baseSettingInfo.getPlanet();
    return new SpanUtils().append(planet.get(String.valueOf(item.getPlanet_id())).getGlyph())
        .setTypeface(glyphTypeface)
        .setForegroundColor(
            StringUtils.getColor(planet.get(String.valueOf(item.getPlanet_id())).getColor()))
        .appendSpace(12)
        .append("被")
        .appendSpace(12)
        .append(planet.get(String.valueOf(item.getId1())).getGlyph())
        .setTypeface(glyphTypeface)
        .setForegroundColor(
            StringUtils.getColor(planet.get(String.valueOf(item.getId1())).getColor()))
        .appendSpace(12)
        .append(planet.get(String.valueOf(item.getId2())).getGlyph())
        .setTypeface(glyphTypeface)
        .setForegroundColor(
            StringUtils.getColor(planet.get(String.valueOf(item.getId2())).getColor()))
        .appendSpace(12)
        .append("夹辅");
  }

  /**
   * Type 12 has the same layout as type 13 and ends in "夹制"; the two differ only in that last
   * word.
   */
  private SpanUtils buildRestrainedSpan(BaseInfoCharacterEntity item) {
    Map<String, AstroBasePlanetInfo> planet = baseSettingInfo.getPlanet();
    return new SpanUtils().append(planet.get(String.valueOf(item.getPlanet_id())).getGlyph())
        .setTypeface(glyphTypeface)
        .setForegroundColor(StringUtils.getColor(planet.get(String.valueOf(item.getPlanet_id())).getColor()))
        .appendSpace(12)
        .append("被")
        .appendSpace(12)
        .append(planet.get(String.valueOf(item.getId1())).getGlyph())
        .setTypeface(glyphTypeface)
        .setForegroundColor(StringUtils.getColor(planet.get(String.valueOf(item.getId1())).getColor()))
        .appendSpace(12)
        .append(planet.get(String.valueOf(item.getId2())).getGlyph())
        .setTypeface(glyphTypeface)
        .setForegroundColor(StringUtils.getColor(planet.get(String.valueOf(item.getId2())).getColor()))
        .appendSpace(12)
        .append("夹制");
  }

  /**
   * Type 11 joins the id1 and id2 glyphs with "与", then adds "夹" and the planet_id glyph. Here
   * planet_id comes last, while types 12 and 13 put it first.
   */
  private SpanUtils buildMidpointSpan(BaseInfoCharacterEntity item) {
    Map<String, AstroBasePlanetInfo> planet = baseSettingInfo.getPlanet();
    return new SpanUtils().append(planet.get(String.valueOf(item.getId1())).getGlyph())
        .setTypeface(glyphTypeface)
        .setForegroundColor(
            StringUtils.getColor(planet.get(String.valueOf(item.getId1())).getColor()))
        .appendSpace(12)
        .append("与")
        .appendSpace(12)
        .append(planet.get(String.valueOf(item.getId2())).getGlyph())
        .setTypeface(glyphTypeface)
        .setForegroundColor(
            StringUtils.getColor(planet.get(String.valueOf(item.getId2())).getColor()))
        .appendSpace(12)
        .append("夹")
        .appendSpace(12)
        .append(planet.get(String.valueOf(item.getPlanet_id())).getGlyph())
        .setTypeface(glyphTypeface)
        .setForegroundColor(
            StringUtils.getColor(planet.get(String.valueOf(item.getPlanet_id())).getColor()));
  }

  /**
   * Type 10 joins the id1 and id2 glyphs with "与" and then adds "夹第", the house number and "宫"
   * with no spaces between them; for example, house_id 5 gives "夹第5宫".
   */
  private SpanUtils buildHouseSpan(BaseInfoCharacterEntity item) {
    Map<String, AstroBasePlanetInfo> planet = baseSettingInfo.getPlanet();
    return new SpanUtils().append(planet.get(String.valueOf(item.getId1())).getGlyph())
        .setTypeface(glyphTypeface)
        .setForegroundColor(
            StringUtils.getColor(planet.get(String.valueOf(item.getId1())).getColor()))
        .appendSpace(12)
        .append("与")
        .appendSpace(12)
        .append(planet.get(String.valueOf(item.getId2())).getGlyph())
        .setTypeface(glyphTypeface)
        .setForegroundColor(
            StringUtils.getColor(planet.get(String.valueOf(item.getId2())).getColor()))
        .appendSpace(12)
        .append("夹第")
        .append(String.valueOf(item.getHouse_id()))
        .append("宫");
  }

  /**
   * Type 9 writes the planet_id glyph, "被", and then id1 and id2, each followed by its degree in
   * grey brackets. The two are joined by " 与 " and the line ends with "围攻"; for example, deg1 30
   * shows as "(30°)" after the id1 glyph.
   */
  private SpanUtils buildSiegeSpan(BaseInfoCharacterEntity item) {
    Map<String, AstroBasePlanetInfo> planet = baseSettingInfo.getPlanet();
    return new SpanUtils().append(planet.get(String.valueOf(item.getPlanet_id())).getGlyph())
        .setTypeface(glyphTypeface)
        .setForegroundColor(
            StringUtils.getColor(planet.get(String.valueOf(item.getPlanet_id())).getColor()))
        .appendSpace(12)
        .append("被")
        .appendSpace(12)
        .append(planet.get(String.valueOf(item.getId1())).getGlyph())
        .setTypeface(glyphTypeface)
        .setForegroundColor(
            StringUtils.getColor(planet.get(String.valueOf(item.getId1())).getColor()))
        .append("(")
        .setForegroundColor(0xFF999999)
        .append(String.valueOf(item.getDeg1()))
        .setForegroundColor(0xFF999999)
        .append("°)")
        .setForegroundColor(0xFF999999)
        .append(" 与 ")
        .append(planet.get(String.valueOf(item.getId2())).getGlyph())
        .setTypeface(glyphTypeface)
        .setForegroundColor(
            StringUtils.getColor(planet.get(String.valueOf(item.getId2())).getColor()))
        .append("(")
        .setForegroundColor(0xFF999999)
        .append(String.valueOf(item.getDeg2()))
        .setForegroundColor(0xFF999999)
        .append("°)")
        .setForegroundColor(0xFF999999)
        .append("围攻");
  }

  /**
   * Type 3 writes the id1 glyph, an 8-unit space, and then the event text.
   */
  private SpanUtils buildEventSpan(BaseInfoCharacterEntity item) {
    return new SpanUtils().append(
        baseSettingInfo.getPlanet().get(String.valueOf(item.getId1())).getGlyph())
        .setForegroundColor(
            StringUtils.getColor(baseSettingInfo.getPlanet().get(String.valueOf(item.getId1())).getColor()))
        .setTypeface(glyphTypeface)
        .appendSpace(8)
        .append(item.getEvent());
  }

  private SpanUtils buildPairEventSpan(BaseInfoCharacterEntity item) {
    // Both ids must be 20 or less. For example, id1 3 with id2 25 returns null, and convert then
    // clears that row's text.
    if (item.getId1() <= 20 && item.getId2() <= 20) {
      return new SpanUtils().append(
          baseSettingInfo.getPlanet().get(String.valueOf(item.getId1())).getGlyph())
          .setForegroundColor(
              StringUtils.getColor(
                  baseSettingInfo.getPlanet().get(String.valueOf(item.getId1())).getColor()))
          .setTypeface(glyphTypeface)
          .appendSpace(8)
          .append("与")
          .appendSpace(8)
          .append(baseSettingInfo.getPlanet().get(String.valueOf(item.getId2())).getGlyph())
          .setForegroundColor(
              StringUtils.getColor(
                  baseSettingInfo.getPlanet().get(String.valueOf(item.getId2())).getColor()))
          .setTypeface(glyphTypeface)
          .appendSpace(8)
          .append(item.getEvent());
    } else {
      return null;
    }
  }

  /**
   * Type 1 writes the id1 glyph with its ancient1 text, a connector chosen by status, and then the
   * id2 glyph with its ancient2 text and the relation text.
   */
  private SpanUtils buildRelationSpan(BaseInfoCharacterEntity item) {
    SpanUtils spanUtils = new SpanUtils().append(
        baseSettingInfo.getPlanet().get(String.valueOf(item.getId1())).getGlyph())
        .setForegroundColor(
            StringUtils.getColor(
                baseSettingInfo.getPlanet().get(String.valueOf(item.getId1())).getColor()))
        .setTypeface(glyphTypeface)
        .appendSpace(8)
        .append(TextUtils.isEmpty(item.getAncient1().trim()) ? ""
            : "(" + item.getAncient1().trim() + ")")
        .setForegroundColor(0xFF999999)
        .appendSpace(8);
    // Status 1 gives "被" and 2 gives "与"; any other value adds no connector, which leaves the two
    // 8-unit spaces side by side.
    if (item.getStatus() == 1) {
      spanUtils.append("被");
    } else if (item.getStatus() == 2) {
      spanUtils.append("与");
    }

    spanUtils.appendSpace(8)
        .append(baseSettingInfo.getPlanet().get(String.valueOf(item.getId2())).getGlyph())
        .setForegroundColor(
            StringUtils.getColor(
                baseSettingInfo.getPlanet().get(String.valueOf(item.getId2())).getColor()))
        .setTypeface(glyphTypeface)
        .appendSpace(8)
        .append(TextUtils.isEmpty(item.getAncient2().trim()) ? ""
            : "（" + item.getAncient2().trim() + "）")
        .setForegroundColor(0xFF999999)
        .append(item.getRelation());
    return spanUtils;
  }
}
