/*
 * Concrete binding for ActivityArchivesChoiceNewBinding. It resolves the layout's views into a
 * 12-slot array, passes them to the base constructor in that constructor's parameter order, and
 * tracks one observed field, the included toolbar binding. The root fills slot 0 and also serves
 * as archiveChoiceContentLayout. invalidateAll and the toolbar change callback set dirty bits in
 * mDirtyFlags, and executeBindings clears them, always under this object's lock. The binding has
 * no expressions, so a rebind only runs the toolbar's pending work.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityArchivesChoiceNewBindingImpl extends ActivityArchivesChoiceNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: 0 is the root, 1 is the included toolbar, and 2 to 11 are the
        // ID-keyed views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_toolbar_view"},
            new int[] {1},
            new int[] {2131559259});
        // ID 2131362125 maps to slot 8 here, which the constructor passes as
        // archiveChoiceRecyclerFirst, whereas ActivityArchivesChoiceBindingImpl puts the same ID
        // in slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363274, 2);
        sViewsWithIds.put(2131366952, 3);
        sViewsWithIds.put(2131364141, 4);
        sViewsWithIds.put(2131364088, 5);
        sViewsWithIds.put(2131366943, 6);
        sViewsWithIds.put(2131362143, 7);
        sViewsWithIds.put(2131362125, 8);
        sViewsWithIds.put(2131362568, 9);
        sViewsWithIds.put(2131362437, 10);
        sViewsWithIds.put(2131362430, 11);
    }
    // dirty bits: 0x1 toolbar binding changed, 0x2 everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityArchivesChoiceNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityArchivesChoiceNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, bindings[0], the root, becomes
        // archiveChoiceContentLayout, and bindings[2] becomes archiveChoiceFooterDivider.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Makes this binding the parent of the toolbar binding, so the toolbar's rebinds are
        // driven from here.
        setContainedBinding(this.toolbar);
        // The root is reached through archiveChoiceContentLayout. Clearing its tag removes the
        // marker mapBindings used to find it, and setRootTag then stores this binding on the root.
        this.archiveChoiceContentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, because a full invalidation covers it.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If the toolbar has pending work, this binding stays pending too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar on the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other local field ID reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onToolbarFieldChange((com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarFieldChange(com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // A change reported as field 0 marks bit 0x1, and returning true makes ViewDataBinding
            // request a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags first means a toolbar change raised during executeBindingsOn
            // leaves a new dirty bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
