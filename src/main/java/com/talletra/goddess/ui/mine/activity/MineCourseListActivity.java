/*
 * Displays a paged course list in a RecyclerView inside a SwipeRefreshLayout, acting as the
 * CourseView side of a presenter. Initialization builds the adapter and a MineCourseListPresenter,
 * and the first loadCourseList(true) needs the presenter to have been handed back through
 * setPresenter by then. Pull-to-refresh and updateData request the first page again, while the
 * adapter's load-more module requests the next page with false. The presenter answers through
 * showCourseList or showCourseLoadResult with the same isRefresh flag, and tapping a row opens
 * CourseDetailActivity for that row.
 */
package com.talletra.goddess.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.mine.presenter.MineCourseListPresenter;
import app.mvp.CoursePresenter;
import app.mvp.CourseView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.course.MineCourseListItemEntity;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.mine.adapter.MineCourseListItemAdapter;
import com.talletra.goddess.ui.mine.course.activity.CourseDetailActivity;

import java.util.List;

/**
 * 我的课程列表
 *
 */

public class MineCourseListActivity extends BaseActivity implements OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, CourseView {

    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_image)
    ImageButton icon_image;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Assigned only in setPresenter, so it stays null until the presenter created during
     * initialization calls back.
     */
    private CoursePresenter presenter;
    private MineCourseListItemAdapter listAdapter;


    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_course_list;
    }

    @Override
    protected View getLoadingTargetView() {
        return refresh_layout;
    }


    @Override
    protected void initViewsAndEvents() {
        icon_title.setText("我的课程");
        icon_image.setVisibility(View.GONE);
        //设置进度圆圈的颜色
        refresh_layout.setColorSchemeColors(ContextCompat.getColor(this, R.color.red));
        refresh_layout.setOnRefreshListener(this);
        // The spinner is shown at once because the first request below starts without the user
        // pulling.
        refresh_layout.setRefreshing(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new MineCourseListItemAdapter();
        recyclerview.setAdapter(listAdapter);
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        listAdapter.setOnItemClickListener(this);

        // The instance is not stored here. The next line depends on its constructor having passed
        // it to setPresenter, because otherwise presenter is still null.
        new MineCourseListPresenter(this);
        presenter.loadCourseList(true);
    }


    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The local copy shadows the field. Its item is cast to the entity type, so every adapter
        // item must be a MineCourseListItemEntity.
        BaseQuickAdapter listAdapter = this.listAdapter;
        if (listAdapter != null) {
            MineCourseListItemEntity result = (MineCourseListItemEntity) listAdapter.getItem(position);
            Bundle extras = new Bundle();
            extras.putString("cid", result.getId());
            extras.putString("thumb", result.getThumb());
            extras.putString("title", result.getTitle());
            extras.putString("desc", result.getDescription());
            readyGo(CourseDetailActivity.class, extras);
        }
    }

    @Override
    public void onRefresh() {
        updateData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onLoadMore() {
        // Asks for the following page. The answer comes back with isRefresh false and is appended
        // rather than replacing the rows.
        presenter.loadCourseList(false);
    }


    @Override
    public void setPresenter(CoursePresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void updateData() {
        // Clears any empty hint left by an earlier empty first page before reloading. The null
        // check covers calls made before setPresenter has run.
        hideEmpty();
        refresh_layout.setRefreshing(true);
        if (presenter != null)
            presenter.loadCourseList(true);
    }

    @Override
    public void showCourseLoadResult(boolean isRefresh, String errorInfo) {
        // Results arrive as callbacks that can come after the activity is destroyed, and the view
        // binding's unbind sets refresh_layout to null, so both checks stop updates to a dead
        // screen.
        if (isDestroyed()) return;
        if (refresh_layout != null) {
            //刷新的失败
            if (isRefresh) {
                refresh_layout.setRefreshing(false);
                showGetDataError(getString(R.string.getdata_error_hint));
            } else {
                listAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    @Override
    public void showCourseList(boolean isRefresh, List<MineCourseListItemEntity> lists, boolean hasNextpage) {
        if (isDestroyed()) return;
        if (refresh_layout != null) {
            // There are four cases: a non-empty refresh replaces the rows, a non-empty next page
            // appends them, an empty refresh shows the empty hint, and an empty next page leaves
            // the rows unchanged.
            if (lists != null && lists.size() > 0) {
                if (isRefresh) {
                    refresh_layout.setRefreshing(false);
                    listAdapter.setList(lists);
                } else
                    listAdapter.addData(lists);
            } else {
                if (isRefresh) {
                    refresh_layout.setRefreshing(false);
                    showEmpty(getString(R.string.banyuan_couser_list_empty));
                }
            }
            // Runs after every successful answer, including an empty one. For example, a second
            // page returned with hasNextpage false ends load-more, while true re-arms it for the
            // next scroll to the bottom.
            if (hasNextpage)
                listAdapter.getLoadMoreModule().loadMoreComplete();
            else listAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
