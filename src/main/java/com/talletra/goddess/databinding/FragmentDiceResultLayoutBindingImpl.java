/*
 * Binds the layout fragment_dice_result_layout: mapBindings walks the tree once, finds the root by
 * its tag and the bound views by their ids and included layouts, and hands them to
 * FragmentDiceResultLayoutBinding. Nothing in the layout reads a variable, so executeBindings only
 * runs the pending bindings of the included layouts.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talletra.goddess.R;

/**
 * Owns the included toolbar binding as a child, so invalidation, pending checks, lifecycle and
 * execution are all passed on to it.
 */
public class FragmentDiceResultLayoutBindingImpl extends FragmentDiceResultLayoutBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  static {
    // Sized 12 to match the number of binding slots given to `mapBindings`.
    sIncludes = new IncludedLayouts(12);
    // The include sits inside the view in slot 0, the root, and its binding is placed in slot 11.
    sIncludes.setIncludes(0,
        new String[] {"layout_dialog_toolbar"},
        new int[] {11},
        new int[] {R.layout.layout_dialog_toolbar});
    // Maps each view id to its slot, 1 to 10. The constructor casts the slots in that order, so a
    // slot number here must agree with its cast below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_frame, 1);
    sViewsWithIds.put(R.id.confirm_button, 2);
    sViewsWithIds.put(R.id.header_layout, 3);
    sViewsWithIds.put(R.id.title_text, 4);
    sViewsWithIds.put(R.id.subtitle_text, 5);
    sViewsWithIds.put(R.id.dice_image, 6);
    sViewsWithIds.put(R.id.scroll_view, 7);
    sViewsWithIds.put(R.id.result_text, 8);
    sViewsWithIds.put(R.id.hint_text, 9);
    sViewsWithIds.put(R.id.content_layout, 10);
  }

  /**
   * All bits set, so the binding reports pending work before its first pass.
   */
  private long mDirtyFlags = -1;

  public FragmentDiceResultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the root in slot 0, ten views found by id in slots 1 to 10, and the toolbar
    // include in slot 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentDiceResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares one local field, which is why `onFieldChange` accepts only `localFieldId` 0. Each
    // slot is cast to the view class declared for it in the layout; a different class there throws
    // a ClassCastException.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (com.talletra.goddess.databinding.LayoutDialogToolbarBinding) bindings[11]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks `toolbarBinding` as contained in this binding, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit `0x1` belongs to local field 0, so the invalidate-everything flag uses the next bit,
      // `0x2`.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the included toolbar together with this binding, so both rebind in the same
    // pass.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar counts as pending for this binding as well.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field slot 0 with `fieldId` 0 (the whole-object change) is accepted. For example, (0,
    // obj, 0) sets `1L << 0` = `0x1` and returns true, while (0, obj, 5) or (1, obj, 0) returns
    // false.
    if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on to the toolbar, so any observation inside the toolbar follows the same
    // lifecycle.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings immediately within this pass. This layout itself has no
    // expressions to evaluate.
    executeBindingsOn(toolbarBinding);
  }
}
