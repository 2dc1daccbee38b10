/*
 * Data-binding implementation for a form layout with several EditText fields, a Button and an
 * included toolbar layout. The static tables tell mapBindings which of 19 slots each view fills.
 * The private constructor hands those slots to the parent. The dirty-flag methods keep this
 * binding and the toolbar binding pending and rebinding together. No variables are bound, so
 * executeBindings only clears flags and forwards to the toolbar.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

/**
 * An implementation of ActivityForgetPwdLayoutBinding which is able to do data binding.
 */
public class ActivityForgetPwdLayoutBindingImpl extends ActivityForgetPwdLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Describes one include: inside the view in slot 1, the included layout named here fills
        // slot 2 and is bound as its own binding object.
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_toolbar_view"},
            new int[] {2},
            new int[] {2131559259});
        // Maps view ids to slots 3 through 18. Slots 0 and 1 are the two LinearLayouts resolved
        // without an id entry, and slot 2 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131367875, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(2131364150, 5);
        sViewsWithIds.put(2131364149, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(2131365912, 8);
        sViewsWithIds.put(2131365922, 9);
        sViewsWithIds.put(2131365350, 10);
        sViewsWithIds.put(2131366350, 11);
        sViewsWithIds.put(2131366351, 12);
        sViewsWithIds.put(R.id.line3, 13);
        sViewsWithIds.put(2131362815, 14);
        sViewsWithIds.put(2131362816, 15);
        sViewsWithIds.put(2131363763, 16);
        sViewsWithIds.put(2131365353, 17);
        sViewsWithIds.put(2131366781, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityForgetPwdLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 19 entries indexed by the slot
        // numbers in the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, namely the toolbar binding. Slots are
        // passed in the parent constructor's order, not slot order, so each index must match the
        // type at its position.
        super(bindingComponent, root, 1
            , (TextView) bindings[14]
            , (EditText) bindings[15]
            , (TextView) bindings[16]
            , (EditText) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[7]
            , (View) bindings[10]
            , (View) bindings[13]
            , (View) bindings[17]
            , (TextView) bindings[8]
            , (EditText) bindings[9]
            , (TextView) bindings[11]
            , (EditText) bindings[12]
            , (Button) bindings[18]
            , (TextView) bindings[4]
            , (LayoutBaseToolbarViewBinding) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on these two views are cleared once they have been resolved into fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, replacing any toolbar bit already set. The
                // toolbar itself is invalidated just below, outside the lock.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding's own flags or the included toolbar's are
            // non-zero. Only the own flags are read under the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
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
        // Forwarded so the included toolbar observes the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding, the single field counted by the 1 passed to
            // super. Any other index falls through to false.
            case 0 :
                return onChangeToolbarBinding((LayoutBaseToolbarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(LayoutBaseToolbarViewBinding ToolbarBinding, int fieldId) {
        // Only field id 0 marks this binding dirty, by setting bit 0. Any other change is reported
        // as not handled and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar is rebound, so a change arriving
            // during that rebind sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag: bit 0 for the toolbar binding, bit 1 for a full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
