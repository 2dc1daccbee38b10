/*
 * Binds the layout activity_identify_fate_layout, whose root carries the tag
 * layout/activity_identify_fate_layout_0: mapBindings finds the root, the included title bar
 * (slot 1) and the views with ids, which ActivityIdentifyFateLayoutBinding keeps. The layout reads
 * no variable, so executeBindings has nothing to set.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.R;

public class ActivityIdentifyFateLayoutBindingImpl extends ActivityIdentifyFateLayoutBinding {

  /**
   * Records that the root, slot 0, holds one include, layout_toolbar_base_view, whose binding
   * lands in slot 1.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;
  /**
   * Gives each view with an id its slot, 2 to 7. The slots match the order of the arguments passed
   * to the superclass constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  static {
    // Eight slots: root 0, include 1, and six views with ids 2 to 7. The same 8 goes to
    // mapBindings, so a further view with an id would need both numbers raised.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar_base_view"}, new int[] {1},
        new int[] {com.talletra.goddess.R.layout.layout_toolbar_base_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.talletra.goddess.R.id.vRoseCard, 2);
    sViewsWithIds.put(com.talletra.goddess.R.id.vIdentifyLoveEntrance, 3);
    sViewsWithIds.put(com.talletra.goddess.R.id.ivArchives, 4);
    sViewsWithIds.put(com.talletra.goddess.R.id.tvArchivesName, 5);
    sViewsWithIds.put(com.talletra.goddess.R.id.tvSunMoonRising, 6);
    sViewsWithIds.put(com.talletra.goddess.R.id.lAdvContainer, 7);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x1.
   */
  private long mDirtyFlags = -1;

  public ActivityIdentifyFateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and returns the eight slots filled by tag, include and
    // id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityIdentifyFateLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot cast must match the class the view has in the layout, or construction throws
    // ClassCastException. One local field slot is reserved, but onFieldChange never acts on it.
    super(bindingComponent, root, 1, (com.talletra.goddess.model_bean.databinding.LayoutToolbarBaseViewBinding) bindings[1], (android.view.View) bindings[2], (android.view.View) bindings[3], (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[7]);
    // Makes this binding the container of the toolbar binding, so rebind requests from the toolbar
    // are passed on to this one.
    setContainedBinding(this.titleViewHolder);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to recognise slot 0, now that the root has been mapped.
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so a later lookup from the view finds it.
    setRootTag(root);
    // Marks the binding dirty, so a first rebind pass is scheduled right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only dirty bit in use. hasPendingBindings reports true from here until
      // executeBindings resets the mask to 0.
      mDirtyFlags = 0x1L;
    }
    // Schedules a pass that ends in executeBindings instead of running it now.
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
    // Returns true for every id and stores nothing, because the layout reads no variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for any field, so no observed change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The reset is the whole pass: no view gets a value, and hasPendingBindings turns false. The
      // lock keeps the reset consistent with reads of mDirtyFlags.
      mDirtyFlags = 0;
    }
  }
}
