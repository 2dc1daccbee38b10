/*
 * Implements the tarot result binding as a parent that owns two included bindings, the toolbar and
 * the result content, and has no variables of its own. Construction maps an eight-slot view array,
 * wires in the includes and calls invalidateAll. mDirtyFlags uses bit 0x1 for toolbar changes, 0x2
 * for content changes and 0x4 for a full invalidate, and every access holds the instance lock.
 * Invalidation, pending checks, execution and the lifecycle owner are all forwarded to both
 * children.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talletra.goddess.libbase.view.image.RCRelativeLayout;

public class FragmentTaroResultLayoutBindingImpl extends FragmentTaroResultLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the ConstraintLayout, hosts two included layouts at slots 2 and 3, given with
        // their layout resource ids. Slot 0 is the root, so the plain id views below take slots 4
        // to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_dialog_toolbar", "activity_tarot_result_layout"},
            new int[] {2, 3},
            new int[] {2131559361, 2131558673});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362900, 4);
        sViewsWithIds.put(2131367314, 5);
        sViewsWithIds.put(2131367313, 6);
        sViewsWithIds.put(2131367312, 7);
    }
    @NonNull
    private final RCRelativeLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentTaroResultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTaroResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two child bindings, which onFieldChange sees as ids
        // 0 and 1. The casts follow the id map: slot 4 is the button, 5 the result
        // ConstraintLayout, 6 the timestamp and 7 the source text.
        super(bindingComponent, root, 2
            , (Button) bindings[4]
            , (ActivityTarotResultLayoutBinding) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (LayoutDialogToolbarBinding) bindings[2]
            );
        this.mboundView0 = (RCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Runs after the super call has assigned the fields, so both child references are already
        // set.
        setContainedBinding(this.contentLayout);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the whole binding dirty. The children are invalidated too, so their
                // own flags are set before a single rebind is requested.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work if either child does, even when its own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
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
        // Local field 0 is the toolbar and 1 is the result content; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onToolbarBindingChanged((LayoutDialogToolbarBinding) object, fieldId);
            case 1 :
                return onResultBindingChanged((ActivityTarotResultLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarBindingChanged(LayoutDialogToolbarBinding ToolbarBinding, int fieldId) {
        // Only field id 0 from the child sets its dirty bit; other field ids return false and
        // leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onResultBindingChanged(ActivityTarotResultLayoutBinding ResultBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // execution sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(contentLayout);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }
}
