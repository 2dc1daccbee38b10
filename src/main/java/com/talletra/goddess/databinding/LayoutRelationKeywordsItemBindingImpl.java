/*
 * Binds a list item layout with a ConstraintLayout root and passes eight found views (TextViews, a
 * ConstraintLayout and two plain Views) to the superclass. The constructor maps eight ids to slots
 * 1 to 8 of a nine-slot array, with the root in slot 0. It then clears the root's tag, attaches
 * the binding and marks it dirty. There are no variables or observed fields, so the dirty flag is
 * the only state and executeBindings only resets it.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

public class LayoutRelationKeywordsItemBindingImpl extends LayoutRelationKeywordsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Two keys, title and line1, come from the butterknife R class; the other six are literal
        // ids.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131364598, 2);
        sViewsWithIds.put(2131364595, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(2131364596, 5);
        sViewsWithIds.put(2131365350, 6);
        sViewsWithIds.put(2131364597, 7);
        sViewsWithIds.put(2131363891, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRelationKeywordsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutRelationKeywordsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 8, 3, 5, 7, 2, 4, 6, 1 in that order, so slot order does
        // not match parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty flags start with all bits set; invalidateAll narrows them to bit 1, and
                // requestRebind asks the library to run executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
