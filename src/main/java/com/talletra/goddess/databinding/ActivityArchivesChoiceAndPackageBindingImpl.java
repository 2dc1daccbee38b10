/*
 * Concrete binding for that screen, with no variables, expressions or included layouts. The static
 * id table tells mapBindings which slot each view lands in, and the constructor casts the slots to
 * the parent's field types. The remaining overrides only track one dirty bit, since there is
 * nothing to observe or evaluate.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.talletra.goddess.libbase.view.tablayout.CommonTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.kwad.sdk.R;

public class ActivityArchivesChoiceAndPackageBindingImpl extends ActivityArchivesChoiceAndPackageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings needs only the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the constructor. For example, slot 2 holds the
        // view with R.id.add and becomes firstTextView, and slot 1 becomes imageButton. Some ids
        // come from the R classes of other imported packages.
        sViewsWithIds.put(2131364075, 1);
        sViewsWithIds.put(R.id.add, 2);
        sViewsWithIds.put(2131367848, 3);
        sViewsWithIds.put(2131367353, 4);
        sViewsWithIds.put(com.google.android.material.R.id.layout, 5);
        sViewsWithIds.put(2131367819, 6);
        sViewsWithIds.put(butterknife.R.id.title, 7);
        sViewsWithIds.put(2131363896, 8);
        sViewsWithIds.put(2131363891, 9);
        sViewsWithIds.put(2131368600, 10);
        sViewsWithIds.put(com.google.android.material.R.id.container, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // status bit flag fields
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityArchivesChoiceAndPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are used: slot 0 for the root and slots 1 to 11 for the ids in the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityArchivesChoiceAndPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are registered. This matches
        // onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (FrameLayout) bindings[11]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[8]
            , (ImageButton) bindings[1]
            , (LinearLayout) bindings[5]
            , (TabLayout) bindings[4]
            , (TextView) bindings[7]
            , (CommonTabLayout) bindings[6]
            , (FrameLayout) bindings[3]
            , (ViewPager2) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for rebinding everything. With no expressions to evaluate,
                // executeBindings only clears it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
