/*
 * Binds a layout whose root RCRelativeLayout holds a ConstraintLayout with an included toolbar, a
 * title, a reward list and an action button. The public constructor maps the tree into six slots,
 * and the private one casts them to the base class's fields, adopts the toolbar binding and starts
 * a full bind. With no variables, invalidation, lifecycle and execution are forwarded to the
 * toolbar. mDirtyFlags bit 0 tracks the toolbar and bit 1 a full invalidation; it is read and
 * written under synchronized(this).
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class FragmentLiveRewardLayoutBindingImpl extends FragmentLiveRewardLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 container, 2 toolbar include, and 3 to 5 for the three id-mapped
        // views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_dialog_toolbar"},
            new int[] {2},
            new int[] {2131559361});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362315, 3);
        sViewsWithIds.put(2131366799, 4);
        // The Button's id maps to slot 5 even though the base constructor takes the Button before
        // the RecyclerView in slot 4.
        sViewsWithIds.put(2131362900, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final com.talletra.goddess.libbase.view.image.RCRelativeLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentLiveRewardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLiveRewardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 is the single local field, the toolbar. Slots are cast in parameter order 3, 5,
        // 4, 2, so the title, button, list and toolbar come out in that order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.talletra.goddess.databinding.LayoutDialogToolbarBinding) bindings[2]
            );
        this.mboundView0 = (com.talletra.goddess.libbase.view.image.RCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.dialogToolbar);
        setRootTag(root);
        // After the field initializer sets all bits, this narrows the flags to bit 1 and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing discards a pending toolbar bit, which the full
                // rebind covers anyway.
                mDirtyFlags = 0x2L;
        }
        dialogToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the local flags under the lock, then asks the toolbar outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dialogToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the call returns true for any id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dialogToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; unknown ids return false.
                return onChangeDialogToolbar((com.talletra.goddess.databinding.LayoutDialogToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogToolbar(com.talletra.goddess.databinding.LayoutDialogToolbarBinding DialogToolbar, int fieldId) {
        if (fieldId == 0) {
            // Only fieldId 0 sets bit 0x1; other field ids return false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are reset before executing the toolbar, so a change raised during that pass is
        // kept for the next one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(dialogToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DialogToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
