/*
 * Builds the password-setting binding from an inflated root. mapBindings uses the static tables to
 * collect the views and the included toolbar layout into a seven-slot array, and the private
 * constructor hands those slots to the parent's fields. A long of dirty bits, changed only while
 * synchronized on this, records pending work. invalidateAll and toolbar changes set bits and
 * requestRebind schedules a pass, after which executeBindings clears the bits and rebinds only the
 * nested toolbar. Lifecycle owner and pending checks are forwarded to the toolbar so both bindings
 * stay in step.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPasswordSettingLayoutBindingImpl extends ActivityPasswordSettingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to match the bindings array; the toolbar layout is included inside the view at
        // slot 0, and its binding lands in slot 1.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_base_toolbar_view"},
                new int[] {1}, new int[] {2131559259});
        // mapBindings resolves each key to a view and stores it at the slot given as the value;
        // slots 2 to 6 feed the constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131366193, 2);
        sViewsWithIds.put(2131366191, 3);
        sViewsWithIds.put(2131366190, 4);
        sViewsWithIds.put(2131363592, 5);
        sViewsWithIds.put(2131367064, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPasswordSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the view at slot 5 becomes confirmButton and the
        // view at slot 2 becomes errorText. The 1 is the local field count, reserving local field
        // 0 for the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.talletra.goddess.ui.mine.view.CustomPasswordEditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and 0x1 is set by toolbar changes; any non-zero
                // value makes hasPendingBindings true.
                mDirtyFlags = 0x4L;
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
        // 7 is the only id accepted; any other id returns false and leaves mViewModel unchanged.
        if (7 == variableId) {
            setViewModel((com.talletra.goddess.ui.mine.kotlin.vm.PayPasswordSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talletra.goddess.ui.mine.kotlin.vm.PayPasswordSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 raises bit 0x1 and returns true; every other field id is ignored.
     */
    private boolean onChangeToolbar(com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are cleared under the lock before rebinding, so a change that arrives during the pass
     * sets them again and is not lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
