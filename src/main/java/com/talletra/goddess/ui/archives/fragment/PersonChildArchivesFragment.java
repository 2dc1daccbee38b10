/*
 * Shows the persons in one archive package and decides what happens when one is chosen, based on
 * the returnPage argument. Depending on that value it returns the archive as the activity result,
 * posts events on EventBus, or opens another screen. It also runs an unlock flow driven by
 * RecodeOrdersNum. When unlock_num is positive, the user goes to BuyOrderListActivity with request
 * code 1001, and a successful return leads to a confirm dialog that calls presenter.blockArchive.
 * Changes to package membership go through the presenter and ArchivesListManager and are broadcast
 * as REFRESH_ARCHIVES_PACKAGE. packageId comes from readArguments and is passed to
 * FilterArchivesPresenter in initPresenter, so the arguments must be read first.
 */
package com.talletra.goddess.ui.archives.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import org.greenrobot.eventbus.EventBus;

import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.kt.ui.astrolable.activity.AstroSingleActivity;
import com.talletra.goddess.kt.ui.home.BuyOrderListActivity;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.model_bean.home.RecodeOrdersNum;
import com.talletra.goddess.ui.archives.adapter.PersonArchivesAdapter;
import com.talletra.goddess.ui.archives.view.ArchivesMenuView;
import com.talletra.goddess.ui.main.kotlin.activity.SelfTestActivity;
import com.talletra.goddess.util.CommonToolsKt;
import com.mivizo.project.mvvm.core.widget.dialog.DialogExtKt;
import com.mivizo.project.mvvm.core.widget.dialog.DialogController;

import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

import app.archives.presenter.FilterArchivesPresenter;

import win.regin.user.UserInfoUtils;

public class PersonChildArchivesFragment extends BasePersonArchivesFragment {
    /**
     * Assigned only in the unlock_num > 0 branch of onOrdersNumLoaded; onActivityResult shows its
     * follow-up dialog only when this is non-null.
     */
    private AlertDialog unlockDialog;
    /**
     * Last loaded order counts; its title is reused in the follow-up dialog after returning from
     * the order list.
     */
    private RecodeOrdersNum ordersNum;
    /**
     * Stays -1 only when no argument bundle arrives. A bundle without the "packageId" key yields 0
     * from getLong instead.
     */
    private long packageId = -1;

    /**
     * Used as the first branch of runIfHg: it opens AstroSingleActivity when the user's uid flag
     * is set and SelfTestActivity otherwise, and returns null as the Kotlin Unit result.
     */
    private Unit openAstroOrSelfTest(Bundle bundle) {
        if (UserInfoUtils.INSTANCE.isUidFlag()) {
            readyGo(AstroSingleActivity.class, bundle);
        } else {
            readyGo(SelfTestActivity.class, bundle);
        }
        return null;
    }

    private Unit openAstroSingle(Bundle bundle) {
        readyGo(AstroSingleActivity.class, bundle);
        return null;
    }

    /**
     * Dialog for the case unlock_num <= 0: confirming calls blockArchive straight away, without
     * going through the order list.
     */
    private Unit showPaidUnlockDialog(DialogController dialog) {
        dialog.leftButton(
                "取消",
                16f,
                2,
                Color.parseColor("#24252A"),
                view -> closeDialogFromCancel(dialog, (View) view)
        );

        dialog.rightButton(
                "确定",
                16f,
                2,
                Color.parseColor("#00d8d3"),
                view -> confirmUnlock(dialog, (View) view)
        );
        return null;
    }

    /**
     * This helper and the other two static close helpers only dismiss the dialog; they differ only
     * in which dialog wires them.
     */
    private static Unit closeDialog(DialogController dialogController, View v) {
        dialogController.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Passes pendingArchivesId as the "rid" extra and starts the order list with request code
     * 1001, which onActivityResult matches. The dialog is left open here; onActivityResult
     * dismisses it.
     */
    private Unit openBuyOrderList(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("rid", pendingArchivesId);
        Intent intent = new Intent(mContext, BuyOrderListActivity.class);
        intent.putExtra("rid", pendingArchivesId);
        startActivityForResult(intent, 1001);
        return Unit.INSTANCE;
    }

    /**
     * Dialog for the case unlock_num > 0: confirming opens the order list instead of unlocking
     * directly.
     */
    private Unit showUnlockDialog(DialogController dialog) {
        dialog.leftButton(
                "取消",
                16f,
                2,
                Color.parseColor("#24252A"),
                view -> closeDialog(dialog, (View) view)
        );

        dialog.rightButton(
                "确定",
                16f,
                2,
                Color.parseColor("#00d8d3"),
                view -> openBuyOrderList((View) view)
        );
        return null;
    }

    private static Unit closeDialogFromCancel(DialogController dialogView, View v) {
        dialogView.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Unlocks with the archive id remembered in pendingArchivesId, then closes the dialog.
     */
    private Unit confirmUnlock(DialogController dialogView, View v) {
        presenter.blockArchive(pendingArchivesId);
        dialogView.dismiss();
        return Unit.INSTANCE;
    }

    private static Unit closeDialogFromConfirm(DialogController dialogView, View v) {
        dialogView.dismiss();
        return Unit.INSTANCE;
    }

    private Unit confirmUnlockOrder(DialogController dialogView, View v) {
        presenter.blockArchive(pendingArchivesId);
        dialogView.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Follow-up dialog shown after the order list returns RESULT_OK; confirming calls blockArchive
     * for pendingArchivesId.
     */
    private Unit showConfirmDialog(DialogController dialog) {
        dialog.leftButton(
                "取消",
                16f,
                2,
                Color.parseColor("#24252A"),
                dialogView -> closeDialogFromConfirm(dialog, (View) dialogView)
        );

        dialog.rightButton(
                "确定",
                16f,
                2,
                Color.parseColor("#00d8d3"),
                dialogView -> confirmUnlockOrder(dialog, (View) dialogView)
        );
        return null;
    }

    @Override
    public void onChoiceSaved(Bundle bundle) {
        // For "astrolable" and "compositeExplain" the chosen bundle is returned as RESULT_OK and
        // the activity finishes. For any other returnPage only the event below is sent.
        if ("astrolable".equals(returnPage)) {
            Intent intent = new Intent();
            intent.putExtras(bundle);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else if ("compositeExplain".equals(returnPage)) {
            Intent intent = new Intent();
            intent.putExtras(bundle);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
        // Always posted, so listeners receive the chosen bundle even when no activity result was
        // set.
        EventBus.getDefault().post(new EventCenter<>(BaseRequestCode.ARCHIVES_COMPOSITE_CHOICE_FINISH_EVENTCODE, bundle));
    }

    @Override
    public void showEmptyState() {
        showEmpty(getString(2131886727));
    }

    @Override
    public void openArchivesPage(Bundle extras, String id) {
        // The inner branch is taken for any returnPage outside these six values, including null.
        // For null no inner case matches, so choosing an archive then does nothing.
        if (!"astrolable".equals(returnPage) && !"baziH5".equals(returnPage) && !"identify_love".equals(returnPage) && !"fortune".equals(returnPage) && !"custom_report".equals(returnPage) && !"composite_report".equals(returnPage)) {
            if ("compositeExplain".equals(returnPage)) {
                Intent intent = new Intent();
                intent.putExtras(extras);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                EventBus.getDefault().post(new EventCenter<>(BaseRequestCode.ARCHIVES_COMPOSITE_CHOICE_FINISH_EVENTCODE, extras));
            } else if ("natalExplain".equals(returnPage) || "natal_predict".equals(returnPage)) {
                EventBus.getDefault().post(new EventCenter<>(BaseRequestCode.ARCHIVES_NATAL_CHOICE_FINISH_EVENTCODE, extras));
                Intent intent = new Intent();
                intent.putExtras(extras);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                // finish() only schedules the activity to close, so deleteArchive still runs after
                // it.
                presenter.deleteArchive(id);
            } else if ("main_astrolabe".equals(returnPage)) {
                EventBus.getDefault().post(new EventCenter<>(BaseRequestCode.ARCHIVES_NATAL_CHOICE_FINISH_EVENTCODE, extras));
                Intent intent = new Intent();
                intent.putExtras(extras);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                presenter.deleteArchive(id);
            } else if ("acgmap".equals(returnPage)) {
                // "acgmap" posts the natal-finish event with null data and passes only the id
                // through a separate callback event; no activity result is set.
                EventBus.getDefault().post(new EventCenter<>(BaseRequestCode.ARCHIVES_NATAL_CHOICE_FINISH_EVENTCODE, null));
                EventBus.getDefault().post(new EventCenter<>(BaseRequestCode.ARCHIVES_CHOICE_CALLBACK_EVENTCODE, id));
                getActivity().finish();
                presenter.deleteArchive(id);
            } else if ("place_order".equals(returnPage)) {
                EventBus.getDefault().post(new EventCenter<>(BaseRequestCode.PLACE_ORDER_ARCHIVES_SWITCH_REQUESTCODE, id));
                EventBus.getDefault().post(new EventCenter<>(BaseRequestCode.ARCHIVES_NATAL_CHOICE_FINISH_EVENTCODE, null));
                // Of all the branches, only this one checks getActivity() for null before
                // finishing.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            } else if ("toastro".equals(returnPage)) {
                // runIfHg picks one of two lambdas: the first chooses between astro and self-test
                // by the uid flag, and the second always opens AstroSingleActivity.
                CommonToolsKt.runIfHg(() -> openAstroOrSelfTest(extras), () -> openAstroSingle(extras));
            }
        } else {
            // For the six listed pages, fromArchives decides between opening AstroSingleActivity
            // and returning the bundle as the result. In both cases the archive is deleted and the
            // natal-finish event is posted.
            if (fromArchives) {
                readyGo(AstroSingleActivity.class, extras);
            } else {
                Intent intent = new Intent();
                intent.putExtras(extras);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
            presenter.deleteArchive(id);
            EventBus.getDefault().post(new EventCenter<>(BaseRequestCode.ARCHIVES_NATAL_CHOICE_FINISH_EVENTCODE, extras));
        }
    }

    @Override
    public void readArguments(Bundle bundle) {
        // With a null bundle every field keeps its previous value, so packageId stays -1.
        if (bundle != null) {
            checkMode = bundle.getBoolean("isCheck");
            returnPage = bundle.getString("returnPage");
            fromArchives = bundle.getBoolean("fromArchives", false);
            checkedArchivesId1 = bundle.getString("checkedArchivesId1");
            checkedArchivesId2 = bundle.getString("checkedArchivesId2");
            packageId = bundle.getLong("packageId");
            LogUtils.e("====packageId:==" + packageId);
            isCompositeReport = bundle.getBoolean("isCompositeReport");
            // The argument keys differ from the field names: "isBeldaZoSelect" fills multiSelect
            // and "isNotInSelect" fills excludeEnabled, and both default to false.
            multiSelect = bundle.getBoolean("isBeldaZoSelect", false);
            excludeEnabled = bundle.getBoolean("isNotInSelect", false);
            LogUtils.e("========packageId===" + packageId);
        }
    }

    @Override
    public void onOrdersNumLoaded(RecodeOrdersNum bean) {
        this.ordersNum = bean;
        // Only this branch stores its dialog. In the paid branch unlockDialog stays as it was, so
        // a later 1001 result shows no follow-up for it.
        if (bean.getUnlock_num() > 0) {
            unlockDialog = DialogExtKt.newTitleMessageDialog(mContext, bean.getTitle(), bean.getDes(), dialogView -> showUnlockDialog(dialogView)).show();
        } else {
            DialogExtKt.newTitleMessageDialog(mContext, bean.getTitle(), bean.getDes(), dialogView -> showPaidUnlockDialog(dialogView)).show();
        }
    }

    @Override
    public void initPresenter() {
        new FilterArchivesPresenter(mContext, this, packageId);
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void createAdapter() {
        adapter = new PersonArchivesAdapter(checkMode, true);
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("======onActivityResult======" + requestCode + "=======" + unlockDialog);
        // 1001 is the request code used by openBuyOrderList; the follow-up appears only when the
        // unlock dialog from that flow exists.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (null != unlockDialog) {
                unlockDialog.dismiss();
                // ordersNum is non-null here, because unlockDialog is assigned only in
                // onOrdersNumLoaded, right after ordersNum.
                DialogExtKt.newTitleMessageDialog(mContext, ordersNum.getTitle(), getString(2131886296), dialog -> {
                    showConfirmDialog(dialog);
                    return null;
                }).show();
            }
        }
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        if (eventCenter.getEventCode() == BaseRequestCode.REFRESH_ARCHIVES_PACKAGE_LIST) {
            // The event data is unboxed to long, so data that is missing or not a Long throws
            // here.
            long packageId1 = (long) eventCenter.getData();
            // Only the package this fragment shows is reloaded; events for other packages are
            // ignored.
            if (packageId1 == packageId) {
                // Full reload: the search is reset, cached archives are cleared, and
                // filterArchives runs with null arguments.
                resetSearch();
                presenter.clearArchives();
                presenter.filterArchives(null, null);
            }
        }
    }

    @Override
    public void loadArchives() {
        // The row menu offers only moving an archive out of this package; moveToTop is left empty.
        menuView = new ArchivesMenuView(mContext, new ArchivesMenuView.ArchivesMenuListener() {
            @Override
            public void moveToTop(String number) {
            }

            @Override
            public void moveOut(String number) {
                presenter.removeFromPackage(number);
            }
        });
        menuView.showMoveLabel(true);
    }

    /**
     * Removes the archive from both local tables, reloads the list from scratch, and broadcasts
     * REFRESH_ARCHIVES_PACKAGE so other package lists can update.
     */
    @Override
    public void postArchivesDelete(String archivesId) {
        super.postArchivesDelete(archivesId);
        // 清除archives表中对应的
        KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).deleteArchivesInfo(archivesId);
        // 清除ArchivesPackage表中对应的
        KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).deleteArchivesInfoForPackage(archivesId);
        resetSearch();
        presenter.clearArchives();
        presenter.filterArchives(null, null);
        EventBus.getDefault().post(new EventCenter<>(BaseRequestCode.REFRESH_ARCHIVES_PACKAGE));
    }

    @Override
    void onArchivesDeleted(String archivesId) {
        LogUtils.e("========packageId===" + packageId);
        KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).removePackage(packageId, archivesId);
        presenter.removeFromPackage(archivesId);
        EventBus.getDefault().post(new EventCenter<>(BaseRequestCode.REFRESH_ARCHIVES_PACKAGE));
    }
}
