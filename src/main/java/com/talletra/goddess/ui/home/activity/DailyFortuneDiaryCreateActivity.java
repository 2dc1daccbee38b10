/*
 * Screen for writing a new daily fortune diary or editing an existing one. The extras it is
 * launched with decide the mode: a parcelled diary means edit, and its absence means create for
 * the passed time. The user picks an accuracy rating and a mood and writes text. onSubmitClick
 * checks these and passes them to the presenter, which answers through showDiary or
 * showDiaryError. showDiary then either returns the saved diary as an activity result or posts an
 * event, depending on the "from" extra. Going back asks for confirmation when typed text would be
 * lost.
 */
package com.talletra.goddess.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import eventbus.EventBusHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.mine.DiaryInfo;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.KeyboardUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.util.DateTimeUtils;
import com.talletra.goddess.view.CustomAlertDialog;

import app.home.DiaryView;
import app.home.HomeLuckyPresenter;

import presenter.DiaryPresenterImpl;

import kotlin.Pair;

/**
 * Implements DiaryView to receive the presenter's results and TextWatcher to keep the character
 * counter current.
 */
public class DailyFortuneDiaryCreateActivity extends BaseActivity implements DiaryView, TextWatcher {

    @BindView(R.id.icon_image)
    ImageButton icon_image;
    @BindView(R.id.icon_title)
    TextView icon_title;

    @BindView(R.id.daily_diary_time_text)
    TextView daily_diary_time_text;
    @BindView(R.id.daily_diary_zhun_radiogroup)
    RadioGroup daily_diary_zhun_radiogroup;
    @BindView(R.id.daily_diary_zhun_radiobutton1)
    RadioButton daily_diary_zhun_radiobutton1;
    @BindView(R.id.daily_diary_zhun_radiobutton2)
    RadioButton daily_diary_zhun_radiobutton2;
    @BindView(R.id.daily_diary_zhun_radiobutton3)
    RadioButton daily_diary_zhun_radiobutton3;
    @BindView(R.id.daily_diary_mood_radiogroup)
    RadioGroup daily_diary_mood_radiogroup;
    @BindView(R.id.daily_diary_mood_radiobutton1)
    RadioButton daily_diary_mood_radiobutton1;
    @BindView(R.id.daily_diary_mood_radiobutton2)
    RadioButton daily_diary_mood_radiobutton2;
    @BindView(R.id.daily_diary_mood_radiobutton3)
    RadioButton daily_diary_mood_radiobutton3;
    @BindView(R.id.daily_diary_mood_radiobutton4)
    RadioButton daily_diary_mood_radiobutton4;
    @BindView(R.id.daily_diary_mood_radiobutton5)
    RadioButton daily_diary_mood_radiobutton5;
    @BindView(R.id.daily_diary_edittext)
    EditText daily_diary_edittext;
    @BindView(R.id.daily_diary_popwindow_text)
    TextView daily_diary_popwindow_text;
    @BindView(R.id.daily_diary_editnum)
    TextView daily_diary_editnum;
    @BindView(R.id.daily_diary_submit_btn)
    Button daily_diary_submit_btn;

    /**
     * Read from the extras. When true, fillDiaryData disables every input so the diary can only be
     * viewed. It only takes effect in edit mode, because fillDiaryData runs only when diaryItem is
     * set.
     */
    private boolean isRecordDeleted;

    /**
     * Non-null means edit mode. It also serves as the baseline for the unsaved-change check in
     * onBackPressed and supplies the id for an update.
     */
    private DiaryInfo diaryItem;
    /**
     * Date text shown and sent when creating. When editing it is not used, and the diary's own
     * create_time is shown instead.
     */
    private String selectedTime;

    /**
     * The value "diary_list" makes showDiary return the saved diary as a result instead of posting
     * an event.
     */
    private String fromPage;

    /**
     * Assigned only in setPresenter; onSubmitClick and showDiary assume it is already set.
     */
    private HomeLuckyPresenter presenter;

    @OnClick(R.id.back_btn)
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Whitespace-only text counts as empty, so leaving with only spaces typed never prompts.
        if (daily_diary_edittext != null && daily_diary_edittext.getText() != null && !TextUtils.isEmpty(daily_diary_edittext.getText().toString().trim())) {
            String newcontent = daily_diary_edittext.getText().toString().trim();
            if (diaryItem == null) {
                showConfirmDialog("您的运势日记内容已填写，确定不提交保存吗？");
            } else if (newcontent.equals(diaryItem.getContent().trim())) {
                super.onBackPressed();
            } else {
                showConfirmDialog("您的运势日记内容已修改，确定不提交保存吗？");
            }
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.daily_diary_submit_btn)
    public void onSubmitClick(View view) {
        // Accuracy code from the first group: button1 maps to 2, button2 to 1 and button3 to 0.
        // fillDiaryData applies the inverse, so a diary saved with button1 reopens with button1
        // checked.
        int state = 0;
        if (daily_diary_zhun_radiogroup.getCheckedRadioButtonId() != View.NO_ID) {
            //选择了某一项准确度
            if (daily_diary_zhun_radiogroup.getCheckedRadioButtonId() == R.id.daily_diary_zhun_radiobutton1) {
                state = 2;
            } else if (daily_diary_zhun_radiogroup.getCheckedRadioButtonId() == R.id.daily_diary_zhun_radiobutton2) {
                state = 1;
            } else {
                state = 0;
            }
        } else {
            showToast("您还没有标注今日运势的准确性");
            return;
        }

        // Mood codes 1 to 5 follow button order. The initial 1 is kept only if the checked id
        // matches none of the five buttons.
        int moodId = 1;
        if (daily_diary_mood_radiogroup.getCheckedRadioButtonId() != View.NO_ID) {
            if (daily_diary_mood_radiogroup.getCheckedRadioButtonId() == R.id.daily_diary_mood_radiobutton1) {
                moodId = 1;
            } else if (daily_diary_mood_radiogroup.getCheckedRadioButtonId() == R.id.daily_diary_mood_radiobutton2) {
                moodId = 2;
            } else if (daily_diary_mood_radiogroup.getCheckedRadioButtonId() == R.id.daily_diary_mood_radiobutton3) {
                moodId = 3;
            } else if (daily_diary_mood_radiogroup.getCheckedRadioButtonId() == R.id.daily_diary_mood_radiobutton4) {
                moodId = 4;
            } else if (daily_diary_mood_radiogroup.getCheckedRadioButtonId() == R.id.daily_diary_mood_radiobutton5) {
                moodId = 5;
            }
        } else {
            showToast("您还没有选择当天心情哦~");
            return;
        }

        // The checks run in the order accuracy, mood, then text. Each failure shows one toast and
        // returns, so the user is told only about the first missing item.
        String content = null;
        if (daily_diary_edittext != null && daily_diary_edittext.getText() != null) {
            content = daily_diary_edittext.getText().toString().trim();
        }
        if (TextUtils.isEmpty(content)) {
            showToast("您还没有写日记没内容哦~");
            return;
        }
        // A new diary is sent with the chosen time, and an existing one with its id. Both paths
        // report back through showDiary or showDiaryError.
        if (diaryItem == null) {
            presenter.shareLuckyStar(selectedTime, state, moodId, content);
        } else {
            presenter.drawLuckyStar(diaryItem.getId(), state, moodId, content);
        }
    }

    /**
     * The confirm button discards the input by finishing the activity; the dialog offers no way to
     * save.
     */
    private void showConfirmDialog(String title) {
        new CustomAlertDialog(mContext)
                .setTitle(title)
                .setTitleTextSize(17)
                .setButtonsTextSize(14)
                .setEnsureText(null, new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        finish();
                    }
                }).show();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            // Key names must match what launchers put in. An absent boolean reads as false, which
            // leaves the diary editable.
            diaryItem = extras.getParcelable("diaryInfo");
            selectedTime = extras.getString("time");
            fromPage = extras.getString("from");
            isRecordDeleted = extras.getBoolean("reecode_is_del");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_daily_fortune_diary_create;
    }

    @Override
    public void showDiaryError(String msg) {
        showToast(msg);
    }

    @Override
    protected void initViewsAndEvents() {
        icon_image.setVisibility(View.GONE);
        if (diaryItem == null) {
            icon_title.setText("新建运势日记");
            daily_diary_time_text.setText(selectedTime);
        } else {
            icon_title.setText("编辑运势日记");
            fillDiaryData(diaryItem);
        }
        // Runs after fillDiaryData, so text set from a saved diary does not pass through the
        // TextWatcher. That is why fillDiaryData sets the counter itself.
        initPopupAndListeners();
        // The instance is not stored here; the presenter field is only assigned when setPresenter
        // is called with it.
        new DiaryPresenterImpl(this);
    }

    private void initPopupAndListeners() {
        daily_diary_popwindow_text.setAlpha(0f);
        // The hint starts fully transparent, then fades in over one second after a one-second
        // delay.
        daily_diary_popwindow_text.animate().alpha(1f).setDuration(1000).setStartDelay(1000).start();

        daily_diary_edittext.addTextChangedListener(this);
        daily_diary_edittext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Every touch while the hint is visible restarts the fade-out. Alpha reaches 0 but
                // visibility stays VISIBLE, so later touches still trigger the animation.
                if (daily_diary_popwindow_text != null && daily_diary_popwindow_text.getVisibility() == View.VISIBLE) {
                    daily_diary_popwindow_text.animate().alpha(0f).setDuration(1000).setStartDelay(1000).start();
                }
                // Returning false lets the EditText handle the touch as usual, so focus and cursor
                // placement still work.
                return false;
            }
        });
    }

    private void fillDiaryData(DiaryInfo diaryItemEntity) {
        if (diaryItemEntity == null) {
            return;
        }
        daily_diary_time_text.setText(DateTimeUtils.formatDate(diaryItemEntity.getCreate_time()));
        if (diaryItemEntity.getState() == 2) {
            daily_diary_zhun_radiogroup.check(R.id.daily_diary_zhun_radiobutton1);
        } else if (diaryItemEntity.getState() == 1) {
            daily_diary_zhun_radiogroup.check(R.id.daily_diary_zhun_radiobutton2);
        } else {
            daily_diary_zhun_radiogroup.check(R.id.daily_diary_zhun_radiobutton3);
        }

        switch (diaryItemEntity.getMood()) {
            case 1:
                daily_diary_mood_radiogroup.check(R.id.daily_diary_mood_radiobutton1);
                break;
            case 2:
                daily_diary_mood_radiogroup.check(R.id.daily_diary_mood_radiobutton2);
                break;
            case 3:
                daily_diary_mood_radiogroup.check(R.id.daily_diary_mood_radiobutton3);
                break;
            case 4:
                daily_diary_mood_radiogroup.check(R.id.daily_diary_mood_radiobutton4);
                break;
            case 5:
                daily_diary_mood_radiogroup.check(R.id.daily_diary_mood_radiobutton5);
                break;
            // Unknown mood values fall back to the first mood button rather than leaving the group
            // unchecked, which would block submitting.
            default:
                daily_diary_mood_radiogroup.check(R.id.daily_diary_mood_radiobutton1);
                break;
        }
        if (!TextUtils.isEmpty(diaryItemEntity.getContent())) {
            daily_diary_edittext.setText(diaryItemEntity.getContent());
            // The counter shows the length of the saved content; for example, 12 characters
            // displays "12/300". Nothing here enforces the 300.
            daily_diary_editnum.setText(diaryItemEntity.getContent().length() + "/" + 300);
        }
        LogUtils.e("getRecode_is_del=====" + diaryItemEntity.getRecode_is_del());
        // Uses the flag from the extras read in getBundleExtras, not the entity's own value logged
        // above.
        if (isRecordDeleted) {
            //日记已删除，不可再编辑提交
            daily_diary_submit_btn.setEnabled(false);
            daily_diary_submit_btn.setBackgroundResource(R.drawable.pre_diarysubmit_bg);
            daily_diary_edittext.setEnabled(false);
            daily_diary_zhun_radiobutton1.setEnabled(false);
            daily_diary_zhun_radiobutton2.setEnabled(false);
            daily_diary_zhun_radiobutton3.setEnabled(false);
            daily_diary_mood_radiobutton1.setEnabled(false);
            daily_diary_mood_radiobutton2.setEnabled(false);
            daily_diary_mood_radiobutton3.setEnabled(false);
            daily_diary_mood_radiobutton4.setEnabled(false);
            daily_diary_mood_radiobutton5.setEnabled(false);
        }
    }

    @Override
    public void setPresenter(HomeLuckyPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void showDiary(boolean isNew, DiaryInfo diaryItemEntity) {
        // Opened from the diary list: the caller receives RESULT_OK with the saved diary under
        // "diaryInfo" and isNew under "isSubmit". Otherwise an event with the diary-count code and
        // the value 1 is posted.
        if ("diary_list".equals(fromPage)) {//从运势日记列表进入
            Intent intent = new Intent();
            intent.putExtra("diaryInfo", (Parcelable) diaryItemEntity);
            intent.putExtra("isSubmit", isNew);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            EventBusHelper.getInstance().post(new EventCenter<>(BaseRequestCode.DAILY_FORTUNE_NOTENUM_EVENTCODE, 1));
            finish();
        }
        // finish() only schedules teardown, so hiding the keyboard, resetting the presenter and
        // tracking still run after it.
        KeyboardUtils.hideInputSoftKeyboard(this);
        presenter.resetLuckyStar();

        // referName comes from BaseActivity; when it is null, a fixed label is reported instead.
        if (referName == null) {
            PageTrackerKt.track2("FortuneDiarySave", new Pair<>("refer_name", "个人中心"));//运势日记保存
        } else {
            PageTrackerKt.track2("FortuneDiarySave", new Pair<>("refer_name", referName));//运势日记保存
        }
    }

    /**
     * Only afterTextChanged does any work.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Counts the raw, untrimmed text; for example, "hi " shows "3/300".
        if (daily_diary_edittext != null && daily_diary_edittext.getText() != null) {
            String str = daily_diary_edittext.getText().toString();
            daily_diary_editnum.setText(str.length() + "/" + 300);
        }
    }
}
