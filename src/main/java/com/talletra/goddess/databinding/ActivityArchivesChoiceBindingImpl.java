/*
 * Binds an inflated layout that includes a toolbar layout and twelve views found by ID, passes
 * them to its superclass, and hands all binding work to the included toolbar binding. The static
 * tables tell mapBindings which slot each view goes into. The constructor then makes this binding
 * the parent of the toolbar binding, tags the root and marks everything dirty. invalidateAll, the
 * toolbar change callback and executeBindings all share mDirtyFlags and only touch it under this
 * object's lock. The binding has no expressions of its own, so a rebind only clears the flags and
 * runs the toolbar's pending bindings.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityArchivesChoiceBindingImpl extends ActivityArchivesChoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots: index 0 is the root, 1 is the included toolbar, and 2 to 13
        // are the views keyed by ID below. setIncludes records that slot 1, under root index 0, is
        // filled by inflating the named include.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_toolbar_view"},
            new int[] {1},
            new int[] {2131559259});
        // Maps each view ID to its slot in the bindings array. For example, the view with ID
        // 2131362125 goes to bindings[9], which the private constructor passes as the first
        // superclass argument after the field count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363274, 2);
        sViewsWithIds.put(2131366952, 3);
        sViewsWithIds.put(2131364141, 4);
        sViewsWithIds.put(2131364088, 5);
        sViewsWithIds.put(2131366943, 6);
        sViewsWithIds.put(2131366978, 7);
        sViewsWithIds.put(2131362143, 8);
        sViewsWithIds.put(2131362125, 9);
        sViewsWithIds.put(2131362568, 10);
        sViewsWithIds.put(2131362437, 11);
        sViewsWithIds.put(2131362477, 12);
        sViewsWithIds.put(2131362430, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty bits: 0x1 toolbar binding changed, 0x2 everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityArchivesChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of size 14, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityArchivesChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed on in the superclass's parameter order, not in slot order. The leading
        // 1 is the number of observed local fields, which is the toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this one.
        setContainedBinding(this.baseToolbarLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit set and schedules a rebind, so the first frame
        // runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 on its own means all state is stale, so any pending
                // 0x1 is covered by it.
                mDirtyFlags = 0x2L;
        }
        baseToolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, because executeBindings runs it.
        if (baseToolbarLayout.hasPendingBindings()) {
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
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        baseToolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, the only observed field, which matches the count
        // of 1 passed in the constructor.
        switch (localFieldId) {
            case 0 :
                return onToolbarFieldChange((com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarFieldChange(com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // A change reported as field ID 0 sets bit 0x1, and returning true tells
            // ViewDataBinding to schedule a rebind. Any other field ID is ignored.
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
            // Flags are cleared before the toolbar runs, so a change that arrives during
            // executeBindingsOn sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseToolbarLayout);
    }
}
