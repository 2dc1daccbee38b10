/*
 * Binds the layout layout_toolbar_base_view, whose root carries the tag
 * layout/layout_toolbar_base_view_0: the back icon, title and image are found by id. The layout
 * reads no variable, so executeBindings has nothing to set.
 */
package com.talletra.goddess.model_bean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talletra.goddess.model_bean.R;

public class LayoutToolbarBaseViewBindingImpl extends LayoutToolbarBaseViewBinding {

  /**
   * No other layout is included, so mapBindings gets null here and only the id table below
   * matters.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the tagged
    // root, so the back icon, title and image take slots 1 to 3, and the size 4 passed to
    // mapBindings covers all of them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_back, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.toolbar_image, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1, with every bit set, so the binding counts as dirty before invalidateAll runs;
   * only bit 0x1 is used after that.
   */
  private long mDirtyFlags = -1;

  public LayoutToolbarBaseViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutToolbarBaseViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A field count of 0 means nothing observable is watched. The arguments follow the parent
    // constructor's order (back, image, title), so the image comes from slot 3 and the title from
    // slot 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag once mapBindings has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marking dirty and calling requestRebind schedules executeBindings, which only resets the
      // flags because no variable is bound.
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
    // Reports true for any variable id even though the layout has none, so a caller never sees a
    // variable rejected.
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
