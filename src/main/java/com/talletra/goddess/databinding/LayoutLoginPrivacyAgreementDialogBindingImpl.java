/*
 * Binds the privacy-agreement dialog layout. The public constructor walks the view tree once,
 * collects the root and six id-tagged views into a seven-slot array, and hands them to the parent
 * class in the order it expects. The layout has no variables or observed fields, so the rebind
 * cycle only sets and clears a dirty flag.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

public class LayoutLoginPrivacyAgreementDialogBindingImpl extends LayoutLoginPrivacyAgreementDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
   * ids fill slots 1 through 6, which is why mapBindings is asked for 7 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(cn.admobiletop.adsuyi.adapter.baidu.R.id.desc, 2);
    sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.line, 3);
    sViewsWithIds.put(2131363248, 4);
    sViewsWithIds.put(2131368517, 5);
    sViewsWithIds.put(2131362017, 6);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutLoginPrivacyAgreementDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutLoginPrivacyAgreementDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 becomes cancelButton, slot 2 descText, slot 4 positiveButton, slot 3 lineView, slot 1
    // titleText and slot 5 divider, following the parent constructor's order.
    super(bindingComponent, root, 0
      , (TextView) bindings[6]
      , (TextView) bindings[2]
      , (TextView) bindings[4]
      , (View) bindings[3]
      , (TextView) bindings[1]
      , (View) bindings[5]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tagging the root lets the binding be found again from the view. invalidateAll then marks the
    // binding dirty so that a first rebind is scheduled.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the flag under the same lock that invalidateAll and hasPendingBindings use, so
   * hasPendingBindings reports false from here until the next invalidateAll.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}
