/*
 * Gives typed access to the views of one layout and binds no data variables. The constructor runs
 * mapBindings over the inflated tree, forwards the located views to the superclass and marks the
 * binding dirty. The dirty flag, read and written only under the instance lock, ties the methods
 * together: invalidateAll raises it and requests a rebind, hasPendingBindings checks it, and
 * executeBindings lowers it without changing any view.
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

public class ActivityFortuneShareLayoutBindingImpl extends ActivityFortuneShareLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry sends a view id to a bindings slot. Slot 0 belongs to the root, so the ids
        // take slots 1 to 21 and mapBindings is told 22. For example, R.id.state_layout maps to
        // slot 6, whose view the constructor casts to MultiStateLayout.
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

    public ActivityFortuneShareLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // super() needs the views, so the bindings array is computed here and handed to the
        // private constructor through this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityFortuneShareLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields, which leaves onFieldChange nothing to do. Each
        // cast depends on the slot holding a view of that type; otherwise ClassCastException is
        // thrown.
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
        // Clears the root's tag after mapping; setRootTag then attaches this binding to the root
        // view so it can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts out pending, so a rebind is queued straight away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes one bit over the all-ones starting value; any nonzero flag means a rebind
                // is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, after construction the flag is 0x1 and this returns true, while after
            // executeBindings it is 0 and this returns false.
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
        // Nothing is observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no expressions, so resetting the flag is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
