/*
 * Turns an inflated root into LayoutWebDialogBinding: mapBindings puts the root in slot 0 and the
 * four ids from sViewsWithIds in slots 1 to 4, giving VIEW_COUNT 5, and the constructor casts each
 * slot to its field type. A rebind only clears a dirty flag, since nothing is bound to view
 * properties.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

public class LayoutWebDialogBindingImpl extends LayoutWebDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362467, 1);
        // The R.id.title entry fills slot 2, which the constructor passes as subtitleText, not
        // titleText.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131362629, 3);
        sViewsWithIds.put(2131368685, 4);
    }

    // Number of Views to Bind
    private static final int VIEW_COUNT = 5;

    private long mDirtyFlags = -1L;

    public LayoutWebDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, VIEW_COUNT, sIncludes, sViewsWithIds));
    }

    private LayoutWebDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 0, the root, becomes contentLayout; titleText comes from slot 3 and webView from
        // slot 4.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (com.talletra.goddess.webview.CustomWebView) bindings[4]
        );
        // mapBindings has already used the root's layout tag, so it is cleared before this binding
        // is attached as the root tag.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by this, so an update from another thread cannot interleave with
            // executeBindings resetting the flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
