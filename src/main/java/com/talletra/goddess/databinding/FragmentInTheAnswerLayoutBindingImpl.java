/*
 * Binds a fragment layout whose root RCRelativeLayout holds a ConstraintLayout with three included
 * layouts (toolbar, user status, progress) and twelve views found by id. The public constructor
 * maps the view tree into a 17-slot array, and the private one hands the slots to the base class
 * and adopts the three included bindings. No variables are bound; refresh work is forwarded to the
 * includes. The mDirtyFlags long, guarded by synchronized(this), uses bits 0 to 2 for the three
 * includes and bit 3 for a full invalidation.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import cn.admobiletop.adsuyi.adapter.baidu.R;

public class FragmentInTheAnswerLayoutBindingImpl extends FragmentInTheAnswerLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to the bindings-array slot it fills; these twelve ids take slots 5
     * to 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 must equal the size passed to mapBindings, because slots 0 to 16 are all used.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Slot 1 is the parent of the includes: the three layout names are placed in slots 2, 3
        // and 4, paired in order with the layout ids.
        sIncludes.setIncludes(1, 
            new String[] {"layout_dialog_toolbar", "layout_user_top_status", "layout_progress_kan_pan_studus"},
            new int[] {2, 3, 4},
            new int[] {2131559361, 2131559691, 2131559594});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363236, 5);
        sViewsWithIds.put(2131365995, 6);
        sViewsWithIds.put(2131366004, 7);
        sViewsWithIds.put(2131366005, 8);
        sViewsWithIds.put(2131366001, 9);
        sViewsWithIds.put(2131366501, 10);
        sViewsWithIds.put(2131366484, 11);
        sViewsWithIds.put(2131363139, 12);
        // This id comes from the imported R class; its view fills slot 13, which is the first
        // TextView handed to the base constructor.
        sViewsWithIds.put(R.id.desc, 13);
        sViewsWithIds.put(2131367840, 14);
        sViewsWithIds.put(2131367842, 15);
        sViewsWithIds.put(2131367841, 16);
    }
    // views
    @androidx.annotation.NonNull
    private final com.talletra.goddess.libbase.view.image.RCRelativeLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentInTheAnswerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentInTheAnswerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per include, matching the three cases of
        // onFieldChange. Slots are cast in the base constructor's parameter order, so a wrong
        // index throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.talletra.goddess.databinding.LayoutProgressKanPanStudusBinding) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.talletra.goddess.databinding.LayoutDialogToolbarBinding) bindings[2]
            , (com.talletra.goddess.databinding.LayoutUserTopStatusBinding) bindings[3]
            );
        this.mboundView0 = (com.talletra.goddess.libbase.view.image.RCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each include as contained by this binding, so that its rebind requests are
        // routed through this one.
        setContainedBinding(this.progress);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.userTopStatus);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This call replaces that
        // value with bit 3 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Assigns bit 3 rather than OR-ing it, which drops any earlier bits. It then invalidates each
     * include and requests a rebind; the lock is released before the child calls.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        userTopStatus.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any local bit is set or if any include has pending work. Only the read of
     * mDirtyFlags is locked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (userTopStatus.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored; every call returns true whatever the id or value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        userTopStatus.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0, 1 and 2 are the toolbar, user status and progress includes; any other id
     * returns false and leaves the flags unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogToolbar((com.talletra.goddess.databinding.LayoutDialogToolbarBinding) object, fieldId);
            case 1 :
                return onChangeUserTopStatus((com.talletra.goddess.databinding.LayoutUserTopStatusBinding) object, fieldId);
            case 2 :
                return onChangeProgressKanPanStudus((com.talletra.goddess.databinding.LayoutProgressKanPanStudusBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. The two methods below do the same with 0x2 and
     * 0x4.
     */
    private boolean onChangeDialogToolbar(com.talletra.goddess.databinding.LayoutDialogToolbarBinding DialogToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserTopStatus(com.talletra.goddess.databinding.LayoutUserTopStatusBinding UserTopStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressKanPanStudus(com.talletra.goddess.databinding.LayoutProgressKanPanStudusBinding ProgressKanPanStudus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before the includes run, so a change that arrives during execution sets a
     * fresh bit and is not lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(userTopStatus);
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DialogToolbar
        flag 1 (0x2L): UserTopStatus
        flag 2 (0x4L): ProgressKanPanStudus
        flag 3 (0x8L): null
    flag mapping end*/
}
