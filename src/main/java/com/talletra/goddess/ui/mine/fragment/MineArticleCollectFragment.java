/*
 * Lists the user's collected articles, topics and videos as a paged list, with an edit mode for
 * selecting and deleting several at once. The presenter loads pages through loadSupportArticles
 * and answers through the SupportView callbacks, which fill the adapter and drive the load-more
 * footer. Delete sends the selected ids to the presenter, and showSupportError removes those rows
 * locally. A tap outside edit mode opens the matching detail screen and remembers the row, so a
 * later CONTENT_COLLECT_SUCCESS event reporting the item as no longer collected can drop it.
 */
package com.talletra.goddess.ui.mine.fragment;

import app.mine.presenter.MineSupportArticlePresenter;
import app.mvp.SupportPresenter;
import app.mvp.SupportView;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.mine.MineSupportArticleEntity;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.goddess.activity.ArticleDetailsActivity;
import com.talletra.goddess.ui.goddess.activity.GoddessTopicDetailActivity;
import com.talletra.goddess.ui.goddess.activity.GoddessVideoVerticalActivity;
import com.talletra.goddess.ui.mine.adapter.MineCollectAdapter;
import com.talletra.goddess.view.AskUserChoiceDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：我的收藏
 */
public class MineArticleCollectFragment extends BaseFragment implements SupportView, OnLoadMoreListener, OnItemClickListener {

    @BindView(R.id.collect_checkall)
    TextView collect_checkall;

    @BindView(R.id.collect_deleteall)
    TextView collect_deleteall;

    @BindView(R.id.collect_recyclerview)
    RecyclerView collect_recyclerView;

    @BindView(R.id.layout_collect_bottom_view)
    RelativeLayout layout_collect_bottom_view;

    private MineCollectAdapter adapter;
    private SupportPresenter presenter;
    private boolean isEditMode;
    /**
     * Ids picked in edit mode; the list is created on the first selection.
     */
    private List<String> selectedIds;
    /**
     * Row last opened. It stays -1 until a row is opened, which keeps onEventComming from removing
     * anything.
     */
    private int clickedPosition = -1;
    private AskUserChoiceDialog deleteDialog;

    @Override
    protected int getContentViewLayoutID() {
        return 2131558919;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected View getLoadingTargetView() {
        return collect_recyclerView;
    }

    @Override
    protected void initViewsAndEvents() {
        collect_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows are split by 2px lines inset 20dp on each side.
        collect_recyclerView.addItemDecoration(new DividerDecoration.Builder(mContext).setLeftPadding(DisplayUtils.dp2px(20)).setRightPadding(DisplayUtils.dp2px(20)).setHeight(2).setColor(0xFFF5F5F5).build());
        adapter = new MineCollectAdapter();
        collect_recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        // The instance is not stored; the presenter field is set through setPresenter, and
        // updateData runs afterwards with its own null guard.
        new MineSupportArticlePresenter(this);
        updateData();
    }

    @Override
    public void setPresenter(SupportPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void updateData() {
        showLoading();
        if (presenter != null) {
            presenter.loadSupportArticles();
        }
    }

    /**
     * Needs initViewsAndEvents to have built the adapter first. Leaving edit mode keeps the
     * current selectedIds.
     */
    public void setEditMode(boolean edit_mode) {
        isEditMode = edit_mode;
        adapter.setEditMode(edit_mode);
        if (isEditMode) {
            layout_collect_bottom_view.setVisibility(View.VISIBLE);
        } else {
            layout_collect_bottom_view.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.collect_checkall)
    public void onSelectAllClick(View v) {
        // Same toggle as the address list: with 4 rows and 2 selected, the other 2 are added and
        // select-all turns on; a tap at 4 of 4 clears the selection.
        if (adapter.getItemCount() > 0) {
            if (selectedIds == null) {
                selectedIds = new ArrayList<>();
            }
            if (selectedIds.size() == adapter.getData().size()) {
                collect_checkall.setSelected(false);
                selectedIds.clear();
            } else {
                collect_checkall.setSelected(true);
                for (MineSupportArticleEntity entity : adapter.getData()) {
                    if (!selectedIds.contains(entity.getId())) {
                        selectedIds.add(entity.getId());
                    }
                }
            }
            adapter.setSelectedIds(selectedIds);
            collect_deleteall.setEnabled(selectedIds.size() > 0);
        }
    }

    @OnClick(R.id.collect_deleteall)
    public void onDeleteAllClick(View v) {
        // Built once. The handler reads selectedIds when pressed and sends them as one
        // ","-separated string.
        if (deleteDialog == null) {
            deleteDialog = new AskUserChoiceDialog(mContext).setCancelable(false)
                    .setImage(R.drawable.icon_dialog_clear_image)
                    .setQuestion("确定删除已选收藏文章吗？")
                    .setCancelText("我再想想", null)
                    .setEnsureText("确定删除", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String ids = StringUtils.listToString(selectedIds, ",");
                            presenter.supportArticle(ids);
                        }
                    });
        }
        deleteDialog.show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // In edit mode the tap toggles the row; otherwise the row is remembered in clickedPosition
        // and opened.
        MineSupportArticleEntity entity = this.adapter.getItem(position);
        if (isEditMode) {
            if (selectedIds == null) {
                selectedIds = new ArrayList<>();
            }
            if (selectedIds.contains(entity.getId())) {
                selectedIds.remove(entity.getId());
            } else {
                selectedIds.add(entity.getId());
            }
            this.adapter.setSelectedIds(selectedIds);
            collect_deleteall.setEnabled(selectedIds.size() > 0);
            // Select-all turns selected only when every row is picked.
            collect_checkall.setSelected(selectedIds.size() == this.adapter.getData().size());
        } else {
            clickedPosition = position;
            Bundle bundle = new Bundle();
            bundle.putString("fromPage", "collect");
            bundle.putString("forward_address_name", "我的收藏");
            // Routing: type 3 opens the topic detail. Type 2 with content_type 2 or 3 opens the
            // vertical video page. Everything else opens article details with articleId and type,
            // so type 2 with content_type 1 lands there.
            if (entity.getType() == 3) {
                bundle.putString("contentId", entity.getAid());
                readyGo(GoddessTopicDetailActivity.class, bundle);
            } else {
                if (entity.getType() == 2 && (entity.getContent_type() == 2 || entity.getContent_type() == 3)) {
                    bundle.putString("contentId", entity.getAid());
                    readyGo(GoddessVideoVerticalActivity.class, bundle);
                } else {
                    bundle.putString("articleId", entity.getAid());
                    bundle.putInt("type", entity.getType());
                    readyGo(ArticleDetailsActivity.class, bundle);
                }
            }
        }
    }

    @Override
    public void onLoadMore() {
        // The next page uses the same presenter call as a refresh.
        if (presenter != null) {
            presenter.loadSupportArticles();
        }
    }

    @Override
    public void showSupportArticleList(boolean isRefresh, List<MineSupportArticleEntity> data, boolean hasNextPage) {
        // The reply is ignored once the fragment is no longer added or its views are unbound.
        if (isAdded() && collect_recyclerView != null) {
            if (isRefresh) {
                hideLoading();
            }
            // A refresh replaces the rows and a later page appends to them. An empty reply shows
            // the empty hint only on the first page.
            if (data != null && data.size() > 0) {
                if (isRefresh) {
                    adapter.setList(data);
                } else {
                    adapter.addData(data);
                }
            } else {
                if (isRefresh) {
                    showEmpty(getString(R.string.collect_empty_hint));
                }
            }
            // hasNextPage keeps the footer ready for another page; otherwise the footer marks the
            // end of the list.
            if (hasNextPage) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    public void showSupportLoading(boolean isRefresh) {
        if (isDetached()) return;
        // Failure path: a refresh with no rows on screen shows the error page; otherwise only the
        // load-more footer is marked as failed.
        if (isRefresh && adapter.getItemCount() <= 0) {
            showGetDataError(getString(R.string.getdata_error_hint));
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void showSupportEmpty() {
        // Shows the un-collect failure toast only while the fragment is added.
        if (isAdded()) {
            showToast("取消收藏失败！");
        }
    }

    @Override
    public void showSupportError() {
        if (isDetached()) return;
        // Removes the selected rows after a delete, then clears the selection and resets both
        // buttons. Rows are gathered first, because removing inside the for-each would throw
        // ConcurrentModificationException.
        List<MineSupportArticleEntity> deleteList = new ArrayList<>();
        for (MineSupportArticleEntity entity : adapter.getData()) {
            if (selectedIds.contains(entity.getId())) {
                deleteList.add(entity);
            }
        }
        adapter.getData().removeAll(deleteList);
        adapter.notifyDataSetChanged();
        selectedIds.clear();
        collect_deleteall.setEnabled(selectedIds.size() > 0);
        collect_checkall.setSelected(false);
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        if (eventCenter.getEventCode() == BaseRequestCode.CONTENT_COLLECT_SUCCESS) {
            Bundle bundle = (Bundle) eventCenter.getData();
            if (bundle == null) return;
            String articleId = bundle.getString("contentId");
            boolean is_collect = bundle.getBoolean("is_collect");
            // Acts only when the item was un-collected and clickedPosition still lies inside the
            // list; for example, position 4 needs at least 5 rows.
            if (!is_collect && clickedPosition >= 0 && adapter.getData().size() > clickedPosition) {
                // The aid check confirms that the row at that position is still the item that was
                // opened before it is removed.
                if (adapter.getItem(clickedPosition).getAid().equals(articleId)) {
                    adapter.getData().remove(clickedPosition);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
