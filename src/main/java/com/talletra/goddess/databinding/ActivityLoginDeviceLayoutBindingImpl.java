/*
 * Concrete data binding for this layout. The static tables tell mapBindings where each view lands
 * in an eight-slot array, the constructor casts those slots into the parent's fields, and
 * invalidateAll requests the first rebind. Its only mutable state is mDirtyFlags, guarded by
 * synchronized(this). Changes to the included toolbar binding set a bit, and executeBindings
 * clears the flags and forwards execution to the toolbar, the only binding work this layout does.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talletra.goddess.libbase.view.switchbutton.CustomTextSwitchButton;
import com.talletra.goddess.model_bean.R;

public class ActivityLoginDeviceLayoutBindingImpl extends ActivityLoginDeviceLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot 0, the root, contains one include: layout_base_toolbar_view, whose binding goes to
        // slot 1. The size 8 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_toolbar_view"},
            new int[] {1},
            new int[] {2131559259});
        // Maps each view id to its slot in the bindings array, filling slots 2 to 7. The
        // constructor then reads each slot by index; for example, slot 4 becomes the
        // CustomTextSwitchButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131367872, 2);
        sViewsWithIds.put(2131366902, 3);
        sViewsWithIds.put(2131363156, 4);
        sViewsWithIds.put(2131363891, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(2131366656, 7);
    }
    /**
     * Bit 0x1 marks a toolbar change and bit 0x2 a full invalidation. Starting at -1 sets every
     * bit, so the binding counts as dirty until invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginDeviceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginDeviceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CustomTextSwitchButton) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[3]
            , (LayoutBaseToolbarViewBinding) bindings[1]
            , (ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared first; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included toolbar binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Called last, so the first rebind is requested only after all fields and tags are in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending toolbar bit is replaced by the
                // full-invalidation bit; the toolbar itself is invalidated separately below.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or if the included toolbar reports
            // pending work. The lock is released before the toolbar is asked.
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
        // No variable is stored, and the method returns true for any variableId.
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
        // Local field 0 is the included toolbar binding, the single field counted by the 1 passed
        // to the super constructor.
        switch (localFieldId) {
            case 0 :
                return onToolbarBindingChange((LayoutBaseToolbarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarBindingChange(LayoutBaseToolbarViewBinding ToolbarBinding, int fieldId) {
        // Field id 0 signals that the whole included binding changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller a rebind is needed; any other field id is ignored
            // and returns false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // during execution sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's own pending bindings; this layout has no expressions of its own to
        // evaluate.
        executeBindingsOn(toolbarBinding);
    }
}
