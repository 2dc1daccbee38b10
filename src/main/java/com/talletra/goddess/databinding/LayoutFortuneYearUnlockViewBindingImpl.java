/*
 * Implements a data-binding class for a layout with no bound variables. The static table gives
 * each view ID a slot, and the public constructor has mapBindings fill a 16-slot array from the
 * inflated tree. The private constructor then passes the cast views to the superclass. The only
 * state is mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is non-zero.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talletra.goddess.R;

public class LayoutFortuneYearUnlockViewBindingImpl extends LayoutFortuneYearUnlockViewBinding  {

    /**
     * A null value means the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs get fixed slots 1 to 15, and slot 0 is left to the root. The casts in the private
        // constructor index the array by these numbers, so renumbering an entry means changing its
        // cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fyear_unlock_avatar, 1);
        sViewsWithIds.put(R.id.fyear_unlock_connect_tv, 2);
        sViewsWithIds.put(R.id.fyear_unlock_descview_price, 3);
        sViewsWithIds.put(R.id.fyear_unlock_descview_pricedest, 4);
        sViewsWithIds.put(R.id.fyear_unlock_descview_priceyear, 5);
        sViewsWithIds.put(R.id.fyesr_unlock_descview_lay, 6);
        sViewsWithIds.put(R.id.fyear_unlock_desc_tv, 7);
        sViewsWithIds.put(R.id.fyear_unlock_denied_icon, 8);
        sViewsWithIds.put(R.id.fyear_unlock_desc_icon, 9);
        sViewsWithIds.put(R.id.everyone_get_fun1_tv, 10);
        sViewsWithIds.put(R.id.fyear_unlock_name, 11);
        sViewsWithIds.put(R.id.fyear_unlock_icon, 12);
        sViewsWithIds.put(R.id.fortyour_fsucces_tv, 13);
        sViewsWithIds.put(R.id.fyear_unlock_content, 14);
        sViewsWithIds.put(R.id.fyear_unlock_content_lay, 15);
    }

    public LayoutFortuneYearUnlockViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the 15 mapped IDs plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutFortuneYearUnlockViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match both the view types in the layout and the slot numbers above.
        // Arguments follow the superclass parameter order, not slot order, so bindings[14] comes
        // second.
        super(bindingComponent, root, 0
            , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[1]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        this.fortuneUnlockLayout.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, because there are no variables to track separately.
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
        // No variables are declared, so any id is accepted and true is always returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the work done here; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
