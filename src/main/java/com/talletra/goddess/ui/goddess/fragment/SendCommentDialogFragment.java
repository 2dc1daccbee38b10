/*
 * Bottom input dialog that collects a comment, a reply or free text and sends it one of three
 * ways: to a SubmitCallback, to the ReplyDetailPresenter for posting, or, in share mode, back
 * through a ResultCallback when the dialog closes. Callers open it with one of the show*Dialog
 * methods; each one toggles, dismissing instead of showing when the fragment is already added.
 * Those methods store target ids in fields that onEnsureClick reads. Presenter results come back
 * through the ReplyDetailView methods, which broadcast an EventCenter event, reset the fields and
 * dismiss. The overridden dismiss is the single exit that hands leftover drafts to callbacks and
 * re-enables the send button.
 */
package com.talletra.goddess.ui.goddess.fragment;

import app.goddess.contract.ReplyDetailPresenter;
import app.goddess.contract.ReplyDetailView;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.presenter.CommentReplyPresenter;

import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.goddess.GoddessInteractCommentItemEntity;
import com.talletra.goddess.beans.goddess.comment.CommentDetailReplyEntity;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.KeyboardUtils;
import com.talletra.goddess.libbase.utils.NetworkUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;

import eventbus.EventBusHelper;

import kotlin.Pair;

public class SendCommentDialogFragment extends DialogFragment implements ReplyDetailView {
    @BindView(2131362571)
    Button btn_sennd;
    @BindView(2131362855)
    EditText comment_reply_edittext;
    /**
     * Holds "comment" or "reply" as set by the show methods, or null after resetState; it picks
     * the presenter call in onEnsureClick and decides whether dismiss reports a draft.
     */
    private String actionType;
    private CommentDismissCallback commentCallback;
    private ResultCallback resultCallback;
    private String contentAuthor;
    private String contentCategory;
    private String contentId;
    private String contentIdText;
    private String contentTitle;
    private String contentType;
    /**
     * Input height in dp, from the "dialogHeight" argument. The value 40 also swaps the input
     * background and lets onEnsureClick send empty text.
     */
    private int dialogHeight = 28;
    private ReplyDetailPresenter presenter;
    private String replyCommentId;
    private String replyToId;
    private String parentId;
    private int type;
    /**
     * Set to true by showTextDialog and never set back to false in this class, so from then on
     * every dismiss reports through resultCallback instead of commentCallback.
     */
    private boolean shareMode = false;
    /**
     * Set to true by a background tap or the back key and to false by the send button; dismiss passes it to
     * ResultCallback so the caller can tell a cancel from a confirm.
     */
    private boolean cancelled = false;
    private SubmitCallback submitCallback;

    /**
     * contentIdText must hold a decimal integer, because Integer.parseInt throws on anything else;
     * null is replaced with "0" first. isComment is false on the comment path and true on the
     * reply path.
     */
    private void trackCommentEvent(boolean isComment) {
        if (contentIdText == null) {
            contentIdText = "0";
        }

        PageTrackerKt.track2(
                "ContentHandle",
                new Pair<>("handle_name", "评论"),
                new Pair<>("content_type", contentType),
                new Pair<>("content_category", contentCategory),
                new Pair<>("content_id", Integer.parseInt(contentIdText)),
                new Pair<>("content_title", contentTitle),
                new Pair<>("content_author", contentAuthor),
                new Pair<>("is_comment", isComment)
        );
    }

    /**
     * The new instance is not stored here. The presenter field is filled only through
     * setPresenter, and onEnsureClick skips the presenter path while that field is null.
     */
    private void initPresenter() {
        new CommentReplyPresenter(this);
    }

    public static com.talletra.goddess.ui.goddess.fragment.SendCommentDialogFragment newInstance(Bundle bundle) {
        com.talletra.goddess.ui.goddess.fragment.SendCommentDialogFragment sendDetailCommentDialogFragment = new com.talletra.goddess.ui.goddess.fragment.SendCommentDialogFragment();
        sendDetailCommentDialogFragment.setArguments(bundle);
        return sendDetailCommentDialogFragment;
    }

    /**
     * Clears every target id, so a later send without reopening through a show method matches
     * neither branch and just dismisses. btn_sennd is dereferenced, so the views must still be
     * bound.
     */
    private void resetState() {
        contentAuthor = null;
        actionType = null;
        contentId = null;
        type = 0;
        replyCommentId = null;
        replyToId = null;
        parentId = null;
        contentCategory = null;
        contentIdText = null;
        contentTitle = null;
        contentType = null;
        btn_sennd.setEnabled(true);
    }

    public void clearInput() {
        if (comment_reply_edittext != null) {
            comment_reply_edittext.setText(null);
        }
    }

    public void setCommentDismissCallback(CommentDismissCallback commentCallback) {
        this.commentCallback = commentCallback;
    }

    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void setSubmitCallback(SubmitCallback submitCallback) {
        this.submitCallback = submitCallback;
    }

    @Override
    public void showDetailError(String errorMessage) {
        ToastUtils.showShortSafe(errorMessage);
        dismiss();
    }

    @Override
    public void setPresenter(ReplyDetailPresenter replyDetailPresenter) {
        presenter = CheckUtils.checkNotNull(replyDetailPresenter);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden only while the fragment is attached, because getContext() is
        // needed for it.
        if (isAdded()) {
            if (comment_reply_edittext != null) {
                KeyboardUtils.hideInputSoftkeyboard(comment_reply_edittext, getContext());
            }
        }
        // In share mode the trimmed text is always reported, even when empty, together with the
        // cancelled flag.
        if (shareMode) {
            if (resultCallback != null && comment_reply_edittext != null && comment_reply_edittext.getText() != null) {
                String vs = comment_reply_edittext.getText().toString().trim();
                resultCallback.onResult(cancelled, vs);
                // After a cancel the text stays in the field, so reopening the same instance shows
                // the earlier draft.
                if (!cancelled) {
                    clearInput();
                }
            }
        } else {
            // An unsent non-empty comment draft is handed to the caller. Success paths call
            // clearInput and resetState before dismiss, so nothing is reported after a successful
            // post.
            if (commentCallback != null && "comment".equals(actionType)) {
                if (comment_reply_edittext != null && comment_reply_edittext.getText() != null) {
                    String vs = comment_reply_edittext.getText().toString().trim();
                    if (!TextUtils.isEmpty(vs)) {
                        commentCallback.onCommentDismiss(vs);
                    }
                }
            }
        }
        // Re-enables the button that onEnsureClick disables while a request is in flight,
        // whichever way the dialog closes.
        btn_sennd.setEnabled(true);
        super.dismiss();
    }

    public void showCommentDialog(FragmentManager fragmentManager, String tag, String contentId, int type, String parentId, String commentContentType, String contentCategory, String contentIdText, String contentTitle, String contentAuthor) {
        // Calling this while the dialog is showing closes it, so the same call works as a toggle.
        if (isAdded()) {
            dismiss();
            return;
        }
        // showNow commits synchronously, so the ButterKnife fields are bound before the lines
        // below touch the EditText.
        showNow(fragmentManager, tag);
        // A leftover draft is kept only when the tag is "comment" and both contentId and type
        // match the previous target. This check runs before the fields are overwritten; reversing
        // the order would always keep the draft. contentId must be non-null here.
        if (comment_reply_edittext != null && comment_reply_edittext.getText() != null && !TextUtils.isEmpty(comment_reply_edittext.getText().toString())) {
            boolean isCommentContent = "comment".equals(tag);
            if (!isCommentContent ||
                    !contentId.equals(this.contentId) ||
                    type != this.type) {
                comment_reply_edittext.setText(null);
            }
        }
        // Unlike showReplyDialog, this path does not clear replyCommentId or replyToId.
        actionType = "comment";
        this.contentId = contentId;
        this.type = type;
        this.parentId = parentId;
        this.contentAuthor = contentAuthor;
        this.contentType = commentContentType;
        this.contentCategory = contentCategory;
        this.contentTitle = contentTitle;
        this.contentIdText = contentIdText;
        comment_reply_edittext.setHint("留下你的精彩评论吧~");
        comment_reply_edittext.requestFocus();
    }

    public void showReplyDialog(FragmentManager fragmentManager, String tag, String replyToName, String commentId, String replyId, String commentContentType, String contentCategory, String contentIdText, String contentTitle, String contentAuthor) {
        if (isAdded()) {
            dismiss();
            return;
        }
        showNow(fragmentManager, tag);
        if (comment_reply_edittext != null && comment_reply_edittext.getText() != null && !TextUtils.isEmpty(comment_reply_edittext.getText().toString())) {
            // With no replyId, a draft survives when it was written for the same commentId. With a
            // replyId, the earlier replyToId must match as well, for example commentId "7" and
            // replyId "9" against stored "7" and "9".
            if (TextUtils.isEmpty(replyId)) {
                boolean otherComment = !"reply".equals(tag) || !commentId.equals(replyCommentId);
                if (otherComment) {
                    comment_reply_edittext.setText(null);
                }
            } else {
                boolean badReply = !"reply".equals(tag) ||
                        !commentId.equals(replyCommentId) || !replyId.equals(replyToId);
                if (badReply) {
                    comment_reply_edittext.setText(null);
                }
            }
        }
        actionType = "reply";
        replyCommentId = commentId;
        replyToId = replyId;
        this.contentAuthor = contentAuthor;
        contentType = commentContentType;
        this.contentCategory = contentCategory;
        this.contentTitle = contentTitle;
        this.contentIdText = contentIdText;
        comment_reply_edittext.setHint("回复@" + replyToName);
        comment_reply_edittext.requestFocus();
    }

    @Override
    public void showInteractItem(int type, String contentId, GoddessInteractCommentItemEntity commentResult) {
        if (!TextUtils.isEmpty(parentId)) {
            getContext();
        }
        // Clearing first means the dismiss below finds empty text and sends nothing to
        // commentCallback.
        clearInput();
        resetState();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("contentId", contentId);
        bundle.putParcelable("commentResult", commentResult);
        EventBusHelper.getDefault().post(new EventCenter(BaseRequestCode.COMMENT_SUCCESS_EVENTCODE, bundle));
        dismiss();
    }

    @Override
    public void showDetailReply(String commentId, String replyId, CommentDetailReplyEntity commentDetailReplyEntity) {
        clearInput();
        resetState();
        Bundle bundle = new Bundle();
        bundle.putString("commentId", commentId);
        bundle.putString("replyId", replyId);
        bundle.putParcelable("replyResult", commentDetailReplyEntity);
        EventBusHelper.getDefault().post(new EventCenter(BaseRequestCode.REPLY_SUCCESS_EVENTCODE, bundle));
        dismiss();
    }

    public void showTextDialog(FragmentManager fragmentManager, String text, String hint) {
        // The flag is set before the toggle check, so even a call that only closes the dialog
        // switches it to share mode.
        shareMode = true;
        if (isAdded()) {
            dismiss();
            return;
        }
        showNow(fragmentManager, "");
        if (comment_reply_edittext != null && text != null && !text.equals("")) {
            comment_reply_edittext.setText(text);
        }
        if (hint != null && !hint.equals("")) {
            comment_reply_edittext.setHint(hint);
        }
        comment_reply_edittext.requestFocus();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Turning showsDialog off around the super call makes the base class skip its own dialog
        // setup; the steps below then do it by hand.
        if (getShowsDialog()) {
            setShowsDialog(false);
        }
        super.onActivityCreated(savedInstanceState);
        setShowsDialog(true);
        View view = getView();
        if (view != null) {
            // Setting a view that already has a parent as content would throw, so the manual setup
            // stops here, and the owner activity and saved state are not applied either.
            if (view.getParent() != null) {
                return;
            }
            getDialog().setContentView(view);
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            getDialog().setOwnerActivity(activity);
        }
        // Restores the dialog's own state from the key the DialogFragment base class uses when it
        // saves.
        if (savedInstanceState != null) {
            Bundle bundle = savedInstanceState.getBundle("android:savedDialogState");
            if (bundle != null) {
                getDialog().onRestoreInstanceState(bundle);
            }
        }
    }

    @OnClick(2131363174)
    public void onBgClick(View view) {
        cancelled = true;
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, which leaves it free for onActivityCreated to
        // attach to the dialog.
        View mRootView = LayoutInflater.from(getContext()).inflate(2131558935, null);
        ButterKnife.bind(this, mRootView);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Other key codes return false so normal handling continues. Key code 4 goes
                // through the overridden dismiss so callbacks run, and returning true consumes the
                // event.
                if (keyCode != 4) {
                    return false;
                }
                cancelled = true;
                dismiss();
                return true;
            }
        });
        if (getArguments() != null) {
            dialogHeight = getArguments().getInt("dialogHeight", 28);
            // "isFortuneShare" overrides any dialogHeight argument. For example, dialogHeight 28
            // with isFortuneShare true ends up as 40.
            if (getArguments().getBoolean("isFortuneShare")) {
                dialogHeight = 40;
            }
        }
        if (comment_reply_edittext != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) comment_reply_edittext.getLayoutParams();
            // The stored dp value is converted to pixels, so the default 28 becomes
            // DisplayUtils.dp2px(28).
            layoutParams.height = DisplayUtils.dp2px(dialogHeight);
            if (dialogHeight == 40) {
                comment_reply_edittext.setBackgroundResource(2131234210);
            }
            comment_reply_edittext.setGravity(Gravity.START);
            comment_reply_edittext.setLayoutParams(layoutParams);
        }
        initPresenter();
        return mRootView;
    }

    @OnClick(2131362571)
    public void onEnsureClick(View view) {
        cancelled = false;
        // Without a network the dialog closes at once. cancelled is already false, so in share
        // mode the text is still reported as a confirm.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showShort("您的网络有问题，请检查您的网络连接~");
            dismiss();
            return;
        }

        // In share mode nothing is posted. Non-empty text closes the dialog, and dismiss then
        // delivers it through resultCallback.
        if (shareMode){
            if(TextUtils.isEmpty(comment_reply_edittext.getText().toString().trim())) {
                ToastUtils.showShort("您还没有输入内容哦！");
            } else {
                dismiss();
            }
            return;
        }

        String vs = comment_reply_edittext.getText().toString().trim();
        // A SubmitCallback takes priority over the presenter. The input is cleared before dismiss,
        // so no draft is reported afterwards.
        if (submitCallback != null) {
            // At height 40 empty text is allowed and sent as "".
            if (dialogHeight != 40) {
                if (TextUtils.isEmpty(vs)) {
                    ToastUtils.showShort("您还没有输入内容哦！");
                    return;
                }
            }
            submitCallback.onSubmit(vs);
            clearInput();
            dismiss();
            return;
        }
        if (comment_reply_edittext != null && presenter != null && comment_reply_edittext.getText() != null) {
            if (dialogHeight != 40) {
                if (TextUtils.isEmpty(vs)) {
                    ToastUtils.showShort("您还没有输入内容哦！");
                    return;
                }
            }
            // A comment needs a non-empty contentId and a positive type. When neither branch
            // matches, the code falls through to a plain dismiss.
            if ("comment".equals(actionType) && !TextUtils.isEmpty(contentId) && type > 0) {
                // The button stays disabled until a presenter callback calls dismiss, which blocks
                // repeated submits of the same text.
                btn_sennd.setEnabled(false);
                trackCommentEvent(false);
                presenter.likeDetailReply(contentId, vs, type);
                return;
            } else if ("reply".equals(actionType) && !TextUtils.isEmpty(replyCommentId)) {
                btn_sennd.setEnabled(false);
                trackCommentEvent(true);
                presenter.submitDetailReply(replyCommentId, replyToId, vs);
                return;
            }
        }
        dismiss();
    }

    @Override
    public void showVideoError(String illegalString) {
        Bundle bundle = new Bundle();
        // The fragment tag goes with the event so receivers can tell which dialog's text was
        // rejected.
        bundle.putString("pageTag", getTag());
        bundle.putString("illegalString", illegalString);
        EventBusHelper.getDefault().post(new EventCenter(BaseRequestCode.COMMENT_OR_REPLY_ILLEGAL_EVENTCODE, bundle));
        clearInput();
        resetState();
        dismiss();
    }

    @Override
    public void showVideoMessage(String message) {
        ToastUtils.showShortSafe(message);
        dismiss();
    }

    public void showEditDialog(FragmentManager fragmentManager, String text) {
        if (isAdded()) {
            dismiss();
            return;
        }
        showNow(fragmentManager, "");
        if (comment_reply_edittext != null && text != null && !text.equals("")) {
            comment_reply_edittext.setText(text);
            // Puts the cursor after the prefilled text so editing continues at the end.
            comment_reply_edittext.setSelection(text.length());
        }
        btn_sennd.setText("确定");
        comment_reply_edittext.setHint("");
        comment_reply_edittext.requestFocus();
    }

    /**
     * Receives the final trimmed text in share mode and whether the dialog was closed by a
     * background tap or the back key.
     */
    public interface ResultCallback {
        void onResult(boolean cancelled, String result);
    }

    /**
     * Called from dismiss with a non-empty unsent comment draft.
     */
    public interface CommentDismissCallback {
        void onCommentDismiss(String content);
    }

    /**
     * When set, replaces presenter posting; it receives the trimmed text once the empty check
     * passes.
     */
    public interface SubmitCallback {
        void onSubmit(String content);
    }
}
