/*
 * Holds typed references to one layout's views and carries no data variables. Construction maps
 * the view tree once with mapBindings, passes the found views up to the superclass and then
 * invalidates. A single dirty flag, guarded by the instance lock, links the other methods:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings tests it, and executeBindings
 * zeroes it and does nothing else.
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

public class ActivityFortuneShareLayoutBinding2200x2480Impl extends ActivityFortuneShareLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is reserved for the
        // root, so the ids use slots 1 to 21, giving the size 22 passed to mapBindings. For
        // example, com.kwad.sdk.R.id.content goes to slot 7, which is then cast to
        // ConstraintLayout.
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

    public ActivityFortuneShareLayoutBinding2200x2480Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the bindings array first, because super() must receive the views before any other
        // constructor code can run.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityFortuneShareLayoutBinding2200x2480Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observable fields to track. A slot whose view is
        // not of the cast type throws ClassCastException here.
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
        // The root's tag is cleared once it is mapped, and setRootTag then stores this binding on
        // the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit overrides the all-ones initializer; hasPendingBindings treats
                // any nonzero value as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from invalidateAll until the next executeBindings: 0x1 right after
            // construction, then 0 once the rebind has run.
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
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to the views, so clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
