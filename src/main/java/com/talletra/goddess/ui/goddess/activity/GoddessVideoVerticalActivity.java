/*
 * Plays a vertically swiped feed of videos and runs a comment sheet for whichever video is on
 * screen. A ViewPager2 pages through GoddessVideoVerticalAdapter items, and playVideoAt moves one
 * shared CustomListVideoView from the old page into the selected one; currentIndex and
 * currentVideo track the page that holds the player, or -1 and null when none does. A presenter,
 * received through setPresenter, loads related videos and comments and reports back through the
 * VideoDetailView callbacks, which update the bottom-sheet comment list, its header counters and
 * the pager items. Event-bus events keep comment, reply and like changes made on other screens in
 * step. SensorsData timers record stay time and a running play ratio, and initViewsAndEvents must
 * run first to build the pager, player, preload manager and comment list before any data is
 * requested.
 */
package com.talletra.goddess.ui.goddess.activity;

import app.goddess.contract.VideoDetailView;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BasePopupWindow;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.goddess.GoddessDynamicHeadEntity;
import com.talletra.goddess.beans.goddess.GoddessInteractCommentItemEntity;
import com.talletra.goddess.beans.goddess.GoddessVideoDetailListEntity;
import com.talletra.goddess.beans.goddess.ReportListsEntity;
import com.talletra.goddess.beans.goddess.comment.CommentDetailReplyEntity;
import com.talletra.goddess.beans.goddess.comment.CommentListItemEntity;
import com.talletra.goddess.beans.goddess.comment.CommentReplyItemEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.BaseUtils;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.utils.statusbar.StatusBarBgColorUtils;
import com.mivizo.project.mvvm.core.util.StatusBarUtils;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.goddess.adapter.CommentItemAdapter;
import com.talletra.goddess.ui.goddess.adapter.GoddessVideoVerticalAdapter;
import com.talletra.goddess.ui.goddess.fragment.SendCommentDialogFragment;
import com.talletra.goddess.ui.goddess.video.CustomListVideoView;
import com.talletra.goddess.ui.goddess.video.VideoGestureListener;
import com.talletra.goddess.ui.goddess.video.detail.TikTokController;
import com.talletra.goddess.ui.goddess.video.detail.VideoInfoView;
import com.talletra.goddess.ui.login.activity.LoginActivity;
import com.talletra.goddess.util.AvatarLabelHelper;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.util.ServiceUtils;
import com.talletra.goddess.view.BottomShareView;
import com.talletra.goddess.view.CustomAlertDialog;
import com.example.module_ui.UIAvatar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import eventbus.EventBusHelper;
import tips.IllegalWordTipper;
import preload.PreloadManager;
import render.TextureRenderViewFactory;
import report.ReportDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

import win.regin.audio.player.VideoView;
import win.regin.audio.player.controller.ControlComponent;

/**
 * Acts as the presenter's view, and also as the child-click listener for comment rows;
 * initCommentList registers it on the comment adapter.
 */
public class GoddessVideoVerticalActivity extends BaseActivity
        implements VideoDetailView, OnItemChildClickListener {
    @BindView(R.id.view_pager)
    ViewPager2 mViewPager;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.icon_share)
    ImageView icon_share;
    @BindView(R.id.btn_comment_reply)
    TextView btn_comment_reply;
    @BindView(R.id.btn_send)
    Button btn_send;
    @BindView(R.id.bottom_sheet_layout)
    RelativeLayout bottom_sheet_layout;
    @BindView(R.id.comment_bg)
    View comment_bg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.top_layout)
    RelativeLayout top_layout;
    /**
     * contentId comes from the "contentId" extra and is sent to loadVideoRelated and
     * likeVideoComment. fromPage is compared with "collect" in onBackPressed to decide whether to
     * post the collect state.
     */
    private String contentId, fromPage;//获取文章id,获取点击事件来源
    /**
     * Adapter position of the page whose layout holds videoView, or -1 when no page does.
     * onPageSelected skips playback when the new position equals it, so setting it back to -1 lets
     * the same page start again.
     */
    private int currentIndex = -1;
    /**
     * onPause sets this only if the video was playing, and onResume returns early while it is -1.
     */
    protected int pausedIndex = -1;//暂停播放的index
    private BottomSheetBehavior bottomSheetBehavior;
    private CommentItemAdapter commentAdapter;
    /**
     * Index into the comment data, not an adapter position. The header view takes adapter position
     * 0, so adapter notifications use this value plus one. It is reset to -1 whenever a new video
     * starts.
     */
    private int preOptionPosition = -1;//评论在list中的位置
    private BasePopupWindow popupWindow;
    private TextView popupText;
    /**
     * Header data from the first comment page. The comment, collect and good counters in the
     * header are drawn from it and kept in step with it.
     */
    private GoddessDynamicHeadEntity headEntity;
    /**
     * The internal RecyclerView of mViewPager. playVideoAt scans its attached children to find the
     * holder of the target page.
     */
    private RecyclerView pagerRecyclerView;//viewpager2下的recyclerview
    private ImageView headerImage, headerIcon;
    private UIAvatar avatar;
    private TextView authorText,//作者昵称
            titleText,//标题
            introText;//视频简介
    private TextView commentCountText, collectCountText, goodCountText;//评论,喜欢,点赞数量显示
    private String selectedCommentId;//评论id
    private GoddessVideoDetailListEntity currentVideo;
    private CustomAlertDialog alertDialog;//删除对话框
    private ReportDialog reportDialog;//举报弹窗
    private PreloadManager preloadManager;//预加载
    private boolean isLogin;
    /**
     * Read once in initViewsAndEvents and used only to size the bottom sheet.
     */
    private int screenHeight;
    private app.goddess.contract.VideoDetailPresenter presenter;
    private LinearLayout emptyLayout;
    private GoddessVideoVerticalAdapter videoAdapter;
    /**
     * Stays null until showReportReasons delivers it. While it is null, requestReportListIfEmpty
     * keeps asking for it, and showReportList shows nothing.
     */
    private List<ReportListsEntity> reportLists;
    private TikTokController tikTokController;
    /**
     * Single player instance shared by all pages; it is nulled only in onDestroy.
     */
    private CustomListVideoView videoView;
    private VideoInfoView videoInfoView;
    private SendCommentDialogFragment commentDialog;//评论弹窗
    private BottomShareView shareView;
    /**
     * Furthest progress reported since the last video switch. A report below it is counted as a
     * loop of the looping player.
     */
    int maxPlayPosition = 0;//已记录的最大播放进度

    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {//返回
        onBackPressed();
    }

    @OnClick(R.id.icon_share)
    public void onShareClick(View view) {//分享
        // Created on the first tap and reused afterwards.
        if (shareView == null) {
            shareView = new BottomShareView(this);
        }
        // With no current video the tap does nothing, so no share sheet opens and no event is
        // tracked.
        if (currentVideo != null) {
            trackContentHandle("");
            String newShareLink = "" + currentVideo.getAid() + "&type=2&zhunleshare=1";
            shareView.showDialog(newShareLink, currentVideo.getTitle(), currentVideo.getIntro(), "https://static.example/uploads/logo.png", "女神动态视频");
        }
    }

    @OnClick(R.id.btn_comment_reply)
    public void onCommentClick(View view) {//评论框点击
        // checkLogin opens the login screen and returns false when the cached login flag is unset,
        // so the dialog opens only for a logged-in user with a video selected.
        if (checkLogin("")) {
            if (currentVideo != null) {
                showCommentDialog("comment", null, currentVideo.getAid());
            }
        }
    }

    @OnClick(R.id.btn_send)
    public void onSendClick(View view) {//发送到服务器
        // Only non-blank text is sent, after trimming. For example, "  hi " is sent as "hi", and "
        // " sends nothing.
        if ((btn_comment_reply != null) && (btn_comment_reply.getText() != null
                && !TextUtils.isEmpty(btn_comment_reply.getText().toString().trim()))) {
            if (null != presenter) {
                String msg = btn_comment_reply.getText().toString().trim();
                trackContentHandle("");
                // The id sent is the contentId extra, not the aid of the playing video. The send
                // button stays disabled until showInteractItem or showVideoError enables it again.
                presenter.likeVideoComment(contentId, msg, 2);
                btn_send.setEnabled(false);
            }

        }
    }

    @OnClick(R.id.comment_bg)
    public void onCommentBgClick(View view) {//点击的背景,关闭sheet
        toggleBottomSheet();
    }

    /**
     * Returns the cached flag at once and does not wait for the login screen. The flag is
     * refreshed by the AFTER_LOGIN_REFRESH_DATA event. The parameter hides the fromPage field.
     */
    private boolean checkLogin(String fromPage) {
        if (!isLogin) {
            PageTrackerKt.trackLinkPage(fromPage);
            readyGo(LoginActivity.class);
        }
        return isLogin;
    }

    /**
     * Acts only when a page holds the player. Clearing currentIndex and currentVideo makes the
     * next page selection start playback again.
     */
    private void releaseVideo() {
        if (null != videoView && currentIndex != -1) {
            videoView.release();
            currentIndex = -1;
            currentVideo = null;
        }
    }
    /**
     * Fills the header from the pager item. The three counters are blanked here and get their
     * numbers only when bindDynamicHead runs with the head entity.
     */
    private void bindVideoInfo(GoddessVideoDetailListEntity currentVideo) {
        if (currentVideo != null) {
            loadAvatar(currentVideo.getAvatar(), currentVideo.getAvatar_adorn());


            //设置昵称
            authorText.setText(currentVideo.getAuthor());
            //设置标题
            titleText.setText(currentVideo.getTitle());
            //设置视频简介
            introText.setText(currentVideo.getIntro());

            //评论
            commentCountText.setText("");
            // Collect and good counters are cleared as well, so numbers left from the previous
            // video are not shown.
            collectCountText.setText("");
            goodCountText.setText("");
        }
    }
    //神策数据 内容处理-喜欢，收藏，分享，点踩，点赞
    private void trackContentHandle(String refer) {
        // The aid must parse as an int for content_id; Integer.parseInt throws
        // NumberFormatException otherwise.
        if (currentVideo != null) {
            PageTrackerKt.track2("ContentHandle",
                    new Pair<>("handle_name", refer),
                    new Pair<>("content_type", ""),
                    new Pair<>("content_category", ""),
                    new Pair<>("content_id", Integer.parseInt(currentVideo.getAid())),
                    new Pair<>("content_title", currentVideo.getTitle()),
                    new Pair<>("content_author", currentVideo.getAuthor()),
                    new Pair<>("is_comment", false)
            );
        }
    }
    /**
     * Builds the properties sent when the VideoView timer ends. With no current video it returns
     * an empty JSONObject, and a JSONException leaves whatever keys were already put.
     */
    private JSONObject buildVideoPlayData(){
        JSONObject params = new JSONObject();

        if (currentVideo != null) {
            try {
                params.put("video_name", currentVideo.getTitle());
                params.put("video_id", Integer.parseInt(currentVideo.getAid()));
                //只传数值，不能带单位
                params.put("video_duration", currentVideo.getDuration());
                params.put("publish_time", currentVideo.getRelease_time());
                DecimalFormat df = new DecimalFormat("#0.00");
                // The running ratio is formatted with two decimals, so 0.6666 is sent as "0.67"
                // and 1.5 as "1.50", as a string rather than a number.
                params.put("video_plays", df.format(videoPlays));//视频播放量:指当次视频的播放比例，例如：分子/分母（2分钟到3分钟，播放比例为0.5）
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
       return params;
    }
    /**
     * Sum of fractions watched: each loop adds 1, and each stop or switch adds position divided by
     * duration. For example, two full loops and then a switch at 30 s of 60 s gives 2.5.
     */
    private  float videoPlays = 0;//视频播放量(一个连续的切换过程，为多个视频的播放量累计)
    //统计视频停留时间
    private void trackVideoStay() {
        if (currentVideo != null) {
            String videoId = currentVideo.getAid();
            try {
                JSONObject params = new JSONObject();
                params.put("content_type", "");
                params.put("content_author", currentVideo.getAuthor());
                params.put("content_id", Integer.parseInt(videoId));
                params.put("publish_time", currentVideo.getRelease_time());
                params.put("content_title", currentVideo.getTitle());
                params.put("content_category", "");
                endTrackTimer("ContentView", params);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            //暂停时累计当前视频的播放比例
            if (videoView.getDuration() != 0) {
                // For example, 45000 ms of 60000 ms adds 0.75.
                videoPlays += videoView.getCurrentPosition() * 1.0 / videoView.getDuration();
            }

            endTrackTimer("VideoView", buildVideoPlayData());
        }
    }
    /**
     * Runs once, at the end of initViewsAndEvents. playVideoAt restarts only the VideoView timer
     * when the video changes.
     */
    private  void startStayTimers() {
        startTrackTimer("ContentView");
        startTrackTimer("VideoView");
    }

    /**
     * Closes the menu before the confirmation dialog appears, so the two are never on screen
     * together.
     */
    private void onDeleteOptionClick(View view) {
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
        showDeleteDialog();
    }

    private void onReportOptionClick(View view) {
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
        showReportList();
    }

    /**
     * Built once and reused; its confirm button calls deleteComment for whatever comment is
     * selected at that time.
     */
    private void showDeleteDialog() {
        if (alertDialog == null) {
            alertDialog = new CustomAlertDialog(mContext).setCancelable(true)
                    .setTitle("").setTitleTextSize(17)
                    .setButtonsTextSize(14)
                    .setEnsureText(null, v -> deleteComment(v));
        }
        alertDialog.show();
    }

    /**
     * Sends selectedCommentId through presenter.reportVideo, and does nothing when no comment is
     * selected.
     */
    private void deleteComment(View v) {
        if (null != presenter && !TextUtils.isEmpty(selectedCommentId)) {
            presenter.reportVideo(selectedCommentId);
            trackContentHandle("");
        }
    }

    /**
     * Does nothing until the reasons have loaded. The dialog is built once, with the list held at
     * that moment, and reused afterwards.
     */
    private void showReportList() {
        if (!checkUI()) {
            return;
        }
        if (null != reportLists && reportLists.size() > 0) {
            if (reportDialog == null) {
                reportDialog = new ReportDialog(mContext, reportLists, result -> {// 回调result就是选择的举报原因
                    replyToComment(result);
                });
            }
            reportDialog.showDialog();
        }

    }

    /**
     * Pairs the chosen reason with the selected comment id and passes both to submitVideoComment.
     */
    private void replyToComment(String result) {
        if (null != presenter) {
            presenter.submitVideoComment(selectedCommentId, result);
            trackContentHandle("");
        }
    }

    /**
     * Starts a SensorsData duration timer under the given event name; endTrackTimer with the same
     * name closes it.
     */
    private void startTrackTimer(String referName) {
        SensorsDataAPI.sharedInstance().trackTimerStart(referName);
        LogUtils.e(referName + "开始停留时间计算===refer_name");
       buildVideoPlayData();
    }

    //根据不同目标视频pausedPosition 播放视频
    private void playVideoAt(int position) {
        // The comment selection belongs to the previous video, so it is cleared before another
        // video starts.
        preOptionPosition = -1;
        selectedCommentId = null;
        int count = pagerRecyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = pagerRecyclerView.getChildAt(i);
            // Each pager item view carries its BaseViewHolder as its tag, and the cast relies on
            // that.
            BaseViewHolder viewHolder = (BaseViewHolder) itemView.getTag();
            //获取目标视频视图时，先停止之前的视频
            //移除videoView
            if (null != videoView && viewHolder.getAdapterPosition() == position) {
                //统计停留时间
                if (videoView.getDuration() != 0) {
                    videoPlays += videoView.getCurrentPosition() * 1.0 / videoView.getDuration();
                    LogUtils.i("VideoView------GoddessVideoVerticalActivity------切换视频的时候，开始神策打点------mVideoView.getCurrentPosition()=" + videoView.getCurrentPosition() + "--mVideoView.getDuration()=" + videoView.getDuration() + "sensorOfvideoPlays=" + videoPlays);
                    //切换视频时，也要计算之前的正在播放的视频时长，然后重新开始计算当前启动的视频播放时长
                    endTrackTimer("VideoView", buildVideoPlayData());
                    startTrackTimer("VideoView");
                    // Both counters start from zero for the video about to play.
                    videoPlays = 0;
                    maxPlayPosition = 0;
                }
                // The player is released before it is detached, and then re-added to the new
                // page's video_layout.
                videoView.release();

                BaseUtils.removeViewFormParent(videoView);
                //开始播放视频逻辑
                GoddessVideoDetailListEntity videoBean = videoAdapter.getItem(position);
                currentVideo = videoBean;
                // A null item leaves currentVideo null and continues the loop. No other child has
                // the same position, so the loop ends without starting anything.
                if (videoBean == null) {
                    continue;
                }
                // Gestures on the info overlay. A single tap calls loadVideoComments, a long press
                // opens or closes the sheet, and a swipe calls loadVideoDetail; each of these
                // except the long press needs a login first.
                videoInfoView = viewHolder.getView(R.id.videoInfoView);
                videoInfoView.setInfoClickListener(this::onInfoClick);
                videoInfoView.setOnOptionClickListener(new VideoGestureListener() {
                    @Override
                    public void onSingleTap(View view) {
                        if (!checkLogin("")) {
                            return;
                        }
                        if (null != presenter && null != currentVideo) {
                            presenter.loadVideoComments(currentVideo.getAid());
                            trackContentHandle(currentVideo.getIs_collect() == 1 ? "" : "");
                        }
                    }

                    @Override
                    public void onLongPress(View view) {
                        toggleBottomSheet();

                    }

                    @Override
                    public void onSwipe(View view) {
                        if (!checkLogin("")) {
                            return;
                        }
                        if (null != presenter && null != currentVideo) {
                            presenter.loadVideoDetail(currentVideo.getAid());
                            trackContentHandle(currentVideo.getIs_good() == 1 ? "" : "");
                        }
                    }

                    @Override
                    public void onDoubleClick() {
                        if (!checkLogin("")) {
                            return;
                        }
                        // A double click calls loadVideoDetail only while is_good is 0, so
                        // repeating it on a video with is_good 1 makes no request.
                        if (null != presenter && null != currentVideo && currentVideo.getIs_good() == 0) {
                            presenter.loadVideoDetail(currentVideo.getAid());
                        }
                    }
                });
               //视频播放控制
                tikTokController.addControlComponent((ControlComponent) viewHolder.getView(R.id.iv_play), true);
                tikTokController.addControlComponent((ControlComponent) viewHolder.getView(R.id.prepareView), true);
                tikTokController.addControlComponent(videoInfoView,true);
                tikTokController.addControlComponent((ControlComponent) viewHolder.getView(R.id.sb_seekbar),true);
                tikTokController.setOnProgressChangeListener(new TikTokController.ProgressChangeListener() {
                    @Override
                    public void onProgressChanged(int duration, int position) {
                        LogUtils.i("VideoView------GoddessVideoVerticalActivity--------onProgressChange duration=" + duration+",position="+position + ",sensorOfvideoPlays=" + videoPlays+",positionGlobal="+maxPlayPosition);
                        // Progress rising or staying level just moves the high-water mark. With
                        // looping on, a drop means the video wrapped around: for example, a report
                        // of 9800 followed by 200 adds one full play and sets the mark to 200.
                        if(maxPlayPosition<=position) {
                            maxPlayPosition = position;
                        }
                        else{//当保存的进度 大于 当前进度，说明重播了，那么+1，同时重新赋值

                            LogUtils.i("VideoView------GoddessVideoVerticalActivity--------onProgressChange 当保存的进度 大于 当前进度，说明重播了，那么+1，同时重新赋值");
                            videoPlays+=1;
                            maxPlayPosition=position;
                        }

                        LogUtils.i("VideoView------GoddessVideoVerticalActivity--------onProgressChange duration=" + duration+",position="+position + ",sensorOfvideoPlays=" + videoPlays+",positionGlobal="+maxPlayPosition);

                    }
                });
                //准备就绪，移动视频视图到指定位置
                FrameLayout videoLayout = viewHolder.getView(R.id.video_layout);
                // Index 0 puts the player first among the layout's children, so views added after
                // it are drawn on top of it.
                videoLayout.addView(videoView, 0);
                //播放视频

                String playUrl = preloadManager.getPlayUrl(videoBean.getVideo_url());

                LogUtils.i("startPlay: " + "position: " + position + "  url: " + playUrl);
                videoView.setUrl(playUrl);
                videoView.start();
                // currentIndex is updated only after start, and only for a non-null item.
                currentIndex = position;

                bindVideoInfo(videoBean);
                // One match is enough, because no two attached pages share an adapter position.
                break;
            }
        }
    }

    private void toggleBottomSheet() {
        // Opening the sheet also asks for comments. The last argument is true when the adapter
        // holds one item or fewer, that is, nothing beyond the header view.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            if (null != presenter && null != currentVideo) {
                presenter.setVideoFollowed(true, currentVideo.getAid(), commentAdapter.getItemCount() <= 1);
            }
        } else {
            // Any state other than expanded counts as closed, so a call from that state expands
            // the sheet instead of hiding it.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    private void loadAvatar(String url, String labelUrl) {
        // Draws the avatar at size 30, with the decoration label taken from the second URL.
        AvatarLabelHelper.setAvatar(avatar, url, 30, labelUrl);
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Opts into the base activity's event-bus handling; the delivered events are handled in
        // onEventComming.
        return true;
    }

    /**
     * Shared by showInteractItem and the COMMENT_SUCCESS event, which put the same keys into the
     * bundle. Only type 2 results for the video on screen are used; others are ignored.
     */
    private void handleCommentResult(Bundle data) {
        if (data == null || !checkUI()) {
            return;
        }

        int type = data.getInt("type");
        String contentId = data.getString("contentId");
        CommentListItemEntity result = data.getParcelable("commentResult");
        if (type == 2 && !TextUtils.isEmpty(contentId)) {
            if (null != currentVideo && contentId.equals(currentVideo.getAid())) {
                if (null != commentAdapter) {
                    // New comments go to the top of the list. Both counters go up by one, and the
                    // same bundle is reposted with comment_num added so that lists elsewhere can
                    // update.
                    commentAdapter.addData(0, result);
                    currentVideo.setComment_num(currentVideo.getComment_num() + 1);
                    // The payload form of notifyItemChanged lets the pager item refresh its counts
                    // without being fully rebound.
                    videoAdapter.notifyItemChanged(currentIndex, currentVideo);
                    requestReportListIfEmpty();
                    if (null != headEntity) {
                        headEntity.setComment_num(headEntity.getComment_num() + 1);
                        commentCountText.setText("" + StringUtil.getWanStr(headEntity.getComment_num()));
                        //发送文章评论成功的通知
                        data.putInt("comment_num", headEntity.getComment_num());
                        EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.UPDATE_LIST_COMMENT_NUM, data));
                    }
                }
            }
        }

    }

    private void onInfoClick(View view) {
        toggleBottomSheet();
    }

    /**
     * Header text comes from the head entity. Counters go through StringUtil.getWanStr, so they
     * may not show the raw number.
     */
    private void bindDynamicHead(GoddessDynamicHeadEntity entity) {
        if (null != entity) {
            loadAvatar(entity.getAvatar(), entity.getAvatar_adorn());

            authorText.setText(entity.getAuthor());
            //设置标题
            titleText.setText(entity.getTitle());
            //设置视频简介
            introText.setText(entity.getIntroduction());

            //评论
            commentCountText.setText("" + StringUtil.getWanStr(entity.getComment_num()));
             //收藏
            collectCountText.setText("" + StringUtil.getWanStr(entity.getCollect_num()));
             //点赞
            goodCountText.setText("" + StringUtil.getWanStr(entity.getGood_num()));
        }
    }

    /**
     * Must run after commentAdapter exists; initCommentList calls it between creating the adapter
     * and attaching it. Inflating with a null parent gives layout params from addHeaderView.
     */
    private void initHeaderView() {
        final View headerView = LayoutInflater.from(mContext).inflate(R.layout.goddess_dynamic_video_header_layout, null);
        headerImage = headerView.findViewById(R.id.video_cover_image);
        avatar = headerView.findViewById(R.id.author_avatar);
        headerIcon = headerView.findViewById(R.id.follow_status_image);
        authorText = headerView.findViewById(R.id.author_text);
        titleText = headerView.findViewById(R.id.title_text);
        introText = headerView.findViewById(R.id.intro_text);
        commentCountText = headerView.findViewById(R.id.comment_count_text);
        collectCountText = headerView.findViewById(R.id.collect_count_text);
        goodCountText = headerView.findViewById(R.id.good_count_text);
        //空评论提示布局
        emptyLayout = headerView.findViewById(R.id.empty_layout);


        headerImage.setOnClickListener(this::onHeaderImageClick);

        // Being a header, this view takes adapter position 0, which is why comment notifications
        // elsewhere add one to the data index.
        commentAdapter.addHeaderView(headerView);

    }

    /**
     * Adds the refer fields to the same params object it is given before ending the timer.
     * refer_link becomes "" when referName is set but referLink is null, and a JSONException still
     * lets the timer end.
     */
    private void endTrackTimer(String event, JSONObject params) {
        LogUtils.e(event + "结束打点时间计算===" + params);
        try {
            if (referName != null && event != null) {
                params.put("refer_name", referName);
                if (referLink != null) {
                    params.put("refer_link", referLink);
                } else {
                    params.put("refer_link", "");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().trackTimerEnd(event, params);
    }

    /**
     * Asks once for report reasons, but only after there is at least one comment to report. It
     * stops asking once showReportReasons has stored a list.
     */
    private void requestReportListIfEmpty() {
        if (reportLists == null && null != commentAdapter && commentAdapter.getData().size() > 0) {
            if (null != presenter) {
                presenter.setVideoPage(2);
            }
        }
    }

    private void initBottomSheet() {
        final ViewGroup.LayoutParams layoutParams = bottom_sheet_layout.getLayoutParams();
        // Integer math multiplies first, so a screen height of 2200 gives a sheet of 19800 / 11 =
        // 1800 pixels.
        layoutParams.height = screenHeight * 9 / 11;
        bottom_sheet_layout.setLayoutParams(layoutParams);
        // The behavior comes from the CoordinatorLayout params, so bottom_sheet_layout must be a
        // CoordinatorLayout child declared with a BottomSheetBehavior.
        bottomSheetBehavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
        // The sheet starts hidden.
        if (!bottomSheetBehavior.isHideable() || (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN)) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The dim background is visible only while the sheet is fully expanded; tapping it
                // calls toggleBottomSheet, which closes the sheet.
                if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                    comment_bg.setVisibility(View.GONE);
                } else {
                    comment_bg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        // Builds the comment list once bottomSheetBehavior is set, because the adapter's callbacks
        // lead to toggleBottomSheet.
        initCommentList();
    }

    private void initCommentList() {
        // The null check makes setup run once, so repeated calls add no further dividers or
        // headers.
        if (null == commentAdapter) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // Draws 2 px dividers in a light gray, inset 20 dp on both sides.
            recyclerView.addItemDecoration(new DividerDecoration.Builder(mContext).setHeight(2)
                    .setLeftPadding(DisplayUtils.dp2px(20)).setRightPadding(DisplayUtils.dp2px(20))
                    .setColor(0xFFF5F5F5).build());
            commentAdapter = new CommentItemAdapter();
            initHeaderView();
            recyclerView.setAdapter(commentAdapter);
            commentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    if (null != presenter && null != currentVideo) {
                        // Load-more passes false as the first argument, where opening the sheet
                        // passes true, with the same aid and the same check for a list that holds
                        // only the header.
                        presenter.setVideoFollowed(false, currentVideo.getAid(), commentAdapter.getItemCount() <= 1);
                    }
                }
            });
            commentAdapter.setOnItemChildClickListener(this);
        }
    }

    private void initViewPager() {
        // Keeps up to four pages on each side of the current one alive, so their holders stay
        // attached while the user swipes.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        videoAdapter = new GoddessVideoVerticalAdapter(mContext);
        mViewPager.setAdapter(videoAdapter);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // lastPosition is the page current when a drag began. scrollForward is true when the
            // scrolled position is below it: for example, a drag started on page 3 that shows
            // position 2 sets it to true.
            private int lastPosition;
            private boolean scrollForward;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                LogUtils.i("====onPageScrolled==position = " + position
                        + ", positionOffset = " + positionOffset
                        + ", positionOffsetPixels = " + positionOffsetPixels);
                //没有更多数据时，滑到最后一个视频给出提示
                if (null != presenter && presenter.isLastPage()) {
                    if (null != videoAdapter && videoAdapter.getItemCount() > 0
                            && position == videoAdapter.getItemCount() - 1) {
                        ToastUtils.showShortSafe("已经是最后一个视频了~");
                    }
                }
                if (position == lastPosition) {
                    return;
                } else {
                    scrollForward = (position >= lastPosition ? false : true);
                }

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Requests more videos upon reaching the final item: with 10 items, position 9 is
                // greater than 8, so updateData runs. Once the presenter reports the last page, no
                // further request is made.
                if (null != presenter && !presenter.isLastPage()) {
                    if (null != videoAdapter && videoAdapter.getItemCount() > 0
                            && position > videoAdapter.getItemCount() - 2) {
                        updateData();
                    }
                }
                // Re-selecting the page that already holds the player does not restart it.
                if (position == currentIndex) {
                    return;
                }
                // Deferred with post, so playVideoAt scans the pager's children after this
                // callback has returned.
                mViewPager.post(new Runnable() {

                    @Override
                    public void run() {
                        playVideoAt(position);
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Dragging records the starting page. Going idle restarts the overlay and resumes
                // preloading around currentIndex, and settling pauses preloading.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    lastPosition = mViewPager.getCurrentItem();
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (null != videoInfoView) {
                        videoInfoView.setStartVideo();
                    }
                    preloadManager.resumePreload(currentIndex, scrollForward);
                } else {
                    preloadManager.pausePreload(currentIndex, scrollForward);
                }
            }
        });
        // ViewPager2 keeps its RecyclerView as child 0, so this cast gives the list whose children
        // playVideoAt searches.
        pagerRecyclerView = (RecyclerView) mViewPager.getChildAt(0);//获取内部recyclerview
    }

    private void onHeaderImageClick(View view) {
        toggleBottomSheet();
    }

    @Override
    public void showVideoComments(boolean isfirstpage, boolean hasMoreComment, List<CommentListItemEntity> comments, GoddessDynamicHeadEntity headEntity) {


        // A first page replaces the head entity and the list, and later pages are appended.
        // hasMoreComment decides whether load-more stays open or is closed for good.
        if (checkUI()) {
            if (isfirstpage) {
                this.headEntity = headEntity;
                bindDynamicHead(headEntity);
                if (comments != null && comments.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                    commentAdapter.setList(comments);
                    requestReportListIfEmpty();
                } else {
                    // An empty first page keeps whatever rows the list already held and only shows
                    // the empty hint.
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            } else {
                commentAdapter.addData(comments);
            }
            if (hasMoreComment) {
                commentAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                commentAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }


    }

    @Override
    public void showVideoEmpty() {
        // Clears the list and shows the empty hint, but leaves the header counters as they were.
        if (!isDestroyed() && recyclerView != null && null != commentAdapter) {
            commentAdapter.setList(null);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRelatedVideos(List<GoddessVideoDetailListEntity> relatedVideos) {
        if (!isDestroyed() && mViewPager != null) {
            // New videos are appended to the pager; the pages already present are left as they
            // are.
            videoAdapter.appendItems(relatedVideos);
        }
    }

    @Override
    public void setPresenter(app.goddess.contract.VideoDetailPresenter presenter) {
        // The only place the presenter field is assigned. Until it runs, every presenter-driven
        // action here is skipped.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    /**
     * Flips the like state of the selected comment. With is_good 1 and good_num 5 the comment
     * becomes 0 and 4; with is_good 0 and good_num 5 it becomes 1 and 6.
     */
    @Override
    public void onCommentGoodToggled() {
        if (checkUI()) {
            int selectedPosition = preOptionPosition;
            // The item count includes the header, so data indexes run from 0 to count minus 2.
            if (selectedPosition < commentAdapter.getItemCount() - 1) {
                CommentListItemEntity oldItem = commentAdapter.getItem(preOptionPosition);
                if (null != oldItem) {
                    oldItem.setGood_num(oldItem.getIs_good() == 1 ? oldItem.getGood_num() - 1 : oldItem.getGood_num() + 1);
                    oldItem.setIs_good(oldItem.getIs_good() == 1 ? 0 : 1);
                    commentAdapter.setData(preOptionPosition, oldItem);
                }
            }
        }
    }

    /**
     * The popup is built once. Each time it opens, its click handler is set again: delete for the
     * comment's owner, report for anyone else. It appears 6 dp up from below the tapped view.
     */
    private void showCommentMenu(boolean isAuthor, View clickView) {
        if (null == popupWindow) {
            popupWindow = new BasePopupWindow(mContext);
            final View rootView = LayoutInflater.from(mContext).inflate(R.layout.goddess_video_menu_option_layout, null);
            popupText = rootView.findViewById(R.id.menu_option_text);
            popupWindow.setContentView(rootView);
            popupWindow.setWidth(DisplayUtils.dp2px(160));
            popupWindow.setHeight(DisplayUtils.dp2px(72));
        }
        if (isAuthor) {
            popupText.setText("");
            popupText.setOnClickListener(this::onDeleteOptionClick);
        } else {
            popupText.setText("");
            popupText.setOnClickListener(this::onReportOptionClick);
        }
        popupWindow.showAsDropDown(clickView, 0, -DisplayUtils.dp2px(6));
    }

    @Override
    public void showFollowError(String error) {
        ToastUtils.showShortSafe(error);
    }


    /**
     * Needs a login, a presenter and a current video. The dialog is created once, and its dismiss
     * callback copies the draft text into btn_comment_reply.
     */
    public void showCommentDialog(final String type, String nick, final String targetId) {


        if (!checkLogin("") || null == presenter || currentVideo == null) {
            return;
        }
        if (null == commentDialog) {
            commentDialog = SendCommentDialogFragment.newInstance(null);
            commentDialog.setCommentDismissCallback(comments -> btn_comment_reply.setText(comments));
        }
        // The "article_video_tag" tag is the same value the illegal-word event handler checks, so
        // warnings from this dialog reach this screen.
        if ("comment".equals(type)) {

            commentDialog.showCommentDialog(getSupportFragmentManager(), "article_video_tag", targetId, 2, "女神动态详情-视频-评论成功"
                    , "", "", currentVideo.getAid(), currentVideo.getTitle(), currentVideo.getAuthor());
        } else if ("reply".equals(type)) {
            // A reply does not open while the dialog is already added, so the comment in progress
            // is kept.
            if (null != commentDialog && commentDialog.isAdded()) {
                return;
            }
            commentDialog.showReplyDialog(getSupportFragmentManager(), "article_video_tag", nick, targetId
                    , null, "", "", currentVideo.getAid(), currentVideo.getTitle(), currentVideo.getAuthor());
        }
    }

    @Override
    public void showCommentError(String error) {
        ToastUtils.showShortSafe(error);
    }

    @Override
    public void showReplyError(String error) {
        if (checkUI()) {
            ToastUtils.showShortSafe(error);
        }
    }

    /**
     * Flips the collect state of the current video and moves its count by one in the same
     * direction. For example, 0 with 10 becomes 1 with 11. The head entity follows the new state.
     */
    @Override
    public void onCollectToggled() {
        if (checkUI() && null != currentVideo) {
            currentVideo.setIs_collect(currentVideo.getIs_collect() == 1 ? 0 : 1);
            if (currentVideo.getIs_collect() == 1) {
                currentVideo.setCollect_num(currentVideo.getCollect_num() + 1);
            } else {
                currentVideo.setCollect_num(currentVideo.getCollect_num() - 1);
            }
            videoAdapter.notifyItemChanged(currentIndex, currentVideo);
            //当前文章详情被收藏状态已改变，需要主动刷新一下list
            if (null != headEntity) {
                headEntity.setIs_collect(currentVideo.getIs_collect());
                if (currentVideo.getIs_collect() == 1) {
                    headEntity.setCollect_num(headEntity.getCollect_num() + 1);
                } else {
                    headEntity.setCollect_num(headEntity.getCollect_num() - 1);
                }
                collectCountText.setText("" + StringUtil.getWanStr(headEntity.getCollect_num()));
            }
        }
    }

    @Override
    public void showSendError(String error) {
        if (checkUI()) {
            ToastUtils.showShortSafe(error);
        }
    }

    /**
     * Removes the selected comment. The totals drop by one plus that comment's replies: 20
     * comments with a removed comment carrying 3 replies leaves 16. The head entity's id is then
     * posted with the new total.
     */
    @Override
    public void showRefreshing() {
        if (checkUI() && null != commentAdapter.getData() && preOptionPosition < commentAdapter.getData().size()) {
            CommentListItemEntity entity = commentAdapter.getItem(preOptionPosition);
            commentAdapter.getData().remove(preOptionPosition);
            commentAdapter.notifyDataSetChanged();
            if (commentAdapter.getData().size() <= 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            }
            currentVideo.setComment_num(currentVideo.getComment_num() - 1 - entity.getReply_num());
            videoAdapter.notifyItemChanged(currentIndex, currentVideo);
            if (null != headEntity) {
                headEntity.setComment_num(headEntity.getComment_num() - 1 - entity.getReply_num());
                commentCountText.setText("" + StringUtil.getWanStr(headEntity.getComment_num()));
                //发送评论总数更新的通知
                Bundle data = new Bundle();
                data.putString("contentId", headEntity.getId());
                data.putInt("comment_num", headEntity.getComment_num());
                EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.UPDATE_LIST_COMMENT_NUM, data));
            }
        }

    }

    @Override
    public void showDeleteResult(String message) {
        ToastUtils.showShortSafe(message);
    }

    /**
     * Flips the like state of the current video, applies it to the head entity as well, and posts
     * CONTENT_SUPPORT_SUCCESS with the new state so that other screens can follow.
     */
    @Override
    public void showNetworkError() {
        if (checkUI() && null != currentVideo) {

            currentVideo.setIs_good(currentVideo.getIs_good() == 1 ? 0 : 1);
            if (currentVideo.getIs_good() == 1) {
                currentVideo.setGood_num(currentVideo.getGood_num() + 1);
            } else {
                currentVideo.setGood_num(currentVideo.getGood_num() - 1);
            }
            videoAdapter.notifyItemChanged(currentIndex, currentVideo);

            //当前文章详情喜欢状态已改变，需要主动刷新一下list
            if (null != headEntity) {
                headEntity.setIs_good(currentVideo.getIs_good());
                if (currentVideo.getIs_good() == 1) {
                    headEntity.setGood_num(headEntity.getGood_num() + 1);
                } else {
                    headEntity.setGood_num(headEntity.getGood_num() - 1);
                }
                goodCountText.setText("" + StringUtil.getWanStr(headEntity.getGood_num()));
            }

            Bundle bundle = new Bundle();
            bundle.putString("contentId", currentVideo.getAid());
            bundle.putInt("type", 2);
            bundle.putBoolean("is_good", currentVideo.getIs_good() == 1);
            EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.CONTENT_SUPPORT_SUCCESS, bundle));
        }
    }

    @Override
    public void showReportReasons(List<ReportListsEntity> reasons) {
        // Stored for showReportList. Once this is non-null, requestReportListIfEmpty stops asking.
        reportLists = reasons;
    }

    /**
     * Presenter callbacks check this so that they do not touch views after the activity is
     * destroyed.
     */
    @Override
    public boolean checkUI() {
        return !isDestroyed() && mViewPager != null;
    }

    /**
     * Missing extras leave both fields null; loadVideoRelated then gets a null id, and the
     * "collect" check in onBackPressed fails.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        if (null != extras) {
            //动态文章id
            contentId = extras.getString("contentId");
            //点击事件来源
            fromPage = extras.getString("fromPage");


        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.goddess_activity_video_vertical_layout;
    }

    /**
     * A false result marks the comment list's load-more as failed instead of showing the message.
     */
    @Override
    public void showLikeResult(boolean result, String message) {
        if (checkUI()) {
            if (result) {
                ToastUtils.showShortSafe(message);
            } else {
                commentAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    /**
     * Clears the input and enables send again, then reuses handleCommentResult with the same keys
     * the COMMENT_SUCCESS event uses.
     */
    @Override
    public void showInteractItem(int commentType, String articleId, GoddessInteractCommentItemEntity reply) {

        btn_comment_reply.setText(null);
        btn_send.setEnabled(true);
        Bundle data = new Bundle();
        data.putInt("type", commentType);
        data.putString("contentId", articleId);
        data.putParcelable("commentResult", reply);
        handleCommentResult(data);
    }

    @Override
    protected void initViewsAndEvents() {
        // The layout draws under a transparent status bar, so the top bar is padded down by the
        // status bar height, never less than 23 dp.
        StatusBarBgColorUtils.setTransparent(this);
        StatusBarUtils.setFitSystemWindow(this, false);
        int statusBarHeight = (int) DisplayUtils.getStatusBarHeightPortrait(mContext);
        if (statusBarHeight < DisplayUtils.dp2px(23)) {
            statusBarHeight = DisplayUtils.dp2px(23);
        }
        top_layout.setPadding(0, statusBarHeight, 0, 0);
        // Logged in means a user id is present.
        isLogin = UserInstance.INSTANCE.getUid() != null;
        screenHeight = DisplayUtils.getScreenHeight(mContext);
        // The order matters: the pager and the player exist before the bottom sheet, and the
        // comment adapter exists before the presenter can answer.
        initViewPager();
        initVideoPlayer();
        preloadManager = PreloadManager.getInstance();
        initBottomSheet();
        // The instance is not kept here; the presenter field is filled only through setPresenter,
        // and updateData skips the request while it is null.
        new app.presenter.VideoDetailPresenter(this);
        updateData();
        // Both stay timers start once per creation; only the VideoView timer is restarted, and
        // only on a video switch.
        startStayTimers();
    }

    protected void initVideoPlayer() {
        videoView = new CustomListVideoView(mContext);
        // Looping means progress drops back near zero at each wrap, which the progress listener
        // counts as one extra full play.
        videoView.setLooping(true);
        videoView.setRenderViewFactory(TextureRenderViewFactory.create());
        tikTokController = new TikTokController(mContext);
        videoView.setVideoController(tikTokController);
        //监听视频播放 状态回调
        videoView.setOnStateChangeListener(new VideoView.StateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
                LogUtils.i("VideoView-----onPlayerStateChanged----playState=" + playerState);

            }

            @Override
            public void onPlayStateChanged(int playState) {
                LogUtils.i("VideoView-----onPlayStateChanged----playState=" + playState);
                // On play state 0 the player is detached, its page is kept as pausedIndex, and
                // currentIndex goes back to -1, so selecting that page again starts it anew.
                if (playState == 0) {
                    BaseUtils.removeViewFormParent(videoView);
                    pausedIndex = currentIndex;
                    currentIndex = -1;//viewpage重置，重新执行，不会重新播放当前的
                    currentVideo = null;
                }
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Every tapped child first records its comment as the selection, which later presenter
        // callbacks and events use to find the row to change.
        if (adapter instanceof CommentItemAdapter) {
            final CommentListItemEntity comment = commentAdapter.getItem(position);
            if (null == comment) {
                return;
            }
            preOptionPosition = position;
            selectedCommentId = comment.getId();
            // The VIP icon opens the member page. The expand icon opens the owner or report menu,
            // and the reply area opens the reply dialog.
            if (view.getId() == R.id.comment_user_vip_icon) {
                //跳转到会员页面
                RouteUtils.jumpTo(this, "local", "vip_center?from=2");
            } else if (view.getId() == R.id.iv_expand) {//删除，举报
                if (checkLogin("")) {
                    showCommentMenu(comment.getIs_owner() == 1, view);
                }
            } else if (view.getId() == R.id.rl_reply_lay) {//回复按钮
                if (checkLogin("")) {
                    showCommentDialog("reply", comment.getNickname(), comment.getId());
                }
            } else if (view.getId() == R.id.rl_good_lay) {//点赞按钮
                // The like button sends the comment id through presenter.deleteVideoComment;
                // onCommentGoodToggled then updates the row.
                if (checkLogin("")) {
                    if (null != presenter) {
                        presenter.deleteVideoComment(comment.getId());
                        trackContentHandle("");
                    }
                }
            } else if (view.getId() == R.id.rv_root_layout) {//进入查看回复详情
                //跳转到回复的activity
                Bundle data = new Bundle();
                // Opens the reply detail screen with report type 2 and the current video's
                // analytics fields, which need currentVideo to be set.
                data.putInt("reportType", 2);
                data.putString("commentId", comment.getId());
                data.putString("sensorContentType", "");
                data.putString("sensorContentCategory", "");
                data.putString("sensorContentId", currentVideo.getAid());
                data.putString("sensorContentTitle", currentVideo.getTitle());
                data.putString("sensorContentAuthor", currentVideo.getAuthor());
                readyGo(CommentReplyDetailActivity.class, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an expanded comment sheet and stays on the screen.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            toggleBottomSheet();
            return;
        }
        //返回时，根据收藏状态更新数据
        if (!TextUtils.isEmpty(fromPage) && fromPage.equals("collect") && currentVideo != null) {
            //发送文章收藏状态改变的通知
            Bundle bundle = new Bundle();
            bundle.putString("contentId", currentVideo.getAid());
            bundle.putBoolean("is_collect", currentVideo.getIs_collect() == 1);
            EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.CONTENT_COLLECT_SUCCESS, bundle));
        }
        super.onBackPressed();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        if (eventCenter == null) {
            return;
        }
        // Null events are dropped before the base handler sees them. Each remaining branch matches
        // one event code and checks that its payload and the selected row fit.
        super.onEventComming(eventCenter);
        LogUtils.i("=======onEventComming=====eventcode==" + eventCenter.getEventCode());
        if (eventCenter.getData() != null) {
            LogUtils.i("=======onEventComming====eventcomming===" + eventCenter.getData().toString());
        }
        if (eventCenter.getEventCode() == BaseRequestCode.COMMENT_SUCCESS_EVENTCODE) {//普通评论
            Bundle data = (Bundle) eventCenter.getData();
            handleCommentResult(data);
        } else if (eventCenter.getEventCode() == BaseRequestCode.REPLY_SUCCESS_EVENTCODE) {//回复评论
            Bundle data = (Bundle) eventCenter.getData();
            if (data == null || !checkUI()) {
                return;
            }
            String commentId = data.getString("commentId");
            CommentDetailReplyEntity reply = data.getParcelable("replyResult");
            // A reply goes to the top of the selected comment's reply list only when the ids
            // match. The reply count and both comment totals then go up by one.
            if (preOptionPosition < commentAdapter.getItemCount() - 1) {
                final CommentListItemEntity repliedComment = commentAdapter.getItem(preOptionPosition);
                if (null != repliedComment && commentId.equals(repliedComment.getId())) {
                    List<CommentReplyItemEntity> items = repliedComment.getReply_list();
                    if (null == items) {
                        items = new ArrayList<>();
                    }
                    items.add(0, new CommentReplyItemEntity(reply.getId(), reply.getNickname1(), reply.getNickname2(), reply.getContent()));
                    repliedComment.setReply_list(items);
                    repliedComment.setReply_num(repliedComment.getReply_num() + 1);
                    commentAdapter.setData(preOptionPosition, repliedComment);
                }
                currentVideo.setComment_num(currentVideo.getComment_num() + 1);
                videoAdapter.notifyItemChanged(currentIndex, currentVideo);

                if (null != headEntity) {
                    //评论数量加1
                    headEntity.setComment_num(headEntity.getComment_num() + 1);
                    commentCountText.setText("" + StringUtil.getWanStr(headEntity.getComment_num()));
                    //发送文章评论成功的通知
                    data.putInt("comment_num", headEntity.getComment_num());
                    EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.UPDATE_LIST_COMMENT_NUM, data));
                }
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.COMMENT_OR_REPLY_ILLEGAL_EVENTCODE) {//私信、评论或回复非法字符提示
            Bundle bundle = (Bundle) eventCenter.getData();
            // Only warnings tagged for this screen are shown, so messages meant for other pages
            // are ignored.
            if (bundle == null || !checkUI() || !bundle.containsKey("pageTag") || !"article_video_tag".equals(bundle.getString("pageTag"))) {
                return;
            }
            String tips = bundle.getString("illegalString");
            IllegalWordTipper.show(mContext, tips);
        } else if (eventCenter.getEventCode() == BaseRequestCode.DELETE_COMMENT_EVENTCODE) {//删除评论
            String deleteID = (String) eventCenter.getData();
            // A delete is applied only when the event id matches the selected comment. With more
            // than one comment the row is removed at the data index, and the adapter is told at
            // index plus one to allow for the header.
            if (checkUI() && preOptionPosition < commentAdapter.getItemCount() - 1 && !TextUtils.isEmpty(deleteID) && deleteID.equals(commentAdapter.getItem(preOptionPosition).getId())) {
                LogUtils.i("====delete  comment======preOptionPosition = " + preOptionPosition);
                if (commentAdapter.getData().size() > 1) {
                    commentAdapter.notifyItemRemoved(preOptionPosition + 1);
                    commentAdapter.getData().remove(preOptionPosition);
                } else {
                    // The last comment is removed with a full refresh, and the empty hint is
                    // shown.
                    commentAdapter.getData().remove(0);
                    commentAdapter.notifyDataSetChanged();
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.AFTER_LOGIN_REFRESH_DATA) {
            //更新登录状态
            isLogin = UserInstance.INSTANCE.getUid() != null;
        } else if (eventCenter.getEventCode() == BaseRequestCode.DELETE_REPLY_EVENTCODE) {
            //删除回复
            String replyId = (String) eventCenter.getData();
            if (preOptionPosition < commentAdapter.getItemCount() - 1 && !TextUtils.isEmpty(replyId)) {
                final CommentListItemEntity repliedComment = commentAdapter.getItem(preOptionPosition);
                if (null != repliedComment && null != repliedComment.getReply_list()
                        && repliedComment.getReply_list().size() > 0) {
                    // The break right after removal matters: going on with the for-each after
                    // changing the list would throw ConcurrentModificationException.
                    for (CommentReplyItemEntity replyItem : repliedComment.getReply_list()) {
                        if (replyId.equals(replyItem.getId())) {
                            repliedComment.getReply_list().remove(replyItem);
                            repliedComment.setReply_num(repliedComment.getReply_num() - 1);
                            // The list is changed in place, so setData is called again to make the
                            // adapter redraw the row.
                            commentAdapter.setData(preOptionPosition, repliedComment);//有这个才能刷新
                            break;
                        }
                    }
                }
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.UPDATE_COMMENT_SUPPORT_NUM) {
            final Bundle data = (Bundle) eventCenter.getData();
            if (data != null) {
                final String commentId = data.getString("commentId");
                final boolean isGood = data.getBoolean("is_good");
                if (checkUI() && preOptionPosition < commentAdapter.getItemCount() - 1
                        && !TextUtils.isEmpty(commentId) && commentId.equals(commentAdapter.getItem(preOptionPosition).getId())) {
                    CommentListItemEntity entity = commentAdapter.getItem(preOptionPosition);
                    // Changes the row only when the event's state differs from the shown one, so
                    // repeated events do not count twice.
                    if (isGood != (entity.getIs_good() == 1)) {
                        if (isGood) {
                            entity.setGood_num(entity.getGood_num() + 1);
                            entity.setIs_good(1);
                        } else {
                            entity.setGood_num(entity.getGood_num() - 1);
                            entity.setIs_good(0);
                        }
                        commentAdapter.getData().set(preOptionPosition, entity);
                        //局部刷新根据addHeaderView的多少加上对应值，目前多加了一个
                        commentAdapter.notifyItemChanged(preOptionPosition + 1, 1102);
                    }
                }
            }
        }

    }

    @Override
    public void showVideoError(String errorMsg) {


        // Clears the input, enables send again, and reposts the message as a warning tagged for
        // this screen, which onEventComming shows through IllegalWordTipper.
        btn_comment_reply.setText(null);
        btn_send.setEnabled(true);
        Bundle data = new Bundle();
        data.putString("pageTag", "article_video_tag");
        data.putString("illegalString", errorMsg);
        EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.COMMENT_OR_REPLY_ILLEGAL_EVENTCODE, data));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pausedIndex is set only if the video was playing, so a video the user paused stays
        // paused after resume.
        if (null != videoView) {
            if (videoView.isPlaying()) {
                pausedIndex = currentIndex;
            } else {
                pausedIndex = -1;
            }
            videoView.pause();
        }
        // Stay tracking closes at every pause and adds the current position to the play ratio.
        trackVideoStay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e( "???????onResume======");
        // The floating service is stopped on every resume, including when nothing was paused.
        ServiceUtils.stopService(this, "com.talletra.goddess.ui.live.FloatingService");
        // videoView is nulled only in onDestroy, so after a pause the resume call takes the first
        // branch.
        if (pausedIndex == -1) return;
        if (null != videoView) {
            videoView.resume();
        } else {
            playVideoAt(pausedIndex);
        }
    }

    @Override
    public void resetReferName(String refer) {
        // The next endTrackTimer call will carry the new refer name with an empty refer link.
        referName = refer;
        referLink = null;
    }



    @Override
    public void updateData() {
        if (null != presenter) {
            // Each call passes the same contentId; the presenter gets no page number from here.
            presenter.loadVideoRelated(contentId);
        }
    }

    @Override
    public void showVideoMessage(String warningMsg) {
        ToastUtils.showShortSafe(warningMsg);
    }

    @Override
    protected void onDestroy() {
        // Releases the player before nulling it and clears pending preload tasks after both.
        super.onDestroy();
        releaseVideo();
        videoView = null;
        preloadManager.removeAllPreloadTask();
    }

}
