/*
 * Concrete binding for the protocol agreement layout, which maps the view tree into five slots:
 * root, included toolbar, WebView, content layout and agree button. mDirtyFlags is the only state
 * and is always read and written under this object's lock. Bit 0x1 is set when the toolbar binding
 * reports a change and 0x2 on a full invalidation. executeBindings clears both bits and only runs
 * the toolbar's bindings, because no view here depends on a variable.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityProtocolAgreeWebviewBindingImpl extends ActivityProtocolAgreeWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots; each index must match a cast in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"layout_base_toolbar_view"},
                new int[]{1},
                new int[]{com.talletra.goddess.R.layout.layout_base_toolbar_view});
        sViewsWithIds = new SparseIntArray();
        // Views that are found by id get slots 2 to 4.
        sViewsWithIds.put(com.talletra.goddess.R.id.webView, 2);
        sViewsWithIds.put(com.talletra.goddess.R.id.contentLayout, 3);
        sViewsWithIds.put(com.talletra.goddess.R.id.agreeButton, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set at start, so the binding reports pending work before its first invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityProtocolAgreeWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityProtocolAgreeWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (button, content layout, toolbar,
        // WebView), which reads slots 4, 3, 1, 2.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) bindings[1]
                , (android.webkit.WebView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // The first full invalidation schedules the initial rebind, the toolbar's included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because a full rebind covers the toolbar bit.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or the included toolbar still has dirty state.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Stores nothing and reports success for every id.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its lifecycle-aware observation matches this
        // binding's.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the toolbar binding, the only observed field counted in the
                // constructor.
                return onChangeToolbarLayout((com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarLayout(com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding ToolbarLayout, int fieldId) {
        // field id 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized (this) {
                // Marks a toolbar-reported change; executeBindings then clears it.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clearing before the toolbar runs means a change reported during that run sets a fresh
        // bit and is not lost.
        executeBindingsOn(toolbarLayout);
    }
}
