/*
 * Declares the generated data-binding type for a screen with a refreshable list inside a
 * MultiStateLayout and an embedded toolbar binding. Concrete subclasses supply the views through
 * the protected constructor. The base class receives the binding component, root and local field
 * count.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivizo.project.mvvm.core.widget.status.MultiStateLayout;

public abstract class ActivityStarTopicLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MultiStateLayout stateLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final LayoutBaseToolbarViewBinding toolbar;

    /**
     * Passes the first three arguments to ViewDataBinding and keeps the rest as fields.
     * toolbar is itself a binding object for an included layout, not a View, so its views
     * are reached through its own fields.
     */
    protected ActivityStarTopicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, MultiStateLayout stateLayout, SwipeRefreshLayout swipeRefreshLayout,
            LayoutBaseToolbarViewBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }
}
