/*
 * Binds the layout activity_system_permission_manager_layout: slot 0 is the root, slot 1 the box that holds the included
 * layout_base_toolbar_view (slot 2), and the views with ids follow. No variable is bound, so
 * executeBindings only rebinds the toolbar.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talletra.goddess.R;

/**
 * Concrete binding for the permission manager screen; it resolves eleven slots and forwards
 * lifecycle and rebinding to the toolbar.
 */
public class ActivitySystemPermissionManagerLayoutBindingImpl extends ActivitySystemPermissionManagerLayoutBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Example of the slot layout: R.id.permission_camera_text sits in slot 6 and reaches the
    // superclass as permissionCameraText, the fifth view argument.
    sIncludes = new IncludedLayouts(11);
    sIncludes.setIncludes(1, new String[] {"layout_base_toolbar_view"}, new int[] {2},
        new int[] {R.layout.layout_base_toolbar_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.permission_location_layout, 3);
    sViewsWithIds.put(R.id.permission_location_text, 4);
    sViewsWithIds.put(R.id.permission_camera_layout, 5);
    sViewsWithIds.put(R.id.permission_camera_text, 6);
    sViewsWithIds.put(R.id.permission_photo_layout, 7);
    sViewsWithIds.put(R.id.permission_photo_text, 8);
    sViewsWithIds.put(R.id.permission_audio_layout, 9);
    sViewsWithIds.put(R.id.permission_audio_text, 10);
  }

  /**
   * All ones at creation; the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  public ActivitySystemPermissionManagerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivitySystemPermissionManagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots alternate layout, text, layout, text from 3 to 10, matching the superclass parameters
    // one to one.
    super(bindingComponent, root, 1,
        (LayoutBaseToolbarViewBinding) bindings[2],
        (LinearLayout) bindings[3],
        (TextView) bindings[4],
        (LinearLayout) bindings[5],
        (TextView) bindings[6],
        (LinearLayout) bindings[7],
        (TextView) bindings[8],
        (LinearLayout) bindings[9],
        (TextView) bindings[10]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    // Lets invalidateAll, hasPendingBindings and executeBindings reach into the toolbar, and
    // routes its rebind requests through this binding.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A full invalidation sets only bit 0x2; the toolbar is invalidated separately just after.
      mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // True while the toolbar still has work, even after this binding's flags are cleared.
    return toolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is accepted and the value ignored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field 0 with field id 0 marks bit 0x1 and asks for a rebind; any other pair is reported
    // as unhandled.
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
    // Clearing under the lock first keeps a change that arrives during the pass pending for the
    // next one.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
}
