/*
 * Builds the personal-info binding. mapBindings walks the inflated root with the static tables and
 * fills a 46-slot array, and the private constructor casts its entries into the parent's
 * forty-four view fields and toolbar binding. Nothing here binds data into those views; the only
 * work in each pass is executing the included toolbar binding. A long of dirty bits, changed only
 * while synchronized on this, decides whether a pass is pending. invalidateAll, the lifecycle
 * owner and pending checks are all forwarded to the toolbar so parent and child stay in step.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPersonalInfoLayoutBindingImpl extends ActivityPersonalInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 46 slots: 0 is the root LinearLayout, 1 is the toolbar included inside it, and 2 to 45
        // hold one view per entry of sViewsWithIds.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, new String[] {"layout_base_toolbar_view"},
                new int[] {1}, new int[] {2131559259});
        // mapBindings matches each key to a view and stores it at the value's slot. The
        // constructor's casts depend on these slot numbers, so renumbering one means changing the
        // matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131366289, 2);
        sViewsWithIds.put(2131365806, 3);
        sViewsWithIds.put(2131366284, 4);
        sViewsWithIds.put(2131366295, 5);
        sViewsWithIds.put(2131365814, 6);
        sViewsWithIds.put(2131366296, 7);
        sViewsWithIds.put(2131366310, 8);
        sViewsWithIds.put(2131366309, 9);
        sViewsWithIds.put(2131366308, 10);
        sViewsWithIds.put(2131366312, 11);
        sViewsWithIds.put(2131366329, 12);
        sViewsWithIds.put(2131366328, 13);
        sViewsWithIds.put(2131366331, 14);
        sViewsWithIds.put(2131366330, 15);
        sViewsWithIds.put(2131366332, 16);
        sViewsWithIds.put(2131362670, 17);
        sViewsWithIds.put(2131366270, 18);
        sViewsWithIds.put(2131366261, 19);
        sViewsWithIds.put(2131366258, 20);
        sViewsWithIds.put(2131366283, 21);
        sViewsWithIds.put(2131366293, 22);
        sViewsWithIds.put(2131366292, 23);
        sViewsWithIds.put(2131366291, 24);
        sViewsWithIds.put(2131366294, 25);
        sViewsWithIds.put(2131366315, 26);
        sViewsWithIds.put(2131366314, 27);
        sViewsWithIds.put(2131366313, 28);
        sViewsWithIds.put(2131366316, 29);
        sViewsWithIds.put(2131366320, 30);
        sViewsWithIds.put(2131366319, 31);
        sViewsWithIds.put(2131366318, 32);
        sViewsWithIds.put(2131366321, 33);
        sViewsWithIds.put(2131366341, 34);
        sViewsWithIds.put(2131366340, 35);
        sViewsWithIds.put(2131366339, 36);
        sViewsWithIds.put(2131366342, 37);
        sViewsWithIds.put(2131366325, 38);
        sViewsWithIds.put(2131366324, 39);
        sViewsWithIds.put(2131366323, 40);
        sViewsWithIds.put(2131366326, 41);
        sViewsWithIds.put(2131366337, 42);
        sViewsWithIds.put(2131366336, 43);
        sViewsWithIds.put(2131366335, 44);
        sViewsWithIds.put(2131366338, 45);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. Trace: slot 17 is cast to View and becomes
        // topDivider, slot 2 becomes avatarRow, and slots 14 to 16 supply genderGroup, maleRadio
        // and femaleRadio. The leading 1 is the count of observed local fields, which the toolbar
        // uses.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) bindings[1]
            );
        // The root here is a LinearLayout, unlike the RelativeLayout roots of the other screens;
        // this cast throws if the layout's outer view changes type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar so its rebind requests route through this binding. setRootTag then
        // associates this binding with root, and invalidateAll schedules the first pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the toolbar is invalidated too, because its own
                // flags are kept separately.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock, and the toolbar is asked only after the lock is
        // released, so this method never holds both locks at once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is handled; true comes back for any id and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the toolbar, is the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the caller schedule a rebind;
        // other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are zeroed before the toolbar executes, so a change that lands mid-pass sets a bit
        // again and yields another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
