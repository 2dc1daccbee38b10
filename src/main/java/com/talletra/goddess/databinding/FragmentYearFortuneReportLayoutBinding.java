/*
 * Declares the views of a yearly fortune report layout as public final fields, filled once by a
 * subclass through the protected constructor. Several fields are bindings of nested layouts rather
 * than views (user info, commodity, unlock view and unlock record), so callers reach into those
 * nested bindings for their children. ViewDataBinding provides rebinding and the local field
 * count.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivizo.project.mvvm.core.widget.status.MultiStateLayout;

public abstract class FragmentYearFortuneReportLayoutBinding extends ViewDataBinding {

    protected FragmentYearFortuneReportLayoutBinding(Object _bindingComponent, View _root,
          int _localFieldCount, ConstraintLayout rootLayout, LayoutDailyUserInfoBinding archivesLayout,
          TextView calendarDisplay, ConstraintLayout content, RecyclerView recyclerView,
          ConstraintLayout bottomLayout, LayoutFortuneYearNewCommodityBinding layoutFortuneYearNewCommodity,
          LayoutFortuneYearUnlockViewBinding layoutFortuneYearUnlockView,
          LayoutUnlockRecodeInfoViewBinding llUnlockRecodeInfoView,
          SwipeRefreshLayout refreshLayout, MultiStateLayout stateLayout) {
        // The local field count passes through to ViewDataBinding.
        // FragmentYearFortuneReportLayoutBindingImpl passes 2, one for each observed included
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.archivesLayout = archivesLayout;
        this.calendarDisplay = calendarDisplay;
        this.content = content;
        this.recyclerView = recyclerView;
        this.bottomLayout = bottomLayout;
        this.layoutFortuneYearNewCommodity = layoutFortuneYearNewCommodity;
        this.layoutFortuneYearUnlockView = layoutFortuneYearUnlockView;
        this.llUnlockRecodeInfoView = llUnlockRecodeInfoView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The Impl may pass null here and for layoutFortuneYearNewCommodity when the matching view is absent,
     * despite the NonNull annotation.
     */
    @NonNull
    public final LayoutDailyUserInfoBinding archivesLayout;
    @NonNull
    public final TextView calendarDisplay;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final LayoutFortuneYearNewCommodityBinding layoutFortuneYearNewCommodity;
    @NonNull
    public final LayoutFortuneYearUnlockViewBinding layoutFortuneYearUnlockView;
    @NonNull
    public final LayoutUnlockRecodeInfoViewBinding llUnlockRecodeInfoView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final MultiStateLayout stateLayout;
}
