/*
 * Shows the detail of one rectification result, chosen by the reid extra: a set of candidate time
 * plans and the events behind them. initViewsAndEvents builds the views and asks the presenter to
 * load. The presenter answers through showResultDetail, which stores resultTimes and events and
 * calls renderResultPlans to inflate one row per plan. Tapping a row's button records
 * selectedIndex and opens a confirm dialog; on confirm the presenter adopts that plan, and
 * onUseSuccess marks it as the only adopted one and rebuilds the rows. The event list starts
 * collapsed to its first entry, with a footer that expands or collapses it.
 */
package com.talletra.goddess.ui.mine.rectification.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter2.RectificationPresenter;

import contract.RectificationDetailPresenter;
import contract.RectificationDetailView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.libbase.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.rectification.RectificationResultDetailEntity;
import com.talletra.goddess.beans.rectification.RectificationResultTimeEntity;
import com.talletra.goddess.beans.rectification.RectificationTypeEntity;
import com.talletra.goddess.beans.rectification.RectificationUseResultInfoEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.kt.ui.astrolable.activity.AstroSingleActivity;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.model_bean.rectification.RectificationEventInfo;
import com.talletra.goddess.ui.mine.rectification.adapter.RectificationEventResultAdapter;
import com.talletra.goddess.ui.mine.rectification.view.RectificationUsedDialog;
import com.talletra.goddess.util.CacheUtils;
import com.talletra.goddess.util.JsonUtils;

import org.koin.java.KoinJavaComponent;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class RectificationDetailActivity extends BaseActivity implements RectificationDetailView {

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.rectifucation_result_plan_layout)
    LinearLayout rectifucation_result_plan_layout;
    @BindView(R.id.rectification_result_archive_name_text)
    TextView rectification_result_archive_name_text;
    @BindView(R.id.rectification_result_birth_time_text)
    TextView rectification_result_birth_time_text;
    @BindView(R.id.rectification_result_time_range_text)
    TextView rectification_result_time_range_text;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Assigned only in setPresenter; every load and adopt request goes through it.
     */
    private RectificationDetailPresenter presenter;
    /**
     * Result id from the reid extra; sent with both the detail load and the adopt request.
     */
    private String reId;
    /**
     * Full event list from the last detail load; the adapter holds either this list or its
     * first-element sublist.
     */
    private List<RectificationEventInfo> events;
    private View footerView;
    private RectificationEventResultAdapter resultAdapter;
    /**
     * Read from the bundled RectificationType.json asset and handed to the event adapter; stays
     * null if the asset does not parse into an entity.
     */
    private Map<String, String> typeMap;
    private TextView footerText;
    private ImageView footerArrow;
    /**
     * True while the event list shows every event, false while it shows only the first.
     */
    private boolean expanded;
    /**
     * Candidate plans in display order; row i of the plan layout is built from element i, so
     * indexes here match row positions.
     */
    private List<RectificationResultTimeEntity> resultTimes;
    /**
     * Index in resultTimes of the plan whose button was tapped last; read when the dialog is
     * confirmed and again in onUseSuccess.
     */
    private int selectedIndex;
    /**
     * Created on first use and reused for every later selection.
     */
    private RectificationUsedDialog usedDialog;

    @OnClick(R.id.ivBack)
    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Rebuilds the plan rows from resultTimes, clearing old rows first so a second call does not
     * duplicate them; with a null or empty list it does nothing and any old rows stay.
     */
    private void renderResultPlans() {
        if (resultTimes != null && resultTimes.size() > 0) {
            if (rectifucation_result_plan_layout.getChildCount() > 0) {
                rectifucation_result_plan_layout.removeAllViews();
            }
            for (int i = 0; i < resultTimes.size(); i++) {
                final RectificationResultTimeEntity timeEntity = resultTimes.get(i);
                View childView = LayoutInflater.from(mContext).inflate(R.layout.item_rectification_result_time_layout, null);
                RelativeLayout relativeLayout = childView.findViewById(R.id.rectifucation_result_time_item_layout);
                // The layout params can be null here, so full-width, wrap-height params are
                // supplied before the 10dp bottom margin is set.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
                if (params == null) {
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                params.setMargins(0, 0, 0, DisplayUtils.dp2px(10));
                relativeLayout.setLayoutParams(params);
                ImageView headImg = childView.findViewById(R.id.rectifucation_result_img_view);
                TextView methodText = childView.findViewById(R.id.rectifucation_result_method_text);
                Button button = childView.findViewById(R.id.rectifucation_result_button);
                TextView originCheckText = childView.findViewById(R.id.rectifucation_result_origin_check_text);
                TextView timeDayText = childView.findViewById(R.id.rectifucation_result_time_day_text);
                TextView timeText = childView.findViewById(R.id.rectifucation_result_time_text);
                TextView timeDesc = childView.findViewById(R.id.rectifucation_result_time_desc);
                TextView resultValue = childView.findViewById(R.id.rectifucation_result_value_text);
                // The badge cycles through three images by position: rows 0, 3, 6 get the first,
                // rows 1, 4, 7 the second, rows 2, 5, 8 the third.
                switch (i % 3) {
                    case 0:
                        headImg.setImageResource(R.drawable.ic_rectifucation_result_best);
                        break;
                    case 1:
                        headImg.setImageResource(R.drawable.ic_rectifucation_result_better);
                        break;
                    case 2:
                        headImg.setImageResource(R.drawable.ic_rectifucation_result_bad);
                        break;
                }
                // Row 0 gets the best-plan label; later rows are numbered from 2, so index 1 shows
                // 2 and index 2 shows 3.
                if (i == 0) {
                    methodText.setText("最佳方案");
                } else {
                    methodText.setText("推荐方案 " + (i + 1));
                }
                // Splits a time such as 12/05 10:30: day is the text before the first slash (12),
                // the date becomes 05 once day and the slash are removed, and the clock part is
                // 10:30. A string without a space leaves the three fields as inflated, and parse
                // errors are only printed.
                try {
                    String time = timeEntity.getTime();
                    if (!TextUtils.isEmpty(time)) {
                        String day = time.split("/")[0];
                        String[] orai = time.split(" ");
                        if (orai.length > 1) {
                            String date = orai[0].replaceFirst(Pattern.quote(day), "").replace("/", "");
                            String finallyTime = orai[1];
                            timeDayText.setText("/ " + date);
                            timeText.setText(day);
                            timeDesc.setText(finallyTime);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The score is shown unchanged with a percent sign, so 87 becomes 87%.
                resultValue.setText(timeEntity.getScore() + "%");
                // Status 1 marks the adopted plan: its button is relabelled and disabled, and the
                // link to the chart screen is shown. Other statuses keep the defaults of the
                // freshly inflated row.
                if (timeEntity.getStatus() == 1) {
                    button.setText("已采用");
                    button.setEnabled(false);
                    originCheckText.setVisibility(View.VISIBLE);
                    originCheckText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("forward_address_name", "校准生辰推荐方案");
                            readyGo(AstroSingleActivity.class);
                        }
                    });
                }
                // Each listener captures its own entity; at click time indexOf gives its position,
                // the first entry equal to it.
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (resultTimes != null && resultTimes.size() > 0) {
                            selectedIndex = resultTimes.indexOf(timeEntity);
                            showUsedDialog(timeEntity.getTime());
                        }
                    }
                });
                rectifucation_result_plan_layout.addView(childView);
            }
        }
    }

    /**
     * The listener is attached only when the dialog is created, and it reads selectedIndex at
     * confirm time, so the reused dialog always acts on the latest tapped row. The size check
     * skips the request if resultTimes has been replaced by a shorter list in the meantime.
     */
    private void showUsedDialog(String time) {
        if (null == usedDialog) {
            usedDialog = new RectificationUsedDialog(mContext);
            usedDialog.setListener(new RectificationUsedDialog.OnUsedListener() {
                @Override
                public void onUsed() {
                    if (resultTimes != null && resultTimes.size() > selectedIndex) {
                        presenter.useRectification(reId, resultTimes.get(selectedIndex).getId());
                    }
                }
            });
        }
        // The dialog shows the user's own archive id together with the chosen time text.
        String archivesId = UserInstance.INSTANCE.getMineArchivesId();
        usedDialog.showInfo(archivesId, time);
    }

    @Override
    public void showLoadError(String msg) {
        ToastUtils.showShort("获取信息失败：" + msg);
    }

    @Override
    public void onUseSuccess(RectificationUseResultInfoEntity useResultInfo) {
        if (resultTimes != null && resultTimes.size() > 0) {
            for (int i = 0; i < resultTimes.size(); i++) {
                if (i == selectedIndex) {
                    resultTimes.get(i).setStatus(1);
                } else {
                    resultTimes.get(i).setStatus(0);
                }
            }
            ((ArchivesListManager) KoinJavaComponent.get(ArchivesListManager.class)).rectificationUseUpdate(useResultInfo);
        }
        rectifucation_result_plan_layout.removeAllViews();
        renderResultPlans();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            reId = extras.getString("reid");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_rectification_details;
    }

    @Override
    protected View getLoadingTargetView() {
        return nestedScrollView;
    }

    @Override
    protected void initViewsAndEvents() {
        if (TextUtils.isEmpty(reId)) {
            showEmpty("数据传输错误，请返回刷新后重新进入~");
        }
        new RectificationPresenter(this);
        if (presenter != null) {
            presenter.getRectificationDetail(reId);
        }
        ArchivesInfo info = UserInstance.INSTANCE.getArchivesInfo();
        if (info != null) {
            rectification_result_archive_name_text.setText(info.getName());
        }
        String typeExpString = CacheUtils.readAssetText(mContext, "RectificationType.json");
        RectificationTypeEntity typeEntity = JsonUtils.parseJsonToObject(typeExpString, RectificationTypeEntity.class);
        if (typeEntity != null) {
            typeMap = typeEntity.getType_map();
        }
        // Vertical scrolling is turned off on the list so the outer NestedScrollView scrolls the
        // whole page instead.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Transparent 10dp dividers act as spacing between event items.
        DividerDecoration decoration = new DividerDecoration.Builder(mContext)
                .setHeight(com.talletra.goddess.libbase.R.dimen.dp_10)
                .setColor(Color.TRANSPARENT)
                .build();
        recyclerView.addItemDecoration(decoration);
        resultAdapter = new RectificationEventResultAdapter(typeMap);
        // Inflated once and added to the adapter only when there is more than one event.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_rectification_result_footview, null);
        footerText = footerView.findViewById(R.id.footer_text);
        footerArrow = footerView.findViewById(R.id.footer_arrow);
        // Toggles between showing only the first event and the full list
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing shows events.subList(0, 1), which is valid because the footer exists
                // only when events has more than one element. The arrow turns to 180 degrees when
                // expanded and back to 0 when collapsed, over 300 ms.
                if (expanded) {
                    expanded = false;
                    resultAdapter.setList(events.subList(0, 1));
                    footerText.setText("查看更多事件信息");
                    footerArrow.animate().rotation(0).setDuration(300).start();
                } else {
                    expanded = true;
                    resultAdapter.setList(events);
                    footerText.setText("收起");
                    footerArrow.animate().rotation(180).setDuration(300).start();
                }
            }
        });
        recyclerView.setAdapter(resultAdapter);
    }

    @Override
    public void showResultDetail(RectificationResultDetailEntity detailData) {
        // recyclerView is null once the bindings are cleared, so a response that arrives late is
        // ignored.
        if (detailData == null || recyclerView == null) {
            return;
        }
        resultTimes = detailData.getResult();
        renderResultPlans();
        rectification_result_birth_time_text.setText(detailData.getRecode_time());
        // Shows the range as start, a joining word, then end, for example A 至 B.
        String start = detailData.getStart_time() + " 至 " + detailData.getEnd_time();
        rectification_result_time_range_text.setText(start);
        events = detailData.getEvents();
        // With more than one event, the list starts collapsed to the first one and the footer is
        // added once; the footer count guard keeps repeated loads from stacking footers. Otherwise
        // the whole list, possibly null or a single event, is shown with no footer.
        if (events != null && events.size() > 1) {
            if (resultAdapter.getFooterLayoutCount() <= 0) {
                resultAdapter.addFooterView(footerView);
            }
            resultAdapter.setList(events.subList(0, 1));
        } else {
            resultAdapter.setList(events);
        }
    }

    @Override
    public void setPresenter(RectificationDetailPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void showUseError(String msg) {
        ToastUtils.showShort("采用失败：" + msg);
    }
}
