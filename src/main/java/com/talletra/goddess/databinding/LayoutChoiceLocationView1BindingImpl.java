/*
 * Provides the concrete binding for the location picker layout. mapBindings gathers the root and
 * eleven id-tagged views into a twelve-slot array, and the private constructor casts slots to the
 * view types the base class takes. There are no variables or observable fields, so setVariable
 * stores nothing and onFieldChange ignores changes. The dirty flag only moves between being set by
 * invalidateAll and being cleared by executeBindings, which never touches a view.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutChoiceLocationView1BindingImpl extends LayoutChoiceLocationView1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.scrollView, 1);
        sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.wheel_two, 2);
        sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.wheel_one, 3);
        sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.wheel_view, 4);
        sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.latlon, 5);
        sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.longitude, 6);
        sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.longitude_layout, 7);
        sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.district, 8);
        sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.district_layout, 9);
        sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.country, 10);
        sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.edittext, 11);
    }

    public LayoutChoiceLocationView1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has twelve slots: slot 0 for the root and slots 1 to 11 for the ids put in the
        // map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutChoiceLocationView1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a fixed slot, not found by id here. For example, the wheel_one id was
        // mapped to 3, so bindings[3] becomes wheelOne. Slot 0, the root, becomes scrollView.
        super(bindingComponent, root, 0
            , (com.talletra.goddess.mvvm.view.CustomEditText) bindings[10]
            , (com.talletra.goddess.mvvm.view.CustomEditText) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.talletra.goddess.mvvm.view.CustomEditText) bindings[7]
            , (com.talletra.goddess.mvvm.view.CustomEditText) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.talletra.goddess.libbase.view.NoScrollView) bindings[0]
            , (com.talletra.goddess.libbase.view.timepicker.small.SmallWheelView) bindings[3]
            , (com.talletra.goddess.libbase.view.timepicker.small.SmallWheelView) bindings[2]
            , (com.talletra.goddess.libbase.view.timepicker.small.SmallWheelView) bindings[4]
            );
        // scrollView is the root here, so this clears the root's layout tag before setRootTag
        // stores this binding on the same view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Queued after all fields are assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets it.
                mDirtyFlags = 0x1L;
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
        // Reports every variable id as accepted, even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Done under the same lock that invalidateAll and hasPendingBindings use, so reads and
            // writes of mDirtyFlags never interleave.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
