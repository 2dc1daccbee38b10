/*
 * Binds the layout activity_live_room_layout_for_web, whose root carries the tag
 * layout/activity_live_room_layout_for_web_0: mapBindings finds the root in slot 0 and the views
 * with ids in slots 1 to 6, which ActivityLiveRoomLayoutForWebBinding keeps. The layout reads no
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

public class ActivityLiveRoomLayoutForWebBindingImpl extends ActivityLiveRoomLayoutForWebBinding {

  /**
   * The layout has no include, so there is no include table. Only views with ids are mapped.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Each slot number here must match the
    // cast at that index in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.surfaceView, 2);
    sViewsWithIds.put(R.id.webView, 3);
    sViewsWithIds.put(R.id.loadingView, 4);
    sViewsWithIds.put(R.id.loadingIcon, 5);
    sViewsWithIds.put(R.id.statusText, 6);
  }

  /**
   * Every bit is set at first, so the binding reads as pending until a pass runs. The
   * constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  public ActivityLiveRoomLayoutForWebBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 7 sizes the bindings array: slot 0 for the root plus slots 1 to 6 for the mapped
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityLiveRoomLayoutForWebBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view class at that slot, or construction throws ClassCastException.
    // The casts are handed straight to the base class's final fields.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.view.SurfaceView) bindings[2]
        , (com.talletra.goddess.webview.CustomWebView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]);
    // The root LinearLayout in slot 0, which is distinct from the FrameLayout held as rootLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the layout tag that located the root. setRootTag then ties this binding to the root
    // view for later lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The lock guards mDirtyFlags, which executeBindings clears from the scheduled pass.
      mDirtyFlags = 0x1L;
    }
    // Schedules a pass that ends in executeBindings.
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
    // Returns true for any id and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were registered, so no change can ask for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, because no expression reads a variable.
      mDirtyFlags = 0;
    }
  }
}
