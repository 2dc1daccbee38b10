/*
 * Binds the day-history fortune layout through the data binding library. The constructor maps the
 * inflated view tree into a 41-slot array, hands the typed views to the superclass, and keeps
 * three container views for itself. The layout has no variables, so the only tracked state is
 * mDirtyFlags plus the included unlockInfo binding. Invalidation, the pending-binding check, the
 * lifecycle owner and execution are all passed on to that child, so it refreshes together with
 * this binding. A change reported by the child sets a dirty bit and triggers a rebind.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDayHistoryFortuneLayoutBindingImpl extends ActivityDayHistoryFortuneLayoutBinding  {

    /**
     * Describes the data-bound include. The view in slot 1 contains one such include, and its
     * binding is stored in slot 4 of the mapped array. The size 41 is the total slot count and
     * must match the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(1, 
            new String[] {"layout_unlock_recode_info_view"},
            new int[] {4},
            new int[] {2131559689});
        // Maps each untagged view id to its slot in the bindings array. Slots 3 and 5 to 40 come
        // from here: slots 0, 1 and 2 are tagged views, and slot 4 is the include. Each slot
        // number must match the index the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365304, 3);
        sViewsWithIds.put(2131363680, 5);
        sViewsWithIds.put(2131368076, 6);
        sViewsWithIds.put(2131365432, 7);
        sViewsWithIds.put(2131363879, 8);
        sViewsWithIds.put(2131366668, 9);
        sViewsWithIds.put(2131367974, 10);
        sViewsWithIds.put(2131367781, 11);
        sViewsWithIds.put(2131363058, 12);
        sViewsWithIds.put(2131363069, 13);
        sViewsWithIds.put(2131363070, 14);
        sViewsWithIds.put(2131363050, 15);
        sViewsWithIds.put(2131363065, 16);
        sViewsWithIds.put(2131363060, 17);
        sViewsWithIds.put(2131363061, 18);
        sViewsWithIds.put(2131363062, 19);
        sViewsWithIds.put(2131363059, 20);
        // Ids read from another module's R class sit beside literal ids; both serve only as keys
        // for their slots.
        sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.line, 21);
        sViewsWithIds.put(2131363055, 22);
        sViewsWithIds.put(2131363052, 23);
        sViewsWithIds.put(2131363057, 24);
        sViewsWithIds.put(2131363072, 25);
        sViewsWithIds.put(2131363076, 26);
        sViewsWithIds.put(2131363071, 27);
        sViewsWithIds.put(2131363073, 28);
        sViewsWithIds.put(2131363074, 29);
        sViewsWithIds.put(2131363610, 30);
        sViewsWithIds.put(2131363612, 31);
        sViewsWithIds.put(2131363611, 32);
        sViewsWithIds.put(2131363613, 33);
        sViewsWithIds.put(2131363075, 34);
        sViewsWithIds.put(2131363637, 35);
        sViewsWithIds.put(2131363636, 36);
        sViewsWithIds.put(2131363634, 37);
        sViewsWithIds.put(2131363635, 38);
        sViewsWithIds.put(2131362512, 39);
        sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.state_layout, 40);
    }
    /**
     * Container views at slots 0 to 2 that are kept here instead of being exposed on the
     * superclass; slot 0 is the root.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * The layout declares no variables, so any id is accepted, nothing is stored, and the result
     * is always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * mapBindings walks root once and returns 41 entries indexed as sIncludes and sViewsWithIds
     * describe; a slot whose view is absent from the tree may be null.
     */
    public ActivityDayHistoryFortuneLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityDayHistoryFortuneLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included unlockInfo binding, watched
        // as local field 0. Each cast depends on the slot holding the type named here, so changing
        // the slot numbers above means updating these indexes. Slot 3 is a plain include, wrapped
        // with its own bind call, or null when its view is missing.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (com.talletra.goddess.view.ObservableScrollView) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[30]
            , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.ImageButton) bindings[5]
            , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[8]
            , (bindings[3] != null) ? com.talletra.goddess.databinding.LayoutHomeFortuneImproveTextBinding.bind((android.view.View) bindings[3]) : null
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (com.talletra.goddess.databinding.LayoutUnlockRecodeInfoViewBinding) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.mivizo.project.mvvm.core.widget.status.MultiStateLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Registers unlockInfo as a child of this binding. It runs after super because unlockInfo
        // is a superclass field that super has just stored.
        setContainedBinding(unlockInfoLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag this view carried for binding lookup once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the whole-layout flag, and a pending 0x1 bit is
                // dropped because a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it is invalidated separately; otherwise
        // executeBindingsOn would find nothing to refresh in it.
        unlockInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child counts too: even when this binding's flags are clear, work remains while
        // unlockInfo is dirty.
        if (unlockInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field (the count of 1 passed to super) and holds
        // unlockInfo; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onUnlockInfoChanged((com.talletra.goddess.databinding.LayoutUnlockRecodeInfoViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onUnlockInfoChanged(com.talletra.goddess.databinding.LayoutUnlockRecodeInfoViewBinding UnlockInfo, int fieldId) {
        switch (fieldId) {
            // 0 is BR._all: every property of the included binding changed
            case 0: {
                synchronized(this) {
                        // Sets the unlockInfo bit so that hasPendingBindings reports work.
                        // Returning true tells the library to schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the included binding so both use one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        unlockInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, under the lock, so a change reported during execution sets
            // a fresh bit. No expressions exist, so the only remaining work is the child's pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(unlockInfoLayout);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2. Bit
     * 0x1 comes from child changes and 0x2 from invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unlockInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
