/*
 * Lists the user's rectification results with pull-to-refresh and paging, and lets each entry be
 * deleted or opened. The presenter loads pages and answers through showRectificationResults or showLoadError
 * with an isRefresh flag that decides whether the list is replaced or appended. Tapping a child
 * view of an entry records its position and reId. The delete link opens a confirm dialog that asks
 * the presenter to delete, and onDeleteSuccess removes the recorded row. The action button opens
 * the detail screen or the start screen, depending on the entry's status.
 */
package com.talletra.goddess.ui.mine.rectification.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import contract.RectificationResultsPresenter;
import contract.RectificationResultsView;

import butterknife.BindView;
import butterknife.OnClick;

import app.presenter2.RectificationListPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.libbase.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.rectification.RectificationResultsEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.ui.mine.rectification.adapter.RectificationResultsAdapter;
import com.talletra.goddess.util.ThrottleUtils;
import com.talletra.goddess.view.AskUserChoiceDialog;

import java.util.List;

public class RectificationResultsActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, RectificationResultsView,
        OnItemChildClickListener,
        OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    private RectificationResultsPresenter presenter;
    private RectificationResultsAdapter adapter;
    /**
     * Built on first use and reused; its delete action reads archivesId and reId at click time, so
     * it always targets the last tapped entry.
     */
    private AskUserChoiceDialog deleteDialog;
    /**
     * Comes from the archivesId extra, otherwise from the presenter, otherwise from the user's own
     * archive id at delete time.
     */
    private String archivesId;
    private String reId;
    /**
     * Data position of the last tapped entry; stays -1 until one is tapped, and in that case
     * onDeleteSuccess removes nothing.
     */
    private int selectedPosition = -1;

    @OnClick(R.id.ivBack)
    public void onBackClick(View view) {
        onBackPressed();
    }

    private void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new AskUserChoiceDialog(mContext)
                    .setQuestion("您确定要删除该条结果?")
                    .setOptionBackgroundRes(R.drawable.shape_corners_r2_white)
                    .showTopImage(false)
                    .setEnsureTextColor("#ff333333")
                    .setEnsureText("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteDialog.dismiss();
                        }
                    })
                    .setCancelText("确认删除", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty(archivesId)) {
                                archivesId = UserInstance.INSTANCE.getMineArchivesId();
                            }
                            presenter.deleteRectification(archivesId, reId);
                        }
                    });
        }
        deleteDialog.show();
    }

    @Override
    public void showDeleteError(String msg) {
        ToastUtils.showShort("删除失败：" + msg);
    }

    @Override
    public void showLoadError(boolean isRefresh, String msg) {
        // Only a refresh stops the spinner; a failed page load marks load-more as failed so it can be retried.
        if (refresh_layout != null && isRefresh) {
            refresh_layout.setRefreshing(false);
        } else if (!isRefresh && adapter != null) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
        ToastUtils.showShort("获取数据失败：" + msg);
    }

    @Override
    public void onDeleteSuccess() {
        if (isDestroyed() || recyclerView == null || adapter == null) {
            return;
        }
        ToastUtils.showShort("删除成功");
        if (selectedPosition != -1) {
            // The position is the one saved when the delete link was tapped.
            adapter.removeAt(selectedPosition);
            // Only the header view is left
            if (adapter.getItemCount() <= 1) {
                showEmpty(getString(R.string.empty_msg_default));
            }
        }
    }

    @Override
    public void setPresenter(RectificationResultsPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            archivesId = extras.getString("archivesId");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_rectification_results;
    }

    @Override
    protected View getLoadingTargetView() {
        return refresh_layout;
    }

    @Override
    public void showRectificationResults(boolean isRefresh, List<RectificationResultsEntity> datas, boolean hasMore) {
        if (isDestroyed() || recyclerView == null) {
            return;
        }
        if (datas == null || datas.isEmpty()) {
            if (refresh_layout != null && isRefresh) {
                refresh_layout.setRefreshing(false);
                showEmpty(getString(R.string.empty_msg_default));
            }
        } else {
            if (refresh_layout != null && isRefresh) {
                hideLoading();
                hideEmpty();
                refresh_layout.setRefreshing(false);
                adapter.setList(datas);
            } else {
                adapter.addData(datas);
            }
        }
        if (hasMore) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    protected void initViewsAndEvents() {
        new RectificationListPresenter(this);
        if (presenter != null) {
            presenter.loadResults(true);
        }
        if (TextUtils.isEmpty(archivesId)) {
            archivesId = presenter.getMineArchivesId();
        }
        refresh_layout.setColorSchemeColors(ContextCompat.getColor(this, R.color.textColor_red));
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setRefreshing(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RectificationResultsAdapter();
        recyclerView.setAdapter(adapter);
        DividerDecoration decoration = new DividerDecoration.Builder(mContext)
                .setHeight((float) DisplayUtils.dp2px(10))
                .setColor(Color.TRANSPARENT)
                .build();
        recyclerView.addItemDecoration(decoration);
        // A 4dp transparent header adds top spacing; because it is a header, the adapter's item
        // count is one more than the data size.
        View headview = new View(mContext);
        headview.setBackgroundColor(Color.TRANSPARENT);
        headview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(4)));
        adapter.addHeaderView(headview);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores taps while the list is empty or within 360 ms of an earlier call, so a double
        // tap does not trigger two actions.
        if (this.adapter != null && !this.adapter.getData().isEmpty()
            && !ThrottleUtils.isCalledWithinInterval(360)) {
            selectedPosition = position;
            RectificationResultsEntity entity = this.adapter.getData().get(position);
            if (entity != null) {
                reId = entity.getReid();
                if (view.getId() == R.id.tv_order_hint) {
                    showDeleteDialog();
                } else if (view.getId() == R.id.btn_right) {
                    Bundle bundle = new Bundle();
                    bundle.putString("reid", reId);
                    // Status 2 opens the detail screen and status 3 the start screen, both with
                    // the reid key; any other status only records the selection.
                    if (entity.getStatus() == 2) {
                        readyGo(RectificationDetailActivity.class, bundle);
                    } else if (entity.getStatus() == 3) {
                        Intent intent = new Intent(this, StartRectificationActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Passes false to ask for the next page; showRectificationResults appends those results when isRefresh
        // is false.
        if (presenter != null) {
            presenter.loadResults(false);
        }
    }

    @Override
    protected void onPause() {
        // Dismisses an open delete dialog so it is not left over the paused screen.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // Passes true to reload from the start; showRectificationResults then replaces the list and stops the
        // spinner.
        if (presenter != null) {
            presenter.loadResults(true);
        }
    }
}
