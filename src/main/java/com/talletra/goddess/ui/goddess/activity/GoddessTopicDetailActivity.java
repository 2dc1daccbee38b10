/*
 * Shows one discussion topic: a collapsing header with the topic text, optional ad and author
 * info, collect and support buttons, and a paged comment list below it. initViewsAndEvents builds
 * the list and its header row, creates the presenter, and asks for the first page. Presenter
 * results come back through the InteractCommentView callbacks, which update the header entity and
 * the adapter rows. Events posted by other screens arrive through onEventComming and are matched
 * against the row in preOptionPosition, which onItemChildClick sets before any row action starts.
 * Because the header view sits at adapter position 0, each row refresh is notified at the data
 * index plus one.
 */
package com.talletra.goddess.ui.goddess.activity;

import app.goddess.contract.InteractCommentPresenter;
import app.goddess.contract.InteractCommentView;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.presenter.InteractPresenter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BasePopupWindow;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.goddess.GoddessInteractCommentItemEntity;
import com.talletra.goddess.beans.goddess.GoddessInteractGoddessReplyEntity;
import com.talletra.goddess.beans.goddess.GoddessInteractHeadEntity;
import com.talletra.goddess.beans.goddess.ReportListsEntity;
import com.talletra.goddess.beans.goddess.comment.CommentDetailReplyEntity;
import com.talletra.goddess.beans.goddess.comment.CommentReplyItemEntity;
import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.utils.statusbar.StatusBarBgColorUtils;
import com.talletra.goddess.libbase.utils.statusbar.StatusBarTextColorUtils;
import com.talletra.goddess.listener.AppBarStateChangeListener;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.goddess.adapter.GoddessTopicCommentItemAdapter;
import com.talletra.goddess.ui.goddess.fragment.SendCommentDialogFragment;
import com.talletra.goddess.ui.login.activity.LoginActivity;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.util.AvatarLabelHelper;
import com.talletra.goddess.view.CustomAlertDialog;
import com.example.module_ui.UIAvatar;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;

import tips.IllegalWordTipper;

import report.ReportDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.json.JSONException;

import win.regin.view.widget.AudioInListView;

import eventbus.EventBusHelper;

import win.regin.audio.player.AudioPlayerManager;

import app.ui.ViewVisibility;

/**
 * Acts as the view for InteractCommentPresenter, as the row-child click handler and as the
 * load-more listener of its own comment adapter.
 */
public class GoddessTopicDetailActivity extends BaseActivity implements InteractCommentView, OnItemChildClickListener, OnLoadMoreListener {

    @BindView(R.id.appBar)
    AppBarLayout appBarLayout;

    @BindView(R.id.icon_back)
    ImageButton icon_back;

    @BindView(R.id.icon_title)
    TextView icon_title;

    @BindView(R.id.topic_content)
    TextView topic_content;

    @BindView(R.id.topic_sub_content)
    TextView topic_sub_content;

    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.ll_sub_content_ad)
    LinearLayout llSubContentAd;
    private UIAvatar avatarView;
    private ImageView avatarAdornView;
    private TextView nicknameView;
    private TextView timeView;
    private TextView commentNumView;
    private  TextView collectNumView;
    private TextView goodNumView;
    private LinearLayout emptyView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bar)
    Toolbar bar;

    /**
     * Comment id from the launch extras; when a support toggle lands on a comment with this id,
     * the change is re-posted for the hot comment page.
     */
    private String hotCommentId;
    /**
     * Launch source; only the value "collect" makes onBackPressed post the final collect state.
     */
    private String fromPage;
    private String contentId;
    private List<ReportListsEntity> reportLists;
    private GoddessTopicCommentItemAdapter commentAdapter;
    private InteractCommentPresenter presenter;
    /**
     * Read in initViewsAndEvents and again on AFTER_LOGIN_REFRESH_DATA; checkLogin trusts this
     * copy rather than asking UserInstance each time.
     */
    private boolean loggedIn;
    /**
     * Set only by a refresh in showInteractList; until then the collect, support and comment
     * actions return early.
     */
    private GoddessInteractHeadEntity headEntity;
    /**
     * Data index, not adapter position, of the last row whose child was tapped; starts at 0 and is
     * reused by every later callback and event to find that row again.
     */
    private int preOptionPosition;
    /**
     * Id of the last tapped comment, read by the delete and report actions opened from the popup.
     */
    private String currentCommentId;

    /**
     * Created on first use and kept, so comment and reply input share one fragment.
     */
    private SendCommentDialogFragment sendCommentDialog;
    private CustomAlertDialog alertDialog;
    private BasePopupWindow popupWindow;
    private TextView popupText;
    private ReportDialog reportPopup;

    @BindView(R.id.btn_collect)
    ImageButton btn_collect;

    @BindView(R.id.btn_support)
    ImageButton btn_support;

    @BindView(R.id.btn_share)
    ImageButton btn_share;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // With no extras all three fields stay null, which turns off the collect back-event and
        // the hot comment sync.
        if(extras != null) {
            contentId = extras.getString("contentId");
            fromPage = extras.getString("fromPage");
            hotCommentId = extras.getString("hotCommentId");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_goddess_topic_detail;
    }

    @Override
    public void showInteractError(boolean isRefresh, String errMsg) {
        // Skips the UI work once the activity is destroyed or the list view is not bound.
        if(checkUI()) {
            // A failed first page replaces the screen with the error view, while a failed later
            // page only marks the load-more footer as failed so it can be retried.
            if(isRefresh) {
                showGetDataError(errMsg);
            } else {
                commentAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return recyclerView;
    }

    @Override
    public void updateData() {
        // The presenter is stored by setPresenter, so this does nothing if it has not been set
        // yet; true here and false in onLoadMore tell it which page request is meant.
        if(presenter != null) {
            presenter.setInteractPinned(true, contentId);
        }
    }

    @Override
    public void setPresenter(InteractCommentPresenter interactCommentPresenter) {
        // Rejects a null presenter at registration instead of leaving later calls to find a null
        // field.
        presenter = CheckUtils.checkNotNull(interactCommentPresenter);
    }

    @Override
    public boolean checkUI() {
        // Every presenter callback and event handler checks this before touching views.
        return !isDestroyed() && recyclerView != null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        // Pads the toolbar under the status bar and makes the status bar translucent so the app
        // bar image can extend beneath it.
        ImmersionBar.with(this).titleBar(bar).init();
        StatusBarBgColorUtils.setTranslucentForCoordinatorLayout(this, 0);

        icon_title.setText("");
        // A null uid counts as logged out.
        loggedIn = UserInstance.INSTANCE.getUid() != null;

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerDecoration.Builder(mContext)
                .setHeight(2f).setLeftPadding(DisplayUtils.dp2px(20))
                .setRightPadding(DisplayUtils.dp2px(20))
                .setColor(0xFFF5F5F5).build());
        // The header view must be added to the adapter before setAdapter, so the header holds
        // position 0 from the first layout onward.
        commentAdapter = new GoddessTopicCommentItemAdapter();
        initHeaderView();
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setOnItemChildClickListener(this);
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(this);


        // Share is hidden and collect is moved to the parent's end edge with a 5dp right margin so
        // it takes the freed slot.
        btn_share.setVisibility(View.GONE);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) btn_collect.getLayoutParams();
        lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        lp.rightMargin = DisplayUtils.dp2px(5);

        btn_collect.setLayoutParams(lp);

        // The presenter is built with this view; updateData right after it starts the first page
        // request, so the order of these two lines matters.
        new InteractPresenter(this);
        updateData();

        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
               // Expanded shows the white back icon and light status bar text; collapsed and the
               // in-between state both use the dark icon and dark text.
               if(state == State.EXPANDED) {//展开状态
                    icon_title.setTextColor(ContextCompat.getColor(GoddessTopicDetailActivity.this, R.color.nearly_black_white));
                    icon_back.setImageResource(R.drawable.icon_white_back);
                    StatusBarTextColorUtils.StatusBarWhiteLightMode(GoddessTopicDetailActivity.this);
               } else if(state == State.COLLAPSED){   //折叠状态
                   icon_title.setTextColor(ContextCompat.getColor(GoddessTopicDetailActivity.this, R.color.nearly_black_100));
                   icon_back.setImageResource(R.drawable.icon_back_black);
                   StatusBarTextColorUtils.StatusBarLightMode(GoddessTopicDetailActivity.this);
               }else {//中间状态
                   icon_title.setTextColor(ContextCompat.getColor(GoddessTopicDetailActivity.this, R.color.nearly_black_100));
                   icon_back.setImageResource(R.drawable.icon_back_black);
                   StatusBarTextColorUtils.StatusBarLightMode(GoddessTopicDetailActivity.this);
               }
            }
        });
    }

    private void initHeaderView() {
        // Inflated with no parent because the adapter owns it as a header row; the views looked up
        // here are kept in fields for bindHeadInfo and the count updates.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.goddess_topic_header_layout, null);
        avatarView = headView.findViewById(R.id.avatar);
        avatarAdornView = headView.findViewById(R.id.avatar_adorn);
        nicknameView = headView.findViewById(R.id.user_nickname);
        timeView = headView.findViewById(R.id.edit_time);
        commentNumView = headView.findViewById(R.id.comment_num);
        collectNumView = headView.findViewById(R.id.collect_num);
        goodNumView = headView.findViewById(R.id.good_num);
        emptyView = headView.findViewById(R.id.empty_view);

        commentAdapter.addHeaderView(headView);
    }

    private void bindHeadInfo(GoddessInteractHeadEntity headEntity) {
        // A null entity leaves the header as it was.
        if(headEntity != null) {
            topic_content.setText(headEntity.getContent());
            // The ad block is shown only when adv_info is present and hidden otherwise, so a
            // refresh without an ad clears an earlier one.
            if(headEntity.getAdv_info() != null) {
                ViewVisibility.show(llSubContentAd);
                topic_sub_content.setText(headEntity.getAdv_info().getTips());
                Glide.with(GoddessTopicDetailActivity.this)
                        .load(StringUtil.getWholeUrl(headEntity.getAdv_info().getImg()))
                        .into(ivAd);
            } else {
                ViewVisibility.hide(llSubContentAd);
            }
            AvatarLabelHelper.setAvatar(avatarView, headEntity.getAvatar(), 30f, headEntity.getAvatar_adorn());
            nicknameView.setText(headEntity.getNickname());
            timeView.setText(headEntity.getTime());
            // Counts are formatted by StringUtil.getWanStr before display; the same formatting is
            // used wherever a count is updated later.
            commentNumView.setText("" + StringUtil.getWanStr(headEntity.getComment_num()));
            collectNumView.setText(""+StringUtil.getWanStr(headEntity.getCollect_num()));
            goodNumView.setText(""+StringUtil.getWanStr(headEntity.getGood_num()));

            // Button selected state mirrors the server flags, where 1 means set and any other
            // value means not set.
            btn_collect.setSelected(headEntity.getIs_collect() == 1);
            btn_support.setSelected(headEntity.getIs_good() == 1);
        }
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Only when opened from the collect page and the header has loaded, the final collect
        // state is posted with the content id so listeners of CONTENT_COLLECT_SUCCESS see it.
        if(!TextUtils.isEmpty(fromPage) && "collect".equals(fromPage) && headEntity != null) {
            Bundle bundle = new Bundle();
            bundle.putString("contentId", headEntity.getId());
            bundle.putBoolean("is_collect", headEntity.getIs_collect() == 1);
            EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.CONTENT_COLLECT_SUCCESS, bundle));
        }
        super.onBackPressed();
    }

    @OnClick(R.id.comment_note_layout)
    public void onCommentClick(View v) {
        if(checkLogin("")) {
            showSendCommentDialog("comment", null, null);
        }
    }

    /**
     * type "comment" opens comment input and "reply" opens reply input aimed at the given comment;
     * any other type does nothing.
     */
    public void showSendCommentDialog(String type, String nickname, String commentId) {
        // Needs a login, a presenter and a loaded header, since the dialog is given the header's
        // id, content and nickname.
        if(!checkLogin("") || presenter == null || headEntity == null) {
            return;
        }
        if(sendCommentDialog == null) {
            sendCommentDialog = SendCommentDialogFragment.newInstance(null);
        }
        // The comment case passes contentId with type 3, the same type that the COMMENT_SUCCESS
        // handler in onEventComming requires before it inserts the new comment.
        if("comment".equals(type)) {
            sendCommentDialog.showCommentDialog(this.getSupportFragmentManager(), "article_interact_tag",
                    contentId, 3, "互动专区详情-评论成功", "", "",
                    headEntity.getId(), headEntity.getContent(), headEntity.getNickname());
        } else if("reply".equals(type)) {
            // The reply dialog is shown only when the fragment is not already added, so a second
            // quick tap does not show it twice.
            if(sendCommentDialog == null || !sendCommentDialog.isAdded()) {
                sendCommentDialog.showReplyDialog(this.getSupportFragmentManager(), "article_interact_tag",
                        nickname, commentId, null, "", "",
                        headEntity.getId(), headEntity.getContent(), headEntity.getNickname());
            }
        }
    }

    /**
     * When logged out, tracks the link page and opens LoginActivity, then returns false so the
     * caller stops; loggedIn itself changes only after the AFTER_LOGIN_REFRESH_DATA event.
     */
    private boolean checkLogin(String loginConfirmInfo) {
        if(!loggedIn) {
            PageTrackerKt.trackLinkPage(loginConfirmInfo);
            readyGo(LoginActivity.class);
        }
        return loggedIn;
    }

    @OnClick(R.id.btn_collect)
    public void onCollectClick(View v) {
        if(!checkLogin("") || presenter == null || headEntity == null) {
            return;
        }
        // The button stays disabled until a callback re-enables it: hideLoading7 on completion or
        // showReplyError on failure.
        btn_collect.setEnabled(false);
        trackContentHandle(headEntity.getIs_collect() == 1 ? "" : "");
        // The request is sent with contentId and type 3; the local collect state and count are
        // flipped only later, in hideLoading7.
        presenter.unlikeInteractComment(contentId, 3);
    }

    @OnClick(R.id.btn_support)
    public void onSupportClick(View v) {
        if(!checkLogin("") || presenter == null || headEntity == null) {
            return;
        }
        // Disabled until showNetworkError or showSupportError enables it again; the header good
        // state is flipped in showNetworkError, not here.
        btn_support.setEnabled(false);
        trackContentHandle(headEntity.getIs_good() == 1 ? "" : "");
        presenter.likeInteractComment(contentId, 3);
    }

    private void trackContentHandle(String handleName) {
        trackCommentHandle(handleName, false);
    }

    /**
     * Returns without tracking when the header is not loaded; content_id is parsed as an int, so
     * the header id has to be numeric.
     */
    private void trackCommentHandle(String handleName, boolean isComment) {
        if(headEntity == null) {
            return;
        }
         PageTrackerKt.track2("ContentHandle",
                 new Pair<String, Object>("handle_name", handleName),
                 new Pair<String, Object>("content_type", ""),
                 new Pair<String, Object>("content_category", ""),
                 new Pair<String, Object>("content_id", Integer.parseInt(headEntity.getId())),
                 new Pair<String, Object>("content_title", headEntity.getContent()),
                 new Pair<String, Object>("content_author", headEntity.getNickname()),
                 new Pair<String, Object>("is_comment", isComment));
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        // A new comment is inserted only when its type is 3 and its content id equals this page's
        // contentId, so comments on other content are ignored.
        if(eventCenter.getEventCode() == BaseRequestCode.COMMENT_SUCCESS_EVENTCODE) {
            Bundle extras = (Bundle) eventCenter.getData();
            if(extras == null || !checkUI()) {
                return;
            }
            int type = extras.getInt("type");
            String contentId = extras.getString("contentId");
            GoddessInteractCommentItemEntity result = extras.getParcelable("commentResult");

            if(type == 3 && !TextUtils.isEmpty(contentId)
                    && contentId.equals(this.contentId)) {
                if(commentAdapter != null) {
                    // The new comment goes to the top of the data; the empty view is hidden and
                    // the header count rises by one.
                    commentAdapter.addData(0, result);
                    fetchReportListsIfNeeded();
                    emptyView.setVisibility(View.GONE);
                    if(headEntity != null) {
                        headEntity.setComment_num(headEntity.getComment_num() + 1);
                        commentNumView.setText("" + StringUtil.getWanStr(headEntity.getComment_num()));
                        // The received extras bundle is extended with the new total and re-posted
                        // as UPDATE_LIST_COMMENT_NUM, so listeners get the content id and the
                        // count together.
                        extras.putInt("comment_num", headEntity.getComment_num());
                        EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.UPDATE_LIST_COMMENT_NUM, extras));
                    }
                }
            }
        } else if(eventCenter.getEventCode() == BaseRequestCode.REPLY_SUCCESS_EVENTCODE) {
            Bundle extras = (Bundle) eventCenter.getData();
            if(extras == null || !checkUI()) {
                return;
            }

            String commentItemId = extras.getString("commentId");
            CommentDetailReplyEntity replyResult = extras.getParcelable("replyResult");
            // Guards preOptionPosition against the row count: with one header row and, say, 5
            // comments and no other extra rows, getItemCount is 6 and indices 0 to 4 pass.
            if(preOptionPosition >= commentAdapter.getItemCount() - 1) {
                return;
            }
            GoddessInteractCommentItemEntity itemEntity = commentAdapter.getItem(preOptionPosition);
            // The reply is applied only when the row at preOptionPosition still has the replied
            // comment's id, since rows may have shifted since the tap.
            if(null != itemEntity && commentItemId.equals(itemEntity.getId())) {
                List<CommentReplyItemEntity> reply_list = itemEntity.getReply_list();
                if(reply_list == null) {
                    reply_list = new ArrayList<>();
                }
                // The new reply goes to the front of the list, which is created when the item had
                // none, and reply_num rises by one.
                reply_list.add(0, new CommentReplyItemEntity(replyResult.getId(),
                        replyResult.getNickname1(), replyResult.getNickname2(),
                        replyResult.getContent()));
                itemEntity.setReply_list(reply_list);
                itemEntity.setReply_num(itemEntity.getReply_num() + 1);

                commentAdapter.getData().set(preOptionPosition, itemEntity);
                // Position plus one for the header row; payload 1103 is the one used here for
                // reply list changes.
                commentAdapter.notifyItemChanged(preOptionPosition + 1, 1103);
            }

            // The header comment count rises by one for a reply too, whether or not the row
            // matched.
            if(headEntity != null) {
                headEntity.setComment_num(headEntity.getComment_num() + 1);
                commentNumView.setText("" + StringUtil.getWanStr(headEntity.getComment_num()));
                extras.putInt("comment_num", headEntity.getComment_num());
                EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.UPDATE_LIST_COMMENT_NUM, extras));
            }
        } else if(eventCenter.getEventCode() == BaseRequestCode.COMMENT_OR_REPLY_ILLEGAL_EVENTCODE) {
            Bundle extras = (Bundle) eventCenter.getData();
            if(extras == null || !checkUI()) {
                return;
            }
            if(extras.containsKey("pageTag")) {
                String tag = extras.getString("pageTag");
                // Only tips for input sent with this page's tag "article_interact_tag", the tag
                // given in showSendCommentDialog, are shown here.
                if("article_interact_tag".equals(tag)) {
                    String illegalString = extras.getString("illegalString");
                    IllegalWordTipper.show(mContext, illegalString);
                }
            }
        } else if(eventCenter.getEventCode() == BaseRequestCode.DELETE_COMMENT_EVENTCODE) {
            // For this event the data is the deleted comment's id as a String.
            String data = (String) eventCenter.getData();
            // Removes nothing unless the row at preOptionPosition has exactly the deleted id.
            if (!checkUI() || preOptionPosition >= (commentAdapter.getItemCount() - 1) || TextUtils.isEmpty(data)
                    || !data.equals(commentAdapter.getItem(preOptionPosition).getId())) {
                return;
            }
            // stop the voice reply if it belongs to the deleted comment
            if (commentAdapter.getItem(preOptionPosition).getGoddess_reply() != null
                    && commentAdapter.getItem(preOptionPosition).getGoddess_reply().getContent_type() == 2
                    && !TextUtils.isEmpty(AudioPlayerManager.getInstance().getCurrentUrl())) {
                String wholeUrl = StringUtil.getWholeUrl(commentAdapter.getItem(preOptionPosition).getGoddess_reply().getContent());
                if (!TextUtils.isEmpty(wholeUrl) && wholeUrl.equals(AudioPlayerManager.getInstance().getCurrentUrl())) {
                    AudioPlayerManager.getInstance().stop();
                }
            }
            commentAdapter.removeAt(preOptionPosition);
            // A count of 1 or less means only the header row is left, so the empty view is shown.
            if (commentAdapter.getItemCount() <= 1) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else if(eventCenter.getEventCode() == BaseRequestCode.DELETE_REPLY_EVENTCODE) {
            String replyId = (String) eventCenter.getData();

            // Also guards a negative index here, which the other handlers do not check.
            if (preOptionPosition < 0 || preOptionPosition >= (commentAdapter.getItemCount() - 1) || TextUtils.isEmpty(replyId)) {
                return;
            }
            GoddessInteractCommentItemEntity itemEntity = commentAdapter.getItem(preOptionPosition);

            if (itemEntity == null || itemEntity.getReply_list() == null || itemEntity.getReply_list().size() <= 0) {
                return;
            }
            // The loop breaks right after the removal, because removing from a list during a
            // for-each and then continuing to iterate throws ConcurrentModificationException.
            for (CommentReplyItemEntity replyItemEntity : itemEntity.getReply_list()) {
                if (replyId.equals(replyItemEntity.getId())) {
                    itemEntity.getReply_list().remove(replyItemEntity);
                    itemEntity.setReply_num(itemEntity.getReply_num() - 1);
                    commentAdapter.setData(preOptionPosition, itemEntity);
                    break;
                }
            }
        } else if(eventCenter.getEventCode() == BaseRequestCode.AFTER_LOGIN_REFRESH_DATA) {
            loggedIn = UserInstance.INSTANCE.getUid() != null;
        }else if(eventCenter.getEventCode() == BaseRequestCode.UPDATE_COMMENT_SUPPORT_NUM) {
            Bundle extras = (Bundle) eventCenter.getData();
            if(extras == null) {
                return;
            }
            String targetCommentId = extras.getString("commentId");
            boolean is_good = extras.getBoolean("is_good");
            if (!checkUI() || preOptionPosition >= (commentAdapter.getItemCount() - 1) || TextUtils.isEmpty(targetCommentId)
                    || !targetCommentId.equals(commentAdapter.getItem(preOptionPosition).getId())) {
                return;
            }
            GoddessInteractCommentItemEntity item = commentAdapter.getItem(preOptionPosition);
            // XOR is true only when the stored flag differs from the event's flag; for example
            // with is_good true, good_num 7 and stored is_good 0, the count becomes 8 and the flag
            // 1, and a repeat of the same event sees 1 XOR true as false and changes nothing.
            if((item.getIs_good() == 1) ^ is_good) {
                if(is_good) {
                    item.setGood_num(item.getGood_num() + 1);
                    item.setIs_good(1);
                } else {
                    item.setGood_num(item.getGood_num() - 1);
                    item.setIs_good(0);
                }
                commentAdapter.getData().set(preOptionPosition, item);
                // Payload 1101 is used wherever a comment's own good state changes.
                commentAdapter.notifyItemChanged(preOptionPosition + 1, 1101);
            }
        }else if(eventCenter.getEventCode() == BaseRequestCode.UPDATE_GODDESS_REPLY_SUPPORT_NUM){
            Bundle extras = (Bundle) eventCenter.getData();
            if (extras == null) {
                return;
            }
            String replyId = extras.getString("replyId");
            boolean is_good = extras.getBoolean("is_good");
            LogUtils.i("========preOptionPosition=========" + preOptionPosition);
            LogUtils.i("========replyId = " + replyId + ", is_good = " + is_good);
            if (!checkUI() || preOptionPosition >= (commentAdapter.getItemCount() - 1) || TextUtils.isEmpty(replyId)) {
                return;
            }

            if (commentAdapter.getItem(preOptionPosition).getGoddess_reply() != null &&
                    replyId.equals(commentAdapter.getItem(preOptionPosition).getGoddess_reply().getId())) {
                LogUtils.i("========mAdapter.getItem(preOptionPosition).getId()=========" + commentAdapter.getItem(preOptionPosition).getGoddess_reply().getId());

                GoddessInteractCommentItemEntity itemEntity = commentAdapter.getItem(preOptionPosition);

                GoddessInteractGoddessReplyEntity goddessReplyEntity = itemEntity.getGoddess_reply();
                // Same XOR guard as for comments, applied to the goddess reply's good state so a
                // repeated event is not counted twice.
                if ((goddessReplyEntity.getIs_good() == 1) ^ is_good) {
                    if (is_good) {
                        goddessReplyEntity.setGood_num(goddessReplyEntity.getGood_num() + 1);
                        goddessReplyEntity.setIs_good(1);
                    } else {
                        goddessReplyEntity.setGood_num(goddessReplyEntity.getGood_num()-1);
                        goddessReplyEntity.setIs_good(0);
                    }

                    itemEntity.setGoddess_reply(goddessReplyEntity);
                    commentAdapter.getData().set(preOptionPosition, itemEntity);
                    // Payload 1102 is used wherever the goddess reply's good state changes.
                    commentAdapter.notifyItemChanged(preOptionPosition + 1, 1102);
                }
            }
        }
    }

    @Override
    public void setProperties() {
        // eventName is assigned before super.setProperties() runs.
        eventName = "ContentView";
        super.setProperties();
    }

    @Override
    protected void onPause() {
        // Fills the content fields into properties before super.onPause(); only JSONException is
        // caught, so the header id must parse as an int.
        if(properties != null && headEntity != null) {
            try {
                properties.put("content_type", "");
                properties.put("content_author", headEntity.getNickname());
                properties.put("content_id", Integer.parseInt(headEntity.getId()));
                properties.put("publish_time", headEntity.getRelease_time());
                properties.put("content_title", headEntity.getContent());
                properties.put("content_category", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        super.onPause();
        LogUtils.i("=========GoddessTopicDetailActivity=====onPause");
        // Audio playback is stopped whenever the screen pauses.
        AudioPlayerManager.getInstance().stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e( "onResume=======");
    }

    @Override
    public void showInteractList(boolean isRefresh, boolean isCached, List<GoddessInteractCommentItemEntity> data,
                                 GoddessInteractHeadEntity headInfo) {
        if(checkUI()) {
            // A refresh replaces the header entity and the whole list; with no comments the empty
            // view is shown and the previous rows stay as they were.
            if(isRefresh) {
                hideView();
                headEntity = headInfo;
                bindHeadInfo(headInfo);
                if(data != null && data.size() > 0) {
                    commentAdapter.setList(data);
                    fetchReportListsIfNeeded();
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                // Later pages are appended after the rows already shown.
                commentAdapter.addData(data);
            }

            // isCached true completes this load so more pages can be requested; false ends loading
            // and removes the load-more trigger.
            if(isCached) {
                commentAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                commentAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    private void fetchReportListsIfNeeded() {
        // Report reasons are asked for only while reportLists is null, there is at least one
        // comment, and a presenter exists; showReportReasons is the only place that fills the
        // list.
        if(reportLists == null) {
            if(commentAdapter != null && commentAdapter.getData().size() > 0 && presenter != null) {
                presenter.setInteractPage(2);
            }
        }
    }

    @Override
    public void showDeleteResult(String tip) {
        ToastUtils.showShortSafe(tip);
    }

    @Override
    public void showCommentError(String network_fail) {
        ToastUtils.showShortSafe(network_fail);
    }

    @Override
    public void showReplyError(String network_fail) {
        if(checkUI()) {
            // Re-enables the collect button that onCollectClick disabled, then shows the message.
            btn_collect.setEnabled(true);
            ToastUtils.showShortSafe(network_fail);
        }
    }

    @Override
    public void showCommentSupportResult() {
        // Works on the row the user last tapped, under the same index bound as the event handlers.
        if (!checkUI() || preOptionPosition >= (commentAdapter.getItemCount() - 1)) {
            return;
        }
        GoddessInteractCommentItemEntity item = commentAdapter.getItem(preOptionPosition);
        if(item != null) {
            // Flips the row's good state locally, for example good_num 4 with is_good 1 becomes 3
            // with is_good 0, and 4 with is_good 0 becomes 5 with is_good 1.
            item.setGood_num(item.getIs_good() == 1 ? (item.getGood_num() - 1) : (item.getGood_num() + 1));
            item.setIs_good(item.getIs_good() == 1 ? 0 : 1);
            commentAdapter.getData().set(preOptionPosition, item);
            commentAdapter.notifyItemChanged(preOptionPosition + 1, 1101);
            // keep the hot comment page in sync
            if(!TextUtils.isEmpty(hotCommentId) && hotCommentId.equals(item.getId())) {
                Bundle bundle = new Bundle();
                bundle.putString("commentId", item.getId());
                bundle.putBoolean("is_good", item.getIs_good() == 1);
                EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.UPDATE_HOT_COMMENT_SUPPORT_NUM, bundle));
            }
        }
    }

    @Override
    public void showInteractEmpty() {
        // Flips the goddess reply's good state and count on the last tapped row, in the same way
        // as the comment toggle above.
        if (!checkUI() || preOptionPosition >= (commentAdapter.getItemCount() - 1)) {
            return;
        }
        GoddessInteractCommentItemEntity item = commentAdapter.getItem(preOptionPosition);
        if(item != null && item.getGoddess_reply() != null) {
            GoddessInteractGoddessReplyEntity goddessReplyEntity = item.getGoddess_reply();
            int goodNum = goddessReplyEntity.getGood_num();
            goddessReplyEntity.setGood_num(goddessReplyEntity.getIs_good() == 1 ? (goodNum - 1) : (goodNum + 1));
            goddessReplyEntity.setIs_good(goddessReplyEntity.getIs_good() == 1 ? 0 : 1);
            commentAdapter.getData().set(preOptionPosition, item);
            commentAdapter.notifyItemChanged(preOptionPosition + 1, 1102);
        }
    }

    @Override
    public void showReportReasons(List<ReportListsEntity> data) {
        // Stored as given, with no copy or check; showReportDialog reads it when the report popup
        // first opens.
        reportLists = data;
    }

    @Override
    public void showSupportError(String errorInfo) {
        if(checkUI()) {
            btn_support.setEnabled(true);
            ToastUtils.showShortSafe(errorInfo);
        }
    }

    /**
     * Re-enables the collect button first, even if the header is missing, then flips the header
     * collect state and count; for example collect_num 10 with is_collect 0 becomes 11 and 1.
     */
    @Override
    public void hideLoading7() {
        if(btn_collect != null) {
            btn_collect.setEnabled(true);
        }
        if(checkUI() && headEntity != null) {
            if(headEntity.getIs_collect() == 1) {
                headEntity.setCollect_num(headEntity.getCollect_num() - 1);
                headEntity.setIs_collect(0);
            } else {
                headEntity.setCollect_num(headEntity.getCollect_num() + 1);
                headEntity.setIs_collect(1);
            }
            collectNumView.setText("" + StringUtil.getWanStr(headEntity.getCollect_num()));
            btn_collect.setSelected(headEntity.getIs_collect() == 1);
        }
    }

    @Override
    public void showNetworkError() {
        if(btn_support != null) {
            btn_support.setEnabled(true);
        }
        if(checkUI() && headEntity != null) {
            if(headEntity.getIs_good() == 1) {
                headEntity.setGood_num(headEntity.getGood_num() - 1);
                headEntity.setIs_good(0);
            } else {
                headEntity.setGood_num(headEntity.getGood_num() + 1);
                headEntity.setIs_good(1);
            }
            goodNumView.setText("" + StringUtil.getWanStr(headEntity.getGood_num()));
            btn_support.setSelected(headEntity.getIs_good() == 1);
        }
    }

    @Override
    public void showRefreshing() {
        if (checkUI()) {
            // Removes the last tapped row; an index past the data leaves everything unchanged.
            if (preOptionPosition >= commentAdapter.getData().size()) {
                return;
            }
            GoddessInteractCommentItemEntity item = commentAdapter.getItem(preOptionPosition);
            // With more than one row only that row is removed and notified at the adapter
            // position; with at most one, the list is cleared, redrawn in full and the empty view
            // is shown.
            if (commentAdapter.getData().size() > 1) {
                commentAdapter.notifyItemRemoved(preOptionPosition + 1);
                commentAdapter.getData().remove(preOptionPosition);
            } else {
                if (commentAdapter.getData().size() == 1) {
                    commentAdapter.getData().remove(0);
                }
                commentAdapter.notifyDataSetChanged();
                emptyView.setVisibility(View.VISIBLE);
            }

            // Rows have shifted after the removal, so the player's recorded position minus one is
            // checked against the remaining data before the audio view is looked up and
            // reattached; a failed lookup is printed and ignored.
            int currentIdx = AudioPlayerManager.getInstance().getPlayingPosition() - 1;
            if (currentIdx >= 0 && currentIdx < commentAdapter.getData().size()) {
                try {
                    AudioInListView audioView = (AudioInListView) commentAdapter.getViewByPosition(currentIdx, R.id.goddess_reply_audio_zone);
                    AudioPlayerManager.getInstance().attachView(audioView);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            if (headEntity != null) {
                // The removed comment counts once plus once for each of its replies; for example
                // comment_num 20 and a comment with 3 replies leaves 16.
                headEntity.setComment_num(headEntity.getComment_num() - 1 - item.getReply_num());
                commentNumView.setText("" + StringUtil.getWanStr(headEntity.getComment_num()));

                // A fresh bundle carries the content id and the new total to the
                // UPDATE_LIST_COMMENT_NUM listeners.
                Bundle extras = new Bundle();
                extras.putString("contentId", contentId);
                extras.putInt("comment_num", headEntity.getComment_num());
                EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.UPDATE_LIST_COMMENT_NUM, extras));
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is the data index given by the adapter; it and the item id are saved before
        // dispatch because each action's later callback or event looks the row up again through
        // them.
        GoddessInteractCommentItemEntity item = commentAdapter.getItem(position);
        if(item == null) {
            return;
        }
        preOptionPosition = position;
        currentCommentId = item.getId();
        if (view.getId() == R.id.btn_pull_svip) {
            RouteUtils.route(this,"local", "vip_center?from=2");
        } else if (view.getId() == R.id.tvDisplay) {
            if(checkLogin("")) {
                // Owners get the delete popup and everyone else the report popup.
                showCommentPopup(item.getIs_owner() == 1, view);
            }
        } else if(view.getId() == R.id.tvReply) {
            if(checkLogin("")) {
                showSendCommentDialog("reply", item.getNickname(), item.getId());
            }
        } else if(view.getId() == R.id.layoutThumb) {
            // This tap sends deleteInteractComment with the comment id and is tracked as a comment
            // action; the visible toggle arrives through showCommentSupportResult.
            if(checkLogin("")) {
                if(presenter != null) {
                    presenter.deleteInteractComment(item.getId());
                    trackCommentHandle(item.getIs_good() == 1 ? "" : "", true);
                }
            }
        } else if(view.getId() == R.id.layoutReplyThumb) {
            // Needs a goddess reply on the row; its id goes to loadInteractComments and the later
            // toggle arrives through showInteractEmpty.
            if(checkLogin("") && presenter != null && item.getGoddess_reply() != null) {
                presenter.loadInteractComments(item.getGoddess_reply().getId());
                trackCommentHandle(item.getGoddess_reply().getIs_good() == 1 ? "" : "", true);
            }
        } else if(view.getId() == R.id.layoutHintReplyNum) {
            // Opens the reply detail screen with report type 2, the comment id and the header's
            // content fields for tracking; no login is required.
            Bundle bundle = new Bundle();
            bundle.putInt("reportType", 2);
            bundle.putString("commentId", item.getId());

            bundle.putString("sensorContentType", "");
            bundle.putString("sensorContentCategory", "");
            bundle.putString("sensorContentId", headEntity.getId());
            bundle.putString("sensorContentTitle", headEntity.getContent());
            bundle.putString("sensorContentAuthor", headEntity.getNickname());

            readyGo(CommentReplyDetailActivity.class, bundle);
        }
    }

    private void showCommentPopup(boolean isSelf, View parentView) {
        // The popup is built once; the text and the listener are set again on every show because
        // the same TextView serves both delete and report.
        if(popupWindow == null) {
            popupWindow = new BasePopupWindow(mContext);
            View view = LayoutInflater.from(mContext).inflate(R.layout.popup_white_layout, null);
            popupText = view.findViewById(R.id.icon_delete);
            popupWindow.setContentView(view);
            popupWindow.setWidth(DisplayUtils.dp2px(160));
            popupWindow.setHeight(DisplayUtils.dp2px(72));
        }
        if(isSelf) {
            popupText.setText("");
            popupText.setOnClickListener(this::onPopupDeleteClick);
        } else {
            popupText.setText("");
            popupText.setOnClickListener(this::onPopupReportClick);
        }
        // Drops down under the tapped view, lifted by 6dp.
        popupWindow.showAsDropDown(parentView, 0, -DisplayUtils.dp2px(6));
    }

    private void onPopupDeleteClick(View view) {
        if(popupWindow != null) {
            popupWindow.dismiss();
        }
        showDeleteDialog();
    }

    private void onPopupReportClick(View view) {
        if(popupWindow != null) {
            popupWindow.dismiss();
        }
        showReportDialog();
    }

    private void showDeleteDialog() {
        // Built on first use and reused; confirming calls onDeleteConfirmClick.
        if(alertDialog == null) {
            alertDialog = new CustomAlertDialog(mContext)
                    .setCancelable(true)
                    .setTitle("").setTitleTextSize(17)
                    .setButtonsTextSize(14)
                    .setEnsureText(null, this::onDeleteConfirmClick);
        }
        alertDialog.show();
    }

    private void onDeleteConfirmClick(View view) {
        // Acts on currentCommentId and does nothing when it is empty or no presenter is set.
        if(presenter != null && !TextUtils.isEmpty(currentCommentId)) {
            trackContentHandle("");
            presenter.reportInteractComment(currentCommentId);
        }
    }

    private void showReportDialog() {
        // Nothing opens until report reasons have arrived and the list is non-empty.
        if(checkUI() && reportLists != null && reportLists.size() > 0) {
            if(reportPopup == null) {
                // The dialog is built once with the list held at that moment, and later report
                // lists do not reach it.
                reportPopup = new ReportDialog(mContext, reportLists, (content) -> {
                    reportComment(content);
                });
            }
            reportPopup.showDialog();
        }
    }

    private void reportComment(String content) {
        if(presenter != null) {
            trackContentHandle("");
            // Sends the comment id stored at the last row tap together with the chosen reason
            // text.
            presenter.submitInteractComment(currentCommentId, content);
        }
    }

    @Override
    public void onLoadMore() {
        if(presenter != null) {
            // false asks the presenter for the next page, in contrast with the true sent by
            // updateData.
            presenter.setInteractPinned(false, contentId);
        }
    }

    @OnClick(R.id.ll_sub_content_ad)
    public void adClick(View v) {
        // Routes with the ad's target and link, the same adv_info whose presence made this block
        // visible in bindHeadInfo.
        if(headEntity.getAdv_info() != null) {
            RouteUtils.route(GoddessTopicDetailActivity.this,
                    headEntity.getAdv_info().getTarget(), headEntity.getAdv_info().getLink());
        }
    }
}
