/*
 * Concretely binds a layout whose RCRelativeLayout root holds a ConstraintLayout, which in turn
 * includes the dialog toolbar layout. The static tables tell mapBindings where each view and the
 * include go in the bindings array, and the private constructor reads them back by index. A long
 * of dirty flags records pending work. Changes reported by the toolbar binding set a bit,
 * invalidateAll resets the flags, and executeBindings clears them and then runs the toolbar's own
 * pending bindings.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talletra.goddess.libbase.view.image.RCRelativeLayout;

public class FragmentCancelTheReasonLayoutBindingImpl extends FragmentCancelTheReasonLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots match the size passed to mapBindings. The include is registered under the
        // view at index 1, the ConstraintLayout, and its binding is stored at index 2, which the
        // constructor reads as toolbarContainer.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_dialog_toolbar"},
            new int[] {2},
            new int[] {2131559361});
        // These entries send the two views found by ID to slots 3 and 4, which the constructor
        // reads back as list and commit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362632, 3);
        sViewsWithIds.put(2131362630, 4);
    }
    @NonNull
    private final RCRelativeLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentCancelTheReasonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCancelTheReasonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of one local field is for the toolbar binding, which onFieldChange handles as
        // field 0. The indices cast here must stay in step with the static tables above.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (LayoutDialogToolbarBinding) bindings[2]
            );
        this.mboundView0 = (RCRelativeLayout) bindings[0];
        // Views bound without an ID get layout tags for mapBindings to find. Clearing these tags
        // after mapping removes them from the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the included binding ties it to this binding's lifecycle, so its rebinds run
        // alongside this one's.
        setContainedBinding(this.toolbarContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with one bit and then invalidates the
                // toolbar too, so the next requestRebind covers both bindings.
                mDirtyFlags = 0x2L;
        }
        toolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarContainer.hasPendingBindings()) {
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
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed. Any other ID is reported as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutDialogToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutDialogToolbarBinding Toolbar, int fieldId) {
        // Only field ID 0 marks this binding dirty. Other field changes on the toolbar leave the
        // flags untouched and return false.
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
            // The flags are cleared under the lock before the work runs, so a change that arrives
            // during execution sets a fresh bit rather than being lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
