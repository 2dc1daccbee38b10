/*
 * Lists the discount-card gift history as a paged list with pull to refresh. initViewsAndEvents
 * builds the list and a DiscountPresentPresenter, then starts a first load. Refresh and load-more
 * both go through the PresentCardPresenter, asking for the first page (true) or the next one
 * (false). Results come back through showPresentCardList or showPresentCardError, which replace or
 * append rows and set the load-more state. Tapping a row opens DiscountCardPresentDetailActivity
 * for that card's cid.
 */
package com.talletra.goddess.ui.mine.activity;

import app.mine.presenter.DiscountPresentPresenter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.mine.DiascountCardPresentItemEntity;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.mine.adapter.DiscountCardGiveHistoryAdapter;

import java.util.List;

import app.mvp.PresentCardPresenter;
import app.mvp.PresentCardView;

/**
 * 优惠券赠送记录
 */
public class DiscountCardGiveHistoryActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener,
        PresentCardView, OnLoadMoreListener, OnItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_image)
    ImageButton icon_image;

    //Presenter
    private PresentCardPresenter presenter;

    //Adapters
    private DiscountCardGiveHistoryAdapter adapter;

    @Override
    protected void getBundleExtras(Bundle paramBundle) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_discount_give_history;
    }

    @Override
    protected View getLoadingTargetView() {
        return refresh_layout;
    }

    @Override
    protected void initViewsAndEvents() {
        toolbar.setBackgroundColor(Color.WHITE);
        icon_title.setText("优惠券赠送记录");
        icon_image.setVisibility(View.GONE);

        refresh_layout.setColorSchemeColors(0xFFFF6C89);
        refresh_layout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DiscountCardGiveHistoryAdapter();
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);

        // The new presenter is not kept here: presenter is filled only through setPresenter, and
        // until then updateData and onLoadMore do nothing.
        new DiscountPresentPresenter(this);

        // The spinner is switched on by hand because no swipe started this first load;
        // showPresentCardList turns it off when a refresh result arrives.
        refresh_layout.setRefreshing(true);
        updateData();
    }

    @OnClick(R.id.icon_backbtn)
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void setProperties() {
        // Set before super.setProperties so the base call sees this screen's event name.
        eventName = "GivingRecordsView";
        super.setProperties();
    }

    @Override
    public void setPresenter(PresentCardPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void onRefresh() {
        updateData();
    }

    @Override
    public void updateData() {
        // true asks for a fresh first page, so showPresentCardList replaces the list rather than
        // appending.
        if (presenter != null)
            presenter.loadPresentCards(true);
    }

    @Override
    public void onLoadMore() {
        if (presenter != null)
            presenter.loadPresentCards(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position must be below the adapter's item count before getItem is read; recyclerView is
        // null once the binding is undone, so late taps are ignored.
        if (recyclerView != null && this.adapter.getItemCount() > position) {
            Bundle b = new Bundle();
            // cid is the key DiscountCardPresentDetailActivity reads in getBundleExtras to choose
            // which card to load.
            b.putString("cid", this.adapter.getItem(position).getCid());
            b.putString("forward_address_name", "优惠券赠送记录");
            readyGo(DiscountCardPresentDetailActivity.class, b);
            // type 1: given out, otherwise received
            if (1 == this.adapter.getItem(position).getType())
                resetReferName("赠出详情");
            else resetReferName("获赠详情");
        }
    }

    @Override
    public void showPresentCardList(boolean isRefresh, List<DiascountCardPresentItemEntity> beans, boolean isHasNext) {
        // Results can arrive after the screen is gone; isDestroyed and a null recyclerView
        // (cleared by unbind) both stop the update.
        if (!isDestroyed()) {
            if (recyclerView == null) return;
            // A refresh replaces the whole list through setList, or shows the empty view when the
            // page is null or empty; a next-page result is appended with addData.
            if (isRefresh) {
                refresh_layout.setRefreshing(false);
                if (beans == null || beans.size() <= 0) {
                    showEmpty("暂无赠送记录");
                } else {
                    hideView();
                    adapter.setList(beans);
                }
            } else {
                adapter.addData(beans);
            }
            // When isHasNext is false the end is marked and the adapter stops asking for more;
            // when it is true only this load finishes, and the next scroll can trigger onLoadMore
            // again.
            if (isHasNext)
                adapter.getLoadMoreModule().loadMoreComplete();
            else adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void showPresentCardError(boolean isRefresh, String err) {
        if (!isDestroyed()) {
            if (recyclerView == null) return;
            // The full-screen error appears only when a refresh fails with nothing shown. If rows
            // already exist, or a next page failed, the rows stay and the load-more footer shows
            // the failure instead.
            if (isRefresh) refresh_layout.setRefreshing(false);
            if (isRefresh && adapter.getItemCount() <= 0) {
                showGetDataError(getString(R.string.getdata_error_hint));
            } else {
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }
}
