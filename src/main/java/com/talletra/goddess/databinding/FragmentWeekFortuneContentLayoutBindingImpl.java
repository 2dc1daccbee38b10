/*
 * Fills FragmentWeekFortuneContentLayoutBinding from a LinearLayout root. mapBindings turns the
 * static id table into an eight-slot array, and the private constructor casts slots 1 to 7 into
 * the superclass fields. A locked mDirtyFlags long is the only state: invalidateAll sets it to 1,
 * hasPendingBindings tests it for non-zero and executeBindings resets it. No variables are bound.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

public class FragmentWeekFortuneContentLayoutBindingImpl extends FragmentWeekFortuneContentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Slot 0 is kept for the root, so seven ids fill slots 1 to 7, which is why mapBindings is
        // asked for 8 entries.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131368699, 1);
        viewIdMap.put(2131368701, 2);
        viewIdMap.put(R.id.line1, 3);
        viewIdMap.put(2131363677, 4);
        viewIdMap.put(2131363642, 5);
        viewIdMap.put(2131365350, 6);
        viewIdMap.put(2131363617, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentWeekFortuneContentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private FragmentWeekFortuneContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of casts matches the superclass parameters. For example slot 7 becomes
        // firstText, slot 3 firstDivider and slot 1 leftPanel.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[3]
            , (View) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's tag after it has been placed in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit; nothing else in this class marks the binding dirty.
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
        // No variable id is checked and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view properties are set.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
