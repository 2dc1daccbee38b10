/*
 * Binds a layout whose root RCRelativeLayout contains a ConstraintLayout holding an included
 * toolbar, a frame and an action button. Construction maps the views into a five-slot array,
 * passes them to the base class, adopts the toolbar binding and triggers a full bind. With no
 * variables, the only work is to forward invalidation, lifecycle and execution to the toolbar.
 * mDirtyFlags bit 0 tracks the toolbar and bit 1 marks a full invalidation.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class FragmentLiveArchivesChoiceBindingImpl extends FragmentLiveArchivesChoiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 5 covers slots 0 to 4: the root, the ConstraintLayout, the toolbar include and the
        // two id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The toolbar include lives under slot 1 and is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_dialog_toolbar"},
            new int[] {2},
            new int[] {2131559361});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362089, 3);
        sViewsWithIds.put(2131362900, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final com.talletra.goddess.libbase.view.image.RCRelativeLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentLiveArchivesChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLiveArchivesChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single case in onFieldChange. Slot 3 is the FrameLayout
        // and slot 4 the Button, in the base constructor's order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.talletra.goddess.databinding.LayoutDialogToolbarBinding) bindings[2]
            );
        this.mboundView0 = (com.talletra.goddess.libbase.view.image.RCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.dialogToolbar);
        setRootTag(root);
        // Overwrites the all-ones initial flags with bit 1 only and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 by assignment, which discards any pending toolbar bit, because the
                // full rebind covers the toolbar.
                mDirtyFlags = 0x2L;
        }
        dialogToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if the local flags are nonzero or the toolbar still has unexecuted bindings.
        synchronized(this) {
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
        // No variable is stored; the call returns true for any id.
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
        // Only local field 0, the toolbar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogToolbar((com.talletra.goddess.databinding.LayoutDialogToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogToolbar(com.talletra.goddess.databinding.LayoutDialogToolbarBinding DialogToolbar, int fieldId) {
        if (fieldId == 0) {
            // Only fieldId 0 marks the toolbar bit. Other field ids return false without
            // requesting work.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before the toolbar runs means a change made during its execution sets a new bit
        // for the next pass.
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
