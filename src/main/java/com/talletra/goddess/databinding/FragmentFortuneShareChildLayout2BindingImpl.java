/*
 * Binds the layout fragment_fortune_share_child_layout_2, whose root carries the tag
 * layout/fragment_fortune_share_child_layout_2_0: mapBindings finds the root, which
 * FragmentFortuneShareChildLayout2Binding keeps and in which it looks up the poster views. It reads no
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

public class FragmentFortuneShareChildLayout2BindingImpl extends FragmentFortuneShareChildLayout2Binding {

  /**
   * Both tables are null, so mapBindings records only tagged views; there are no included layouts
   * or id-only views.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final com.talletra.goddess.libbase.view.image.RCRelativeLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * All bits set at first, so the binding reads as pending until the constructor's invalidateAll
   * leaves only bit 0x1.
   */
  private long mDirtyFlags = -1;

  public FragmentFortuneShareChildLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 1 sizes the array mapBindings fills, and only slot 0, the root, is filled and
    // read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentFortuneShareChildLayout2BindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (com.talletra.goddess.libbase.view.image.RCRelativeLayout) bindings[0];
    // The layout marker tag is cleared after mapping. setRootTag then records this binding on the
    // root view so it can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the single flag. requestRebind schedules executeBindings instead of running it now.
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
    // Any variable id is accepted and nothing is stored, since the layout uses no variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags under the same lock as invalidateAll and hasPendingBindings; no view is
    // set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
