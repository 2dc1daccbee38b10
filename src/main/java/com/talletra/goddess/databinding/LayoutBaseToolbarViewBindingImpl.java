/*
 * Builds the toolbar binding from an inflated root by mapping seven views into an array: slot 0 is
 * the toolbar root and slots 1 to 6 are found by view id. There are no variables or observed
 * fields, so the dirty flag only records whether a full invalidation is pending, and executing
 * bindings just clears it.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutBaseToolbarViewBindingImpl extends LayoutBaseToolbarViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to a slot; for example, slot 1 becomes the left button and slot 5 the
        // right button in the constructor below.
        sViewsWithIds.put(2131364075, 1);
        sViewsWithIds.put(2131364147, 2);
        sViewsWithIds.put(2131365783, 3);
        sViewsWithIds.put(2131364138, 4);
        sViewsWithIds.put(2131364103, 5);
        sViewsWithIds.put(2131365949, 6);
    }

    public LayoutBaseToolbarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }
    private LayoutBaseToolbarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[0]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            );
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it under the lock keeps hasPendingBindings true
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0 (0x1L): everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
