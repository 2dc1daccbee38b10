/*
 * Concrete binding for the same screen, mapping seven slots with the toolbar's nested binding in
 * slot 1, included directly under the root. It keeps one dirty-flag word guarded by the object's
 * lock. Changes reported by the toolbar set bit 0, and invalidateAll sets bit 1 and invalidates
 * the toolbar. executeBindings clears the flags and then runs the toolbar's own bindings, setting
 * no view values itself. The lifecycle owner and pending-binding checks are forwarded to the
 * toolbar.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityBindPhoneVerifyHintLayoutBindingImpl extends ActivityBindPhoneVerifyHintLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // The include sits on the root in slot 0, its binding takes slot 1, and the table is sized
        // for all 7 slots.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"layout_base_toolbar_view"},
                new int[]{1},
                new int[]{2131559259});
        // Fills slots 2 to 6 in order; the constructor's casts depend on these exact indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362378, 2);
        sViewsWithIds.put(2131362379, 3);
        sViewsWithIds.put(2131362377, 4);
        sViewsWithIds.put(2131362501, 5);
        sViewsWithIds.put(2131362509, 6);
    }

    // Bit 0: toolbar changed, bit 1: full rebind.
    private long mDirtyFlags = -1;

    public ActivityBindPhoneVerifyHintLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneVerifyHintLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves localFieldId 0 for the toolbar, the only case onFieldChange
        // handles.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[6]
                , (com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to place the root in slot 0.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them, so a pending toolbar bit is absorbed; for
            // example, 0x1 becomes 0x2.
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
        // Even with its own flags clear, this binding reports pending work while the toolbar has
        // any.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty; for example, flags of 0x2 become 0x3, and other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar executes, so a change flagged during that pass stays set
            // for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
