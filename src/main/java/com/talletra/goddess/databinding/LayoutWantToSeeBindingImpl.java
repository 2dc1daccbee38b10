/*
 * Builds LayoutWantToSeeBinding from an inflated root: mapBindings collects the root into slot 0
 * and each view listed in sViewsWithIds into its mapped slot, and the private constructor casts
 * those slots into the base fields. With no variables or observables, binding reduces to a dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talletra.goddess.model_bean.R;

public class LayoutWantToSeeBindingImpl extends LayoutWantToSeeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps a view id to a bindings slot. The six entries fill slots 1 to 6, and slot 0 is the
        // root, which gives seven slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131368684, 1);
        sViewsWithIds.put(2131368683, 2);
        sViewsWithIds.put(2131362679, 3);
        sViewsWithIds.put(2131368574, 4);
        sViewsWithIds.put(2131362199, 5);
        // For example, the view with R.id.loadingView lands in slot 6, which the constructor casts
        // to AVLoadingIndicatorView and stores as loadingIndicator.
        sViewsWithIds.put(R.id.loadingView, 6);
    }

    // Number of Views to Bind
    private static final int VIEW_COUNT = 7;

    /**
     * Any nonzero value means a rebind is pending; invalidateAll sets 0x1 and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public LayoutWantToSeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, VIEW_COUNT, sIncludes, sViewsWithIds));
    }

    private LayoutWantToSeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots are not in parameter order: bindings[5] becomes recyclerView, bindings[4] becomes
        // secondRecyclerView, and the root in bindings[0] becomes contentLayout.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (com.talletra.goddess.libbase.view.avloading.AVLoadingIndicatorView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        // Clears the tag mapBindings used to recognise the root, then setRootTag links this
        // binding to the view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with executeBindings and hasPendingBindings;
        // requestRebind is called outside it so scheduling never holds the monitor.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
