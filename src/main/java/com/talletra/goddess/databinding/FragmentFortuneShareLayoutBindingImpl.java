/*
 * Binds an outer share layout that includes four child share layouts inside a LinearLayout and
 * coordinates them with its own dirty state. Construction maps the root, the LinearLayout and the
 * four child bindings, registers each child as contained, then invalidates everything.
 * invalidateAll, setLifecycleOwner and executeBindings fan out to all four children, and
 * hasPendingBindings is true if this binding or any child has work waiting. Child changes arriving
 * through onFieldChange each set one bit in mDirtyFlags, which executeBindings clears before
 * running the children.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFortuneShareLayoutBindingImpl extends FragmentFortuneShareLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the LinearLayout, and 2 to 5 are the included child
        // bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The four child layouts are included under the view in slot 1. Their bindings land in
        // slots 2, 3, 4 and 5, in the same order as the names and layout ids.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_fortune_share_child_layout_1", "fragment_fortune_share_child_layout_2", "fragment_fortune_share_child_layout_3", "fragment_fortune_share_child_layout_4"},
            new int[] {2, 3, 4, 5},
            new int[] {com.talletra.goddess.R.layout.fragment_fortune_share_child_layout_1,
                com.talletra.goddess.R.layout.fragment_fortune_share_child_layout_2,
                com.talletra.goddess.R.layout.fragment_fortune_share_child_layout_3,
                com.talletra.goddess.R.layout.fragment_fortune_share_child_layout_4});
        // No extra views are looked up by id; every slot is filled from the root, slot 1 or the
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.talletra.goddess.libbase.view.image.RCRelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentFortuneShareLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFortuneShareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local fields, one per child binding, which onFieldChange tells
        // apart by localFieldId 0 to 3.
        super(bindingComponent, root, 4
            , (com.talletra.goddess.databinding.FragmentFortuneShareChildLayout1Binding) bindings[2]
            , (com.talletra.goddess.databinding.FragmentFortuneShareChildLayout2Binding) bindings[3]
            , (com.talletra.goddess.databinding.FragmentFortuneShareChildLayout3Binding) bindings[4]
            , (com.talletra.goddess.databinding.FragmentFortuneShareChildLayout4Binding) bindings[5]
            );
        // Registers each child as contained in this binding before invalidateAll below touches it.
        setContainedBinding(this.childLayout1);
        setContainedBinding(this.childLayout2);
        setContainedBinding(this.childLayout3);
        setContainedBinding(this.childLayout4);
        this.mboundView0 = (com.talletra.goddess.libbase.view.image.RCRelativeLayout) bindings[0];
        // Clears the tags of the two views this class keeps for itself.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10), the whole-binding flag. Flags 0 to 3 are left for
                // onFieldChange to set per child.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated too, so a full rebind refreshes all four included layouts and
        // not only this binding.
        childLayout1.invalidateAll();
        childLayout2.invalidateAll();
        childLayout3.invalidateAll();
        childLayout4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock. The children are then asked one by one outside it,
        // and the first child with pending work ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (childLayout1.hasPendingBindings()) {
            return true;
        }
        if (childLayout2.hasPendingBindings()) {
            return true;
        }
        if (childLayout3.hasPendingBindings()) {
            return true;
        }
        if (childLayout4.hasPendingBindings()) {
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
        // Passes the same owner to each child so that all included layouts follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        childLayout1.setLifecycleOwner(lifecycleOwner);
        childLayout2.setLifecycleOwner(lifecycleOwner);
        childLayout3.setLifecycleOwner(lifecycleOwner);
        childLayout4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId to child mapping is not in child number order: 1 goes to childLayout3
        // and 2 goes to childLayout2, matching the flag table below. The switch, the four handlers
        // and that table must change together. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeChildLayout1((com.talletra.goddess.databinding.FragmentFortuneShareChildLayout1Binding) object, fieldId);
            case 1 :
                return onChangeChildLayout3((com.talletra.goddess.databinding.FragmentFortuneShareChildLayout3Binding) object, fieldId);
            case 2 :
                return onChangeChildLayout2((com.talletra.goddess.databinding.FragmentFortuneShareChildLayout2Binding) object, fieldId);
            case 3 :
                return onChangeChildLayout4((com.talletra.goddess.databinding.FragmentFortuneShareChildLayout4Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildLayout1(com.talletra.goddess.databinding.FragmentFortuneShareChildLayout1Binding ChildLayout1, int fieldId) {
        // Only fieldId 0, a change of the whole child object, sets the bit; any other fieldId
        // returns false and leaves the flags alone. For example, a change from childLayout3
        // followed by one from childLayout4 leaves mDirtyFlags at 0x2 | 0x8 = 0xA.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildLayout3(com.talletra.goddess.databinding.FragmentFortuneShareChildLayout3Binding ChildLayout3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildLayout2(com.talletra.goddess.databinding.FragmentFortuneShareChildLayout2Binding ChildLayout2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildLayout4(com.talletra.goddess.databinding.FragmentFortuneShareChildLayout4Binding ChildLayout4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change arriving while they execute
            // sets a fresh bit and is kept for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings, always in the order 1, 2, 3, 4.
        executeBindingsOn(childLayout1);
        executeBindingsOn(childLayout2);
        executeBindingsOn(childLayout3);
        executeBindingsOn(childLayout4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childLayout1
        flag 1 (0x2L): childLayout3
        flag 2 (0x4L): childLayout2
        flag 3 (0x8L): childLayout4
        flag 4 (0x10L): null
    flag mapping end*/
}
