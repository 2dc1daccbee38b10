/*
 * Presents a searchable, letter-indexed list of archives and lets the user tick several of them.
 * The extras supply packageId and any preselected ids. initViewsAndEvents builds both adapters,
 * creates the presenter and asks it for data, and the presenter answers through setChoiceList and
 * showArchivesAndLetters. The ids in choiceList are shared by the tap handler, the Done button
 * label and the adapter's check marks. When packageId is above zero the chosen ids are moved into
 * that package and the screen closes on onMoveSuccess; otherwise they are handed back to the
 * caller as a result.
 */
package com.talletra.goddess.ui.archives.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.view.LetterAndPositionEntity;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.ui.archives.adapter.LetterFirstCharAdapter;
import com.talletra.goddess.ui.archives.adapter.PersonArchivesAdapter;

import java.util.ArrayList;
import java.util.List;

import app.archives.presenter.ArchivesListPresenter;
import app.archives.contract.ArchivesListView;
import app.archives.contract.ArchivesListContract;


public class ArchivesMultiChoiceActivity extends BaseActivity implements View.OnTouchListener, ArchivesListView, TextWatcher, OnItemChildClickListener {

    @BindView(R.id.person_archives_letter_recyclerView)
    RecyclerView person_archives_letter_recyclerView;

    @BindView(R.id.person_archives_search_text)
    EditText person_archives_search_text;
    @BindView(R.id.person_archives_recyclerView)
    RecyclerView person_archives_recyclerView;
    @BindView(R.id.icon_save)
    TextView icon_save;
    @BindView(R.id.person_archives_delete_btn)
    ImageView person_archives_delete_btn;

    private ArchivesListContract presenter;

    private LetterFirstCharAdapter letterAdapter;

    private PersonArchivesAdapter personAdapter;

    /**
     * Ids of the ticked archives. The same list object is given to personAdapter, so toggling it
     * in place and passing it again keeps the check marks in step.
     */
    private ArrayList<String> choiceList;

    /**
     * Read from the extras. A value above zero selects the move-into-package mode in every branch
     * below; zero selects returning the ids as a result.
     */
    private Long packageId = 0L;

    /**
     * Pixel height of one row in the letter column, used by onTouch to turn a touch y into a row
     * index.
     */
    private int letterHeight;

    /**
     * Null before any typing and after clearing; passed unchanged to the presenter's load calls.
     */
    private String searchKeyword; //搜索关键词

    private void updateSaveButton() {
        // With three ids chosen the label reads 完成（3）. With none it falls back to the plain label
        // and a fixed ARGB colour.
        if (choiceList != null && choiceList.size() > 0) {
            icon_save.setTextColor(getResources().getColor(2131100235));
            icon_save.setText("完成（" + choiceList.size() + "）");
        } else {
            icon_save.setTextColor(0xff333333);
            icon_save.setText("完成");
        }
    }

    @Override
    public void setChoiceList(List<String> choiceList) {
        // The cast needs the presenter to pass a non-null ArrayList, as size() is called next. The
        // list is kept by reference, not copied.
        this.choiceList = (ArrayList<String>) choiceList;
        LogUtils.e("=======" + this.choiceList.size());
        personAdapter.setCheckedArchives(this.choiceList);
    }

    @Override
    public void setPresenter(ArchivesListContract presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void onMoveSuccess(String packageName) {
        LogUtils.i("=======onMoveSuccess======" + packageName);
        if (icon_save != null) {
            // Re-enables the button that onFinishClick disabled while the move ran.
            icon_save.setClickable(true);
        }
        finish();
    }

    @OnClick(R.id.normal_toolbar_backBtn)
    public void onBackClick(View view) {
        //返回
        finish();
    }

    @OnClick(R.id.icon_save)
    public void onFinishClick(View view) {
        //完成
        if (choiceList != null && choiceList.size() > 0) {
            // In package mode the button is disabled so repeat taps cannot start a second move;
            // onMoveSuccess turns it back on and closes the screen.
            if (packageId > 0) {
                //添加到档案袋
                icon_save.setClickable(false);
                presenter.moveToPackage(packageId, choiceList);
            } else {
                Intent intent = new Intent();
                // The caller reads the chosen ids under the key "checkedList".
                intent.putStringArrayListExtra("checkedList", choiceList);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            showToast("您还没有选择档案哦~");
        }
    }

    @OnClick(R.id.person_archives_delete_btn)
    public void onDeleteClick(View view) {
        //清除搜索条件
        person_archives_delete_btn.setVisibility(View.GONE);
        // Clearing the text already fires afterTextChanged with an empty keyword, and the lines
        // below then reload once more with a null keyword.
        person_archives_search_text.getText().clear();
        searchKeyword = null;
        if (presenter != null) {
            if (packageId > 0) {
                presenter.loadPackageArchives(packageId, searchKeyword);
            } else {
                presenter.searchArchives(searchKeyword);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof PersonArchivesAdapter) {
            // position indexes personAdapter's current data, so it refers to the filtered list on
            // screen, not to every archive.
            String archiveId = personAdapter.getData().get(position).getId();
            switch (view.getId()) {
                case R.id.swipe_item: //选择档案 (the row holds the tick select_archive_cb)
                    if (choiceList == null) {
                        choiceList = new ArrayList<>();
                    }
                    // Toggle: an id already chosen is removed, otherwise it is appended, so the
                    // list never holds the same id twice.
                    if (choiceList.contains(archiveId)) {
                        choiceList.remove(archiveId);
                    } else {
                        choiceList.add(archiveId);
                    }
                    updateSaveButton();
                    personAdapter.setCheckedArchives(choiceList);
                    break;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, so each keystroke starts a fresh load with the trimmed text; for
        // example, typing "  an " searches for "an".
        searchKeyword = person_archives_search_text.getText().toString().trim();
        if (presenter != null) {
            if (packageId > 0) {
                presenter.loadPackageArchives(packageId, searchKeyword);
            } else {
                presenter.searchArchives(searchKeyword);
            }
        }

        // The clear button appears once text is present. Only onDeleteClick hides it again.
        if (!TextUtils.isEmpty(searchKeyword)) {
            person_archives_delete_btn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Maps the touch to a letter row. With letterHeight 60 px, y 130 gives 130/60 ≈ 2.17,
        // truncated to row 2, and a small negative y such as -10 truncates to 0.
        int action = (int) (event.getY() / letterHeight);
        // Rows outside the letter list are ignored. For a valid row, that letter's stored position
        // is scrolled to the top of the archive list.
        if (action >= 0 && action < letterAdapter.getItemCount()) {
            LetterAndPositionEntity letterEntity = letterAdapter.getData().get(action);
            ((LinearLayoutManager) person_archives_recyclerView.getLayoutManager()).scrollToPositionWithOffset(letterEntity.getPosition(), 0);
        }
        // Returning false leaves the event unconsumed, so the letter list still gets its normal
        // touch handling.
        return false;
    }

    @Override
    public void showArchivesAndLetters(List<ArchivesInfo> archivesInfos, List<LetterAndPositionEntity> letterList) {
        // The presenter may answer after the screen is destroyed or its views are unbound; the
        // update is dropped in that case.
        if (isDestroyed() || person_archives_recyclerView == null) {
            return;
        }

        if (archivesInfos != null && archivesInfos.size() > 0) {
            hideEmpty();
            personAdapter.setList(archivesInfos);
        } else {
            // An empty result shows the empty state. The letter column below is hidden separately
            // when there are no letters.
            showEmpty(getString(2131886208));
        }

        if (letterList != null && letterList.size() > 0) {
            person_archives_letter_recyclerView.setVisibility(View.VISIBLE);
            letterAdapter.setList(letterList);
        } else {
            person_archives_letter_recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558461;
    }

    @Override
    protected View getLoadingTargetView() {
        return person_archives_recyclerView;
    }

    @Override
    protected void initViewsAndEvents() {

        icon_save.setText("完成");
        // Converts 20 dp to pixels for the current screen density.
        letterHeight = DisplayUtils.dp2px(20.0F);
        person_archives_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        person_archives_letter_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        personAdapter = new PersonArchivesAdapter(true, false);
        // Ensures a non-null list when the extras carried none, so the adapter and the tap handler
        // always share one list.
        if (choiceList == null) {
            choiceList = new ArrayList<>();
        }
        personAdapter.setCheckedArchives(choiceList);
        personAdapter.setCanLeftSwipe2(false);
        person_archives_recyclerView.setAdapter(personAdapter);
        personAdapter.setOnItemChildClickListener(this);

        letterAdapter = new LetterFirstCharAdapter();
        person_archives_letter_recyclerView.setAdapter(letterAdapter);
        person_archives_letter_recyclerView.setOnTouchListener(this);

        person_archives_search_text.addTextChangedListener(this);

        // The presenter is only stored through setPresenter, so its constructor must call back
        // into it, or presenter would still be null on the next line. The adapters are created
        // first because the presenter's callbacks write into them.
        new ArchivesListPresenter(this);
        // Earlier results are cleared before the first load.
        presenter.clearArchives();
        if (packageId > 0) {
            presenter.loadPackageArchives(packageId, searchKeyword);
        } else {
            presenter.searchArchives(searchKeyword);
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            // Bundle.getLong yields 0 when the key is missing, which selects the return-as-result
            // mode. The id list may be null, and initViewsAndEvents replaces it then.
            packageId = extras.getLong("packageId");
            choiceList = extras.getStringArrayList("choiceList");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
