/*
 * "回复我的" of the message center: the replies to the user's comments as a pull-to-refresh, paged
 * list. MineReplyPresenterImpl loads the pages (/api/v16/reply/me) and answers through the
 * ReplyView callbacks: a refresh (loadReplies(true)) replaces the list, load-more
 * (loadReplies(false)) appends the next page.
 */
package com.talletra.goddess.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.mine.MineReplyEntity;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.mine.adapter.MineReplyAdapter;

import java.util.List;

import app.mine.presenter.MineReplyPresenterImpl;
import app.mvp.ReplyPresenter;
import app.mvp.ReplyView;

/**
 * 回复我的
 */
public class MineReplyActivity extends BaseActivity implements ReplyView, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_save)
    TextView icon_save;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.collect_recyclerView)
    RecyclerView collect_recyclerView;
    /**
     * Null until MineReplyPresenterImpl calls setPresenter, so a loadReplies call made before
     * registration would throw a NullPointerException.
     */
    private ReplyPresenter presenter;
    private MineReplyAdapter replyAdapter;

    @Override
    protected int getContentViewLayoutID() {
        // The layout app_mine_activity_collect supplies refresh_layout and collect_recyclerView
        // for this list.
        return R.layout.app_mine_activity_collect;
    }

    @Override
    protected View getLoadingTargetView() {
        return refresh_layout;
    }

    /**
     * No extras are read, so the screen depends on nothing in the launch intent.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        icon_save.setVisibility(View.GONE);
        icon_title.setText("回复我的");
        refresh_layout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        refresh_layout.setOnRefreshListener(this);
        // Shows the spinner for the first load; only a refresh result or a failed refresh clears
        // it.
        refresh_layout.setRefreshing(true);
        collect_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        replyAdapter = new MineReplyAdapter();
        collect_recyclerView.setAdapter(replyAdapter);
        // The adapter's load-more module calls onLoadMore when the list reaches its footer, which
        // requests the next page.
        replyAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // The presenter registers itself through setPresenter.
        new MineReplyPresenterImpl(this);
        // The first request is a refresh, so its page replaces the adapter's list instead of being
        // appended.
        presenter.loadReplies(true);
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View v) {
        finish();
    }

    @Override
    public void onRefresh() {
        presenter.loadReplies(true);
    }

    @Override
    public void onLoadMore() {
        presenter.loadReplies(false);
    }

    @Override
    public void setPresenter(ReplyPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void showReplyList(boolean refresh, List<MineReplyEntity> entities, boolean hasMore, int count) {
        // Replies can arrive after the views are released or the activity is finished; in that
        // case the result is dropped.
        if (collect_recyclerView == null || isDestroyed()) {
            return;
        }
        if (refresh) {
            refresh_layout.setRefreshing(false);
            // An empty or null first page shows the empty hint, and the list is still replaced, so
            // earlier rows disappear.
            if (entities == null || entities.isEmpty()) {
                showEmpty(getString(R.string.getdata_empty_hint));
            } else {
                hideEmpty();
            }
            replyAdapter.setList(entities);
        } else if (entities != null) {
            replyAdapter.addData(entities);
        }
        // hasMore sets the footer state: loadMoreComplete lets a later scroll call onLoadMore
        // again, while loadMoreEnd marks the list as finished and stops further page requests.
        if (hasMore) {
            replyAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            replyAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void showReplyLoading(boolean refresh) {
        if (refresh_layout == null || isDestroyed()) {
            return;
        }
        // A failed refresh shows the error view; a failed page marks only the footer.
        if (refresh) {
            refresh_layout.setRefreshing(false);
            showGetDataError(getString(R.string.getdata_error_hint));
        } else {
            // loadMoreFail marks only the footer, so the rows already loaded stay on screen.
            replyAdapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
