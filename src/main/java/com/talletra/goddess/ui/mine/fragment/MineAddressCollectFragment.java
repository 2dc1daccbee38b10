/*
 * Shows the user's saved map places, grouped by archive. A horizontal strip of archive ids picks
 * whose places are shown, and a paged vertical list shows that archive's places. Every request
 * goes through the presenter and is keyed by archivesId, and the CollectAddressView callbacks
 * below take the replies, fill both adapters and drive the load-more footer. In edit mode, taps
 * build selectedIds; the delete dialog sends them to the presenter, and showCollectAddressEmpty
 * later removes those rows. selectedPosition links a row's more-menu to the rename that follows,
 * and showCollectAddressDeleteResult writes the new name back to that row.
 */
package com.talletra.goddess.ui.mine.fragment;

import app.mvp.CollectAddressView;
import app.mine.presenter.CollectAddressPresenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.beans.acgmap.MineCollectAddressEntity;
import com.talletra.goddess.beans.acgmap.MineCollectAddressResponse;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.ui.acgmap.activity.AstroACGMapActivity;
import com.talletra.goddess.ui.mine.adapter.MineCollectAddressArchivesAdapter;
import com.talletra.goddess.ui.mine.adapter.MineCollectAddressItemAdapter;
import com.talletra.goddess.ui.mine.view.BottomCollectAddressDialog;
import com.talletra.goddess.ui.mine.view.CollectAddressRenameDialog;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.view.AskUserChoiceDialog;
import com.talletra.goddess.view.BottomShareView;

import java.util.ArrayList;
import java.util.List;

import org.koin.java.KoinJavaComponent;

/**
 * 功能：我的收藏
 */
public class MineAddressCollectFragment extends BaseFragment implements CollectAddressView, OnItemClickListener, OnItemChildClickListener, OnLoadMoreListener {

    /**
     * Archive strip; it is shown only when a response carries a non-empty rids list.
     */
    @BindView(R.id.archives_recyclerview)
    RecyclerView archives_recyclerview;

    @BindView(R.id.collect_checkall)
    TextView collect_checkall;

    @BindView(R.id.collect_deleteall)
    TextView collect_deleteall;

    @BindView(R.id.collect_line)
    View collect_line;

    @BindView(R.id.collect_recyclerview)
    RecyclerView collect_recyclerview;

    @BindView(R.id.collect_layout)
    RelativeLayout collect_layout;

    /**
     * Bottom bar holding select-all and delete; it is visible only in edit mode.
     */
    @BindView(R.id.layout_collect_bottom_view)
    RelativeLayout layout_collect_bottom_view;

    private app.mvp.CollectAddressPresenter presenter;
    private MineCollectAddressArchivesAdapter archivesAdapter;
    private MineCollectAddressItemAdapter itemAdapter;
    /**
     * Ids of rows picked in edit mode. The list is created on the first selection and cleared when
     * the archive changes or a delete completes.
     */
    private List<String> selectedIds;
    /**
     * Archive whose places are listed. Every list request is keyed by it, and it stays empty when
     * the user has no own archive id.
     */
    private String archivesId;
    private boolean isEditMode;
    /**
     * Row last touched through a child view; the rename dialog reads it only when the rename is
     * confirmed.
     */
    private int selectedPosition;

    public BottomShareView shareView;
    private BottomCollectAddressDialog addressDialog;
    private CollectAddressRenameDialog renameDialog;
    private AskUserChoiceDialog deleteDialog;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fg_ac_mine_collect;
    }

    /**
     * BaseFragment draws its loading, empty and error states over the item list rather than the
     * whole page.
     */
    @Override
    protected View getLoadingTargetView() {
        return collect_recyclerview;
    }

    @Override
    protected void initViewsAndEvents() {

        // Setup runs only when the user has an own archive id and none is chosen yet. Otherwise
        // the empty hint is shown and the adapters and presenter stay null, which is why
        // setEditMode checks itemAdapter first.
        if (UserInstance.INSTANCE.getMineArchivesId() != null && TextUtils.isEmpty(archivesId)) {
            archivesId = UserInstance.INSTANCE.getMineArchivesId();
            showLoading();
            archives_recyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            archivesAdapter = new MineCollectAddressArchivesAdapter();
            archives_recyclerview.setAdapter(archivesAdapter);
            // Highlights the starting archive in the strip before any data arrives.
            archivesAdapter.setSelectedId(archivesId);
            archivesAdapter.setOnItemClickListener(this);
            collect_recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
            itemAdapter = new MineCollectAddressItemAdapter();
            collect_recyclerview.setAdapter(itemAdapter);
            itemAdapter.setOnItemChildClickListener(this);
            itemAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
            // The instance is not stored here; the presenter field is assigned only through
            // setPresenter.
            new CollectAddressPresenter(this);
        } else {
            showEmpty(getString(R.string.collect_empty_hint));
        }

    }

    /**
     * Does nothing before the adapters exist. Leaving edit mode hides the bar but keeps the
     * current selectedIds.
     */
    public void setEditMode(boolean edit_mode) {
        if (itemAdapter != null) {
            isEditMode = edit_mode;
            itemAdapter.setEditMode(edit_mode);
            if (isEditMode) {
                layout_collect_bottom_view.setVisibility(View.VISIBLE);
            } else {
                layout_collect_bottom_view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setPresenter(app.mvp.CollectAddressPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @OnClick(R.id.collect_checkall)
    public void onSelectAllClick(View v) {
        // Toggles the selection: when every row is already selected it is cleared, otherwise each
        // missing id is added. With 3 rows and 1 selected, the 2 others are added and the button
        // turns selected; a second tap sees 3 == 3 and clears all.
        if (itemAdapter.getItemCount() > 0) {
            if (selectedIds == null) {
                selectedIds = new ArrayList<>();
            }
            // The size comparison assumes selectedIds holds only ids of the current rows, which
            // holds because the selection is cleared on every archive switch.
            if (selectedIds.size() == itemAdapter.getData().size()) {
                collect_checkall.setSelected(false);
                selectedIds.clear();
            } else {
                collect_checkall.setSelected(true);
                for (MineCollectAddressEntity entity : itemAdapter.getData()) {
                    if (!selectedIds.contains(entity.getId())) {
                        selectedIds.add(entity.getId());
                    }
                }
            }
            itemAdapter.setSelectedIds(selectedIds);
            // Delete is enabled only while at least one row is selected.
            collect_deleteall.setEnabled(selectedIds.size() > 0);
        }
    }

    @OnClick(R.id.collect_deleteall)
    public void onDeleteAllClick(View v) {
        // The dialog is built once and reused. Its ensure handler reads selectedIds when pressed,
        // so it always sends the selection current at that moment.
        if (deleteDialog == null) {
            deleteDialog = new AskUserChoiceDialog(mContext).setCancelable(false)
                    .setImage(R.drawable.icon_dialog_clear_image)
                    .setQuestion("确定删除已选收藏地址吗？")
                    .setCancelText("我再想想", null)
                    .setEnsureText("确定删除", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // All selected ids go to the presenter in a single call, joined into
                            // one string with the "," separator.
                            String ids = StringUtils.listToString(selectedIds, ",");
                            presenter.saveCollectAddress(ids);
                        }
                    });
        }
        deleteDialog.show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Archive strip tap: switches archivesId and makes the same presenter call that load-more,
        // onResume and updateData use for this archive. The selection is then dropped because its
        // ids belong to the previous archive's rows.
        archivesId = archivesAdapter.getItem(position);
        presenter.deleteCollectAddress(archivesId);
        archivesAdapter.setSelectedId(archivesId);
        if (selectedIds != null) {
            selectedIds.clear();
        }
        collect_deleteall.setEnabled(false);
        collect_checkall.setSelected(false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored before branching so that a later rename from the more-menu targets this row.
        selectedPosition = position;
        final MineCollectAddressEntity entity = itemAdapter.getItem(selectedPosition);
        if (view.getId() == R.id.tv_delete) {
            // Rows of type 2 are passed as cities, which selects the city wording when the place
            // is shared.
            showAddressDialog(entity.getName(), new LatLng(entity.getLatitude(), entity.getLongitude()), entity.getType() == 2);
        } else if (view.getId() == R.id.card_view) {
            // In edit mode a tap on the address toggles that row's id. Select-all turns selected
            // only when the selected count equals the row count, for example 3 of 3.
            if (isEditMode) {
                if (selectedIds == null) {
                    selectedIds = new ArrayList<>();
                }
                if (selectedIds.contains(entity.getId())) {
                    selectedIds.remove(entity.getId());
                } else {
                    selectedIds.add(entity.getId());
                }
                itemAdapter.setSelectedIds(selectedIds);
                collect_deleteall.setEnabled(selectedIds.size() > 0);
                collect_checkall.setSelected(selectedIds.size() == itemAdapter.getData().size());
            } else {
                // Outside edit mode the tap opens AstroACGMapActivity with the current archive and
                // this place's name, description, type and coordinates.
                Bundle bundle = new Bundle();
                bundle.putString("archivesId", archivesId);
                bundle.putString("poiName", entity.getName());
                bundle.putString("poiDes", entity.getDes());
                bundle.putInt("type", entity.getType());
                bundle.putDouble("latitude", entity.getLatitude());
                bundle.putDouble("longitude", entity.getLongitude());
                bundle.putString("forward_address_name", "地点收藏");
                readyGo(AstroACGMapActivity.class, bundle);
            }
        }
    }

    /**
     * The dialog and its listener are built once; each call passes the current name, position and
     * city flag to show.
     */
    private void showAddressDialog(final String name, final LatLng latlng, final boolean is_city) {
        if (addressDialog == null) {
            addressDialog = new BottomCollectAddressDialog(mContext, new BottomCollectAddressDialog.AddressDialogListener() {

                @Override
                public void onNameConfirmed(String name) {
                    showRenameDialog(name);
                }

                @Override
                public void onShare(String name, LatLng latlng, boolean is_city) {
                    if (shareView == null) {
                        shareView = new BottomShareView(getActivity());
                    }
                    // Share looks up the archive record for archivesId at the moment of sharing;
                    // nothing is shown when no record is found.
                    ArchivesInfo info = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(archivesId);
                    if (info != null) {
                        String title = "";
                        if (is_city) {
                            // The title uses "我" for the user's own archive (isself == 1) and the
                            // archive's name otherwise, in either the city or the place wording.
                            title = String.format(getString(R.string.share_collect_city_hint), info.getIsself() == 1 ? "我" : info.getName());
                        } else {
                            title = String.format(getString(R.string.share_collect_addr_hint), info.getIsself() == 1 ? "我" : info.getName());
                        }
                        // The share link combines the archive's uid and name, archivesId, the
                        // position, the place name and the city flag.
                        String url1 = RouteUtils.getCollectAddressShareUrl(info.getUid(), archivesId, latlng, name, info.getName(), is_city);
                        shareView.showDialog(url1, title,
                                getString(R.string.world_best_astrologer_hint),
                                "https://cdn.example/uploads/logo.png", is_city ? "收藏-分享-城市" : "收藏-分享-地点");
                    }
                }
            });
        }
        addressDialog.show(name, latlng, is_city);
    }

    private void showRenameDialog(String name) {
        // Built for each rename, so its box holds this row's name. The confirm listener reads
        // selectedPosition when pressed, so a rename always applies to the row last touched. The
        // presenter receives that position, the row's id and the new name.
        renameDialog = new CollectAddressRenameDialog(mContext).prefill(name).setConfirmAction(
                null, new CollectAddressRenameDialog.RenameConfirmListener() {
                    @Override
                    public void onConfirm(String name) {
                        presenter.updateCollectAddress(selectedPosition, itemAdapter.getItem(selectedPosition).getId(), name);
                    }
                }
        );
        renameDialog.show();
    }

    @Override
    public void onLoadMore() {
        // The next page uses the same presenter call as a refresh, for the current archive.
        presenter.deleteCollectAddress(archivesId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground, for example back from AstroACGMapActivity, requests the
        // list again once an archive is chosen.
        if (!TextUtils.isEmpty(archivesId)) {
            presenter.deleteCollectAddress(archivesId);
        }
    }

    @Override
    public void showCollectAddressList(boolean isRefresh, MineCollectAddressResponse response, boolean canLoadMore) {
        // The reply is ignored when the fragment is no longer added, its views are unbound, or the
        // response is null.
        if (isAdded() && collect_recyclerview != null && response != null) {
            if (isRefresh) {
                // Only a refresh owns the full-page loading state; appended pages leave it
                // untouched.
                hideLoading();
            }
            // The archive strip follows rids: it is refilled and shown when rids is non-empty, and
            // hidden with its divider line otherwise.
            if (response.getRids() != null && response.getRids().size() > 0) {
                archives_recyclerview.setVisibility(View.VISIBLE);
                collect_line.setVisibility(View.VISIBLE);
                archivesAdapter.setList(response.getRids());
            } else {
                archives_recyclerview.setVisibility(View.GONE);
                collect_line.setVisibility(View.GONE);
            }
            if (response.getData() != null && response.getData().size() > 0) {
                // A refresh replaces the rows and a later page appends to them. An empty reply
                // shows the empty hint only when it is the first page.
                if (isRefresh) {
                    itemAdapter.setList(response.getData());
                } else {
                    itemAdapter.addData(response.getData());
                }
            } else {
                if (isRefresh) {
                    showEmpty(getString(R.string.collect_empty_hint));
                }
            }
            // canLoadMore keeps the footer ready for another page; otherwise the footer marks the
            // end of the list.
            if (canLoadMore) {
                itemAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                itemAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    public void showCollectAddressLoading(boolean isRefresh) {
        if (isDetached()) return;
        // Failure path for a list request. A refresh with no rows on screen shows the error page;
        // anything else only marks the load-more footer as failed, so rows already shown stay.
        if (isRefresh && itemAdapter.getItemCount() <= 0) {
            showGetDataError(getString(R.string.getdata_error_hint));
        } else {
            itemAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void showCollectAddressEmpty() {
        if (isDetached()) return;
        // Removes every row whose id is selected, then resets the selection, disables delete and
        // unselects select-all. Rows are gathered first and removed after the loop, because
        // removing inside the for-each would throw ConcurrentModificationException.
        List<MineCollectAddressEntity> deleteList = new ArrayList<>();
        for (MineCollectAddressEntity entity : itemAdapter.getData()) {
            if (selectedIds.contains(entity.getId())) {
                deleteList.add(entity);
            }
        }
        itemAdapter.getData().removeAll(deleteList);
        itemAdapter.notifyDataSetChanged();
        selectedIds.clear();
        collect_deleteall.setEnabled(selectedIds.size() > 0);
        collect_checkall.setSelected(false);
    }

    @Override
    public void showCollectAddressSaveError(String message) {
        if (isDetached()) return;
        showToast(message);
    }

    @Override
    public void showCollectAddressError(String message) {
        if (isDetached()) return;
        showToast(message);
    }

    @Override
    public void showCollectAddressDeleteResult(int position, String title) {
        // Writes the new name into the row at position and redraws only that row. The position is
        // the one the rename was started with.
        itemAdapter.getItem(position).setName(title);
        itemAdapter.notifyItemChanged(position);
    }

    @Override
    public void updateData() {
        // Shows full-page loading and requests the first page again when an archive is chosen.
        showLoading();
        if (!TextUtils.isEmpty(archivesId)) {
            presenter.deleteCollectAddress(archivesId);
        }
    }
}
