/*
 * Data-binding implementation for a layout with thirty slots, two of which come from included
 * person-info layouts. Construction runs mapBindings with sIncludes and sViewsWithIds to fill a
 * 30-element array, casts the slots into the superclass constructor, registers o and p as
 * contained bindings, and then schedules a first rebind. A long of dirty flags, guarded by
 * synchronizing on this, records pending work: 0x1 and 0x2 for changes in the two person-info
 * bindings, and 0x4 for a full invalidation.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;

public class ActivityAstroSingleLayoutBindingImpl extends ActivityAstroSingleLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // Slot 1 contains the includes at slots 2 and 3, both inflated from the same layout
        // resource, so mapBindings fills those two slots with child bindings rather than plain
        // views.
        sIncludes.setIncludes(1, 
            new String[] {"layout_astro_person_info_view", "layout_astro_person_info_view"},
            new int[] {2, 3},
            new int[] {2131559232,
                2131559232});
        // Maps view ids to slots 4 through 29 of the bindings array, so mapBindings can place each
        // view it finds by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363874, 4);
        sViewsWithIds.put(2131364056, 5);
        sViewsWithIds.put(2131364066, 6);
        sViewsWithIds.put(2131364062, 7);
        sViewsWithIds.put(2131365454, 8);
        sViewsWithIds.put(2131368227, 9);
        sViewsWithIds.put(2131368223, 10);
        sViewsWithIds.put(2131365478, 11);
        sViewsWithIds.put(2131368228, 12);
        sViewsWithIds.put(2131368144, 13);
        sViewsWithIds.put(2131363275, 14);
        sViewsWithIds.put(2131367382, 15);
        sViewsWithIds.put(2131367387, 16);
        sViewsWithIds.put(2131363276, 17);
        sViewsWithIds.put(2131362260, 18);
        sViewsWithIds.put(R.id.layout, 19);
        sViewsWithIds.put(2131367819, 20);
        sViewsWithIds.put(2131368428, 21);
        sViewsWithIds.put(2131368433, 22);
        sViewsWithIds.put(2131362223, 23);
        sViewsWithIds.put(2131366144, 24);
        sViewsWithIds.put(2131367935, 25);
        sViewsWithIds.put(2131367936, 26);
        sViewsWithIds.put(2131366567, 27);
        sViewsWithIds.put(2131367937, 28);
        sViewsWithIds.put(2131367938, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAstroSingleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityAstroSingleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching localFieldId cases 0 and 1 in
        // onFieldChange; each other argument is a bindings slot cast to its view type, and one
        // position is passed null.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[18]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , null
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.talletra.goddess.databinding.LayoutAstroPersonInfoViewBinding) bindings[2]
                , (com.talletra.goddess.databinding.LayoutAstroPersonInfoViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageButton) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (com.talletra.goddess.libbase.view.tablayout.CommonTabLayout) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personalInfoPanel.setTag(null);
        setContainedBinding(this.personalInfoLayout1);
        setContainedBinding(this.personalInfoLayout2);
        setRootTag(root);
        // Called last, so that o and p are already assigned and registered when invalidateAll
        // calls into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning exactly 0x4 replaces any earlier bits; the included bindings are invalidated
        // separately, and one rebind is then requested.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        personalInfoLayout1.invalidateAll();
        personalInfoLayout2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are checked under the lock first, and then o and p in turn, so pending
        // work in either one returns true even when mDirtyFlags is 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (personalInfoLayout1.hasPendingBindings()) {
            return true;
        }
        if (personalInfoLayout2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled here: nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        personalInfoLayout1.setLifecycleOwner(lifecycleOwner);
        personalInfoLayout2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 or 1 selects which person-info binding changed; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstPersonInfo((com.talletra.goddess.databinding.LayoutAstroPersonInfoViewBinding) object, fieldId);
            case 1 :
                return onChangeSecondPersonInfo((com.talletra.goddess.databinding.LayoutAstroPersonInfoViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstPersonInfo(com.talletra.goddess.databinding.LayoutAstroPersonInfoViewBinding FirstPersonInfo, int fieldId) {
        // fieldId 0 marks the whole object as changed, so the matching bit is set and true is
        // returned to trigger a rebind. For example, from 0, changes in both bindings leave
        // mDirtyFlags at 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondPersonInfo(com.talletra.goddess.databinding.LayoutAstroPersonInfoViewBinding SecondPersonInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // mDirtyFlags starts as all ones so the first pass counts as fully dirty; it is cleared
        // before the work runs, and the only work is o's and p's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(personalInfoLayout1);
        androidx.databinding.ViewDataBinding.executeBindingsOn(personalInfoLayout2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
