/*
 * Binds the lucky-star result dialog's inflated view tree to fixed view fields and evaluates no
 * expressions, since it declares no variables or observable fields. The public constructor maps
 * ids to array slots, and the private one passes those slots up to the parent and marks everything
 * dirty. A later rebind only clears the dirty word.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

public class LayoutLuckyStarResultsShowDialogBindingImpl extends LayoutLuckyStarResultsShowDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings returns. Slot 0 is the root, so
        // these eight ids fill slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.world_up, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.nato, 3);
        sViewsWithIds.put(R.id.mine, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.img, 6);
        sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.des, 7);
        sViewsWithIds.put(R.id.mine_thing, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutLuckyStarResultsShowDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root plus the eight mapped ids. sIncludes is null because this layout
        // has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutLuckyStarResultsShowDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in index order, so
        // moving an id in the static table means changing these casts as well.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[3]
            , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty here schedules a first executeBindings call through the base
        // class.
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
        // Any variable id is accepted and reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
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
            // There are no expressions to evaluate, so this only clears the flags;
            // hasPendingBindings then stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
