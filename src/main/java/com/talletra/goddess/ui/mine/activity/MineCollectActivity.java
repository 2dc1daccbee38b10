/*
 * Shows the user's collected items on two tabs, articles and addresses, each backed by a fragment
 * created on first use and afterwards hidden or shown. Tab taps post message 0 or 1 to
 * CollectHandler, which updates the indicator and text colours through switchTab and swaps the
 * fragment through showFragment. The title-bar button toggles a manage mode that is kept
 * separately per tab and forwarded to that tab's fragment. On pause, the current tab is written
 * into the tracking properties.
 */
package com.talletra.goddess.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.ui.mine.fragment.MineAddressCollectFragment;
import com.talletra.goddess.ui.mine.fragment.MineArticleCollectFragment;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class MineCollectActivity extends BaseActivity {
    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_save)
    TextView icon_save;
    @BindView(R.id.tab_content)
    TextView tab_content;
    @BindView(R.id.tab_address)
    TextView tab_address;
    @BindView(R.id.tab_indicator)
    View tab_indicator;

    /**
     * Half the screen width, computed lazily in switchTab; the indicator is shifted by this much
     * to sit under the second tab.
     */
    private int indicatorOffset;
    private int currentTab;
    private MineArticleCollectFragment articleFragment;
    private MineAddressCollectFragment addressFragment;
    private BaseFragment currentFragment;
    private CollectHandler handler;

    private boolean articleManageMode;
    private boolean addressManageMode;

    @OnClick(2131364075)
    public void onBackClick(View v) {
        this.finish();
    }

    @OnClick(R.id.tab_address)
    public void onTab2Click(View v) {
        handler.sendEmptyMessage(1);
    }

    @OnClick(R.id.tab_content)
    public void onTab1Click(View v) {
        handler.sendEmptyMessage(0);
    }

    @OnClick(R.id.icon_save)
    public void onSaveClick(View v) {
        // 当前文章收藏页
        if (currentFragment instanceof MineArticleCollectFragment) {
            // The mode flips only for the tab whose fragment is showing; the other tab keeps its
            // own flag.
            articleManageMode = !articleManageMode;
            articleFragment.setEditMode(articleManageMode);
            updateSaveButtonText(0);
        } else if (currentFragment instanceof MineAddressCollectFragment) {
            addressManageMode = !addressManageMode;
            addressFragment.setEditMode(addressManageMode);
            updateSaveButtonText(1);
        }
    }

    private void updateSaveButtonText(int tabIndex) {
        if (tabIndex == 0) {
            // article tab
            if (articleManageMode) {
                icon_save.setText("取消");
            } else {
                icon_save.setText("管理");
            }
        } else if (tabIndex == 1) {
            // address tab
            if (addressManageMode) {
                icon_save.setText("取消");
            } else {
                icon_save.setText("管理");
            }
        }
    }

    public void switchTab(int index) {
        if (indicatorOffset <= 0) {
            indicatorOffset = DisplayUtils.getScreenWidth(mContext) / 2;
        }
        // Repeat selections stop here once the offset is set. Since currentTab starts at 0, the
        // first switchTab(0) also stops here, which is why initViewsAndEvents colours the first
        // tab itself.
        if (currentTab == index) return;

        // Refreshes the manage label from the new tab's own flag, so switching tabs shows that
        // tab's mode.
        updateSaveButtonText(index);

        if (index == 0) {
            tab_content.setTextColor(getResources().getColor(R.color.title_text_color));
            tab_address.setTextColor(0xff999999);
            tab_indicator.animate().setDuration(150).translationX(0).start();
        }
        if (index == 1) {
            tab_content.setTextColor(0xff999999);
            tab_address.setTextColor(getResources().getColor(R.color.title_text_color));
            tab_indicator.animate().setDuration(150).translationX(indicatorOffset).start();
        }
        currentTab = index;
    }

    private static class CollectHandler extends Handler {
        WeakReference<MineCollectActivity> activityRef = null;

        public CollectHandler(MineCollectActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The handler holds the activity only weakly, so a message still queued after the
            // activity is gone is dropped here instead of keeping it alive.
            if (activityRef.get() == null) return;
            switch (msg.what) {
                case 0:
                    activityRef.get().switchTab(0);
                    activityRef.get().showFragment(activityRef.get().articleFragment,0);
                    break;
                case 1:
                    activityRef.get().switchTab(1);
                    activityRef.get().showFragment(activityRef.get().addressFragment,1);
                    break;
            }
            super.handleMessage(msg);
        }
    }

    public void showFragment(BaseFragment fragment,int type) {
        // Re-selecting the fragment that is already showing commits nothing.
        if (fragment != null && currentFragment != null) {
            if (fragment.equals(currentFragment)) {
                return;
            }
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // A null fragment means that tab was never opened, so it is created, stored in its field
        // and added to flContent. Later visits reuse it through hide and show, so its state
        // survives tab changes.
        if (fragment == null) {
            if (type == 0){
                articleFragment = new MineArticleCollectFragment();
                fragment = articleFragment;
            }else if (type == 1){
                addressFragment = new MineAddressCollectFragment();
                fragment = addressFragment ;
            }
            transaction.add(R.id.flContent, fragment);
        } else {
            transaction.hide(currentFragment);
            transaction.show(fragment);
        }
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        transaction.commit();
        // commit() runs the transaction later, but currentFragment is updated right away so the
        // next call compares against the new tab.
        currentFragment = fragment;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_collect;
    }

    @Override
    protected void initViewsAndEvents() {
        icon_title.setText("我的收藏");
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tab_indicator.getLayoutParams();
        int pad = DisplayUtils.dp2px(64);
        // Insets the indicator inside the left half by (half width - 64dp) / 2. On a 1080px-wide
        // screen with dp2px(64) = 192, that is (540 - 192) / 2 = 174px.
        layoutParams.leftMargin = (DisplayUtils.getScreenWidth(mContext) / 2 - pad) / 2;
        tab_indicator.setLayoutParams(layoutParams);
        handler = new CollectHandler(this);
        // Message 0 is processed later through the handler's queue, which adds the article
        // fragment. switchTab(0) changes nothing at that point, so the first tab's colour is set
        // on the next line.
        handler.sendEmptyMessage(0);
        tab_content.setTextColor(0xff00d8d3);

        updateSaveButtonText(0);
    }

    @Override
    public void setProperties(){
        eventName = "MyCollectionView";
        // eventName is set before super.setProperties() so the base call sees this screen's event
        // name.
        super.setProperties();
    }

    @Override
    protected void onPause() {
        JSONObject properties = this.properties;
        if (properties != null) {
            try {
                // Written before super.onPause() so the tab in view at pause time is already in
                // properties for the base class's pause handling.
                if (currentTab == 0) {
                    properties.put("collect_type", "内容收藏");
                } else {
                    properties.put("collect_type", "地点收藏");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        super.onPause();
    }
}
