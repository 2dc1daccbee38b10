/*
 * Screen for adding a note to a divination record or editing an existing one. The extras choose
 * the mode: an empty note id means add, and otherwise the existing text and time are shown. The
 * text watcher shows the save button only when the text is non-empty and differs from the original
 * content. Save sends the trimmed text to the presenter. The presenter answers through the
 * add/edit success and failure callbacks, which either return a result and close the screen or
 * re-enable saving.
 */
package com.talletra.goddess.ui.divination.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.divination.DivinationNoteEntity;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.util.DateTimeUtils;

import app.divination.presenter.NotePresenter;

import contract.NotePresenterContract;
import contract.NoteViewContract;

public class DivinationAddNoteActivity extends BaseActivity implements NoteViewContract, TextWatcher {

    private NotePresenterContract presenter;
    /**
     * noteId also acts as the add/edit switch, and content holds the original text that
     * afterTextChanged compares against.
     */
    private String divinationId, noteId, content, createTime, source;
    /**
     * Used only when a note id is present, to place the cursor and focus in the prefilled text.
     */
    private boolean isEditMode;

    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_save)
    TextView icon_save;
    @BindView(R.id.top_line)
    View top_line;
    @BindView(R.id.note_list_desc)
    TextView note_list_desc;
    @BindView(R.id.note_time)
    TextView note_time;
    @BindView(R.id.edit_text)
    EditText edit_text;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // With no extras every field stays null, so the screen opens in add mode.
        if (extras != null) {
            divinationId = extras.getString("did");
            noteId = extras.getString("id");
            content = extras.getString("content");
            createTime = extras.getString("create_time");
            isEditMode = extras.getBoolean("isEdit");
            source = extras.getString("from");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_note;
    }

    @Override
    protected void initViewsAndEvents() {
        icon_save.setText("完成");
        // The save button stays hidden until afterTextChanged sees text that differs from the
        // original.
        icon_save.setVisibility(View.GONE);
        note_list_desc.setText("将卜卦的情况记录下来，以备查询");
        // No note id means a new note, so there is no timestamp to show and the field gets focus
        // at once.
        if (TextUtils.isEmpty(noteId)) {
            note_time.setVisibility(View.GONE);
            icon_title.setText("添加备注");
            //添加备注  输入框获取焦点
            edit_text.setFocusable(true);
            edit_text.setFocusableInTouchMode(true);
            edit_text.requestFocus();
        } else {
            icon_title.setText("备注");
            note_time.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(content)) {
                edit_text.setText(content);
            }
            if (isEditMode) {
                // Moves the cursor to the end of the prefilled text, e.g. content "abc" puts it at
                // index 3.
                Selection.setSelection(edit_text.getText(), content.length());
                edit_text.setFocusable(true);
                edit_text.setFocusableInTouchMode(true);
                edit_text.requestFocus();
            }
            // Without a stored time, the current time is shown in the pattern yyyy/MM/dd  HH:mm.
            if (!TextUtils.isEmpty(createTime)) {
                note_time.setText(createTime);
            } else {
                note_time.setText(DateTimeUtils.formatTimestamp(System.currentTimeMillis(), "yyyy/MM/dd  HH:mm"));
            }
        }
        // The watcher is registered after setText, so prefilling the text does not reveal the save
        // button.
        edit_text.addTextChangedListener(this);
        // The instance is not kept here; the presenter field is assigned only in setPresenter, and
        // onSaveClick depends on it.
        new NotePresenter(this);
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.icon_save)
    public void onSaveClick(View view) {
        // Whitespace-only text counts as empty and only shows a toast.
        if (edit_text.getText() != null && !TextUtils.isEmpty(edit_text.getText().toString().trim())) {
            // Disabled to block repeat submits; the failure callbacks re-enable it, and the
            // success callbacks close the screen.
            icon_save.setEnabled(false);
            String newText = edit_text.getText().toString().trim();
            // Same mode switch as in initViewsAndEvents: loadNote for a new note, submitRecord for
            // an existing one.
            if (TextUtils.isEmpty(noteId)) {
                presenter.loadNote(divinationId, newText);
            } else {
                presenter.submitRecord(divinationId, noteId, newText);
            }
        } else {
            showToast("您还没有添加备注内容哦！");
        }
    }

    @Override
    public void setPresenter(NotePresenterContract notePresenter) {
        presenter = CheckUtils.checkNotNull(notePresenter);
    }

    @Override
    public void onAddSuccess(DivinationNoteEntity entity) {
        // When opened with from="divination", it moves on to the note list for this record;
        // otherwise it hands the new entity back to the caller with isAdd true.
        if ("divination".equals(source)) {
            Bundle bundle = new Bundle();
            bundle.putString("did", divinationId);
            readyGo(DivinationNoteListActivity.class, bundle);
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("isAdd", true);
            intent.putExtra("noteValue", entity);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onEditSuccess(String id, String content) {
        // For an edit, noteValue carries the new text as a String, while for an add it carries the
        // entity, so the caller has to read isAdd first.
        Intent intent = new Intent();
        intent.putExtra("isAdd", false);
        intent.putExtra("noteId", id);
        intent.putExtra("noteValue", content);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onAddFailed(String error) {
        showToast("备注添加失败");
        icon_save.setEnabled(true);
    }

    @Override
    public void onEditFailed(String error) {
        showToast("备注修改失败");
        icon_save.setEnabled(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The untrimmed text is compared, so with content "hi" typing "hi " still shows save. In
        // add mode content is null, so any non-empty text shows it.
        if (edit_text != null && edit_text.getText() != null && !TextUtils.isEmpty(edit_text.getText().toString())) {
            //编辑备注时   输入内容相同~
            if (edit_text.getText().toString().equals(content)) {
                icon_save.setVisibility(View.GONE);
            } else {
                icon_save.setVisibility(View.VISIBLE);
            }
        } else {
            icon_save.setVisibility(View.GONE);
        }
    }
}
