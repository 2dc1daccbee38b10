/*
 * Binds a share card layout that has no variables or expressions. The constructor collects the
 * root card and ten child views into a bindings array and hands them to the superclass, then marks
 * the binding dirty. Rebinding only clears the dirty flag, so no view content is ever set here.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFortuneShareChildLayout4BindingImpl extends FragmentFortuneShareChildLayout4Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left to the root card, so
        // the ten ids fill slots 1 to 10, which matches the size of 11 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364191, 1);
        sViewsWithIds.put(2131364192, 2);
        sViewsWithIds.put(2131363022, 3);
        sViewsWithIds.put(2131363027, 4);
        sViewsWithIds.put(2131363024, 5);
        sViewsWithIds.put(2131363028, 6);
        sViewsWithIds.put(2131363019, 7);
        sViewsWithIds.put(2131368519, 8);
        sViewsWithIds.put(2131363600, 9);
        sViewsWithIds.put(2131362806, 10);
    }

    public FragmentFortuneShareChildLayout4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFortuneShareChildLayout4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by index, not in order, so each argument must stay paired with its
        // superclass parameter. The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (com.talletra.goddess.libbase.view.image.RCRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[3]
            , (android.widget.RatingBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[1]
            , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[2]
            , (View) bindings[8]
            );
        // Clears the root card's tag once the bindings array has been built.
        cardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0, the only flag this binding has. requestRebind then asks for
                // executeBindings to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
