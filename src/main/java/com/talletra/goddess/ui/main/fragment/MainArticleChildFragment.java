/*
 * Shows one paged, pull-to-refresh list of articles for a single category type taken from the
 * fragment arguments. Refresh and first visibility call loadArticles(true, type) on the presenter,
 * and scrolling to the end calls loadArticles(false, type); results come back through showArticleList
 * or onDataFailed. Clicking a row records its position, opens the article and raises its read
 * count locally. A later like-change event updates that same row's like count and state, and an
 * AFTER_LOGIN_REFRESH_DATA event reloads the list.
 */
package com.talletra.goddess.ui.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import contract.ArticleChildPresenter;
import contract.ArticleChildView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.home.HomeArticleListEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.goddess.activity.ArticleDetailsActivity;
import com.talletra.goddess.ui.home.adapter.HomeArticleAdapter;

import home.presenter.ArticleListPresenter;

import java.util.List;

public class MainArticleChildFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, OnItemClickListener, ArticleChildView {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private HomeArticleAdapter articleAdapter;
    //type  分类
    private int articleType;

    //当前点击条目的位置（记录，方便点赞刷新）
    private int clickedPosition = -1;
    //是否登录了
    private boolean loggedIn;

    /**
     * Set only through setPresenter, which passes it through CheckUtils.checkNotNull. updateData
     * skips the request while this is still null.
     */
    private ArticleChildPresenter presenter;

    /**
     * The category id travels under the "type" key, which initViewsAndEvents reads back once the
     * views exist.
     */
    public static MainArticleChildFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        MainArticleChildFragment fragment = new MainArticleChildFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDataFailed(boolean refresh, String msg) {
        // Results can arrive after the fragment is detached or its views are cleared, so both are
        // checked before anything is touched.
        if (isAdded() && refresh_layout != null) {
            if (refresh) {
                refresh_layout.setRefreshing(false);
                showGetDataError(getString(R.string.getdata_error_hint));
            } else {
                // A failed page only marks the load-more footer as failed; the rows already shown
                // stay.
                articleAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    @Override
    public void showArticleList(boolean refresh, List<HomeArticleListEntity> data, boolean enableLoadmore) {
        if (isAdded() && refresh_layout != null) {
            // A non-empty refresh replaces the list, and a non-empty page appends to it. An empty
            // refresh shows the empty hint, and an empty page changes nothing.
            if (data != null && data.size() > 0) {
                if (refresh) {
                    refresh_layout.setRefreshing(false);
                    articleAdapter.setList(data);
                } else {
                    articleAdapter.addData(data);
                }
            } else {
                if (refresh) {
                    refresh_layout.setRefreshing(false);
                    showEmpty(getString(R.string.data_empty_hint));
                }
            }
            // Whatever the data, the presenter's flag alone decides whether the footer can load
            // again or reports the end.
            if (enableLoadmore) {
                articleAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                articleAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_main_ac;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected View getLoadingTargetView() {
        return refresh_layout;
    }

    @Override
    protected void initViewsAndEvents() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is missing.
            articleType = bundle.getInt("type");
        }
        refresh_layout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorAccent));
        refresh_layout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        articleAdapter = new HomeArticleAdapter(mContext);
        recyclerView.setAdapter(articleAdapter);
        articleAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        articleAdapter.setOnItemClickListener(this);
        // Login state is sampled here and again after a login refresh. It only decides whether a
        // click marks an article as read.
        loggedIn = UserInstance.INSTANCE.getUid() != null;
        // The new presenter is not kept here, so presenter is filled only if this constructor
        // calls back into setPresenter.
        new ArticleListPresenter(this);
    }

    @Override
    public void setPresenter(ArticleChildPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        if (isDetached()) {
            return;
        }
        if (eventCenter.getEventCode() == BaseRequestCode.AFTER_LOGIN_REFRESH_DATA) {
            //切换至其他账号了，刷新数据
            loggedIn = UserInstance.INSTANCE.getUid() != null;
            updateData();
        } else if (eventCenter.getEventCode() == BaseRequestCode.CONTENT_SUPPORT_SUCCESS) {
            Bundle bundle = (Bundle) eventCenter.getData();
            if (clickedPosition >= 0 && bundle != null && bundle.containsKey("type")) {
                // Only events of type 1, the type onItemClick passes to the detail screen, apply.
                // They also apply only while the recorded position still indexes into the adapter.
                if (bundle.getInt("type") != 1 || clickedPosition >= articleAdapter.getData().size()) {
                    return;
                }
                String contentId = bundle.getString("contentId");
                boolean isGood = bundle.getBoolean("is_good");
                HomeArticleListEntity entity = articleAdapter.getItem(clickedPosition);
                // Acts only when the event's like state differs from the row's, so a repeated
                // event cannot count twice. With good_num 10 and is_good 0, a liked event gives 11
                // and 1, and a second identical event is skipped.
                if (entity.getId().equals(contentId) && (isGood ^ (entity.getIs_good() == 1))) {
                    //状态不同
                    int g = entity.getGood_num();
                    entity.setGood_num(isGood ? ++g : --g);
                    entity.setIs_good(isGood ? 1 : 0);
                    articleAdapter.setData(clickedPosition, entity);
                }
            }
        }
    }

    @Override
    protected void onFirstUserVisible() {
        updateData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Recorded first, even when the method then returns early, so later like events target
        // this row.
        clickedPosition = position;
        if (!isAdded() || recyclerView == null) {
            return;
        }
        HomeArticleListEntity entity = articleAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("articleId", entity.getId());
        bundle.putInt("type", 1);
        bundle.putString("forward_address_name", "更多星文");
        readyGo(ArticleDetailsActivity.class, bundle);
        //设置已读
        entity.setRead_num(entity.getRead_num() + 1);
        if (loggedIn) {
            entity.setIs_read(1);
        }
        articleAdapter.notifyItemChanged(clickedPosition);
    }

    @Override
    public void onLoadMore() {
        presenter.loadArticles(false, articleType);
    }


    @Override
    public void onRefresh() {
        updateData();
    }

    @Override
    public void updateData() {
        // Does nothing before the views are bound or after they are cleared. Otherwise the empty
        // hint is hidden and the spinner shown before the request is made.
        if (refresh_layout != null) {
            hideEmpty();
            refresh_layout.setRefreshing(true);
            if (null != presenter) {
                presenter.loadArticles(true, articleType);
            }
        }
    }

}
