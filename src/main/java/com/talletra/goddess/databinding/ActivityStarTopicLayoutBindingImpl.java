/*
 * Binds the layout activity_star_topic_layout, whose root carries the tag
 * layout/activity_star_topic_layout_0: the included base toolbar in slot 1, and the refresh layout,
 * the list and the state layout found by id. The layout declares no variable; the binding's work is
 * forwarding invalidation, the lifecycle owner and pending bindings to the included toolbar.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talletra.goddess.R;
import com.mivizo.project.mvvm.core.widget.status.MultiStateLayout;

/**
 * Concrete binding for activity_star_topic_layout that owns an included toolbar binding and keeps
 * it in step with itself. The private constructor hands the mapped slots to the parent class in
 * that class's argument order, slots 3, 4, 2 and 1, rather than in slot order. mDirtyFlags holds
 * two bits, one for changes reported by the toolbar and one for a full invalidation. Invalidation,
 * pending checks, execution and the lifecycle owner are each passed on to the toolbar as well.
 */
public class ActivityStarTopicLayoutBindingImpl extends ActivityStarTopicLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the slot count given to mapBindings. setIncludes(0, ...) records that
        // the include named layout_base_toolbar_view sits under the root view in slot 0 and that
        // its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_base_toolbar_view"},
            new int[] {1},
            new int[] {R.layout.layout_base_toolbar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.state_layout, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStarTopicLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStarTopicLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the toolbar binding, which
        // onFieldChange below handles.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (MultiStateLayout) bindings[4]
            , (SwipeRefreshLayout) bindings[2]
            , (LayoutBaseToolbarViewBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this binding and run together with it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping at the end of the class and marks a full rebind;
                // the toolbar is invalidated too, so both rebind together.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (toolbar.hasPendingBindings()) {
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutBaseToolbarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutBaseToolbarViewBinding Toolbar, int fieldId) {
        // fieldId 0 means the whole toolbar binding changed. It sets flag 0 and returns true so
        // that a rebind is scheduled; any other field id is ignored.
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
            mDirtyFlags = 0;
        }
        // Flags are cleared first, and then the toolbar's own pending bindings are executed.
        executeBindingsOn(toolbar);
    }

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
