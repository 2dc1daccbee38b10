/*
 * Binds an activity layout whose root is a RelativeLayout holding an included toolbar layout, a
 * TabLayout and a ViewPager2, and it has no data variables of its own. Static tables tell
 * mapBindings which array slot each view lands in. The constructor hands those slots to the parent
 * class and registers the toolbar as a contained binding. Dirty bits guarded by the object lock
 * record pending work, and executeBindings clears them and then runs the toolbar's own bindings.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAllReportQuestionLayoutBindingImpl extends ActivityAllReportQuestionLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 is the included toolbar, and 2 and 3 are the
        // views listed in sViewsWithIds. The include is registered on slot 0, so it sits under the
        // root, and its binding object, not a plain View, lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_toolbar_view"},
            new int[] {1},
            new int[] {2131559259});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131367829, 2);
        sViewsWithIds.put(2131365389, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // status bit flag fields
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAllReportQuestionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAllReportQuestionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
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
                // Bit 0x2 marks a full rebind and is kept apart from bit 0x1, which
                // onChangeToolbarLayout sets. The toolbar is invalidated as well, so both levels
                // rebind.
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
                return onChangeToolbarLayout((com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0 reported by the toolbar marks this binding dirty. Any other field id
        // returns false and leaves the flags untouched.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
