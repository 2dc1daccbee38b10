/*
 * Binds the layout layout_order_archives_info_view, whose root carries the tag
 * layout/layout_order_archives_info_view_0: mapBindings finds the root and
 * the views of the ids in sViewsWithIds, which LayoutOrderArchivesInfoViewBinding keeps. The layout reads no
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

public class LayoutOrderArchivesInfoViewBindingImpl extends LayoutOrderArchivesInfoViewBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  static {
    sIncludes = null;
    // Slot numbers must match the casts in the private constructor. archives_layout at slot 1 is
    // cast to LinearLayout, the text ids at slots 2 to 6 are cast to TextView, and slot 0 is the
    // tagged root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.archives_layout, 1);
    sViewsWithIds.put(R.id.name_text, 2);
    sViewsWithIds.put(R.id.gender_text, 3);
    sViewsWithIds.put(R.id.birth_date_text, 4);
    sViewsWithIds.put(R.id.birth_place_text, 5);
    sViewsWithIds.put(R.id.live_location_text, 6);
  }

  /**
   * -1 marks everything dirty until invalidateAll in the constructor narrows it to 0x1, the only
   * bit this class uses.
   */
  private long mDirtyFlags = -1;

  public LayoutOrderArchivesInfoViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the root plus the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutOrderArchivesInfoViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are 0 local fields, so nothing is observed and onFieldChange returns false for every
    // call.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings used to find the root; setRootTag then records this
    // binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // When this binding is contained in another, as the check dialog's two includes are,
    // requestRebind forwards to that parent.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // This only clears the flag, so hasPendingBindings stays false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
