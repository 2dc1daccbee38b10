/*
 * Shows a paged list of past divination questions and lets the user open or delete each one. Setup
 * builds the recycler, adapter and load-more hook, creates the presenter and asks for data.
 * presenter.loadArticles is the only load call, used both for the first fill and for later pages.
 * The presenter reports back through showList or onLoadFailed, and isRefresh tells a replacing
 * result from an appended one. A delete tap stores the row position, asks for confirmation and
 * calls deleteArticle. onDeleteSuccess then removes that stored row locally.
 */
package com.talletra.goddess.ui.divination.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.divination.DivinationItemEntity;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.divination.adapter.DivinationHistoryAdapter;
import com.talletra.goddess.view.CustomAlertDialog;

import java.util.List;

import contract.ArticleListPresenterContract;
import contract.ArticleListViewContract;

import app.divination.presenter.ArticleListPresenter;

public class DivinationHistoryActivity extends BaseActivity implements ArticleListViewContract, OnItemChildClickListener,
        OnLoadMoreListener {

    private DivinationHistoryAdapter adapter;
    private ArticleListPresenterContract presenter;
    @BindView(R.id.divination_history_recyclerview)
    RecyclerView divination_history_recyclerview;
    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_image)
    ImageButton icon_image;

    // position of the item awaiting delete confirmation
    private int deletePosition;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_divination_history;
    }

    @Override
    protected void initViewsAndEvents() {
        // The title bar's image button is not used on this screen.
        icon_image.setVisibility(View.GONE);
        icon_title.setText("历史记录");
        // The loading state covers the recycler, through getLoadingTargetView, until the first
        // result arrives.
        showLoading();
        divination_history_recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // Separates rows with a 10dp light-grey gap.
        RecyclerView.ItemDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(com.talletra.goddess.libbase.R.dimen.dp_10)
                .setColor(0xFFF5F5F5)
                .build();
        divination_history_recyclerview.addItemDecoration(divider);
        adapter = new DivinationHistoryAdapter(mContext);
        divination_history_recyclerview.setAdapter(adapter);
        // onLoadMore fires when the list scrolls to its end, until loadMoreEnd is reported.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setOnItemChildClickListener(this);
        // The instance is not kept here; the next line needs the presenter field already assigned
        // through setPresenter.
        new ArticleListPresenter(this);
        presenter.loadArticles();
    }

    @Override
    protected View getLoadingTargetView() {
        return divination_history_recyclerview;
    }

    @Override
    public void setPresenter(ArticleListPresenterContract presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void showList(boolean isRefresh, List<DivinationItemEntity> list, boolean hasMore) {
        // Results can arrive after the screen is gone, and they are dropped then.
        if (isDestroyed() || null == divination_history_recyclerview) {
            return;
        }
        if (null != list && list.size() > 0) {
            // A refresh replaces the rows and clears the loading state; a later page is appended.
            if (isRefresh) {
                hideLoading();
                adapter.setList(list);
            } else {
                adapter.addData(list);
            }
        } else {
            // An empty first result shows the empty state, while an empty later page only leaves
            // the list as it is.
            if (isRefresh) {
                showEmpty(getString(R.string.getdata_empty_hint));
            }
        }
        // loadMoreComplete allows another onLoadMore; loadMoreEnd stops further requests.
        if (hasMore) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void onLoadFailed(boolean isRefresh) {
        // A failure on the first fill shows the error state, while a failed page only marks the
        // load-more footer as failed.
        if (isRefresh) {
            showGetDataError(getString(R.string.getdata_error_hint));
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onDeleteSuccess() {
        if (isDestroyed() || null == divination_history_recyclerview) {
            return;
        }
        showToast("删除成功");
        // The stored position must still be in range. It resets to -1 after use, so a repeated
        // success removes nothing more; with 3 rows and deletePosition 2, the third row goes.
        if (null != adapter && deletePosition > -1 && adapter.getData().size() > deletePosition) {
            adapter.getData().remove(deletePosition);
            deletePosition = -1;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateData() {
        // Shows the loading state again and repeats the same load call used at startup.
        showLoading();
        if (presenter != null) presenter.loadArticles();
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The entity is read before checking which child view was clicked.
        DivinationItemEntity entity = this.adapter.getItem(position);
        if (view.getId() == R.id.icon_delete) {
            // Recorded before the dialog opens, because onDeleteSuccess has no position of its
            // own.
            deletePosition = position;
            showDeleteConfirm(entity.getId());
        } else if (view.getId() == R.id.cv_container) {
            // Opens the result screen with the record's id, question and creation time.
            Bundle bundle = new Bundle();
            bundle.putString("did", entity.getId());
            bundle.putString("question", entity.getQuestion());
            bundle.putLong("time", entity.getCreate_time());
            LogUtils.i("=====占卜历史item数据====" + entity.getId() + "， 问题" + entity.getQuestion());
            readyGo(DivinationResultActivity.class, bundle);
        }
    }

    @Override
    public void onLoadMore() {
        presenter.loadArticles();
    }

    private void showDeleteConfirm(final String id) {
        // Nothing is deleted unless the user presses the ensure button.
        new CustomAlertDialog(mContext).setTitle("确定删除当前提问记录？")
                .setTitleTextSize(17)
                .setButtonsTextSize(14)
                .setEnsureText(null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.deleteArticle(id);
                    }
                })
                .show();
    }

}
