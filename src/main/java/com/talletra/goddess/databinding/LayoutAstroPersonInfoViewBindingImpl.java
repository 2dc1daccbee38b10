/*
 * Binds the layout layout_astro_person_info_view, whose root carries the tag
 * layout/layout_astro_person_info_view_0: mapBindings finds the root and the card's views by id,
 * which LayoutAstroPersonInfoViewBinding keeps. The layout reads no variable, so executeBindings
 * has nothing to set.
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
 * Extends LayoutAstroPersonInfoViewBinding and supplies its views from the Object[] that
 * mapBindings returns, where slot 0 is the root LinearLayout.
 */
public class LayoutAstroPersonInfoViewBindingImpl extends LayoutAstroPersonInfoViewBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  static {
    sIncludes = null;
    // Each id maps to the slot its view takes in the bindings array, so these slot numbers must
    // match the indices read in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.archivesInfoSexText, 1);
    sViewsWithIds.put(R.id.archivesInfoDatetimeText, 2);
    sViewsWithIds.put(R.id.archivesInfoTimezoneText, 3);
    sViewsWithIds.put(R.id.archivesInfoBirthlocHint, 4);
    sViewsWithIds.put(R.id.archivesInfoBirthlocText, 5);
    sViewsWithIds.put(R.id.archivesInfoLonlatText, 6);
    sViewsWithIds.put(R.id.archivesInfoLivelocText, 7);
    sViewsWithIds.put(R.id.archivesInfoOtherinfo, 8);
    sViewsWithIds.put(R.id.archivesInfoEdit, 9);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x1, the one
   * bit this layout uses.
   */
  private long mDirtyFlags = -1;

  public LayoutAstroPersonInfoViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 10 is the root in slot 0 plus the nine ids in sViewsWithIds, which fill slots 1 to
    // 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LayoutAstroPersonInfoViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 local fields means nothing is observed. The nine casts hand slots 1 to 9 to the
    // superclass in order, with slot 8 passed as a plain View and slot 9 as an ImageView.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[9]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag from the root once mapping is done, and setRootTag then records this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x1 is the only flag; hasPendingBindings stays true until
      // executeBindings clears it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id and value is ignored and true is reported.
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
