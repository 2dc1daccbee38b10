/*
 * Lists growth records in a paged, swipe-refreshable list filtered by an integer type from the
 * arguments. Judging by the empty messages, 1 is income, 2 is spending and anything else is all
 * records. initViewsAndEvents builds the adapter and a MineGrowupPresenter, then requests the
 * first page right away through updateData. Refresh and load-more both call loadGrowupInfo with a
 * refresh flag. Results come back through showGrowupList or showGrowupResult, which replace or
 * append rows and set the load-more state.
 */
package com.talletra.goddess.ui.mine.fragment;

import app.mine.presenter.MineGrowupPresenter;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.beans.mine.MineGrowupEntity;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.mine.adapter.MineGrowupItemAdapter;

import java.util.List;

import app.mvp.GrowupPresenter;
import app.mvp.GrowupView;

public class MineGrowupListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, GrowupView {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MineGrowupItemAdapter adapter;
    /**
     * This field is assigned only in setPresenter; while it is null, load requests are skipped.
     */
    private GrowupPresenter presenter;

    /**
     * Defaults to 0 when no arguments are set, which selects the generic empty message.
     */
    private int type;

    public static MineGrowupListFragment newInstance(int type){
        Bundle args = new Bundle();
        MineGrowupListFragment fragment = new MineGrowupListFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showGrowupResult(boolean isRefresh, String string) {
        if (isAdded() && refresh_layout != null) {
            refresh_layout.setRefreshing(false);
            // A refresh failure with no rows shows the full-page error. With rows already shown,
            // only the load-more footer is marked failed.
            if (isRefresh && adapter.getItemCount() <= 0) {
                showGetDataError(getString(R.string.getdata_error_hint));
            } else {
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    @Override
    public void showGrowupList(boolean isRefresh, List<MineGrowupEntity> list, boolean hasData) {
        // Drops results that arrive after detach or unbind.
        if (isAdded() && recyclerView != null) {
            if (isRefresh) {
                refresh_layout.setRefreshing(false);
                if (list == null || list.size() <= 0) {
                    // The empty text follows the type. For example, type 2 shows the spending
                    // message, and 0 falls to the generic one.
                    if (type == 1) {
                        showEmpty("暂无成长收入记录");
                    } else if (type == 2) {
                        showEmpty("暂无成长支出记录");
                    } else {
                        showEmpty("暂无成长记录");
                    }
                } else {
                    hideView();
                    adapter.setList(list);
                }
            } else {
                adapter.addData(list);
            }
            // Setting loadMoreEnd when there is no more data stops further onLoadMore calls until
            // a refresh.
            if (hasData) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mine_growup_list;
    }

    @Override
    protected View getLoadingTargetView() {
        return refresh_layout;
    }

    @Override
    protected void initViewsAndEvents() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        //下拉刷新设置
        refresh_layout.setColorSchemeColors(
                ContextCompat.getColor(mContext, R.color.colorPrimary));
        refresh_layout.setOnRefreshListener(this);
        //设置recyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MineGrowupItemAdapter();
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        //第一次加载数据
        refresh_layout.setRefreshing(true);
        new MineGrowupPresenter(this);
        // Unlike a deferred first load, this requests data right away. It only has an effect if
        // the presenter has already been set through setPresenter.
        updateData();
    }

    @Override
    public void setPresenter(GrowupPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void onLoadMore() {
        if (null != this.presenter) {
            // Passes false so the presenter appends the next page rather than reloading.
            presenter.loadGrowupInfo(false, type);
        }
    }

    @Override
    public void onRefresh() {
        updateData();
    }

    @Override
    public void updateData() {
        if (null != presenter) {
            // Passes true to reload from the first page. Both pull-to-refresh and external
            // updateData calls come through here.
            presenter.loadGrowupInfo(true, type);
        }
    }
}
