/*
 * Concrete data binding for the reports screen. It maps the inflated views into a five-slot array,
 * hands them to the abstract parent, and tracks whether a rebind is due through bits in
 * mDirtyFlags. It binds no expressions of its own; its work is forwarding invalidation, the
 * lifecycle owner and pending-binding checks to the included toolbar binding.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talletra.goddess.model_bean.R;
import com.mivizo.project.mvvm.core.widget.status.MultiStateLayout;

public class ActivityMineReportsLayoutBindingImpl extends ActivityMineReportsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 0 is the root, slot 1 the included toolbar binding, and slots 2 to 4
        // the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 includes layout_base_toolbar_view, and that include's binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_toolbar_view"},
            new int[] {1},
            new int[] {2131559259});
        // Maps view IDs to slots; the constructor below casts slot 2 to SwipeRefreshLayout, slot 3
        // to RecyclerView and slot 4 to MultiStateLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366668, 2);
        sViewsWithIds.put(2131366658, 3);
        sViewsWithIds.put(R.id.state_layout, 4);
    }

    public ActivityMineReportsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMineReportsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the number of observed local fields; local field 0 is toolbarBinding,
        // as onFieldChange shows.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (MultiStateLayout) bindings[4]
            , (LayoutBaseToolbarViewBinding) bindings[1]
            );
        this.contentLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar bit is not set here; the included binding is refreshed through its own
        // invalidateAll instead.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, even when this binding's own flags are
        // clear.
        if (toolbarBinding.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((LayoutBaseToolbarViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0 (0x1) and returns true to report a change; any other fieldId leaves the flags
     * alone and returns false.
     */
    private boolean onChangeToolbarBinding(LayoutBaseToolbarViewBinding ToolbarBinding, int fieldId) {
        // 0 is the "all fields" id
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
            // Flags are cleared before the nested binding runs, so a change that arrives meanwhile
            // sets a fresh bit instead of being erased.
            mDirtyFlags = 0;
        }
        // The only binding work done here: run any pending bindings of the included toolbar
        // layout.
        executeBindingsOn(toolbarBinding);
    }

    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): null
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
