/*
 * Shows one article with its comment list: the article header (title, author, HTML body in a web
 * view, counters) is a fixed header row above a paged comment list. A CommentPresenter handed in
 * through setPresenter does the loading and the actions. Its results come back through the
 * CommentView callbacks, which update detailEntity, the comment items and two copies of each
 * counter. Comment and reply results, deletions, like changes and login changes arrive as EventBus
 * events and patch the list in place. The bus also carries count changes out to other screens.
 * Item actions depend on commentPosition and selectedCommentId, which onItemChildClick sets before
 * any popup, dialog or presenter call that later reads them.
 */
package com.talletra.goddess.ui.goddess.activity;

import app.goddess.contract.CommentPresenter;
import app.goddess.contract.CommentView;
import app.presenter.ReportPresenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import eventbus.EventBusHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BasePopupWindow;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.goddess.GoddessDynamicHeadEntity;
import com.talletra.goddess.beans.goddess.ReportListsEntity;
import com.talletra.goddess.beans.goddess.comment.CommentDetailReplyEntity;
import com.talletra.goddess.beans.goddess.comment.CommentListItemEntity;
import com.talletra.goddess.beans.goddess.comment.CommentReplyItemEntity;
import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.goddess.adapter.CommentItemAdapter;
import com.talletra.goddess.ui.goddess.fragment.SendCommentDialogFragment;
import com.talletra.goddess.ui.login.activity.LoginActivity;
import com.talletra.goddess.ui.mine.mall.activity.GoodRecommendView;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.util.AvatarLabelHelper;
import com.talletra.goddess.view.BottomShareView;
import com.talletra.goddess.view.CustomAlertDialog;
import com.talletra.goddess.webview.CustomWebView;
import com.example.module_ui.UIAvatar;

import report.ReportDialog;

import tips.IllegalWordTipper;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.json.JSONException;

/**
 * Acts as the comment view, the child-click listener for comment rows and the load-more listener
 * for the comment adapter; the methods below are the callbacks for those roles.
 */
public class ArticleDetailsActivity extends BaseActivity implements CommentView, OnItemChildClickListener,
        OnLoadMoreListener {

    /**
     * The activity's own counter views, bound by ButterKnife. initHeaderView finds views with the
     * same ids inside the header, so each counter exists twice and every update below writes both
     * copies.
     */
    @BindView(R.id.article_collect_num1)
    TextView article_collect_num1;
    @BindView(R.id.article_comment_num1)
    TextView article_comment_num1;
    @BindView(R.id.article_support_num1)
    TextView article_support_num1;
    @BindView(R.id.btn_collect)
    ImageButton btn_collect;
    @BindView(R.id.btn_support)
    ImageButton btn_support;
    /**
     * The activity-level comment title bar, which the scroll listener shows or hides;
     * commentTitleLayout is its twin inside the header.
     */
    @BindView(R.id.article_comment_title_layout)
    RelativeLayout article_comment_title_layout;
    @BindView(R.id.icon_title)
    TextView icon_title;

    @Override
    public void setProperties() {
        // The value is assigned before the super call, so anything super.setProperties does with
        // eventName sees it.
        eventName = "ContentView";
        super.setProperties();
    }

    @Override
    public boolean checkUI() {
        // Every presenter callback checks this first, so results that arrive after the screen is
        // destroyed or before views are bound are dropped.
        return !isDestroyed()&& recyclerView != null;
    }

    /**
     * Created on first use in showCommentInput and reused for both new comments and replies.
     */
    private SendCommentDialogFragment commentDialog;

    /**
     * One popup serves both the report and the delete cases; showCommentPopup swaps its text and
     * click handler on each show.
     */
    private BasePopupWindow popupWindow;
    private TextView popupText;
    private CustomAlertDialog reportDialog;
    private ReportDialog reportListDialog;

    private UIAvatar avatarView;
    private TextView titleText, authorText, timeText, commentNumText, collectNumText, goodNumText;
    private ImageView adornView;
    private CustomWebView webView;
    private BottomShareView shareView;
    private CommentItemAdapter commentAdapter;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    /**
     * Filled by the presenter's showReportReasons callback. While it stays null,
     * refreshCommentsIfEmpty keeps asking the presenter to load the first page.
     */
    private List<ReportListsEntity> reportList;

    private String articleId;
    private int articleType;
    private String fromPage;

    private CommentPresenter presenter;

    /**
     * Article detail from the latest refresh. It is null until the first showCommentList, and most
     * actions return early until then. The toggle callbacks mutate it in place.
     */
    private GoddessDynamicHeadEntity detailEntity;
    private RelativeLayout commentTitleLayout;
    /**
     * Data index (header not counted) of the comment row last tapped; the event handlers and
     * presenter callbacks act on this row.
     */
    private int commentPosition;

    private String selectedCommentId;
    /**
     * Cached login state; it is read by checkLogin and refreshed only on the
     * AFTER_LOGIN_REFRESH_DATA event.
     */
    private boolean loggedIn;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Without extras, articleId and fromPage stay null and articleType stays 0; the id and
        // type are later sent to the presenter unchanged.
        if (extras != null) {
            articleId = extras.getString("articleId");
            articleType = extras.getInt("type");
            fromPage = extras.getString("fromPage");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_article_details;
    }

    @Override
    protected View getLoadingTargetView() {
        return recyclerView;
    }

    @Override
    protected void initViewsAndEvents() {
        // A non-null uid counts as logged in.
        loggedIn = UserInstance.INSTANCE.getUid() != null;
        article_comment_title_layout.setBackgroundColor(Color.WHITE);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        // A 2px divider inset 20dp on each side between comment rows.
        recyclerView.addItemDecoration(new DividerDecoration.Builder(mContext)
                .setHeight(2)
                .setLeftPadding(DisplayUtils.dp2px(20))
                .setRightPadding(DisplayUtils.dp2px(20))
                .setColor(0xfff5f5f5)
                .build());
        commentAdapter = new CommentItemAdapter();
        // The header must be inflated before the adapter is attached, because initHeaderView both
        // fills the header view fields and adds the header to commentAdapter.
        initHeaderView();
        recyclerView.setAdapter(commentAdapter);

        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        commentAdapter.setOnItemChildClickListener(this);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs only while the header (row 0) is still the first visible row and the detail
                // has loaded. Past that point the bar state stays as last set.
                if (commentTitleLayout != null && layoutManager.findFirstVisibleItemPosition() == 0 && detailEntity != null) {
                    // Three scroll bands, checked from the deepest: past the header's comment
                    // title the sticky bar shows; past the web view's top the toolbar shows the
                    // article title; above that the title is cleared.
                    if (recyclerView.computeVerticalScrollOffset() > commentTitleLayout.getTop()) {
                        article_comment_title_layout.setVisibility(View.VISIBLE);
                    } else if (recyclerView.computeVerticalScrollOffset() > webView.getTop()) {
                        icon_title.setText(detailEntity.getTitle());
                        article_comment_title_layout.setVisibility(View.GONE);
                    } else {
                        icon_title.setText(null);
                        article_comment_title_layout.setVisibility(View.GONE);
                    }
                }
            }
        });

        new ReportPresenter(this);

        // Does nothing until setPresenter has stored a presenter.
        updateData();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected boolean isPermissionApply() {
        return true;
    }

    @Override
    public void setPresenter(CommentPresenter presenter) {
        // Rejects a null presenter through CheckUtils; a later call replaces the earlier one.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    private void initHeaderView() {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.recycler_header_article_details, null);
        titleText = headerView.findViewById(R.id.head_title);
        avatarView = headerView.findViewById(R.id.head_avatar);
        adornView = headerView.findViewById(R.id.head_adorn);
        authorText = headerView.findViewById(R.id.head_author);
        timeText = headerView.findViewById(R.id.head_time);
        webView = headerView.findViewById(R.id.webview);
        // These finds search the header layout, so they return the header's counters, not the
        // ButterKnife-bound views with the same ids.
        commentNumText = headerView.findViewById(R.id.article_comment_num1);
        collectNumText = headerView.findViewById(R.id.article_collect_num1);
        goodNumText = headerView.findViewById(R.id.article_support_num1);
        commentTitleLayout = headerView.findViewById(R.id.article_comment_title_layout);

        // Builds the product recommendation block inside the header; 2 and the empty string are
        // passed as given.
        new GoodRecommendView(this, 2, headerView, "").setup();

        webView.setActivity(this);

        commentAdapter.addHeaderView(headerView);
    }

    public void showCommentInput(final String type, final String fuserName, final String parentCommentId) {
        // Needs login, a presenter and a loaded detail; when the user is not logged in, checkLogin
        // has already opened the login screen.
        if (!checkLogin("") || presenter == null || detailEntity == null) {
            return;
        }

        if (commentDialog == null) {
            commentDialog = SendCommentDialogFragment.newInstance(null);
        }


        // type is "comment" or "reply"; any other value shows nothing. Both dialogs use the page
        // tag "article_comment_tag", which the illegal-word event handler matches.
        if ("comment".equals(type)) {
            commentDialog.showCommentDialog(this.getSupportFragmentManager(), "article_comment_tag",
                    articleId, articleType, (articleType == 2 ? "女神动态详情-文章-评论成功" : "星文-文章-评论成功"),
                    "", detailEntity.getContent_category(), detailEntity.getId(), detailEntity.getTitle(),
                    detailEntity.getAuthor());

        } else if ("reply".equals(type)) {
            // Returns early if the dialog is already on screen, so a second tap does not add the
            // same fragment twice.
            if (commentDialog != null && commentDialog.isAdded()) return;

            commentDialog.showReplyDialog(this.getSupportFragmentManager(), "article_comment_tag",
                    fuserName, parentCommentId, null,
                    "", detailEntity.getContent_category(), detailEntity.getId(), detailEntity.getTitle(),
                    detailEntity.getAuthor());
        }
    }

    @Override
    public void showCommentList(boolean isRefresh, boolean pullToRefresh, List<CommentListItemEntity> data, GoddessDynamicHeadEntity detail) {
        if (checkUI()) {
            // On a refresh the detail is replaced, the article is bound again and the list is
            // reset. Otherwise the page is appended to the existing comments.
            if (isRefresh) {
                hideView();

                detailEntity = detail;

                // After the page finishes loading, focus is removed from the web view.
                webView.setOnWebPageListener(new CustomWebView.PageListener() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onPageFinished() {
                        LogUtils.i("======onLoadFinish======");
                        webView.setFocusable(false);
                        webView.clearFocus();
                    }

                    @Override
                    public void onBackKeyEnabledChanged(boolean enabled) {

                    }

                    @Override
                    public void onBack() {

                    }
                });
                bindArticle(detail);

                commentAdapter.setList(data);
                // Called after setList, so its size check sees the new page.
                refreshCommentsIfEmpty();
            } else {
                commentAdapter.addData(data);
            }

            // true marks this page done and allows another load-more; false tells the load-more
            // module there are no more pages.
            if (pullToRefresh) {
                commentAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                commentAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    public void showCommentError(String message) {
        ToastUtils.showShortSafe(message);
    }

    @Override
    public void showReplyError(String message) {
        if (checkUI()) {
            btn_collect.setEnabled(true);

            ToastUtils.showShortSafe(message);
        }
    }

    @Override
    public void showReplyDeleted(String message) {
        if (checkUI()){
            btn_support.setEnabled(true);
            ToastUtils.showShortSafe(message);
        }
    }

    @Override
    public void showLikeResult(boolean success, String message) {
        if (checkUI()) {
            if (success) {
                showGetDataError(message);
            } else {
                commentAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    @Override
    public void showCommentSupportSuccess() {
        if (checkUI()) {
            // commentPosition is bounded by the adapter count minus one, the header row.
            if (commentPosition < commentAdapter.getItemCount() - 1) {
                CommentListItemEntity item = commentAdapter.getItem(commentPosition);
                if (item != null) {
                    // Flips the like state and moves the count the matching way: good_num 5 with
                    // is_good 1 becomes 4 with is_good 0, and 5 with is_good 0 becomes 6 with
                    // is_good 1. The count is computed before is_good changes, because it reads
                    // the old value.
                    item.setGood_num(item.getIs_good() == 1 ? item.getGood_num() - 1 : item.getGood_num() + 1);
                    item.setIs_good(item.getIs_good() == 1 ? 0 : 1);
                    commentAdapter.setData(commentPosition, item);
                }
            }
        }
    }

    @Override
    public void showDeleteResult(String message) {
        ToastUtils.showShortSafe(message);
    }

    @Override
    public void showRefreshing() {
        if (checkUI()) {
            // Removes the tapped comment from the backing list and redraws the whole list.
            if (commentPosition < commentAdapter.getData().size()) {
                CommentListItemEntity item = commentAdapter.getItem(commentPosition);
                commentAdapter.getData().remove(commentPosition);
                commentAdapter.notifyDataSetChanged();
                if (detailEntity != null) {
                    // The removed comment takes its replies with it: comment_num 10 with reply_num
                    // 3 becomes 10 - 1 - 3 = 6.
                    detailEntity.setComment_num(detailEntity.getComment_num() - 1 - item.getReply_num());
                    commentNumText.setText("" + StringUtil.getWanStr(detailEntity.getComment_num()));

                article_comment_num1.setText("" + StringUtil.getWanStr(detailEntity.getComment_num()));

                    Bundle data = new Bundle();
                    data.putString("contentId", detailEntity.getId());
                    // Carries the article id and new total so other screens can update their copy
                    // of the count.
                    data.putInt("comment_num", detailEntity.getComment_num());
                    //刷新评论数
                    EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.UPDATE_LIST_COMMENT_NUM, data));
                }
            }
        }
    }

    @Override
    public void showCollectSuccess() {
        // Re-enabled first, outside checkUI, to undo the disable done in onCollectClick.
        if (null != btn_collect) {
            btn_collect.setEnabled(true);
        }

        if (checkUI()) {
            if (detailEntity != null) {

                // Flips the collect state: collect_num 7 with is_collect 1 becomes 6 with
                // is_collect 0, and the reverse adds one.
                if (detailEntity.getIs_collect() == 1) {
                    detailEntity.setCollect_num(detailEntity.getCollect_num() - 1);
                    detailEntity.setIs_collect(0);
                } else {
                    detailEntity.setCollect_num(detailEntity.getCollect_num() + 1);
                    detailEntity.setIs_collect(1);
                }

                collectNumText.setText("" + StringUtil.getWanStr(detailEntity.getCollect_num()));

                article_collect_num1.setText("" + StringUtil.getWanStr(detailEntity.getCollect_num()));

                btn_collect.setSelected((detailEntity.getIs_collect() == 1));
            }
        }
    }

    @Override
    public void showNetworkError() {
        // Undoes the disable done in onSupportClick, outside checkUI.
        if (null != btn_support) {
            btn_support.setEnabled(true);
        }

        if (checkUI()) {
            if (detailEntity != null) {
                // Flips the article like state the same way as collect: good_num 3 with is_good 0
                // becomes 4 with is_good 1.
                if (detailEntity.getIs_good() == 1) {
                    detailEntity.setGood_num(detailEntity.getGood_num() - 1);
                    detailEntity.setIs_good(0);
                } else {
                    detailEntity.setGood_num(detailEntity.getGood_num() + 1);
                    detailEntity.setIs_good(1);
                }

                goodNumText.setText("" + StringUtil.getWanStr(detailEntity.getGood_num()));

                article_support_num1.setText("" + StringUtil.getWanStr(detailEntity.getGood_num()));

                btn_support.setSelected((detailEntity.getIs_good() == 1));

                // Posts the content id, articleType and new like state so other lists can sync.
                Bundle data = new Bundle();
                data.putString("contentId", detailEntity.getId());
                data.putInt("type", articleType);
                data.putBoolean("is_good", detailEntity.getIs_good() == 1 ? true : false);
                //刷新点赞数
                EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.CONTENT_SUPPORT_SUCCESS, data));
            }
        }
    }

    @Override
    public void showReportReasons(List<ReportListsEntity> data) {
        reportList = data;
    }

    private void showReportReasons() {
        // Shows nothing until the report reasons have arrived with at least one entry.
        if (checkUI() && reportList != null && reportList.size() > 0) {
            if (null == reportListDialog) {
                // The dialog is built once, from the list present at that call, and reused
                // afterwards; the chosen reason goes to submitReport.
                reportListDialog = new ReportDialog(mContext, reportList, reason -> {
                    submitReport(reason);
                });
            }

            reportListDialog.showDialog();
        }
    }

    private void showReportConfirmDialog() {
        if (reportDialog == null) {
            reportDialog = new CustomAlertDialog(mContext)
                    .setCancelable(true)
                    .setTitle("")
                    .setTitleTextSize(17)
                    .setButtonsTextSize(14)
                    .setEnsureText(null, view -> {
                        reportComment(view);
                    });
        }
        reportDialog.show();
    }

    private void reportComment(View view) {
        // Acts on selectedCommentId, which onItemChildClick set before the popup opened.
        if (presenter != null && !TextUtils.isEmpty(selectedCommentId)) {
            presenter.reportComment(selectedCommentId);
            recordContentEvent("");
        }
    }

    @OnClick(R.id.btn_comment)
    public void onCommentClick(View view) {
        if (checkLogin("")) {
            showCommentInput("comment", null, null);
        }
    }

    @OnClick(R.id.btn_support)
    public void onSupportClick(View view) {
        if (checkLogin("") && presenter != null && detailEntity != null) {
            btn_support.setEnabled(false);
            recordContentEvent(1 == detailEntity.getIs_good() ? "" : "");
            // Sends articleId and whether articleType is 2. The button stays disabled until
            // showNetworkError re-enables it.
            presenter.setCommentPinned(articleId, articleType == 2);
        }
    }

    /**
     * 收藏
     */
    @OnClick(R.id.btn_collect)
    public void onCollectClick(View view) {

        if (checkLogin("") && presenter != null && detailEntity != null) {

            // Disabled until showCollectSuccess re-enables it, which blocks repeat taps while the
            // request is in flight.
            btn_collect.setEnabled(false);

            recordContentEvent(1 == detailEntity.getIs_collect() ? "" : "");

            presenter.setCommentLiked(articleId, articleType == 2);
        }
    }

    @OnClick(R.id.btn_share)
    public void onShareClick(View view) {
        if (shareView == null) {
            shareView = new BottomShareView(this);
        }

        recordContentEvent("");

        // Without a loaded detail the share dialog is not shown, though the share view is still
        // created.
        if (detailEntity != null) {
            // The share link is built from the article id and type plus the fixed zhunleshare=1
            // flag.
            String url = "" + articleId + "&type=" + articleType + "&zhunleshare=1";
            String des = detailEntity.getIntroduction();
            String title = detailEntity.getTitle();
            String share_type = 2 == articleType ? "女神动态文章" : "";
            shareView.showDialog(url,title, des,
                    "https://share.example/uploads/logo.png", share_type);
        }
    }

    @OnClick(R.id.back_layout)
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // When opened from the "collect" page, the final collect state is posted on leaving, so
        // that page can update or drop its entry.
        if (!TextUtils.isEmpty(fromPage) && "collect".equals(fromPage) && detailEntity != null) {
            Bundle extras = new Bundle();
            extras.putString("contentId", detailEntity.getId());
            extras.putBoolean("is_collect", detailEntity.getIs_collect() == 1);
            //刷新收藏数
            EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.CONTENT_COLLECT_SUCCESS, extras));
        }

        super.onBackPressed();
    }

    private void onPopupReportClick(View view) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // Opens the report confirmation dialog, whose confirm button calls reportComment.
        showReportConfirmDialog();
    }

    private void onPopupDeleteClick(View view) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        // Opens the report reason list, whose choice calls submitReport.
        showReportReasons();
    }

    private void submitReport(String reason) {
        if (presenter != null) {
            recordContentEvent("");
            // Sends the comment chosen in onItemChildClick together with the reason.
            presenter.submitComment(selectedCommentId, reason);
        }
    }

    private boolean checkLogin(String properties) {
        // When not logged in, it logs a tracking event, opens the login screen and returns false,
        // so callers stop.
        if (!loggedIn) {
            PageTrackerKt.trackLinkPage(properties);
            readyGo(LoginActivity.class);
        }

        return loggedIn;
    }

    private void recordContentEvent(String properties) {
        trackContentEvent(properties, false);
    }

    private void trackContentEvent(String properties, boolean comment) {
        // Sends nothing before the detail loads. content_id is sent as an int parsed from the
        // detail id.
        if (detailEntity != null) {
            PageTrackerKt.track2("ContentHandle",
                    new Pair<>("handle_name", properties),
                    new Pair<>("content_type", ""),
                    new Pair<>("content_category", detailEntity.getContent_category()),
                    new Pair<>("content_id", Integer.parseInt(detailEntity.getId())),
                    new Pair<>("content_title", detailEntity.getTitle()),
                    new Pair<>("content_author", detailEntity.getAuthor()),
                    new Pair<>("is_comment", comment)
            );
        }
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        // Handles a new comment from the send dialog only when both type and content id match this
        // article. It inserts the comment at the top and raises the total by one.
        if (eventCenter.getEventCode() == BaseRequestCode.COMMENT_SUCCESS_EVENTCODE) {
            Bundle data = (Bundle) eventCenter.getData();
            if (data != null && checkUI()) {
                int type = data.getInt("type");
                String contentId = data.getString("contentId");

                CommentListItemEntity comment = data.getParcelable("commentResult");

                if (type == articleType && !TextUtils.isEmpty(articleId) && articleId.equals(contentId)) {
                    if (null != commentAdapter) {
                        commentAdapter.addData(0, comment);

                        refreshCommentsIfEmpty();

                        if (detailEntity != null) {
                            detailEntity.setComment_num(detailEntity.getComment_num() + 1);
                            commentNumText.setText("" + StringUtil.getWanStr(detailEntity.getComment_num()));
                            article_comment_num1.setText("" + StringUtil.getWanStr(detailEntity.getComment_num()));
                            // The incoming bundle is reused, with comment_num added, as the
                            // payload of the list-count event.
                            data.putInt("comment_num", detailEntity.getComment_num());
                            //刷新评论数
                            EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.UPDATE_LIST_COMMENT_NUM, data));
                        }
                    }
                }
            }
        }
        //处理评论回复结果
        else if (eventCenter.getEventCode() == BaseRequestCode.REPLY_SUCCESS_EVENTCODE) {
            Bundle data = (Bundle)eventCenter.getData();
            if (data != null && checkUI()) {
                String commentId = data.getString("commentId");
                CommentDetailReplyEntity reply =(CommentDetailReplyEntity) data.getParcelable("replyResult");

                // A reply is matched against the comment at commentPosition by id; the reply
                // summary is placed first in its reply list and reply_num rises by one.
                if (commentPosition >= 0 && commentPosition < commentAdapter.getItemCount() - 1) {
                    CommentListItemEntity item = commentAdapter.getItem(commentPosition);
                    if (item != null && commentId.equals(item.getId())) {
                        //回复条数+1
                        List<CommentReplyItemEntity> replys = item.getReply_list();
                        // A comment with no replies yet gets a new list, so the first reply can be
                        // stored.
                        if(replys == null){
                            replys = new ArrayList<>();
                        }

                        replys.add(0, new CommentReplyItemEntity(reply.getId(), reply.getNickname1(), reply.getNickname2(), reply.getContent()));
                        item.setReply_list(replys);

                        item.setReply_num(item.getReply_num() + 1);
                        commentAdapter.setData(commentPosition, item);
                    }

                    if (detailEntity != null) {
                        detailEntity.setComment_num(detailEntity.getComment_num() + 1);
                        commentNumText.setText("" + StringUtil.getWanStr(detailEntity.getComment_num()));
                        article_comment_num1.setText("" + StringUtil.getWanStr(detailEntity.getComment_num()));
                        data.putInt("comment_num", detailEntity.getComment_num());
                        //刷新评论数
                        EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.UPDATE_LIST_COMMENT_NUM, data));
                    }
                }
            }

        } else if (eventCenter.getEventCode() == BaseRequestCode.COMMENT_OR_REPLY_ILLEGAL_EVENTCODE) {
            Bundle bundle = (Bundle) eventCenter.getData();
            if (bundle != null && checkUI()) {
                // Reacts only to dialogs opened with this screen's page tag, so prompts from other
                // screens are ignored here.
                if (bundle.containsKey("pageTag") && "article_comment_tag".equals(bundle.getString("pageTag"))) {
                    String illegalString = bundle.getString("illegalString");
                    IllegalWordTipper.show(mContext,illegalString);
                }
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.DELETE_COMMENT_EVENTCODE) {
            String data = (String) eventCenter.getData();
            if (checkUI()) {
                // Removes the row only when the deleted id matches the comment at commentPosition.
                if (commentPosition >= 0 && commentPosition < commentAdapter.getItemCount() - 1 &&
                        !TextUtils.isEmpty(data) && data.equals(commentAdapter.getItem(commentPosition).getId())) {
                    commentAdapter.removeAt(commentPosition);
                }
            }

        } else if (eventCenter.getEventCode() == BaseRequestCode.AFTER_LOGIN_REFRESH_DATA) {
            loggedIn = (UserInstance.INSTANCE.getUid() != null);
        } else if (eventCenter.getEventCode() == BaseRequestCode.DELETE_REPLY_EVENTCODE) {
            String data = (String)eventCenter.getData();

            if (commentPosition >= 0 && commentPosition < commentAdapter.getItemCount() - 1 && !TextUtils.isEmpty(data)) {
                CommentListItemEntity entity = commentAdapter.getItem(commentPosition);
                if (entity != null && entity.getReply_list() != null && entity.getReply_list().size() > 0) {
                    // Removes the first reply with the matching id and stops. The break is needed
                    // because going on with the for-each after a remove would throw
                    // ConcurrentModificationException.
                    for(CommentReplyItemEntity reply : entity.getReply_list()){
                        if(data.equals(reply.getId())){
                            entity.getReply_list().remove(reply);
                            entity.setReply_num(entity.getReply_num() - 1);
                            commentAdapter.setData(commentPosition, entity);
                            break;
                        }
                    }
                }
            }
        }
        else if (eventCenter.getEventCode() == BaseRequestCode.UPDATE_COMMENT_SUPPORT_NUM) {
            Bundle data = (Bundle) eventCenter.getData();
            if (null != data) {
                String commentId = data.getString("commentId");
                boolean is_good = data.getBoolean("is_good");

                // Acts only when the changed comment is the one at commentPosition.
                if (checkUI() && (commentPosition >= 0 && commentPosition < commentAdapter.getItemCount() - 1) && !TextUtils.isEmpty(commentId) && commentId.equals(commentAdapter.getItem(commentPosition).getId())) {
                    CommentListItemEntity item = commentAdapter.getItem(commentPosition);

                    // The XOR is true only when the local state differs from the event, so an
                    // event that agrees with the local state changes nothing. With local is_good 1
                    // and event false, the count drops by one.
                    if ((item.getIs_good() == 1) ^ is_good) {
                        if (is_good) {
                            item.setGood_num(item.getGood_num() + 1);
                            item.setIs_good(1);
                        } else {
                            item.setGood_num(item.getGood_num() - 1);
                            item.setIs_good(0);
                        }

                        commentAdapter.getData().set(commentPosition, item);
                        // The header occupies adapter row 0, so data index n is drawn at row n +
                        // 1. The payload 1102 is passed to the adapter as given.
                        commentAdapter.notifyItemChanged(commentPosition + 1, 1102);
                    }
                }
            }
        }
    }

    private void refreshCommentsIfEmpty() {
        // Runs only while report reasons are still unknown and the list has at least one comment;
        // with an empty list nothing is requested.
        if (reportList == null && commentAdapter != null && commentAdapter.getData().size() > 0 && presenter != null) {
            presenter.loadFirstPage();
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        CommentListItemEntity item = commentAdapter.getItem(position);

        if (item == null) return;

        // Stored before any branch, because the popups, dialogs and event handlers read the row
        // and id later.
        commentPosition = position;
        selectedCommentId = item.getId();

        LogUtils.e("" + commentPosition + "----" + item.getId() + "-----" + item.getNickname());

        int viewId = view.getId();
        // Each tapped child view picks an action: the support-user area opens a route, the reply
        // area opens the reply input, the expand icon opens the popup, the row body opens the
        // reply detail screen, and the like area calls the presenter.
        if (viewId == R.id.view_support_user_layout) {
            RouteUtils.jump(this, "local", "vip_center?from=2");
        } else if (viewId == R.id.rl_reply_lay) {
            if (checkLogin("")) {

                showCommentInput("reply", item.getNickname(), item.getId());
            }
        } else if (viewId == R.id.iv_expand) {
            if (checkLogin("")) {
                // is_owner 1 picks the report-confirm action in the popup; any other value picks
                // the reason-list action.
                showCommentPopup(item.getIs_owner() == 1, view);
            }
        } else if (viewId == R.id.rv_root_layout) {
            Bundle extras = new Bundle();
            // The reply detail screen gets reportType 2, the comment id and the article's tracking
            // fields.
            extras.putInt("reportType", 2);
            extras.putString("commentId", item.getId());

            extras.putString("sensorContentType", "");
            extras.putString("sensorContentCategory", detailEntity.getContent_category());
            extras.putString("sensorContentId", detailEntity.getId());
            extras.putString("sensorContentTitle", detailEntity.getTitle());
            extras.putString("sensorContentAuthor", detailEntity.getAuthor());

            readyGo(CommentReplyDetailActivity.class, extras);
        }  else if (viewId == R.id.rl_good_lay) {
            if (checkLogin("")) {
                if (null != presenter) {
                    // Calls the presenter with the comment id and records a comment-level tracking
                    // event.
                    presenter.deleteComment(item.getId());
                    trackContentEvent(1 == item.getIs_good() ? "" : "", true);
                }
            }
        }
    }

    private void showCommentPopup(boolean isOwnComment, View anchor) {
        // The popup and its text view are inflated once, at a fixed 160dp by 72dp size.
        if (popupWindow == null) {
            popupWindow = new BasePopupWindow(mContext);
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_report, null);
            popupText = contentView.findViewById(R.id.popup_text);
            popupWindow.setContentView(contentView);
            popupWindow.setWidth(DisplayUtils.dp2px(160));
            popupWindow.setHeight(DisplayUtils.dp2px(72));
        }

        if (isOwnComment) {
            popupText.setText("");
            popupText.setOnClickListener(this::onPopupReportClick);
        } else {
            popupText.setText("");
            popupText.setOnClickListener(this::onPopupDeleteClick);
        }

        // Shown under the tapped icon, moved up 6dp.
        popupWindow.showAsDropDown(anchor, 0, -DisplayUtils.dp2px(6));
    }

    @Override
    public void updateData() {
        if (presenter != null) {
            // true here; onLoadMore passes false. Both send the same type and id.
            presenter.loadReplies(true, articleType, articleId);
        }
    }

    @Override
    public void onLoadMore() {
        if (presenter != null) {
            presenter.loadReplies(false, articleType, articleId);
        }
    }

    @Override
    protected void onPause() {
        // Fills the tracking properties with the article fields before the base pause runs;
        // nothing is added before the detail loads. content_id is parsed to an int.
        if (properties != null && detailEntity != null) {
            try {
                properties.put("content_title", detailEntity.getTitle());
                properties.put("content_type", "");
                properties.put("content_author", detailEntity.getAuthor());
                properties.put("content_id", Integer.parseInt(detailEntity.getId()));
                properties.put("publish_time", detailEntity.getRelease_time());
                properties.put("content_title", detailEntity.getTitle());
                properties.put("content_category", detailEntity.getContent_category());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        super.onPause();
    }

    private void bindArticle(GoddessDynamicHeadEntity detail) {
        if (detail != null) {
            titleText.setText(detail.getTitle());
            AvatarLabelHelper.setAvatar(avatarView, detail.getAvatar(), 30,
                    detail.getAvatar_adorn());
            authorText.setText(detail.getAuthor());
            timeText.setText(detail.getTime());

            // A CSS rule that zeroes padding and margin on every element goes before the article
            // HTML.
            String newhtml_code = "<style>*{padding:0;margin:0;}</style>" + detail.getContent();

            // The HTML is Base64-encoded without padding and loaded in base64 mode, so characters
            // such as # or % in the content do not get read as URL syntax.
            String str = Base64.encodeToString(newhtml_code.getBytes(Charset.defaultCharset()), Base64.NO_PADDING);

            LogUtils.i("===article==newhtml_code =" + str.length());

            webView.loadData(str, "text/html; charset=UTF-8", "base64");

            // Fills both copies of each counter, formatted by StringUtil.getWanStr.
            commentNumText.setText("" + StringUtil.getWanStr(detail.getComment_num()));
            collectNumText.setText("" + StringUtil.getWanStr(detail.getCollect_num()));
            goodNumText.setText("" + StringUtil.getWanStr(detail.getGood_num()));

            article_comment_num1.setText("" + StringUtil.getWanStr(detail.getComment_num()));
            article_collect_num1.setText("" + StringUtil.getWanStr(detail.getCollect_num()));
            article_support_num1.setText("" + StringUtil.getWanStr(detail.getGood_num()));


            // The button selected states mirror is_collect and is_good, where 1 means on.
            btn_collect.setSelected((detail.getIs_collect() == 1));
            btn_support.setSelected((detail.getIs_good() == 1));
        }
    }

}
