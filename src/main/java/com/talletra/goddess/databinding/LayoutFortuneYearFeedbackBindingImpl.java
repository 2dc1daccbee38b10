/*
 * Binds the layout layout_fortune_year_feedback, whose root carries the tag
 * layout/layout_fortune_year_feedback_0: mapBindings finds the root and the views that
 * LayoutFortuneYearFeedbackBinding keeps, by id. The layout reads no variable, so executeBindings
 * has nothing to set.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.R;

public class LayoutFortuneYearFeedbackBindingImpl extends LayoutFortuneYearFeedbackBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  static {
    sIncludes = null;
    // The ids take slots 1 to 7, in the order the superclass constructor takes its views. Slot 0
    // stays for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.feedbackSelectLayout, 1);
    sViewsWithIds.put(R.id.feedbackOtherText, 2);
    sViewsWithIds.put(R.id.feedbackEditLayout, 3);
    sViewsWithIds.put(R.id.feedbackCommentCl, 4);
    sViewsWithIds.put(R.id.feedbackCommentEt, 5);
    sViewsWithIds.put(R.id.feedbackTextCount, 6);
    sViewsWithIds.put(R.id.feedbackBtn, 7);
  }

  /**
   * All bits stay set until invalidateAll in the constructor reduces them to 0x1.
   */
  private long mDirtyFlags = -1;

  public LayoutFortuneYearFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root plus seven ids. A change to sViewsWithIds needs this count and the casts
    // below changed with it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutFortuneYearFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: feedbackCommentEt is put under slot 5, so bindings[5] is cast to EditText and
    // becomes the fifth view argument.
    super(bindingComponent, root, 0,
        (android.widget.LinearLayout) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.LinearLayout) bindings[3],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
        (android.widget.EditText) bindings[5],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[7]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once it has been mapped.
    this.mboundView0.setTag(null);
    // Lets the binding be looked up from the root view later.
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind.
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
      // Any nonzero value counts, so both the starting -1 and 0x1 report pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and keeps nothing, because the layout has no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag, since there are no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
