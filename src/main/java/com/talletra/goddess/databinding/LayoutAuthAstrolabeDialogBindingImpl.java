/*
 * Builds the dialog binding from an inflated root by mapping views into an eight-slot array, then
 * tracks pending work in a dirty-flag bitmask. Slots 0 and 1 hold the root and content layouts,
 * slot 2 holds the included toolbar binding, and slots 3 to 7 hold views found by id.
 * Invalidation, pending checks, lifecycle owner and rebind execution are all forwarded to the
 * toolbar binding, so the two layouts stay in step. No variables are declared, so setVariable
 * accepts every id and stores nothing.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talletra.goddess.libbase.view.image.RCRelativeLayout;

public class LayoutAuthAstrolabeDialogBindingImpl extends LayoutAuthAstrolabeDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludedLayouts.setIncludes(1, 
            new String[] {"layout_dialog_toolbar"},
            new int[] {2},
            new int[] {2131559361});
        sViewsWithIds = new SparseIntArray();
        // Each pair maps a view id to its slot in the bindings array; for example, the first id
        // fills slot 3, which the constructor below casts to the title TextView.
        sViewsWithIds.put(2131362289, 3);
        sViewsWithIds.put(2131362471, 4);
        sViewsWithIds.put(2131366034, 5);
        sViewsWithIds.put(2131362030, 6);
        sViewsWithIds.put(2131363127, 7);
    }
    @NonNull
    private final RCRelativeLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;

    public LayoutAuthAstrolabeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    private LayoutAuthAstrolabeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the one observed field is the toolbar binding, local
        // field 0 in onFieldChange. Arguments follow the parent constructor's order, not slot
        // order.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (LayoutDialogToolbarBinding) bindings[2]
            );
        this.rootLayout = (RCRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Links the included toolbar binding to this one as its container; setRootTag then tags
        // the root with this binding, and invalidateAll schedules the first full bind.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so one call here marks both layouts for a full
        // rebind before requestRebind schedules it.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((LayoutDialogToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(LayoutDialogToolbarBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0 and returns true, which makes the library schedule a
            // rebind; any other local field or field id is ignored and returns false.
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
            // Flags are cleared before the work runs, so a change arriving during this pass sets
            // them again and is not lost; the only work is rebinding the toolbar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    // bit 0 (0x1L): toolbar binding changed; bit 1 (0x2L): everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
