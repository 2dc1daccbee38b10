/*
 * Binds the layout layout_astro_menu_popup_view, whose root carries the tag
 * layout/layout_astro_menu_popup_view_0: mapBindings finds the root and
 * the views of the ids in sViewsWithIds, which LayoutAstroMenuPopupViewBinding keeps. The layout reads no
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

public class LayoutAstroMenuPopupViewBindingImpl extends LayoutAstroMenuPopupViewBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  static {
    sIncludes = null;
    // Each id maps to its slot in the array that mapBindings fills; slot 0 is left for the tagged
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.astro_menu_add, 1);
    sViewsWithIds.put(R.id.divider_edit, 2);
    sViewsWithIds.put(R.id.astro_menu_edit, 3);
    sViewsWithIds.put(R.id.divider_exchange, 4);
    sViewsWithIds.put(R.id.astro_menu_exchange, 5);
    sViewsWithIds.put(R.id.divider_share, 6);
    sViewsWithIds.put(R.id.astro_menu_share, 7);
    sViewsWithIds.put(R.id.astro_menu_invite, 8);
  }

  private long mDirtyFlags = -1;

  public LayoutAstroMenuPopupViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 9 covers slot 0 plus the eight id slots; with a smaller count, the highest indexes
    // in sViewsWithIds would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LayoutAstroMenuPopupViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the parameter type and passed in the parent constructor's order; a view
    // found for astro_menu_share sits in bindings[7] and becomes astroMenuShare.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that bind or DataBindingUtil.getBinding can return it
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single dirty bit under the same lock that hasPendingBindings and executeBindings
      // use.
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
    // Ignores the id and the value and returns true; nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind; hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
