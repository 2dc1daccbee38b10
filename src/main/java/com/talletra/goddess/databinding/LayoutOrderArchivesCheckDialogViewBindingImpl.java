/*
 * Binds the layout layout_order_archives_check_dialog_view: mapBindings walks the tree once, finds
 * the root by its tag and the bound views by their ids and included layouts, and hands them to
 * LayoutOrderArchivesCheckDialogViewBinding. Nothing in the layout reads a variable, so
 * executeBindings only runs the pending bindings of the included layouts.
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
 * Slot numbers in the static tables below must match the indexes the private constructor casts.
 */
public class LayoutOrderArchivesCheckDialogViewBindingImpl extends LayoutOrderArchivesCheckDialogViewBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  static {
    // Eight slots hold the root, five views found by id and two includes. Both includes sit under
    // slot 0 and fill slots 5 and 6. They use the same layout, so they become two separate
    // LayoutOrderArchivesInfoViewBinding instances.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"layout_order_archives_info_view", "layout_order_archives_info_view"},
        new int[] {5, 6},
        new int[] {R.layout.layout_order_archives_info_view,
            R.layout.layout_order_archives_info_view});
    // For example, R.id.btn_cancel takes slot 3 and is cast to Button. max_scroll_view takes slot
    // 7 because slots 5 and 6 hold the includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_content, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.btn_cancel, 3);
    sViewsWithIds.put(R.id.btn_confirm, 4);
    sViewsWithIds.put(R.id.max_scroll_view, 7);
  }

  /**
   * Bits 0 and 1 mark changes on local fields 0 and 1, and bit 2 (0x4) marks a full rebind. The
   * value -1 keeps every bit set until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1;

  public LayoutOrderArchivesCheckDialogViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutOrderArchivesCheckDialogViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 2 is the number of local fields, one per include, which matches the localFieldId < 2
    // check in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (com.talletra.goddess.databinding.LayoutOrderArchivesInfoViewBinding) bindings[5]
        , (com.talletra.goddess.databinding.LayoutOrderArchivesInfoViewBinding) bindings[6]
        , (com.talletra.goddess.view.MaxHeightScrollView) bindings[7]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the parent of each include, so an include's rebind request is forwarded
    // here. It runs before invalidateAll, so the requests made during that call already reach this
    // binding.
    setContainedBinding(this.firstInfo);
    setContainedBinding(this.secondInfo);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    firstInfo.invalidateAll();
    secondInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (firstInfo.hasPendingBindings()) {
      return true;
    }
    if (secondInfo.hasPendingBindings()) {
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
    // For example, localFieldId 1 with fieldId 0 ORs in 1L << 1 = 0x2. Any other pair leaves the
    // flags unchanged and returns false.
    if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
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
    firstInfo.setLifecycleOwner(lifecycleOwner);
    secondInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the includes run, so a change reported meanwhile sets a bit
      // again and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(firstInfo);
    executeBindingsOn(secondInfo);
  }
}
