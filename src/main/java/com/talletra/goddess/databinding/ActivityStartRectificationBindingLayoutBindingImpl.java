/*
 * Binds the layout activity_start_rectification_binding_layout, whose root carries the tag
 * layout/activity_start_rectification_binding_layout_0: mapBindings finds the root, the included
 * toolbar and the views with ids (the submit bar wrapped in its own view binding), which
 * ActivityStartRectificationBindingLayoutBinding keeps. The layout reads no variable, so
 * executeBindings only passes on to the toolbar.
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
 * Concrete binding created by the data binding mapper for this layout; it adds the root
 * LinearLayout and a dirty-flag word to the view references its superclass keeps.
 */
public class ActivityStartRectificationBindingLayoutBindingImpl extends ActivityStartRectificationBindingLayoutBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  static {
    // The size 16 must equal the count passed to mapBindings. The first setIncludes argument is
    // the slot of the view that holds the include (here the root, slot 0), and the include's
    // binding lands in slot 1.
    sIncludes = new IncludedLayouts(16);
    sIncludes.setIncludes(0,
        new String[] {"layout_base_toolbar_view"},
        new int[] {1},
        new int[] {R.layout.layout_base_toolbar_view});
    // Places views found by id into slots 2 to 15, next to the slots mapBindings fills from
    // binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rectificationNoticeLayout, 2);
    sViewsWithIds.put(R.id.rectificationNoticeText, 3);
    sViewsWithIds.put(R.id.rectificationNoticeClose, 4);
    sViewsWithIds.put(R.id.personInfoLayout, 5);
    sViewsWithIds.put(R.id.personAvatar, 6);
    sViewsWithIds.put(R.id.personName, 7);
    sViewsWithIds.put(R.id.personBirthInfo, 8);
    sViewsWithIds.put(R.id.birthTimeTipIcon, 9);
    sViewsWithIds.put(R.id.startDate, 10);
    sViewsWithIds.put(R.id.startTime, 11);
    sViewsWithIds.put(R.id.endTime, 12);
    sViewsWithIds.put(R.id.infoIcon, 13);
    sViewsWithIds.put(R.id.eventRecyclerView, 14);
    sViewsWithIds.put(R.id.bottomLayout, 15);
  }

  /**
   * Starts with every bit set, so a fresh instance counts as pending; the constructor's
   * invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  public ActivityStartRectificationBindingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityStartRectificationBindingLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count 0: this binding watches no observable fields of its own. Slot 15 goes
    // through LayoutRectificationSubmitBarBinding.bind and is never registered as contained, so
    // invalidateAll and executeBindings reach the toolbar only.
    super(bindingComponent, root, 0
        , (com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , com.talletra.goddess.databinding.LayoutRectificationSubmitBarBinding.bind((View) bindings[15]));
    // Registering the toolbar as contained routes its rebind requests through this binding.
    setContainedBinding(this.toolbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tag only let mapBindings find the root; clearing it leaves the tag free for app code.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can later be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards the flags, which are written both by callers that invalidate and by the pass
    // that executes bindings.
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // With no own flags set, pending work can still come from the toolbar.
    return toolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so any id is accepted and its value dropped.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar observes LiveData under the same owner as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing before the work means an invalidation that arrives during the pass sets flags
      // again instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
}
