/*
 * Screen where the user picks two archives (each carrying sun, moon and ascendant data), starts a
 * composite analysis of the pair, and browses or deletes earlier results. initViewsAndEvents
 * builds a list whose header holds the two archive cards, the analyze and invite buttons and an
 * empty-state view. Tapping a card opens an archive chooser, and its result, matched by request
 * code, refills that card and its id field. The presenter handed back through setPresenter loads
 * pages of past results via showCompositeList. A delete stores its row in removePosition so
 * onDeleteSuccess can drop that row.
 */
package com.talletra.goddess.ui.mine.composite.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.composite.CompositeRelationShipItemEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.utils.statusbar.StatusBarBgColorUtils;
import com.mivizo.project.mvvm.core.util.StatusBarUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.astrolable.kotlin.activity.CombineActivity;
import com.talletra.goddess.ui.mine.composite.adapter.CompositeHistoryRelationAdapter;
import com.talletra.goddess.ui.mine.composite.view.InviteFriendsDialog;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.CommonToolsKt;
import com.lxj.xpopup.XPopup;
import com.mivizo.project.mvvm.core.widget.dialog.DialogExtKt;

import app.composite.CompositeListPresenter;

import app.composite.contract.CompositeListPresenterContract;
import app.composite.contract.CompositeListView;

import java.util.List;

import kotlin.Unit;

/**
 * Acts as the view for CompositeListPresenterContract and listens to the adapter for row-button taps and
 * load-more requests.
 */
public class CompositeAstroChoiceActivity extends BaseActivity implements CompositeListView, OnItemChildClickListener,
        OnLoadMoreListener {

    //合盘布局
    @BindView(R.id.layout_detail_toolbar)
    Toolbar layout_detail_toolbar;
    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_save)
    TextView icon_save;
    @BindView(R.id.icon_composite_video)
    ImageView icon_composite_video;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private RelativeLayout selfLayout, partnerLayout, emptyLayout;
    private TextView selfNameText, selfInfoText, partnerNameText, partnerInfoText;
    private GlideImageView selfAvatar, partnerAvatar;
    private Button analyzeButton, inviteButton;
    /**
     * True while the scroll offset is within the fade threshold, so the solid white background is
     * applied only once after the threshold is crossed.
     */
    private boolean toolbarTransparent = true;
    /**
     * Filled from extras or a chooser result; when nothing is passed in, initViewsAndEvents falls
     * back to the user's own archive.
     */
    private String firstArchivesId;
    private String secondArchivesId;
    private AstroBaseSettingInfoEntity astroSetting;

    private CompositeHistoryRelationAdapter adapter;
    private CompositeListPresenterContract presenter;
    /**
     * Overwritten just before each delete dialog is built, so the dialog always shows the wording
     * chosen at that moment.
     */
    private String deleteConfirmText = "确定删除此合盘吗";
    /**
     * Data index (not adapter position) of the row whose delete was last requested;
     * onDeleteSuccess reads it.
     */
    private int removePosition;

    /**
     * Fills one header card from the archive stored under archivesId; an empty id or an unknown
     * archive leaves the card unchanged. The self archive gets a fixed label, and any other name
     * is shortened by keepArchivesNameLength to 6.
     */
    private void updateArchiveCard(String archivesId, boolean isSelf) {
        if (TextUtils.isEmpty(archivesId)) {
            return;
        }
        ArchivesInfo archivesInfo = org.koin.java.KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(archivesId);
        if (archivesInfo == null) {
            return;
        }
        String archivesName = "自己";
        if (archivesInfo.getIsself() != 1) {
            archivesName = StringUtil.keepArchivesNameLength(archivesInfo.getName(), 6);
        }
        String info = AstroResourceUtils.buildSunMoonRisingTextWithSeparator(
                astroSetting,
                archivesInfo.getSun(),
                archivesInfo.getMoon(),
                archivesInfo.getAsc(),
                "·");
        // Removes that character from every sign name in the joined "sun·moon·asc" text, leaving
        // shorter labels.
        info = info.replaceAll("座", "");
        String avatarUrl = StringUtil.getWholeUrl(archivesInfo.getAvatar());
        if (isSelf) {
            selfNameText.setText(archivesName);
            if (!TextUtils.isEmpty(info)) {
                selfInfoText.setText(info);
                // The avatar is loaded only when the sign text is non-empty, so a card without
                // sign data keeps its previous avatar.
                selfAvatar.loadCircleImage(avatarUrl, R.drawable.icon_avatar_default);
            }
            // Invite is offered only when the first card holds the signed-in user's own archive.
            if (archivesId.equals(UserInstance.INSTANCE.getMineArchivesId()))
                inviteButton.setVisibility(View.VISIBLE);
            else
                inviteButton.setVisibility(View.GONE);
        } else {
            partnerNameText.setText(archivesName);
            // Opaque ARGB colour applied once a partner has been chosen.
            partnerNameText.setTextColor(0xFF66434A);
            if (!TextUtils.isEmpty(info)) {
                partnerInfoText.setText(info);
                partnerInfoText.setVisibility(View.VISIBLE);
                partnerAvatar.loadCircleImage(avatarUrl, R.drawable.icon_avatar_default);
            }
        }
    }

    /**
     * Must run after the adapter exists, because the header is attached to it; the header then
     * occupies adapter position 0, ahead of every data row.
     */
    private void initHeaderView() {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_composite_astro_choice_header, null);
        selfLayout = (RelativeLayout) headerView.findViewById(R.id.layout_self);
        selfNameText = (TextView) headerView.findViewById(R.id.text_self);
        selfInfoText = (TextView) headerView.findViewById(R.id.text_self_info);
        selfAvatar = (GlideImageView) headerView.findViewById(R.id.avatar_view_self);
        partnerLayout = (RelativeLayout) headerView.findViewById(R.id.layout_partner);
        partnerNameText = (TextView) headerView.findViewById(R.id.text_partner);
        partnerInfoText = (TextView) headerView.findViewById(R.id.text_partner_info);
        partnerAvatar = (GlideImageView) headerView.findViewById(R.id.avatar_view_partner);
        analyzeButton = (Button) headerView.findViewById(R.id.button_analyze);
        emptyLayout = (RelativeLayout) headerView.findViewById(R.id.layout_composite_empty);
        inviteButton = headerView.findViewById(R.id.btnInvite);
        TextView empty_tv = headerView.findViewById(R.id.empty_tv);

        // CommonToolsKt runs one of the two lambdas: the first sets the relation wording, the
        // second the composite wording.
        CommonToolsKt.runByHuawei(
                () -> showRelationEmptyState(empty_tv),
                () -> showCompositeEmptyState(empty_tv)
        );

        inviteButton.setOnClickListener(this::onInviteClick);
        selfLayout.setOnClickListener(this::onSelfArchiveClick);
        partnerLayout.setOnClickListener(this::onPartnerArchiveClick);
        analyzeButton.setOnClickListener(this::onAnalyzeClick);
        adapter.addHeaderView(headerView);
    }

    /**
     * Makes the toolbar transparent over the list and fades it to white as the list scrolls.
     */
    private void initToolbar2() {
        layout_detail_toolbar.setBackgroundColor(Color.TRANSPARENT);
        CommonToolsKt.runByHuawei(
                this::setRelationTitle,
                this::setCompositeTitle
        );
        icon_save.setVisibility(View.GONE);
        icon_save.setText("名人合盘");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarBgColorUtils.setTransparentAndStatusbarDarkText(this);/* 设置沉浸式状态栏并修改图标文字 */
            StatusBarUtils.setFitSystemWindow(this, false);
            if (layout_detail_toolbar != null) {
                int statusheight = DisplayUtils.getStatusHeight(mContext);
                LogUtils.i("=====合盘选择statusbar==height=======" + statusheight);
                if (statusheight > 0) {
                    // Pushes toolbar content below the now-transparent status bar; a zero or
                    // negative height leaves the padding untouched.
                    layout_detail_toolbar.setPadding(0, statusheight, 0, 0);
                }
            }
        }
        final int scrollThreshold = DisplayUtils.dp2px(180);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int verticalOffeset = recyclerView.computeVerticalScrollOffset();
                LogUtils.i("======verticalOffeset=======" + verticalOffeset);
                if (verticalOffeset <= scrollThreshold) {
                    // Alpha grows linearly with the offset: at half the threshold, 255 × 0.5 =
                    // 127.5, which the int cast turns into 127.
                    layout_detail_toolbar.setBackgroundColor(Color.argb((int) (255f * verticalOffeset / scrollThreshold), 255, 255, 255));
                    toolbarTransparent = true;
                } else {
                    // Past the threshold, the flag stops the white colour from being set again on
                    // every scroll event.
                    if (toolbarTransparent) {
                        toolbarTransparent = false;
                        layout_detail_toolbar.setBackgroundColor(0xffffffff);
                    }
                }
            }
        });
    }

    /**
     * Returns null as Unit so it can serve as a Kotlin lambda.
     */
    private Unit showRelationEmptyState(TextView empty_tv) {
        analyzeButton.setText("关系解析");
        empty_tv.setText("暂无记录");
        inviteButton.setText("邀请好友一起解析");
        return null;
    }

    private Unit showCompositeEmptyState(TextView empty_tv) {
        empty_tv.setText("暂无合盘记录");
        inviteButton.setText("邀请好友一起合盘");
        return null;
    }

    private void onInviteClick(View view) {
        new XPopup.Builder(this).hasShadowBg(true).asCustom(new InviteFriendsDialog(mContext, 1)).show();
    }

    private void onSelfArchiveClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("forward_address_name", "合盘");
        // 2011 marks the first (self) card in onActivityResult.
        readyGoForResult(ArchivesChoiceAndPackageActivity.class, 2011, bundle);
        resetReferName("档案选择页");
    }

    private void onPartnerArchiveClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("forward_address_name", "合盘");
        // 2012 marks the second (partner) card in onActivityResult.
        readyGoForResult(ArchivesChoiceAndPackageActivity.class, 2012, bundle);
        resetReferName("档案选择页");
    }

    private Unit showSameArchiveRelationToast() {
        showToast("您选择的两个档案相同，不能进行关系解析哦！");
        return null;
    }

    private Unit showSameArchiveCompositeToast() {
        showToast("您选择的两个档案相同，不能进行合盘哦！");
        return null;
    }

    private void onAnalyzeClick(View view) {
        // Does nothing until both archives are chosen; choosing the same archive twice only shows
        // a toast.
        if (TextUtils.isEmpty(firstArchivesId) || TextUtils.isEmpty(secondArchivesId)) return;
        if (firstArchivesId.equals(secondArchivesId)) {
            CommonToolsKt.runByHuawei(
                    this::showSameArchiveRelationToast,
                    this::showSameArchiveCompositeToast
            );

        } else {
            Intent intent = new Intent(this, CompositeAstroResultActivity.class);
            intent.putExtra("archivesId1", firstArchivesId);
            intent.putExtra("archivesId2", secondArchivesId);
            intent.putExtra("forward_address_name", "合盘浏览页");
            // A RESULT_OK for 110 reloads the history list from the first page.
            startActivityForResult(intent, 110);
            resetReferName("合盘结果页");
        }
    }

    private Unit setRelationTitle() {
        icon_title.setText("双人关系");
        icon_composite_video.setVisibility(View.GONE);
        return null;
    }

    private Unit setCompositeTitle() {
        icon_title.setText("关系合盘");
        return null;
    }

    private Unit setDeleteRelationText() {
        deleteConfirmText = "确定删除此解析结果吗";
        return null;
    }

    private Unit setDeleteCompositeText() {
        deleteConfirmText = "确定删除此合盘吗";
        return null;
    }

    /**
     * Stores the position before asking the presenter to delete, because the success callback gets
     * no position of its own.
     */
    private Unit deleteRelationItem(int position, CompositeRelationShipItemEntity item) {
        if (presenter != null) {
            removePosition = position;
            presenter.deleteItem(item.getId());
        }
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_composite_astro_choice;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            firstArchivesId = extras.getString("archivesId1");
            secondArchivesId = extras.getString("archivesId2");
        }
    }

    @Override
    protected void initViewsAndEvents() {
        initToolbar2();
        // With no first archive passed in, the self card shows the signed-in user's archive.
        if (TextUtils.isEmpty(firstArchivesId)) {
            firstArchivesId = UserInstance.INSTANCE.getMineArchivesId();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is created before initHeaderView, which adds the header to it, and before
        // setAdapter.
        adapter = new CompositeHistoryRelationAdapter();
        initHeaderView();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        astroSetting = AstroResourceUtils.loadBaseSettingInfo(mContext);
        // The presenter is not assigned here; the field is filled only when setPresenter is called
        // with it.
        new CompositeListPresenter(this);
        // astroSetting is loaded just above because updateArchiveCard uses it to build the sign
        // text.
        updateArchiveCard(firstArchivesId, true);
        updateArchiveCard(secondArchivesId, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A chooser result replaces the id for that card only when it succeeds and carries data;
        // cancelling keeps the earlier choice.
        if (resultCode == Activity.RESULT_OK && requestCode == 2011 && data != null) {
            firstArchivesId = data.getStringExtra("archives_id");
            updateArchiveCard(firstArchivesId, true);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 2012 && data != null) {
            secondArchivesId = data.getStringExtra("archives_id");
            updateArchiveCard(secondArchivesId, false);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 110) {
            if (presenter != null) {
                presenter.loadList(true);
            }
        }
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.icon_composite_delete)
    public void onDeleteClick(View view) {
        // Only hides the video icon; no list data is touched.
        icon_composite_video.setVisibility(View.GONE);
    }

    @OnClick(R.id.icon_save)
    public void onIdentifyClick(View view) {
        resetReferName("名人合盘页");
        Bundle bundle = new Bundle();
        // Opens CombineActivity with the fixed celebrityId "1".
        bundle.putString("celebrityId", "1");
        readyGo(CombineActivity.class, bundle);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
        // The position is used directly as a data index here, while onDeleteSuccess adds one to
        // skip the header.
        CompositeRelationShipItemEntity item = adapter.getItem(position);
        if (view.getId() == R.id.history_item_ll) {
            Bundle bundle = new Bundle();
            bundle.putString("compositeId", item.getId());
            bundle.putString("forward_address_name", "合盘浏览页");
            readyGo(CompositeAstroResultActivity.class, bundle);
            resetReferName("合盘结果页");
        } else if (view.getId() == R.id.tv_delete) {
            // The wording is chosen before the dialog is built, since deleteConfirmText is read at
            // that moment.
            CommonToolsKt.runByHuawei(
                    this::setDeleteRelationText,
                    this::setDeleteCompositeText
            );
            // Confirming deletes through deleteRelationItem; the other dialog callbacks are left
            // null.
            DialogExtKt.newMessageChoiceDialog(this, deleteConfirmText, null, null, null, null, () -> deleteRelationItem(position, item)).show();
        }
    }

    @Override
    public void onLoadMore() {
        if (presenter != null) {
            presenter.loadList(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page on every resume, so returning from any other screen refreshes the
        // history; this relies on setPresenter having run.
        presenter.loadList(true);
    }

    @Override
    public void setPresenter(CompositeListPresenterContract presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void showCompositeList(boolean clearOldData, List<CompositeRelationShipItemEntity> dataList, boolean
            hasMore) {
        // Results arriving after the screen is destroyed or unbound are dropped.
        if (isDestroyed() || recyclerView == null) return;
        // A first-page load replaces the list and toggles the empty view, while a later page is
        // appended and leaves the empty view alone.
        if (clearOldData) {
            if (dataList != null && dataList.size() > 0) {
                emptyLayout.setVisibility(View.GONE);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
            }
            adapter.setList(dataList);
        } else {
            adapter.addData(dataList);
        }

        // hasMore keeps load-more active; otherwise the list shows that it has reached the end.
        if (hasMore) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void onDeleteSuccess() {
        if (adapter != null && emptyLayout != null) {
            // With more than one row, only that row goes: deleting data index 1 of 3 notifies
            // adapter position 2 and removes index 1.
            if (adapter.getData().size() > 1) {
                // +1 skips the header view
                adapter.notifyItemRemoved(removePosition + 1);
                adapter.getData().remove(removePosition);
            } else {
                // With a single row left, that row is removed, the whole list is redrawn and the
                // empty view is shown.
                adapter.getData().remove(0);
                adapter.notifyDataSetChanged();
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showLoadError(boolean showPageErrorUi, String msg) {
        if (isDestroyed() || recyclerView == null || adapter == null) return;
        // A page-level error with nothing listed becomes a toast; any other failure marks the
        // current load-more as failed so it can be retried.
        if (showPageErrorUi && adapter.getData().size() <= 0) {
            ToastUtils.showShortSafe(msg);
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void setProperties() {
        // Sets the event name before the base class uses it in setProperties.
        eventName = "SynastryView";
        super.setProperties();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShortSafe(message);
    }

    @OnClick(R.id.icon_composite_video)
    public void onVideoClick(View view) {
        // The MIME type is derived from the file extension of the video address, so the system
        // picks a matching viewer for ACTION_VIEW.
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl("https://oss.videohost.example/test/example_video/关系合盘功能简介.mp4");
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("https://oss.videohost.example/test/example_video/关系合盘功能简介.mp4"), mimeTypeFromExtension);
        startActivity(intent);
    }
}
