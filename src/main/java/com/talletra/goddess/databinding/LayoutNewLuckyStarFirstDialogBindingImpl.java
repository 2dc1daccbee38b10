/*
 * Supplies the concrete LayoutNewLuckyStarFirstDialogBinding. The constructor hands the root to
 * mapBindings, which fills a seven-slot array using the id-to-slot table. The slots are then
 * passed to the abstract parent in that parent's own argument order. The layout has no variables,
 * so the dirty-flag methods only track whether a rebind is pending, and executeBindings just
 * clears the flag.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kwad.sdk.R;

public class LayoutNewLuckyStarFirstDialogBindingImpl extends LayoutNewLuckyStarFirstDialogBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the six
   * entries use slots 1 to 6 and the array size passed below is 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(butterknife.R.id.title, 2);
    sViewsWithIds.put(cn.admobiletop.adsuyi.adapter.baidu.R.id.desc, 3);
    sViewsWithIds.put(2131362873, 4);
    sViewsWithIds.put(2131367835, 5);
    sViewsWithIds.put(2131363159, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutNewLuckyStarFirstDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutNewLuckyStarFirstDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares zero observable local fields. The casts pick slots by the parent's parameter order;
    // for example, the container argument takes slot 1, the first entry in the table.
    super(bindingComponent, root, 0
      , (TextView) bindings[4]
      , (ConstraintLayout) bindings[1]
      , (TextView) bindings[3]
      , (ImageView) bindings[6]
      , (ImageView) bindings[2]
      , (TextView) bindings[5]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's tag before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, since only a full invalidation can mark this binding dirty.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any variable id and value, stores nothing and always returns true.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Locks on this, the same monitor that invalidateAll and hasPendingBindings use for the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
