/*
 * Lets the user rate a course and write a comment, either as a new reply or as an edit of an
 * existing comment, and sends it through a ICommentEditPresenter. getBundleExtras reads the course
 * data and, for edits, the existing comment. initViewsAndEvents then fills the header, prefills
 * the rating and text, and wires the listeners. Changing the text or the rating enables the
 * publish button. Tapping it checks for a nonzero rating, then a confirmation dialog picks
 * submitReply or submitEdit. The presenter answers through showCommentSuccess, which posts an update
 * event and closes the screen, or through showCommentError.
 */
package com.talletra.goddess.ui.mine.course.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import eventbus.EventBusHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.view.AskUserChoiceDialog;

import course.contract.ICommentEditPresenter;
import course.contract.CommentEditView;
import course.presenter.CommentEditPresenter;


public class CreateCommentActivity extends BaseActivity implements CommentEditView {
    @BindView(2131364075)
    ImageButton icon_back;
    @BindView(2131364147)
    TextView icon_title;
    @BindView(2131364138)
    TextView icon_save;
    @BindView(2131364146)
    GlideImageView icon_thumb;
    @BindView(2131367535)
    TextView text_title;
    @BindView(2131367516)
    TextView text_desc;
    @BindView(2131366919)
    TextView score_title;
    @BindView(2131366547)
    RatingBar ratingBar;
    @BindView(2131363374)
    EditText edittext;
    @BindView(2131367528)
    TextView text_number;

    /**
     * Filled only by setPresenter; while it is null, confirming the dialog sends nothing.
     */
    private ICommentEditPresenter presenter;

    private String courseId;
    private String thumbUrl;
    private String courseTitle;
    private String courseDesc;

    /**
     * A non-empty commentId puts the screen in edit mode, both for prefilling the views and for
     * choosing submitEdit over submitReply.
     */
    private String commentId;

    /**
     * Initial rating in edit mode; getFloat yields 0 when the extra is absent.
     */
    private float score;

    /**
     * The text that will be sent; the text watcher keeps it equal to the trimmed editor contents.
     */
    private String content;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Without extras every field stays null and the screen opens in new-comment mode.
        if (extras == null) {
            return;
        }
        this.courseId = extras.getString("cid");
        this.thumbUrl = extras.getString("thumb");
        this.courseTitle = extras.getString("title");
        this.courseDesc = extras.getString("desc");

        this.commentId = extras.getString("commentId");
        this.score = extras.getFloat("score");
        this.content = extras.getString("content");
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558521;
    }

    @Override
    protected void initViewsAndEvents() {
        icon_title.setText("评价");
        icon_save.setText("发布");
        // Publish starts grey and disabled, so nothing can be sent until the user changes the text
        // or the rating.
        icon_save.setTextColor(Color.parseColor("#999999"));
        icon_save.setEnabled(false);
        if (!TextUtils.isEmpty(thumbUrl)) {
            icon_thumb.loadImage(StringUtil.getWholeUrl(thumbUrl), 2131232845);
        }
        if (!TextUtils.isEmpty(courseTitle)) {
            text_title.setText(courseTitle);
        }
        if (!TextUtils.isEmpty(courseDesc)) {
            text_desc.setText(courseDesc);
        }

        if (!TextUtils.isEmpty(commentId)) {
            // Index 4 is the end of the four-character label, so the span colours everything after
            // it: for score 4.5 the text is "总体评分 4.5分" and " 4.5分" turns orange.
            SpannableString spannableString = new SpannableString("总体评分 " + score + "分");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFB102"));
            spannableString.setSpan(colorSpan, 4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            score_title.setText(spannableString);

            ratingBar.setRating(score);
            // The text is set before the watcher is attached, so prefilling does not enable the
            // publish button.
            edittext.setText(content.trim());
            // Places the cursor after the prefilled text.
            Selection.setSelection(edittext.getText(), content.trim().length());
            text_number.setText(content.length() + " / 100");
        } else {
            score_title.setText("总体评分");
        }

        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, even one that empties the box, enables publishing; the counter shows
                // the trimmed length out of 100.
                if (edittext.getText() != null) {
                    content = edittext.getText().toString().trim();
                    text_number.setText(content.length() + " / 100");
                    icon_save.setTextColor(Color.parseColor("#333333"));
                    icon_save.setEnabled(true);
                }
            }
        });

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Only changes the user makes count here; the setRating call in edit mode passes
                // fromUser false and leaves publish disabled.
                if (fromUser) {
                    icon_save.setTextColor(Color.parseColor("#333333"));
                    icon_save.setEnabled(true);

                    SpannableString spannableString = new SpannableString("总体评分 " + rating + "分");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFB102"));
                    spannableString.setSpan(colorSpan, 4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    score_title.setText(spannableString);
                }
            }
        });

        //初始化Presenter
        new CommentEditPresenter(this);
    }

    @OnClick(2131364075)
    public void onBackClick(View view) {
        finish();
    }

    @OnClick(2131364138)
    public void onSaveClick(View view) {
        // A rating of 0 blocks publishing, even when typing has already enabled the button.
        if (ratingBar.getRating() > 0) {

            showPublishDialog();
        } else {
            ToastUtils.showShort("您还没有对该课程进行星级评分~");
        }
    }

    private void showPublishDialog() {
        AskUserChoiceDialog dialog = new AskUserChoiceDialog(mContext);
        dialog.setCancelable(false)
                .setImage(2131231841)
                .setQuestion(getString(2131886782))
                .setCancelText("返回修改", null)
                .setEnsureText("确认发布", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The (int) cast drops any fraction, so a rating of 3.5 is sent as 3.
                        if (presenter != null) {
                            if (TextUtils.isEmpty(commentId)) {
                                presenter.submitReply(courseId, content, (int) ratingBar.getRating());
                            } else {
                                presenter.submitEdit(commentId, content, (int) ratingBar.getRating());
                            }
                        }
                    }
                }).show();
    }

    @Override
    public void setPresenter(ICommentEditPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void showCommentSuccess() {
        ToastUtils.showShort("发布成功");
        // Posts an EventCenter carrying the comment update code on the default bus before the
        // screen finishes.
        EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.VIDEO_COMMENT_BACK_UPDATADATA_EVENTCODE));
        finish();
    }

    @Override
    public void showCommentError(String errorMsg) {
        // The screen stays open, so the user can publish again.
        ToastUtils.showShort(errorMsg);
    }
}
