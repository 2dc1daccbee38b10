/*
 * Binds a ConstraintLayout-rooted info layout with no variables and no observed fields. The public
 * constructor lets mapBindings collect the tagged views into a five-slot array, and the private
 * one passes four slots to the abstract parent. mDirtyFlags tracks whether a pass is pending, and
 * executeBindings only clears it.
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

import com.google.android.material.R;

public class DialogArchivrsInfoLayoutBindingImpl extends DialogArchivrsInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot, with slot 0 kept for the root. The ids come from a
        // literal and from two different R classes. For example, the view with id 2131362462 lands
        // in slot 4 and becomes the parent's first TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365920, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.line, 3);
        sViewsWithIds.put(2131362462, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogArchivrsInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogArchivrsInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 4 feeds the first parameter and slot 1 the
        // last, so each cast must stay paired with its parameter.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs after super() returns, so this call leaves the flag at
        // 1 and schedules the first pass.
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
        // With a local field count of 0, no observed field exists to report a change.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flag, so hasPendingBindings
            // returns false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
