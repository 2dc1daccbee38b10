/*
 * Binds an answer-item layout whose root is an EasySwipeMenuLayout and which includes a progress
 * layout as a nested binding. The public constructor maps 19 views into a slot array, and the
 * private constructor hands those slots to the superclass. After that, dirty-flag handling,
 * lifecycle owner and execution all forward to the included binding, since this class binds no
 * expressions of its own.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talletra.goddess.BR;

import com.kwad.sdk.R;

public class LayoutMineAnswerItemBindingImpl extends LayoutMineAnswerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nineteen slots in total. The view in slot 1 holds the included
        // layout_progress_aqstudus, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_aqstudus"},
            new int[] {2},
            new int[] {2131559593});
        // Maps each view id to its slot in the bindings array, from 3 through 18. Slots 0 to 2 are
        // the root, the container and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(2131366705, 4);
        sViewsWithIds.put(2131366501, 5);
        sViewsWithIds.put(2131362966, 6);
        sViewsWithIds.put(2131368181, 7);
        sViewsWithIds.put(2131368011, 8);
        sViewsWithIds.put(2131367980, 9);
        sViewsWithIds.put(2131367291, 10);
        sViewsWithIds.put(2131366048, 11);
        sViewsWithIds.put(2131366046, 12);
        sViewsWithIds.put(2131365359, 13);
        sViewsWithIds.put(2131362633, 14);
        sViewsWithIds.put(2131362631, 15);
        sViewsWithIds.put(2131368590, 16);
        sViewsWithIds.put(2131366821, 17);
        sViewsWithIds.put(2131368317, 18);
    }

    public LayoutMineAnswerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 19-slot array from both static tables
        // before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutMineAnswerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the included binding. Each cast
        // slot becomes a superclass field, with slot 0 as the swipe-menu root.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.talletra.goddess.databinding.LayoutProgressAqstudusBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (com.talletra.goddess.libbase.view.swipemenu.EasySwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[16]
            );
        // Registers the included binding as a child, so its rebinds and lifecycle follow this
        // binding.
        setContainedBinding(this.progressLayout);
        // Drops the layout tags that marked the container and root for mapBindings, before the
        // root receives the binding's own tag.
        this.layoutContainer.setTag(null);
        this.sml.setTag(null);
        setRootTag(root);
        // Schedules one full bind and replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below. The included binding is invalidated by its
                // own call, so flag 0 is left clear.
                mDirtyFlags = 0x2L;
        }
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller checking this binding sees
        // the child's state as well.
        if (progressLayout.hasPendingBindings()) {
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
        // Forwarded so the included binding observes with the same owner as this one.
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, the one observed field counted in the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.talletra.goddess.databinding.LayoutProgressAqstudusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.talletra.goddess.databinding.LayoutProgressAqstudusBinding Layout, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0. A notification for a single field of
        // the child returns false.
        if (fieldId == BR._all) {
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
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the call sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // The only work done here is running the included binding's pending bindings.
        executeBindingsOn(progressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): null
    flag mapping end*/
}
