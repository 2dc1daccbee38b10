/*
 * Binds a dialog layout that contains an included toolbar, mapping its views into fixed array
 * slots and handing them to the parent binding class. Toolbar changes and full refreshes are
 * recorded as bits in mDirtyFlags. executeBindings clears those bits and forwards the rebind to
 * the toolbar, and lifecycle owner and pending-binding checks are passed down to the toolbar as
 * well.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutAddDescQuestionDialogBindingImpl extends LayoutAddDescQuestionDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Records that the view in slot 1 contains an include named layout_dialog_toolbar, whose
        // binding is stored in slot 2 of the bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"layout_dialog_toolbar"},
            new int[] {2},
            new int[] {2131559361});
        // Maps view ids to slots 3 through 8. With the RCRelativeLayout in slot 0, the
        // ConstraintLayout in slot 1 and the toolbar in slot 2, this fills all 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363139, 3);
        sViewsWithIds.put(2131363364, 4);
        sViewsWithIds.put(2131367492, 5);
        sViewsWithIds.put(2131362994, 6);
        sViewsWithIds.put(2131364242, 7);
        sViewsWithIds.put(2131362874, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutAddDescQuestionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutAddDescQuestionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields. The toolbar binding is the only one, and
        // onFieldChange handles it as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (com.talletra.goddess.libbase.view.image.RCRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.talletra.goddess.databinding.LayoutDialogToolbarBinding) bindings[2]
            );
        this.cmdContentView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Ties the toolbar binding to this one, so its pending bindings are run from this
        // binding's executeBindings.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending toolbar bit 0x1 is dropped and only 0x2
                // is left; any nonzero value keeps hasPendingBindings true.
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.talletra.goddess.databinding.LayoutDialogToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.talletra.goddess.databinding.LayoutDialogToolbarBinding Toolbar, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 so that hasPendingBindings reports true; returning true tells
                    // the caller a rebind is due.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work starts, so a change that
            // arrives during execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
