/*
 * Builds the phone-binding screen's binding. mapBindings walks the inflated root using the static
 * tables and fills a 22-slot array, and the private constructor casts its entries into the
 * parent's view fields. The only live binding work is the included toolbar. Dirty bits, guarded by
 * a lock on this, track when the toolbar must be rebound, and invalidateAll, the lifecycle owner
 * and pending checks are passed on to it. No variables are held, so setVariable stores nothing.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPersonalBindPhoneLayoutBindingImpl extends ActivityPersonalBindPhoneLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: 0 is the root, 1 is the included toolbar, and 2 to 21 are the views listed
        // below.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[] {"layout_base_toolbar_view"},
                new int[] {1}, new int[] {2131559259});
        // mapBindings turns each key into a view, and each value is the slot that view occupies;
        // for example, the entry mapped to 20 supplies submitButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362369, 2);
        sViewsWithIds.put(2131362359, 3);
        sViewsWithIds.put(2131362358, 4);
        sViewsWithIds.put(2131362357, 5);
        sViewsWithIds.put(2131362360, 6);
        sViewsWithIds.put(2131362356, 7);
        sViewsWithIds.put(2131362365, 8);
        sViewsWithIds.put(2131362363, 9);
        sViewsWithIds.put(2131362362, 10);
        sViewsWithIds.put(2131362366, 11);
        sViewsWithIds.put(2131362361, 12);
        sViewsWithIds.put(2131362371, 13);
        sViewsWithIds.put(2131362370, 14);
        sViewsWithIds.put(2131362373, 15);
        sViewsWithIds.put(2131362368, 16);
        sViewsWithIds.put(2131362374, 17);
        sViewsWithIds.put(2131362367, 18);
        sViewsWithIds.put(2131362364, 19);
        sViewsWithIds.put(2131362491, 20);
        sViewsWithIds.put(2131367482, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPersonalBindPhoneLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalBindPhoneLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: closeIcon is slot 7 while
        // phoneLabel is slot 5, and slot 2 goes to passwordLabel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Once the view is captured, the tag that mapBindings read from slot 0's view is cleared.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and 0x1 a toolbar change; either makes
                // hasPendingBindings true.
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
        // No variable ids are handled; every id, known or not, yields true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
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
     * Only fieldId 0 sets bit 0x1 and returns true, which lets the caller schedule a rebind; other
     * ids return false.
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
     * Clearing under the lock first means that bits set while the toolbar rebinds survive for the
     * next pass.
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
