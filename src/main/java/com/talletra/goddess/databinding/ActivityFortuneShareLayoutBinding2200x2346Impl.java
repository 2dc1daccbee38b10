/*
 * Binds the views of one layout into typed fields without any data variables. The constructor
 * walks the inflated tree once through mapBindings, hands the found views to the superclass, then
 * marks the binding dirty. The dirty flag is the only mutable state: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it without touching
 * any view. Every access to the flag takes the instance lock.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talletra.goddess.model_bean.R;
import com.mivizo.project.mvvm.core.widget.status.MultiStateLayout;

import pl.droidsonroids.gif.GifImageView;

public class ActivityFortuneShareLayoutBinding2200x2346Impl extends ActivityFortuneShareLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids fill
        // slots 1 to 21 and mapBindings is asked for 22. For example, the view under
        // R.id.state_layout lands in slot 6 and is cast to MultiStateLayout below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131367848, 1);
        sViewsWithIds.put(2131364075, 2);
        sViewsWithIds.put(2131364147, 3);
        sViewsWithIds.put(2131364138, 4);
        sViewsWithIds.put(2131365949, 5);
        sViewsWithIds.put(R.id.state_layout, 6);
        sViewsWithIds.put(com.kwad.sdk.R.id.content, 7);
        sViewsWithIds.put(2131366181, 8);
        sViewsWithIds.put(2131362347, 9);
        sViewsWithIds.put(2131363337, 10);
        sViewsWithIds.put(2131364231, 11);
        sViewsWithIds.put(2131368591, 12);
        sViewsWithIds.put(2131368592, 13);
        sViewsWithIds.put(2131368593, 14);
        sViewsWithIds.put(2131368594, 15);
        sViewsWithIds.put(2131366899, 16);
        sViewsWithIds.put(2131366901, 17);
        sViewsWithIds.put(2131366900, 18);
        sViewsWithIds.put(2131367107, 19);
        sViewsWithIds.put(2131368469, 20);
        sViewsWithIds.put(2131368470, 21);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityFortuneShareLayoutBinding2200x2346Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to exist before super() runs, because the superclass takes the views, so
        // it is built here and passed through this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityFortuneShareLayoutBinding2200x2346Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, which is why onFieldChange has nothing to react
        // to. Each cast must match the view found in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[10]
            , (ImageButton) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[5]
            , (ViewPager) bindings[8]
            , (LinearLayout) bindings[16]
            , (GifImageView) bindings[18]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[19]
            , (MultiStateLayout) bindings[6]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[21]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag records this binding on the root
        // view so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit; any nonzero value counts
                // as a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, 0x1 after construction reads as pending, while 0 after the first
            // executeBindings does not.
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
        // Only resets the flag, since the layout has no expressions to write to its views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
