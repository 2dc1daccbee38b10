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
          int _localFieldCount, ConstraintLayout rootLayout, LayoutDailyUserInfoBinding userInfoBinding,
          TextView titleText, ConstraintLayout contentLayout, RecyclerView recyclerView,
          ConstraintLayout bottomLayout, LayoutFortuneYearNewCommodityBinding commodityBinding,
          LayoutFortuneYearUnlockViewBinding unlockViewBinding,
          LayoutUnlockRecodeInfoViewBinding unlockRecordBinding,
          SwipeRefreshLayout refreshLayout, MultiStateLayout stateLayout) {
        // The local field count passes through to ViewDataBinding.
        // FragmentYearFortuneReportLayoutBindingImpl passes 2, one for each observed included
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.userInfoBinding = userInfoBinding;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.bottomLayout = bottomLayout;
        this.commodityBinding = commodityBinding;
        this.unlockViewBinding = unlockViewBinding;
        this.unlockRecordBinding = unlockRecordBinding;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The Impl may pass null here and for commodityBinding when the matching view is absent,
     * despite the NonNull annotation.
     */
    @NonNull
    public final LayoutDailyUserInfoBinding userInfoBinding;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final LayoutFortuneYearNewCommodityBinding commodityBinding;
    @NonNull
    public final LayoutFortuneYearUnlockViewBinding unlockViewBinding;
    @NonNull
    public final LayoutUnlockRecodeInfoViewBinding unlockRecordBinding;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final MultiStateLayout stateLayout;
}
