/*
 * Shows the user's lucky-star list in a pull-to-refresh, paged RecyclerView, while a
 * LuckyStarPresenter does the loading and deleting and reports back through the LuckyStarView
 * callbacks. initViewsAndEvents sets up the list, creates the presenter and starts the first
 * refresh. A refresh asks for the list from the start with loadLuckyStars(true), and load-more
 * asks for the next page with false. The results come back through showLuckyStarList,
 * showLuckyStarResult on failure, and showLuckyStarPage after a delete. Tapping a status-1 row
 * opens the submit screen for a result, and the returned question is then patched into that row.
 */
package com.talletra.goddess.ui.mine.activity;

import app.mine.presenter.MineLuckyStarPresenter;
import app.mvp.LuckyStarPresenter;
import app.mvp.LuckyStarView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.mine.MineLuckyStarEntity;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.home.activity.HomeSubmitProblemActivity;
import com.talletra.goddess.ui.mine.adapter.MineLuckyStarAdapter;
import com.talletra.goddess.view.CustomNewAlertDialog;

import java.util.List;

/**
 * 功能说明:我的幸运星
 */
public class MineLuckyStarActivity extends BaseActivity implements LuckyStarView, OnItemChildClickListener, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_save)
    TextView icon_save;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.collect_recyclerView)
    RecyclerView collect_recyclerView;
    /**
     * Set only through setPresenter; it stays null until then, which is why updateData checks it.
     */
    private LuckyStarPresenter presenter;
    private MineLuckyStarAdapter luckyStarAdapter;
    /**
     * Index of the row whose submit screen was opened; onActivityResult reads it to find the row
     * to update.
     */
    private int clickedPosition;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.app_mine_activity_collect;
    }

    @Override
    protected View getLoadingTargetView() {
        // The refresh layout is the view that loading, empty and error states are shown over.
        return refresh_layout;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        icon_save.setVisibility(View.GONE);
        icon_title.setText("我的幸运星");
        refresh_layout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        refresh_layout.setOnRefreshListener(this);
        // The spinner is shown from the start because updateData below begins a refresh load;
        // showLuckyStarList or showLuckyStarResult clears it.
        refresh_layout.setRefreshing(true);
        collect_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(1f)
                .setColor(0xffeeeeee)
                .build();
        collect_recyclerView.addItemDecoration(divider);
        luckyStarAdapter = new MineLuckyStarAdapter();
        collect_recyclerView.setAdapter(luckyStarAdapter);
        luckyStarAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        luckyStarAdapter.setOnItemChildClickListener(this);
        // The new presenter is not stored here; the presenter field is filled only by
        // setPresenter, and updateData loads nothing until that has happened.
        new MineLuckyStarPresenter(this);
        updateData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result can arrive after the activity is destroyed, so the list is left untouched then.
        if (isDestroyed()) {
            return;
        }
        if (resultCode == RESULT_OK && requestCode == BaseRequestCode.HOME_LUCKY_QUESTION_STATUS_REQUESTCODE) {
            if (data != null) {
                String question = data.getStringExtra("question");
                // Example: tapping row 3 sets clickedPosition to 3, so row 3 receives the returned
                // question and status 2, which no longer passes the status-1 check, so it cannot
                // be submitted again.
                luckyStarAdapter.getData().get(clickedPosition).setQuestion(question);
                luckyStarAdapter.getData().get(clickedPosition).setStatus(2);
                luckyStarAdapter.notifyItemChanged(clickedPosition);
            }
        }
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View v) {
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
        // The entity is captured here so the delete dialog's listener can use its id later.
        MineLuckyStarEntity entity = luckyStarAdapter.getItem(position);
        /*提交问题*/
        if (v.getId() == R.id.tv_next) {
            // Only status-1 rows open the submit screen; taps on other statuses do nothing.
            if (entity.getStatus() == 1) {
                v.setClickable(false);
                clickedPosition = position;
                Bundle bundle = new Bundle();
                bundle.putString("pid", luckyStarAdapter.getItem(position).getId());
                readyGoForResult(HomeSubmitProblemActivity.class, BaseRequestCode.HOME_LUCKY_QUESTION_STATUS_REQUESTCODE, bundle);
                v.setClickable(true);
            }
        }
        /*删除*/
        else if (v.getId() == R.id.tv_menu_delete) {
            CustomNewAlertDialog newAlertDialog = new CustomNewAlertDialog(this);
            // Only the left button deletes; the presenter reports back through showLuckyStarPage
            // with this same position.
            newAlertDialog.setTitle("确定要删除这条历史吗？")
                    .setLeftText("确认删除", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.followLuckyStar(entity.getId(), position);
                        }
                    })
                    .setRightText("我再想想", null)
                    .show();
        }
    }

    @Override
    public void onLoadMore() {
        // false asks for the next page, which showLuckyStarList appends rather than replaces.
        presenter.loadLuckyStars(false);
    }

    @Override
    public void onRefresh() {
        updateData();
    }

    @Override
    public void setPresenter(LuckyStarPresenter presenter) {
        // Every load and delete in this screen goes through the presenter stored here.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void updateData() {
        if (presenter != null) {
            presenter.loadLuckyStars(true);
        }
    }

    @Override
    public void showLuckyStarList(boolean isRefresh, List<MineLuckyStarEntity> list, boolean hasNextPage) {
        /*防止界面已消失*/
        if (collect_recyclerView == null) {
            return;
        }
        // A null or empty page on refresh shows the empty hint; on load-more it adds nothing.
        if (list != null && list.size() > 0) {
            if (isRefresh) {
                hideEmpty();
                refresh_layout.setRefreshing(false);
                // A refresh replaces the whole list, while a later page is appended below.
                luckyStarAdapter.setList(list);
            } else {
                luckyStarAdapter.addData(list);
            }
        } else {
            if (isRefresh) {
                refresh_layout.setRefreshing(false);
                showEmpty(getString(R.string.getdata_empty_hint));
            }
        }
        // hasNextPage decides whether the load-more footer stays ready for another page or shows
        // the end of the list.
        if (hasNextPage) {
            luckyStarAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            luckyStarAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void showLuckyStarError(String msg) {
        // A list error is only shown as a toast; the list and spinners are left as they are.
        ToastUtils.showShortSafe(msg);
    }

    @Override
    public void showLuckyStarPage(int msgId, int position) {
        // The position comes from the delete tap, so the removed row is the one the user
        // confirmed.
        luckyStarAdapter.removeAt(position);
        ToastUtils.showShortSafe(msgId);
    }

    @Override
    public void showLuckyStarResult(boolean isRefresh, String hint) {
        /*防止界面已销毁*/
        if (refresh_layout == null || isDestroyed()) {
            return;
        }
        // A failed refresh replaces the content with the error view, while a failed load-more
        // marks only the footer as failed and keeps the rows already loaded.
        if (isRefresh) {
            refresh_layout.setRefreshing(false);
            showGetDataError(getString(R.string.getdata_error_hint));
        } else {
            luckyStarAdapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
