/*
 * Shows a swipeable set of guide images, one ViewPager page per entry in IMAGE_RESIDS, and moves
 * the user on to FirstSettingSignActivity when they leave the guide. initViewsAndEvents fills the
 * image array first. It then builds an adapter whose createView inflates one page per image and
 * wires up that page's clicks. Every page except the last shows a skip button. The last hides it
 * and makes its image tappable instead. Either exit stores is_first_install as true, starts the
 * next screen and finishes this one.
 */
package com.talletra.goddess.ui.login.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.ViewPagerDataAdapter;
import com.talletra.goddess.ui.main.activity.FirstSettingSignActivity;
import com.talletra.goddess.util.ApkInstallPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * des:新手引导页面
 */

public class GuidePageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * Stays null until initViewsAndEvents assigns it, which happens before the adapter is built.
     * Its length sets the page count, and its last index marks the page that ends the guide.
     */
    private int[]                             IMAGE_RESIDS;
    @BindView(2131368636) ViewPager viewpager;

    @Override
    protected int getContentViewLayoutID() {
        return 2131558561;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        IMAGE_RESIDS = new int[]{
                2131232097, 2131232098, 2131232099, 2131232100};


        ViewPagerDataAdapter adapter = new ViewPagerDataAdapter() {
            @Override
            public List<View> createView() {
                List<View> VIEWLIST = new ArrayList<>();
                // With four images, i runs from 0 to 3. Pages 0 to 2 keep the skip button visible,
                // and page 3 hides it and ends the guide when its image is tapped.
                for (int i = 0; i < IMAGE_RESIDS.length; i++) {
                    View view = LayoutInflater.from(mContext).inflate(2131559413, null);
                    ImageView imageView = (ImageView) view.findViewById(2131363862);
                    imageView.setImageResource(IMAGE_RESIDS[i]);
                    ImageView tiaoguo = view.findViewById(2131367222);
                    if (i == IMAGE_RESIDS.length - 1) {
                        imageView.setOnClickListener(view1 -> onLastPageClick(view1));
                        tiaoguo.setVisibility(View.GONE);
                    } else {
                        tiaoguo.setVisibility(View.VISIBLE);
                    }

                    // This listener is set on every page, but on the last page the button is GONE,
                    // so it takes no taps there.
                    tiaoguo.setOnClickListener(view1 -> onSkipClick(view1));
                    VIEWLIST.add(view);
                }
                return VIEWLIST;
            }
        };
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(this);
    }


    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int n) {

    }

    private void onLastPageClick(View v) {
        ApkInstallPrefs.putBoolean(mContext, "is_first_install", true);
        readyGo(FirstSettingSignActivity.class);
        // Closing the guide after the hand-off keeps Back from returning to it.
        finish();
    }

    private void onSkipClick(View v) {
        ApkInstallPrefs.putBoolean(mContext, "is_first_install", true);
        readyGo(FirstSettingSignActivity.class);
        finish();
    }
}
