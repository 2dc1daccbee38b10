/*
 * Shows one chart record's firdaria breakdown: a title, an optional collapsible panel of the
 * record's birth details, and a table built from the parcelable passed in the launch extras.
 * getBundleExtras stores the name, id and data in fields, and initViewsAndEvents reads them
 * afterwards, so the extras must already have been read when the views are set up. The table
 * flattens every detail's sub entries into FirdariaItem rows, each tagged with its detail's main
 * id, and FirdariaDetailDataAdapter renders them below a fixed header view. The expand label
 * toggles the details panel, and the back button closes the screen.
 */
package com.talletra.goddess.ui.astrolable.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.basedata.BaseInfoFirdariaEntity;
import com.talletra.goddess.beans.basedata.FirdariaDetailEntity;
import com.talletra.goddess.beans.basedata.FirdariaMainEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.libbase.R;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.ui.astrolable.adapter.FirdariaDetailDataAdapter;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.AstroTextUtils;
import com.talletra.goddess.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.koin.java.KoinJavaComponent;

/**
 * @ClassName FirdariaDetailDataActivity
 * @Description 法达小限详情
 */
public class FirdariaDetailDataActivity extends BaseActivity {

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
     * Filled only in the branch of initViewsAndEvents that builds the details panel; it stays null
     * when that panel is hidden.
     */
    private AstroBaseSettingInfoEntity astroSettings;
    private FirdariaDetailDataAdapter adapter;
    /**
     * 传过来的archivesName
     */
    private String archivesName;
    /**
     * 传过来的FirdariaData
     */
    private BaseInfoFirdariaEntity firdariaData;
    /**
     * Id of the archive record whose birth details fill the panel; when it is null the panel stays
     * hidden and no record is looked up.
     */
    private String archivesId;

    /**
     * Flips the details panel between VISIBLE and GONE, and switches the label to 收起 with an arrow
     * icon when open or to 展开 with an expand icon when closed. Any state other than GONE,
     * INVISIBLE included, counts as open, so the panel collapses.
     */
    private void toggleArchivesInfo(View v) {
        if (archives_info.getVisibility() == View.GONE) {
            archives_info.setVisibility(View.VISIBLE);
            expand.setText("收起");
            Drawable drawableEnd = ContextCompat.getDrawable(this, R.drawable.ic_collect_arrow);
            // Shrinks the icon to four fifths using integer math that divides first: a 48 px
            // minimum width gives 48/5 = 9, times 4 = 36 px rather than 38. setCompoundDrawables
            // draws with the bounds already set, so this call must come before it.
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
        // A null bundle leaves every field null, so the title is blank, the panel is hidden and
        // the table gets no rows.
        if (extras != null) {
            archivesName = extras.getString("archivesName");
            firdariaData = extras.getParcelable("firdariaData");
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

        // The panel is built only for a known record id when UserInstance.isRecodePrivate()
        // returns true; in every other case the whole panel is hidden.
        if (archivesId != null && UserInstance.INSTANCE.isRecodePrivate()) {
            personInfoView.setVisibility(View.VISIBLE);
            expand.setVisibility(View.VISIBLE);
            // The toggle is wired only in this branch, so the label has no click handler when the
            // panel is hidden.
            expand.setOnClickListener(this::toggleArchivesInfo);
            // The record is fetched by the id from the extras through the ArchivesListManager that
            // Koin provides.
            ArchivesInfo archivesInfo = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class)
                    .getArchivesInfo(archivesId);
            // A type of 1 shows 男 and any other value shows 女.
            String sex = archivesInfo.getType() == 1 ? "男" : "女";
            archives_info_sex.setText(sex);
            // Joda months are 1-based, so a stored month of 3 means March, and out-of-range fields
            // make this constructor throw.
            DateTime dateTime = new DateTime(archivesInfo.getYear(), archivesInfo.getMonth(),
                    archivesInfo.getDay(), archivesInfo.getHour(), archivesInfo.getMinute());
            // A record of 1990-03-05 08:07 renders as 1990年03月05日 08时07分.
            String birthtimetext = dateTime.toString("yyyy年MM月dd日 HH时mm分");
            archives_info_birthtime.setText(birthtimetext);
            archives_info_timezone.setText(DateTimeUtils.getTimeZoneLabel(archivesInfo.getTimezone()));
            String birthLocation = AstroTextUtils.joinLocation(archivesInfo.getBirth_country(),
                    archivesInfo.getBirth_province(), archivesInfo.getBirth_city());
            archives_info_birthloc_text.setText(birthLocation);
            StringBuilder latlngStr = new StringBuilder();
            // Each hemisphere letter comes from a flag, where 1 gives E or N and any other value
            // gives W or S. For example, ew=1 with 116° 23 and ns=1 with 39° 54 produce E116°23'
            // N39°54′ followed by a trailing space.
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
            // A null result hides the extra line so that no empty text is shown.
            if (others != null) {
                archives_info_otherinfo.setText(others);
                archives_info_otherinfo.setVisibility(View.VISIBLE);
            } else {
                archives_info_otherinfo.setVisibility(View.GONE);
            }
        } else {
            personInfoView.setVisibility(View.GONE);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Opaque light-grey divider, 1 unit high, drawn between rows.
        final DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setColor(0xffeeeeee)
                .setHeight(1.0F)
                .build();
        recyclerView.addItemDecoration(divider);
        adapter = new FirdariaDetailDataAdapter(mContext);

        //设置表头
        View header_holder = LayoutInflater.from(mContext).inflate(R.layout.adapter_firdaria_detaildata_head2, null);
        header_layout.addView(header_holder);
        recyclerView.setAdapter(adapter);
        //表格数据
        if (firdariaData != null && firdariaData.getDetails() != null && firdariaData.getDetails().size() > 0) {
            List<FirdariaItem> list = new ArrayList<>();
            for (FirdariaDetailEntity firdariaDetailEntity : firdariaData.getDetails()) {
                // Null details, null or empty sub lists and null sub entries are skipped and
                // produce no rows.
                if (firdariaDetailEntity != null && firdariaDetailEntity.getSub() != null && firdariaDetailEntity.getSub().size() > 0) {
                    for (FirdariaMainEntity subItem : firdariaDetailEntity.getSub()) {
                        if (subItem != null) {
                            // Type 1 marks the sub entry whose id equals its detail's main id, and
                            // type 2 marks every other sub entry. For example, main id 3 with subs
                            // 3 and 5 yields (1, 3, sub 3) and then (2, 3, sub 5), following the
                            // order of the lists.
                            list.add(new FirdariaItem((subItem.getId() == firdariaDetailEntity.getMain().getId()) ? 1 : 2,
                                    firdariaDetailEntity.getMain().getId(), subItem));
                        }
                    }
                }
            }
            adapter.setList(list);
        }
    }

    @OnClick(R.id.back_click)
    public void onBackClick(View view) {
        finish();
    }

    /**
     * One table row: a sub entry, the id of the main entry it falls under, and the row type chosen
     * in initViewsAndEvents. getItemType is the value a BaseRecyclerViewAdapterHelper multi-type
     * adapter reads to pick a row layout. Because this is a non-static inner class, each instance
     * also holds a reference to the activity.
     */
    public class FirdariaItem implements MultiItemEntity {
        private int itemType;
        private int mainId;
        private FirdariaMainEntity entity;

        public FirdariaItem(int itemType, int mainId, FirdariaMainEntity entity) {
            this.itemType = itemType;
            this.mainId = mainId;
            this.entity = entity;
        }

        public FirdariaMainEntity getEntity() {
            return entity;
        }

        public int getMainId() {
            return mainId;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
