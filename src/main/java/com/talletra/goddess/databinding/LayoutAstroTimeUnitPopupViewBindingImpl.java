/*
 * Binds the layout layout_astro_time_unit_popup_view, whose root carries the tag
 * layout/layout_astro_time_unit_popup_view_0: mapBindings finds the root and
 * the views of the ids in sViewsWithIds, which LayoutAstroTimeUnitPopupViewBinding keeps. The layout reads no
 * variable, so executeBindings has nothing to set.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.R;

/**
 * Fills the seven TextView fields of LayoutAstroTimeUnitPopupViewBinding from slots 1 to 7 of the
 * mapped array and keeps one dirty bit.
 */
public class LayoutAstroTimeUnitPopupViewBindingImpl extends LayoutAstroTimeUnitPopupViewBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  static {
    sIncludes = null;
    // The slots follow the superclass constructor's parameter order: slot 1 (unit_year) becomes
    // its first view argument and slot 7 (unit_minute) its last.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.unit_year, 1);
    sViewsWithIds.put(R.id.unit_month, 2);
    sViewsWithIds.put(R.id.unit_week, 3);
    sViewsWithIds.put(R.id.unit_day, 4);
    sViewsWithIds.put(R.id.unit_hour, 5);
    sViewsWithIds.put(R.id.unit_ten_minutes, 6);
    sViewsWithIds.put(R.id.unit_minute, 7);
  }

  /**
   * Starts as all ones; the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1;

  public LayoutAstroTimeUnitPopupViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 8 is the root in slot 0 plus the seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutAstroTimeUnitPopupViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag from the root LinearLayout, and setRootTag then records this binding
    // on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one flag exists, so it is assigned rather than ORed.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Stays true from construction until executeBindings resets the flags.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so the call is ignored and reports true.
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
