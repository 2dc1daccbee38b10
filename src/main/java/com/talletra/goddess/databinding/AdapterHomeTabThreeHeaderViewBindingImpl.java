/*
 * Concrete binding for the header: the public constructor has ViewDataBinding.mapBindings walk the
 * root into a three-slot array, with slot 0 holding the root ConstraintLayout and slots 1 and 2
 * holding the views whose ids sViewsWithIds maps there. The private constructor casts those slots
 * into the base fields, clears the root's tag, registers the binding on the root and requests a
 * first pass. No variables or observable fields are bound, so the one dirty flag is the only
 * state: invalidateAll sets it and executeBindings clears it.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;

public class AdapterHomeTabThreeHeaderViewBindingImpl extends AdapterHomeTabThreeHeaderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so these two ids take slots 1 and 2, and mapBindings needs
        // room for three entries.
        sViewsWithIds.put(2131367358, 1);
        sViewsWithIds.put(2131363540, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public AdapterHomeTabThreeHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 must cover the root plus every index used in sViewsWithIds; a new
        // mapped view needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterHomeTabThreeHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to TextView and slot 1 to SlidingTabLayout, matching sViewsWithIds;
        // swapping the indices there would make these casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (SlidingTabLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones and invalidateAll leaves one bit set, so the answer
            // stays true until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only clears the flag, under the same lock that
        // invalidateAll takes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
