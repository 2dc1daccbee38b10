/*
 * Shows the user's fortune diary entries as a paged, pull-to-refresh list, and sends taps on an
 * entry to editing, deleting or the entry's linked page. Every list request goes through the
 * presenter's saveDiary: true with recordId fetches the first page, and false fetches the next
 * page. The presenter answers through the app.mvp.DiaryView callbacks, which fill or extend the adapter
 * and set the load-more footer state. removePosition is shared state: each item tap records it,
 * and both an edit result and a confirmed deletion later act on that row.
 */
package com.talletra.goddess.ui.mine.activity;

import app.mine.presenter.MineDiaryPresenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import eventbus.EventBusHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.libbase.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.mine.DiaryInfo;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.ui.home.activity.DailyFortuneDiaryCreateActivity;
import com.talletra.goddess.ui.mine.adapter.DailyFortuneDiaryAdapter;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.view.CustomAlertDialog;

import java.util.List;

import app.mvp.DiaryPresenter;

import org.joda.time.DateTime;
import app.mvp.DiaryView;

/**
 * 运势日记
 */
public class DailyFortuneDiaryHistoryActivity extends BaseActivity implements
        OnLoadMoreListener, OnItemChildClickListener, DiaryView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.collect_recyclerView)
    RecyclerView collect_recyclerView;
    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_save)
    TextView icon_save;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;

    private DiaryPresenter presenter;
    private DailyFortuneDiaryAdapter adapter;
    /**
     * Read from the "from" extra. Only the value "daily_fortune" makes a deletion post the
     * remaining-count event.
     */
    private String from;
    /**
     * Optional date passed on to the create screen. When it is empty, the create screen gets
     * today's date instead.
     */
    private String time;
    /**
     * Read from the "rid" extra and sent with every list request.
     */
    private String recordId;
    /**
     * Row of the last tapped item. It starts at 0 and becomes -1 after a deletion removes that
     * row, which blocks a second removal until another row is tapped.
     */
    private int removePosition;

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            from = extras.getString("from");
            time = extras.getString("time");
            recordId = extras.getString("rid");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_daily_fortune_diary_history;
    }

    @Override
    protected View getLoadingTargetView() {
        return refresh_layout;
    }

    @Override
    protected void initViewsAndEvents() {
        icon_save.setText("新建");
        icon_title.setText("运势日记");
        refresh_layout.setColorSchemeColors(ContextCompat.getColor(this, R.color.palette_base_yellow1));
        refresh_layout.setOnRefreshListener(this);
        collect_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A transparent divider of dp_10 height, so rows are separated by a gap showing the light
        // grey list background set below.
        DividerDecoration decoration = new DividerDecoration.Builder(mContext).setHeight(com.talletra.goddess.libbase.R.dimen.dp_10).setColor(Color.TRANSPARENT).build();
        collect_recyclerView.addItemDecoration(decoration);
        collect_recyclerView.setBackgroundColor(0xFFF9F9F9);
        adapter = new DailyFortuneDiaryAdapter();
        collect_recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setOnItemChildClickListener(this);
        // The presenter is not stored here. The field is filled only when setPresenter is called,
        // and updateData does nothing while it is still null.
        new MineDiaryPresenter(this);
        updateData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results can arrive after the activity is destroyed. In that case the adapter is left
        // untouched.
        if (this.isDestroyed()) return;
        if (resultCode == Activity.RESULT_OK && requestCode == BaseRequestCode.DIARY_EDIT_RESULT_REQUESTCODE) {
            if (data != null) {
                DiaryInfo diaryInfo = data.getParcelableExtra("diaryInfo");
                boolean isSubmit = data.getBooleanExtra("isSubmit", false);
                // isSubmit true means a new entry was created. With an empty list, the first page
                // is reloaded instead of inserting, and hideLoading clears the empty state.
                // Otherwise the entry goes on top and the list scrolls to it.
                if (isSubmit) {
                    if (adapter.getData().size() <= 0) {
                        hideLoading();
                        presenter.saveDiary(true, recordId);
                    } else {
                        adapter.addData(0, diaryInfo);
                        collect_recyclerView.smoothScrollToPosition(0);
                    }
                } else {
                    // An edited entry replaces the row recorded in removePosition by the tap that
                    // opened the editor.
                    adapter.setData(removePosition, diaryInfo);
                }
            }
        }
    }

    @OnClick(R.id.backIconView)
    public void onBackClick(View v) {
        finish();
    }

    @OnClick(R.id.icon_save)
    public void onCreateClick(View v) {
        // Without an archive, the user is sent to create an archive instead of a diary entry.
        if (UserInstance.INSTANCE.getArchivesInfo() == null) {
            readyGo(AddArchivesActivity.class);
        } else {
            Bundle bundle = new Bundle();
            if (TextUtils.isEmpty(time)) {
                // Today's date from Joda-Time, written as four-digit year, two-digit month and
                // two-digit day.
                bundle.putString("time", new DateTime().toString("yyyy-MM-dd"));
            } else {
                bundle.putString("time", time);
            }
            bundle.putString("from", "diary_list");
            readyGoForResult(DailyFortuneDiaryCreateActivity.class, BaseRequestCode.DIARY_EDIT_RESULT_REQUESTCODE, bundle);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Recorded before branching on the tapped view, so every child tap, not only delete, moves
        // the row that later edit results and deletions act on.
        removePosition = position;
        DiaryInfo item = this.adapter.getItem(position);
        if (view.getId() == R.id.tv_diary_delete) {
            // Deletion only asks for confirmation here. The row itself is removed later, in
            // showDiaryEmpty.
            showDeleteConfirm(item.getId());
        } else if (view.getId() == R.id.tv_to_look) {
            Bundle bundle = new Bundle();
            bundle.putString("forward_address_name", "运势日记历史页");
            RouteUtils.jumpTo(this, item.getTarget(), item.getLink(), bundle);
        }else if(view.getId()==R.id.tv_diary_edit){
            Bundle bundle = new Bundle();
            LogUtils.e("getRecode_is_del===="+item.getRecode_is_del());
            LogUtils.e("getRecode_is_del===="+item.getContent());
            bundle.putParcelable("diaryInfo", item);
            bundle.putString("from", "diary_list");
            // The create screen gets a boolean that is true only when getRecode_is_del() equals 1.
            bundle.putBoolean("reecode_is_del", item.getRecode_is_del() == 1);
            readyGoForResult(DailyFortuneDiaryCreateActivity.class, BaseRequestCode.DIARY_EDIT_RESULT_REQUESTCODE, bundle);
        }
    }

    @Override
    public void onLoadMore() {
        // false asks for the page after the ones already shown.
        presenter.saveDiary(false, recordId);
    }

    @Override
    public void onRefresh() {
        updateData();
    }

    @Override
    public void updateData() {
        if (presenter != null) presenter.saveDiary(true, recordId);
    }

    @Override
    public void showDiaryList(boolean isRefresh, List<DiaryInfo> list, boolean hasMore) {
        // This field is null once view bindings are cleared, so late responses are dropped.
        if (collect_recyclerView != null) {
            if (list != null && list.size() > 0) {
                // A refresh replaces the whole list, and a later page is appended. An empty later
                // page changes nothing except the footer.
                if (isRefresh) {
                    hideLoading();
                    refresh_layout.setRefreshing(false);
                    adapter.setList(list);
                } else {
                    adapter.addData(list);
                }
            } else if (isRefresh) {
                refresh_layout.setRefreshing(false);
                showEmpty(getString(R.string.empty_message));
            }
            // hasMore decides whether the footer may ask for another page (loadMoreComplete) or
            // shows the end (loadMoreEnd). It runs for empty and non-empty results alike.
            if (hasMore) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    public void showDiaryError(String errorMsg) {
        if (this.isDestroyed()) return;
        showToast(errorMsg);
    }

    @Override
    public void showDiaryEmpty() {
        if (this.isDestroyed()) return;
        // Removes the row only while removePosition still points inside the list. For example,
        // with 3 rows and removePosition 2, the last row goes and removePosition becomes -1.
        if (adapter != null && removePosition > -1 && adapter.getData().size() > removePosition) {
            adapter.remove(removePosition);
            removePosition = -1;
            if (this.adapter.getData().size() <= 0) {
                showEmpty(getString(R.string.empty_message));
            }
            if ("daily_fortune".equals(from)) {
                // The event carries the number of rows left after the removal.
                EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.DAILY_FORTUNE_NOTENUM_EVENTCODE, adapter.getData().size()));
            }
        }
    }

    @Override
    public void showDiaryResult(boolean refresh, String errorMsg) {
        if (this.isDestroyed()) return;
        // A failed first page stops the spinner and shows the error view. A failed later page
        // marks the footer as failed through the adapter's load-more module.
        if (refresh) {
            refresh_layout.setRefreshing(false);
            showGetDataError(getString(com.talletra.goddess.model_bean.R.string.getdata_error_hint));
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void setPresenter(DiaryPresenter presenter) {
        // Every request method above reads this field. updateData is the only caller that checks
        // whether it is still unset.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    private void showDeleteConfirm(final String diaryId) {
        CustomAlertDialog dialog = new CustomAlertDialog(mContext);
        dialog.setTitle("您确定要删除该运势日记吗?").setTitleTextSize(17).setButtonsTextSize(14).setEnsureText(null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming calls loadDiary with the entry id. Removing the row happens in
                // showDiaryEmpty, not here.
                presenter.loadDiary(diaryId);
            }
        }).show();
    }

}
