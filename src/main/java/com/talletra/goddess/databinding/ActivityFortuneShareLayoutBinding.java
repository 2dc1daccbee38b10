/*
 * Abstract data-binding base that declares the views of a share layout as public final fields. A
 * concrete subclass resolves them and passes them through the protected constructor. The
 * constructor takes the views in its own order, which differs from the order the fields are
 * declared, and stores each once. The binding component, root and local field count go straight to
 * ViewDataBinding.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivizo.project.mvvm.core.widget.status.MultiStateLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityFortuneShareLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final LinearLayout saveOrShareLayout;
    /**
     * Typed as the MultiStateLayout imported from the project's mvvm core widgets. Only the
     * reference is held here.
     */
    @NonNull
    public final MultiStateLayout multiStateLayout;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageView newPoint;
    /**
     * A GifImageView from the imported gif library, held alongside the plain newPoint. This class
     * sets neither image.
     */
    @NonNull
    public final GifImageView gifImage;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters are positional, and several share a type: four View dividers, five LinearLayouts
     * and four TextViews. A subclass passing two of them swapped would still compile but bind the
     * wrong views, so match this parameter list, not the field list.
     */
    protected ActivityFortuneShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, ConstraintLayout content, TextView nameText,
        ImageButton backButton, TextView toolbarTitle, TextView shareText, LinearLayout bottomBar,
        ImageView newPoint, ViewPager viewPager, LinearLayout saveOrShareLayout, GifImageView gifImage,
        LinearLayout leftLayout, LinearLayout rightLayout, MultiStateLayout multiStateLayout,
        RelativeLayout headerLayout, LinearLayout topLayout, TextView titleText, View divider1,
        View divider2, View divider3, View divider4) {
        // _localFieldCount tells ViewDataBinding how many observable local fields the subclass
        // will track. It must be passed before any field is assigned, as Java requires super
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.saveOrShareLayout = saveOrShareLayout;
        this.multiStateLayout = multiStateLayout;
        this.content = content;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.headerLayout = headerLayout;
        this.newPoint = newPoint;
        this.gifImage = gifImage;
        this.backButton = backButton;
        this.leftLayout = leftLayout;
        this.nameText = nameText;
        this.toolbarTitle = toolbarTitle;
        this.recyclerView = recyclerView;
        this.rightLayout = rightLayout;
        this.shareText = shareText;
        this.topLayout = topLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
