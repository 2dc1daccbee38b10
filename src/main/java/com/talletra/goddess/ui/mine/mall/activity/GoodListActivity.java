/*
 * Shows a paged, pull-to-refresh list of goods and opens a good's detail page on tap.
 * initViewsAndEvents builds the list, creates the presenter and starts the first load through
 * updateData. The presenter reports back through onGoodListLoaded or onGoodListFailed, and
 * isRefresh tells whether the page replaces the list or extends it. Pull-to-refresh calls
 * loadGoodList with true, and reaching the end of the list calls it with false.
 */
package com.talletra.goddess.ui.mine.mall.activity;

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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.mall.GoodRecommendEntity;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.mine.mall.adapter.GoodListItemAdapter;

import java.util.List;

import contract.GoodListPresenter;
import contract.GoodListView;

import presenter.GoodListPresenterImpl;

public class GoodListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, GoodListView, OnLoadMoreListener, OnItemClickListener {
    @BindView(2131364147)
    TextView icon_title;
    @BindView(2131366668)
    SwipeRefreshLayout refresh_layout;
    @BindView(2131366658)
    RecyclerView recyclerView;

    private GoodListItemAdapter listAdapter;
    private GoodListPresenter presenter;

    @Override
    protected int getContentViewLayoutID() {
        return 2131558651;
    }

    @Override
    protected View getLoadingTargetView() {
        return refresh_layout;
    }

    @Override
    protected void initViewsAndEvents() {
        icon_title.setText("万幸好物");

        refresh_layout.setColorSchemeColors(ContextCompat.getColor(this, 2131100392));
        refresh_layout.setOnRefreshListener(this);

        // With clipToPadding off, the 8 dp top padding offsets only the first row at rest, and
        // scrolled rows still draw through the padding area.
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(0, DisplayUtils.dp2px(8.0F), 0, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new GoodListItemAdapter();
        recyclerView.setAdapter(listAdapter);

        listAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        listAdapter.setOnItemClickListener(this);

        // The instance is not kept here. presenter is assigned only through setPresenter, and
        // every later call checks it for null.
        new GoodListPresenterImpl(GoodListActivity.this);

        updateData();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public void setPresenter(GoodListPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @OnClick(2131364075)
    public void onBackClick(View view) {
        finish();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The bounds check guards against a tap on a position the adapter no longer holds, such as
        // after a refresh shrank the list.
        if (!isDestroyed() && listAdapter != null && listAdapter.getItemCount() > position) {
            Bundle bundle = new Bundle();
            bundle.putString("gid", listAdapter.getItem(position).getGid());
            bundle.putString("forward_address_name", "万幸好物");
            readyGo(GoodDetailActivity.class, bundle);
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        if (presenter != null) {
            presenter.loadGoodList(false);
        }
    }

    @Override
    public void onRefresh() {
        if (presenter != null) {
            presenter.loadGoodList(true);
        }
    }

    @Override
    public void updateData() {
        // Skipped while refresh_layout is null, meaning the views are not bound. Otherwise the
        // empty state is hidden and the spinner shows before the refresh request goes out.
        if (refresh_layout != null) {
            hideEmpty();
            refresh_layout.setRefreshing(true);

            if (presenter != null) {
                presenter.loadGoodList(true);
            }
        }
    }

    @Override
    public void onGoodListLoaded(boolean isRefresh, List<GoodRecommendEntity> list, boolean hasMore) {
        if (!isDestroyed() && refresh_layout != null) {
            // On refresh, a non-empty page replaces the whole list; on load-more, it is appended.
            // An empty result on refresh shows the empty message, while an empty load-more page
            // changes no rows.
            if (list != null && list.size() > 0) {
                if (isRefresh) {
                    hideView();
                    refresh_layout.setRefreshing(false);

                    listAdapter.setList(list);
                } else {
                    listAdapter.addData(list);

                }
            } else {
                if (isRefresh) {
                    refresh_layout.setRefreshing(false);

                    showEmpty(getString(2131886540));
                }
            }

            // hasMore picks the footer state: loadMoreComplete lets the next scroll to the end
            // request another page, and loadMoreEnd stops further requests. Example: a refresh
            // that returns an empty list with hasMore false ends with the spinner off, the empty
            // message shown and paging stopped.
            if (hasMore) {
                listAdapter.getLoadMoreModule().
                        loadMoreComplete();
            } else {
                listAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }

    }

    @Override// 错误
    public void onGoodListFailed(boolean isRefresh, String message) {
        if (!isDestroyed() && refresh_layout != null) {
            // A failed refresh stops the spinner and shows the error view. A failed page only
            // marks the load-more footer as failed and leaves the rows already shown in place.
            if (isRefresh) {
                refresh_layout.setRefreshing(false);

                showGetDataError(getString(R.string.getdata_error_hint));
            } else {
                listAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }
}
