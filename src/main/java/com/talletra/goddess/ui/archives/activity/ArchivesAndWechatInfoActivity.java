/*
 * Two-tab screen that switches between a person archives list and a WeChat archives list, with a
 * sliding underline and one bottom button whose action follows the current tab. Tab changes go
 * through TabHandler messages 0 and 1, which restyle the tabs and then show the matching fragment,
 * creating it on first use. WeChat share data is requested once at start and cached in shareInfo.
 * The bottom button either opens AddArchivesActivity for a result or opens a share dialog that
 * needs that cached data, and a successful result reloads the person fragment.
 */
package com.talletra.goddess.ui.archives.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import app.api.CompositeApi;

import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.composite.IdentifyShareInfoEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity;
import com.talletra.goddess.kt.ui.home.PersonArchivesFragment;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.archives.fragment.WechatArchivesFragment;
import com.talletra.goddess.ui.mine.composite.view.BottomWechatShareView;
import com.talletra.goddess.util.AstroResourceUtils;

import app.network.ApiCallback;
import app.network.ApiService;

import java.lang.ref.WeakReference;

/**
 * 档案与微信分享档案切换
 */

public class ArchivesAndWechatInfoActivity extends BaseActivity {

    @BindView(R.id.archives_info_tab1)
    TextView archives_info_tab1;

    @BindView(R.id.archives_info_tab2)
    TextView archives_info_tab2;

    @BindView(R.id.archives_tab_line)
    View archives_tab_line;

    @BindView(R.id.btn_bottom)
    TextView btn_bottom;

    /**
     * Starts at 0, so the first updateTabUi(0) only measures offsets and returns early, keeping
     * the layout's initial tab styling.
     */
    private int currentTab = 0;

    private Fragment currentFragment;
    private PersonArchivesFragment personFragment;
    private WechatArchivesFragment wechatFragment;

    private TabHandler tabHandler;

    private BottomWechatShareView wechatShareView;
    private IdentifyShareInfoEntity shareInfo;

    /**
     * Underline x positions, measured on demand in updateTabUi; while tab1Offset is 0 or below
     * they are measured again on the next call.
     */
    private int tab1Offset;
    private int tab2Offset;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558454;
    }

    @Override
    protected void initViewsAndEvents() {
        tabHandler = new ArchivesAndWechatInfoActivity.TabHandler(this);
        personFragment = (PersonArchivesFragment) getSupportFragmentManager().findFragmentByTag("tab0");
        wechatFragment = (WechatArchivesFragment) getSupportFragmentManager().findFragmentByTag("tab1");
        if (wechatFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(wechatFragment).commit();
        }
        // Going through the handler means the first fragment is added on a later main-loop pass
        // rather than inside this method.
        tabHandler.sendEmptyMessage(0);
        // Places the underline at a fixed 20dp, since updateTabUi(0) returns before animating
        // while tab 0 is already current.
        archives_tab_line.animate().setDuration(150).translationX(DisplayUtils.dp2px(20)).start();

        requestShareInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001, the code onCreateClick uses, with RESULT_OK and non-null data,
        // reloads the person list.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    if (personFragment != null) {
                        personFragment.initData();
                    }
                }
            }
        }
    }

    private static class TabHandler extends Handler {
        //弱引用 Activity
        WeakReference<ArchivesAndWechatInfoActivity> activityRef = null;

        public TabHandler(ArchivesAndWechatInfoActivity activity) {
            activityRef = new WeakReference<ArchivesAndWechatInfoActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // 如果Activity已经被释放则中断执行
            if (activityRef.get() == null) return;
            // Each case restyles the tabs first, then passes the cached fragment, which is null on
            // the first visit so switchFragment creates it.
            switch (msg.what) {
                case 0:
                    activityRef.get().updateTabUi(0);
                    activityRef.get().switchFragment(activityRef.get().personFragment, 0);
                    break;
                case 1:
                    activityRef.get().updateTabUi(1);
                    activityRef.get().switchFragment(activityRef.get().wechatFragment, 1);
                    break;
            }
            super.handleMessage(msg);
        }
    }

    private void requestShareInfo() {
        ApiService.getInstance().create(CompositeApi.class).getWechatShareInfo(1)
                .enqueue(new ApiCallback<IdentifyShareInfoEntity>() {
                    @Override
                    public void onResponse(IdentifyShareInfoEntity mBask) {
                        shareInfo = mBask;

                    }
                });
    }

    public void updateTabUi(int tab) {
        if (tab1Offset <= 0) {
            // Offsets are half the target tab's width plus the widths before it, minus 10dp. With
            // tab widths 200 and 160 px and 10dp = 30 px, tab1Offset is 100 - 30 = 70 and
            // tab2Offset is 200 + 80 - 30 = 250.
            tab1Offset = archives_info_tab1.getMeasuredWidth() / 2 - DisplayUtils.dp2px(10);
            tab2Offset = archives_info_tab1.getMeasuredWidth() + archives_info_tab2.getMeasuredWidth() / 2 - DisplayUtils.dp2px(10);
        }
        if (currentTab == tab) return;
        if (tab == 0) {
            archives_info_tab1.setTextColor(0xff00d8d3);
            archives_info_tab2.setTextColor(0xff333333);
            archives_tab_line.animate().setDuration(150).translationX(tab1Offset).start();
            btn_bottom.setText("新建档案");
        }
        if (tab == 1) {
            archives_info_tab1.setTextColor(0xff333333);
            archives_info_tab2.setTextColor(0xff00d8d3);
            archives_tab_line.animate().setDuration(150).translationX(tab2Offset).start();
            btn_bottom.setText("邀请微信好友");
        }
        currentTab = tab;
    }

    public void switchFragment(Fragment fragment, int position) {
        if (fragment != null) {
            // Asking for the fragment that is already shown does nothing.
            if (currentFragment != null && fragment.equals(currentFragment)) {
                return;
            }
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // A null fragment means a first visit: the matching fragment is created with this
        // activity's intent extras, kept in its field and added to the container.
        if (fragment == null) {
            if (position == 0) {
                personFragment = new PersonArchivesFragment();
                personFragment.setArguments(getIntent().getExtras());
                fragment = personFragment;
            } else if (position == 1) {
                wechatFragment = new WechatArchivesFragment();
                wechatFragment.setArguments(getIntent().getExtras());
                fragment = wechatFragment;
            }
            ft.add(R.id.container, fragment, "tab" + position);
        } else {
            ft.show(fragment);
        }
        // Hides the previous fragment in the same transaction, so only the new one is visible
        // after commit.
        if (currentFragment != null) {
            ft.hide(currentFragment);
        }
        ft.commit();
        // Recorded so the next switch knows which fragment to hide.
        currentFragment = fragment;
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.archives_info_tab1)
    public void onTab1Click(View view) {
        tabHandler.sendEmptyMessage(0);
    }

    @OnClick(R.id.archives_info_tab2)
    public void onTab2Click(View view) {
        tabHandler.sendEmptyMessage(1);
    }

    @OnClick(R.id.btn_bottom)
    public void onCreateClick(View view) {
        // Tab 0 starts AddArchivesActivity with request code 1001, which onActivityResult matches.
        if (currentTab == 0) {
            Intent intent = new Intent(this, AddArchivesActivity.class);
            intent.putExtra("forward_address_name", "档案页");
            startActivityForResult(intent, 1001);
        } else if (currentTab == 1) {
            // The share view is created on first use and reused afterwards.
            if (wechatShareView == null) {
                wechatShareView = new BottomWechatShareView(this, null);
            }
            ArchivesInfo archives = UserInstance.INSTANCE.getArchivesInfo();
            if (archives != null) {
                // The dialog opens only when the archive has an id and shareInfo has arrived;
                // otherwise the tap does nothing and shows no message.
                if (!TextUtils.isEmpty(archives.getId()) && shareInfo != null) {
                    String str = "rid=" + archives.getId();
                    // The token is made from "rid=" plus the archive id by AstroResourceUtils and
                    // goes into the share link together with is_encode=2.
                    String token = AstroResourceUtils.encryptOptionalBase64(str, true);
                    String url = "https://wechat.app.example/web/identify_love/add?token=" + token + "&is_encode=2";
                    wechatShareView.showShareDialog(url, shareInfo.getShare_title(), shareInfo.getShare_introduction(), StringUtil.getWholeUrl(shareInfo.getShare_img()), "鉴爱-微信档案列表邀请分享");
                }
            } else {
                // Only a null archive shows this toast.
                ToastUtils.showShortSafe("档案信息获取失败，请刷新档案列表重试~");
            }
        }
    }
}
