/*
 * Provides the concrete binding for the location picker whose edit fields are the view package's
 * CustomEditText. The public constructor has mapBindings collect the root plus eleven id-tagged
 * views into a twelve-slot array, and the private one casts slots into the base class's fields.
 * There are no variables or watched fields, so the only state is mDirtyFlags: invalidateAll sets
 * it and queues a rebind, and executeBindings clears it without writing to any view.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutChoiceLocationViewBindingImpl extends LayoutChoiceLocationViewBinding  {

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

    public LayoutChoiceLocationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is the eleven mapped ids plus slot 0 for the root: 11 + 1 = 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutChoiceLocationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot position. The country id was mapped to 10, so bindings[10]
        // becomes country, and slot 0, the root, is cast to NoScrollView as scrollView.
        super(bindingComponent, root, 0
            , (com.talletra.goddess.view.CustomEditText) bindings[10]
            , (com.talletra.goddess.view.CustomEditText) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.talletra.goddess.view.CustomEditText) bindings[7]
            , (com.talletra.goddess.view.CustomEditText) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.talletra.goddess.libbase.view.NoScrollView) bindings[0]
            , (com.talletra.goddess.libbase.view.timepicker.small.SmallWheelView) bindings[3]
            , (com.talletra.goddess.libbase.view.timepicker.small.SmallWheelView) bindings[2]
            , (com.talletra.goddess.libbase.view.timepicker.small.SmallWheelView) bindings[4]
            );
        // Since scrollView is the root, this clears the root's layout tag before setRootTag
        // records this binding on that view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Placed last, so a rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero flag keeps hasPendingBindings true until executeBindings runs.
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
        // Accepts every variable id while storing nothing.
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
            // Reset under the same lock that guards every other read and write of mDirtyFlags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
