/*
 * Concrete data binding for the week-fortune layout. The static tables describe the layout once:
 * sIncludes records one included content layout, and sViewsWithIds maps view IDs to slots in a
 * 19-entry array that ViewDataBinding.mapBindings fills from the inflated tree. The constructor
 * casts those slots into the superclass fields, clears root tags and marks the binding dirty.
 * Later passes only reset the dirty flags and delegate to the included content binding, since no
 * variables of its own are bound.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWeekFortuneLayoutBindingImpl extends ActivityWeekFortuneLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 slots cover 0 (root CoordinatorLayout), 1 (the ConstraintLayout that holds the
        // include), 2 (the included binding) and 3 to 18 for the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_week_fortune_content_layout"},
            new int[] {2},
            new int[] {2131558939});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362051, 3);
        sViewsWithIds.put(2131362821, 4);
        sViewsWithIds.put(2131362680, 5);
        sViewsWithIds.put(2131362903, 6);
        sViewsWithIds.put(2131362904, 7);
        sViewsWithIds.put(2131363677, 8);
        sViewsWithIds.put(2131364079, 9);
        sViewsWithIds.put(2131367848, 10);
        sViewsWithIds.put(2131367854, 11);
        sViewsWithIds.put(2131367853, 12);
        sViewsWithIds.put(2131367387, 13);
        sViewsWithIds.put(2131367363, 14);
        sViewsWithIds.put(2131367829, 15);
        sViewsWithIds.put(2131365936, 16);
        sViewsWithIds.put(2131362469, 17);
        sViewsWithIds.put(2131366792, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityWeekFortuneLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the view array that the private constructor
        // consumes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityWeekFortuneLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count: one observed field, slot 0, which is
        // contentLayout (see onFieldChange). Each cast reads a slot assigned in sViewsWithIds, so
        // renumbering a slot there means changing the matching index here.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.talletra.goddess.databinding.FragmentWeekFortuneContentLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings read to locate these two views.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included binding to this one, so its rebinds run as part of this binding's
        // pass.
        setContainedBinding(this.contentLayout);
        setRootTag(root);
        // Sets the initial dirty state so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: it replaces any pending bits with 0x2 (flag 1). The included
                // binding is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are 0.
        if (contentLayout.hasPendingBindings()) {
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
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentLayout((com.talletra.goddess.databinding.FragmentWeekFortuneContentLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field ID 0 means the included binding as a whole changed and sets flag 0 (0x1). Any other
     * field ID is ignored and returns false.
     */
    private boolean onChangeContentLayout(com.talletra.goddess.databinding.FragmentWeekFortuneContentLayoutBinding ContentLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock, and no bit is read afterwards, so each pass does
            // the same work: executing the included binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
