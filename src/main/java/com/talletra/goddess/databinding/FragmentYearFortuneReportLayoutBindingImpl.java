/*
 * Fills FragmentYearFortuneReportLayoutBinding from a SwipeRefreshLayout root, eleven slots in
 * all. Inside the slot-2 container, two included layouts are inflated as child bindings. The
 * instance observes those two child bindings as local fields 0 and 1: a change in either sets its
 * bit in dirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * apply to this binding first and then pass the call to both children, so the children stay in
 * step with their parent.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.R;
import com.mivizo.project.mvvm.core.widget.status.MultiStateLayout;

public class FragmentYearFortuneReportLayoutBindingImpl extends FragmentYearFortuneReportLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Eleven slots in total. The call below says the view in slot 2 contains two includes,
        // whose bindings go to slots 5 and 6, each with its layout id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(2, 
              new String[] {"layout_fortune_year_unlock_view", "layout_unlock_recode_info_view"},
              new int[] {5, 6},
              new int[] {2131559392,
                2131559689});
        // Plain child views take slots 3, 4 and 7 to 10. Slots 0 to 2 are the root and the two
        // containers set by the layout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362090, 3);
        viewIdMap.put(2131365308, 4);
        viewIdMap.put(R.id.layout, 7);
        viewIdMap.put(2131362606, 8);
        viewIdMap.put(2131363743, 9);
        viewIdMap.put(com.talletra.goddess.model_bean.R.id.state_layout, 10);
    }

    /**
     * Bits in use: 0x1 unlock record changed, 0x2 unlock view changed, 0x4 full invalidation. -1
     * marks every bit before the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public FragmentYearFortuneReportLayoutBindingImpl(
          @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts,
              viewIdMap));
    }

    private FragmentYearFortuneReportLayoutBindingImpl(DataBindingComponent bindingComponent,
          View root, Object[] bindings) {
        // Slots 3 and 4 are wrapped with their own bind only when present and are otherwise passed
        // as null. Slots 5 and 6 already hold bindings built by mapBindings, so they are only
        // cast.
        super(bindingComponent, root, 2,
              (ConstraintLayout) bindings[1],
              bindings[3] != null ? LayoutDailyUserInfoBinding.bind((View) bindings[3]) : null,
              (TextView) bindings[8],
              (ConstraintLayout) bindings[2],
              (RecyclerView) bindings[9],
              (ConstraintLayout) bindings[7],
              bindings[4] != null ? LayoutFortuneYearNewCommodityBinding.bind((View) bindings[4]) : null,
              (LayoutFortuneYearUnlockViewBinding) bindings[5],
              (LayoutUnlockRecodeInfoViewBinding) bindings[6],
              (SwipeRefreshLayout) bindings[0],
              (MultiStateLayout) bindings[10]
              );
        // Tags on the views from slots 1, 2 and 0 are cleared once the views are held as fields.
        this.rootLayout.setTag(null);
        this.content.setTag(null);
        // Links each included binding to this one as its containing binding, before invalidateAll
        // forwards to them.
        setContainedBinding(this.layoutFortuneYearUnlockView);
        setContainedBinding(this.llUnlockRecodeInfoView);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any child-change bits with the single full-invalidation bit.
            dirtyFlags = 4;
        }
        // Children are invalidated before this binding requests its own rebind.
        layoutFortuneYearUnlockView.invalidateAll();
        llUnlockRecodeInfoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // True if this binding or either child still has work; this binding's flags are checked
        // first, under the lock.
        if (layoutFortuneYearUnlockView.hasPendingBindings()) {
            return true;
        }
        if (llUnlockRecodeInfoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so LiveData they observe follows the same lifecycle as this
        // binding.
        layoutFortuneYearUnlockView.setLifecycleOwner(lifecycleOwner);
        llUnlockRecodeInfoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the unlock record binding and 1 the unlock view binding; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return setUnlockRecordDirty((LayoutUnlockRecodeInfoViewBinding) object, fieldId);
            case 1 :
                return setUnlockViewDirty((LayoutFortuneYearUnlockViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean setUnlockRecordDirty(LayoutUnlockRecodeInfoViewBinding UnlockRecord, int fieldId) {
        // Only fieldId 0 marks the binding dirty. With fieldId 0 on the unlock record, dirtyFlags
        // goes from 0 to 0x1 and the method returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean setUnlockViewDirty(LayoutFortuneYearUnlockViewBinding UnlockView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Uses bit 0x2 so a change in the unlock view can be told apart from one in
                    // the unlock record.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised during their rebind
            // sets a fresh bit.
            this.dirtyFlags = 0;
        }
        // The unlock view child is bound before the unlock record child.
        executeBindingsOn(layoutFortuneYearUnlockView);
        executeBindingsOn(llUnlockRecodeInfoView);
    }
}
