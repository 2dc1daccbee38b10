/*
 * Binds the layout fragment_main_find_layout, whose root carries the tag
 * layout/fragment_main_find_layout_0: mapBindings finds the root, which
 * FragmentMainFindLayoutBinding keeps, and sViewsWithIds puts each bound view in its slot. The
 * layout reads no variable, so executeBindings has nothing to set.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.R;

public class FragmentMainFindLayoutBindingImpl extends FragmentMainFindLayoutBinding {

  /**
   * No include tags in this layout, so there is nothing to register.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;
  /**
   * Maps each bound view id to its slot in the bindings array; slot 0 is left for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.login_in, 2);
    sViewsWithIds.put(R.id.cs_user_info, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.archives_entry, 5);
    sViewsWithIds.put(R.id.container, 6);
    sViewsWithIds.put(R.id.nestedScrollView, 7);
    sViewsWithIds.put(R.id.stateLayout, 8);
    sViewsWithIds.put(R.id.avatar, 9);
    sViewsWithIds.put(R.id.nickname, 10);
    sViewsWithIds.put(R.id.astro_info, 11);
  }

  /**
   * Starts as -1 with every bit set, so a binding counts as pending even before invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1;

  public FragmentMainFindLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots cover the root in slot 0 plus the 11 ids above, which take slots 1 to 11;
    // mapBindings walks the tree once and fills those slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentMainFindLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: the layout observes no fields, and each cast must match the view type
    // registered for its slot.
    super(bindingComponent, root, 0,
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1],
        (android.widget.TextView) bindings[2],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[5],
        (android.widget.LinearLayout) bindings[6],
        (androidx.core.widget.NestedScrollView) bindings[7],
        (com.mivizo.project.mvvm.core.widget.status.MultiStateLayout) bindings[8],
        (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[9],
        (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[11]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings used to find this root.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that later lookups of the view's binding return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 0x1 marks the binding dirty; the lock covers writes that may come from another
      // thread.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings to run later, on the next frame, instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means executeBindings has not yet run since the last invalidation.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for every variableId.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so no change can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags, since no view depends on a variable.
      mDirtyFlags = 0;
    }
  }
}
