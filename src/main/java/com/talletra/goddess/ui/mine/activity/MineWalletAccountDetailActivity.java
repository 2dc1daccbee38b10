/*
 * Shows a paged list of wallet account entries in a RecyclerView. Data is loaded through a
 * WalletAccountPresenter and comes back through the WalletAccountView callbacks.
 * initViewsAndEvents styles the header, creates the presenter, asks for data and builds the list;
 * each later page is requested through requestData when the adapter's load-more fires.
 * showWalletAccountDetails either replaces the rows (refresh) or appends to them, switches the
 * empty state on or off, and tells the load-more module whether more pages exist.
 * showWalletAccountError routes a failure to a full-screen error on refresh, or to a load-more
 * failure otherwise.
 */
package com.talletra.goddess.ui.mine.activity;

import app.mine.presenter.WalletAccountPresenterImpl;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.mine.MineWalletAccountDetailEntity;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.mine.adapter.MineWalletAccountDetailAdapter;

import java.util.List;

import app.mvp.WalletAccountPresenter;
import app.mvp.WalletAccountView;

public class MineWalletAccountDetailActivity extends com.talletra.goddess.base.BaseActivity implements WalletAccountView{

    @BindView(2131367848)
    Toolbar toolbar;
    @BindView(2131364138)
    TextView icon_save;
    @BindView(2131364147)
    TextView icon_title;
    @BindView(2131366658)
    RecyclerView recyclerView;

    /**
     * Assigned only in setPresenter; every call site checks it for null, so a load is skipped if
     * no presenter has registered.
     */
    private WalletAccountPresenter presenter;
    private MineWalletAccountDetailAdapter adapter;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558623;
    }

    @Override
    protected View getLoadingTargetView() {
        return recyclerView;
    }

    @Override
    protected void initViewsAndEvents() {
        if (toolbar!=null) toolbar.setBackgroundColor(Color.WHITE);
        if (icon_save!=null) icon_save.setVisibility(View.GONE);
        if (icon_title!=null) icon_title.setText("账户明细");

        //setPresenter
        new WalletAccountPresenterImpl(this);

        // Results arrive in showWalletAccountDetails or showWalletAccountError, whose isRefresh
        // flag chooses between replacing and appending rows.
        if (presenter!=null) presenter.loadWalletAccountDetail();

        //init recycleView
        initRecyclerView();

    }

    private void initRecyclerView(){
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // Rows are separated by a 1 dp light grey line, inset 20 dp from the left edge.
            DividerDecoration dividerDecoration = new DividerDecoration.Builder(mContext)
                    .setColor(0xffe9e9e9)
                    .setHeight(DisplayUtils.dp2px(1))
                    .setLeftPadding(DisplayUtils.dp2px(20))
                    .build();
            recyclerView.addItemDecoration(dividerDecoration);
            adapter = new MineWalletAccountDetailAdapter();
            recyclerView.setAdapter(adapter);
            // requestData repeats the same loadWalletAccountDetail call used for the first load;
            // no page argument is passed from this screen.
            adapter.getLoadMoreModule().setOnLoadMoreListener(this::requestData);
        }
    }

    private void requestData() {
        if (presenter!=null) presenter.loadWalletAccountDetail();
    }

    @OnClick(2131364075)
    public void onBackClick(View view){
        super.onBackPressed();
    }

    @Override
    public void showWalletAccountDetails(boolean isRefresh, List<MineWalletAccountDetailEntity> detailsList, boolean hasMore) {

        // A callback can arrive after the screen has closed, and returning early avoids touching
        // views that are no longer shown.
        if (isDestroyed()) return;

        // Empty result: on refresh the list stretches to full height with a transparent background
        // and the empty message is shown. On a later page nothing changes except that loading more
        // is turned off.
        if (detailsList==null || detailsList.isEmpty()){

            if (isRefresh){
                if (recyclerView!=null){
                    recyclerView.setBackgroundColor(0x00000000);
                    ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    recyclerView.setLayoutParams(params);
                }

                showEmpty("暂无记录");
            }

            adapter.getLoadMoreModule().setEnableLoadMore(false);

        }else{

            // Non-empty result restores a white background and wrap-content height, undoing the
            // empty-state layout a previous refresh may have set.
            if (recyclerView!=null){
                recyclerView.setBackgroundColor(0xffffffff);
                ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                recyclerView.setLayoutParams(params);
            }

            // Refresh replaces every row and clears the empty view, while a later page appends: 20
            // rows plus a page of 10 gives 30.
            if (isRefresh) {
                hideEmpty();
                adapter.setList(detailsList);
            } else {
                adapter.addData(detailsList);
            }

            adapter.getLoadMoreModule().setEnableLoadMore(hasMore);
        }

        //加载完成
        if(hasMore){
            // With hasMore true, the current load-more spinner ends so the next scroll can ask for
            // another page. With false, which is also the case for an empty page, the list is
            // marked as ended.
            adapter.getLoadMoreModule().loadMoreComplete();
        }else{
            adapter.getLoadMoreModule().loadMoreEnd();
        }

    }

    @Override
    public void showWalletAccountError(boolean isRefresh, String errorMsg) {
        if (isDestroyed()) return;

        // A refresh failure shows a generic error hint in place of the content, and errorMsg is
        // not displayed. A load-more failure only marks that page as failed, leaving the loaded
        // rows in place.
        if (isRefresh){
            showGetDataError(getString(R.string.getdata_error_hint));
        }else{
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void setPresenter(WalletAccountPresenter presenter) {
        // Only place the presenter field is set; the value passes through CheckUtils.checkNotNull
        // first.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }
}
