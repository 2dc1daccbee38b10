/*
 * Lets the user pick a dialing area code from a grouped list read from a bundled JSON asset, and
 * returns the chosen code to the caller. Loading flattens the groups into two lists: group keys
 * for the side index and every entry for the main list, with each entry's group key forced to
 * match its group. Tapping or dragging on the index scrolls the main list to the first entry of
 * that group. Scrolling the main list moves the index highlight back. Tapping an entry finishes
 * with RESULT_OK and an "area_code" extra; an incoming code other than "86" pre-scrolls the list
 * to that entry.
 */
package com.talletra.goddess.ui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.login.AreaCodeEntity;
import com.talletra.goddess.beans.login.AreaCodeEntity.BaseAreaCodeEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.login.adapter.AreaCodeContentAdapter;
import com.talletra.goddess.ui.login.adapter.AreaCodeIndexAdapter;
import com.talletra.goddess.ui.login.view.AreaCodeSymbolExpandDivider;
import com.talletra.goddess.ui.login.view.SlideTouchRecyclerView;
import com.talletra.goddess.util.ClickUtils;
import com.talletra.goddess.util.AssetUtils;
import com.talletra.goddess.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 区号选择
 */
public class AreaCodeSelectActivity extends BaseActivity {

    @BindView(2131364075)
    ImageButton icon_back;
    @BindView(2131364147)
    TextView icon_title;
    @BindView(2131364138)
    TextView icon_save;
    @BindView(2131362922)
    RecyclerView content_recyclerView;
    @BindView(2131364230)
    SlideTouchRecyclerView index_recyclerView;
    private AreaCodeContentAdapter contentAdapter;
    private AreaCodeIndexAdapter indexAdapter;
    /**
     * Group keys in asset order; positions match the index adapter rows and are found with
     * indexOf. Null until loadAreaCodes reads at least one group.
     */
    private List<String> areaCodeGroups;
    /**
     * Entries of all groups flattened in asset order; positions match the content adapter rows, so
     * a list index doubles as an adapter position.
     */
    private List<BaseAreaCodeEntity> areaCodes;
    /**
     * Code supplied by the caller; used only to pick the initial scroll position.
     */
    private String areaCode;
    /**
     * Pixel gap left above the pre-selected entry, 25dp converted to pixels.
     */
    private int offset;
    /**
     * Drives the content list and every scroll and position lookup; the index list gets a separate
     * manager.
     */
    private LinearLayoutManager layoutManager;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        if (bundle != null) {
            areaCode = bundle.getString("area_code");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558462;
    }

    @Override
    protected void initViewsAndEvents() {
        if (icon_save != null) {
            icon_save.setVisibility(View.GONE);
        }
        if (icon_title != null) {
            icon_title.setText("国家/地区选择");
        }
        if (icon_back != null) {
            icon_back.setImageResource(R.drawable.icon_close_black);
        }
        initRecyclerViews();
    }

    private void initRecyclerViews() {
        // Offset and layout manager must exist before loadAreaCodes, which may scroll with both.
        offset = DisplayUtils.dp2px(25.0f);
        layoutManager = new LinearLayoutManager(mContext);
        if (index_recyclerView != null) {
            index_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            indexAdapter = new AreaCodeIndexAdapter();
            index_recyclerView.setAdapter(indexAdapter);
            indexAdapter.setOnItemChildClickListener((adapter, view, position) -> onIndexItemClick(adapter, view, position));
            index_recyclerView.setOnTouchMoveListener(index -> onIndexTouchMove(index));
        }
        if (content_recyclerView != null) {
            content_recyclerView.setLayoutManager(layoutManager);
            contentAdapter = new AreaCodeContentAdapter();
            content_recyclerView.setAdapter(contentAdapter);
            content_recyclerView.addItemDecoration(new AreaCodeSymbolExpandDivider());
            contentAdapter.setOnItemClickListener((adapter, view, position) -> onAreaCodeClick(adapter, view, position));
            content_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                // The group of the first fully visible row, and the group it is compared against
                // to decide whether the index highlight must move.
                String currentGroupKey = "";
                String previousGroupKey = "";
                int firstVisiblePosition;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // When scrolling stops with the very first row fully visible, the first
                        // index row is forced selected and the current group reset to that row's
                        // group.
                        firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                        if (firstVisiblePosition == 0) {
                            indexAdapter.setSelectedPosition(0);
                            currentGroupKey = areaCodes.get(firstVisiblePosition).getGroup_key();
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Returns -1 when no row is fully visible; the current group then keeps its
                    // previous value.
                    firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (firstVisiblePosition >= 0) {
                        currentGroupKey = areaCodes.get(firstVisiblePosition).getGroup_key();
                    }
                    // Scrolling down compares against the row above the top row, scrolling up
                    // against the row below. Example: top row 10 is in group "B" and row 9 in "A",
                    // so the keys differ and the highlight moves to "B".
                    if (dy > 0) {
                        if (firstVisiblePosition > 0) {
                            previousGroupKey = areaCodes.get(firstVisiblePosition - 1).getGroup_key();
                        }
                    } else if (dy < 0) {
                        previousGroupKey = areaCodes.get(firstVisiblePosition + 1).getGroup_key();
                    }
                    if (!previousGroupKey.equals(currentGroupKey)) {
                        // The highlight moves to the position of the current group in
                        // areaCodeGroups, which lines up with the index adapter rows.
                        indexAdapter.setSelectedPosition(areaCodeGroups.indexOf(currentGroupKey));
                        previousGroupKey = currentGroupKey;
                    }
                    // Once the last row is on screen the list can't scroll further, so the final
                    // group's rows may never become the first fully visible row; the last index
                    // row is therefore selected directly.
                    if (layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        indexAdapter.setSelectedPosition(areaCodeGroups.size() - 1);
                        currentGroupKey = areaCodeGroups.get(areaCodeGroups.size() - 1);
                    }
                }
            });
        }
        // Runs after both adapters are created, because loading calls setList on each of them.
        loadAreaCodes();
    }

    private void loadAreaCodes() {
        final String areaCodeContent = AssetUtils.readAssetText(mContext, "XZNSLocationAreaCode.json");
        final List<AreaCodeEntity> areaCodeList = JsonUtils.parseJsonToList(areaCodeContent, AreaCodeEntity.class);
        if (areaCodeList != null && !areaCodeList.isEmpty()) {
            for (AreaCodeEntity entity : areaCodeList) {
                // Lists are created only when a first group arrives, so with no groups both stay
                // null.
                if (areaCodeGroups == null) {
                    areaCodeGroups = new ArrayList<>();
                }
                areaCodeGroups.add(entity.getKey());
                if (areaCodes == null) {
                    areaCodes = new ArrayList<>();
                }
                if (entity.getList() != null) {
                    for (BaseAreaCodeEntity areaCode : entity.getList()) {
                        // Each entry's group key is overwritten with its group's key, so key
                        // lookups from the index and scroll handlers match the index list.
                        if (!areaCode.getGroup_key().equals(entity.getKey())) {
                            areaCode.setGroup_key(entity.getKey());
                        }
                    }
                    areaCodes.addAll(entity.getList());
                }
            }
            if (!areaCodeGroups.isEmpty()) {
                indexAdapter.setList(areaCodeGroups);
                // A 200ms delay lets the index rows be laid out before the first row is measured;
                // if no child exists yet, nothing is set.
                new Handler().postDelayed(() -> updateIndexItemHeight(), 200);
            }
            if (!areaCodes.isEmpty()) {
                contentAdapter.setList(areaCodes);
            }
            // An empty code or "86" leaves the list at the top. Otherwise the list scrolls to the
            // first entry with an equal code, placed offset pixels below the top.
            if (!TextUtils.isEmpty(areaCode) && !"86".equals(areaCode) && areaCodes != null && content_recyclerView != null) {
                for (int position = 0; position < areaCodes.size(); position++) {
                    if (areaCode.equals(areaCodes.get(position).getCode())) {
                        layoutManager.scrollToPositionWithOffset(position, offset);
                        // Lays rows out from the top again after the jump.
                        layoutManager.setStackFromEnd(false);
                        break;
                    }
                }
            }
        } else {
            // Reached when the asset parses to null or to an empty list.
            ToastUtils.showShort("区号数据获取失败！");
        }
    }

    /**
     * 更新索引 ITEM ITEM高度
     **/
    private void updateIndexItemHeight() {
        if (index_recyclerView.getChildAt(0) != null) {
            // Passes the row count and the first row's measured height to the index view; every
            // row is taken to share that height.
            index_recyclerView.setItemHeight(indexAdapter.getItemCount(), index_recyclerView.getChildAt(0).getHeight());
        }
    }

    /**
     * 索引列表单击
     **/
    private void onIndexItemClick(BaseQuickAdapter adapter, View view, int position) {
        indexAdapter.setSelectedPosition(position);
        String scrollItemKey = indexAdapter.getItem(position);
        if (!TextUtils.isEmpty(scrollItemKey) && content_recyclerView != null) {
            if (areaCodes != null) {
                int index = 0;
                // Linear search for the group's first entry. If no entry matches, index ends at
                // areaCodes.size() and that value is passed to the scroll.
                while (index < areaCodes.size() && !scrollItemKey.equals(areaCodes.get(index).getGroup_key())) {
                    index++;
                }
                // An offset of 0 puts the group's first row flush with the top.
                layoutManager.scrollToPositionWithOffset(index, 0);
                layoutManager.setStackFromEnd(false);
            }
        }
    }

    /**
     * 触屏滑动时调用
     */
    private void onIndexTouchMove(int index) {
        // Only index 0 changes the highlight here; for other rows the resulting scroll triggers
        // the scroll listener, which updates the highlight.
        if (index == 0) {
            indexAdapter.setSelectedPosition(0);
        }
        String scrollItemKey = areaCodeGroups.get(index);
        if (!TextUtils.isEmpty(scrollItemKey)) {
            for (int i = 0; i < areaCodes.size(); i++) {
                if (scrollItemKey.equals(areaCodes.get(i).getGroup_key())) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    layoutManager.setStackFromEnd(false);
                    break;
                }
            }
        }
    }

    /**
     * 区号单击
     **/
    private void onAreaCodeClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps repeated within 500ms are ignored, so one selection can't finish the activity
        // twice.
        if (!ClickUtils.isCalledWithinInterval(500)) {
            BaseAreaCodeEntity areaCodeEntity = contentAdapter.getItem(position);
            if (areaCodeEntity != null) {
                Intent intent = new Intent();
                // Uses the same "area_code" key that getBundleExtras reads.
                intent.putExtra("area_code", areaCodeEntity.getCode());
                setResult(Activity.RESULT_OK, intent);
                finish();
                LogUtils.d("=====mCodeContentAdapter=======" + areaCodeEntity.getCn());
            }
        }
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @OnClick({2131364075})
    public void onBackClick(View view) {
        // Same 500ms guard against repeated back taps.
        if (!ClickUtils.isCalledWithinInterval(500)) {
            onBackPressed();
        }
    }
}
