/*
 * Binds the layout layout_fortune_year_feedback_complete, whose root carries the tag
 * layout/layout_fortune_year_feedback_complete_0: mapBindings finds the root and the views
 * that LayoutFortuneYearFeedbackCompleteBinding keeps, by id. The layout reads no variable, so
 * executeBindings has nothing to set.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.R;

public class LayoutFortuneYearFeedbackCompleteBindingImpl extends LayoutFortuneYearFeedbackCompleteBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  static {
    sIncludes = null;
    // The four ids take slots 1 to 4, matching the order of the view arguments passed up.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.feedbackCompleteLayout, 1);
    sViewsWithIds.put(R.id.feedbackRecycler, 2);
    sViewsWithIds.put(R.id.completeContent, 3);
    sViewsWithIds.put(R.id.completeDate, 4);
  }

  /**
   * Starts with every bit set, so the binding counts as pending from construction.
   */
  private long mDirtyFlags = -1;

  public LayoutFortuneYearFeedbackCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array holds 5 entries: the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutFortuneYearFeedbackCompleteBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // bindings[2] is the view with id feedbackRecycler, cast to RecyclerView. A view of another
    // type there throws ClassCastException.
    super(bindingComponent, root, 0,
        (android.widget.LinearLayout) bindings[1],
        (androidx.recyclerview.widget.RecyclerView) bindings[2],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after mapping.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view.
    setRootTag(root);
    // Requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The same lock guards hasPendingBindings and executeBindings.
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
    // Ignores the variable and reports it as handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
