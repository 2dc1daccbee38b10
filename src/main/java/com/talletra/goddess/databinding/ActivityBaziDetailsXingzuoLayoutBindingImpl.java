/*
 * Concrete binding for the same layout, which maps its eight views into slots and has no variables
 * or observed fields, so a binding pass only clears the dirty flag. The constructor casts each
 * slot into the superclass fields, clears the root's tag and calls invalidateAll. invalidateAll
 * sets the single full-rebind bit and schedules a pass, and executeBindings then resets the flag
 * without touching any view.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;

public class ActivityBaziDetailsXingzuoLayoutBindingImpl extends ActivityBaziDetailsXingzuoLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps seven view IDs to slots 1 through 7. Slot 0 is the root, which needs no entry here,
        // which is why mapBindings is asked for 8 slots and no include table is needed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363874, 1);
        sViewsWithIds.put(2131364056, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(2131367819, 4);
        sViewsWithIds.put(2131364066, 5);
        sViewsWithIds.put(2131368197, 6);
        sViewsWithIds.put(2131362260, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x1, the
     * only bit ever used.
     */
    private long mDirtyFlags = -1;

    public ActivityBaziDetailsXingzuoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBaziDetailsXingzuoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange always returning false, since there is nothing
        // to observe.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.talletra.goddess.libbase.view.tablayout.CommonTabLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        // The root is bound as rootLayout rather than a separate field, so its tag is cleared
        // through that field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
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
