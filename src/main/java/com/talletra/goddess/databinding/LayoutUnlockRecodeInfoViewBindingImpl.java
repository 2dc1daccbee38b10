/*
 * Builds a data binding for a layout with thirteen view slots. The static table maps twelve child
 * view IDs to slots 1 to 12, and mapBindings fills an array from the root view using it. The
 * private constructor then casts each slot into the superclass fields. No variables or observed fields are
 * declared, so executeBindings only clears the dirty flags and never writes to a view.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutUnlockRecodeInfoViewBindingImpl extends LayoutUnlockRecodeInfoViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are slot indexes in the array mapBindings returns. Slot 0
        // is not listed here; it becomes the second ConstraintLayout argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131367973, 1);
        sViewsWithIds.put(2131368138, 2);
        sViewsWithIds.put(2131365500, 3);
        sViewsWithIds.put(2131365433, 4);
        sViewsWithIds.put(2131362974, 5);
        sViewsWithIds.put(2131364396, 6);
        sViewsWithIds.put(2131367971, 7);
        sViewsWithIds.put(2131364397, 8);
        sViewsWithIds.put(2131367970, 9);
        sViewsWithIds.put(2131368137, 10);
        sViewsWithIds.put(com.talletra.goddess.R.id.tvArchivesChangeTitle, 11);
        sViewsWithIds.put(com.talletra.goddess.R.id.tvArchivesChangeDesc, 12);
    }

    public LayoutUnlockRecodeInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 must be the highest slot plus one; a smaller count would leave slot 12 outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutUnlockRecodeInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The tag on csWarn is cleared after mapping. setRootTag then attaches this binding to
        // root, and invalidateAll marks the binding dirty and requests a rebind.
        csWarn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any variable ID and reports success while storing nothing, since the class has
        // no variable fields to receive it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 under the same lock invalidateAll uses makes hasPendingBindings report
        // false until the next invalidation.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
