/*
 * Shows the chart's four ganzhi pairs, its start line and a grid of entries from one response. The
 * base class inflates the layout named by getContentViewLayoutID and calls initViewsAndEvents,
 * which creates the grid adapter. updateHoroscope binds at once when the views are bound;
 * otherwise it posts the bind to the grid view. bindHoroscope joins map values two at a time into
 * colored pairs and flattens the nested entry lists into the adapter.
 */
package com.talletra.goddess.ui.astrolable.fragment;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.beans.horoscope.HoroscopeDayunEntity;
import com.talletra.goddess.beans.horoscope.HoroscopeResponse;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.ui.astrolable.adapter.HoroscopeDayunAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 大运
 *
 */
public class AstroHoroscopeSecondFragment extends BaseFragment {

    /**
     * Created in initViewsAndEvents; bindHoroscope replaces its list whenever the response has
     * entries.
     */
    private HoroscopeDayunAdapter dayunAdapter;
    /**
     * Also serves as the bound check in updateHoroscope.
     */
    @BindView(R.id.horoscope_sex)
    TextView horoscope_sex;

    /**
     * Each of these shows two map values joined: text1 takes keys "1" and "2", text2 takes "3" and
     * "4", and so on.
     */
    @BindView(R.id.bazi_text1)
    TextView bazi_text1;
    @BindView(R.id.bazi_text2)
    TextView bazi_text2;
    @BindView(R.id.bazi_text3)
    TextView bazi_text3;
    @BindView(R.id.bazi_text4)
    TextView bazi_text4;
    @BindView(R.id.startyun_text)
    TextView startyun_text;
    @BindView(R.id.dayun_recyclerview)
    RecyclerView dayun_recyclerview;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_astro_horoscope_second;
    }

    @Override
    protected void initViewsAndEvents() {
        // Six columns, so the flattened list wraps every six entries.
        dayun_recyclerview.setLayoutManager(new GridLayoutManager(mContext, 6));
        dayunAdapter = new HoroscopeDayunAdapter();
        dayun_recyclerview.setAdapter(dayunAdapter);
    }

    /**
     * Same rule as the first fragment: when the response is missing, the fragment is detached or
     * horoscope_sex is unbound, the bind is posted to dayun_recyclerview if that view exists. If
     * it does not exist, the update is dropped.
     */
    public void updateHoroscope(HoroscopeResponse response) {
        if (response == null || !isAdded() || horoscope_sex == null) {
            if (dayun_recyclerview != null) {
                dayun_recyclerview.post(() -> bindHoroscope(response));
            }
            return;
        }
        bindHoroscope(response);
    }

    private void bindHoroscope(HoroscopeResponse response) {
        if (response == null) {
            return;
        }
        // Only 1 selects the first label; every other value selects the second.
        if (response.getSex() == 1) {
            horoscope_sex.setText("男命");
        } else {
            horoscope_sex.setText("女命");
        }

        Map<String, String> bazi = response.getBazi();
        if (bazi != null) {
            // The span offsets 0-1 and 1-2 assume each value is exactly one character, giving a
            // two-character string with one color per character.
            String text1 = bazi.get("1") + bazi.get("2");
            SpannableString spannableString1 = new SpannableString(text1);
            spannableString1.setSpan(new ForegroundColorSpan(getGanzhiColor(bazi.get("1"))), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString1.setSpan(new ForegroundColorSpan(getGanzhiColor(bazi.get("2"))), 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            bazi_text1.setText(spannableString1);
            String text2 = bazi.get("3") + bazi.get("4");
            SpannableString spannableString2 = new SpannableString(text2);
            spannableString2.setSpan(new ForegroundColorSpan(getGanzhiColor(bazi.get("3"))), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString2.setSpan(new ForegroundColorSpan(getGanzhiColor(bazi.get("4"))), 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            bazi_text2.setText(spannableString2);
            String text3 = bazi.get("5") + bazi.get("6");
            SpannableString spannableString3 = new SpannableString(text3);
            spannableString3.setSpan(new ForegroundColorSpan(getGanzhiColor(bazi.get("5"))), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString3.setSpan(new ForegroundColorSpan(getGanzhiColor(bazi.get("6"))), 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            bazi_text3.setText(spannableString3);
            String text4 = bazi.get("7") + bazi.get("8");
            SpannableString spannableString4 = new SpannableString(text4);
            spannableString4.setSpan(new ForegroundColorSpan(getGanzhiColor(bazi.get("7"))), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString4.setSpan(new ForegroundColorSpan(getGanzhiColor(bazi.get("8"))), 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            bazi_text4.setText(spannableString4);
        }
        // Shown as the start time, two spaces, the age from StringUtils.keepTwoDecimal and a fixed
        // suffix. It is set only when a start time exists, and otherwise keeps its previous text.
        if (!TextUtils.isEmpty(response.getStart_time())) {
            startyun_text.setText(response.getStart_time() + "  " + StringUtils.keepTwoDecimal(response.getStart_year_old()) + "岁");
        }
        List<List<HoroscopeDayunEntity>> dayun = response.getDayun();
        // The inner lists are concatenated in order into one list. For example, inner lists of 3
        // and 4 entries give 7 items, which fill one row of six and one cell of the next.
        if (dayun != null && dayun.size() > 0) {
            List<HoroscopeDayunEntity> list = new ArrayList<>();
            for (List<HoroscopeDayunEntity> horoscopeDayunEntities : dayun) {
                list.addAll(horoscopeDayunEntities);
            }
            dayunAdapter.setList(list);
        }
    }


    /**
     * 干支字体颜色获取 五行颜色
     */
    private int getGanzhiColor(String ganzhi) {
        // A copy of the first fragment's mapping: paired characters share a color, and any other
        // key gets the default. The argument must be non-null for the String switch.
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
