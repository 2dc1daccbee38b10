/*
 * Binds the lucky-star dialog. The public constructor has mapBindings collect the root plus six
 * id-tagged views into a seven-slot array, then forwards them to the parent in its parameter
 * order. With no variables or observable fields, rebinding only sets and clears a single dirty
 * flag.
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

import com.talletra.goddess.libbase.view.image.GlideImageView;

public class LayoutLuckyStarDialogBindingImpl extends LayoutLuckyStarDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The values are slot numbers in the bindings array. Slot 0 is the root, so the six ids take
   * slots 1 to 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.img, 2);
    sViewsWithIds.put(2131365912, 3);
    sViewsWithIds.put(cn.admobiletop.adsuyi.adapter.baidu.R.id.desc, 4);
    sViewsWithIds.put(2131367837, 5);
    sViewsWithIds.put(2131362462, 6);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutLuckyStarDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutLuckyStarDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 becomes confirmButton, slot 4 descText, slot 2 imageView, slot 3 extraText, slot 1
    // titleText and slot 5 actionText.
    super(bindingComponent, root, 0
      , (TextView) bindings[6]
      , (TextView) bindings[4]
      , (GlideImageView) bindings[2]
      , (TextView) bindings[3]
      , (TextView) bindings[1]
      , (TextView) bindings[5]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No expressions exist to evaluate, so only the dirty flag is reset under the lock.
   * hasPendingBindings then returns false until invalidateAll sets the flag to 1 again.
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
