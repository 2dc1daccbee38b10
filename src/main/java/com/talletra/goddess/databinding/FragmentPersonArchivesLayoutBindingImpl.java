/*
 * Looks up the views of one layout and feeds them to the parent's fields. A static table maps view
 * ids to slots, and mapBindings fills a ten-slot array from the root. The private constructor
 * gives slots 1 to 9 to the parent and keeps slot 0 as the root ConstraintLayout. No variables or
 * observed fields exist, so the dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentPersonArchivesLayoutBindingImpl extends FragmentPersonArchivesLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // view id -> index in the bindings array
  static {
    sIncludes = null;
    // Slot 0 has no entry here; the constructor reads it back as the root ConstraintLayout, so the
    // listed slots start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131366952, 1);
    sViewsWithIds.put(2131364141, 2);
    sViewsWithIds.put(2131364088, 3);
    sViewsWithIds.put(2131366943, 4);
    sViewsWithIds.put(2131362143, 5);
    sViewsWithIds.put(2131362125, 6);
    sViewsWithIds.put(2131362568, 7);
    sViewsWithIds.put(2131362437, 8);
    sViewsWithIds.put(2131362430, 9);
  }

  @NonNull
  private final ConstraintLayout rootConstraintLayout;

  public FragmentPersonArchivesLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the array size: one root slot plus the nine ids in the table. A new id needs both a
    // table entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentPersonArchivesLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing observable is bound. The casts take slots out of
    // table order: slot 6 feeds primaryRecyclerView and slot 1 feeds rootLayout.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[6]
        , (RecyclerView) bindings[5]
        , (Group) bindings[9]
        , (View) bindings[8]
        , (Button) bindings[7]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (EditText) bindings[4]
        , (ConstraintLayout) bindings[1]
        );
    this.rootConstraintLayout = (ConstraintLayout) bindings[0];
    this.rootConstraintLayout.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once after
    // construction.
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
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after super returns but before the rest of the constructor body, so
     * invalidateAll then replaces all-ones with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
