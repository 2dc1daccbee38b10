/*
 * Concrete data binding for a six-view layout. mapBindings walks the inflated root and places each
 * view whose id is listed in sViewsWithIds into the slot given there; the private constructor then
 * hands those slots to the parent's fields. A single dirty bit tracks pending work: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it, because nothing else is bound.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutHomeTabThreeMessageViewBindingImpl extends LayoutHomeTabThreeMessageViewBinding  {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final  SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so hasPendingBindings reports true even before invalidateAll replaces the
     * value with 1.
     */
    private  long mDirtyFlags = -1L;

     static {
        sIncludes = null;

        // Maps each id to a slot. For example, the view whose id maps to 1 lands in bindings[1]
        // and becomes iconImage, and the view mapped to 5 becomes countText.
        sViewsWithIds = new  SparseIntArray();
        sViewsWithIds.put(2131364249, 1);
        sViewsWithIds.put(2131364251, 2);
        sViewsWithIds.put(2131364250, 3);
        sViewsWithIds.put(2131364252, 4);
        sViewsWithIds.put(2131364248, 5);

    }

    public LayoutHomeTabThreeMessageViewBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        // Six slots: slot 0 holds the root, which the constructor casts to ConstraintLayout, and
        // slots 1 to 5 are filled from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutHomeTabThreeMessageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[2]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the plain tag on the root view before setRootTag associates this binding with
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests its first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags are synchronized on this binding, so hasPendingBindings and
        // executeBindings see a consistent value across threads.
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
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        // No variables are declared for this layout; every variable id is reported as set, and the
        // value is not stored.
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
            // Only resets the dirty bit, since there are no expressions to evaluate. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
