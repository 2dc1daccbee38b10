/*
 * Shows a composite chart for two archives: their names come from the extras or the archive
 * manager, and the title joins them. The chart type is chosen either from the tab row or from the
 * top type selector. Both update astroType and post a message to RefreshHandler, whose
 * refreshAstroView syncs both controls and passes the type and archives to the embedded fragment.
 * Archive changes arrive through onNewIntent, the event bus and activity results, and each path
 * resets the title, redraws the personal panel and posts a refresh. initViewsAndEvents must create
 * the handler, fragment and selectors before the first refresh message is sent.
 */
package com.talletra.goddess.ui.astrolable.activity;

import android.app.Activity;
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
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.listener.OnMenuClickListener;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.astrolable.fragment.AstrolableCompositeInfoFragment;
import com.talletra.goddess.ui.astrolable.view.AstrolableTopTypeSelector;
import com.talletra.goddess.ui.astrolable.view.AstroCompositePersonalView;
import com.talletra.goddess.ui.astrolable.view.AstrolableMenuPopupWindow;
import com.talletra.goddess.ui.astrolable.view.BottomShareOnlyWechatQQView;
import com.talletra.goddess.util.ShareImageUtils;
import com.talletra.goddess.view.BottomShareView;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public class AstroCompositeBaseInfoActivity extends BaseActivity
        implements AstrolableTopTypeSelector.TypeSelectionListener, TabLayout.OnTabSelectedListener,
        AstroCompositePersonalView.OnEditListener, OnMenuClickListener {

    @BindView(R.id.icon_title) TextView icon_title;
    @BindView(R.id.icon_image) ImageView icon_image;
    @BindView(R.id.tab_layout) TabLayout tab_layout;
    @BindView(R.id.more_arrow) ImageButton more_arrow;
    @BindView(R.id.astrolable_container) LinearLayout astrolable_container;
    @BindView(R.id.astrolable_type_layout) LinearLayout astrolable_type_layout;
    @BindView(R.id.astrolable_composite_personal_info_layout) LinearLayout astrolable_composite_personal_info_layout;

    private RefreshHandler refreshHandler;
    /**
     * The first tab is preselected by matching this text against the astro_type entries.
     */
    private String astroType = "比较1";
    private List<String> astroTypes;
    private AstrolableTopTypeSelector astroTypeMenuView;

    private String archivesId1,archivesId2;
    private String astroName1,astroName2;
    private AstrolableCompositeInfoFragment infoFragment;
    /**
     * Previous chart type, kept only so refreshAstroView can report a change.
     */
    private String preAstroType;

    private AstroCompositePersonalView personalView;
    private AstrolableMenuPopupWindow sharePopup;
    private BottomShareView shareDialogView;
    private BottomShareOnlyWechatQQView wechatShareView;
    /**
     * Read once at start; it controls the arrow on the title and whether a title click toggles the
     * personal panel.
     */
    private boolean isVip;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_astrolable_composite_baseinfo;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if(extras != null) {
            archivesId1 = extras.getString("archivesId1");
            astroName1 = extras.getString("astroName1");
            archivesId2 = extras.getString("archivesId2");
            astroName2 = extras.getString("astroName2");
        }
    }

    @Override
    protected void initViewsAndEvents() {

        // Names missing from the extras are looked up by archive id and stay empty if no record is
        // found.
        if(TextUtils.isEmpty(astroName1)){
            ArchivesInfo archivesInfo1 = findArchivesInfo(archivesId1);
            if(archivesInfo1 != null){
                astroName1 = archivesInfo1.getName();
            }
        }
        if(TextUtils.isEmpty(astroName2)){
            ArchivesInfo archivesInfo2 = findArchivesInfo(archivesId2);
            if(archivesInfo2 != null){
                astroName2 = archivesInfo2.getName();
            }
        }
        // Passes 3 and "+" to StringUtil along with both names; onNewIntent passes 6 instead.
        icon_title.setText(StringUtil.keepArchivesNameLength(astroName1, astroName2, 3, "+"));
        isVip = UserInstance.INSTANCE.isRecodePrivate();
        if(isVip){
            Drawable drawable = ContextCompat.getDrawable(mContext,R.drawable.back_right_arrow);
            // Scales the arrow to four fifths, dividing first: a minimum width of 52 gives
            // 52/5=10, times 4 = 40.
            drawable.setBounds(0,0,drawable.getMinimumWidth()/5*4,drawable.getMinimumHeight()/5*4);
            icon_title.setCompoundDrawablePadding(DisplayUtils.dp2px(6f));
            icon_title.setCompoundDrawables(null,null,drawable,null);
        }
        icon_image.setVisibility(View.VISIBLE);
        icon_image.setImageResource(R.drawable.icon_more);
        refreshHandler = new RefreshHandler(this);
        // The fragment gets the same launch extras and is later driven only through
        // refreshArchives.
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        infoFragment = new AstrolableCompositeInfoFragment();
        infoFragment.setArguments(getIntent().getExtras());
        fm.add(R.id.astrolable_container, infoFragment);
        fm.commit();
        //星盘类型
        astroTypes = Arrays.asList(mContext.getResources().getStringArray(R.array.astro_type));
        for(String s : astroTypes) {
            // The second argument selects the tab whose text equals astroType.
            tab_layout.addTab(tab_layout.newTab().setText(s), astroType.equals(s));
        }
        tab_layout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Registered after the tabs are added, so the initial selection does not fire
        // onTabSelected.
        tab_layout.addOnTabSelectedListener(this);

        astroTypeMenuView = new AstrolableTopTypeSelector(mContext, astroTypes, astrolable_type_layout, more_arrow);
        astroTypeMenuView.setSelectedType(astroType);

        //标题右侧菜单
        sharePopup = new AstrolableMenuPopupWindow(mContext,true,true,this);

        //人物信息显隐
        personalView = new AstroCompositePersonalView(mContext,astrolable_composite_personal_info_layout);
        personalView.showArchives(archivesId1,archivesId2);

        astroTypeMenuView.setOnTypeSelectedListener(this);
        personalView.setListener(this);

        // Posting through the handler runs the first refresh on a later loop pass, after setup has
        // finished.
        refreshHandler.sendEmptyMessage(0);
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true subscribes the screen to the event bus so onEventComming receives the
        // archive change events.
        return true;
    }

    private void resetReferNameToSwitchArchives(){
        resetReferName("切换档案页");
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCheck",true);
        bundle.putString("returnPage","astrolable");
        bundle.putString("checkedArchivesId1",archivesId1);
        bundle.putString("checkedArchivesId2",archivesId2);
    }
    private void resetReferNameToAddArchives(){
        resetReferName("添加档案页");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent.getExtras() != null){
            Bundle bundle = intent.getExtras();
            archivesId1 = bundle.getString("archivesId1");
            astroName1 = bundle.getString("astroName1");
            archivesId2 = bundle.getString("archivesId2");
            astroName2 = bundle.getString("astroName2");
            icon_title.setText(StringUtil.keepArchivesNameLength(astroName1,astroName2,6,"+"));
            personalView.showArchives(archivesId1,archivesId2);
            refreshHandler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onEventComming(EventCenter center) {
        super.onEventComming(center);
        // Only archive info changes are handled; the event data is the new name, applied to
        // whichever archive matches eventArchivesId.
        if(center.getEventCode() == BaseRequestCode.ASTRO_INFO_CHANGE_EVENTCODE){
            String currentName = (String)center.getData();
            if(archivesId1.equals(eventArchivesId)){
                astroName1 = currentName;
            }else if(archivesId2.equals(eventArchivesId)){
                astroName2 = currentName;
            }
            icon_title.setText(StringUtil.keepArchivesNameLength(astroName1,astroName2,3,"+"));
            refreshHandler.sendEmptyMessage(0);
            personalView.showArchives(archivesId1,archivesId2);
        }
    }

    /**
     * Compared with both archive ids in onEventComming to pick which name to replace.
     */
    public String eventArchivesId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if(resultCode == Activity.RESULT_OK){
            // After an archive edit the panel is hidden, the matching name is replaced and the
            // panel and chart are redrawn.
            if(requestCode == BaseRequestCode.ARCHIVES_UPDATE_REQUESTCODE && data != null){
                if(personalView != null){
                    personalView.hide();
                }
                String id = data.getStringExtra("archivesId");
                if(archivesId1.equals(id)){
                    astroName1 = data.getStringExtra("astroName");
                }else if(archivesId2.equals(id)){
                    astroName2 = data.getStringExtra("astroName");
                }
                icon_title.setText(StringUtil.keepArchivesNameLength(astroName1,astroName2,3,"+"));
                personalView.shown = false;
                personalView.showArchives(archivesId1,archivesId2);
                refreshHandler.sendEmptyMessage(0);
            }else if(requestCode == BaseRequestCode.ARCHIVES_ADD_COMPOSITE_REQUESTCODE){
                personalView.hide();
            }
        }
    }

    @OnClick(R.id.icon_title)
    public void onChangePersonClick(View v){
        // The panel toggles only for users where isVip was true at start.
        if(isVip && personalView != null)  personalView.toggle();
    }
    @Override
    public void onExchangeClick() {
        resetReferNameToSwitchArchives();
    }

    @Override
    public void onEditClick() {

    }

    @Override
    public void onAddClick() {
        resetReferNameToAddArchives();
    }

    @Override
    public void setProperties() {
        super.eventName = "AstroChartView";
        super.setProperties();
    }

    /**
     * Static and holding only a WeakReference, so a pending message does not keep a destroyed
     * activity alive.
     */
    private static class RefreshHandler extends Handler {
        WeakReference<AstroCompositeBaseInfoActivity> activityRef = null;

        public RefreshHandler(AstroCompositeBaseInfoActivity activity) {
            activityRef = new WeakReference<AstroCompositeBaseInfoActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Drops the message once the activity has been collected.
            if (activityRef.get() == null) return;
            activityRef.get().refreshAstroView();
            super.handleMessage(msg);
        }
    }

    @OnClick(R.id.more_arrow)
    public void onMoreClick(View v){
        if (astroTypeMenuView != null) {
            astroTypeMenuView.toggleExpanded();
        }
    }

    @OnClick(R.id.icon_image)
    public void onShareClick(View v){
        if(sharePopup != null){
            sharePopup.show(v);
        }
    }

    @Override
    public void onInviteClick() {
        // Created on first use and reused after that.
        if(wechatShareView == null)  wechatShareView = new BottomShareOnlyWechatQQView(this);
        wechatShareView.show("合盘-添加档案");
    }

    @Override
    public void onShareClick() {
        LogUtils.e("===合盘===onShareClick=");
        if(shareDialogView == null){
            LogUtils.e("===合盘===onShareClick1=");
            shareDialogView = new BottomShareView(this);
        }
        // The screenshot is taken with the dp_300 dimension, and the dialog opens only when a file
        // path comes back.
        String filePath = ShareImageUtils.saveActivityScreenshot(this, getResources().getDimensionPixelSize(R.dimen.dp_300));
        LogUtils.e("===合盘===onShareClick2="+shareDialogView+", path = "+filePath);
        if(shareDialogView != null && !TextUtils.isEmpty(filePath)){
            LogUtils.e("===合盘===onShareClick2=");
            shareDialogView.showDialog(filePath,null,"分享合盘");
        }
    }


    @Override
    public void onTypeSelected(String type) {
        // The old type is saved before switching, so refreshAstroView can report the change.
        preAstroType = astroType;
        astroType = type;
        refreshHandler.sendEmptyMessage(0);
    }

    @Override
    public void onEdit(String cid) {
        if(!TextUtils.isEmpty(cid)){
            ArchivesInfo archivesInfo = org.koin.java.KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(cid);
            // Missing records and types above 2 get a toast and go no further.
            if(archivesInfo == null || archivesInfo.getType() > 2) {
                showToast("事件盘编辑功能暂不可用，敬请谅解~");
                return;
            }
            eventArchivesId = cid;
            Bundle bundle = new Bundle();
            bundle.putString("archivesId", cid);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results so the permission requests pending in PermissionsManager can
        // complete.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Also fires when refreshAstroView selects a tab: choosing X in the top selector
        // refreshes, selects tab X, and lands here with old and new both X, which gives a second
        // refresh without tracking. Its select() then hits an already selected tab and only
        // triggers onTabReselected, so the loop ends.
        preAstroType = astroType;
        astroType = tab.getText().toString();
        refreshHandler.sendEmptyMessage(0);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }


    @OnClick(R.id.icon_back)
    public void onBackClick(View v) { finish(); }

    /**
     * 刷新星盘
     */
    public void refreshAstroView(){
        LogUtils.e("astroType:"+astroType);
        LogUtils.e("preAstroType:"+preAstroType);
        // The change event is sent only when both values exist and differ, so the first refresh,
        // with no previous type, sends nothing.
        if(astroType != null && preAstroType != null && !astroType.equals(preAstroType)){
            PageTrackerKt.track2("AstroChartChange",new Pair<String, String>("chart_name",astroType),
                    new Pair<String, String>("refer_name",preAstroType));
        }


        // Brings the selector and tab row in line with astroType before the fragment redraws with
        // both archives.
        astroTypeMenuView.setSelectedType(astroType);
        tab_layout.getTabAt(astroTypes.indexOf(astroType)).select();
        infoFragment.refreshArchives(astroType,archivesId1,astroName1,archivesId2,astroName2);

        Map<String,String> bundle = new HashMap<>();
        bundle.put("astroType",astroType);
    }

    /**
     * Gets the archive manager through Koin on each call.
     */
    private ArchivesInfo findArchivesInfo(String archivesId){
        ArchivesListManager archivesListManager = org.koin.java.KoinJavaComponent.get(ArchivesListManager.class);
        return archivesListManager.getArchivesInfo(archivesId);
    }

}
