/*
 * Binds the layout activity_search_interactive_layout, whose root carries the tag
 * layout/activity_search_interactive_layout_0: mapBindings finds the root and the views of the
 * ids in sViewsWithIds, which ActivitySearchInteractiveLayoutBinding keeps. The layout reads no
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
 * Concrete binding for activity_search_interactive_layout that is built once from a root view and
 * afterwards does no binding work. The public constructor runs mapBindings over the tree, which
 * fills a 13-slot array: slot 0 holds the root, and slots 1 to 12 hold the views listed in
 * sViewsWithIds. The private constructor then passes those slots up to the parent class.
 * mDirtyFlags is the only mutable state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero, all under the
 * instance lock.
 */
public class ActivitySearchInteractiveLayoutBindingImpl extends ActivitySearchInteractiveLayoutBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  static {
    sIncludes = null;
    // Each value is the slot in the bindings array that mapBindings fills with the view of that
    // id. For example, the view with id search_edit lands in slot 5 and is passed to the parent as
    // field e.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_idle_layout, 1);
    sViewsWithIds.put(R.id.search_history_layout, 2);
    sViewsWithIds.put(R.id.search_recommend_layout, 3);
    sViewsWithIds.put(R.id.search_results_layout, 4);
    sViewsWithIds.put(R.id.search_edit, 5);
    sViewsWithIds.put(R.id.search_recommend_labels, 6);
    sViewsWithIds.put(R.id.search_history_labels, 7);
    sViewsWithIds.put(R.id.search_history_delete, 8);
    sViewsWithIds.put(R.id.search_clear, 9);
    sViewsWithIds.put(R.id.search_results_tabs, 10);
    sViewsWithIds.put(R.id.search_cancel, 11);
    sViewsWithIds.put(R.id.search_keyword_hint, 12);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  public ActivitySearchInteractiveLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivitySearchInteractiveLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (com.google.android.flexbox.FlexboxLayout) bindings[6]
        , (com.google.android.flexbox.FlexboxLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (com.google.android.material.tabs.TabLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's tag removes the layout marker that mapBindings matched. setRootTag then
    // records this binding on the root view.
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
