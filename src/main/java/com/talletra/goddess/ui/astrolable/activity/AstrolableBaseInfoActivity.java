/*
 * Shows the astrology chart for one archive in a hosted AstrolableAstronomicalFragment, and lets
 * the user switch the chart type, the person, and the archive details. Type changes come from the
 * tab row or the AstrolableTopTypeSelector. Both record previousAstroType, set astroType and post
 * to ActivityHandler, which later calls applyAstroTypeChange. Person switch, archive add/edit and
 * the composite chooser run as activities started for result (3011, 3012/3013, 3021).
 * onActivityResult updates archivesId and astroName, then posts the same message. The fragment,
 * handler and selectors exist only after initViewsAndEvents has run.
 */
package com.talletra.goddess.ui.astrolable.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.anthonycr.grant.PermissionsManager;
import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity;
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.listener.OnMenuClickListener;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.ui.astrolable.fragment.AstrolableAstronomicalFragment;
import com.talletra.goddess.ui.astrolable.view.AstrolableMenuPopupWindow;
import com.talletra.goddess.ui.astrolable.view.AstrolableTopTypeSelector;
import com.talletra.goddess.ui.astrolable.view.BottomShareOnlyWechatQQView;
import com.talletra.goddess.util.ShareImageUtils;
import com.talletra.goddess.view.BottomShareView;
import com.google.android.material.tabs.TabLayout;

import org.koin.java.KoinJavaComponent;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

public class AstrolableBaseInfoActivity extends BaseActivity implements AstrolableTopTypeSelector.TypeSelectionListener, TabLayout.OnTabSelectedListener, OnMenuClickListener {
    @BindView(2131364147)
    TextView icon_title;
    @BindView(2131364103)
    ImageView icon_image;
    @BindView(2131367387)
    TabLayout tab_layout;
    @BindView(2131365877)
    ImageButton more_arrow;
    @BindView(2131362260)
    LinearLayout astrolable_container;
    @BindView(2131362269)
    LinearLayout astrolable_type_layout;
    private AstrolableTopTypeSelector astroTypeChooser;
    private AstrolableMenuPopupWindow menuPopupWindow;
    private BottomShareOnlyWechatQQView shareOnlyWechatQQView;
    private List<String> tabNames;
    private BottomShareView shareView;
    /**
     * Defaults to "本命"; tab creation and both selectors compare against this exact text.
     */
    private String astroType = "本命";
    /**
     * Type shown before the latest change. Null makes the next applyAstroTypeChange reload the
     * fragment, because astroType.equals(null) is false.
     */
    private String previousAstroType;
    private String astroName;
    private String archivesId;
    private boolean compositeResultPending = false;
    /**
     * Cleared when the composite activity is launched, so the resume on return skips one
     * refreshSingleChart; onResume then sets it back to true.
     */
    private boolean shouldRefreshOnResume = true;
    private ActivityHandler handler;
    private AstrolableAstronomicalFragment astronomicalFragment;

    /**
     * Uses request 3012; onActivityResult reads the new id from the "archives_id" extra and
     * reloads the chart for it.
     */
    private void openAddArchives() {
        resetReferName("添加档案页");
        Bundle extras = new Bundle();
        extras.putString("forward_address_name", "星盘");
        extras.putBoolean("need_callback", true);
        readyGoForResult(AddArchivesActivity.class, 3012, extras);

    }

    /**
     * Like openAddArchives but passes the current archivesId and uses request 3013, so that result
     * branch reloads the edited archive.
     */
    private void openEditArchives() {
        resetReferName("编辑档案页");
        Bundle extras = new Bundle();
        extras.putString("forward_address_name", "星盘");
        extras.putString("archives_id", archivesId);
        extras.putBoolean("need_callback", true);
        readyGoForResult(AddArchivesActivity.class, 3013, extras);
    }

    /**
     * Looks the archive up through the Koin-provided ArchivesListManager; a record with
     * getIsself() == 1 is titled "自己" instead of its name. Nothing changes when archivesId is
     * empty or no record is found.
     */
    private void refreshArchivesName() {
        if (!TextUtils.isEmpty(archivesId)) {
            ArchivesListManager archivesListManager = KoinJavaComponent.get(ArchivesListManager.class);
            ArchivesInfo archivesInfo = archivesListManager.getArchivesInfo(archivesId);
            if (archivesInfo != null) {
                astroName = archivesInfo.getIsself() == 1 ? "自己" : archivesInfo.getName();
                icon_title.setText(astroName);
            }
            LogUtils.i("===astroName1===" + astroName);
        }
    }

    /**
     * Called by AstrolableTopTypeSelector. Posting to the handler lets the selector finish its own
     * callback before selectAstroType pushes the choice back into it and into the tabs.
     */
    @Override
    public void onTypeSelected(String type) {
        previousAstroType = astroType;
        astroType = type;
        handler.sendEmptyMessage(0);
    }

    //切换星盘类型
    public void applyAstroTypeChange() {
        // Tracking needs both types set and different, so the initial pass and passes after
        // onActivityResult (previousAstroType null) are not tracked.
        if (astroType != null && previousAstroType != null && !astroType.equals(previousAstroType)) {
            PageTrackerKt.track2("AstroChartChange", new Pair("chart_name", astroType), new Pair("refer_name", previousAstroType));
        }
        if ("合盘".equals(astroType)) {
            resetReferName("合盘档案选择页");
            Bundle extras = new Bundle();
            extras.putBoolean("isMultiChoice", true);
            extras.putBoolean("typePerson", false);
            extras.putStringArray("choiceList", new String[]{archivesId});//获取当前星盘的档案id
            extras.putString("forward_address_name", "星盘");
            readyGoForResult(ArchivesChoiceAndPackageActivity.class, 3021, extras);
            // Reverting keeps the chart on its previous type while the composite flow runs in
            // another activity.
            astroType = previousAstroType;
        } else if (!astroType.equals(previousAstroType)) {
            astronomicalFragment.updateAstroData(astroType, archivesId, astroName);
            HashMap<String, String> typeKeyValue = new HashMap<>();
            typeKeyValue.put("astroType", astroType);

        }
        selectAstroType(astroType);
    }

    /**
     * Selecting the tab that is already current reaches onTabReselected, which does nothing, so
     * this does not loop. A type not found in tabNames updates only the top selector.
     */
    public void selectAstroType(String sort) {
        this.astroType = sort;
        if (astroTypeChooser != null) {
            astroTypeChooser.setSelectedType(this.astroType);
        }
        if (tab_layout != null && tabNames.contains(this.astroType)) {
            tab_layout.getTabAt(tabNames.indexOf(this.astroType)).select();
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            archivesId = extras.getString("archivesId");
            astroName = extras.getString("astroName");
            astroType = extras.getString("astroType", "本命");
        }
    }

    @Override
    public void setProperties() {
        eventName = "AstroChartView";
        super.setProperties();
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558480;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        // Without an id from the extras, the user's own archive from UserInstance is used. If that
        // is also empty, a toast is shown and finish() is requested.
        if (TextUtils.isEmpty(archivesId)) {
            archivesId = UserInstance.INSTANCE.getMineArchivesId();
        }
        if (TextUtils.isEmpty(archivesId)) {
            ToastUtils.showShort("查看星盘需要您的档案信息，请刷新档案列表重试~");
            finish();
            return;
        }
        if (TextUtils.isEmpty(astroName)) {
            refreshArchivesName();
        } else {
            icon_title.setText(astroName);
        }
        Drawable drawable = ContextCompat.getDrawable(mContext, 2131231949);
        // Scales the title's end icon to four fifths of its intrinsic size; division runs first,
        // so a 52 px width gives 52 / 5 * 4 = 40.
        drawable.setBounds(0, 0, drawable.getMinimumWidth() / 5 * 4, drawable.getMinimumHeight() / 5 * 4);
        icon_title.setCompoundDrawablePadding(DisplayUtils.dp2px(6.0F));
        icon_title.setCompoundDrawables(null, null, drawable, null);
        icon_image.setVisibility(View.VISIBLE);
        icon_image.setImageResource(2131232328);
        handler = new ActivityHandler(this);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        astronomicalFragment = new AstrolableAstronomicalFragment();
        astronomicalFragment.setArguments(getIntent().getExtras());
        ft.add(R.id.astrolable_container, astronomicalFragment);
        ft.commit();
        //设置TabLayout
        String[] names = mContext.getResources().getStringArray(2130903044);
        // A fixed-size list view of the resource array, shared with AstrolableTopTypeSelector so
        // both selectors work on the same type names.
        tabNames = Arrays.asList(names);
        for (String name : tabNames) {
            // The tab whose text equals astroType is added already selected. The listener is
            // attached only afterwards, so this initial selection does not call onTabSelected.
            tab_layout.addTab(tab_layout.newTab().setText(name), astroType.equals(name));
        }
        tab_layout.setTabMode(TabLayout.MODE_SCROLLABLE);
        //tablayout滑动事件
        tab_layout.addOnTabSelectedListener(this);

        menuPopupWindow = new AstrolableMenuPopupWindow(mContext, false, true, this);
        astroTypeChooser = new AstrolableTopTypeSelector(mContext, tabNames, astrolable_type_layout, more_arrow);
        astroTypeChooser.setSelectedType(astroType);
        astroTypeChooser.setOnTypeSelectedListener(this);
        shareView = new BottomShareView(this);
        // First pass with previousAstroType null, which loads the fragment for the initial type
        // and archive.
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 3011 && null != data) {
                String[] list = data.getStringArrayExtra("choiceList");
                // Only the first chosen id is used; an empty choice keeps the current archive.
                if (list.length > 0) {
                    archivesId = list[0];
                }
                ArchivesListManager archivesListManager = KoinJavaComponent.get(ArchivesListManager.class);
                ArchivesInfo archivesInfo = archivesListManager.getArchivesInfo(archivesId);
                astroName = archivesInfo.getName();
                icon_title.setText(astroName);
                previousAstroType = null;
                handler.sendEmptyMessage(0);
            } else if (requestCode == 3012 && null != data) {
                archivesId = data.getStringExtra("archives_id");
                ArchivesListManager archivesListManager = KoinJavaComponent.get(ArchivesListManager.class);
                ArchivesInfo archivesInfo = archivesListManager.getArchivesInfo(archivesId);
                astroName = archivesInfo.getName();
                icon_title.setText(astroName);
                previousAstroType = null;
                handler.sendEmptyMessage(0);
            } else if (requestCode == 3013 && null != data) {
                archivesId = data.getStringExtra("archives_id");
                ArchivesListManager archivesListManager = KoinJavaComponent.get(ArchivesListManager.class);
                ArchivesInfo archivesInfo = archivesListManager.getArchivesInfo(archivesId);
                astroName = archivesInfo.getName();
                icon_title.setText(astroName);
                previousAstroType = null;
                handler.sendEmptyMessage(0);
            } else if (requestCode == 3021 && null != data) {
                // The composite selection's extras go on to AstroCompositeBaseInfoActivity, and
                // the flag stops the return here from refreshing the chart once.
                shouldRefreshOnResume = false;
                compositeResultPending = true;
                Bundle extras = data.getExtras();
                // The choice screen hands back the pair as choiceList; the pair chart reads each id.
                String[] list = data.getStringArrayExtra("choiceList");
                extras.putString("archivesId1", list[0]);
                extras.putString("archivesId2", list[1]);
                extras.putString("forward_address_name", "合盘档案选择页");
                resetReferName("合盘星盘页");
                readyGo(AstroCompositeBaseInfoActivity.class, extras);
            }
        }
    }

    @Override
    public void onAddClick() {
        openAddArchives();
    }

    @Override
    public void onEditClick() {
        openEditArchives();
        LogUtils.e("onEditClick");
    }

    @Override
    public void onExchangeClick() {

    }

    @Override
    public void onInviteClick() {
        if (shareOnlyWechatQQView == null) {
            shareOnlyWechatQQView = new BottomShareOnlyWechatQQView(this);
        }
        shareOnlyWechatQQView.show("星盘-添加档案");
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        previousAstroType = astroType;
        // The tab label itself becomes the type string, so labels must match the strings compared
        // in applyAstroTypeChange, such as "合盘".
        astroType = tab.getText().toString();
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @OnClick({R.id.icon_title})
    public void onChangePersonClick(View view) {
        resetReferName("切换档案页");
        Bundle bundle = new Bundle();
        bundle.putStringArray("choiceList", new String[]{archivesId});
        bundle.putString("forward_address_name", "星盘");
        readyGoForResult(ArchivesChoiceAndPackageActivity.class, 3011, bundle);
    }

    @OnClick(R.id.icon_image)
    public void onMenuClick(View v) {
        if (menuPopupWindow != null) {
            menuPopupWindow.show(v);
        }
    }

    @OnClick(R.id.more_arrow)
    public void onMoreClick(View v) {
        if (astroTypeChooser != null) {
            astroTypeChooser.toggleExpanded();
        }
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View v) {
        finish();
    }

    @Override
    public void onShareClick() {
        if (shareView != null) {
            String path = ShareImageUtils.saveActivityScreenshot(this, getResources().getDimensionPixelSize(2131165272));
            // With an empty screenshot path, no share dialog is shown.
            if (!TextUtils.isEmpty(path)) {
                shareView.showDialog(path, null, "分享星图");
            }
        }
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        // The event data is unboxed as a boolean, so this event must carry a Boolean; only true
        // makes the fragment reload its settings.
        if (eventCenter.getEventCode() == BaseRequestCode.ASTRO_STYLE_CHANGE_EVENTCODE) {
            if ((boolean) eventCenter.getData()) {
                astronomicalFragment.loadSettings();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (compositeResultPending) {
            compositeResultPending = false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shouldRefreshOnResume && astronomicalFragment != null) {
            astronomicalFragment.refreshSingleChart();
        } else {
            shouldRefreshOnResume = true;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Acts only when the intent carries a non-empty archivesId. Clearing previousAstroType
        // makes the posted message reload the fragment for the new archive.
        if (intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            if (!TextUtils.isEmpty(bundle.getString("archivesId"))) {
                archivesId = bundle.getString("archivesId");
                astroName = bundle.getString("astroName");
                astroType = bundle.getString("astroType", "本命");
                previousAstroType = null;
                icon_title.setText(astroName);
                handler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * Bound to the looper of the thread that builds it, here the UI thread. Every message,
     * whatever its what value, triggers applyAstroTypeChange. The activity is held weakly, so a
     * queued message does not keep a finished activity alive; messages arriving after it is
     * collected are dropped.
     */
    private static class ActivityHandler extends Handler {
        WeakReference<AstrolableBaseInfoActivity> activityRef = null;

        public ActivityHandler(AstrolableBaseInfoActivity activity) {
            super();
            activityRef = new WeakReference<AstrolableBaseInfoActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef.get() == null) {
                return;
            }
            activityRef.get().applyAstroTypeChange();
            super.handleMessage(msg);
        }
    }
}
