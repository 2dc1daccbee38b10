/*
 * Data-binding implementation of the toolbar layout, with no variables and no observed fields. The
 * constructor asks mapBindings to collect five views, places them into the parent class's fields
 * by slot index, tags the root and then marks the binding dirty. executeBindings only clears that
 * mark, so a rebind changes no view. mDirtyFlags, guarded by synchronized blocks on this, is the
 * only mutable state.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutCompositeToolbarViewBindingImpl extends LayoutCompositeToolbarViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view ID to its slot in the bindings array; slot 0 is left for the root
        // Toolbar, which is why mapBindings is asked for five entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364075, 1);
        sViewsWithIds.put(2131364147, 2);
        sViewsWithIds.put(2131364138, 3);
        sViewsWithIds.put(2131364103, 4);
    }
    @NonNull
    private final Toolbar mboundView0;

    public LayoutCompositeToolbarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCompositeToolbarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order: slot 1 becomes leftButton, 4 rightButton, 3
        // subtitleText and 2 titleText, matching the indices put into sViewsWithIds; the local
        // field count of 0 is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers mDirtyFlags from its initial all-ones value to 1 and schedules executeBindings,
        // which later clears it to 0.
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
    /**
     * Starts as all ones; field initializers run before the constructor body, so invalidateAll
     * still runs after this and leaves the value at 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
