/*
 * Binds the layout activity_question_supplement_layout, whose root carries the tag
 * layout/activity_question_supplement_layout_0: mapBindings finds the root, the included toolbar
 * and the views with ids, which ActivityQuestionSupplementLayoutBinding keeps. The layout reads no
 * variable, so executeBindings only passes on to the toolbar.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.R;

public class ActivityQuestionSupplementLayoutBindingImpl extends ActivityQuestionSupplementLayoutBinding {

  /**
   * Unlike the layouts with no include, this table is filled in the static block because the
   * toolbar comes from an include.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  static {
    // The table is sized 5, matching the bindings count. setIncludes(0, …) records that the root
    // at index 0 contains one layout_base_toolbar_view include whose binding goes to slot 1.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"layout_base_toolbar_view"},
        new int[] {1},
        new int[] {R.layout.layout_base_toolbar_view});
    // The views with ids take slots 2 to 4, because slot 1 already belongs to the included
    // toolbar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.questionNameText, 2);
    sViewsWithIds.put(R.id.itemsLayout, 3);
    sViewsWithIds.put(R.id.submitButton, 4);
  }

  private long mDirtyFlags = -1;

  public ActivityQuestionSupplementLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 covers the root, the toolbar binding and the three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityQuestionSupplementLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each cast must match the object in its slot. Slot 1 holds a binding, not a view.
    super(bindingComponent, root, 0
        , (com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]);
    // This has to come after super, which assigns toolbar. It makes the toolbar send its rebind
    // requests to this binding.
    setContainedBinding(this.toolbar);
    // The root LinearLayout from slot 0.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag that located the root, before setRootTag ties this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll touches toolbar, so it can only run once toolbar has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The lock guards mDirtyFlags, which executeBindings clears from the scheduled pass.
      mDirtyFlags = 0x1L;
    }
    // Invalidates the toolbar too, so its views are bound in the same pass.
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
    // Pending if either this binding or the toolbar still has work to do. This binding's own flags
    // are checked first.
    return toolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and keeps nothing, without passing anything on to the toolbar.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the toolbar the same owner, so both bindings follow one lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were registered, so no change asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears this binding's flags before the toolbar runs.
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings inside this pass instead of in a separate one.
    executeBindingsOn(toolbar);
  }
}
