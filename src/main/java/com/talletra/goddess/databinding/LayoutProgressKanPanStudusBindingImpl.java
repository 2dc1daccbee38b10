/*
 * Data-binding implementation for a progress layout with a ConstraintLayout root and no variables,
 * built the same way as LayoutProgressAqstudusBindingImpl. mapBindings gathers the root and
 * thirteen ID-bearing children into fourteen slots, and the private constructor forwards them to
 * the superclass and invalidates. executeBindings only clears the dirty flag, so no view is
 * written.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutProgressKanPanStudusBindingImpl extends LayoutProgressKanPanStudusBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 0 belongs to the root, so the thirteen child IDs take slots 1 to 13; these are the
     * same IDs and slots used by the Aqstudus implementation.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stays nonzero from construction until executeBindings runs: -1 at first, then 1 after the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(2131368095, 1);
        sViewsWithIds.put(2131362343, 2);
        sViewsWithIds.put(2131362344, 3);
        sViewsWithIds.put(2131362053, 4);
        sViewsWithIds.put(2131362052, 5);
        sViewsWithIds.put(2131368672, 6);
        sViewsWithIds.put(2131368671, 7);
        sViewsWithIds.put(2131368475, 8);
        sViewsWithIds.put(2131368473, 9);
        sViewsWithIds.put(2131364216, 10);
        sViewsWithIds.put(2131364215, 11);
        sViewsWithIds.put(2131362875, 12);
        sViewsWithIds.put(2131362874, 13);
    }

    public LayoutProgressKanPanStudusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutProgressKanPanStudusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects the views in a different order from the slots: slot 5 is its
        // first TextView, slot 4 its first ImageView, and slot 1 the ConstraintLayout; the 0 means
        // no local fields are observed.
        super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[4], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[13], (ImageView) bindings[12], (TextView) bindings[11], (ImageView) bindings[10], (ConstraintLayout) bindings[1], (TextView) bindings[9], (ImageView) bindings[8], (TextView) bindings[7], (ImageView) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings relied on, then tags the root with this binding so the
        // binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock that invalidateAll takes; because nothing is bound, this
            // is the entire rebind.
            this.mDirtyFlags = 0;
        }
    }
}
