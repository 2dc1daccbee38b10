/*
 * Builds the view references for the report list layout and owns the binding of an included
 * toolbar layout. mapBindings fills a 9-slot array from the include table and the id-to-slot
 * table. The private constructor casts the slots, registers the toolbar as a contained binding,
 * tags the root and schedules a bind. Invalidation, pending checks, the lifecycle owner and
 * binding passes are all forwarded to the toolbar binding, so both rebind together.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

public class ActivityCompositeReportListLayoutBindingImpl extends ActivityCompositeReportListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, includes one layout whose binding goes into slot 1; the array size 9
        // matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_composite_toolbar_view"},
            new int[] {1},
            new int[] {2131559314});
        // The remaining views take slots 2 to 8, which the constructor casts in a different order
        // from this table; for example, slot 2 becomes refreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366668, 2);
        sViewsWithIds.put(2131367827, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(2131366658, 5);
        sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.empty_img, 6);
        sViewsWithIds.put(2131362968, 7);
        sViewsWithIds.put(2131362967, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCompositeReportListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCompositeReportListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the toolbar binding, which onFieldChange
        // handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.talletra.goddess.databinding.LayoutCompositeToolbarViewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the toolbar binding as contained in this one, so its binding passes are driven
        // from this binding's passes.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.talletra.goddess.databinding.LayoutCompositeToolbarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.talletra.goddess.databinding.LayoutCompositeToolbarViewBinding toolbarBinding, int fieldId) {
        // Field id 0 means the whole toolbar object changed: it sets flag 0x1 and returns true,
        // while any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the toolbar binding's lifecycle in step with this one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
