/*
 * Binds the layout layout_astro_style_popup_view, whose root carries the tag
 * layout/layout_astro_style_popup_view_0: mapBindings finds the root and
 * the views of the ids in sViewsWithIds, which LayoutAstroStylePopupViewBinding keeps. The layout reads no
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
 * Supplies the ten views of LayoutAstroStylePopupViewBinding from the mapped bindings array and
 * tracks one dirty bit for the whole layout.
 */
public class LayoutAstroStylePopupViewBindingImpl extends LayoutAstroStylePopupViewBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  static {
    sIncludes = null;
    // Slots 1 to 10 follow the order of the superclass constructor's view parameters, so adding an
    // id here means renumbering these slots and the casts below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.style_title, 1);
    sViewsWithIds.put(R.id.style_text, 2);
    sViewsWithIds.put(R.id.style_icon, 3);
    sViewsWithIds.put(R.id.theme_title, 4);
    sViewsWithIds.put(R.id.theme_list, 5);
    sViewsWithIds.put(R.id.type_title, 6);
    sViewsWithIds.put(R.id.type_normal, 7);
    sViewsWithIds.put(R.id.type_other, 8);
    sViewsWithIds.put(R.id.group_extent, 9);
    sViewsWithIds.put(R.id.switch_extent, 10);
  }

  /**
   * All bits start set; invalidateAll in the constructor narrows this to 0x1.
   */
  private long mDirtyFlags = -1;

  public LayoutAstroStylePopupViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 11 slots: the root in slot 0 plus the ten ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LayoutAstroStylePopupViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 5 is cast to RecyclerView, slot 9 to LinearLayout and slot 10 to the custom switch. If
    // a view of another type sits under one of these ids, building the binding throws a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (com.talletra.goddess.libbase.view.switchbutton.CustomTextSwitchButton) bindings[10]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the layout tag from the root, and setRootTag then stores this binding on the root
    // for later lookup from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // The layout declares no variables, so any call is ignored and returns true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change can mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
