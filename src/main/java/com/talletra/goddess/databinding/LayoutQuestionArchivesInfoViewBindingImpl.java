/*
 * Concrete binding for the question archive info layout, with a RelativeLayout root and no
 * variables. mapBindings fills a six-slot array from the root and five ID-tagged children, and the
 * private constructor forwards them to the abstract base. The dirty-flag methods only track
 * whether a rebind is pending, since executeBindings writes no view.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.libbase.view.image.GlideImageView;

public class LayoutQuestionArchivesInfoViewBindingImpl extends LayoutQuestionArchivesInfoViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices 1 to 5 are for the children and slot 0 is for the root, which is why size 6 is given
     * to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds -1 until invalidateAll sets it to 1; executeBindings resets it to 0, the only state in
     * which hasPendingBindings returns false.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(2131362102, 1);
        sViewsWithIds.put(2131362145, 2);
        sViewsWithIds.put(2131362171, 3);
        sViewsWithIds.put(2131362101, 4);
        sViewsWithIds.put(2131362121, 5);
    }

    public LayoutQuestionArchivesInfoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutQuestionArchivesInfoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base's parameter order: slot 4 becomes titleText, slot 1
        // imageView, slot 5 iconView, slot 2 subtitleText and slot 3 descText.
        super(bindingComponent, root, 0, (TextView) bindings[4], (GlideImageView) bindings[1], (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the root's tag after mapping, then tags the root with this binding so it can be
        // retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
