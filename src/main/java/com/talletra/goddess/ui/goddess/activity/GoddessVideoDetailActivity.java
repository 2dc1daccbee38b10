/*
 * Shows one video at the top of a comment list, with collect, like, share and comment buttons
 * below and a per-comment menu for deleting or reporting. getBundleExtras reads the content id,
 * type and source page; initViewsAndEvents builds the list and the video header, creates the
 * presenter and asks for the first page. The presenter calls back through the InteractView methods
 * to fill the header and the list, and after each user action the local counters on videoDetail or
 * on the selected comment are flipped rather than reloaded. onItemChildClick records
 * commentPosition and selectedCommentId first, and every later callback and EventBus event acts on
 * that stored row. Events from other screens keep the list in step, and changed totals are posted
 * back out so list screens can update.
 */
package com.talletra.goddess.ui.goddess.activity;

import app.goddess.contract.InteractPresenter;
import app.goddess.contract.InteractView;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.presenter.ArticlePresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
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
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.goddess.adapter.CommentItemAdapter;
import com.talletra.goddess.ui.goddess.fragment.SendCommentDialogFragment;
import com.talletra.goddess.ui.goddess.video.CustomListVideoView;
import com.talletra.goddess.ui.goddess.video.CustomVideoController;
import com.talletra.goddess.ui.login.activity.LoginActivity;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.view.BottomShareView;
import com.talletra.goddess.view.CustomAlertDialog;

import tips.IllegalWordTipper;

import report.ReportDialog;

import eventbus.EventBusHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * 女神视频详情
 */
public class GoddessVideoDetailActivity extends BaseActivity  implements InteractView, OnLoadMoreListener, OnItemChildClickListener {
    /**
     * Read from the "contentId" extra and used for every presenter request, for matching incoming
     * comment events and in the share link.
     */
    private String contentId;
    /**
     * Read from the "type" extra. Only 2 and 3 change the layout: 2 gives a tall video below a
     * fixed toolbar, and 3 gives a 16:9 video under a toolbar that fades in on scroll. A missing
     * extra leaves 0, which takes neither branch.
     */
    private int contentType;
    @BindView(R.id.btn_collect)
    ImageButton btn_collect;   //收藏
    @BindView(R.id.btn_support)
    ImageButton btn_support;   //点赞
    /**
     * These header views are looked up in the inflated header by initVideoHeader rather than bound
     * by ButterKnife, so they stay null until that method runs.
     */
    private CustomListVideoView videoView;  //视频控件
    private RelativeLayout videoContainer;  //视频区域
     private TextView titleText;//视频标题
    private GlideImageView avatarImage;//视频头像
    private TextView authorText;//视频作者
    private TextView timeText;//视频时间
    private TextView collectCountText;
    private TextView goodCountText;
    private TextView  commentCountText;
    /**
     * Set in onPause when the player reports state 4, then read and cleared in onResume.
     */
    private boolean wasPlayingOnPause;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CommentItemAdapter commentAdapter;
    /**
     * Index into the adapter's data list, set in onItemChildClick. The like, delete, reply and
     * support handlers all act on the row at this index, so it must still point at the same
     * comment when they run. Adapter positions are one higher because of the header view, which is
     * why the notify calls add 1.
     */
    private int commentPosition;//当前选择的评论或回复的所在位置

    /**
     * Id of the comment last clicked. Delete and report send this stored id rather than reading it
     * from the list again.
     */
    private String selectedCommentId;
    @BindView(R.id.icon_back)
    ImageButton icon_back;
    @BindView(R.id.icon_title)
    TextView  icon_title;
    private String fromPage;
    @BindView(R.id.layout_base_toolbar_view)
    Toolbar layout_base_toolbar_view;
    /**
     * Stays null until showReportReasons stores a list. While it is null or empty,
     * showReportDialog does nothing.
     */
    private List<ReportListsEntity> reportList;//举报列表

    private InteractPresenter mPresenter;
    /**
     * Taken from whether UserInstance has a uid, both at start and after the login refresh event.
     * checkLogin reads only this flag.
     */
    private boolean loggedIn;
    private CustomAlertDialog deleteCommentDialog; //删除评论弹窗
    private BasePopupWindow commentMenu; //评论或回复列表弹窗 更多
    private TextView commentMenuActionText;

    private ReportDialog reportDialog; //举报对话框
    private SendCommentDialogFragment sendCommentDialog; //发表评论/回复对话框
    /**
     * Replaced on every refresh in showInteractList. The collect, like and comment counters are
     * changed on this object locally after each action.
     */
    private GoddessDynamicHeadEntity videoDetail;//保存视频信息

    /**
     * Running sum of every dy from the scroll listener, used only when contentType is 3. The shown
     * code never resets it, so it follows the list's offset from the top.
     */
    private int scrollDistance;//滑动距离
    private int screenWidth;//屏幕宽度

    /**初始化视频头部*/
    private void initVideoHeader() {
        // Inflated with no parent because the adapter adds it as a header. commentAdapter and
        // screenWidth must already be set, and initViewsAndEvents does that first.
        final View videoheaderView =    LayoutInflater.from(mContext).inflate(R.layout.layout_custom_list_video_headerview, null);
        videoView = videoheaderView.findViewById(R.id.videorecycleView);
        videoContainer= videoheaderView.findViewById(R.id.videoContainer);
        titleText = videoheaderView.findViewById(R.id.titleText);
        avatarImage = videoheaderView.findViewById(R.id.avatarImage);
        authorText = videoheaderView.findViewById(R.id.authorText);
        timeText = videoheaderView.findViewById(R.id.timeText);
        commentCountText = videoheaderView.findViewById(R.id.commentCountText);
        collectCountText = videoheaderView.findViewById(R.id.collectCountText);
        goodCountText = videoheaderView.findViewById(R.id.goodCountText);

        RelativeLayout.LayoutParams videoparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The width is pinned to the screen width so the 16:9 height below can be derived from it.
        videoparams.width =screenWidth;
        //type为2时视频高度为屏幕高度减去顶部区域，type为3时按16:9比率
        LogUtils.i("========DisplayUtils.getScreenHeight(mContext)======="+DisplayUtils.getScreenHeight(mContext));
        LogUtils.i("========DisplayUtils.getStatusHeight======="+DisplayUtils.getStatusHeight(mContext));
        LogUtils.i("========layout_base_toolbar_view.getTop()======="+layout_base_toolbar_view.getTop());

        // Type 2 takes the screen height minus 101 dp. Any type other than 2 or 3 keeps
        // WRAP_CONTENT.
        if( contentType==2){
            videoparams.height =DisplayUtils.getScreenHeight(mContext)-DisplayUtils.dp2px(101);
        }else{
            if( contentType==3){
                // Integer arithmetic: a width of 1080 gives 1080*9/16 = 607, with the fraction
                // dropped.
                videoparams.height = videoparams.width * 9 / 16;//横向视频高度16：9
            }
        }
        videoView.setLayoutParams(videoparams);
        // After this the header holds adapter position 0, so each comment's adapter position is
        // its data index plus one.
        commentAdapter.addHeaderView(videoheaderView);
    }
    /**
     * 举报列表为空且已有评论时，请求举报列表
     */
    private  void reLoadReportList(){
        // Asks for report reasons only while none are stored and at least one comment is listed.
        // setInteractPage(2) is the request, and the result is stored by showReportReasons.
        if (reportList == null) {
            if (commentAdapter != null && commentAdapter.getData().size() > 0) {
                if (mPresenter != null)
                    mPresenter.setInteractPage(2);
            }
        }
    }
    /**
     * 确认删除评论
     * */
    private void onDeleteCommentConfirmed(View v) {
        // Sends the stored selectedCommentId to reportInteract and tracks a delete event. It is
        // skipped when no comment was selected. The row itself is removed later, in
        // showRefreshing.
        if (mPresenter != null && !TextUtils.isEmpty(selectedCommentId)) {
            mPresenter.reportInteract(selectedCommentId);
            PageTrackerKt.track2("ContentHandle",new Pair<>("handle_name", "删除"));
        }
    }

    private void onDeleteCommentClick(View v) {
        // The popup is closed before the confirm dialog opens, so the two never show at once.
        if (commentMenu != null) {
            commentMenu.dismiss();
        }
        showDeleteCommentDialog();
    }

    private void onReportCommentClick(View v) {
        if (commentMenu != null) {
            commentMenu.dismiss();
        }
        showReportDialog();
    }
    /**
     * 举报弹窗选择举报类型后的回调，提交举报
     *  */
    private void reportComment(final String selectType) {
        // selectType comes from the ReportDialog callback. The comment id is the one stored when
        // the row was clicked.
        if (mPresenter != null) {
            mPresenter.submitInteract(selectedCommentId, selectType);
            PageTrackerKt.track2("ContentHandle",new Pair<>("handle_name", "举报"));
        }
    }
    /**
     * 未登录时跳转登录界面
     *  */
    private boolean checkLogin() {

        // When the flag is false this also opens LoginActivity, so callers only need to return on
        // false.
        if (!loggedIn) {
            readyGo(LoginActivity.class);
        }
        return loggedIn;
    }
    /**
     * 删除评论弹窗
     *  */
    private void showDeleteCommentDialog() {
        final GoddessVideoDetailActivity activity = this;

        // The dialog is built once and reused. Its confirm handler reads selectedCommentId at
        // click time, so a reused dialog still acts on the comment selected now.
        if (deleteCommentDialog == null) {
            deleteCommentDialog = new CustomAlertDialog(mContext)
                    .setCancelable(true)
                    .setTitle("您确定删除评论吗?")
                    .setTitleTextSize(17)
                    .setButtonsTextSize(14)
                    .setEnsureText(null, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            activity.onDeleteCommentConfirmed(v);
                        }
                    });
        }
        deleteCommentDialog.show();
    }
    /**
     * 显示更多动作菜单
     *  */
    private void showCommentMenu(boolean isSelf, View anchor) {
        final GoddessVideoDetailActivity activity = this;

        // The popup and its view are built once. The action text and its listener are replaced on
        // every call, so one popup serves both a user's own rows and other users' rows.
        if (commentMenu == null) {
            commentMenu = new BasePopupWindow(mContext);
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_comment_menu, null);
            commentMenuActionText = (TextView) contentView.findViewById(R.id.commentMenuActionText);
            commentMenu.setContentView(contentView);
            commentMenu.setWidth(DisplayUtils.dp2px(160));
            commentMenu.setHeight(DisplayUtils.dp2px(72));
        }
        // isSelf comes from getIs_owner()==1: a user's own comments offer delete, and other
        // comments offer report.
        if (isSelf) {
            commentMenuActionText.setText("删除此评论");
            commentMenuActionText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    activity.onDeleteCommentClick(v);
                }
            }); // 删除
        } else {
            commentMenuActionText.setText("投诉此评论");
            commentMenuActionText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    activity.onReportCommentClick(v);
                }
            }); // 举报
        }
        // Drops below the tapped view, lifted 6 dp.
        commentMenu.showAsDropDown(anchor, 0, -DisplayUtils.dp2px(6));
    }
    /**
     * 举报弹窗
     *  */
    private void showReportDialog() {
        // Needs checkUI and a non-empty reason list. Otherwise the menu item only closes the popup
        // and nothing opens.
        if (checkUI() && reportList != null && reportList.size() > 0) {
            if (reportDialog == null) {
                final GoddessVideoDetailActivity activity = this;
                reportDialog = new ReportDialog(mContext, reportList, new ReportDialog.ReportSubmitListener() {

                    @Override
                    public void submit(String selectType) {
                        activity.reportComment(selectType);
                    }
                });
            }
            reportDialog.showDialog();
        }
    }

    /**
     * 绑定数据
     *  */
    private void bindVideoDetail(GoddessDynamicHeadEntity videoDetail ){
        // Does nothing on null. It sets the URL, attaches a new controller given the thumbnail and
        // a flag for type 2, and calls start, so every refresh restarts playback.
        if (videoDetail != null) {
            videoView.setUrl(StringUtil.getWholeUrl(videoDetail.getUrl()));
            CustomVideoController controller = new CustomVideoController(GoddessVideoDetailActivity.this);
            controller.setDetailInfo(StringUtil.getWholeUrl(videoDetail.getThumb()),contentType==2);
            videoView.setVideoController(controller);
            videoView.start();
            // Only type 2 shows the title in the toolbar here. For type 3 the scroll listener sets
            // it once the list is scrolled past half the screen width.
            if( contentType==2){
                icon_title.setText(videoDetail.getTitle());
            }
            titleText.setText(videoDetail.getTitle());
            avatarImage.loadCircleImage(StringUtil.getWholeUrl(videoDetail.getAvatar()), R.drawable.logo_circle);
            authorText.setText(videoDetail.getAuthor());   //视频作者
            timeText.setText(videoDetail.getTime());//视频时间
            commentCountText.setText("评论 " + StringUtil.getWanStr(videoDetail.getComment_num() ));
            collectCountText.setText("收藏 " + StringUtil.getWanStr(videoDetail.getCollect_num() ));
            goodCountText.setText("点赞 " + StringUtil.getWanStr(videoDetail.getGood_num() ));
            // Only the value 1 shows as selected; any other value shows unselected.
            btn_collect.setSelected(videoDetail.getIs_collect()==1);
            btn_support.setSelected(videoDetail.getIs_good()==1);
        }


    }

    @Override
    public void updateData() {
        // The first page is requested with true, type 2 and contentId. onLoadMore makes the same
        // call with false.
        if (mPresenter != null)
            mPresenter.setInteractLiked(true,2,contentId);
    }

    @Override
    public void onCommentSupportSuccess() {
        if (!checkUI())
            return;
        //点赞成功
        if(commentPosition<commentAdapter.getItemCount()-1){//防止越界
            CommentListItemEntity entity = commentAdapter.getItem(commentPosition);
            if (entity != null) {
                // This toggles the like: good_num 5 with is_good 1 becomes 4 with 0, and good_num
                // 5 with is_good 0 becomes 6 with 1.
                entity.setGood_num(entity.getIs_good()==1?entity.getGood_num()-1:  entity.getGood_num() + 1);
                entity.setIs_good(entity.getIs_good()==1?0:1);
                commentAdapter.setData(commentPosition, entity);
            }
        }
    }

    @Override
    public void showCommentError(String errMsg) {
                ToastUtils.showShortSafe(errMsg);
    }

    @Override
    public void showReplyError(String errMsg) {
        if (!checkUI())
            return;
        // Re-enables btn_collect, which onCollectClick disabled while its request was pending.
        btn_collect.setEnabled(true);
                ToastUtils.showShortSafe(errMsg);
    }

    @Override
    public void onCollectSuccess() {
        // Re-enabled before the checkUI guard, so the button is restored even if that check
        // returns early.
        if (btn_collect != null)
            btn_collect.setEnabled(true);
        if (!checkUI())
            return;
            // Flips collect locally: collect_num 8 with is_collect 1 becomes 7 with 0, and the
            // other state adds 1. The count text and the button state then follow.
            if(videoDetail!=null){
                if( videoDetail.getIs_collect()==1){
                    videoDetail.setCollect_num(videoDetail.getCollect_num()-1);
                    videoDetail.setIs_collect(0);
                }else{
                    videoDetail.setCollect_num(videoDetail.getCollect_num()+1);
                    videoDetail.setIs_collect(1);
                }
                collectCountText.setText("收藏 " + StringUtil.getWanStr(videoDetail.getCollect_num() ));

                btn_collect.setSelected(videoDetail.getIs_collect()==1);
            }
    }

    @Override
    public void onSupportError(String errMsg) {
        if (!checkUI())
            return;
            // Re-enables the like button that onSupportClick disabled.
            btn_support.setEnabled(true);
                ToastUtils.showShortSafe(errMsg);
    }

    @Override
    public void showRefreshing() {
        if (!checkUI())
            return;
        //删除评论成功后
        if(commentPosition<commentAdapter.getData().size()){//防止越界

            CommentListItemEntity entity = commentAdapter.getItem(commentPosition);
            commentAdapter.getData().remove(commentPosition);
            commentAdapter.notifyDataSetChanged();
            if(videoDetail!=null){
                // The video total drops by the comment plus all its replies: comment_num 10 with
                // reply_num 3 gives 10-1-3 = 6.
                videoDetail.setComment_num(videoDetail.getComment_num()-1- entity.getReply_num());
                commentCountText.setText("评论 " + StringUtil.getWanStr(videoDetail.getComment_num() ));
                // Other screens receive the new total through UPDATE_LIST_COMMENT_NUM, keyed by
                // contentId.
                Bundle bundle_handle = new Bundle();
                bundle_handle.putString("contentId", videoDetail.getId());
                bundle_handle.putInt("comment_num",videoDetail.getComment_num());
                //更新列表评论数量
                EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.UPDATE_LIST_COMMENT_NUM, bundle_handle));
            }



        }
    }

    @Override
    public void showDeleteResult(String errMsg) {
                ToastUtils.showShortSafe(errMsg);
    }

    @Override
    public void showNetworkError() {
        // Re-enabled before the checkUI guard, like btn_collect in onCollectSuccess.
        if (btn_support != null)
            btn_support.setEnabled(true);
        if (!checkUI())
            return;
          // Toggles the video's like state and count the same way onCollectSuccess toggles
          // collect, then posts contentId, type 2 and the new is_good value under
          // CONTENT_SUPPORT_SUCCESS.
          if(videoDetail!=null){
                if(videoDetail.getIs_good()==1){
                    videoDetail.setGood_num(videoDetail.getGood_num()-1);
                    videoDetail.setIs_good(0);
                }else {
                    videoDetail.setGood_num(videoDetail.getGood_num()+1);
                    videoDetail.setIs_good(1);
                }
                goodCountText.setText("点赞 " + StringUtil.getWanStr(videoDetail.getGood_num() ));
                btn_support.setSelected(videoDetail.getIs_good()==1);



                Bundle bundle_handle = new Bundle();
                bundle_handle.putString("contentId", videoDetail.getId());
                bundle_handle.putInt("type",2);
                bundle_handle.putBoolean("is_good",videoDetail.getIs_good()==1);
                EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.CONTENT_SUPPORT_SUCCESS, bundle_handle));//点赞成功之后,发广播
            }


    }

    @Override
    public void showReportReasons(List<ReportListsEntity> reports) {
        // Stored as given. Once it is non-null, reLoadReportList stops requesting and
        // showReportDialog can open.
        reportList = reports;
    }

    @Override
    public void showInteractLikeResult(boolean isRefresh,String errMsg) {
        if (checkUI()) {
            // A failed refresh goes to showGetDataError. A failed page load marks the load-more
            // footer as failed.
            if (isRefresh)
                showGetDataError(errMsg);
            else{

                commentAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    @Override
    public boolean checkUI() {
        // Presenter callbacks and events check this first, so they do nothing once the activity is
        // destroyed or the views are not bound.
        return !isDestroyed() && recyclerView != null;
    }

    @Override
    public void showInteractList(boolean isRefresh,boolean hasNext,List<CommentListItemEntity> array,
                                 GoddessDynamicHeadEntity videoDearil){
        if(checkUI()){
            // A refresh replaces videoDetail, restarts the player through bindVideoDetail and
            // replaces the whole list. Load more only appends. reLoadReportList runs after setList
            // so it sees the new row count.
            if (isRefresh) {//刷新
                hideView();
                this.videoDetail=videoDearil;
                bindVideoDetail(this.videoDetail);
                commentAdapter.setList(array);
                reLoadReportList();

            } else {//加载更多
                commentAdapter.addData(array);
            }
            // With hasNext, load more stays active. Without it, the footer switches to its end
            // state and stops asking.
            if (hasNext){
                commentAdapter.getLoadMoreModule().loadMoreComplete();
            }else{
                commentAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }
    @Override
    protected void getBundleExtras(Bundle extras) {
        // With no extras, contentId and fromPage stay null and contentType stays 0.
        if (extras != null) {
            contentId = extras.getString("contentId");
            contentType = extras.getInt("type");
            fromPage = extras.getString("fromPage");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_goddess_media_detail;// 设置整个页面布局
    }

    @Override
    protected View getLoadingTargetView() {
        return recyclerView;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        // Each branch ignores the event when its payload is missing, when checkUI fails where
        // checked, or when the ids do not match this video or the selected row.
        if (eventCenter.getEventCode()==BaseRequestCode.COMMENT_SUCCESS_EVENTCODE ) {

            Bundle bundle_handle = (Bundle) eventCenter.getData();
            if (bundle_handle == null || !checkUI()) return;

            int whichDetail = bundle_handle.getInt("type");

            String relatedDynamic = bundle_handle.getString("contentId");
            CommentListItemEntity bean=bundle_handle.getParcelable("commentResult");
            // Only type 2 events for this contentId are handled. The new comment goes in at index
            // 0 and the video total rises by one. The incoming bundle is reused with comment_num
            // added and reposted as UPDATE_LIST_COMMENT_NUM.
            if(whichDetail==2){//只处理视频的评论

                if(!TextUtils.isEmpty(relatedDynamic)&&relatedDynamic.equals(contentId)) {//与当前这个界面是一个id就添加到评论头部
                    if (commentAdapter != null) {
                        commentAdapter.addData(0, bean);//添加到首部

                        reLoadReportList();
                        if (videoDetail != null) {
                            videoDetail.setComment_num(videoDetail.getComment_num() + 1);
                            commentCountText.setText("评论 " + StringUtil.getWanStr(videoDetail.getComment_num() ));
                            bundle_handle.putInt("comment_num",videoDetail.getComment_num());
                            EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.UPDATE_LIST_COMMENT_NUM, bundle_handle));//评论成功之后,发广播
                        }
                    }
                }
            }

        }else  if (eventCenter.getEventCode()==BaseRequestCode.REPLY_SUCCESS_EVENTCODE ) {
            Bundle bundle = (Bundle) eventCenter.getData();
            if (bundle == null || !checkUI()) return;
            //只有当前选择位置的评论id才能更改
            //必须要当前位置存在可以添加或修改值
            String commentId = bundle.getString("commentId");//评论ID
            CommentDetailReplyEntity reply= bundle.getParcelable("replyResult");
            // The reply is attached only to the row at commentPosition, and only if that row's id
            // equals the event's commentId. It goes to the top of reply_list, which is created if
            // null, and reply_num rises by one.
            if(commentPosition<commentAdapter.getItemCount()-1){//防止越界,评论回复UI刷新
                CommentListItemEntity commentEntity = commentAdapter.getItem(commentPosition);
                if (commentEntity!=null&&commentId.equals(commentEntity.getId())){
                    List<CommentReplyItemEntity> listEntity = commentEntity.getReply_list();
                    if(listEntity==null)//还没有回复时可能为null
                        listEntity =new ArrayList<CommentReplyItemEntity>();
                    listEntity.add(0, new CommentReplyItemEntity(reply.getId() ,reply.getNickname1(), reply.getNickname2(),reply.getContent()));
                    commentEntity.setReply_list(listEntity);
                    //多一个回复
                    commentEntity.setReply_num(commentEntity.getReply_num()+1);
                    commentAdapter.setData(commentPosition, commentEntity);
                }
                // The video total rises only when the index is in range and the ids above
                // matched.
                if(videoDetail!=null&&commentEntity!=null&&commentId.equals(commentEntity.getId())){
                    videoDetail.setComment_num(videoDetail.getComment_num()+1);
                    commentCountText.setText("评论 " + StringUtil.getWanStr(videoDetail.getComment_num() ));
                    bundle.putInt("comment_num",videoDetail.getComment_num());
                    EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.UPDATE_LIST_COMMENT_NUM, bundle));//回复成功之后,发广播
                }


            }

        }else  if (eventCenter.getEventCode()==BaseRequestCode.COMMENT_OR_REPLY_ILLEGAL_EVENTCODE) {

            Bundle bundle = (Bundle) eventCenter.getData();
            if (bundle == null || !checkUI()) return;
            //页面为article_video_tag广播方法才生效
            String pageTag = bundle.getString("pageTag");//页面内标记
            // Only events tagged "article_video_tag" show the illegal-word tip here.
            if(bundle.containsKey("pageTag")&&"article_video_tag".equals(pageTag)){
                String illegalString = bundle.getString("illegalString");
                IllegalWordTipper.show(mContext, illegalString);
            }
        }else  if (eventCenter.getEventCode()==BaseRequestCode.DELETE_COMMENT_EVENTCODE ) {

            String uuid = (String) eventCenter.getData();
            if (!checkUI())
                return;
            if(commentPosition<commentAdapter.getItemCount()-1){//防止越界
                if(!TextUtils.isEmpty(uuid)&&uuid.equals(commentAdapter.getItem(commentPosition).getId())){

                    // The header holds adapter position 0, so the removed row is announced at
                    // commentPosition+1 and then taken out of the data list at commentPosition.
                    commentAdapter.notifyItemRemoved(commentPosition+1);
                    commentAdapter.getData().remove(commentPosition);//删除此条评论
                }
            }
        }else if(eventCenter.getEventCode()==BaseRequestCode.AFTER_LOGIN_REFRESH_DATA){
            // Refreshes the flag so checkLogin stops opening LoginActivity once the user has
            // logged in on another screen.
            loggedIn = UserInstance.INSTANCE.getUid() != null;

        }else  if (eventCenter.getEventCode()==BaseRequestCode.DELETE_REPLY_EVENTCODE ) {
            String uuid = (String) eventCenter.getData();
            if(commentPosition<commentAdapter.getItemCount()-1&&!TextUtils.isEmpty(uuid)){//防止越界
                CommentListItemEntity commentEntity=commentAdapter.getItem(commentPosition);
                if (commentEntity!=null&&commentEntity.getReply_list()!=null&&commentEntity.getReply_list().size()>0){
                    // Stops at the first matching reply. The break also ends the for-each right
                    // after remove, so the list's iterator is never advanced over the changed
                    // list.
                    for(CommentReplyItemEntity reply:commentEntity.getReply_list()
                    ) {
                        if(uuid.equals(reply.getId())){
                            commentEntity.getReply_list().remove(reply);
                            commentEntity.setReply_num(commentEntity.getReply_num()-1);
                            commentAdapter.setData(commentPosition, commentEntity);
                            break;
                        }
                    }
                }
            }
        }else  if (eventCenter.getEventCode()==BaseRequestCode.UPDATE_COMMENT_SUPPORT_NUM) {

            Bundle bundle = (Bundle) eventCenter.getData();
            if (bundle == null ) return;

            String uuid = bundle.getString("commentId");//评论ID
            boolean is_good = bundle.getBoolean("is_good");//是否已点赞
           //更新点赞,点赞状态不统一时才改变
            if (checkUI() && commentPosition < commentAdapter.getItemCount()-1 && !TextUtils.isEmpty(uuid)
                    && uuid.equals(commentAdapter.getItem(commentPosition).getId())) {
                CommentListItemEntity entity = commentAdapter.getItem(commentPosition);
                // == binds tighter than ^, so this is (stored is_good is 1) XOR the event flag,
                // which is true only when the two differ. For example, a stored 0 with an event of
                // true adds 1 and sets 1. When they already agree nothing changes, so a repeated
                // event is not counted twice.
                if(entity.getIs_good()==1^is_good){//判断条件为异或运算符
                    if (is_good) {//赞
                        entity.setGood_num(entity.getGood_num() + 1);
                        entity.setIs_good(1);
                    } else {//取消赞
                        entity.setGood_num(entity.getGood_num() - 1);
                        entity.setIs_good(0);
                    }
                    ((List) commentAdapter.getData()).set(commentPosition,entity);
                    // The adapter position is commentPosition+1 because of the header, and 1102 is
                    // passed as the change payload as given.
                    commentAdapter.notifyItemChanged(commentPosition+1,1102);//更新点赞
                }

            }
        }

    }
    /*UI初始化*/
    @Override
    protected void initViewsAndEvents() {
        icon_back.setImageResource(R.drawable.icon_white_back);
        loggedIn = UserInstance.INSTANCE.getUid() != null;
        // Must be set before initVideoHeader, which uses it for the video width and height.
        screenWidth=DisplayUtils.getScreenWidth(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerDecoration.Builder(mContext).setHeight(2f).setLeftPadding(DisplayUtils.dp2px(20)).setRightPadding(DisplayUtils.dp2px(20)).setColor(0xfff5f5f5).build());
        // Created before initVideoHeader, which adds the header to this adapter.
        commentAdapter = new CommentItemAdapter();
        initVideoHeader();
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        commentAdapter.setOnItemChildClickListener(this);
        // Type 3 lets the toolbar sit over the video and fade in as the list scrolls.
        if(contentType ==3){
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    //累计纵向滑动距离
                    scrollDistance += dy;
                    LogUtils.i("======recyclerview=======" + scrollDistance);
                    // Below half the screen width, the alpha grows linearly: with screenWidth 1080
                    // and scrollDistance 270, scrollmax is 540 and the alpha is 540*255/1080 =
                    // 127. From 540 on, the toolbar is opaque white with the dark back icon and
                    // the title.
                    if (scrollDistance < screenWidth / 2) {
                        icon_title.setText(null);//保持界面上没有字
                        int scrollmax = scrollDistance * 2;
                        int scroll = scrollmax * 255 / screenWidth;//根据比率设置透明度
                        layout_base_toolbar_view.setBackgroundColor(Color.argb(scroll, 255, 255, 255));
                        icon_back.setImageResource(R.drawable.icon_white_back);
                    } else {
                        layout_base_toolbar_view.setBackgroundColor(Color.WHITE);
                        icon_back.setImageResource(R.drawable.icon_back_black);
                        if( videoDetail!=null){
                            icon_title.setText(videoDetail.getTitle());
                        }
                    }
                }
            });
        }else   if( contentType ==2){
            // Type 2 lays the list out below the toolbar, so the video starts under it and the
            // back icon is the dark one.
            RelativeLayout.LayoutParams layoutParams = (  RelativeLayout.LayoutParams )recyclerView.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW,R.id.layout_base_toolbar_view);
            recyclerView.setLayoutParams(layoutParams);

            icon_back.setImageResource(R.drawable.icon_back_black);



        }
        // mPresenter is assigned in setPresenter. updateData must come after this line, because
        // with a null mPresenter it requests nothing.
        new ArticlePresenter(this);//创建Presenter，通过setPresenter绑定
        updateData();//更新原数据

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void setPresenter(InteractPresenter presenter) {
        mPresenter= CheckUtils.checkNotNull(presenter);

    }
    /**
     * 发表评论/回复入口
     * type 可能是评论、回复
     * toNickName  回复对象的昵称，为空则表示给视频评论
     * toCommentId 回复的id，为空则表示给视频评论
     *  */

    public void showSendCommentDialog(String type, String toNickName, String toCommentId) {
        // Returns when not logged in (checkLogin then opens login), when there is no presenter, or
        // before the first detail has loaded. The dialog fragment is created once and kept.
        if ( !checkLogin() || mPresenter == null ||videoDetail ==null)
            return;

        if (sendCommentDialog == null)
            sendCommentDialog = SendCommentDialogFragment.newInstance(null);

        if ("comment".equals(type)) {
            sendCommentDialog.showCommentDialog(getSupportFragmentManager(), "article_video_tag", contentId, 2, "女神动态详情-视频-评论成功",
                    "", videoDetail.getContent_category(), videoDetail.getId(), videoDetail.getTitle(), videoDetail.getAuthor());
        } else if ("reply".equals(type) && !sendCommentDialog.isAdded()) {
            sendCommentDialog.showReplyDialog(getSupportFragmentManager(), "article_video_tag", toNickName, toCommentId, null,
                    "", videoDetail.getContent_category(), videoDetail.getId(), videoDetail.getTitle(), videoDetail.getAuthor());
        }

    }
    @OnClick(R.id.icon_back)
    public void onBackClick(View v) {

            onBackPressed();
        }
    @Override
    public void onBackPressed() {

        // Only when opened from "collect": the final collect state is posted before the screen
        // closes, so the source list can update.
        if (!TextUtils.isEmpty(fromPage) && "collect".equals(fromPage) && videoDetail != null) {
            Bundle bundle = new Bundle();
            bundle.putString("contentId", videoDetail.getId());
            bundle.putBoolean("is_collect", videoDetail.getIs_collect()==1);
            EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.CONTENT_COLLECT_SUCCESS, bundle));//true代表收藏，false代表取消收藏
        }
        super.onBackPressed();
    }
    //底部的收藏按钮
    @OnClick(R.id.btn_collect)
    public void onCollectClick(View v) {
        // Needs a login, a presenter and loaded detail. The button stays disabled until
        // onCollectSuccess or showReplyError re-enables it, so repeated taps send one request.
        // unlikeInteract receives contentId and 2.
        if (!checkLogin() || mPresenter == null ||videoDetail ==null)
            return;
        btn_collect.setEnabled(false);
        mPresenter.unlikeInteract(contentId,2);
        PageTrackerKt.track2("ContentHandle",new Pair<>("handle_name", "收藏"));
    }
    //底部的评论按钮
    @OnClick(R.id.btn_comment)
    public void onCommentClick(View v) {
        if (!checkLogin())
            return;

        showSendCommentDialog("comment", null, null);
    }
    //底部的分享按钮
    @OnClick(R.id.btn_share)
    public void onShareClick(View v) {
        // The share view is created on the first tap, but nothing is shown until videoDetail has
        // loaded.
        if (shareView == null){
            shareView = new BottomShareView(GoddessVideoDetailActivity.this);
        }
        if( videoDetail!=null){
            String url = "https://share.example/article/web/details?id=" + contentId + "&type=2&zhunleshare=1";
            shareView.showDialog(url, videoDetail.getTitle(), videoDetail.getIntroduction(), "https://share.example/uploads/logo.png", null, "女神动态视频");
        }

    }
    private BottomShareView shareView;
    //底部的点赞按钮
    @OnClick(R.id.btn_support)
    public void onSupportClick(View v) {
        // Same guards as the collect button. likeInteract receives contentId and 2, and
        // showNetworkError or onSupportError re-enables the button.
        if (!checkLogin() || mPresenter == null ||videoDetail ==null)
            return;
        btn_support.setEnabled(false);
        PageTrackerKt.track2("ContentHandle",new Pair<>("handle_name", "点赞"));
        mPresenter.likeInteract(contentId, 2);
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null){
            // Records whether the player reported state 4 at pause time. The player is paused
            // either way.
            if (videoView.getCurrentPlayState() == 4) {
                wasPlayingOnPause = true;
            }
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null&&videoDetail!=null) {
            // Starts only when the player reports state 4 and the flag is not set. The flag is
            // then cleared in every case, so it covers only one pause and resume.
            if (videoView.getCurrentPlayState() == 4 && !wasPlayingOnPause) {
                videoView.start();
            }
        }
        if (wasPlayingOnPause) {
            wasPlayingOnPause = false;
        }
        LogUtils.e("onResume=======");
    }

    //销毁界面的方法
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // position is used here as a data index for getItem. It is stored before any branch, so
        // later callbacks and events refer to this row.
        final CommentListItemEntity entity = commentAdapter.getItem(position);
        if (entity == null) {
            return;
        }
        commentPosition = position;//设置当前点击位置
        selectedCommentId = entity.getId();
        if (view.getId() == R.id.iv_expand) {//右上角
            if (checkLogin())
                showCommentMenu(entity.getIs_owner()==1, view);
        } else {
            // Opening the reply detail needs no login. It passes reportType 2 and the comment id.
            if(view.getId() == R.id.rv_root_layout) {
                Bundle bundle = new Bundle();
                bundle.putInt("reportType", 2);
                bundle.putString("commentId", entity.getId());
                readyGo(CommentReplyDetailActivity.class,bundle);

            }else if (view.getId() == R.id.rl_reply_lay) {
                if (checkLogin())
                    showSendCommentDialog("reply", entity.getNickname(), entity.getId());
            }else if (view.getId()  == R.id.rl_good_lay) {
                // The comment like goes through deleteInteract with the comment id. The row itself
                // changes only in onCommentSupportSuccess or on the UPDATE_COMMENT_SUPPORT_NUM
                // event.
                if (checkLogin()&& mPresenter != null) {
                    mPresenter.deleteInteract(entity.getId());//评论点赞
                    PageTrackerKt.track2("ContentHandle",new Pair<>("handle_name", "点赞"));
                }
            }else if (view.getId()  == R.id.icon_VIP) {
                RouteUtils.route(this,"local","vip_center?from=2");
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Requests the next page with false for the same content, and the results are appended in
        // showInteractList.
        if (mPresenter != null)
            mPresenter.setInteractLiked(false,2,contentId);


    }


}
