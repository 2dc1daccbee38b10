/*
 * Declares typed references to seven views of a data-binding layout, plus the binding of an
 * included toolbar layout. A subclass supplies them, already cast, to the protected constructor,
 * which stores each in a final public field.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityCompositeReportListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * A nested binding rather than a view: callers reach the toolbar's own views through it.
     */
    @NonNull
    public final LayoutCompositeToolbarViewBinding toolbarBinding;
    @NonNull
    public final TextView countText;
    @NonNull
    public final RecyclerView reportList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * toolbarBinding comes last in the parameter list although its field is declared third, so
     * callers must follow this parameter order, not the field order.
     */
    protected ActivityCompositeReportListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, LinearLayout contentLayout,
            TextView countText, RecyclerView reportList, SwipeRefreshLayout refreshLayout, TextView emptyText,
            ConstraintLayout rootLayout,
            LayoutCompositeToolbarViewBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.countText = countText;
        this.reportList = reportList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.rootLayout = rootLayout;
        this.toolbarBinding = toolbarBinding;
    }
}
