/*
 * Drives the 鉴爱 home screen, where a header above a paged history list lets the user pick a left
 * and a right archive. The button checks the pair, then opens a WeChat share dialog, and a
 * successful share leads to the result page. Data comes from an IdentifyLovePresenterContract, which binds
 * itself through setPresenter and reports back through showHistory, showLoadError, setShareInfo
 * and onRecordDeleted. Archive picks return through onActivityResult, while WeChat-archive
 * deletions and share successes arrive as EventBus events. The share flags set in onShareStarted
 * are consumed either by the success event or by the next onResume.
 */
package com.talletra.goddess.ui.mine.composite.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import eventbus.EventBusHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.composite.IdentifyShareInfoEntity;
import com.talletra.goddess.beans.composite.IndentifyLoveHistoryEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.utils.statusbar.StatusBarBgColorUtils;
import com.mivizo.project.mvvm.core.util.StatusBarUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.archives.activity.ArchivesAndWechatInfoActivity;
import com.talletra.goddess.ui.mine.activity.WebViewActivity;
import com.talletra.goddess.ui.mine.composite.adapter.IdentifyLoveHistoryAdapter;
import com.talletra.goddess.ui.mine.composite.view.BottomWechatShareView;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.ShareManager;

import app.composite.contract.IdentifyLovePresenterContract;


import java.util.List;

import org.json.JSONException;
import org.koin.java.KoinJavaComponent;
import app.composite.contract.IdentifyLoveView;

/**
 * @description 鉴爱首页
 */
public class IdentifyLoveActivity extends BaseActivity implements View.OnClickListener, IdentifyLoveView, OnItemChildClickListener, OnLoadMoreListener, ShareManager.ShareCallback {
    /**
     * These four views are assigned by IdentifyLoveActivity_ViewBinding. The header views declared
     * below are looked up by hand in initViewsAndEvents, because they come from a separately
     * inflated header layout.
     */
    @BindView(2131365291)
    Toolbar layout_base_toolbar_view;
    @BindView(2131364147)
    TextView icon_title;
    @BindView(2131364138)
    TextView icon_save;
    @BindView(2131363911)
    RecyclerView history_recyclerview;

    //控件声明
    private GlideImageView leftAvatarView, rightAvatarView;
    private TextView leftNameView;
    private TextView rightNameText;
    private ImageView rightAddIcon;

    private Button identifyButton;
    private TextView emptyHintText;

    //档案相关信息
    private String leftArchivesId, leftWechatArchivesId, rightArchivesId, rightWechatArchivesId;
    /**
     * Each side is named by an archive id, a WeChat archive id or both, and identify needs at
     * least one of them per side. The name, avatar and sign fields feed refreshArchiveView.
     */
    private String leftAvatar, rightAvatar, leftName, rightName, leftSign, rightSign;
    /**
     * True when a side's archive type is neither 1 nor 2, which makes the identify button refuse
     * with a toast. A pick from the archive chooser always resets it to false.
     */
    private boolean leftUnavailable, rightUnavailable;
    /**
     * Loaded in initViewsAndEvents before loadLeftArchive, which passes it to
     * buildSunMoonRisingText.
     */
    private AstroBaseSettingInfoEntity astroSetting;

    //微信分享状态
    private boolean resumed, pendingShareResult, showResultOnResume;
    /**
     * Created on the first identify click that passes all checks, then reused. showResultOnResume,
     * set by onShareStarted, makes the next onResume open the result page unless the share-success
     * event has already opened it and cleared the flag.
     */
    private BottomWechatShareView shareView;
    /**
     * Filled by the presenter through setShareInfo; while it is null the identify button only
     * shows a failure toast.
     */
    private IdentifyShareInfoEntity shareInfo;

    private IdentifyLoveHistoryAdapter historyAdapter;
    /**
     * Position of the last child-clicked history row, kept so onRecordDeleted knows which row to
     * drop; it is set to -1 after a removal.
     */
    private int clickedPosition;
    private IdentifyLovePresenterContract presenter;

    /**
     * 重置档案选择：reset 为 true 时清空右档案，否则左档案改回当前用户档案
     */
    private void resetRightArchive(boolean reset) {
        if (reset) {
            rightArchivesId = null;
            rightWechatArchivesId = null;
            rightName = null;
            rightAvatar = null;
            rightSign = null;
            rightNameText.setText("添加档案");
            rightAvatarView.loadLocalImage(2131232947);
            rightAddIcon.setVisibility(View.VISIBLE);
        } else {
            // This branch restores the left side to the user's own archive and drops any WeChat
            // id. If there is no user archive info, the left side stays unchanged.
            ArchivesInfo info = UserInstance.INSTANCE.getArchivesInfo();
            if (info != null) {
                leftArchivesId = info.getId();
                leftWechatArchivesId = null;
                // The type check is made here too, so the flag still reflects the user's archive
                // if the lookup in loadLeftArchive fails and clears the id.
                leftUnavailable = !(info.getType() == 1 || info.getType() == 2);
                loadLeftArchive();
            }
        }
    }

    /**
     * 进入鉴爱结果页
     */
    private void goToResultPage() {
        LogUtils.i("==========点击分享&鉴定进入鉴爱结果页=======");
        Bundle extras = new Bundle();
        extras.putString("archivesId1", leftArchivesId);
        extras.putString("wechatArchivesId1", leftWechatArchivesId);
        extras.putString("archivesId2", rightArchivesId);
        extras.putString("wechatArchivesId2", rightWechatArchivesId);
        extras.putString("forward_address_name", "鉴爱");
        // Uses the update request code, so a RESULT_OK return makes onActivityResult reload the
        // first history page.
        readyGoForResult(IdentifyLoveResultActivity.class, BaseRequestCode.IDENTIFY_LOVE_UPDATE_REQUESTCODE, extras);
        resetReferName("鉴爱结果");
    }

    /**
     * 刷新档案显示
     */
    private void refreshArchiveView(boolean isRight) {
        if (isRight) {
            if (!TextUtils.isEmpty(rightAvatar)) {
                rightAvatarView.loadCircleImage(StringUtil.getWholeUrl(rightAvatar), 2131231940);
            } else {
                try {
                    // The second character of the sign text is taken as the sun sign. A null or
                    // one-character sign throws, the exception is printed and the avatar keeps its
                    // previous image, while the name below is still updated.
                    String sunSign = rightSign.substring(1, 2);
                    rightAvatarView.loadLocalCircleImage(AstroResourceUtils.getSignIconResByName(sunSign), 2131231732);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            rightNameText.setText(StringUtil.keepArchivesNameLength(rightName, 3));
            rightAddIcon.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(leftAvatar)) {
                leftAvatarView.loadCircleImage(StringUtil.getWholeUrl(leftAvatar), 2131231940);
            } else {
                try {
                    // Same rule as the right side: a null or too-short leftSign leaves the avatar
                    // unchanged.
                    String sunSign = leftSign.substring(1, 2);
                    leftAvatarView.loadLocalCircleImage(AstroResourceUtils.getSignIconResByName(sunSign), 2131231732);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            leftNameView.setText(StringUtil.keepArchivesNameLength(leftName, 3));
        }
    }

    private void loadLeftArchive() {
        // With no left id nothing is looked up, but the click listeners below are still installed.
        if (!TextUtils.isEmpty(leftArchivesId)) {
            ArchivesListManager manager = KoinJavaComponent.get(ArchivesListManager.class);
            // The id is resolved against the local archive list. An unknown id is dropped, so
            // identify later asks the user to choose unless a WeChat archive id is set.
            ArchivesInfo info = manager.getArchivesInfo(leftArchivesId);
            if (info != null) {
                leftAvatar = info.getAvatar();
                // An archive with isself equal to 1 is labelled 自己 instead of by its stored name.
                leftName = info.getIsself() == 1 ? "自己" : info.getName();
                leftSign = AstroResourceUtils.buildSunMoonRisingText(astroSetting, info.getSun(), info.getMoon(), info.getAsc());
                leftUnavailable = !(info.getType() == 1 || info.getType() == 2);
                refreshArchiveView(false);
            } else {
                leftArchivesId = null;
            }
        }
        // Listeners are set on every call, including the call from resetRightArchive; setting this
        // again just replaces the same listener.
        leftAvatarView.setOnClickListener(this);
        rightAvatarView.setOnClickListener(this);
        identifyButton.setOnClickListener(this);
    }

    private void initToolbar() {
        layout_base_toolbar_view.setBackgroundColor(Color.TRANSPARENT);
        icon_title.setText("鉴爱");
        icon_save.setVisibility(View.VISIBLE);
        icon_save.setText("鉴爱说明");
        // Below Android M none of the status-bar styling or scroll fading is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarBgColorUtils.setTransparentAndStatusbarDarkText(this);
            StatusBarUtils.setFitSystemWindow(this, false);
            if (layout_base_toolbar_view != null) {
                //获取状态栏高度
                int statusHeight = DisplayUtils.getStatusHeight(mContext);
                if (statusHeight > 0) {
                    layout_base_toolbar_view.setPadding(0, statusHeight, 0, 0);
                }
            }
            // The fade distance is 80 dp converted to pixels.
            int threshold = DisplayUtils.dp2px(80);
            history_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                private boolean toolbarTransparent;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    //滑动距离
                    int offset = recyclerView.computeVerticalScrollOffset();
                    if (offset <= threshold) {
                        //透明变色开始
                        int alpha = (int) (offset * 255.0f / threshold);
                        layout_base_toolbar_view.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                        toolbarTransparent = true;
                    } else {
                        // The flag makes the solid white background get set only once after the
                        // offset passes the threshold, not on every scroll event.
                        if (toolbarTransparent) {
                            toolbarTransparent = false;
                            layout_base_toolbar_view.setBackgroundColor(Color.WHITE);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onShareStarted() {
        // showResultOnResume makes onResume open the result page when the user comes back, unless
        // a matching success event clears it first.
        pendingShareResult = true;
        showResultOnResume = true;
    }

    @Override
    public void showLoadError(boolean isFirstLoad, String errorMsg) {
        // Presenter callbacks may arrive after the activity is destroyed or unbound, and they are
        // ignored then.
        if (isDestroyed() || history_recyclerview == null) return;
        // A first-page failure turns the empty hint into a retry that reloads page one; a
        // later-page failure only marks the adapter's load-more as failed.
        if (isFirstLoad) {
            emptyHintText.setVisibility(View.VISIBLE);
            emptyHintText.setText(getString(R.string.getdata_error_hint));
            emptyHintText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (presenter != null) {
                        presenter.loadHistory(true);
                    }
                }
            });
        } else {
            historyAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void setPresenter(IdentifyLovePresenterContract presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            // Optional starting archive for the left side; when it is missing, initViewsAndEvents
            // falls back to the user's own archive id.
            leftArchivesId = extras.getString("archivesId");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558575;
    }

    @Override
    protected void initViewsAndEvents() {
        // Order matters: astroSetting must be loaded and the header views looked up before
        // loadLeftArchive uses them.
        initToolbar();
        astroSetting = AstroResourceUtils.loadBaseSettingInfo(mContext);
        if (TextUtils.isEmpty(leftArchivesId)) {
            leftArchivesId = UserInstance.INSTANCE.getMineArchivesId();
        }
        history_recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        historyAdapter = new IdentifyLoveHistoryAdapter();
        // The header holds the two archive slots, the identify button and the empty hint. It is
        // added as the adapter's header, so it scrolls with the history list.
        View headerView = LayoutInflater.from(mContext).inflate(2131559464, null);
        leftAvatarView = headerView.findViewById(R.id.left_avatar_view);
        leftNameView = headerView.findViewById(R.id.left_name_text);
        rightAvatarView = headerView.findViewById(R.id.right_avatar_view);
        rightNameText = headerView.findViewById(R.id.right_name_text);
        rightAddIcon = headerView.findViewById(R.id.right_add_icon);
        identifyButton = headerView.findViewById(R.id.identify_button);
        emptyHintText = headerView.findViewById(R.id.empty_hint_text);
        historyAdapter.addHeaderView(headerView);
        history_recyclerview.setAdapter(historyAdapter);
        historyAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        historyAdapter.setOnItemChildClickListener(this);
        loadLeftArchive();

        // Presenter 在构造时通过 setPresenter 绑定到本页面
        new app.composite.IdentifyLovePresenter(this);
        // presenter is used right away, so the constructor call above must already have bound it
        // through setPresenter.
        presenter.loadHistory(true);
        // Until setShareInfo delivers the result, the identify button reports a share-info
        // failure.
        presenter.loadShareInfo();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result can be delivered after the activity is destroyed, and nothing is updated then.
        if (isDestroyed()) {
            return;
        }
        // Picker results carry the id, WeChat id, name, avatar and sign directly. No archive
        // lookup is needed, and the side is marked available.
        if (resultCode == RESULT_OK && requestCode == BaseRequestCode.ARCHIVES_LEFT_CHOICE_REQUESTCODE && data != null) {
            leftArchivesId = data.getStringExtra("archivesId");
            leftWechatArchivesId = data.getStringExtra("wechatArchivesId");
            leftName = data.getStringExtra("astroName");
            leftAvatar = data.getStringExtra("astroAvatar");
            leftSign = data.getStringExtra("astroSign");
            leftUnavailable = false;
            refreshArchiveView(false);
        } else if (resultCode == RESULT_OK && requestCode == BaseRequestCode.ARCHIVES_RIDGT_CHOICE_REQUESTCODE && data != null) {
            rightArchivesId = data.getStringExtra("archivesId");
            rightWechatArchivesId = data.getStringExtra("wechatArchivesId");
            rightName = data.getStringExtra("astroName");
            rightAvatar = data.getStringExtra("astroAvatar");
            rightSign = data.getStringExtra("astroSign");
            rightUnavailable = false;
            refreshArchiveView(true);
        } else if (resultCode == RESULT_OK && requestCode == BaseRequestCode.IDENTIFY_LOVE_UPDATE_REQUESTCODE) {
            if (presenter != null) {
                presenter.loadHistory(true);
            }
        }
    }

    @OnClick(2131364075)
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_avatar_view) {
            //选择左档案
            leftAvatarView.setClickable(false);
            // The avatar was made unclickable just above, so a double tap cannot open the chooser
            // twice; onResume makes it clickable again.
            Bundle extras = new Bundle();
            extras.putString("returnPage", "identify_love");
            extras.putString("forward_address_name", "鉴爱");
            readyGoForResult(ArchivesAndWechatInfoActivity.class, BaseRequestCode.ARCHIVES_LEFT_CHOICE_REQUESTCODE, extras);
            resetReferName("档案选择页");
        } else if (id == R.id.right_avatar_view) {
            //选择右档案
            rightAvatarView.setClickable(false);
            // Same as the left slot, but with the right-choice request code so onActivityResult
            // fills the right side.
            Bundle extras = new Bundle();
            extras.putString("returnPage", "identify_love");
            extras.putString("forward_address_name", "鉴爱");
            readyGoForResult(ArchivesAndWechatInfoActivity.class, BaseRequestCode.ARCHIVES_RIDGT_CHOICE_REQUESTCODE, extras);
            resetReferName("档案选择页");
        } else if (id == R.id.identify_button) {
            //分享鉴定
            if (leftUnavailable || rightUnavailable) {
                showToast("事件和卜卦不可参与鉴爱");
                return;
            }
            // Each side needs an archive id or a WeChat archive id. For example, a left side with
            // only a WeChat id and a right side with neither stops here.
            if ((TextUtils.isEmpty(leftArchivesId) && TextUtils.isEmpty(leftWechatArchivesId)) || (TextUtils.isEmpty(rightArchivesId) && TextUtils.isEmpty(rightWechatArchivesId))) {
                showToast("请选择鉴定人");
                return;
            }
            // The pair passes if the left archive id is set and differs from the right one, or if
            // the left WeChat id is set and differs from the right one. Both archive ids a with no
            // WeChat ids is rejected. Left a against a right side with only WeChat id w passes,
            // because a does not equal the null right archive id.
            if (!((!TextUtils.isEmpty(leftArchivesId) && !leftArchivesId.equals(rightArchivesId)) || (!TextUtils.isEmpty(leftWechatArchivesId) && !leftWechatArchivesId.equals(rightWechatArchivesId)))) {
                showToast("不能对相同的两个档案进行鉴定~");
                return;
            }
            if (shareView == null) {
                shareView = new BottomWechatShareView(this, this);
            }
            // The invite is tied to the user's own archive, not to the selected pair; without its
            // id no share is offered.
            ArchivesInfo info = UserInstance.INSTANCE.getArchivesInfo();
            if (info != null && !TextUtils.isEmpty(info.getId())) {
                if (shareInfo != null) {
                    // The token source is the text rid=<own archive id>, passed through
                    // encryptOptionalBase64 with true and appended to the invite address.
                    StringBuilder tokenBuilder = new StringBuilder();
                    tokenBuilder.append("rid");
                    tokenBuilder.append("=");
                    tokenBuilder.append(info.getId());
                    String token = AstroResourceUtils.encryptOptionalBase64(tokenBuilder.toString(), true);
                    // This tag travels with the share and is compared in onEventComming to
                    // recognise a share success from this page.
                    String shareCallback = "鉴爱-邀请分享";
                    shareView.showShareDialog(
                            "https://share.app-host.example/web/identify_love/add?token=" + token + "&is_encode=2",
                            shareInfo.getShare_title(),
                            shareInfo.getShare_introduction(),
                            shareInfo.getShare_img(),
                            shareCallback
                    );
                } else {
                    showToast("分享信息获取失败");
                }
            } else {
                showToast("您的档案数据获取失败，去档案列表刷新重试吧~");
            }
        }
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // A success carrying this page's tag opens the result page at once and clears
        // showResultOnResume, so onResume does not open it a second time.
        if (eventCenter.getEventCode() == BaseRequestCode.WECHAT_SHARE_SUCCESS_EVENTCODE) {
            //鉴爱邀请成功
            String shareCallback = (String) eventCenter.getData();
            if (!TextUtils.isEmpty(shareCallback) && "鉴爱-邀请分享".equals(shareCallback)) {
                pendingShareResult = false;
                goToResultPage();
                showResultOnResume = false;
                LogUtils.e("events share 分享");

            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.WECHAT_ARCHIVES_DELETE_ENENTCODE) {
            //删除微信档案
            String wechatArchivesId = (String) eventCenter.getData();
            // A deleted WeChat archive is removed from whichever side holds it. The left side
            // falls back to the user's archive and the right side to the empty add-archive slot.
            // Both checks run, so if both sides use that id, both are reset.
            if (!TextUtils.isEmpty(leftWechatArchivesId) && leftWechatArchivesId.equals(wechatArchivesId)) {
                resetRightArchive(false);
            }
            if (!TextUtils.isEmpty(rightWechatArchivesId) && rightWechatArchivesId.equals(wechatArchivesId)) {
                resetRightArchive(true);
            }
        }
    }

    @OnClick(2131364138)
    public void onExplainClick(View view) {
        Bundle extras = new Bundle();
        extras.putString("address", "https://share.app-host.example/web/identify_love/explain");
        extras.putString("forward_address_name", "鉴爱");
        readyGo(WebViewActivity.class, extras);
        resetReferName("鉴爱说明");
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Stored before the branch, so a later onRecordDeleted removes this row.
        clickedPosition = position;
        IndentifyLoveHistoryEntity entity = historyAdapter.getItem(position);
        int id = view.getId();
        if (id == R.id.report_text || id == R.id.scanning_button) {
            Bundle extras = new Bundle();
            extras.putString("archivesId1", entity.getRid1());
            extras.putString("wechatArchivesId1", entity.getWid1());
            extras.putString("archivesId2", entity.getRid2());
            extras.putString("wechatArchivesId2", entity.getWid2());
            extras.putString("forward_address_name", "鉴爱");
            if (id == R.id.scanning_button) {
                // 重新鉴定: as goToResultPage, the result's RESULT_OK reloads the history.
                readyGoForResult(IdentifyLoveResultActivity.class, BaseRequestCode.IDENTIFY_LOVE_UPDATE_REQUESTCODE, extras);
            } else {
                readyGo(IdentifyLoveResultActivity.class, extras);
            }
            resetReferName("鉴爱结果");
        } else if (id == R.id.tv_delete) {
            // Deletes the row's record; onRecordDeleted then removes the row.
            if (presenter != null) {
                presenter.submitIdentify(entity.getRid1(), entity.getWid1(), entity.getRid2(), entity.getWid2());
            }
        }
    }

    @Override
    public void onLoadMore() {
        if (presenter != null) {
            // Requests the next history page; showHistory appends it, or showLoadError marks the
            // load as failed.
            presenter.loadHistory(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.i("===========onRestart===========");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the avatar slots that were disabled when the chooser opened.
        leftAvatarView.setClickable(true);
        rightAvatarView.setClickable(true);
        pendingShareResult = false;
        resumed = true;
        // Registers with EventBus on resume if not yet registered, so share-success and
        // archive-delete events reach onEventComming.
        if (isBindEventBusHere()) {
            //注册EventBus
            if (!EventBusHelper.getDefault().isRegistered(this)) {
                EventBusHelper.getDefault().register(this);
            }
        }
        // Runs when onShareStarted set the flag and no success event cleared it. Coming back from
        // the share is then treated as a success, and the result page opens once.
        if (showResultOnResume) {
            showResultOnResume = false;
            ToastUtils.showShort("微信分享成功~");
            goToResultPage();
        }
    }

    @Override
    public void setShareInfo(IdentifyShareInfoEntity info) {
        this.shareInfo = info;
    }

    @Override
    public void setProperties() {
        eventName = "IdentifyLoveView";
        super.setProperties();
        // Nothing is added when properties is still null after the base call; otherwise the view
        // is marked as a first-time visit.
        if (properties == null) return;
        try {
            properties.put("$is_first_time", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRecordDeleted() {
        if (isDestroyed()) {
            return;
        }
        // A row is removed only when one was remembered and still exists. clickedPosition is then
        // reset to -1, so a repeated callback cannot delete another row. The success toast is
        // shown even when no row was removed.
        if (historyAdapter != null && clickedPosition > -1 && historyAdapter.getData().size() > clickedPosition) {
            historyAdapter.getData().remove(clickedPosition);
            clickedPosition = -1;
            historyAdapter.notifyDataSetChanged();
            if (historyAdapter.getData().size() <= 0) {
                emptyHintText.setVisibility(View.VISIBLE);
                emptyHintText.setText(getString(2131886475));
            }
        }
        showToast("删除成功");
    }

    @Override
    public void showHistory(boolean isFirstLoad, List<IndentifyLoveHistoryEntity> data, boolean hasMore) {
        if (isDestroyed() || history_recyclerview == null) return;
        // A non-empty first page replaces the list and hides the empty hint; later pages are
        // appended.
        if (data != null && data.size() > 0) {
            if (isFirstLoad) {
                emptyHintText.setVisibility(View.GONE);
                historyAdapter.setList(data);
            } else {
                historyAdapter.addData(data);
            }
        } else {
            // An empty first page shows the no-data hint and removes the retry listener left by
            // showLoadError, so tapping the hint no longer reloads.
            if (isFirstLoad) {
                emptyHintText.setVisibility(View.VISIBLE);
                emptyHintText.setText(getString(2131886475));
                emptyHintText.setOnClickListener(null);
            }
        }
        // hasMore decides whether load-more is completed and stays available, or is ended.
        if (hasMore) {
            historyAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            historyAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
