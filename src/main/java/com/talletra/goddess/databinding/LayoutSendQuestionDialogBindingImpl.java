/*
 * Binds the layout layout_send_question_dialog, whose root carries the tag
 * layout/layout_send_question_dialog_0: mapBindings finds the root and the notice views, which
 * LayoutSendQuestionDialogBinding keeps. The layout reads no variable, so executeBindings has
 * nothing to set.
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
 * Turns the inflated view tree into the binding. The public constructor collects nine views
 * through mapBindings, and the private one hands slots 1 to 8 to the base class and keeps slot 0
 * as the root. Nothing is observed, so the only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
public class LayoutSendQuestionDialogBindingImpl extends LayoutSendQuestionDialogBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. For example, closeIcon's id maps to 1,
    // so mapBindings puts that view in bindings[1], and the private constructor passes it on as
    // closeIcon.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.talletra.goddess.R.id.closeIcon, 1);
    sViewsWithIds.put(com.talletra.goddess.R.id.contentLayout, 2);
    sViewsWithIds.put(com.talletra.goddess.R.id.titleText, 3);
    sViewsWithIds.put(com.talletra.goddess.R.id.descriptionText, 4);
    sViewsWithIds.put(com.talletra.goddess.R.id.line, 5);
    sViewsWithIds.put(com.talletra.goddess.R.id.attention, 6);
    sViewsWithIds.put(com.talletra.goddess.R.id.counterText, 7);
    sViewsWithIds.put(com.talletra.goddess.R.id.sendText, 8);
  }

  /**
   * Starts at -1, all bits set, until invalidateAll in the constructor replaces it with 0x1.
   */
  private long mDirtyFlags = -1;

  public LayoutSendQuestionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: slot 0 for the root LinearLayout plus the eight ids above. There are no included
    // layouts, so sIncludes is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LayoutSendQuestionDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.view.View) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.view.View) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings read on the root. setRootTag then stores this binding
    // on the root so DataBindingUtil can find it from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings, and hasPendingBindings reports true until that pass
    // runs: mDirtyFlags is 0x1 after the constructor and 0 after the pass.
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
