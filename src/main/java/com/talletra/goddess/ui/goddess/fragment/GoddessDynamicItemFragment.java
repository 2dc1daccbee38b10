/*
 * Shows one paged list of dynamic entries for the type passed in arguments, with pull-to-refresh
 * and load-more. Setup builds the list, creates the presenter, which registers through
 * setPresenter, and asks it for the first page. The presenter answers through showDynamicList or
 * showDynamicError, each told whether the call was a refresh or a further page. EventBus events
 * update the like or comment count of the item at playingPosition in place.
 */
package com.talletra.goddess.ui.goddess.fragment;

import app.goddess.contract.GoddessDynamicView;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import eventbus.EventBusHelper;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.R2;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.goddess.GoddessDynamicEntity;
import com.talletra.goddess.beans.goddess.GoddessHeadEntity;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.goddess.activity.GoddessVideoVerticalActivity;
import com.talletra.goddess.ui.goddess.adapter.GoddessDynamicAdapter;


import java.util.List;

public class GoddessDynamicItemFragment extends BaseFragment implements GoddessDynamicView, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnLoadMoreListener {
    private int type;

    @Override
    public void setPresenter(app.goddess.contract.GoddessDynamicPresenter presenter) {
        // Until this runs, updateData and onLoadMore do nothing, since both test presenter first.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void showDynamicList(boolean isRefresh, boolean hasMore, List<GoddessDynamicEntity> dynamicEntityList, GoddessHeadEntity headEntity) {
        // Results can arrive after the fragment is detached or its views are unbound; such results
        // are dropped.
        if (!isAdded() || refresh_layout == null) {
            return;
        }
        if (isRefresh) {
            hideView();
            // Only a refresh publishes the header entity under this event code; further pages do
            // not.
            EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.GODESS_AREA_HEAD_INFO_EVENTCODE, headEntity));
            refresh_layout.setRefreshing(false);
            // A refresh replaces the whole list; a further page is appended instead.
            adapter.setList(dynamicEntityList);
        } else {
            adapter.addData(dynamicEntityList);
        }
        // When hasMore is true, the footer is re-armed for the next scroll to the end; when false,
        // paging ends and no further pages are requested.
        if (hasMore) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    private app.goddess.contract.GoddessDynamicPresenter presenter;
    @BindView(R2.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private GoddessDynamicAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    protected int getContentViewLayoutID() {
        return com.talletra.goddess.model_bean.R.layout.fragment_fragment_item_goddess_dymamic;
    }

    @Override
    protected View getLoadingTargetView() {
        return refresh_layout;
    }

    @Override
    protected void initViewsAndEvents() {
        if (getArguments() != null) {
            // Defaults to type 1 when the key is absent; with no arguments at all, type stays 0.
            type = getArguments().getInt("type", 1);
        }
        refresh_layout.setColorSchemeColors(ContextCompat.getColor(mContext, com.talletra.goddess.model_bean.R.color.base_primary));
        refresh_layout.setOnRefreshListener(this);
        // Shows the spinner at once because updateData below starts the first load;
        // showDynamicList or showDynamicError turns it off.
        refresh_layout.setRefreshing(true);
        // Sets 18 dp sides, 10 dp top and no bottom padding. With clipping off, items scroll
        // through the padding instead of being cut at it.
        recyclerView.setPadding(DisplayUtils.dp2px(18), DisplayUtils.dp2px(10), DisplayUtils.dp2px(18), 0);
        recyclerView.setClipToPadding(false);
        recyclerView.setBackgroundColor(0xFFF9F9F9);
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        // A transparent 15 dp divider acts only as spacing between items.
        DividerDecoration dividerDecoration = new DividerDecoration.Builder(mContext)
                .setHeight(DisplayUtils.dp2px(15))
                .setColorResource(android.R.color.transparent)
                .build();
        recyclerView.addItemDecoration(dividerDecoration);
        adapter = new GoddessDynamicAdapter(mContext);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // the presenter registers itself through setPresenter
        new app.presenter.GoddessDynamicPresenter(this);
        updateData();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * A value of -1 means no item, and both event handlers below skip while it is negative or past
     * the end of the list.
     */
    private int playingPosition = -1;

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        if (eventCenter.getEventCode() == BaseRequestCode.CONTENT_SUPPORT_SUCCESS) {
            Bundle bundle = (Bundle) eventCenter.getData();
            // Applies only type 2 results, and only when the bundle's contentId matches the item
            // at playingPosition.
            if (playingPosition >= 0 && bundle != null && bundle.containsKey("type") && bundle.getInt("type") == 2 && playingPosition < adapter.getData().size()) {
                String contentId = bundle.getString("contentId");
                boolean isGood = bundle.getBoolean("is_good");
                GoddessDynamicEntity item = adapter.getItem(playingPosition);
                if (item.getId().equals(contentId)) {
                    boolean itemIsGood = item.getIs_good() == 1;
                    // Changes the count only when the like state differs. For example, is_good 0
                    // and good_num 5 with an event is_good true give 6 and 1, and the same event
                    // again changes nothing.
                    if (isGood ^ itemIsGood) {
                        int goodNum = item.getGood_num();
                        item.setGood_num(isGood ? goodNum + 1 : goodNum - 1);
                        item.setIs_good(isGood ? 1 : 0);
                        adapter.notifyItemChanged(playingPosition);
                    }
                }
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.UPDATE_LIST_COMMENT_NUM) {
            Bundle bundle = (Bundle) eventCenter.getData();
            // This branch reads the bundle without a null check, so the sender must supply one
            // holding comment_num and contentId.
            int commentNum = bundle.getInt("comment_num");
            String contentId = bundle.getString("contentId");
            if (playingPosition >= 0 && playingPosition < adapter.getData().size()) {
                GoddessDynamicEntity item = adapter.getItem(playingPosition);
                if (item != null && item.getId().equals(contentId)) {
                    item.setComment_num(commentNum);
                    adapter.notifyItemChanged(playingPosition);
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any item opens GoddessVideoVerticalActivity, passing nothing about the clicked position.
        playingPosition = position;
        readyGo(GoddessVideoVerticalActivity.class);
    }

    @Override
    public void onLoadMore() {

        if (presenter != null) {
            // Passing false asks the presenter for the next page rather than a reload.
            presenter.loadDynamicPage(false, type);
        }
    }

    @Override
    public void onRefresh() {
        updateData();
    }

    @Override
    public void showDynamicError(boolean isRefresh, String message) {
        // The toast shows even when the fragment is detached; only the view updates below are
        // guarded.
        showToast(message);
        if (isAdded() && refresh_layout != null) {
            if (isRefresh) {
                refresh_layout.setRefreshing(false);
                // A failed refresh stops the spinner and shows the error state, while a failed
                // page marks the load-more footer as failed instead.
                showGetDataError(getString(R.string.getdata_error_hint));
            } else {
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    @Override
    public void updateData() {
        if (presenter != null) {
            presenter.loadDynamicPage(true, type);
        }
    }
}
