/*
 * Binds the monthly fortune report layout and coordinates two included child bindings placed
 * inside content. mapBindings fills a 10-slot array: slot 0 is the root refresh layout,
 * slots 4 and 5 are the includes, and the remaining slots come from the ID table. The
 * unlock-record child is local field 0 and the month-unlock child is local field 1. Their changes
 * set dirty bits 0x1 and 0x2, and every invalidate, pending check, lifecycle and execute call
 * forwards to both children.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talletra.goddess.model_bean.R;
import com.mivizo.project.mvvm.core.widget.status.MultiStateLayout;

public class FragmentMonthFortuneReportLayoutBindingImpl extends FragmentMonthFortuneReportLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both includes have content (slot 2) as their parent and land in slots 4 and 5, each
    // paired with its layout resource id in the same array position.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(2, 
            new String[] {"layout_unlock_recode_info_view", "layout_fortune_month_unlock_view"},
            new int[] {4, 5},
            new int[] {2131559689, 2131559384});
    // Slot 3 is mapped here as a plain view. The constructor then wraps that view in
    // LayoutDailyUserInfoBinding instead of treating it as an include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362090, 3);
    sViewsWithIds.put(2131362606, 6);
    sViewsWithIds.put(2131363659, 7);
    sViewsWithIds.put(2131363645, 8);
    sViewsWithIds.put(R.id.state_layout, 9);
  }

  public FragmentMonthFortuneReportLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentMonthFortuneReportLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count 2 matches the two contained bindings tracked by onFieldChange.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[1]
        , bindings[3] != null ? LayoutDailyUserInfoBinding.bind((View) bindings[3]) : null
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[2]
        , (LinearLayout) bindings[8]
        , (RecyclerView) bindings[7]
        , (LayoutFortuneMonthUnlockViewBinding) bindings[5]
        , (LayoutUnlockRecodeInfoViewBinding) bindings[4]
        , (SwipeRefreshLayout) bindings[0]
        , (MultiStateLayout) bindings[9]
        );
    // Clears the layout tags on the views that mapBindings tagged (slots 1, 2 and 0), leaving the
    // root's tag free for setRootTag.
    this.rootLayout.setTag(null);
    this.content.setTag(null);
    // Both children must be registered before invalidateAll below, so their changes are routed
    // through onFieldChange.
    setContainedBinding(this.layoutFortuneMonthUnlockView);
    setContainedBinding(this.llUnlockRecodeInfoView);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x4, a bit that neither child change handler uses, so this marks a full
        // invalidation separately from child changes.
        mDirtyFlags = 0x4L;
    }
    llUnlockRecodeInfoView.invalidateAll();
    layoutFortuneMonthUnlockView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Either child having pending work makes the whole binding pending, even when this object's
    // own flags are 0.
    if (llUnlockRecodeInfoView.hasPendingBindings()) {
        return true;
    }
    if (layoutFortuneMonthUnlockView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variableId and stores nothing, because this layout declares no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.llUnlockRecodeInfoView.setLifecycleOwner(lifecycleOwner);
    this.layoutFortuneMonthUnlockView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Example: a change reported by the unlock-record child arrives as localFieldId 0 and sets
    // 0x1, and one from the month-unlock child arrives as 1 and sets 0x2.
    switch (localFieldId) {
      case 0 :
        return onChangeRecodeInfo((LayoutUnlockRecodeInfoViewBinding) object, fieldId);
      case 1 :
        return onChangeMonthUnlock((LayoutFortuneMonthUnlockViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecodeInfo(LayoutUnlockRecodeInfoViewBinding RecodeInfo, int fieldId) {
    // Only fieldId 0 counts as a change. Other field ids return false, so no rebind is triggered.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeMonthUnlock(LayoutFortuneMonthUnlockViewBinding MonthUnlock, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared first, so changes raised while the children run their bindings leave a
      // new dirty bit instead of being erased.
      mDirtyFlags = 0;
    }
    // Children run in the same order used in invalidateAll: unlock record first, then month
    // unlock.
    executeBindingsOn(llUnlockRecodeInfoView);
    executeBindingsOn(layoutFortuneMonthUnlockView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
