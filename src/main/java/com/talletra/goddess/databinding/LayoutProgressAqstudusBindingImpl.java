/*
 * Data-binding implementation for a progress layout whose root is a ConstraintLayout and which
 * declares no variables or expressions. The public constructor lets mapBindings collect the root
 * and thirteen ID-bearing children, then the ten progress views (slots 14 to 23), into a 24-slot array. The private constructor passes them
 * to the superclass, marks the root and invalidates. executeBindings only clears the dirty flag,
 * so no view is ever written here.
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

public class LayoutProgressAqstudusBindingImpl extends LayoutProgressAqstudusBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child's view ID to its slot in the array mapBindings fills; slot 0 is reserved for
     * the root, so indices run from 1 to 13 and the size passed is 14. These thirteen IDs are the
     * ones LayoutProgressBinding.bind looks up.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; it starts at -1 so the binding counts as dirty even
     * before the constructor's invalidateAll sets it to 1.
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
        sViewsWithIds.put(com.talletra.goddess.R.id.ivl1, 14);
        sViewsWithIds.put(com.talletra.goddess.R.id.ivl2, 15);
        sViewsWithIds.put(com.talletra.goddess.R.id.ivl3, 16);
        sViewsWithIds.put(com.talletra.goddess.R.id.ivl4, 17);
        sViewsWithIds.put(com.talletra.goddess.R.id.ivl5, 18);
        sViewsWithIds.put(com.talletra.goddess.R.id.tv2, 19);
        sViewsWithIds.put(com.talletra.goddess.R.id.tv3, 20);
        sViewsWithIds.put(com.talletra.goddess.R.id.tv4, 21);
        sViewsWithIds.put(com.talletra.goddess.R.id.tv5, 22);
        sViewsWithIds.put(com.talletra.goddess.R.id.viewProgress, 23);
    }

    public LayoutProgressAqstudusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private LayoutProgressAqstudusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the superclass constructor: the view registered under index 5
        // becomes its first TextView argument, and index 1 supplies the ConstraintLayout in ninth
        // place; the 0 is the count of observed local fields.
        super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[4], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[13], (ImageView) bindings[12], (TextView) bindings[11], (ImageView) bindings[10], (ConstraintLayout) bindings[1], (TextView) bindings[9], (ImageView) bindings[8], (TextView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[17], (ImageView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (View) bindings[23]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag after mapBindings has read it, then tagging the root with this
        // binding, lets the binding be found from the view later.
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
        // Stores nothing, because the layout has no variables, and returns true for every id.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Reset under the same lock that invalidateAll uses; with nothing bound, clearing the
            // flag is the whole rebind.
            this.mDirtyFlags = 0;
        }
    }
}
