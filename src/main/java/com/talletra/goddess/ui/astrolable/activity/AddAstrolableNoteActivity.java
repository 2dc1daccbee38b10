/*
 * Lets the user write a new note for an archive or change an existing one, with the mode chosen by
 * the extras: an empty noteId means add, anything else means edit. initViewsAndEvents fills the
 * screen from those extras and builds a NoteDetailPresenter, which hands itself back through
 * setPresenter. The save button calls the presenter, and one of the four presenter callbacks
 * either returns a result and closes the screen or shows a toast and re-enables saving. The
 * TextWatcher callbacks show the save button only while the text differs from the original.
 */
package com.talletra.goddess.ui.astrolable.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.astrosetting.AstroNoteResponse;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.util.DateTimeUtils;

import app.astro.presenter.NoteDetailPresenter;

import astro.contract.AstroNotePresenter;
import astro.contract.AstroNoteView;

/**
 * Serves as the presenter's view and as the text watcher of its own edit box, so no separate
 * listener objects are kept.
 */
public class AddAstrolableNoteActivity extends BaseActivity implements AstroNoteView, TextWatcher {

    @BindView(R.id.icon_title) TextView icon_title;
    @BindView(R.id.icon_save) TextView icon_save;
    @BindView(R.id.linearlayout) LinearLayout linearlayout;
    @BindView(R.id.note_time) TextView note_time;
    @BindView(R.id.edit_text) EditText edit_text;

    /**
     * All filled from the launch extras; content keeps the original note text for the comparison
     * in afterTextChanged, and from chooses how a successful add is reported.
     */
    private String noteId,archivesId,content,lastTime,chart,eventTime,from;
    private boolean isEdit;
    /**
     * Assigned only in setPresenter, which the presenter calls while initViewsAndEvents runs,
     * before any save click can reach it.
     */
    private AstroNotePresenter presenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_astro_note;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // With null extras every field stays null, so the screen opens in add mode.
        if(extras != null){
            archivesId = extras.getString("archivesId");
            noteId = extras.getString("noteId");
            content = extras.getString("content");
            lastTime = extras.getString("lastTime");
            isEdit = extras.getBoolean("isEdit");
            chart = extras.getString("chart");
            LogUtils.e("chart:"+chart);
            eventTime = extras.getString("eventTime");
            from = extras.getString("from");
        }
    }

    @Override
    protected void initViewsAndEvents() {
        icon_save.setText("完成");
        // Save stays hidden until afterTextChanged sees changed text.
        icon_save.setVisibility(View.GONE);
        // Add mode has no timestamp to show and gives the edit box focus at once.
        if(TextUtils.isEmpty(noteId)){
            note_time.setVisibility(View.GONE);
            icon_title.setText("添加备注");
            edit_text.setFocusable(true);
            edit_text.setFocusableInTouchMode(true);
            edit_text.requestFocus();
        }else {
            icon_title.setText("备注");
            note_time.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(content)){
                edit_text.setText(content);
            }
            // In edit mode the cursor goes to the end of the existing text before focus is
            // requested.
            if(isEdit){
                Selection.setSelection(edit_text.getText(),edit_text.getText().length());
                edit_text.setFocusable(true);
                edit_text.setFocusableInTouchMode(true);
                edit_text.requestFocus();
            }
            // Without a stored time the current time is shown in the "yyyy/MM/dd  HH:mm" pattern,
            // with two spaces before the hour.
            if(!TextUtils.isEmpty(lastTime)){
                note_time.setText(lastTime);
            }else {
                note_time.setText(DateTimeUtils.formatTimestamp(System.currentTimeMillis(),"yyyy/MM/dd  HH:mm"));
            }
        }
        // Registered after the prefill above, so loading the original text does not trigger
        // afterTextChanged and does not reveal save.
        edit_text.addTextChangedListener(this);
        // the presenter registers itself through setPresenter
        new NoteDetailPresenter(this);
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View v){
        finish();
    }

    @OnClick(R.id.icon_save)
    public void onSaveClick(View v){
        // Whitespace-only text counts as empty here and gets a toast, even though the watcher
        // shows the button for it.
        if(edit_text.getText()!= null && !TextUtils.isEmpty(edit_text.getText().toString().trim())){
            // Save stays disabled until an error callback re-enables it; the success callbacks
            // close the screen instead.
            icon_save.setEnabled(false);
            // The trimmed text is sent, while the field content keeps the original for later
            // comparisons.
            String content = edit_text.getText().toString().trim();
            // New notes go through saveAstroNote with the chart and event time; existing notes go
            // through loadAstroNote with their noteId.
            if(TextUtils.isEmpty(noteId)){
                presenter.saveAstroNote(archivesId, content, chart, eventTime);
            }else {
                presenter.loadAstroNote(noteId,archivesId,content);
            }
        }else {
            showToast("您还没有添加备注内容哦！");
        }
    }

    @Override
    public void setPresenter(AstroNotePresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void showNoteDetail(AstroNoteResponse noteDetail) {
        // A note added from the "astrolable" source opens the note list with the same extras;
        // otherwise the caller gets RESULT_OK with isAdd true, the new note and hasNote 1.
        if("astrolable".equals(from)){
            readyGo(AstroNoteListActivity.class,getIntent().getExtras());
            finish();
        }else {
            Intent intent = new Intent();
            intent.putExtra("isAdd",true);
            intent.putExtra("noteValue",noteDetail);
            intent.putExtra("hasNote",1);
            setResult(Activity.RESULT_OK,intent);
            finish();
        }
    }

    @Override
    public void showAstroNote(AstroNoteResponse noteValue) {
        // Edit result: isAdd false plus the noteId, so the caller can find which note to replace.
        Intent intent = new Intent();
        intent.putExtra("isAdd",false);
        intent.putExtra("noteId",noteId);
        intent.putExtra("noteValue",noteValue);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    public void showNoteError(String error) {
        showToast("备注修改失败");
        icon_save.setEnabled(true);
    }

    @Override
    public void showNoteMessage(String message) {
        showToast("备注添加失败");
        icon_save.setEnabled(true);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Save shows only for non-empty text that differs from the original; e.g. with original
        // "abc", typing "abcd" shows it and deleting back to "abc" hides it again.
        if(edit_text != null && edit_text.getText() != null && !TextUtils.isEmpty(edit_text.getText().toString()) && !edit_text.getText().toString().equals(content)){
            icon_save.setVisibility(View.VISIBLE);
        }else {
            icon_save.setVisibility(View.GONE);
        }
    }
}
