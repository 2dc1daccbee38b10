/*
 * Binds the divination result layout. The constructor maps the inflated tree into 16 slots, passes
 * the typed views to the abstract parent and keeps only the root. The layout has no variables,
 * data-bound includes or observed fields, so the dirty-flag methods only track whether the initial
 * pass is still due. executeBindings has nothing to apply beyond clearing the flags.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.updatesdk.R;

public class ActivityDivinationResultLayoutBindingImpl extends ActivityDivinationResultLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No data-bound includes. Slot 1 is a plain include that the constructor binds directly.
        sIncludes = null;
        // Every slot from 1 to 15 comes from an id here, and slot 0 is the tagged root. Two keys
        // are read from imported R classes instead of literals; whatever value they hold is the id
        // mapBindings matches.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365286, 1);
        sViewsWithIds.put(2131363335, 2);
        sViewsWithIds.put(2131367877, 3);
        sViewsWithIds.put(2131366931, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(2131363331, 6);
        sViewsWithIds.put(2131364089, 7);
        sViewsWithIds.put(2131363333, 8);
        sViewsWithIds.put(2131363332, 9);
        sViewsWithIds.put(2131366969, 10);
        sViewsWithIds.put(com.google.android.material.R.id.container, 11);
        sViewsWithIds.put(2131362432, 12);
        sViewsWithIds.put(2131362530, 13);
        sViewsWithIds.put(2131362531, 14);
        sViewsWithIds.put(2131367421, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The layout has no variables, so any id is accepted, ignored, and reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityDivinationResultLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 must be the highest slot index plus one, or reading bindings[15] would go past the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDivinationResultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared. Slot 1 is wrapped by the toolbar binding's bind, or
        // left null when its view is absent.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.talletra.goddess.view.CustomTabLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (bindings[1] != null) ? com.talletra.goddess.databinding.LayoutBackCenterTitleTextToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.view.View) bindings[10]
            , (com.talletra.goddess.ui.tarot.view.TaroAiView) bindings[15]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's lookup tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full pass is due.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every report is ignored and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because there are no expressions or child
            // bindings to update.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1; either way
     * hasPendingBindings stays true until executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
