/*
 * Declares, as a ViewDataBinding base class, the view fields of a screen with two tab bars, a
 * ViewPager2 and several text, frame and linear layout views. A subclass locates the views and
 * passes them to the protected constructor. That constructor forwards the binding component, root
 * and local field count to ViewDataBinding and stores each view in a final field.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talletra.goddess.libbase.view.tablayout.CommonTabLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * 活动档案Choice和Package绑定
 */
public abstract class ActivityArchivesChoiceAndPackageBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final FrameLayout firstFrameLayout;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final LinearLayout firstLinearLayout;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final LinearLayout secondLinearLayout;

    /**
     * Two tab widgets are held side by side, a Material TabLayout and a CommonTabLayout. Nothing
     * here ties either of them to viewPager, so any linking is done by the code that uses this
     * binding.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final CommonTabLayout commonTabLayout;

    @NonNull
    public final FrameLayout secondFrameLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive by
     * position, so the subclass must pass them in exactly this parameter order.
     */
    protected ActivityArchivesChoiceAndPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView firstTextView, FrameLayout firstFrameLayout, TextView secondTextView, LinearLayout
             firstLinearLayout, ImageButton imageButton, LinearLayout secondLinearLayout, TabLayout tabLayout,
                                                      TextView thirdTextView, CommonTabLayout commonTabLayout,
                                                      FrameLayout secondFrameLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.firstFrameLayout = firstFrameLayout;
        this.secondTextView = secondTextView;
        this.firstLinearLayout = firstLinearLayout;
        this.imageButton = imageButton;
        this.secondLinearLayout = secondLinearLayout;
        this.tabLayout = tabLayout;
        this.thirdTextView = thirdTextView;
        this.commonTabLayout = commonTabLayout;
        this.secondFrameLayout = secondFrameLayout;
        this.viewPager = viewPager;
    }
}
