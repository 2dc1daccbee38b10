/*
 * Concrete data binding for the map layout, which has no bound expressions. The constructor lets
 * ViewDataBinding.mapBindings walk the inflated tree once and fill a 35-slot array: slot 0 is the
 * root, and slots 1 to 34 are the views whose ids appear in sViewsWithIds. Each slot is then cast
 * and passed to the parent's field in the order the parent expects. Because nothing is observed,
 * the dirty-flag methods only record that a rebind was requested, and executeBindings just clears
 * that flag.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;

public class ActivityMapHistoryLayoutBindingImpl extends ActivityMapHistoryLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slot numbers, not the order of
        // these puts, decide which field receives which view through the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365739, 1);
        sViewsWithIds.put(2131365367, 2);
        sViewsWithIds.put(2131365740, 3);
        sViewsWithIds.put(2131366952, 4);
        sViewsWithIds.put(2131364075, 5);
        sViewsWithIds.put(2131362314, 6);
        sViewsWithIds.put(2131366966, 7);
        sViewsWithIds.put(2131365366, 8);
        sViewsWithIds.put(2131362539, 9);
        sViewsWithIds.put(2131362558, 10);
        sViewsWithIds.put(2131364070, 11);
        sViewsWithIds.put(2131364071, 12);
        sViewsWithIds.put(2131362588, 13);
        sViewsWithIds.put(2131362425, 14);
        sViewsWithIds.put(2131365641, 15);
        sViewsWithIds.put(2131365640, 16);
        sViewsWithIds.put(2131365632, 17);
        sViewsWithIds.put(2131365631, 18);
        sViewsWithIds.put(2131365639, 19);
        sViewsWithIds.put(2131365628, 20);
        sViewsWithIds.put(2131365629, 21);
        sViewsWithIds.put(2131365627, 22);
        sViewsWithIds.put(2131365630, 23);
        sViewsWithIds.put(2131366960, 24);
        sViewsWithIds.put(2131366942, 25);
        sViewsWithIds.put(2131364142, 26);
        sViewsWithIds.put(2131366953, 27);
        sViewsWithIds.put(2131366943, 28);
        sViewsWithIds.put(2131366940, 29);
        sViewsWithIds.put(2131366954, 30);
        sViewsWithIds.put(2131362569, 31);
        sViewsWithIds.put(2131366962, 32);
        sViewsWithIds.put(2131366963, 33);
        sViewsWithIds.put(2131366950, 34);
    }
    /**
     * The root RelativeLayout from slot 0, kept so its tag can be cleared after lookup.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityMapHistoryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 35 must cover the root slot plus the highest slot number in the id table, 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityMapHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, so no change notifications ever
        // reach onFieldChange.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (RelativeLayout) bindings[14]
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[10]
            , (ImageView) bindings[31]
            , (ImageButton) bindings[13]
            , (ImageView) bindings[11]
            , (View) bindings[12]
            , (ImageView) bindings[5]
            , (ImageView) bindings[26]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[22]
            , (RelativeLayout) bindings[20]
            , (ProgressBar) bindings[21]
            , (RecyclerView) bindings[23]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (ImageView) bindings[19]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[3]
            , (TextureMapView) bindings[1]
            , (ImageView) bindings[29]
            , (RelativeLayout) bindings[25]
            , (EditText) bindings[28]
            , (RecyclerView) bindings[34]
            , (RelativeLayout) bindings[4]
            , (View) bindings[27]
            , (View) bindings[30]
            , (LinearLayout) bindings[24]
            , (RelativeLayout) bindings[32]
            , (RecyclerView) bindings[33]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, so it does not stay on the
        // view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; any nonzero value means a rebind is
                // pending.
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
            // There is nothing to bind; resetting the flag is the whole pass, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but invalidateAll in the constructor replaces this with 0x1 before
     * any rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
