/*
 * Binds the layout layout_fortune_month_unlock_view, whose root carries the tag
 * layout/layout_fortune_month_unlock_view_0: mapBindings finds the root and the eleven views of
 * the unlock panel by id, which LayoutFortuneMonthUnlockViewBinding keeps. The layout reads no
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

public class LayoutFortuneMonthUnlockViewBindingImpl extends LayoutFortuneMonthUnlockViewBinding {

  /**
   * No included layouts, so mapBindings is given null and handles no include tags.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.boonImg, 1);
    sViewsWithIds.put(R.id.contentText, 2);
    sViewsWithIds.put(R.id.descText, 3);
    sViewsWithIds.put(R.id.fortuneActiveImage, 4);
    sViewsWithIds.put(R.id.fortuneUnlockLayout, 5);
    sViewsWithIds.put(R.id.monthText, 6);
    sViewsWithIds.put(R.id.openButton, 7);
    sViewsWithIds.put(R.id.styleImage, 8);
    sViewsWithIds.put(R.id.unlockComposeView, 9);
    sViewsWithIds.put(R.id.unlockTitle, 10);
    sViewsWithIds.put(R.id.yearText, 11);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor calls
   * invalidateAll, which narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = -1;

  public LayoutFortuneMonthUnlockViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the size of the bindings array: the root at index 0 plus the eleven ids in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private LayoutFortuneMonthUnlockViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means the binding observes no fields, which is why onFieldChange
    // returns false. Each slot is cast to the type the superclass expects, so a view of another
    // type in a slot throws ClassCastException here.
    super(bindingComponent, root, 0,
        (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3],
        (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[4],
        (android.widget.RelativeLayout) bindings[5],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[7],
        (android.widget.ImageView) bindings[8],
        (androidx.compose.ui.platform.ComposeView) bindings[9],
        (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[11]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once mapBindings has mapped it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be found again from the view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is read and written only under this lock, because requestRebind and
    // executeBindings may run on different threads.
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
    // Accepts any id and stores nothing, since the layout declares no variable.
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
