/*
 * Shows a paged list of WeChat archive records under a header, with pull-to-refresh and load-more.
 * A tapped record can be picked, which returns its fields to the activity as the result, or
 * deleted. Loading goes through the presenter: refresh calls loadRecords(true), load-more calls
 * loadRecords(false), and the presenter reports back through showRecords or onLoadFailed with the
 * same flag. initViewsAndEvents constructs WechatRecordPresenter with this view and then calls
 * updateData. Data loads only if a presenter has been supplied through setPresenter by then.
 */
package com.talletra.goddess.ui.archives.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.composite.WechatArchivesRecodeEntity;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.archives.adapter.WechatArchivesItemAdapter;

import java.util.List;


import app.archives.presenter.WechatRecordPresenter;
import app.archives.contract.WechatArchivesView;
import app.archives.contract.WechatArchivesPresenter;

public class WechatArchivesFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, WechatArchivesView, OnLoadMoreListener, OnItemChildClickListener {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.dataFailed)
    TextView dataFailed;
    private WechatArchivesItemAdapter adapter;
    private WechatArchivesPresenter presenter;
    /**
     * Position of the latest child click.
     */
    private int clickedPosition;

    @Override
    public void setPresenter(WechatArchivesPresenter p) {
        // A null presenter is rejected here, so later code checks for null only in case
        // setPresenter was never called.
        presenter = CheckUtils.checkNotNull(p);
    }

    @Override
    public void onDeleteSuccess(String id) {
        if (adapter != null) {
            // The record is removed from the adapter's backing list, and then the whole list is
            // redrawn.
            List<WechatArchivesRecodeEntity> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (String.valueOf(data.get(i).getId()).equals(id)) {
                    data.remove(i);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
            if (adapter.getData().isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                dataFailed.setVisibility(View.VISIBLE);
                dataFailed.setText(getString(R.string.wechat_archives_null_hint));
            }
        }
        showToast("删除成功");
        // Broadcasts the deleted id so other screens holding this record can react.
        EventBus.getDefault().post(new EventCenter<>(BaseRequestCode.WECHAT_ARCHIVES_DELETE_ENENTCODE, id));
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_wechat_archives;
    }

    @Override
    protected void initViewsAndEvents() {
        refresh_layout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorAccent));
        refresh_layout.setOnRefreshListener(this);
        // Shows the spinner for the initial load that updateData starts at the end of this method.
        refresh_layout.setRefreshing(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new WechatArchivesItemAdapter();
        View headView = LayoutInflater.from(mContext).inflate(R.layout.item_wechat_archives_heade, null);
        adapter.addHeaderView(headView);
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setOnItemChildClickListener(this);

        // The presenter is not stored here; the presenter field is filled only through
        // setPresenter.
        new WechatRecordPresenter(this);
        updateData();
    }

    /**
     * 获取数据失败
     */
    @Override
    public void onLoadFailed(boolean isRefresh, String message) {
        // isAdded and the view check keep late callbacks that arrive after detach from touching
        // views.
        if (isAdded() && recyclerView != null) {
            // A failed refresh replaces the list with an error hint. A failed page load keeps the
            // rows and puts the load-more footer into its failure state.
            if (isRefresh) {
                refresh_layout.setRefreshing(false);
                recyclerView.setVisibility(View.GONE);
                dataFailed.setVisibility(View.VISIBLE);
                dataFailed.setText(getString(R.string.getdata_error_hint));
            } else {
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        clickedPosition = position;
        WechatArchivesRecodeEntity entity = this.adapter.getItem(position);
        // Picking a record returns its id, name, avatar and sun_moon_asc under the keys below,
        // then closes the activity.
        if (view.getId() == R.id.ll_wechat_item) {
            Intent intent = new Intent();
            intent.putExtra("wechatArchivesId", entity.getId());
            intent.putExtra("astroName", entity.getName());
            intent.putExtra("astroAvatar", entity.getAvatar());
            intent.putExtra("astroSign", entity.getSun_moon_asc());
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else if (view.getId() == R.id.btn_delete) {
            if (null != presenter) {
                // The row stays in the list until the presenter calls onDeleteSuccess.
                presenter.deleteRecord(entity.getId());
            }
        }
    }

    @Override
    public void onLoadMore() {
        if (null != presenter) {
            presenter.loadRecords(false);
        }
    }

    @Override
    public void onRefresh() {
        updateData();
    }

    /**
     * 获取数据成功
     */
    @Override
    public void showRecords(boolean isRefresh, List<WechatArchivesRecodeEntity> list, boolean more) {
        if (isAdded() && recyclerView != null) {
            // A non-empty refresh replaces the list and a non-empty page is appended. An empty
            // page changes no rows; only the more flag applies.
            if (null != list && list.size() > 0) {
                if (isRefresh) {
                    recyclerView.setVisibility(View.VISIBLE);
                    dataFailed.setVisibility(View.GONE);
                    refresh_layout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.setList(list);
                } else {
                    adapter.addData(list);
                }
            } else {
                if (isRefresh) {
                    refresh_layout.setRefreshing(false);
                    LogUtils.e("wechat_archives_null_hint");
                    recyclerView.setVisibility(View.GONE);
                    dataFailed.setVisibility(View.VISIBLE);
                    dataFailed.setText(getString(R.string.wechat_archives_null_hint));
                }
            }
            // When more is false, load-more is switched off, so onLoadMore is not triggered again
            // until a refresh brings rows.
            if (more) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void updateData() {
        if (null != presenter) {
            presenter.loadRecords(true);
        }
    }
}
