/*
 * Shows a paged, pull-to-refresh list of courses. initViewsAndEvents sets up the RecyclerView and
 * adapter, creates the presenter and starts the first load. The presenter answers through
 * showCourseList or showLoadError, and isRefresh says whether to replace the list or append a
 * page. Swipe-refresh, login and successful-payment events all lead to a first-page reload,
 * load-more asks for the next page, and tapping an item opens CourseDetailActivity with the course
 * id.
 */
package com.talletra.goddess.ui.mine.course.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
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
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.course.CourseListItemEntity;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.mine.course.adapter.CourseListItemAdapter;

import java.util.List;

import course.contract.ICourseListPresenter;
import course.contract.CourseListView;
import course.presenter.CourseListPresenter;


public class CourseListActivity extends BaseActivity implements CourseListView,
        OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    private ICourseListPresenter presenter;
    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_image)
    ImageButton icon_image;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private CourseListItemAdapter listAdapter;

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        // Each payment event carries its own data type: the WeChat code sends an Integer and the
        // other three send a String. Only 0, "9000", "pay_free" or "pay_cg_coin" triggers a
        // reload, and data of another type would make the cast throw.
        if (eventCenter.getEventCode() == BaseRequestCode.AFTER_LOGIN_REFRESH_DATA) {
            // Calls the presenter directly, unlike updateData, so this path neither shows the
            // spinner nor checks presenter for null.
            presenter.loadCourseList(true);
        } else if (eventCenter.getEventCode() == BaseRequestCode.WECHAT_PAY_RESULT_EVENTCODE) {
            int errCode = (Integer) eventCenter.getData();
            if (errCode == 0) {
                updateData();
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.ALI_PAY_RESULT_EVENTCODE) {
            String resultStatus = (String) eventCenter.getData();
            if ("9000".equals(resultStatus)) {
                updateData();
            }
        } else if (eventCenter.getEventCode() ==
                BaseRequestCode.GODDESS_FREE_PAY_RESULT_CODE) {
            String payResult = (String) eventCenter.getData();
            if ("pay_free".equals(payResult)) {
                updateData();
            }
        } else if (eventCenter.getEventCode() ==
                BaseRequestCode.GODDESS_CG_COIN_PAY_RESULT_CODE) {
            String paySuccess = (String) eventCenter.getData();
            if ("pay_cg_coin".equals(paySuccess)) {
                updateData();
            }
        }
    }
    @Override
    protected int getContentViewLayoutID() {
        return 2131558519;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        icon_title.setText("课程");
        icon_image.setVisibility(View.GONE);
        refresh_layout.setColorSchemeColors(ContextCompat.getColor(this,
                2131100392));
        refresh_layout.setOnRefreshListener(this);
        // The spinner is shown up front because the first load below is a refresh, and
        // showCourseList or showLoadError turns it off.
        refresh_layout.setRefreshing(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new CourseListItemAdapter();
        recyclerview.setAdapter(listAdapter);
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        listAdapter.setOnItemClickListener(this);
        // The presenter registers itself through setPresenter
        new CourseListPresenter(this);
        // presenter is assigned only once the constructor above has called setPresenter, so this
        // call must stay after it.
        presenter.loadCourseList(true);
    }

    @Override
    protected View getLoadingTargetView() {
        return refresh_layout;
    }

    @Override
    public void setPresenter(ICourseListPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }


    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        finish();
    }
    @Override
    public void showCourseList(boolean isRefresh, List<CourseListItemEntity> list, boolean hasMore) {
        // Results can arrive after the activity is gone or its views are unbound; they are dropped
        // in that case.
        if (isDestroyed() || refresh_layout == null) {
            return;
        }
        // On refresh, a non-empty list replaces the adapter's data, and a load-more page is
        // appended. An empty load-more page adds nothing, and an empty refresh shows the
        // empty-state message.
        if (list != null && list.size() > 0) {
            if (isRefresh) {
                refresh_layout.setRefreshing(false);
                listAdapter.setList(list);
            } else {
                listAdapter.addData(list);
            }
        } else {
            if (isRefresh) {
                refresh_layout.setRefreshing(false);
                showEmpty(getString(2131886464));
            }
        }
        // The load-more footer is settled in every case: with hasMore it re-arms for the next
        // page, otherwise it shows the end state. For example, a refresh returning 10 items with
        // hasMore false shows all 10 and triggers no further loads.
        if (hasMore) {
            listAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            listAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void showLoadError(boolean isFresh, String msg) {
        if (isDestroyed() || refresh_layout == null) {
            return;
        }
        // A failed refresh swaps in the error view, while a failed next page only marks the footer
        // as failed, so the items already shown stay.
        if (isFresh) {
            refresh_layout.setRefreshing(false);
            showGetDataError(getString(R.string.getdata_error_hint));
        } else {
            listAdapter.getLoadMoreModule().loadMoreFail();
        }

    }

    @Override
    public void onLoadMore() {
        presenter.loadCourseList(false);
    }

    @Override
    public void onRefresh() {
        updateData();
    }

    @Override
    public void updateData() {
        // Clears any empty view left by an earlier empty result before the first page is reloaded.
        hideEmpty();
        refresh_layout.setRefreshing(true);
        if (presenter != null) {
            presenter.loadCourseList(true);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listAdapter != null) {
            // position comes from the adapter's own click callback, so it indexes the current
            // list; the course id is passed under the key "cid".
            CourseListItemEntity course = listAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("cid", course.getId());
            readyGo(CourseDetailActivity.class, bundle);
        }
    }


}
