/*
 * Binds the bottom share layout through the data binding library. The public constructor has
 * mapBindings collect the root and six id-tagged views into a seven-slot array, casts each slot to
 * the type the base class constructor expects, then marks the binding dirty. The layout has no
 * variables and observes no fields, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear a flag and never write to a view.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBottomShareViewBindingImpl extends LayoutBottomShareViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.layout, 1);
        sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.wxTv, 2);
        sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.wxCircleTv, 3);
        sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.wxCircleIv, 4);
        sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.wxIv, 5);
        sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.saveTv, 6);
    }

    public LayoutBottomShareViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 always holds the root, so the array needs one slot more than the six ids above: 6
        // + 1 = 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBottomShareViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in by position, not by id; slot 0, the root, is the ConstraintLayout argument,
        // and the other slots follow the base class's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag the processed layout left on the root before setRootTag stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is queued only once every view field is set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
