/*
 * Fills one explanation row per planet-to-planet aspect, using the settings object passed to the
 * constructor to turn numeric planet and phase ids into display names. Each row shows a title
 * built as first planet, aspect name, second planet, an icon for each planet, and a verdict icon
 * and label taken from the item's good value. When the item's love flag is 1 an extra view is
 * shown and the kind icon switches to the love variant.
 */
package com.talletra.goddess.ui.mine.composite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.composite.CompositeExplainDetailEntity;
import com.talletra.goddess.util.AstroResourceUtils;

public class CompositeExplainDetailAdapter extends BaseQuickAdapter<CompositeExplainDetailEntity, BaseViewHolder> {

    /**
     * Supplies the planet and phase lookup maps used by every convert call, so it must be set
     * before rows bind.
     */
    private AstroBaseSettingInfoEntity settingInfo;

    public CompositeExplainDetailAdapter(AstroBaseSettingInfoEntity settingInfo) {
        super(R.layout
                .vews_composite_explain_detail_item);
        this.settingInfo = settingInfo;
    }

    /**
     * Has three outcomes: -1, 0, and any other value, so 1, 2 or -5 all take the last branch.
     */
    private int getGoodIcon(int good) {
        if (good == -1) {
            return 2131232520;
        } else if (good == 0) {
            return 2131232523;
        }
        return 2131232521;
    }

    /**
     * Uses the same split as getGoodIcon: -1 gives unfavorable, 0 gives neutral, and anything else
     * gives favorable.
     */
    private String getGoodText(int good) {
        if (good == -1) {
            return "不利";
        } else if (good == 0) {
            return "中性";
        }
        return "有利";
    }

    /**
     * The love flag is checked first, so an item with is_love 1 and good -1 still gets the
     * retrogress drawable instead of the bad one.
     */
    private int getLoveIcon(int good, int is_love) {
        if (is_love == 1) {
            return R.drawable.astro_univ_detail_retrogress;
        } else if (good == -1) {
            return R.drawable.astro_univ_detail_bad;
        } else if (good == 0) {
            return R.drawable.astro_univ_detail_zero;
        } else {
            return R.drawable.astro_univ_detail_good;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CompositeExplainDetailEntity item) {
        // The settings maps are keyed by the string form of the numeric id, so id 3 is looked up
        // as "3". Both planets and the phase must be present in those maps, or the getWhole or
        // getCn call fails.
        AstroBasePlanetInfo planet = settingInfo.getPlanet().get(String.valueOf
                (item.getId1()));
        String p1 = planet.getWhole();

        AstroBasePlanetInfo planet2 = settingInfo.getPlanet().get(String.valueOf
                (item.getId2()));
        String p2 = planet2.getWhole();

        // Example: planet names A and B with a phase whose Chinese name is X give the title "AXB",
        // with no separators.
        String tag = p1 + settingInfo.getPhase().get(String.valueOf
                (item.getPhase())).getCn() + p2;

        // The second icon view gets the aspect icon for id2 and the aspect icon view gets id1.
        helper.setText(R.id.findMembersTV, tag)
                .setImageResource(R.id.composite_search_member_icon2, AstroResourceUtils
                        .getAspectIconRes(item.getId2()))
                .setImageResource(R.id.composite_member_aspect_icon, AstroResourceUtils
                        .getAspectIconRes(item.getId1()))
                .setImageResource(R.id.composite_aspect_kind_icon, getLoveIcon(item.getGood()
                        , item.getLove()))
                .setImageResource(R.id.composite_aspect_good_icon2, getGoodIcon(item.getGood()))
                .setText(R.id.composite_aspect_good_title2, getGoodText(item.getGood()))
                .setVisible(2131363510, item.getLove() == 1)
                .setText(R.id.composite_find_member_explain, item.getText());
    }
}
