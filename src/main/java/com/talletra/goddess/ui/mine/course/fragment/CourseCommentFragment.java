/*
 * Shows a course's comments under a header with the average score, the comment count and the
 * user's own comment, and lets the user write, edit, report, delete and like comments.
 * initViewsAndEvents builds the adapter and header, then constructs the presenter and asks it for
 * the first page. The presenter answers through showComments or onLoadFailed for both refresh
 * and load-more pages. A refresh stores myComment before updateSummary reads it, then fetches
 * report reasons once there are comments. A child click stores clickedPosition so that the later
 * like or dislike callback updates counts on that same row.
 */
package com.talletra.goddess.ui.mine.course.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import eventbus.EventBusHelper;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.course.CourseCommentInfoEntity;
import com.talletra.goddess.beans.course.CourseCommentItemEntity;
import com.talletra.goddess.beans.course.CourseCommentSummaryEntity;
import com.talletra.goddess.beans.course.CourseCommentSupportEntity;
import com.talletra.goddess.beans.course.CourseMineCommentInfoEntity;
import com.talletra.goddess.beans.goddess.ReportListsEntity;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.mine.course.activity.CreateCommentActivity;
import com.talletra.goddess.ui.mine.course.adapter.CourseCommentItemAdapter;
import com.talletra.goddess.view.CustomRatingBar;
import report.ReportDialog;

import java.util.List;

import course.contract.ICommentListPresenter;
import course.contract.CommentListView;
import course.presenter.CommentListPresenter;

public class CourseCommentFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, CommentListView, OnLoadMoreListener, OnItemChildClickListener {


    /**
     * Assigned only in setPresenter, so the presenter's construction in initViewsAndEvents must
     * call setPresenter before loadComments runs on the next line.
     */
    private ICommentListPresenter presenter;
    private CourseCommentItemAdapter adapter;
    private String courseId;

    private TextView scoreText;
    private TextView commentCountText;
    private TextView writeCommentView;
    private LinearLayout myCommentLayout;
    private CustomRatingBar ratingBar;
    private CustomRatingBar myRatingBar;

    /**
     * Stays null until the presenter delivers report reasons; checkAndLoadMore and
     * showReportDialog both check it.
     */
    private List<ReportListsEntity> reportList;
    private String selectedCommentId;
    private ReportDialog reportDialog;
    /**
     * Index into the adapter's data of the last child click; updateSupport reads it when the like
     * or dislike result arrives.
     */
    private int clickedPosition;
    /**
     * The user's own comment from the latest refresh; null means updateSummary shows the write
     * button instead of the own-comment row.
     */
    private CourseMineCommentInfoEntity myComment;

    /**
     * Filled by setShareInfo and passed on to CreateCommentActivity from both header click
     * handlers.
     */
    private String thumb, title, desc;

    @BindView(2131366668)
    SwipeRefreshLayout refresh_layout;

    @BindView(2131366658)
    RecyclerView recyclerView;

    /**
     * Inflates the header once and adds it to the adapter, so the adapter must already exist; the
     * header takes list position 0, which is why updateSupport adds one when notifying.
     */
    private void initHeaderView() {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View headerView = layoutInflater.inflate(2131559322, null);
        scoreText = headerView.findViewById(2131367533);
        commentCountText = headerView.findViewById(2131367888);
        writeCommentView = headerView.findViewById(2131362582);
        myCommentLayout = headerView.findViewById(2131365812);
        ratingBar = headerView.findViewById(2131367889);
        myRatingBar = headerView.findViewById(2131365839);
        adapter.addHeaderView(headerView);

        writeCommentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the extra keys into the fragment's own argument bundle, which already
                // holds "cid", so CreateCommentActivity gets the course id along with the share
                // data.
                Bundle arg = getArguments();
                arg.remove("commentId");
                arg.remove("score");
                arg.remove("content");
                arg.putString("thumb", thumb);
                arg.putString("title", title);
                arg.putString("desc", desc);
                readyGo(CreateCommentActivity.class, arg);
            }
        });

        myCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true status opens the editor filled with the existing id, score and text;
                // otherwise tips_content is shown as a toast instead.
                if (myComment.isStatus()) {
                    Bundle arg = getArguments();
                    arg.putString("thumb", thumb);
                    arg.putString("title", title);
                    arg.putString("desc", desc);
                    arg.putString("commentId", myComment.getId());
                    arg.putFloat("score", myComment.getScore());
                    arg.putString("content", myComment.getTips_content());
                    readyGo(CreateCommentActivity.class, arg);
                } else {
                    showToast(myComment.getTips_content());
                }

            }
        });
    }


    /**
     * Despite the name, this loads report reasons, and only once (reportList still null) and only
     * after at least one comment is in the list.
     */
    private void checkAndLoadMore() {
        if (reportList == null && adapter != null && adapter.getData().size() > 0 && presenter != null) {
            presenter.loadReports();
        }
    }

    @Override
    public void showComments(boolean refresh, CourseCommentInfoEntity response, boolean hasMoreData) {
        if (isAdded() && refresh_layout != null) {
            LogUtils.e("????????====response==" + response);
            if (response != null) {
                if (refresh) {
                    LogUtils.e("????????====isRefresh==" + refresh);
                    refresh_layout.setRefreshing(false);
                    if (response.getCourse_info() != null) {
                        // Runs before updateSummary because it picks the header widgets from
                        // myComment; when course_info is null, myComment keeps its earlier value.
                        myComment = response.getCourse_info().getMy_comment();
                        updateSummary(response.getCourse_info());
                    }
                    if (response.getComment_info() != null && response.getComment_info().getData() != null) {
                        adapter.setList(response.getComment_info().getData());
                    }
                    checkAndLoadMore();
                } else {
                    if (response.getComment_info() != null && response.getComment_info().getData() != null) {
                        adapter.addData(response.getComment_info().getData());
                    }
                }
            } else {
                //获取数据失败
                LogUtils.e("????????====isRefresh==" + refresh);
                if (refresh) {
                    refresh_layout.setRefreshing(false);
                    showGetDataError(getString(R.string.getdata_error_hint));
                }
            }
            // Runs on every path, including a null response, so the load-more footer always leaves
            // its loading state.
            if (hasMoreData) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }


    /**
     * Fills the header and posts the score for the introduction page. For example, unlocked with
     * no own comment shows the write button, unlocked with an own comment shows that row with its
     * stars, and locked shows neither. A time limit then hides the write button even when
     * unlocked.
     */
    private void updateSummary(CourseCommentSummaryEntity response) {
        if (response != null) {
            scoreText.setText("" + response.getScore());
            //将分数传递到简介页
            EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.VIDEO_COMMENT_INTRO_SCORE_UPDATE_EVENTCODE, Float.valueOf(response.getScore())));
            ratingBar.setStarRating(response.getScore());
            commentCountText.setText(response.getPeople_for_comment() + "人已评");
            adapter.setManageMode(response.isUnlock_status());
            if (response.isUnlock_status()) {
                if (myComment == null) {
                    writeCommentView.setVisibility(View.VISIBLE);
                    myCommentLayout.setVisibility(View.GONE);
                } else {
                    writeCommentView.setVisibility(View.GONE);
                    myCommentLayout.setVisibility(View.VISIBLE);
                    myRatingBar.setStarRating(myComment.getScore());
                }
            } else {
                writeCommentView.setVisibility(View.GONE);
                myCommentLayout.setVisibility(View.GONE);
            }
            if (response.isIs_time_limit()) {
                writeCommentView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDeleteFailed(String failReason) {
        showToast(failReason);
    }

    @Override
    public void onReportFailed(String failReason) {
        showToast(failReason);
    }

    @Override
    public void onReportSuccess() {
        showToast("举报成功！");
    }

    /**
     * Like and dislike both come back through updateSupport, which tells them apart by its flag.
     */
    @Override
    public void onDislikeSuccess() {
        updateSupport(false);
    }

    @Override
    public void onSupportFailed(String failReason) {
        showToast(failReason);
    }

    @Override
    public void onLikeSuccess() {
        updateSupport(true);
    }

    /**
     * A failed refresh stops the spinner and shows the error hint; a failed later page only marks
     * the load-more footer as failed.
     */
    @Override
    public void onLoadFailed(boolean refresh) {
        if (isAdded()) {
            if (refresh_layout != null) {
                if (refresh) {
                    refresh_layout.setRefreshing(false);
                    showGetDataError(getString(R.string.getdata_error_hint));
                } else {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        }
    }

    @Override
    public void onCommentFailed(String failReason) {
        showToast(failReason);
    }

    @Override
    public void setReportList(List<ReportListsEntity> entity) {
        reportList = entity;
    }

    @Override
    public void setPresenter(ICommentListPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    /**
     * Passed to ReportDialog as its callback; it sends the chosen reason type together with the
     * comment picked in onItemChildClick.
     */
    private void reportComment(String type) {
        if (presenter != null) {
            presenter.replyComment(selectedCommentId, type);
        }
    }

    /**
     * The dialog is built once with the report list present at that moment and reused afterwards;
     * it shows only when reasons exist and a comment id is selected.
     */
    private void showReportDialog() {
        if (isAdded() && recyclerView != null && reportList != null && reportList.size() > 0 && !TextUtils.isEmpty(selectedCommentId)) {
            if (reportDialog == null) {
                reportDialog=new ReportDialog(mContext,reportList,this::reportComment);
            }
            reportDialog.showDialog();
        }
    }

    /**
     * Applies the server's like or dislike result locally, keeping the two exclusive. Example:
     * like active at 5 and dislike inactive at 2, then dislike gives dislike active at 3 and like
     * inactive at 4. The same action again cancels it and lowers its own count.
     */
    private void updateSupport(boolean isLike) {
        CourseCommentItemEntity comment = adapter.getItem(clickedPosition);
        CourseCommentSupportEntity like = comment.getGood();
        CourseCommentSupportEntity hate = comment.getBad();
        if (like != null && isLike) {
            if (like.isStatus()) {
                //取消点赞
                like.setStatus(0);
                like.setNum(like.getNum() - 1);
            } else {
                //点赞
                like.setStatus(1);
                like.setNum(like.getNum() + 1);
                if (hate != null && hate.isStatus()) {
                    hate.setStatus(0);
                    hate.setNum(hate.getNum() - 1);
                }
            }
        }
        if (!isLike && hate != null) {
            if (hate.isStatus()) {
                //取消踩
                hate.setStatus(0);
                hate.setNum(hate.getNum() - 1);
            } else {
                //踩
                hate.setStatus(1);
                hate.setNum(hate.getNum() + 1);
                if (like != null && like.isStatus()) {
                    like.setStatus(0);
                    like.setNum(like.getNum() - 1);
                }
            }
        }
        // Adds one because the header view sits before the data rows in the adapter.
        adapter.notifyItemChanged(clickedPosition + 1);
    }

    public void setShareInfo(String thumb, String title, String desc) {
        this.thumb = thumb;
        this.title = title;
        this.desc = desc;
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131559614;
    }

    @Override
    protected void initViewsAndEvents() {
        // The course id comes from "cid", the same key that CourseDirectoryFragment.newInstance
        // uses.
        if (getArguments() != null) courseId = getArguments().getString("cid");
        refresh_layout.setColorSchemeColors(ContextCompat.getColor(mContext, 2131100392));
        refresh_layout.setOnRefreshListener(this);
        // Shows the spinner at once because the first load starts at the end of this method, and
        // showComments or onLoadFailed turns it off.
        refresh_layout.setRefreshing(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Created before initHeaderView, which adds its header to this adapter.
        adapter = new CourseCommentItemAdapter(mContext);
        initHeaderView();
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setOnItemChildClickListener(this);
        new CommentListPresenter(this);
        presenter.loadComments(courseId, true);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        // Reloads the first page when this event code arrives, which also refreshes myComment and
        // the header.
        if (eventCenter.getEventCode() == BaseRequestCode.VIDEO_COMMENT_BACK_UPDATADATA_EVENTCODE) {
            onRefresh();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtils.i("=========对当前Item进行操作=======" + position);
        clickedPosition = position;
        CourseCommentItemEntity comment = this.adapter.getItem(position);
        if (view.getId() == 2131367532) {
            //举报
            selectedCommentId = comment.getId();
            showReportDialog();
        } else if (view.getId() == 2131362863) {
            if (presenter != null) presenter.deleteComment((comment.getId()));
        } else if (view.getId() == 2131362869) {
            if (presenter != null) presenter.likeComment((comment.getId()));
        }
    }

    @Override
    public void onLoadMore() {
        if (presenter != null) {
            presenter.loadComments(courseId, false);
        }
    }


    @Override
    public void onRefresh() {
        if (presenter != null) presenter.loadComments(courseId, true);
    }
}
