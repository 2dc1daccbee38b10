/*
 * Shows one chart response as a grid of text views plus a horizontal list of scored entries. The
 * base class inflates the layout named by getContentViewLayoutID and calls initViewsAndEvents,
 * which creates the list adapter. updateHoroscope is the entry point: it binds at once when the
 * views are bound, and otherwise posts the bind to run later. bindHoroscope fills each section
 * independently from the response. Sections whose data is missing or has the wrong size are
 * skipped and keep their previous text. Four private lookups map single-character keys to text
 * colors, with a default for any key they do not list.
 */
package com.talletra.goddess.ui.astrolable.fragment;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.beans.horoscope.HoroscopeResponse;
import com.talletra.goddess.beans.horoscope.HoroscopeWuxingScoreEntity;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.ui.astrolable.adapter.HoroscopeProgressAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 命盘
 *
 */
public class AstroHoroscopeFirstFragment extends BaseFragment {

    /**
     * Created in initViewsAndEvents and fed by bindHoroscope, so a bind before initViewsAndEvents
     * has run would have no adapter to call.
     */
    private HoroscopeProgressAdapter progressAdapter;

    /**
     * Filled from getShishen1, not from a getter named after these fields; entries 0 to 3 go to
     * text1 to text4.
     */
    @BindView(R.id.tiangan_text1)
    TextView tiangan_text1;
    @BindView(R.id.tiangan_text2)
    TextView tiangan_text2;
    @BindView(R.id.tiangan_text3)
    TextView tiangan_text3;
    @BindView(R.id.tiangan_text4)
    TextView tiangan_text4;

    /**
     * Shows one of two fixed labels, chosen by getSex in bindHoroscope.
     */
    @BindView(R.id.bazi_sex)
    TextView bazi_sex;
    /**
     * bazi_text1 to bazi_text8 take the values under map keys "1" to "8" respectively, each
     * colored by getGanzhiColor.
     */
    @BindView(R.id.bazi_text1)
    TextView bazi_text1;
    @BindView(R.id.bazi_text2)
    TextView bazi_text2;
    @BindView(R.id.bazi_text3)
    TextView bazi_text3;
    @BindView(R.id.bazi_text4)
    TextView bazi_text4;
    @BindView(R.id.bazi_text5)
    TextView bazi_text5;
    @BindView(R.id.bazi_text6)
    TextView bazi_text6;
    @BindView(R.id.bazi_text7)
    TextView bazi_text7;
    @BindView(R.id.bazi_text8)
    TextView bazi_text8;

    /**
     * Each of these shows one inner list of getCanggan, joined into one string with one color per
     * character.
     */
    @BindView(R.id.canggan_text1)
    TextView canggan_text1;
    @BindView(R.id.canggan_text2)
    TextView canggan_text2;
    @BindView(R.id.canggan_text3)
    TextView canggan_text3;
    @BindView(R.id.canggan_text4)
    TextView canggan_text4;

    @BindView(R.id.shishen_text1)
    TextView shishen_text1;
    @BindView(R.id.shishen_text2)
    TextView shishen_text2;
    @BindView(R.id.shishen_text3)
    TextView shishen_text3;
    @BindView(R.id.shishen_text4)
    TextView shishen_text4;

    /**
     * Filled from getChangsheng, in the same index order as the other four-column rows.
     */
    @BindView(R.id.jieling_text1)
    TextView jieling_text1;
    @BindView(R.id.jieling_text2)
    TextView jieling_text2;
    @BindView(R.id.jieling_text3)
    TextView jieling_text3;
    @BindView(R.id.jieling_text4)
    TextView jieling_text4;

    @BindView(R.id.nayin_text1)
    TextView nayin_text1;
    @BindView(R.id.nayin_text2)
    TextView nayin_text2;
    @BindView(R.id.nayin_text3)
    TextView nayin_text3;
    @BindView(R.id.nayin_text4)
    TextView nayin_text4;

    /**
     * Filled from getKongwang; like the other rows, the whole row is skipped unless the list has
     * exactly four entries.
     */
    @BindView(R.id.kongwang_text1)
    TextView kongwang_text1;
    @BindView(R.id.kongwang_text2)
    TextView kongwang_text2;
    @BindView(R.id.kongwang_text3)
    TextView kongwang_text3;
    @BindView(R.id.kongwang_text4)
    TextView kongwang_text4;

    /**
     * Besides showing the geju text, this field is what updateHoroscope checks to tell whether the
     * views are currently bound.
     */
    @BindView(R.id.geju_text)
    TextView geju_text;

    /**
     * Holds one item per entry of the response's wuxing map, laid out horizontally by
     * initViewsAndEvents.
     */
    @BindView(R.id.horoscope_chart_recyclerview)
    RecyclerView horoscope_chart_recyclerview;

    @Override
    protected int getContentViewLayoutID() {
        // This layout must contain every id bound above, since the generated binding fails on any
        // id it cannot find.
        return R.layout.fragment_astro_horoscope_first;
    }

    @Override
    protected void initViewsAndEvents() {
        // The false argument keeps items in normal order, so the first map entry appears first.
        horoscope_chart_recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
        progressAdapter = new HoroscopeProgressAdapter(mContext);
        horoscope_chart_recyclerview.setAdapter(progressAdapter);
    }

    /**
     * The update is applied only when a response is given, the fragment is attached and geju_text
     * is bound. Otherwise, if the recycler view is still bound, bindHoroscope is posted to its
     * message queue and runs later only if these checks then pass. If the recycler view is not
     * bound either, the update is dropped.
     */
    public void updateHoroscope(HoroscopeResponse response) {
        if (response == null || !isAdded() || geju_text == null) {
            if (horoscope_chart_recyclerview != null) {
                horoscope_chart_recyclerview.post(() -> {
                    if (response != null && isAdded() && geju_text != null) {
                        bindHoroscope(response);
                    }
                });
            }
            return;
        }
        bindHoroscope(response);
    }

    /**
     * Each section reads its own part of the response and writes only its own views, so a missing
     * section never blocks the others. Row lists must have exactly four entries, one per column; a
     * list of three or five leaves that row unchanged.
     */
    private void bindHoroscope(HoroscopeResponse response) {
        List<String> shishen1 = response.getShishen1();
        if (shishen1 != null && shishen1.size() == 4) {
            tiangan_text1.setText(shishen1.get(0));
            tiangan_text2.setText(shishen1.get(1));
            tiangan_text3.setText(shishen1.get(2));
            tiangan_text4.setText(shishen1.get(3));
        }

        // Any value other than 1, including 0 or an unset value, selects the second label.
        if (response.getSex() == 1) {
            bazi_sex.setText("男命");
        } else {
            bazi_sex.setText("女命");
        }
        Map<String, String> bazi = response.getBazi();
        if (bazi != null) {
            bazi_text1.setText(bazi.get("1"));
            bazi_text1.setTextColor(getGanzhiColor(bazi.get("1")));
            bazi_text2.setText(bazi.get("2"));
            bazi_text2.setTextColor(getGanzhiColor(bazi.get("2")));
            bazi_text3.setText(bazi.get("3"));
            bazi_text3.setTextColor(getGanzhiColor(bazi.get("3")));
            bazi_text4.setText(bazi.get("4"));
            bazi_text4.setTextColor(getGanzhiColor(bazi.get("4")));
            bazi_text5.setText(bazi.get("5"));
            bazi_text5.setTextColor(getGanzhiColor(bazi.get("5")));
            bazi_text6.setText(bazi.get("6"));
            bazi_text6.setTextColor(getGanzhiColor(bazi.get("6")));
            bazi_text7.setText(bazi.get("7"));
            bazi_text7.setTextColor(getGanzhiColor(bazi.get("7")));
            bazi_text8.setText(bazi.get("8"));
            bazi_text8.setTextColor(getGanzhiColor(bazi.get("8")));
        }

        List<List<String>> canggan = response.getCanggan();
        // Entry i fills column i+1; index 0 reaches canggan_text1 through the final else branch.
        if (canggan != null && canggan.size() == 4) {
            for (int i = 0; i < canggan.size(); i++) {
                List<String> list = canggan.get(i);
                // The span offsets below put element j at index j of the joined string. This holds
                // only when every element is one character and the separator is empty. Three
                // one-character entries give a three-character string with spans at 0-1, 1-2 and
                // 2-3.
                String canggan_str = StringUtils.listToString(list, "");
                SpannableString spannableString = new SpannableString(canggan_str);
                for (int j = 0; j < list.size(); j++) {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getGanzhiColor(list.get(j)));
                    // INCLUSIVE_EXCLUSIVE limits each color to its own character, so neighbouring
                    // spans do not overlap.
                    spannableString.setSpan(foregroundColorSpan, j, j + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                if (i == 1) {
                    canggan_text2.setText(spannableString);
                } else if (i == 2) {
                    canggan_text3.setText(spannableString);
                } else if (i == 3) {
                    canggan_text4.setText(spannableString);
                } else {
                    canggan_text1.setText(spannableString);
                }
            }
        }

        List<String> shishen2 = response.getShishen2();
        if (shishen2 != null && shishen2.size() == 4) {
            shishen_text1.setText(shishen2.get(0));
            shishen_text2.setText(shishen2.get(1));
            shishen_text3.setText(shishen2.get(2));
            shishen_text4.setText(shishen2.get(3));
        }

        List<String> changsheng = response.getChangsheng();
        if (changsheng != null && changsheng.size() == 4) {
            jieling_text1.setText(changsheng.get(0));
            jieling_text2.setText(changsheng.get(1));
            jieling_text3.setText(changsheng.get(2));
            jieling_text4.setText(changsheng.get(3));
        }

        List<String> nayin = response.getNayin();
        if (nayin != null && nayin.size() == 4) {
            // The color key is the last character of the entry. For a three-character entry,
            // substring(2) picks its third character. The color is set before the text, and both
            // are set on the same view.
            nayin_text1.setTextColor(getNayinColor(nayin.get(0).substring(nayin.get(0).length() - 1)));
            nayin_text1.setText(nayin.get(0));
            nayin_text2.setTextColor(getNayinColor(nayin.get(1).substring(nayin.get(1).length() - 1)));
            nayin_text2.setText(nayin.get(1));
            nayin_text3.setTextColor(getNayinColor(nayin.get(2).substring(nayin.get(2).length() - 1)));
            nayin_text3.setText(nayin.get(2));
            nayin_text4.setTextColor(getNayinColor(nayin.get(3).substring(nayin.get(3).length() - 1)));
            nayin_text4.setText(nayin.get(3));
        }

        List<String> kongwang = response.getKongwang();
        if (kongwang != null && kongwang.size() == 4) {
            kongwang_text1.setText(kongwang.get(0));
            kongwang_text2.setText(kongwang.get(1));
            kongwang_text3.setText(kongwang.get(2));
            kongwang_text4.setText(kongwang.get(3));
        }

        // An empty or null value leaves the previous geju text in place rather than clearing it.
        if (!TextUtils.isEmpty(response.getGeju())) {
            geju_text.setText(response.getGeju());
        }

        Map<String, Integer> wuxing = response.getWuxing();
        // An empty map leaves the adapter's current list untouched. Otherwise the adapter receives
        // a fresh list, which replaces what it showed.
        if (wuxing != null && wuxing.size() > 0) {
            List<HoroscopeWuxingScoreEntity> list = new ArrayList<>();
            // One entity per map entry, built from the key, the score, the score color and the
            // element color. List order follows the map's entry iteration order.
            for (Map.Entry<String, Integer> stringIntegerEntry : wuxing.entrySet()) {
                list.add(new HoroscopeWuxingScoreEntity(stringIntegerEntry.getKey(), stringIntegerEntry.getValue(), getWuxingScoreColor(stringIntegerEntry.getKey()), getWuxingColor(stringIntegerEntry.getKey())));
            }
            progressAdapter.setList(list);
        }
    }

    /**
     * 五行 颜色获取
     */
    private int getWuxingColor(String wuxing) {
        // The initial value is the fallback for any key outside the four cases, so an unlisted key
        // still gets a color instead of 0.
        int color = 0xFF7176E7;
        switch (wuxing) {
            case "金":
                color = 0xFFFEB316;
                break;
            case "木":
                color = 0xFF00C689;
                break;
            case "水":
                color = 0xFF33B3F8;
                break;
            case "火":
                color = 0xFFFF9E24;
                break;
            default:
                break;
        }
        return color;
    }

    /**
     * 五行 颜色获取
     */
    private int getWuxingScoreColor(String wuxing) {
        // Same keys as getWuxingColor but a separate palette, used as the score color argument of
        // each list entity.
        int color = 0xFFA8A7D9;
        switch (wuxing) {
            case "金":
                color = 0xFFFCDD33;
                break;
            case "木":
                color = 0xFF0FD18F;
                break;
            case "水":
                color = 0xFF30DEEC;
                break;
            case "火":
                color = 0xFFFE613C;
                break;
            default:
                break;
        }
        return color;
    }

    /**
     * 纳音字体颜色获取 五行颜色
     */
    private int getNayinColor(String wuxing) {
        // The default and the four keyed colors are the same values getGanzhiColor uses for its
        // matching groups, so nayin text shares the palette of the ganzhi characters.
        int color = 0xFF9B4E1F;
        switch (wuxing) {
            case "金":
                color = 0xFFF07E00;
                break;
            case "木":
                color = 0xFF00A74C;
                break;
            case "水":
                color = 0xFF0B4ED2;
                break;
            case "火":
                color = 0xFFE02414;
                break;
            default:
                break;
        }
        return color;
    }

    /**
     * 干支字体颜色获取 五行颜色
     */
    private int getGanzhiColor(String ganzhi) {
        // Characters that share a color are grouped as pairs of cases. Any character not listed
        // gets the default. The argument must be non-null, since a switch on a null String throws
        // NullPointerException.
        int color = 0xFF9B4E1F;
        switch (ganzhi) {
            case "甲":
            case "寅":
                color = 0xFF00A74C;
                break;
            case "乙":
            case "卯":
                color = 0xFF00A74C;
                break;
            case "丙":
            case "巳":
                color = 0xFFE02414;
                break;
            case "丁":
            case "午":
                color = 0xFFE02414;
                break;
            case "庚":
            case "申":
                color = 0xFFF07E00;
                break;
            case "辛":
            case "酉":
                color = 0xFFF07E00;
                break;
            case "壬":
            case "亥":
                color = 0xFF0B4ED2;
                break;
            case "癸":
            case "子":
                color = 0xFF0B4ED2;
                break;
            default:
                break;
        }
        return color;
    }
}
