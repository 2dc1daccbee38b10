/*
 * Binds an archive-selection layout that has no includes and no observed fields. It gathers its 23
 * views into an array, passes 22 of them to the parent binding class and keeps the root
 * LinearLayout itself. mDirtyFlags records only whether a rebind was requested; executeBindings
 * clears it and does nothing else.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutArchivesSelectBindingImpl extends LayoutArchivesSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes, every view is found either as the root in slot 0 or through the id
        // table below.
        sIncludes = null;
        // Assigns 22 ids to slots 1 through 22; with the root at slot 0 this matches the 23 slots
        // requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131367213, 1);
        sViewsWithIds.put(2131367215, 2);
        sViewsWithIds.put(2131367216, 3);
        sViewsWithIds.put(2131367218, 4);
        sViewsWithIds.put(2131364502, 5);
        sViewsWithIds.put(2131362884, 6);
        sViewsWithIds.put(2131366973, 7);
        sViewsWithIds.put(2131362887, 8);
        sViewsWithIds.put(2131362892, 9);
        sViewsWithIds.put(2131362890, 10);
        sViewsWithIds.put(2131364503, 11);
        sViewsWithIds.put(2131368438, 12);
        sViewsWithIds.put(2131368440, 13);
        sViewsWithIds.put(2131362885, 14);
        sViewsWithIds.put(2131366974, 15);
        sViewsWithIds.put(2131362888, 16);
        sViewsWithIds.put(2131362893, 17);
        sViewsWithIds.put(2131362891, 18);
        sViewsWithIds.put(2131364504, 19);
        sViewsWithIds.put(2131368439, 20);
        sViewsWithIds.put(2131368441, 21);
        sViewsWithIds.put(2131362889, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutArchivesSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutArchivesSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which fits onFieldChange returning false.
        // Slots are passed in parameter order, not slot order: slot 6 goes first, slot 14 second
        // and slot 1 fifteenth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[8]
            , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x1; any nonzero value
                // makes hasPendingBindings report true until executeBindings runs.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, and this always reports that
        // nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only work done here; after it, hasPendingBindings returns
            // false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
}
