/*
 * Shows one tab of the user's discount cards, chosen by an integer type in the arguments. Judging
 * by the empty messages and click branches, 1 lists usable cards, 2 lists giftable cards and 3
 * lists expired ones. initViewsAndEvents sets up swipe refresh and a load-more adapter, then
 * builds a MineDiscountCardPresenter. Refresh and load-more ask the presenter for a page, and the
 * results come back through the show callbacks, which replace or append rows. Event-bus events
 * remove a gifted card using the stored clickedPosition, or trigger a reload after an exchange.
 */
package com.talletra.goddess.ui.mine.fragment;

import app.mine.presenter.MineDiscountCardPresenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.MineDiscountCardItemEntity;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.mine.activity.DiscountCardGiveHistoryActivity;
import com.talletra.goddess.ui.mine.activity.DiscountCardPresentPersonActivity;
import com.talletra.goddess.ui.mine.activity.MineDiscountCardCenterActivity;
import com.talletra.goddess.ui.mine.adapter.MineDiscountCardItemAdapter;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.view.CustomNewAlertDialog;

import java.util.List;

import app.mvp.DiscountCardListPresenter;
import app.mvp.DiscountCardListView;

/**
 * 优惠券列表Fragment
 *
 */
public class MineDiscountCardFragment extends BaseFragment implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, DiscountCardListView, OnItemChildClickListener {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.give_history)
    TextView give_history;

    /**
     * This field is assigned only in setPresenter; while it is still null, refresh, load-more and
     * updateData do nothing.
     */
    private DiscountCardListPresenter presenter;
    private MineDiscountCardItemAdapter adapter;

    /**
     * Read from the "type" argument in initViewsAndEvents and left at 0 when there are no
     * arguments. With 0, give_history is hidden and showEmptyByType shows no message.
     */
    private int type;
    //记录当前操作的点击位置
    private int clickedPosition;

    /**
     * The value stored under "type" is read back in initViewsAndEvents, so both must use the same
     * key.
     */
    public static MineDiscountCardFragment newInstance(int type) {
        Bundle args = new Bundle();
        MineDiscountCardFragment fragment = new MineDiscountCardFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showDiscountCardError(String error) {
        ToastUtils.showShortSafe(error);
    }

    @Override
    public void showDiscountCardList(boolean isRefresh, List<MineDiscountCardItemEntity> lists, boolean hasMoreData) {
        // Results can arrive after the fragment is detached or its views are unbound, which leaves
        // refresh_layout null; such results are dropped.
        if (isAdded() && refresh_layout != null) {
            if (isRefresh) {
                refresh_layout.setRefreshing(false);
                // An empty first page shows the per-type empty message. The adapter's list is not
                // replaced in that branch.
                if (lists == null || lists.size() <= 0) {
                    showEmptyByType();
                } else {
                    hideView();
                    adapter.setList(lists);
                }
            } else {
                // Load-more pages are appended after the rows already shown.
                adapter.addData(lists);
            }
            // loadMoreComplete lets a later scroll call onLoadMore again. loadMoreEnd stops
            // further paging until the next refresh.
            if (hasMoreData) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mine_discount_card;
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
        // The gift-history link appears only on the giftable tab (type 2).
        give_history.setVisibility(type == 2?View.VISIBLE:View.GONE);
        //下拉刷新设置
        refresh_layout.setColorSchemeColors(
                ContextCompat.getColor(mContext, R.color.colorPrimary));
        refresh_layout.setOnRefreshListener(this);
        //设置recyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerView.ItemDecoration itemDecoration = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.list_line_height)
                .setColor(Color.TRANSPARENT)
                .build();
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new MineDiscountCardItemAdapter(type);
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setOnItemChildClickListener(this);
        //第一次加载数据
        refresh_layout.setRefreshing(true);
        new MineDiscountCardPresenter(this);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Shows the given value as a toast and drops the adapter row at position.
     */
    @Override
    public void showDiscountCardPageCount(int countString, int position) {
        ToastUtils.showShortSafe(countString);
        this.adapter.removeAt(position);
    }

    @Override
    public void setPresenter(DiscountCardListPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void showDiscountCardResult(boolean isRefresh, String error) {
        if (isAdded() && refresh_layout != null) {
            refresh_layout.setRefreshing(false);
            // A failed refresh with no rows shows the full-page error view. Otherwise the existing
            // rows stay and the load-more footer is marked failed.
            if (isRefresh && adapter.getItemCount() <= 0) {
                showGetDataError(getString(R.string.getdata_error_hint));
            } else {
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Neither event is handled on the expired tab (type 3).
        if (eventCenter.getEventCode()
                == BaseRequestCode.DISCOUNT_CARD_PRESENTER_SUCCESS_EVENTCODE && type != 3) {
            //优惠券转赠成功，把赠送的优惠卡从列表中移除
            String cid = (String) eventCenter.getData();
            if (!TextUtils.isEmpty(cid)) {
                // The row is removed only if clickedPosition is still in range and holds the same
                // cid. For example, with 3 rows and a stored position of 4, the bounds check fails
                // and nothing is removed.
                if (clickedPosition < adapter.getData().size() && cid.equals(adapter.getItem(clickedPosition).getCid())) {
                    adapter.remove(clickedPosition);
                    // Removing the last row switches to the empty message for this tab.
                    if (adapter.getData().size() <= 0) {
                        showEmptyByType();
                    }
                }
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.DISCOUNT_CARD_CHANGE_SUCCESS_EVENTCODE && type != 3) {
            //兑换成功，刷新列表
            onRefresh();
        }
    }

    @Override
    protected void onFirstUserVisible() {
        // This is the first data load for the tab.
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        if (null != presenter) {
            presenter.loadDiscountCardPage(this.type, false);
        }
    }

    @Override
    public void onRefresh() {
        if (null != presenter) {
            presenter.loadDiscountCardPage(this.type, true);
        }
    }

    @OnClick({R.id.give_history})
    public void onLookHistoryClick(View v) {
        Bundle bundle = new Bundle();
        // Passes the label of the screen the user is leaving to the next activity.
        bundle.putString("forward_address_name", "卡券中心");
        readyGo(DiscountCardGiveHistoryActivity.class, bundle);
        ((MineDiscountCardCenterActivity)getActivity()).resetReferName("优惠券赠送记录");
    }

    @Override
    public void updateData() {
        onRefresh();
    }

    private void deleteCard(MineDiscountCardItemEntity cardEntity, int position, View v) {
        // Sends only the card id and the row position to the presenter.
        presenter.useDiscountCard(cardEntity.getCid(), position);
    }

    /**
     * Any type other than 1, 2 or 3 leaves the view unchanged.
     */
    private void showEmptyByType() {
        if (type == 1) {
            showEmpty("您还没有优惠券哦~");
        } else if (type == 2) {
            showEmpty("您还没有可赠与的优惠券哦~");
        } else if (type == 3) {
            showEmpty("暂时没有失效优惠券~");
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the action button or the card cover does the same thing.
        if (view.getId() == R.id.btn_use || view.getId() == R.id.ly_item) {
            //操作
            clickedPosition = position;
            MineDiscountCardItemEntity cardEntity = this.adapter.getItem(position);
            if (this.type == 1) {
                // Cards with ctype 0 cannot be used from here and only show a toast. Other cards
                // are routed with their target and link.
                if (cardEntity.getCtype() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("forward_address_name", "卡券中心");
                    RouteUtils.jump(getActivity(), cardEntity.getTarget(), cardEntity.getLink(), bundle);
                    ((MineDiscountCardCenterActivity)getActivity()).resetReferName("立即使用");
                } else {
                    ToastUtils.showShort("通用券请至\"下单页\"使用");
                }
            } else if (this.type == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("cid", cardEntity.getCid());
                bundle.putString("cname", cardEntity.getDesc());
                bundle.putString("forward_address_name", "卡券中心");
                readyGo(DiscountCardPresentPersonActivity.class, bundle);
                ((MineDiscountCardCenterActivity)getActivity()).resetReferName("赠与好友");
            }
        } else if (view.getId() == R.id.cl_more_content) {
            //历史记录展开
            MineDiscountCardItemEntity cardEntity = this.adapter.getItem(position);
            // Toggling the flag and notifying only this position rebinds just this row.
            cardEntity.setExpand(!cardEntity.isExpand());
            adapter.notifyItemChanged(position);
        } else if (view.getId() == R.id.tv_menu_delete) {
            //删除优惠卡
            MineDiscountCardItemEntity cardEntity = this.adapter.getItem(position);
            // The left button confirms the deletion. The right button has no listener and only
            // closes the dialog.
            new CustomNewAlertDialog(getContext()).setTitle("确认删除优惠券信息")
                    .setLeftText("确认删除", v -> deleteCard(cardEntity, position, v))
                    .setRightText("我再想想", null)
                    .show();
        }
    }
}
