/*
 * Binds the wide-screen variant of an activity layout that places two instances of the same
 * included person-info layout inside personalInfoPanel. The public constructor maps the inflated tree
 * into a 31-slot array. The private constructor casts each slot into the superclass fields,
 * registers both nested bindings as contained and calls invalidateAll. Pending work lives in
 * mDirtyFlags, read and written under the object's lock. Field-change callbacks set bits, and
 * executeBindings clears them and runs the nested bindings without writing any view values itself.
 * Lifecycle owner, invalidation and pending checks are all forwarded to both nested bindings.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.R;

public class ActivityAstroSingleLayoutBindingW600dpImpl extends ActivityAstroSingleLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout from slot 0, held here because slot 0 is not among the arguments
     * passed to the superclass constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // The include table says the view in slot 1 holds two instances of the same included
        // layout, whose bindings land in slots 2 and 3. The table is sized for all 31 slots.
        sIncludes = new IncludedLayouts(31);
        sIncludes.setIncludes(1,
                new String[]{"layout_astro_person_info_view", "layout_astro_person_info_view"},
                new int[]{2, 3},
                new int[]{2131559232, 2131559232});
        // Maps each view ID to a slot, filling slots 4 through 30 in order (27 entries). Slot 0 is
        // the root and slots 1 to 3 come from the include table, so the slot count of 31 used here
        // and in mapBindings must cover the highest index plus one.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(2131366017, 18);
        sViewsWithIds.put(2131362260, 19);
        sViewsWithIds.put(R.id.layout, 20);
        sViewsWithIds.put(2131367819, 21);
        sViewsWithIds.put(2131368428, 22);
        sViewsWithIds.put(2131368433, 23);
        sViewsWithIds.put(2131362223, 24);
        sViewsWithIds.put(2131366144, 25);
        sViewsWithIds.put(2131367935, 26);
        sViewsWithIds.put(2131367936, 27);
        sViewsWithIds.put(2131366567, 28);
        sViewsWithIds.put(2131367937, 29);
        sViewsWithIds.put(2131367938, 30);
    }

    // Bit 0: first person info changed, bit 1: second person info changed, bit 2: full rebind.
    private long mDirtyFlags = -1;

    public ActivityAstroSingleLayoutBindingW600dpImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 31 must match the include table's size, or slots 4 to 30 would not fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityAstroSingleLayoutBindingW600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives localFieldId 0 and 1 to the two nested bindings, matching the
        // cases in onFieldChange. Each cast depends on the slot indices from the static tables, so
        // a mismatched index throws ClassCastException here.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.FrameLayout) bindings[19]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.core.widget.NestedScrollView) bindings[18]
                , (android.widget.LinearLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.talletra.goddess.databinding.LayoutAstroPersonInfoViewBinding) bindings[2]
                , (com.talletra.goddess.databinding.LayoutAstroPersonInfoViewBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.ImageButton) bindings[15]
                , (com.google.android.material.tabs.TabLayout) bindings[16]
                , (com.talletra.goddess.libbase.view.tablayout.CommonTabLayout) bindings[21]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Neither the root nor contentLayout has an entry in sViewsWithIds, so mapBindings placed
        // them by their tags; those tags are cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.personalInfoPanel.setTag(null);
        // Makes this binding the container of both includes, so a rebind requested by either is
        // routed through this one.
        setContainedBinding(this.personalInfoLayout1);
        setContainedBinding(this.personalInfoLayout2);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR drops any per-include bits, because the full-rebind bit
            // covers them; for example, flags of 0x3 become 0x4.
            mDirtyFlags = 0x4L;
        }
        // The includes are invalidated before requestRebind, so the scheduled pass finds them
        // dirty as well.
        personalInfoLayout1.invalidateAll();
        personalInfoLayout2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as any source is dirty, checking this binding's own flags
            // first, then the first include, then the second.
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
        // No variables are declared, so every id is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the include, 0 for firstPersonInfo and 1 for personalInfoLayout2. Any
        // other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstPersonInfo((com.talletra.goddess.databinding.LayoutAstroPersonInfoViewBinding) object, fieldId);
            case 1 :
                return onChangeSecondPersonInfo((com.talletra.goddess.databinding.LayoutAstroPersonInfoViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstPersonInfo(com.talletra.goddess.databinding.LayoutAstroPersonInfoViewBinding FirstPersonInfo, int fieldId) {
        // Only fieldId 0 marks this binding dirty, and other ids leave the flags untouched. For
        // example, flags of 0 become 0x1, after which hasPendingBindings returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondPersonInfo(com.talletra.goddess.databinding.LayoutAstroPersonInfoViewBinding SecondPersonInfo, int fieldId) {
        // Follows the same rule as the first include but uses bit 0x2, so flags already at 0x1
        // become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner to both includes lets them observe LiveData under the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        personalInfoLayout1.setLifecycleOwner(lifecycleOwner);
        personalInfoLayout2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the includes run, so a change flagged while they execute
            // stays set for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the first include's pending bindings, then the second's.
        executeBindingsOn(personalInfoLayout1);
        executeBindingsOn(personalInfoLayout2);
    }
}
