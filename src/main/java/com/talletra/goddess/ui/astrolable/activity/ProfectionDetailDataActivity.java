/*
 * Shows a 100-year profection table for a chart record under a fixed header and footer, plus the
 * same optional collapsible panel of birth details as the firdaria screen. getBundleExtras stores
 * the name, the id and a list of planets indexed by house, and initViewsAndEvents reads them
 * afterwards. The table starts at the birth year of the archive held by UserInstance, not the
 * record named by archivesId, and the screen closes if that archive is null. Each year gets a
 * house that cycles from 1 to 12 and the planet the passed list holds for that house.
 */
package com.talletra.goddess.ui.astrolable.activity;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.basedata.ProfectionYearEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.libbase.R;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.ui.astrolable.adapter.ProfectionDetailDataAdapter;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.AstroTextUtils;
import com.talletra.goddess.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.koin.java.KoinJavaComponent;

/**
 * @ClassName ProfectionDetailDataActivity
 * @Description 田运小限详情
 */
public class ProfectionDetailDataActivity extends BaseActivity {

    @BindView(R.id.icon_title)
    TextView icon_title;

    @BindView(R.id.icon_image)
    ImageView icon_image;

    @BindView(R.id.header_layout)
    LinearLayout header_layout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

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
     * Loaded only when the details panel is built; null otherwise.
     */
    private AstroBaseSettingInfoEntity astroSettings;
    private ProfectionDetailDataAdapter adapter;
    /**
     * 传过来的archivesName
     */
    private String archivesName;
    /**
     * 传过来的此行星是本命盘哪宫的守护星
     */
    private ArrayList<Integer> houseAncientPlanetList;
    /**
     *  传过来的archivesId
     */
    private String archivesId;

    /**
     * Opens or collapses the details panel and swaps the label (收起 when open, 展开 when closed) and
     * its icon to match; any state other than GONE is treated as open.
     */
    private void toggleArchivesInfo(View v) {
        if (archives_info.getVisibility() == View.GONE) {
            archives_info.setVisibility(View.VISIBLE);
            expand.setText("收起");
            Drawable drawableEnd = ContextCompat.getDrawable(this, R.drawable.ic_collect_arrow);
            // Integer math divides first, so a 48 px icon width becomes 48/5 = 9, times 4 = 36 px;
            // the bounds must be set before setCompoundDrawables, which draws with them.
            drawableEnd.setBounds(0, 0, drawableEnd.getMinimumWidth() / 5 * 4, drawableEnd.getMinimumHeight() / 5 * 4);
            expand.setCompoundDrawablePadding(DisplayUtils.dp2px(5.0F));
            expand.setCompoundDrawables(null, null, drawableEnd, null);
        } else {
            archives_info.setVisibility(View.GONE);
            expand.setText("展开");
            Drawable drawableEnd = ContextCompat.getDrawable(this, R.drawable.ic_collect_expand);
            drawableEnd.setBounds(0, 0, drawableEnd.getMinimumWidth() / 5 * 4, drawableEnd.getMinimumHeight() / 5 * 4);
            expand.setCompoundDrawablePadding(DisplayUtils.dp2px(5.0F));
            expand.setCompoundDrawables(null, null, drawableEnd, null);
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A null bundle leaves the name, id and planet list null.
        if (extras != null) {
            archivesName = extras.getString("archivesName");
            houseAncientPlanetList = extras.getIntegerArrayList("houseAncientPlanetList");
            archivesId = extras.getString("archivesId");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_astro_chartlistdetail;
    }

    @Override
    protected void initViewsAndEvents() {
        //初始化
        icon_title.setText(archivesName);
        icon_image.setVisibility(View.GONE);

        // The record lookup and the panel happen only for a non-null id when
        // UserInstance.isRecodePrivate() returns true; otherwise the panel is hidden.
        if (archivesId != null && UserInstance.INSTANCE.isRecodePrivate()) {
            personInfoView.setVisibility(View.VISIBLE);
            expand.setVisibility(View.VISIBLE);
            expand.setOnClickListener(this::toggleArchivesInfo);
            ArchivesInfo archivesInfo = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class)
                    .getArchivesInfo(archivesId);
            // A type of 1 shows 男 and any other value shows 女.
            String sex = archivesInfo.getType() == 1 ? "男" : "女";
            archives_info_sex.setText(sex);
            DateTime dateTime = new DateTime(archivesInfo.getYear(), archivesInfo.getMonth(),
                    archivesInfo.getDay(), archivesInfo.getHour(), archivesInfo.getMinute());
            String birthtimetext = dateTime.toString("yyyy年MM月dd日 HH时mm分");
            archives_info_birthtime.setText(birthtimetext);
            archives_info_timezone.setText(DateTimeUtils.getTimeZoneLabel(archivesInfo.getTimezone()));
            String birthLocation = AstroTextUtils.joinLocation(archivesInfo.getBirth_country(),
                    archivesInfo.getBirth_province(), archivesInfo.getBirth_city());
            archives_info_birthloc_text.setText(birthLocation);
            StringBuilder latlngStr = new StringBuilder();
            // A flag of 1 gives E or N and anything else gives W or S; for example 116° 23 east
            // and 39° 54 north become E116°23' N39°54′ followed by a space.
            latlngStr.append((archivesInfo.getEw() == 1 ? "E" : "W")).append(archivesInfo.getLong_deg()).append("°")
                    .append(archivesInfo.getLong_min()).append("'").append(" ");
            latlngStr.append((archivesInfo.getNs() == 1 ? "N" : "S")).append(archivesInfo.getLat_deg()).append("°")
                    .append(archivesInfo.getLat_min()).append("′").append(" ");
            archives_info_latlng.setText(latlngStr.toString());
            String nowLocation = AstroTextUtils.joinLocation(archivesInfo.getLive_country(),
                    archivesInfo.getLive_province(), archivesInfo.getLive_city());
            archives_info_nowloc_text.setText(nowLocation);
            this.astroSettings = AstroResourceUtils.loadBaseSettingInfo(this);
            String others = AstroResourceUtils.buildSunMoonRisingText(astroSettings, archivesInfo.getSun(), archivesInfo.getMoon(), archivesInfo.getAsc());
            // A null result hides the extra line.
            if (others != null) {
                archives_info_otherinfo.setText(others);
                archives_info_otherinfo.setVisibility(View.VISIBLE);
            } else {
                archives_info_otherinfo.setVisibility(View.GONE);
            }
        } else {
            personInfoView.setVisibility(View.GONE);
        }

        // The table's starting year comes from UserInstance's archive, not the record fetched
        // above. If that archive is null the activity finishes and the table is never built, even
        // though the panel may already be filled.
        ArchivesInfo mainArchives = UserInstance.INSTANCE.getArchivesInfo();
        if (mainArchives == null) {
            finish();
            return;
        }
        // The font file is read from the app's assets and passed to the adapter; createFromAsset
        // throws if the asset is missing.
        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "goddessxzns.ttf");
        // Items are laid out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        final DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(1.0F)
                .setColor(0xffeeeeee)
                .build();
        recyclerView.addItemDecoration(divider);
        adapter = new ProfectionDetailDataAdapter(mContext, tf);

        //设置表头
        View header_holder = LayoutInflater.from(mContext).inflate(R.layout.adapter_profection_detaildata_head1, null);
        header_layout.addView(header_holder);
        //设置表尾
        View bottomTextBtnView = LayoutInflater.from(mContext).inflate(R.layout.adapter_profection_detaildata_foot2, null);
        // The footer belongs to the adapter, so unlike the header it comes after the last row
        // inside the list.
        adapter.addFooterView(bottomTextBtnView);
        recyclerView.setAdapter(adapter);

        //表格数据
        int mainArchivesYear = mainArchives.getYear();
        List<ProfectionYearEntity> list = new ArrayList<>();
        // Builds exactly 100 consecutive years from the birth year, with house i%12+1 and planet
        // index i%12. For example, birth year 1990 and i=13 give year 2003, house 2 and the planet
        // at index 1, and the pattern repeats every twelve years.
        for (int i = 0; i < 100; i++) {
            int year = mainArchivesYear + i;
            list.add(new ProfectionYearEntity(year, i % 12 + 1, houseAncientPlanetList.get(i % 12)));
        }
        adapter.setList(list);
    }

    @OnClick(R.id.back_click)
    public void onBackClick(View view) {
        finish();
    }
}
