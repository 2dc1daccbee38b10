/*
 * Binds the tarot switch layout, which has one included toolbar. The static tables give
 * mapBindings a 13-slot layout, the constructor casts those slots into the superclass fields, and
 * the dirty-flag methods watch only the toolbar. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's flags and then forward to the
 * toolbar. A change to the whole toolbar sets bit 0x1, and executeBindings clears all bits before
 * rebinding it.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.R;

public class ActivityTarotSwitchLayoutBindingImpl extends ActivityTarotSwitchLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots: slot 0 is the content layout that includes the toolbar, slot 1 is
        // the toolbar binding, and slots 2 to 12 come from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_toolbar_view"},
            new int[] {1},
            new int[] {com.talletra.goddess.R.layout.layout_base_toolbar_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365687, 2);
        sViewsWithIds.put(2131366508, 3);
        sViewsWithIds.put(2131367455, 4);
        sViewsWithIds.put(2131365316, 5);
        sViewsWithIds.put(2131362932, 6);
        sViewsWithIds.put(2131364407, 7);
        sViewsWithIds.put(2131367457, 8);
        // Slot 9 is cast to HVScrollView in the constructor, so the view under this id must be
        // one.
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(2131367436, 10);
        sViewsWithIds.put(2131364132, 11);
        sViewsWithIds.put(2131362668, 12);
    }
    // One bit for the included toolbar, plus one bit for invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityTarotSwitchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTarotSwitchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the single included toolbar that is watched as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (com.talletra.goddess.ui.tarot.view.RemoteControlView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talletra.goddess.libbase.view.HVScrollView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) bindings[1]
            );
        // The content layout at slot 0 is not in the id table; its tag is cleared here.
        this.contentLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the toolbar's 0x1 and stands for a full refresh. The
                // toolbar is invalidated too, so its own views refresh as well.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any bit set or if the toolbar has pending work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 (BR._all) means the whole included binding changed
    private boolean onChangeToolbar(com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding Toolbar, int fieldId) {
        // Only a whole-binding change (fieldId 0) sets 0x1. Other ids return false and leave the
        // flags untouched.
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
        synchronized(this) {
            // The flags are cleared before the toolbar runs, so a change raised during its pass
            // sets a new bit that hasPendingBindings will see.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
}
