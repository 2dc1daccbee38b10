/*
 * Binds the layout activity_system_permission_apply_layout: slot 0 is the root, slot 1 the box that holds the included
 * layout_base_toolbar_view (slot 2), and the views with ids follow. No variable is bound, so
 * executeBindings only rebinds the toolbar.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talletra.goddess.R;

public class ActivitySystemPermissionApplyLayoutBindingImpl extends ActivitySystemPermissionApplyLayoutBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 7 must equal the count passed to mapBindings; the include is keyed on slot 1
    // because the toolbar sits inside that box rather than directly in the root.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(1, new String[] {"layout_base_toolbar_view"}, new int[] {2},
        new int[] {R.layout.layout_base_toolbar_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_icon, 3);
    sViewsWithIds.put(R.id.action_text, 4);
    sViewsWithIds.put(R.id.description_text, 5);
    sViewsWithIds.put(R.id.permission_btn, 6);
  }

  /**
   * All ones at creation; the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1;

  public ActivitySystemPermissionApplyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivitySystemPermissionApplyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared, which is what lets onFieldChange report on field 0. Right after
    // this call, slots 0 and 1 lose the tags mapBindings used to find them.
    super(bindingComponent, root, 1,
        (LayoutBaseToolbarViewBinding) bindings[2],
        (ImageView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (Button) bindings[6]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    // Done before invalidateAll, so the toolbar's rebind request from that call is routed through
    // this binding instead of being scheduled on its own.
    setContainedBinding(this.toolbarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full invalidation; bit 0x1 is set only by onFieldChange.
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
    return toolbarLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field id 0 stands for any property of local field 0. Setting the bit and returning true
    // makes the base class request a rebind; for example, flags of 0x2 become 0x3 if this fires
    // before the pending pass runs.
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
      // All bits are cleared at once, and the only work that follows is the toolbar's own pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarLayout);
  }
}
