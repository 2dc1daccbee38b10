/*
 * Binds the layout activity_taro_home_layout, whose root carries the tag
 * layout/activity_taro_home_layout_0: mapBindings puts the included toolbar in slot 1, the tab row
 * and the page container in slots 2 and 3. The layout reads no variable, so executeBindings only
 * passes on to the toolbar.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.R;

public class ActivityTaroHomeLayoutBindingImpl extends ActivityTaroHomeLayoutBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  static {
    // The size 4 must equal the count passed to mapBindings; the include sits directly in the
    // root, so its parent slot is 0.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"layout_base_toolbar_view"},
        new int[] {1},
        new int[] {R.layout.layout_base_toolbar_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_tab, 2);
    sViewsWithIds.put(R.id.container, 3);
  }

  private long mDirtyFlags = -1;

  public ActivityTaroHomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and fills the four slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityTaroHomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass order, not slot order: bindings[3] fills container because
    // sViewsWithIds put R.id.container in slot 3, and bindings[1] fills toolbarLayout.
    super(bindingComponent, root, 1,
        (android.widget.FrameLayout) bindings[3],
        (com.google.android.material.tabs.TabLayout) bindings[2],
        (LayoutBaseToolbarViewBinding) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes the toolbar report its rebind requests through this binding; it is done before
    // invalidateAll, which invalidates the toolbar too.
    setContainedBinding(this.toolbarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x2; bit 0x1 is left to onFieldChange.
      mDirtyFlags = 0x2L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work can still come from the toolbar when this binding's own flags are clear.
    return toolbarLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar's observers follow the same owner.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change of field 0 with field id 0 sets bit 0x1 and returns true, which makes the base
    // class request a rebind.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The toolbar's pending bindings run after the flags are cleared; this layout binds nothing of
    // its own.
    executeBindingsOn(toolbarLayout);
  }
}
