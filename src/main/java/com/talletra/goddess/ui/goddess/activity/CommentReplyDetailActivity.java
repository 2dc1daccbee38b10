/*
 * Shows one comment with its replies. The comment is bound into a header row above a paged reply
 * list, and the user can reply to, like, delete or report either the comment or a single reply.
 * initViewsAndEvents builds the list and relies on presenter having been set through setPresenter,
 * then requests data; results come back through the CommentReplyView callbacks. In those
 * callbacks, type 1 always means the head comment (commentId) and type 2 a reply, whose data index
 * is kept in selectedPosition. Like and delete changes are broadcast on the event bus, and replies
 * posted from the dialog arrive through onEventComming.
 */
package com.talletra.goddess.ui.goddess.activity;

import app.goddess.contract.CommentReplyPresenter;
import app.goddess.contract.CommentReplyView;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import win.regin.audio.player.AudioPlayerManager;
import eventbus.EventBusHelper;
import tips.IllegalWordTipper;
import app.presenter.CommentPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BasePopupWindow;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.goddess.ReportListsEntity;
import com.talletra.goddess.beans.goddess.comment.CommentDetailReplyEntity;
import com.talletra.goddess.beans.goddess.comment.CommentListItemEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.goddess.adapter.CommentReplyItemAdapter;
import com.talletra.goddess.ui.goddess.fragment.SendCommentDialogFragment;
import com.talletra.goddess.ui.login.activity.LoginActivity;
import com.talletra.goddess.util.AvatarLabelHelper;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.view.CustomAlertDialog;
import com.example.module_ui.UIAvatar;
import com.example.module_ui.UIImgLabelList;

import report.ReportDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import win.regin.view.widget.AudioInListView;

/**
 * 回复详情
 */
public class CommentReplyDetailActivity extends BaseActivity implements CommentReplyView, OnItemChildClickListener, OnLoadMoreListener {
    /**
     * reportType is passed unchanged to loadReplyDetail. commentId identifies the head comment,
     * and every type 1 result and reply event is matched against it.
     */
    private int reportType;
    private String commentId;

    private CommentReplyItemAdapter replyAdapter;
    private CommentListItemEntity headInfo;

    private UIImgLabelList badgeList;
    private UIAvatar avatarView;
    private ImageView avatarAdornView;
    private TextView nicknameText;
    private ImageView levelIcon;
    private TextView timeText;
    private ImageView moreIcon;
    private RelativeLayout replyLayout;
    private TextView replyNumText;
    private RelativeLayout supportLayout;
    private ImageView supportIcon;
    private TextView supportNumText;
    private TextView contentText;
    private LinearLayout emptyView;

    /**
     * Read once at init and refreshed only on AFTER_LOGIN_REFRESH_DATA. checkLogin trusts this
     * cached value and does not ask UserInstance each time.
     */
    private boolean loggedIn;
    /**
     * Data index of the reply last touched in onItemChildClick. It has no header offset, so the
     * matching adapter position is one greater. Type 2 results are checked against the reply at
     * this index.
     */
    private int selectedPosition;
    private CommentReplyPresenter presenter;
    /**
     * Created lazily once and reused for both the head comment menu and the reply menus.
     */
    private BasePopupWindow actionPopupWindow;

    private TextView actionPopupTextView;

    private SendCommentDialogFragment sendCommentDialog;
    /**
     * Stays null until the presenter delivers reasons. Until then, showReportList opens nothing.
     */
    private List<ReportListsEntity> reportList;

    /**
     * Filled from the launching bundle, attached to every tracked event and forwarded to the reply
     * dialog.
     */
    private String sensorContentType;
    private String sensorContentCategory;
    private String sensorContentId;
    private String sensorContentTitle;
    private String sensorContentAuthor;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_support)
    ImageButton btn_support;
    @BindView(R.id.to_reply_text)
    TextView to_reply_text;

    /**
     * Inflates the head comment layout and attaches it as the adapter's single header, so every
     * adapter position is one greater than its data index. replyAdapter must already exist when
     * this runs. The empty view lives inside this header row, so the "no replies" state shows
     * beneath the comment itself.
     */
    private void initHeaderView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_head, null);
        badgeList = view.findViewById(R.id.badge_list);
        avatarView = view.findViewById(R.id.avatar_view);
        avatarAdornView = view.findViewById(R.id.avatar_adorn_view);
        nicknameText = view.findViewById(R.id.nickname_text);
        levelIcon = view.findViewById(R.id.level_icon);
        timeText = view.findViewById(R.id.time_text);
        moreIcon = view.findViewById(R.id.more_icon);
        replyLayout = view.findViewById(R.id.reply_layout);
        replyNumText = view.findViewById(R.id.reply_num_text);
        supportLayout = view.findViewById(R.id.support_layout);
        supportIcon = view.findViewById(R.id.support_icon);
        supportNumText = view.findViewById(R.id.support_num_text);
        contentText = view.findViewById(R.id.content_text);
        emptyView = view.findViewById(R.id.empty_view);
        emptyView.setBackgroundColor(0xFFF9F9F9);

        moreIcon.setOnClickListener(v -> onMoreIconClick(v));
        replyLayout.setOnClickListener(v -> onReplyHeaderClick(v));
        supportLayout.setOnClickListener(v -> onSupportHeaderClick(v));
        replyAdapter.addHeaderView(view);
    }

    @Override
    public void setPresenter(CommentReplyPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @OnClick(R.id.back)
    public void onBackClick(View v) {
        finish();
    }

    /**
     * With a null bundle, commentId stays null and no type 1 id check ever matches, because each
     * check calls equals on the non-empty incoming id.
     */
    @Override
    protected void getBundleExtras(Bundle bundle) {
        if (bundle != null) {
            reportType = bundle.getInt("reportType");
            commentId = bundle.getString("commentId");

            sensorContentType = bundle.getString("sensorContentType");
            sensorContentCategory = bundle.getString("sensorContentCategory");
            sensorContentId = bundle.getString("sensorContentId");
            sensorContentTitle = bundle.getString("sensorContentTitle");
            sensorContentAuthor = bundle.getString("sensorContentAuthor");
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_comment_reply_detail;
    }

    @Override
    protected View getLoadingTargetView() {
        return recyclerView;
    }

    /**
     * Order matters here. The adapter must exist before initHeaderView adds the header. presenter
     * must also be non-null by the last line, because loadReplyDetail is called on it without a
     * check.
     */
    @Override
    protected void initViewsAndEvents() {
        // Login is judged only by a non-null uid.
        loggedIn = UserInstance.INSTANCE.getUid() != null;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The head count of 1 matches the one header row added by initHeaderView.
        recyclerView.addItemDecoration(new DividerDecoration.Builder(mContext)
                .setHeight(2)
                .setLeftPadding(DisplayUtils.dp2px(20))
                .setRightPadding(DisplayUtils.dp2px(20))
                .setColor(0xFFEEEEEE)
                .setHeadCount(1)
                .build());
        replyAdapter = new CommentReplyItemAdapter();
        initHeaderView();
        recyclerView.setAdapter(replyAdapter);
        replyAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        replyAdapter.setOnItemChildClickListener(this);

        // The instance is not stored here; presenter is assigned only through setPresenter.
        new CommentPresenter(this);
        // updateData requests the first page with setReplyLiked(true, commentId). onLoadMore later
        // passes false for the following pages.
        updateData();
        presenter.loadReplyDetail(reportType);
    }

    /**
     * A refresh replaces the whole list and rebinds the header, while a later page is appended.
     * Load-more state changes only when at least one item exists. For example, a refresh with 5
     * replies and hasMore false calls loadMoreEnd, and no further onLoadMore follows.
     */
    @Override
    public void showReplyList(boolean refresh, boolean hasMore, List<CommentDetailReplyEntity> list, CommentListItemEntity headInfo) {
        if (isDestroyed() || recyclerView == null) {
            return;
        }

        if (refresh) {
            hideView();
            this.headInfo = headInfo;
            bindHeadInfo(headInfo);
            if (list != null && list.size() > 0) {
                replyAdapter.setList(list);
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            replyAdapter.addData(list);
        }
        if (replyAdapter.getData() != null && replyAdapter.getData().size() > 0) {
            if (hasMore) {
                replyAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                replyAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    public void showReplyDetailError(String error) {
        ToastUtils.showShortSafe(error);
    }

    /**
     * Runs after a like toggle succeeds, and updates the local state instead of reloading. The new
     * count is computed from the old is_good before is_good is flipped, so these two steps must
     * keep their order. For example, is_good 1 with good_num 10 becomes is_good 0 with 9.
     */
    @Override
    public void showReplySubmitted(String id, int type) {
        if (!checkUI()) {
            return;
        }
        if (type == 1 && !TextUtils.isEmpty(id) && id.equals(commentId) && headInfo != null) {
            headInfo.setGood_num(headInfo.getIs_good() == 1 ? headInfo.getGood_num() - 1 : headInfo.getGood_num() + 1);
            headInfo.setIs_good(headInfo.getIs_good() == 1 ? 0 : 1);
            btn_support.setSelected(headInfo.getIs_good() == 1);
            supportIcon.setSelected(headInfo.getIs_good() == 1);
            supportNumText.setText(StringUtil.getWanStr(headInfo.getGood_num()));

            // Other screens learn the new like state for this comment id from this event.
            Bundle bundle = new Bundle();
            bundle.putString("commentId", id);
            bundle.putBoolean("is_good", headInfo.getIs_good() == 1);
            EventBusHelper.getInstance().post(new EventCenter<>(BaseRequestCode.UPDATE_COMMENT_SUPPORT_NUM, bundle));
        } else if (type == 2 && selectedPosition < replyAdapter.getItemCount() - 1 && !TextUtils.isEmpty(id) && id.equals(replyAdapter.getItem(selectedPosition).getId())) {
            CommentDetailReplyEntity reply = replyAdapter.getItem(selectedPosition);
            reply.setGood_num(reply.getIs_good() == 1 ? reply.getGood_num() - 1 : reply.getGood_num() + 1);
            reply.setIs_good(reply.getIs_good() == 1 ? 0 : 1);
            replyAdapter.getData().set(selectedPosition, reply);
            // The adapter position is the data index plus one for the header. The payload lets the
            // row rebind only its like state.
            replyAdapter.notifyItemChanged(selectedPosition + 1, 1101);//更新局部状态
            // Only goddess replies broadcast their new like state.
            if (reply.getIs_goddess() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("replyId", id);
                bundle.putBoolean("is_good", reply.getIs_good() == 1);
                EventBusHelper.getInstance().post(new EventCenter<>(BaseRequestCode.UPDATE_GODDESS_REPLY_SUPPORT_NUM, bundle));
            }
        }
    }

    @Override
    public void showReplyDeleted(String id, int type) {
        if (checkUI()) {
            // Deleting the head comment leaves nothing to show, so the deletion is broadcast and
            // the page closes.
            if (type == 1 && !TextUtils.isEmpty(id) && id.equals(commentId)) {
                EventBusHelper.getInstance().post(new EventCenter<>(BaseRequestCode.DELETE_COMMENT_EVENTCODE, id));
                finish();
            } else if (type == 2 && selectedPosition < replyAdapter.getItemCount() - 1 && !TextUtils.isEmpty(id) && id.equals(replyAdapter.getItem(selectedPosition).getId())) {
                // With more than one reply, only that row (shifted by the header) is removed.
                // Deleting the last reply removes index 0 and falls back to a full refresh.
                if (replyAdapter.getData().size() > 1) {
                    replyAdapter.notifyItemRemoved(selectedPosition + 1);
                    replyAdapter.getData().remove(selectedPosition);
                } else {
                    replyAdapter.getData().remove(0);
                    replyAdapter.notifyDataSetChanged();
                }
                // The tracker's playing index is lowered by one to map it to a data index. The
                // audio view found there is handed back to the tracker, so playback stays attached
                // to the right row after rows shift. Any exception from the lookup or the cast is
                // only printed.
                int position = AudioPlayerManager.getInstance().getPlayingPosition() - 1;
                if (position >= 0 && position < replyAdapter.getData().size()) {
                    LogUtils.i("=======有音频正在播放=====" + position);
                    try {
                        Object object = replyAdapter.getViewByPosition(position + 1, R.id.audio_in_view);
                        AudioPlayerManager.getInstance().attachView((AudioInListView) object);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                EventBusHelper.getInstance().post(new EventCenter<>(BaseRequestCode.DELETE_REPLY_EVENTCODE, id));
                // The list is now empty, so the empty view inside the header is shown.
                if (replyAdapter.getData().size() <= 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void showCommentError(String error) {
        ToastUtils.showShortSafe(error);
    }

    /**
     * isRefresh separates a failed first load, shown through showGetDataError, from a failed next
     * page, which only marks load-more as failed.
     */
    @Override
    public void showReplyLikeResult(boolean isRefresh, String error) {
        if (isDestroyed() || recyclerView == null) {
            return;
        }
        if (isRefresh) {
            showGetDataError(error);
        } else {
            replyAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void showReportReasons(List<ReportListsEntity> list) {
        reportList = list;
    }

    @Override
    public boolean checkUI() {
        return !isDestroyed() && recyclerView != null;
    }

    /**
     * Sends the reason chosen in ReportDialog for the given id and type, and tracks it as a report
     * action. Nothing happens while presenter is null.
     */
    private void submitReport(String id, int type, String reason) {
        if (presenter != null) {
            trackContentHandle("举报");
            presenter.submitReply(id, type, reason);
        }
    }

    @OnClick(R.id.to_reply_text)
    public void onReplyClick(View view) {
        if (checkLogin() && headInfo != null) {
            showSendCommentDialog(headInfo.getNickname(), commentId, null);
        }
    }

    /**
     * Type 1 targets the head comment. The tracked label is chosen from the like state before the
     * toggle.
     */
    @OnClick(R.id.btn_support)
    public void onSupportClick(View view) {
        if (checkLogin() && presenter != null && headInfo != null) {
            trackContentHandle(headInfo.getIs_good() == 1 ? "取消点赞" : "点赞");
            presenter.toggleSupport(commentId, 1);
        }
    }

    /**
     * When not logged in, opens LoginActivity and returns false, so the caller stops. loggedIn is
     * not changed here.
     */
    private boolean checkLogin() {
        if (!loggedIn) {
            readyGo(LoginActivity.class);
        }
        return loggedIn;
    }

    private void onMoreIconClick(View view) {
        if (checkLogin() && headInfo != null) {
            showCommentMenu(headInfo.getIs_owner() == 1, view, commentId, 1);
        }
    }

    private void onReplyHeaderClick(View view) {
        onReplyClick(view);
    }

    private void onSupportHeaderClick(View view) {
        onSupportClick(view);
    }
    private void onDeleteMenuClick(String id, int type, View v) {
        if (actionPopupWindow != null) {
            actionPopupWindow.dismiss();
        }
        showDeleteConfirm(id, type);
    }

    private void onReportMenuClick(String id, int type, View v) {
        if (actionPopupWindow != null) {
            actionPopupWindow.dismiss();
        }
        showReportList(id, type);
    }

    /**
     * Only types 1 and 2 have a prompt; any other type returns without showing a dialog. Deletion
     * is requested only when the user confirms.
     */
    private void showDeleteConfirm(String id, int type) {
        String tips = null;
        if (type == 1) {
            tips = "您确定删除评论吗?";
        } else if (type == 2) {
            tips = "您确定删除回复吗?";
        }
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        CustomAlertDialog dialog = new CustomAlertDialog(mContext);
        dialog.setTitle(tips).setTitleTextSize(17).setButtonsTextSize(14).setEnsureText(null,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    trackContentHandle("删除");
                    presenter.deleteReply(id, type);
                }
            }
        }).show();
    }

    /**
     * content_id is sent as an int, so sensorContentId must hold a decimal integer. A null id
     * becomes "0" and is kept for later calls.
     */
    private void trackContentHandle(String handleName) {
        if (sensorContentId == null) {
            sensorContentId = "0";
        }
        PageTrackerKt.track2("ContentHandle",
                new Pair("handle_name", handleName),
                new Pair("content_type", sensorContentType),
                new Pair("content_category", sensorContentCategory),
                new Pair("content_id", Integer.parseInt(sensorContentId)),
                new Pair("content_title", sensorContentTitle),
                new Pair("content_author", sensorContentAuthor),
                new Pair("is_comment", true));
    }

    private void showReportList(String id, int type) {
        if (checkUI() && reportList != null && reportList.size() > 0) {
            ReportDialog dialog = new ReportDialog(mContext, reportList, new ReportDialog.ReportSubmitListener() {
                @Override
                public void submit(String str) {
                    submitReport(id, type, str);
                }
            });
            dialog.showDialog();
        }
    }

    /**
     * The shared popup's single text view is relabeled and given a new listener on every call,
     * capturing the current id and type. Owners get the delete action and everyone else gets the
     * report action. The popup is shown below the anchor, raised by 6 dp.
     */
    private void showCommentMenu(boolean isMine, View v, String id, int type) {
        if (actionPopupWindow == null) {
            actionPopupWindow = new BasePopupWindow(mContext);
            View view = LayoutInflater.from(mContext).inflate(R.layout.popup_comment_action, null);
            actionPopupTextView = view.findViewById(R.id.text_view);
            actionPopupWindow.setContentView(view);
            actionPopupWindow.setWidth(DisplayUtils.dp2px(160));
            actionPopupWindow.setHeight(DisplayUtils.dp2px(72));
        }
        if (isMine) {
            actionPopupTextView.setText("删除此评论");
            actionPopupTextView.setOnClickListener(target -> onDeleteMenuClick(id, type, target));
        }else {
            actionPopupTextView.setText("投诉此评论");
            actionPopupTextView.setOnClickListener(target -> onReportMenuClick(id, type, target));
        }
        actionPopupWindow.showAsDropDown(v, 0, -DisplayUtils.dp2px(6));
    }

    /**
     * Does nothing after destruction or before head info arrives. Like state and counts use the
     * same rules as in showReplySubmitted, so the bottom button and the header icon stay in sync.
     */
    private void bindHeadInfo(CommentListItemEntity headInfo) {
        if (!checkUI() || headInfo == null) {
            return;
        }

        to_reply_text.setHint("回复 " + headInfo.getNickname());

        AvatarLabelHelper.setAvatar(avatarView, headInfo.getAvatar(), 30, headInfo.getAvatar_adorn());
        AvatarLabelHelper.setBadgeLabels(badgeList, headInfo.getBadge());
        nicknameText.setText(headInfo.getNickname());
        timeText.setText(headInfo.getTime());
        replyNumText.setText(StringUtil.getWanStr(headInfo.getReply_num()));
        btn_support.setSelected(headInfo.getIs_good() == 1);
        supportIcon.setSelected(headInfo.getIs_good() == 1);
        supportNumText.setText(StringUtil.getWanStr(headInfo.getGood_num()));
        contentText.setText(headInfo.getContent());
    }

    /**
     * Here, position is the data index that getItem uses. It is stored before any checks so that a
     * later like or delete result can be matched to this reply. Goddess replies return early from
     * the menu and reply actions but can still be liked.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CommentDetailReplyEntity entity = replyAdapter.getItem(position);
        if (entity == null) {
            return;
        }
        selectedPosition = position;
        if (view.getId() == R.id.iv_reply_expand) {
            if (!checkLogin()) {
                return;
            }
            if (entity.getIs_goddess() == 1) {//不可举报评论
                return;
            }
            showCommentMenu(entity.getIs_owner() == 1, view, entity.getId(), 2);
        } else if (view.getId() == R.id.rl_reply_comment) {
            if (!checkLogin()) {
                return;
            }
            if (presenter != null) {
                trackContentHandle(entity.getIs_good() == 1 ? "取消点赞" : "点赞");
                presenter.toggleSupport(entity.getId(), 2);
            }
        } else if (view.getId() == R.id.icon_vip) {
            // Opening the VIP page needs no login.
            RouteUtils.openPage(this, "local", "vip_center?from=2");
        } else if (view.getId() == R.id.ll_reply_lay) {
            if (!checkLogin()) {
                return;
            }
            if (entity.getIs_goddess() == 1) {//不可回复女神
                return;
            }
            // Answering a reply keeps the head comment as parent and passes the reply's id as the
            // third argument.
            showSendCommentDialog(entity.getNickname1(), commentId, entity.getId());
        }
    }

    /**
     * Requests the next page. The result comes back through showReplyList with refresh false, or
     * through showReplyLikeResult on failure.
     */
    @Override
    public void onLoadMore() {
        if (presenter != null) {
            presenter.setReplyLiked(false, commentId);
        }
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        // Only replies whose commentId matches this page are handled, and each goes to the top of
        // the list. On an empty list, the result becomes the only item, the empty view is hidden
        // and load-more is marked complete.
        if (eventCenter.getEventCode() == BaseRequestCode.REPLY_SUCCESS_EVENTCODE) {
            Bundle bundle = (Bundle) eventCenter.getData();
            if (bundle != null && checkUI()) {
                String id = bundle.getString("commentId");
                CommentDetailReplyEntity replyResult = bundle.getParcelable("replyResult");
                if (!TextUtils.isEmpty(id) && id.equals(commentId)) {
                    //回复评论
                    if (headInfo != null) {
                        headInfo.setReply_num(headInfo.getReply_num() + 1);
                        replyNumText.setText(StringUtil.getWanStr(headInfo.getReply_num()));
                    }
                    List<CommentDetailReplyEntity> replyList = replyAdapter.getData();
                    if (replyList != null && replyList.size() > 0) {
                        replyAdapter.addData(0, replyResult);
                    } else {
                        if (replyList == null) {
                            replyList = new ArrayList<>();
                        }
                        replyList.add(replyResult);
                        emptyView.setVisibility(View.GONE);
                        replyAdapter.setList(replyList);
                        replyAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.COMMENT_OR_REPLY_ILLEGAL_EVENTCODE) {
            Bundle bundle = (Bundle) eventCenter.getData();
            if (bundle != null && checkUI()) {
                // The notice is shown only when tagged "comment_reply_tag", the same tag this page
                // passes to the reply dialog, so notices meant for other pages are ignored.
                if (bundle.containsKey("pageTag") && "comment_reply_tag".equals(bundle.getString("pageTag"))) {
                    String illegalString = bundle.getString("illegalString");
                    IllegalWordTipper.show(mContext, illegalString);
                }
            }
        }else if (eventCenter.getEventCode() == BaseRequestCode.AFTER_LOGIN_REFRESH_DATA) {
            loggedIn = UserInstance.INSTANCE.getUid() != null;
        }
    }

    /**
     * Needs a login, a presenter and loaded head info. The dialog fragment is created once and
     * reused, and while it is already added a second tap does nothing. parentId is always the head
     * comment; the third argument is null when replying to the comment and a reply id when
     * answering a reply.
     */
    public void showSendCommentDialog(String username, String parentId, String userId) {
        if (!checkLogin()) {
            return;
        }
        if (presenter == null) {
            return;
        }
        if (headInfo == null) {
            return;
        }
        if (sendCommentDialog == null) {
            sendCommentDialog = SendCommentDialogFragment.newInstance(null);
        }
        LogUtils.e(sendCommentDialog.isAdded());
        if (sendCommentDialog != null && sendCommentDialog.isAdded()) {
            return;
        }
        sendCommentDialog.showReplyDialog(getSupportFragmentManager(), "comment_reply_tag", username, parentId, userId,
                sensorContentType, sensorContentCategory, sensorContentId, sensorContentTitle, sensorContentAuthor);
    }

    @Override
    public void updateData() {
        if (presenter != null) {
            presenter.setReplyLiked(true, commentId);
        }
    }

    /**
     * Audio playback stops whenever the page leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AudioPlayerManager.getInstance().stop();
    }
}
