/*
 * Binds a LinearLayout-rooted layout to the abstract FragmentTraoHomeLayoutBinding. The public
 * constructor uses ViewDataBinding.mapBindings and the static id table to collect the root and
 * thirteen child views into an array, and the private constructor casts each slot and hands it to
 * the superclass. A single mDirtyFlags long, locked on this binding, tracks pending work:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. The only
 * variable it accepts is a TaroHomeFragmentViewModel under variable id 10.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

public class FragmentTraoHomeLayoutBindingImpl extends FragmentTraoHomeLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array. Slot 0 is the root, so the
        // children take slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131366668, 1);
        sViewsWithIds.put(2131364568, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(2131368319, 4);
        sViewsWithIds.put(2131368318, 5);
        sViewsWithIds.put(2131368320, 6);
        sViewsWithIds.put(2131363367, 7);
        sViewsWithIds.put(2131367527, 8);
        sViewsWithIds.put(2131367524, 9);
        sViewsWithIds.put(2131362574, 10);
        sViewsWithIds.put(2131365350, 11);
        sViewsWithIds.put(2131367351, 12);
        sViewsWithIds.put(2131366506, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTraoHomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 14 holds the root plus the thirteen mapped children; a smaller size
        // would leave slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTraoHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange has no cases. The casts must follow the superclass parameter order: slot
        // 10 becomes the Button, slot 7 the EditText and slot 1 the SwipeRefreshLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root view's tag once the view has been placed in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that the binding can be found again from the
        // view.
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever set here, so any non-zero value means a rebind is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding does not hold that
        // variable.
        if (10 == variableId) {
            setViewModel((com.talletra.goddess.ui.tarot.vm.TaroHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talletra.goddess.ui.tarot.vm.TaroHomeFragmentViewModel ViewModel) {
        // Stores the reference only. Null is accepted, and the dirty flags are left unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here; no view is written from the view
            // model.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
