/*
 * Connects a data-binding layout of 12 slots, three of them included layouts, to the abstract
 * base. The static tables place the includes at slots 2 to 4 under container slot 1 and map the
 * other view ids to slots 5 through 11. The private constructor unpacks those slots into the base
 * fields. Three local fields watch the included bindings, and each sets its own dirty bit on
 * change. With no variables, executeBindings only clears the flags and runs the includes' pending
 * bindings in the order toolbar, top status, progress.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import butterknife.R;

import com.talletra.goddess.libbase.view.image.RCRelativeLayout;

public class FragmentApplySuccessLayoutBindingImpl extends FragmentApplySuccessLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 must equal the slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 1 contains three includes. Their names, target slots and layout ids are matched by
        // position across the three arrays.
        sIncludes.setIncludes(1, 
            new String[] {"layout_dialog_toolbar", "layout_user_top_status", "layout_progress_kan_pan_studus"},
            new int[] {2, 3, 4},
            new int[] {2131559361,
                2131559691,
                2131559594});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366484, 5);
        // These two ids are read from the R classes of other packages instead of being written as
        // numbers. Each still just maps to a slot.
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(cn.admobiletop.adsuyi.adapter.baidu.R.id.desc, 7);
        sViewsWithIds.put(2131368474, 8);
        sViewsWithIds.put(2131362410, 9);
        sViewsWithIds.put(2131368670, 10);
        sViewsWithIds.put(2131363846, 11);
    }
    // views
    @NonNull
    private final RCRelativeLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentApplySuccessLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 12 slots in one pass over the root before the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentApplySuccessLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // slot 9 becomes confirmButton, slot 7 becomes titleTextView, and slot 10 becomes
        // actionTextView, which is passed last.
        super(bindingComponent, root, 3
            , (Button) bindings[9]
            , (TextView) bindings[7]
            , (Group) bindings[11]
            , (LayoutProgressKanPanStudusBinding) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LayoutDialogToolbarBinding) bindings[2]
            , (TextView) bindings[8]
            , (LayoutUserTopStatusBinding) bindings[3]
            , (TextView) bindings[10]
            );
        // Slot 0 is the RCRelativeLayout root and slot 1 is the ConstraintLayout holding the
        // includes. Neither view is exposed by the base class.
        this.mboundView0 = (RCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each include is registered as contained, so this binding drives its rebinding.
        setContainedBinding(this.progressLayout);
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.topStatusLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only 0x8, the no-variable flag. The includes are invalidated separately
                // below.
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        topStatusLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (topStatusLayout.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        topStatusLayout.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are 0 for progress, 1 for top status and 2 for toolbar, which is the
        // reverse of the order in which the includes are invalidated and executed.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLayout((LayoutProgressKanPanStudusBinding) object, fieldId);
            case 1 :
                return onChangeTopStatusLayout((LayoutUserTopStatusBinding) object, fieldId);
            case 2 :
                return onChangeToolbarLayout((LayoutDialogToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * On fieldId 0 this sets bit 0x1. The bit is only recorded, because executeBindings clears all
     * flags without reading them.
     */
    private boolean onChangeProgressLayout(LayoutProgressKanPanStudusBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the progress include, but this one sets bit 0x2.
     */
    private boolean onChangeTopStatusLayout(LayoutUserTopStatusBinding TopStatusLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, setting bit 0x4 for the toolbar include.
     */
    private boolean onChangeToolbarLayout(LayoutDialogToolbarBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change made during their execution
            // marks this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(topStatusLayout);
        executeBindingsOn(progressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressLayout
        flag 1 (0x2L): topStatusLayout
        flag 2 (0x4L): toolbarLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
