/*
 * Switches between child list fragments from three tab labels, one fragment per content type.
 * initViewsAndEvents reads the starting type, creates the children, and sends that type as a
 * Handler message. Each tab click sends its own type the same way. handleMessage calls switchType
 * to hide the shown child and show or add the requested one, then marks the matching tab.
 * currentType and currentFragment record what is on screen, and onHiddenChanged forwards
 * visibility to that child.
 */
package com.talletra.goddess.ui.goddess.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.R2;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GoddessDynamicFragment extends BaseFragment {
    /**
     * Holds four children, where index is type - 1. It is filled once in initViewsAndEvents and
     * reused, so each child keeps its state between switches.
     */
    private List<Fragment> fragments;
    @BindView(R2.id.goddess_dynamic_type_zonghe)
    TextView goddess_dynamic_type_zonghe;
    @BindView(R2.id.goddess_dynamic_type_video)
    TextView goddess_dynamic_type_video;
    @BindView(R2.id.goddess_dynamic_type_article)
    TextView goddess_dynamic_type_article;

    /**
     * Tabs map to types 1, 2 and 4. For type 3 the handler still shows fragments.get(2), but all
     * three labels end up unselected.
     */
    private void applyTabSelection(int currentTabIndex) {
        goddess_dynamic_type_zonghe.setSelected(currentTabIndex == 1);
        goddess_dynamic_type_video.setSelected(currentTabIndex == 2);
        goddess_dynamic_type_article.setSelected(currentTabIndex == 4);
    }

    private int type;
    private FragmentHandler handler;
    private Fragment currentFragment;
    /**
     * Starts at 0, which no valid type equals, so the first switchType call always runs.
     */
    private int currentType;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_goddess_dynamic;
    }

    @Override
    protected void initViewsAndEvents() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        fragments = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            fragments.add(getFragmentManager().getFragmentFactory()
                    .instantiate(GoddessDynamicFragment.class.getClassLoader(),
                            GoddessDynamicItemFragment.class.getName()));
        }
        // Out-of-range or missing arguments fall back to type 1, which keeps fragments.get(type -
        // 1) in bounds.
        if (type < 1 || type > 4) {
            type = 1;
        }
        // Posted so it runs after layout, when the measured width is known; before layout it would
        // read 0.
        goddess_dynamic_type_zonghe.post(new Runnable() {
            @Override
            public void run() {
                int width = goddess_dynamic_type_zonghe.getMeasuredWidth();
                // Spreads three equally wide tabs with four equal gaps. For example, a 1080 px
                // screen and 200 px tabs give (1080 - 600) / 4 = 120 px before the second and
                // third tabs. The first tab's margin comes from the layout.
                int marginLeft = (DisplayUtils.getScreenWidth(mContext) - width * 3) / 4;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) goddess_dynamic_type_video.getLayoutParams();
                layoutParams.leftMargin = marginLeft;
                goddess_dynamic_type_video.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) goddess_dynamic_type_article.getLayoutParams();
                layoutParams1.leftMargin = marginLeft;
                goddess_dynamic_type_article.setLayoutParams(layoutParams1);
            }
        });
        handler = new FragmentHandler(this);
        // The message code is the type itself, and handleMessage uses msg.what both to switch
        // fragments and to select the tab.
        handler.sendEmptyMessage(type);
    }

    private class FragmentHandler extends Handler {
        WeakReference<GoddessDynamicFragment> fragmentRef = null;

        public FragmentHandler(GoddessDynamicFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragmentRef.get() == null) {
                return;
            }
            fragmentRef.get().switchType(msg.what);
            fragmentRef.get().applyTabSelection(msg.what);
            super.handleMessage(msg);
        }
    }

    public void switchType(int type) {
        // A repeated click on the current tab does nothing, so no empty transaction is committed.
        if (currentType == type) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        //拿到fragment
        Fragment f = fragments.get(type - 1);
        if (f.isAdded()) {
            transaction.show(f);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            f.setArguments(bundle);
            transaction.add(R.id.goddess_dynamic_content, f);
        }
        currentFragment = f;
        // Commits even if the host's state was already saved, instead of throwing.
        transaction.commitAllowingStateLoss();
        currentType = type;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.i("=====GoddessDynamicFragment====onHiddenChanged=" + hidden);
        // The cast holds because every entry in fragments is a GoddessDynamicItemFragment.
        if (currentFragment != null) {
            ((GoddessDynamicItemFragment) currentFragment).onHiddenChanged(hidden);
        }
    }

    @OnClick(R2.id.goddess_dynamic_type_zonghe)
    public void onTab1Click(View view) {
        if (handler != null)
            handler.sendEmptyMessage(1);
    }

    @OnClick(R2.id.goddess_dynamic_type_video)
    public void onTab2Click(View view) {
        if (handler != null)
            handler.sendEmptyMessage(2);
    }

    @OnClick(R2.id.goddess_dynamic_type_article)
    public void onTab4Click(View view) {
        if (handler != null)
            handler.sendEmptyMessage(4);
    }
}
