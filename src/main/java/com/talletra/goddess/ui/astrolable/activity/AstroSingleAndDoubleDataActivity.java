/*
 * Shows the aspect data of one astrology chart, and optionally the person's saved record, from
 * values passed in the launch extras. getBundleExtras stores the extras in fields, and
 * initViewsAndEvents relies on them. It loads settingInfo before building any rows, because every
 * planet and aspect id is turned into a glyph and colour through it. Each non-null entry in
 * phaseList becomes one inflated row: a title showing the planet glyph, plus one text line per
 * aspect, added to detail_data_container. The record panel appears only when archivesId is present
 * and UserInstance allows it, and its detail section is opened and closed by toggleArchivesInfo.
 */
package com.talletra.goddess.ui.astrolable.activity;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.basedata.AstroPlanetPhaseEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetPhaseEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.libbase.R;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.AstroTextUtils;
import com.talletra.goddess.util.DateTimeUtils;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.koin.java.KoinJavaComponent;

public class AstroSingleAndDoubleDataActivity extends BaseActivity {

    @BindView(R.id.icon_image)
    ImageView icon_image;
    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.detail_data_title)
    TextView detail_data_title;
    @BindView(R.id.detail_data_container)
    LinearLayout detail_data_container;
    //是否是比较盘
    private boolean isDouble;
    /**
     * archivesName becomes the header title. astroType picks the chart label and chooses between
     * the "solar" and "日返" branches below.
     */
    private String archivesName,astroType;
    /**
     * Maps planet and phase ids, used as string keys, to a glyph and a colour. Rows are built only
     * through these lookups.
     */
    private AstroBaseSettingInfoEntity settingInfo;
    private Typeface typeface;
    /**
     * Gap in pixels, equal to 5dp, placed between the glyphs of each aspect line.
     */
    private int spacing;
    /**
     * One entry per planet. A null or empty list makes the screen show the empty state instead of
     * rows.
     */
    private ArrayList<AstroPlanetPhaseEntity> phaseList;


    @BindView(R.id.personInfoView)
    ConstraintLayout personInfoView;
    @BindView(R.id.archives_info_sex)
    TextView archives_info_sex;
    @BindView(R.id.archives_info_birthtime)
    TextView archives_info_birthtime;
    @BindView(R.id.archives_info_timezone)
    TextView archives_info_timezone;
    @BindView(R.id.archives_info_birthloc_text)
    TextView archives_info_birthloc_text;
    @BindView(R.id.archives_info_latlng)
    TextView archives_info_latlng;
    @BindView(R.id.archives_info_nowloc_text)
    TextView archives_info_nowloc_text;
    @BindView(R.id.archives_info_otherinfo)
    TextView archives_info_otherinfo;

    @BindView(R.id.expand)
    TextView expand;
    @BindView(R.id.archives_info)
    ConstraintLayout archives_info;
    /**
     * A non-null value is one of the two conditions for showing the record panel.
     */
    private String archivesId;
    @BindView(R.id.userinfo_returntime)
    TextView userinfo_returntime;
    /**
     * Shown only in the record panel, with a sun or moon return label.
     */
    private String returnTime;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // When extras are null every field keeps its default: isDouble is false and phaseList is
        // null, so the empty state is shown.
        if (extras != null) {
            archivesName = extras.getString("archivesName");
            isDouble = extras.getBoolean("isDouble");
            astroType = extras.getString("astroType");
            phaseList = extras.getParcelableArrayList("phaseList");
            archivesId = extras.getString("archivesId");
            returnTime = extras.getString("returnTime");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_astro_single_and_double_data_layout;
    }

    @Override
    protected View getLoadingTargetView() {
        return detail_data_container;
    }


    @Override
    protected void initViewsAndEvents() {

        icon_title.setText(archivesName);
        // The header icon is always hidden on this screen.
        icon_image.setVisibility(View.GONE);

        // typeLabel is used three times: as the title suffix, as the row prefix in comparison
        // charts, and inside the empty-state message.
        String typeLabel = AstroTextUtils.getChartName(astroType);
        detail_data_title.setText(typeLabel + "参数");

        // Must come before the row loop, which reads settingInfo for every planet and aspect.
        settingInfo = AstroResourceUtils.loadBaseSettingInfo(mContext);

        // Both conditions are needed. Otherwise the whole record panel is hidden and the record is
        // never loaded.
        if(archivesId!=null && UserInstance.INSTANCE.isRecodePrivate()){

            // The return-time line is filled only when a return time was passed in. Otherwise it
            // keeps its layout visibility.
            if(returnTime!=null && userinfo_returntime!=null){
                userinfo_returntime.setVisibility(View.VISIBLE);
                // Only "日返" selects the sun-return label. Any other astroType, null excepted, gets
                // the moon-return label.
                if(astroType.equals("日返")){
                    userinfo_returntime.setText("太阳返照时间:" + returnTime);
                }else{
                    userinfo_returntime.setText("月亮返照时间:" + returnTime);
                }
            }

            personInfoView.setVisibility(View.VISIBLE);
            expand.setVisibility(View.VISIBLE);
            // The detail section starts in its layout state, and each click flips it.
            expand.setOnClickListener(view -> toggleArchivesInfo(view));


            /*个人档案信息*/
            ArchivesInfo info = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(archivesId);
            // A type of 1 shows "男". Every other value shows "女".
            String sex = info.getType() == 1 ? "男" : "女";
            archives_info_sex.setText(sex);
            // Joda builds the birth time from the stored fields in the default time zone. The zone
            // label is shown separately.
            DateTime birthDateTime = new DateTime(info.getYear(), info.getMonth(), info.getDay(), info.getHour(), info.getMinute());
            archives_info_birthtime.setText(birthDateTime.toString("yyyy年MM月dd日 HH时mm分"));

            String timeZoneLabel = DateTimeUtils.getTimeZoneLabel(info.getTimezone());
            archives_info_timezone.setText(timeZoneLabel);

            //出生地点
            archives_info_birthloc_text.setText(AstroTextUtils.joinLocation(info.getBirth_country(), info.getBirth_province(), info.getBirth_city()));

            //经纬度
            String ew = info.getEw() == 1 ? "E" : "W";
            // 1 means E or N, and any other value means W or S. For example, ew=1, long 116°23',
            // ns=1, lat 39°54' gives "E116°23' N39°54′ ".
            String ns = info.getNs() == 1 ? "N" : "S";
            archives_info_latlng.setText(ew+info.getLong_deg()+"°"+info.getLong_min()+"'"+" "+ns+info.getLat_deg()+"°"+ info.getLat_min()+"′" +" ");

            //现住地
            archives_info_nowloc_text.setText(AstroTextUtils.joinLocation(info.getLive_country(), info.getLive_province(), info.getLive_city()));

            //日月升相
            String sunMoonRisingText = AstroResourceUtils.buildSunMoonRisingText(settingInfo,info.getSun(),info.getMoon(),info.getAsc());
            // A null result hides the extra info line rather than showing empty text.
            if(sunMoonRisingText!=null){
                archives_info_otherinfo.setText(sunMoonRisingText);
                archives_info_otherinfo.setVisibility(View.VISIBLE);
            }else{
                archives_info_otherinfo.setVisibility(View.GONE);
            }


        }else{
            personInfoView.setVisibility(View.GONE);
        }





        // The asset font draws the planet and aspect glyphs. It is loaded on every init and shared
        // by all rows.
        typeface = Typeface.createFromAsset(mContext.getAssets(),"goddessxzns.ttf");
        spacing = DisplayUtils.dp2px(5);

        // A null list and an empty list take the same path, the empty-state message.
        if (phaseList!=null && phaseList.size() > 0) {

            LayoutInflater inflater = LayoutInflater.from(mContext);

            for (AstroPlanetPhaseEntity phaseEntity : phaseList) {
                // Null entries produce no row and do not trigger the empty state.
                if (phaseEntity == null) {
                    continue;
                }
                View itemView = inflater.inflate(R.layout.astro_table_double_item, null);
                TextView title = (TextView) itemView.findViewById(R.id.tv_title);
                ViewGroup.LayoutParams params1 = title.getLayoutParams();
                // The title is wider in comparison charts (90dp, versus 70dp) to make room for the
                // grey chart-label prefix.
                if(isDouble){
                    params1.width = DisplayUtils.dp2px(90);
                }else{
                    params1.width = DisplayUtils.dp2px(70);
                }

                title.setLayoutParams(params1);
                // planet_id is converted to a string key. If the key is missing, the title is left
                // as inflated, with no glyph.
                AstroBasePlanetInfo basePlanetInfo = settingInfo.getPlanet().get(String.valueOf(phaseEntity.getPlanet_id()));
                if (basePlanetInfo != null) {

                    SpanUtils spanUtils = new SpanUtils();
                    // A "solar" chart always gets the grey "SA" prefix. Other charts get the
                    // typeLabel prefix only when isDouble, so single charts show just the glyph.
                    if("solar".equals(astroType)){
                        spanUtils.append("SA").setForegroundColor(0xFF999999);
                    }else{
                        if(isDouble){
                            spanUtils.append(typeLabel).setForegroundColor(0xFF999999);
                        }
                    }
                    spanUtils.append(basePlanetInfo.getGlyph())
                            .setTypeface(typeface)
                            .setFontSize(DisplayUtils.sp2px(15))
                            .setForegroundColor(StringUtils.getColor(basePlanetInfo.getColor()));
                    title.setText(spanUtils.create());

                }

                //有成相信息
                LinearLayout phaseView = (LinearLayout) itemView.findViewById(R.id.album_info_pay_num_tv);
                // Rows without aspects still get added, with only their title.
                if (phaseEntity.getPhaseList() != null && phaseEntity.getPhaseList().size() > 0) {

                    for (BaseInfoPlanetPhaseEntity planetPhaseEntity : phaseEntity.getPhaseList()) {
                        // Each aspect gets its own TextView. If either lookup misses, the view is
                        // still added to the row but has no text set.
                        TextView phaseTextView = (TextView) inflater.inflate(R.layout.phase_textview_item,null);
                        // phase_e selects the aspect glyph, and getId selects the other planet's
                        // glyph.
                        AstroBasePlanetInfo phaseInfo = settingInfo.getPhase().get(String.valueOf(planetPhaseEntity.getPhase_e()));
                        AstroBasePlanetInfo planetInfo = settingInfo.getPlanet().get(String.valueOf(planetPhaseEntity.getId()));
                        if(phaseInfo!=null && planetInfo!=null){
                            // The text is the aspect glyph (11sp), a gap, the planet glyph (15sp),
                            // a gap, the label from phaseChangeLabel, then " 误差" and the orb. The
                            // label is grey when phase_change is 0 or 1 and white otherwise.
                            phaseTextView.setText(new SpanUtils()
                                    //图标
                                    .append(phaseInfo.getGlyph())
                                    .setTypeface(typeface)
                                    .setForegroundColor(StringUtils.getColor(phaseInfo.getColor()))
                                    .setFontSize(DisplayUtils.sp2px(11))
                                    .appendSpace(spacing)
                                    //行星图标
                                    .append(planetInfo.getGlyph())
                                    .setTypeface(typeface)
                                    .setForegroundColor(StringUtils.getColor(planetInfo.getColor()))
                                    .setFontSize(DisplayUtils.sp2px(15))
                                    .appendSpace(spacing)
                                    //出入相
                                    .append(phaseChangeLabel(planetPhaseEntity.getPhase_change()))
                                    .setForegroundColor((planetPhaseEntity.getPhase_change() == 0
                                            || planetPhaseEntity.getPhase_change() == 1) ? 0xFF999999 : 0xFFFFFFFF)
                                    //误差
                                    .append(" 误差").append(String.valueOf(planetPhaseEntity.getPhase_orb()))
                                    .create());
                        }
                        phaseView.addView(phaseTextView);
                    }


                }

                detail_data_container.addView(itemView);

            }

        } else {
           // Shown in place of rows, using the chart label in the message.
           showEmpty("当前"+typeLabel+"盘无成相数据，更改配置可查看其他信息~");
        }
    }

    /**
     * Only 0 maps to "出相". Every other value, 1 included, maps to "入相".
     */
    private String phaseChangeLabel(int phase_change){
       return phase_change == 0 ? "出相" : "入相" ;
    }

    /**
     * Flips the detail section between GONE and VISIBLE and swaps the button text and arrow. Any
     * state other than GONE, including INVISIBLE, counts as open.
     */
    private void toggleArchivesInfo(View view) {
        if(archives_info.getVisibility() == View.GONE){
            archives_info.setVisibility(View.VISIBLE);
            expand.setText("收起");
            Drawable drawable=ContextCompat.getDrawable(this,R.drawable.ic_keyboard_arrow_up_black_24dp);
            // The arrow is scaled to 4/5 of its minimum size using integer division. For example,
            // 96px becomes 96/5*4 = 19*4 = 76, not 76.8.
            drawable.setBounds(0,0,drawable.getMinimumWidth()/5*4, drawable.getMinimumHeight()/5*4);
            expand.setCompoundDrawablePadding(DisplayUtils.dp2px(5));
            expand.setCompoundDrawables(null,null,drawable,null);
        }else{
            archives_info.setVisibility(View.GONE);
            expand.setText("展开");
            Drawable drawable=ContextCompat.getDrawable(this,R.drawable.ic_keyboard_arrow_down_black_24dp);
            drawable.setBounds(0,0,drawable.getMinimumWidth()/5*4, drawable.getMinimumHeight()/5*4);
            expand.setCompoundDrawablePadding(DisplayUtils.dp2px(5));
            expand.setCompoundDrawables(null,null,drawable,null);
        }
    }


    /**
     * The back button just closes the screen.
     */
    @OnClick({R.id.iv_top_back})
    public void onBackClick(View view) {
        finish();
    }

}
