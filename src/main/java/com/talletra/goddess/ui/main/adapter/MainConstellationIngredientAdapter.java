/*
 * Renders one list row per sign-ingredient entry: a sign icon, the entry's planet names joined
 * with " · ", its tags joined with " | ", a text looked up in the planet-info map by sign id, and
 * a ring showing the entry's percent. For each list, convert first joins it into a string. It then
 * passes that string and the list size minus one to a span method, which tints that many
 * separators grey. The map is handed in once at construction and is only read after that.
 */
package com.talletra.goddess.ui.main.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.home.HomeAstrolabeEntity;
import com.talletra.goddess.libbase.view.RingProgressBar;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.util.AstroResourceUtils;

import java.util.List;
import java.util.Map;

public class MainConstellationIngredientAdapter extends BaseQuickAdapter<HomeAstrolabeEntity.SignIngredientListEntity, BaseViewHolder> {

    /**
     * Keyed by the sign id written as a decimal string. If it is null, every row shows the
     * fallback text.
     */
    private Map<String, AstroBasePlanetInfo> planetInfos;

    public MainConstellationIngredientAdapter(Map<String, AstroBasePlanetInfo> planetInfos) {
        // Passing null as the data starts the adapter with no rows.
        super(R.layout.item_main_cng, null);
        this.planetInfos = planetInfos;
    }

    /**
     * 拼接行星
     */
    private String joinPlanetNames(List<String> planets) {
        // Three names give "Sun · Moon · Mars", and a null or empty list gives an empty string. No
        // separator follows the last name.
        StringBuilder sb = new StringBuilder();
        if (planets != null) {
            for (int i = 0; i < planets.size(); i++) {
                sb.append(planets.get(i));
                if (i < planets.size() - 1) {
                    sb.append(" · ");
                }
            }
        }
        return sb.toString();
    }

    /**
     * 拼接设置特殊颜色星点
     */
    private SpannableString applyDotSpans(String content, int playnetNum) {
        // A null or empty list joins to an empty string and ends here, so the row's planet text is
        // set to null.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        SpannableString spannableString = new SpannableString(content);
        int pos = 0;
        // Each pass searches from one past the last match, so n passes tint the first n dots. For
        // "Sun · Moon", pos becomes 1, indexOf finds the dot at 4, and only that character gets
        // the grey span.
        for (int i = 0; i < playnetNum; i++) {
            pos++;
            pos = content.indexOf("·", pos);
            if (pos < 0) {
                return spannableString;
            }
            if (content.length() - 1 < pos) {
                return spannableString;
            }
            spannableString.setSpan(new ForegroundColorSpan(0xffd8d8d8), pos, pos + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        return spannableString;
    }


    /**
     * 拼接设置特殊颜色|
     */
    private SpannableString applyBarSpans(String content, int tagNum) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        SpannableString spannableString = new SpannableString(content);
        int pos = 0;
        // This is the same walk as applyDotSpans, but over '|' characters and in a slightly darker
        // grey. A count of 2 on "a | b | c" tints the bars at 2 and 6.
        for (int i = 0; i < tagNum; i++) {
            pos++;
            pos = content.indexOf("|", pos);
            if (pos < 0) {
                return spannableString;
            }
            if (content.length() - 1 < pos) {
                return spannableString;
            }
            spannableString.setSpan(new ForegroundColorSpan(0xffcbcbcb), pos, pos + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        return spannableString;
    }

    /**
     * 拼接tag
     */
    private String joinTags(List<String> tags) {
        StringBuilder sb = new StringBuilder();
        if (tags != null) {
            for (int i = 0; i < tags.size(); i++) {
                sb.append(tags.get(i));
                if (i < tags.size() - 1) {
                    sb.append(" | ");
                }
            }
        }
        return sb.toString();
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeAstrolabeEntity.SignIngredientListEntity item) {
        AstroBasePlanetInfo info = null;
        String text = "星座数据错误";
        // The assignment inside the condition keeps the info only when the map exists and has an
        // entry. Sign id 5 is looked up under the key "5".
        if (planetInfos != null && (info = planetInfos.get(String.valueOf(item.getSign_id()))) != null) {
            text = info.getWhole();
        }

        // The count is size minus one for two or more names and 0 otherwise, which matches the
        // number of " · " that joinPlanetNames inserted. Three names give 2.
        SpannableString content = applyDotSpans(joinPlanetNames(item.getPlanets_name_list()), item.getPlanets_name_list() != null && item.getPlanets_name_list().size() > 1 ? item.getPlanets_name_list().size() - 1 : 0);
        helper.setImageResource(R.id.item_home_sign_icon, AstroResourceUtils.getSignIconRes(item.getSign_id()))
                .setText(R.id.item_home_planets_tv, content)
                .setText(R.id.item_home_planets_tag, applyBarSpans(joinTags(item.getTags()), item.getTags() != null && item.getTags().size() > 1 ? item.getTags().size() - 1 : 0))
                .setText(R.id.item_home_planets_content_tv, text);
        RingProgressBar pb=helper.getView(R.id.item_home_planets_rpb);
        if (pb!=null) {
            // The percent is cast to int before it reaches the ring, so any fractional part is
            // dropped.
            pb.setProgress((int) item.getPercent());
        }

    }
}
