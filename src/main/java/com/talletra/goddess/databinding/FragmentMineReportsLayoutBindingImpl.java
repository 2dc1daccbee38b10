/*
 * Binds the reports layout and coordinates its one included toolbar binding. Static tables say
 * that the include at slot 1 is a child binding and that three IDs map to slots 2–4. The
 * constructor registers the toolbar as a contained binding, and every lifecycle call forwards to
 * it: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings. A toolbar change
 * reaches this object through onFieldChange and sets bit 0x1.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talletra.goddess.model_bean.R;
import com.mivizo.project.mvvm.core.widget.status.MultiStateLayout;

public class FragmentMineReportsLayoutBindingImpl extends FragmentMineReportsLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized 5 to match the bindings array. The include is declared under parent slot 0, the root,
    // and its binding is placed in slot 1 using the given layout resource id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"layout_base_toolbar_view"},
            new int[] {1},
            new int[] {2131559259});
    // Slot 4 uses R.id.state_layout from the model_bean module's R class instead of a literal,
    // so that ID is resolved from that class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131366668, 2);
    sViewsWithIds.put(2131366658, 3);
    sViewsWithIds.put(R.id.state_layout, 4);
  }

  public FragmentMineReportsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMineReportsLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves local field 0 for the toolbar binding, which is the id that
    // onFieldChange dispatches on.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (MultiStateLayout) bindings[4]
        , (LayoutBaseToolbarViewBinding) bindings[1]
        );
    this.rootLayout.setTag(null);
    // Registers the toolbar as a child, so the toolbar's own changes and pending work are reported
    // through this binding.
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so requesting a full refresh also redraws the toolbar.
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
    // Checked after this object's own flags, so pending work in the toolbar alone still counts as
    // pending here.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar receives the same owner, so any LiveData it observes follows this screen's
    // lifecycle.
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toolbar binding. Any other id is not tracked and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((LayoutBaseToolbarViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(LayoutBaseToolbarViewBinding Toolbar, int fieldId) {
    // Only fieldId 0 marks this binding dirty, by ORing in bit 0x1 under the lock. Other field ids
    // return false and are ignored.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings now instead of waiting for its own scheduled pass.
    executeBindingsOn(toolbarBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
