/*
 * Builds a table of per-planet ancient-chart states. Row 0 is left as the inflated layout, and
 * rows 1..n are each bound to one id from planetIds and looked up in planetMap. A found planet
 * shows its glyph in its own color, its sign glyph and degree, its house number, and four states
 * that the describe helpers turn into labels. Glyphs come from the setting entity's planet and
 * sign maps and are drawn with a font loaded from assets.
 */
package com.talletra.goddess.ui.astrolable.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.basedata.BaseInfoAncientEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.model_bean.R;

import java.util.Map;

/**
 * @description 描述 古星盘后天
 */
public class AstroAncientHouTianAdapter extends RecyclerView.Adapter<BaseViewHolder> {

  private Context context;
  private Map<String, BaseInfoPlanetEntity> planetMap;
  private AstroBaseSettingInfoEntity settingInfo;
  private Typeface glyphTypeface;
  /**
   * Sets the order of the rows after the first. For example, {4, 7} gives three rows, with row 1
   * for id 4 and row 2 for id 7.
   */
  private int[] planetIds;

  public AstroAncientHouTianAdapter(Context context, Map<String, BaseInfoPlanetEntity> planetMap,
      AstroBaseSettingInfoEntity settingInfo, int[] planetIds) {
    this.context = context;
    this.planetMap = planetMap;
    this.settingInfo = settingInfo;
    this.planetIds = planetIds;
    glyphTypeface = Typeface.createFromAsset(context.getAssets(), "goddessxzns.ttf");
  }

  @Override public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ancient_houtian, null));
  }

  @Override public void onBindViewHolder(BaseViewHolder holder, int position) {
    // Inflated with a null parent, so the full width and the 33 dp height are set again on every
    // bind.
    LinearLayout parentContainer = holder.getView(R.id.houtian_item_layout);
    parentContainer.setLayoutParams(
        new LinearLayout.LayoutParams(DisplayUtils.getScreenWidth(context),
            DisplayUtils.dp2px(33)));
    // Row 0 gets no data binding, so it shows the layout as it was inflated.
    if (position > 0) {
      BaseInfoPlanetEntity planetInfo = planetMap.get(String.valueOf(planetIds[position - 1]));
      // A planet missing from planetMap hides its row. The else branch is needed because holders
      // are recycled and may still be hidden from an earlier bind.
      if (null == planetInfo) {
        parentContainer.setVisibility(View.GONE);
        return;
      } else {
        parentContainer.setVisibility(View.VISIBLE);
      }
      BaseInfoAncientEntity ancientInfo = planetInfo.getAncient();
      // Looks up the display entry by the entity's own id rather than the planetIds value, and the
      // sign glyph by its in-sign id; both must exist in the setting maps.
      AstroBasePlanetInfo planet = settingInfo.getPlanet().get(String.valueOf(planetInfo.getId()));
      SpanUtils spanUtils =
          new SpanUtils().append(settingInfo.getSign().get(String.valueOf(planetInfo.getIn_sign_id())).getGlyph())
              .setTypeface(glyphTypeface)
              .appendSpace(8)
              .append(planetInfo.getIn_sign_deg().trim())
              .setForegroundColor(0xFF999999);
      holder.setText(R.id.planet_tv, planet.getGlyph())
          .setTextColor(R.id.planet_tv, StringUtils.getColor(planet.getColor()))
          .setText(R.id.planet_deg, spanUtils.create())
          .setText(R.id.house_lord_tv, String.valueOf(planetInfo.getIn_house_id()))
          .setText(R.id.planet_hagy, describeHagy(ancientInfo.getHagy()))
          .setText(R.id.sun_in_out, describeSunInOut(ancientInfo.getSun_in_out()))
          .setText(R.id.sun_with, describeSunDistance(ancientInfo.getSun_dist()))
          .setText(R.id.like_house,
              describeLikeHouse(ancientInfo.getLike_house().get(0)));

      ((TextView) holder.getView(R.id.planet_tv)).setTypeface(glyphTypeface);
    }
  }

  /**
   * Only 1 has a label; every other value, including other house states, shows "-".
   */
  private String describeLikeHouse(Integer integer) {
    switch (integer) {
      case 1:
        return "喜乐";
      default:
        return "-";
    }
  }

  private String describeSunDistance(int type) {
    switch (type) {
      case 1:
        return "在日光下";
      case 2:
        return "灼伤";
      case 3:
        return "日心";
      default:
        return "-";
    }
  }

  private String describeSunInOut(int type) {
    switch (type) {
      case 0:
        return "东出";
      case 1:
        return "西入";
      default:
        return "-";
    }
  }

  /**
   * Unlike the other helpers, values other than 0 and 1 give null here rather than "-".
   */
  private String describeHagy(int type) {
    switch (type) {
      case 0:
        return "得时";
      case 1:
        return "失时";
      default:
        return null;
    }
  }

  @Override public int getItemViewType(int position) {
    // Row 0 has its own view type, so its holder is never shared with planet rows.
    return position == 0 ? 1 : 0;
  }

  @Override public int getItemCount() {
    // The extra row is the header at position 0, so planetIds must not be null.
    return planetIds.length + 1;
  }
}
