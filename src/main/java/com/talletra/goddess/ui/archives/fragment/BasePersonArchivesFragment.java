/*
 * Shows a list of archives from the presenter next to a letter index, and runs in one of two
 * modes: a browse mode that opens, edits or deletes an archive, and a check mode that collects
 * chosen ids behind a save button. initViewsAndEvents sets things up in order: it reads arguments,
 * binds the search listeners, sets the layout managers, builds the adapters, then asks the
 * presenter for base data and an unfiltered query. The typed keyword and the filter list set from
 * outside both reach presenter.filterArchives through searchArchives, and results come back through
 * showArchives. Subclasses supply the presenter, the empty state, navigation and what a saved
 * choice does, through the abstract hooks.
 */
package com.talletra.goddess.ui.archives.fragment;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import eventbus.EventBusHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.archives.ArchivesFilterResultEntity;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.view.LetterAndPositionEntity;
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.KeyboardUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.listener.OnDrawerOpenListener;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.ui.archives.adapter.LetterFirstCharAdapter;
import com.talletra.goddess.ui.archives.adapter.PersonArchivesAdapter;
import com.talletra.goddess.ui.archives.view.ArchivesMenuView;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.LifecycleScopeHelper;

import eventbus.MessageBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.archives.contract.ArchivesView;
import app.archives.contract.ArchivesPresenter;


/**
 * One instance acts as the presenter's view and as the focus, editor-action, touch, refresh and
 * item-child listener, so all input for the screen lands in this class.
 */
public abstract class BasePersonArchivesFragment extends BaseFragment
        implements View.OnFocusChangeListener,
        ArchivesView, TextView.OnEditorActionListener, View.OnTouchListener,
        SwipeRefreshLayout.OnRefreshListener, OnItemChildClickListener, OnItemChildLongClickListener {
    @BindView(R.id.person_archives_recyclerView)
    RecyclerView person_archives_recyclerView;
    @BindView(R.id.person_archives_layout)
    RelativeLayout person_archives_layout;
    @BindView(R.id.person_archives_letter_recyclerView)
    RecyclerView person_archives_letter_recyclerView;

    @BindView(R.id.person_archives_order)
    TextView person_archives_order;
    @BindView(R.id.person_archives_search_icon)
    ImageView person_archives_search_icon;
    @BindView(R.id.person_archives_search_text)
    TextView person_archives_search_text;
    @BindView(R.id.person_archives_delete_btn)
    ImageView person_archives_delete_btn;
    @BindView(R.id.person_archives_search_edit_layout)
    LinearLayout person_archives_search_edit_layout;
    //搜索
    @BindView(R.id.person_archives_search_layout)
    LinearLayout person_archives_search_layout;
    @BindView(R.id.person_archives_search_edittext)
    EditText person_archives_search_edittext;
    @BindView(R.id.person_archives_search_btn)
    ImageView person_archives_search_btn;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.deleteHint)
    TextView deleteHint;
    //底部按钮布局
    @BindView(R.id.bottom_save_layout)
    RelativeLayout bottom_save_layout;
    //保  存
    @BindView(R.id.btn_save)
    Button btn_save;

    /**
     * Read from the "fromArchives" argument, false when absent; nothing else in this class reads
     * it.
     */
    public boolean fromArchives;
    /**
     * Holds the caller's own list object, so resetSearch and onFilterClick clear it in place and
     * the caller's list is emptied as well.
     */
    private List<ArchivesFilterResultEntity> filterResults;
    // 是否是合盘报告
    protected boolean isCompositeReport;
    /**
     * Built by createAdapter, which subclasses may override; it has to exist before initAdapters
     * runs.
     */
    protected PersonArchivesAdapter adapter;
    /**
     * Only created in initAdapters; onTouch reads its data to map a touch to a letter.
     */
    private LetterFirstCharAdapter letterAdapter;

    /**
     * 是否为选择档案模式
     */
    protected boolean checkMode;
    /**
     * 多选(true，最多20个) or 只选两个档案(false)
     */
    protected boolean multiSelect;
    /**
     * Never assigned in this class; onItemChildLongClick calls show on it.
     */
    protected ArchivesMenuView menuView;

    // 搜索的关键字
    private String searchKeyword;
    /**
     * Lets the layout listener restore the search row only on a shown-to-hidden keyboard change,
     * not on every layout pass with the keyboard hidden.
     */
    private boolean keyboardVisible;
    protected ArchivesPresenter presenter;
    protected String returnPage;
    /**
     * Row height in pixels that onTouch divides the touch y by to find the letter row.
     */
    private int letterItemHeight;
    // 返回页面传递过来的已经选中的档案
    protected String checkedArchivesId1 = null;
    protected String checkedArchivesId2 = null;
    private OnDrawerOpenListener drawerOpenListener;
    private AlertDialog loadingDialog;
    /**
     * Order matters: updateSaveButtonState drops index 0, the oldest pick, and onSaveClick reads
     * indexes 0 and 1 as the first and second archive.
     */
    private List<String> selectedIds;
    /**
     * Set right after the delete request is sent for that id.
     */
    protected String pendingArchivesId;
    /**
     * Built only from the initial choiceList and only if excludeEnabled is already true when
     * initViewsAndEvents runs; showArchives hides these ids.
     */
    private List<String> excludedIds;
    private AstroBaseSettingInfoEntity astroSetting;
    /**
     * Checked just once, in initViewsAndEvents, so a subclass has to set it before that call.
     */
    protected boolean excludeEnabled;

    public abstract void showEmptyState();

    /**
     * Receives the bundle built in handleItemChildClick for a tapped row in browse mode.
     */
    public abstract void openArchivesPage(Bundle bundle, String id);

    public abstract void initPresenter();

    /**
     * Receives a bundle whose "choiceList" holds the chosen ids in selection order.
     */
    public abstract void onChoiceSaved(Bundle bundle);

    /**
     * Read once in initViewsAndEvents to enable or disable pull-to-refresh.
     */
    public abstract boolean isRefreshEnabled();

    /**
     * Called in initViewsAndEvents before createAdapter and initAdapters run.
     */
    public abstract void loadArchives();

    /**
     * Called after the row was already removed from the adapter by handleItemChildClick.
     */
    abstract void onArchivesDeleted(String archivesId);

    @Override
    protected int getContentViewLayoutID() {
        return 2131558928;
    }

    /**
     * Handles only the keyboard's search action: it takes the trimmed text as the keyword,
     * queries, and collapses the search row. Returning true consumes the action; any other action
     * returns false and the EditText's default handling runs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 在这里对搜索事件进行处理

            if (person_archives_search_edittext.getText() != null) {
                searchKeyword = person_archives_search_edittext.getText().toString().trim();
                searchArchives();
            }
            restoreSearchState();
            return true; // 表示已处理事件
        }
        return false; // 表示事件未处理
    }

    /**
     * 恢复搜索布局
     */
    private void restoreSearchState() {
        // The keyboard is hidden before the guard, so the request is made even when the fragment
        // is no longer added.
        KeyboardUtils.hideInputSoftkeyboard(person_archives_search_edittext, mContext);
        if (!isAdded() || person_archives_search_edittext == null) {
            return;
        }
        person_archives_search_layout.setVisibility(View.VISIBLE);
        person_archives_search_edit_layout.setVisibility(View.GONE);
        person_archives_order.setVisibility(View.VISIBLE);
        // With a keyword, the summary row shows it in place of the icon, and focus moves to the
        // order view so the EditText loses it. With none, the icon and the placeholder text come
        // back.
        if (!TextUtils.isEmpty(searchKeyword)) {
            person_archives_search_icon.setVisibility(View.GONE);
            person_archives_search_text.setText(searchKeyword);
            person_archives_order.setFocusable(true);
            person_archives_order.setFocusableInTouchMode(true);
            person_archives_order.requestFocus();
        } else {
            person_archives_search_icon.setVisibility(View.VISIBLE);
            person_archives_search_text.setText("请输入档案名称");
        }
    }

    /**
     * Sends the keyword and the filter list together, and either may be null, so every trigger
     * reapplies both conditions at once.
     */
    private void searchArchives() {
        LogUtils.e("=======searchCondition===");
        // 在这里执行搜索逻辑
        presenter.filterArchives(searchKeyword, filterResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Creates the presenter lazily when none is set yet; onHiddenChanged and
        // initViewsAndEvents do the same check.
        if (presenter == null) {
            initPresenter();
        }
    }

    @Override
    public void showArchives(List<ArchivesInfo> list, List<LetterAndPositionEntity> letters) {
        // Results can arrive after the view is gone; the guard drops them then.
        if (!isAdded() || person_archives_recyclerView == null) {
            return;
        }
        refresh_layout.setRefreshing(false);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // 过滤已选中的档案
        if (list != null && list.size() > 0) {
            hideEmpty();
            // Matches are collected first and removed in one removeAll, so the list is not changed
            // while it is being indexed. For example, [A, B, C] with B excluded reaches the
            // adapter as [A, C]. The caller's list is changed in place.
            if (excludeEnabled && excludedIds != null) {
                List<ArchivesInfo> items = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ArchivesInfo item = list.get(i);
                    if (excludedIds.contains(item.getId())) {
                        items.add(item);
                    }
                }
                list.removeAll(items);
            }
            LogUtils.e("archivesList:" + list.toString());
            adapter.setList(list);
        } else {
            showEmptyState();
        }

        // The letter index is hidden whenever the presenter sends no letters.
        if (letters != null && letters.size() > 0) {
            person_archives_letter_recyclerView.setVisibility(View.VISIBLE);
            letterAdapter.setList(letters);
        } else {
            person_archives_letter_recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * setText(null) fires the TextWatcher from bindSearchListeners, which already queries once
     * with the filter list still in place; the list is cleared afterwards with no further query.
     */
    protected void resetSearch() {
        person_archives_search_edittext.setText(null);
        searchKeyword = null;
        if (filterResults != null && filterResults.size() > 0) {
            filterResults.clear();
        }
    }

    @Override
    public void setPresenter(ArchivesPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    public void setDrawerOpenListener(OnDrawerOpenListener listener) {
        this.drawerOpenListener = listener;
    }

    /**
     * Stores the reference, switches the order view between its selected "cancel filter" label and
     * its plain "configure filter" label, and then queries again with the current keyword.
     */
    public void setFilterResults(List<ArchivesFilterResultEntity> filterResults) {
        this.filterResults = filterResults;
        if (filterResults != null && filterResults.size() > 0) {
            person_archives_order.setSelected(true);
            person_archives_order.setText("取消过滤");
        } else {
            person_archives_order.setSelected(false);
            person_archives_order.setText("配置过滤");
        }
        searchArchives();
    }

    /**
     * Missing boolean keys read as false and missing strings as null. "choiceList" is only logged
     * here; initViewsAndEvents parses it.
     */
    public void readArguments(Bundle bundle) {
        if (bundle != null) {
            LogUtils.e("ARCHIVES_CHOICE_ARRAY==" + bundle.get("choiceList"));
            this.checkMode = bundle.getBoolean("isCheck");
            this.returnPage = bundle.getString("returnPage");
            this.fromArchives = bundle.getBoolean("fromArchives", false);
            this.checkedArchivesId1 = bundle.getString("checkedArchivesId1");
            this.checkedArchivesId2 = bundle.getString("checkedArchivesId2");
            this.isCompositeReport = bundle.getBoolean("isCompositeReport");
        }
    }

    protected void initAdapters() {
        // Left swipe on rows is turned off for a composite report.
        adapter.setCanLeftSwipe2(!isCompositeReport);
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        // In two-select mode the selection is rebuilt from checkedArchivesId1 and
        // checkedArchivesId2, which replaces any ids taken from choiceList. In multi-select mode
        // the choiceList ids stay as they are.
        if (!multiSelect) {
            selectedIds.clear();
            if (!TextUtils.isEmpty(checkedArchivesId1)) {
                selectedIds.add(checkedArchivesId1);
            }
            if (!TextUtils.isEmpty(checkedArchivesId2)) {
                selectedIds.add(checkedArchivesId2);
            }
        }
        // The header is inflated with no parent and added to every list; it is taken off again
        // only below.
        View headView = LayoutInflater.from(mContext).inflate(2131559205, null);

        adapter.addHeaderView(headView);
        adapter.setCheckedArchives(selectedIds);
        person_archives_recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemChildLongClickListener(this);
        letterAdapter = new LetterFirstCharAdapter();
        person_archives_letter_recyclerView.setAdapter(letterAdapter);
        person_archives_letter_recyclerView.setOnTouchListener(this);

        if (checkMode) {
            deleteHint.setVisibility(View.GONE);
            bottom_save_layout.setVisibility(View.VISIBLE);
            btn_save.setText("完成");
            // Enabled only when both ids were passed in. For example, id1 "a" with an empty id2
            // leaves selectedIds as [a] and the button disabled.
            if (TextUtils.isEmpty(checkedArchivesId1) || TextUtils.isEmpty(checkedArchivesId2)) {
                btn_save.setEnabled(false);
            } else {
                btn_save.setEnabled(true);
            }
            // The string is compared exactly as written; any other returnPage keeps the header.
            if ("astrolable".equals(returnPage)) {
                if (adapter != null && adapter.getHeaderLayout() != null) {
                    adapter.removeHeaderView(headView);
                }
            }
        } else {
            bottom_save_layout.setVisibility(View.GONE);
            deleteHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return person_archives_recyclerView;
    }

    @Override
    public View.OnClickListener getNetworkViewListener() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        readArguments(getArguments());
        // "choiceList" is copied into a new ArrayList because Arrays.asList gives a fixed-size
        // list, and handleItemChildClick and updateSaveButtonState add to and remove from
        // selectedIds.
        String[] initialSelectedArray = getArguments().getStringArray("choiceList");
        if (initialSelectedArray != null && initialSelectedArray.length > 0) {
            List<String> initialSelected = Arrays.asList(initialSelectedArray);
            selectedIds = new ArrayList<>(initialSelected);
            if (excludeEnabled) {
                // A separate copy, so toggling rows in selectedIds never changes which ids are
                // excluded.
                excludedIds = new ArrayList<>(initialSelected);
            }
        }
        bindSearchListeners();
        // Runs before the adapter exists, so it cannot rely on adapter here.
        loadArchives();
        astroSetting = AstroResourceUtils.loadBaseSettingInfo(mContext);
        // onTouch assumes every letter row is this tall, converted from 24 dp to pixels.
        letterItemHeight = DisplayUtils.dp2px(24);
        person_archives_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        person_archives_letter_recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        createAdapter();
        initAdapters();
        refresh_layout.setColorSchemeColors(0xFFFF8FAC);

        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setEnabled(isRefreshEnabled());
        // Covers subclasses whose earlier steps did not set a presenter; the two presenter calls
        // below need it.
        if (presenter == null) {
            initPresenter();
        }
        // Starts from an empty keyword and no filters, then asks for base data and the full,
        // unfiltered list.
        resetSearch();
        presenter.clearArchives();
        presenter.filterArchives(null, null);
    }

    protected void bindSearchListeners() {
        person_archives_search_edittext.setOnFocusChangeListener(this);
        person_archives_search_edittext.setOnEditorActionListener(this);
        person_archives_search_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (person_archives_search_edittext.getText() != null) {
                    if (TextUtils.isEmpty(person_archives_search_edittext.getText().toString().trim())) {
                        searchKeyword = null;
                        person_archives_delete_btn.setVisibility(View.GONE);
                    } else {
                        searchKeyword = person_archives_search_edittext.getText().toString();
                        person_archives_delete_btn.setVisibility(View.VISIBLE);
                    }
                    searchArchives();
                }
            }
        });
        person_archives_search_layout.getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener stays registered, so the keyboard check below runs on every layout
                // pass.
                Rect r = new Rect();
                person_archives_search_layout.getRootView().getWindowVisibleDisplayFrame(r);
                int screenHeight = person_archives_search_layout.getRootView().getHeight();
                // The keyboard height is the root view height minus the bottom of the visible
                // frame, and it counts as shown above a third of the root. For example, with a
                // root of 2400 and a bottom of 1400, 1000 > 800 is shown; a bottom of 2300 gives
                // 100, which is hidden.
                int keypadHeight = screenHeight - r.bottom;
                boolean isKeyboardShown = keypadHeight > screenHeight / 3;
                if (isKeyboardShown) {
                    // 键盘显示状态
                    keyboardVisible = true;
                } else if (keyboardVisible) {
                    // 键盘隐藏状态
                    restoreSearchState();
                    keyboardVisible = false;
                }
            }
        });
    }

    protected void createAdapter() {
        // Passes the check-mode flag read from the arguments, so readArguments has to run first,
        // as it does in initViewsAndEvents.
        adapter = new PersonArchivesAdapter(checkMode, false);
    }

    @OnClick(R.id.person_archives_search_layout)
    public void onTouchSearchClick(View view) {
        // Opens the input only while the edit row is hidden, so a second tap does nothing.
        if (person_archives_search_edit_layout.getVisibility() != View.VISIBLE) {
            showSearchInput();
        }
    }

    @OnClick({R.id.person_archives_delete_btn})
    public void onSearchDeleteClick(View view) {
        searchKeyword = null;
        person_archives_search_edittext.setText(null);
        person_archives_delete_btn.setVisibility(View.GONE);
        searchArchives();
    }

    //点击搜索
    @OnClick({R.id.person_archives_search_btn})
    public void onSearchClick(View view) {
        if (person_archives_search_edittext.getText() != null) {
            searchKeyword = person_archives_search_edittext.getText().toString().trim();
            searchArchives();
        }
        restoreSearchState();
    }

    @OnClick(R.id.person_archives_order)
    public void onFilterClick(View view) {
        if (filterResults != null && filterResults.size() > 0) {
            filterResults.clear();
            person_archives_order.setSelected(false);
            person_archives_order.setText("配置过滤");
            searchArchives();
        } else if (drawerOpenListener != null) {
            drawerOpenListener.onDrawerOpen();
        }
    }

    // 切换了页面
    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.e("=====onHiddenChanged");
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again it reloads base data and reruns the current
        // keyword and filter query.
        if (!hidden) {
            // 当前Fragment可见
            LogUtils.e("=====onHiddenChanged");
            if (presenter == null) {
                initPresenter();
            }
            presenter.clearArchives();
            searchArchives();
        }
    }

    /**
     * Swaps the summary row and order view for the edit row, matches the delete button to the
     * keyword, then forces focus and opens the keyboard.
     */
    private void showSearchInput() {
        person_archives_search_layout.setVisibility(View.GONE);
        person_archives_order.setVisibility(View.GONE);
        person_archives_search_edit_layout.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(searchKeyword)) {
            person_archives_delete_btn.setVisibility(View.GONE);
        } else {
            person_archives_delete_btn.setVisibility(View.VISIBLE);
        }
        person_archives_search_edittext.setFocusable(true);
        person_archives_search_edittext.setFocusableInTouchMode(true);
        person_archives_search_edittext.requestFocus();
        KeyboardUtils.showInputSoftkeyboard(person_archives_search_edittext, mContext);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            showSearchInput();
        } else {
            restoreSearchState();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Maps the touch y to a letter row. For example, with 72 px rows a touch at y = 150 gives
        // 2, and the list scrolls that letter's first item to the top. Touches outside the rows
        // are ignored, and returning false leaves the letter list's own touch handling in place.
        int pressPosition = (int) (event.getY() / letterItemHeight);
        if (pressPosition >= 0 && pressPosition < letterAdapter.getItemCount()) {
            LetterAndPositionEntity firstCharEntity = letterAdapter.getData().get(pressPosition);
            ((LinearLayoutManager) person_archives_recyclerView.getLayoutManager())
                    .scrollToPositionWithOffset(firstCharEntity.getPosition(), 0);
        }
        return false;
    }

    @Override
    public void onRefresh() {
        // The dialog is shown before the presenter refresh starts, which gets the scope that
        // LifecycleScopeHelper returns for this fragment. Once it ends, the stored list is queried
        // again on the main thread, and showArchives ends the refresh.
        showLoadingDialog();
        CoroutineScope lifecycleScope = LifecycleScopeHelper.getLifecycleScope(this);
        View list = person_archives_recyclerView;
        presenter.loadArchives(lifecycleScope).invokeOnCompletion(cause -> {
            list.post(this::searchArchives);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Only the archive list's adapter is handled; the row is looked up in this class's adapter
        // field by position.
        if (adapter instanceof PersonArchivesAdapter) {
            ArchivesInfo archivesInfo = this.adapter.getData().get(position);
            if (archivesInfo != null) {
                handleItemChildClick(view, archivesInfo, position);
            }
        }
    }

    private void handleItemChildClick(View view, ArchivesInfo archivesInfo, int position) {
        String id = archivesInfo.getId();
        // The view id chooses the action: the row itself selects or opens, the next ids edit,
        // delete through the presenter, or remove the row locally.
        if (view.getId() == R.id.swipe_item) {
            // 针对综合报告进行处理
            if ("compositeExplain".equals(returnPage) && (archivesInfo.getType() == 5 || archivesInfo.getType() == 6)) {
                showToast("事件和卜卦不可参与合盘");
                return;
            }
            if ("baziH5".equals(returnPage) && (archivesInfo.getType() == 5 || archivesInfo.getType() == 6)) {
                showToast("事件和卜卦不可查看八字");
                return;
            }
            if ("identify_love".equals(returnPage) && (archivesInfo.getType() == 5 || archivesInfo.getType() == 6)) {
                showToast("事件和卜卦不可参与鉴爱");
                return;
            }
            if ("fortune".equals(returnPage) && (archivesInfo.getType() == 5 || archivesInfo.getType() == 6)) {
                showToast("事件和卜卦不可查看运势解读");
                return;
            }
            if ("acgmap".equals(returnPage) && (archivesInfo.getType() == 5 || archivesInfo.getType() == 6)) {
                showToast("事件和卜卦不可查看幸运之城");
                return;
            }

            if (checkMode) {
                if (selectedIds == null) {
                    selectedIds = new ArrayList<>();
                }
                // A second tap on the same row takes it out, so taps toggle.
                if (selectedIds.contains(id)) {
                    selectedIds.remove(id);
                    updateSaveButtonState();
                } else {
                    selectedIds.add(id);
                    // May trim the list. For example, in two-select mode [a, b] plus c gives [a,
                    // b, c], a is dropped, [b, c] remains and the button is enabled.
                    updateSaveButtonState();
                }
                adapter.setCheckedArchives(selectedIds);
            } else {
                Map<String, String> map = null;
                if (!TextUtils.isEmpty(returnPage)) {
                    map = new HashMap<>();
                    map.put("returnPage", returnPage);
                }
                Bundle bundle = new Bundle();
                bundle.putString("archives_id", id);
                bundle.putString("rid", id);
                // The self archive is labelled with a fixed string that starts with a space, not
                // with its stored name.
                bundle.putString("astroName", archivesInfo.getIsself() == 1 ? " 自己" : archivesInfo.getName());
                bundle.putString("astroAvatar", archivesInfo.getAvatar());
                String astroSign = AstroResourceUtils.buildSunMoonRisingText(astroSetting, archivesInfo.getSun(), archivesInfo.getMoon(), archivesInfo.getAsc());
                bundle.putString("astroSign", astroSign);
                bundle.putString("astroType", "本命");
                MessageBus.get("5001").post(id);
                openArchivesPage(bundle, id);
            }
        } else if (view.getId() == 2131368324) {
            // Editing is refused for types 5 and 6 with a toast.
            if (archivesInfo.getType() == 5 || archivesInfo.getType() == 6) {
                showToast("事件盘编辑功能暂不可用，敬请谅解~");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("archives_id", id);
            // packageId is copied from this fragment's arguments and is 0 when absent.
            bundle.putLong("packageId", getArguments().getLong("packageId"));
            readyGo(AddArchivesActivity.class, bundle);
        } else if (view.getId() == R.id.btn_delete) {
            presenter.loadOrdersCount(id, position);
            // The id is remembered after the presenter request is sent.
            pendingArchivesId = id;
        } else if (view.getId() == R.id.btn_add_group) {
            // The row is removed locally before the subclass is told.
            adapter.removeAt(position);
            onArchivesDeleted(id);
        }
    }

    @Override
    public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (adapter instanceof PersonArchivesAdapter) {
            ArchivesInfo archivesInfo = this.adapter.getData().get(position);
            // Only a long press on the row view opens the menu for its id, and returning true
            // consumes it.
            if (view.getId() == 2131366264) {
                menuView.show(archivesInfo.getId());
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.btn_save})
    public void onSaveClick(View view) {
        if (checkMode) {
            // Two-select mode needs exactly two ids and sends them in selection order, with names
            // from the presenter. Multi-select mode sends every chosen id.
            if (!multiSelect) {
                if (selectedIds != null && selectedIds.size() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("archivesId1", selectedIds.get(0));
                    bundle.putString("astroName1", presenter.getArchiveName(selectedIds.get(0)));
                    bundle.putString("archivesId2", selectedIds.get(1));
                    bundle.putString("astroName2", presenter.getArchiveName(selectedIds.get(1)));
                    bundle.putStringArray("choiceList", new String[]{selectedIds.get(0), selectedIds.get(1)});
                    onChoiceSaved(bundle);
                } else {
                    ToastUtils.showShortSafe("请选择两个档案");
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putStringArray("choiceList", selectedIds.toArray(new String[0]));
                onChoiceSaved(bundle);
            }
        }
    }

    @Override
    public void postArchivesDelete(String archivesId) {
        // Broadcasts the deleted id with the local-delete event code so any subscriber can react.
        EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.LOCAL_ARCHIVES_DELETE_ENENTCODE, archivesId));
    }

    private void showLoadingDialog() {
        // Built once and reused on later refreshes; the transparent window background leaves only
        // the inflated view visible.
        if (loadingDialog == null) {
            View loadingView = LayoutInflater.from(mContext).inflate(2131559207, null);
            loadingDialog = new AlertDialog.Builder(mContext)
                    .setView(loadingView)
                    .create();
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        loadingDialog.show();
    }

    private void updateSaveButtonState() {
        // The recursion drops the oldest id until the cap is met: 20 in multi-select mode, 2 in
        // two-select mode. For example, 21 ids lose index 0 and leave 20. Multi-select enables
        // saving with at least one id; two-select only with exactly two.
        if (multiSelect) {
            if (selectedIds.size() > 20) {
                selectedIds.remove(0);
                updateSaveButtonState();
            }
            if (selectedIds.size() > 0) {
                btn_save.setEnabled(true);
            } else {
                btn_save.setEnabled(false);
            }
        } else {
            if (selectedIds.size() > 2) {
                selectedIds.remove(0);
                updateSaveButtonState();
            }
            if (selectedIds.size() == 2) {
                btn_save.setEnabled(true);
            } else {
                btn_save.setEnabled(false);
            }
        }
    }
}
