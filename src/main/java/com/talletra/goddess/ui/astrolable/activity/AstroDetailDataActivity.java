/*
 * Shows the parameters of one astrological chart in three swipeable tabs: basic, classical and
 * structural. Each tab's fragment receives the same launch extras. The extras supply the title,
 * parcelled chart data (which fragments can read back through getBaseInfo) and an optional archive
 * id. When an archive id is present and the user's private-record flag is on, the archive is
 * looked up. Its sex, birth time, time zone, places, coordinates and sun/moon/rising summary then
 * fill a collapsible header, opened and closed by the expand label; otherwise the header is
 * hidden.
 */
package com.talletra.goddess.ui.astrolable.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.TabFragmentAdapter;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.libbase.R;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.ui.astrolable.fragment.AstroAncientDataFragment;
import com.talletra.goddess.ui.astrolable.fragment.AstroBaseDetailDataFragment;
import com.talletra.goddess.ui.astrolable.fragment.AstroStructureDataFragment;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.AstroTextUtils;
import com.talletra.goddess.util.DateTimeUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.koin.java.KoinJavaComponent;

/**
 * Registers itself on its own tab layout as the tab selection listener once the pager is attached.
 */
public class AstroDetailDataActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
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
     * Filled only while building the archive header, so it stays null whenever that header is
     * hidden.
     */
    private AstroBaseSettingInfoEntity settingInfo;

    private TabFragmentAdapter tabAdapter;

    /**
     * Replaced by a fresh list in initViewsAndEvents, so fragments from any earlier setup are not
     * carried over.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private String astroName;
    private BaseInfoAstroResponse baseInfo;
    private String archivesId;

    /**
     * With null extras all three fields stay null. The title then falls back to the default, the
     * archive header is hidden and getBaseInfo returns null.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            astroName = extras.getString("astroName");
            baseInfo = extras.getParcelable("astroData");
            archivesId = extras.getString("archivesId");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_icon_astro_data;
    }

    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_image)
    ImageView icon_image;

    @Override
    protected void initViewsAndEvents() {
        LogUtils.e(">>> astroName <<<" + astroName);

        // A null or empty name both fall back to the fixed default title.
        if (!TextUtils.isEmpty(astroName)) {
            icon_title.setText(astroName);
        } else {
            icon_title.setText("参数");
        }

        icon_image.setVisibility(View.GONE);

        tab_layout.setTabMode(TabLayout.MODE_FIXED);
        // Both conditions must hold; a missing archive id alone hides the whole header even when
        // the private-record flag is on.
        if (archivesId != null && UserInstance.INSTANCE.isRecodePrivate()) {
            personInfoView.setVisibility(View.VISIBLE);
            expand.setVisibility(View.VISIBLE);
            expand.setOnClickListener(view -> toggleArchivesInfo(view));

            // The manager comes from the Koin container, and the record is fetched by the id from
            // the extras.
            ArchivesInfo archivesInfo = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(archivesId);
            // Only type 1 gives 男; every other value shows 女.
            archives_info_sex.setText(archivesInfo.getType() == 1 ? "男" : "女");
            // Joda fields are 1-based for month and day. For example, 1990, 5, 3, 8, 7 formats as
            // 1990年05月03日 08时07分, and out-of-range fields make Joda throw.
            DateTime dateTime = new DateTime(archivesInfo.getYear(), archivesInfo.getMonth(), archivesInfo.getDay(), archivesInfo.getHour(), archivesInfo.getMinute());
            archives_info_birthtime.setText(dateTime.toString("yyyy年MM月dd日 HH时mm分"));
            archives_info_timezone.setText(DateTimeUtils.getTimeZoneLabel(archivesInfo.getTimezone()));
            archives_info_birthloc_text.setText(AstroTextUtils.joinLocation(archivesInfo.getBirth_country(), archivesInfo.getBirth_province(), archivesInfo.getBirth_city()));
            // Builds longitude then latitude with a trailing space. For example, ew 1, 116, 23, ns
            // 1, 39, 54 gives E116°23' N39°54′. Any ew other than 1 gives W, and any ns other than
            // 1 gives S.
            archives_info_latlng.setText(new StringBuilder().append(archivesInfo.getEw() == 1 ? "E" : "W").append(archivesInfo.getLong_deg()).append("°").append(archivesInfo.getLong_min()).append("\'").append(" ").append(archivesInfo.getNs() == 1 ? "N" : "S").append(archivesInfo.getLat_deg()).append("°").append(archivesInfo.getLat_min()).append("′").append(" ").toString());
            archives_info_nowloc_text.setText(AstroTextUtils.joinLocation(archivesInfo.getLive_country(), archivesInfo.getLive_province(), archivesInfo.getLive_city()));

            // Loads the base settings into the field and builds the summary in one step. A null
            // result hides the summary row instead of showing stale text.
            String info = AstroResourceUtils.buildSunMoonRisingText(settingInfo = AstroResourceUtils.loadBaseSettingInfo(this), archivesInfo.getSun(), archivesInfo.getMoon(), archivesInfo.getAsc());
            if (info != null) {
                archives_info_otherinfo.setText(info);
                archives_info_otherinfo.setVisibility(View.VISIBLE);
            } else {
                archives_info_otherinfo.setVisibility(View.GONE);
            }
        } else {
            personInfoView.setVisibility(View.GONE);
        }

        // Each fragment gets the same launch extras, and the fragment order must match the title
        // order below for the tab labels to line up.
        fragments = new ArrayList<>();
        AstroBaseDetailDataFragment firstFragment = new AstroBaseDetailDataFragment();
        firstFragment.setArguments(getIntent().getExtras());
        fragments.add(firstFragment);
        AstroAncientDataFragment secondFragment = new AstroAncientDataFragment();
        secondFragment.setArguments(getIntent().getExtras());
        fragments.add(secondFragment);
        AstroStructureDataFragment thirdFragment = new AstroStructureDataFragment();
        thirdFragment.setArguments(getIntent().getExtras());
        fragments.add(thirdFragment);

        List<String> titles = new ArrayList<String>();
        titles.add("基本参数");
        titles.add("古典参数");
        titles.add("结构参数");

        tabAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(tabAdapter);
        // A limit of 3 covers the other two pages, so all three fragments stay alive while
        // swiping.
        viewpager.setOffscreenPageLimit(3);
        // Tabs are generated from the adapter's titles here, so the selection listener is added
        // only after the tabs exist.
        tab_layout.setupWithViewPager(viewpager);
        tab_layout.addOnTabSelectedListener(this);
    }

    /**
     * The current visibility of the archive block decides the next state. The label text and the
     * arrow icon always switch together with it.
     */
    private void toggleArchivesInfo(View view) {
        if (archives_info.getVisibility() == View.GONE) {
            archives_info.setVisibility(View.VISIBLE);
            expand.setText("收起");
            Drawable expand_arrow = ContextCompat.getDrawable(this, R.drawable.archive_form_fold);
            // The arrow is scaled to four fifths with integer division first. A 48-pixel minimum
            // width becomes 48 / 5 = 9, then 9 * 4 = 36.
            expand_arrow.setBounds(0, 0, expand_arrow.getMinimumWidth() / 5 * 4, expand_arrow.getMinimumHeight() / 5 * 4);
            expand.setCompoundDrawablePadding(DisplayUtils.dp2px(5.0F));
            expand.setCompoundDrawables(null, null, expand_arrow, null);
        } else {
            archives_info.setVisibility(View.GONE);
            expand.setText("展开");
            Drawable expand_arrow = ContextCompat.getDrawable(this, R.drawable.archive_form_expand);
            expand_arrow.setBounds(0, 0, expand_arrow.getMinimumWidth() / 5 * 4, expand_arrow.getMinimumHeight() / 5 * 4);
            expand.setCompoundDrawablePadding(DisplayUtils.dp2px(5.0F));
            expand.setCompoundDrawables(null, null, expand_arrow, null);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        HashMap<String, String> map = new HashMap<>();
        map.put("tab", tab.getText().toString());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        finish();
    }

    /**
     * Gives fragments the parcelled chart data from the launch extras, or null when it was absent.
     */
    public BaseInfoAstroResponse getBaseInfo() {
        return baseInfo;
    }

}
