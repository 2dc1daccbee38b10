/*
 * Connects the "mine" layout's views to the abstract FragmentMineLayoutNewBinding and tracks
 * whether a rebind is pending. The public constructor calls mapBindings, which walks the inflated
 * tree using the sViewsWithIds table and fills a 53-slot array. The private constructor casts each
 * slot into the base constructor, then marks everything dirty. Dirty state is one long guarded by
 * synchronized(this). invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reads it. The binding expressions are empty, so a rebind only resets the flags.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talletra.goddess.ui.main.kotlin.vm.MainMineFragmentViewModel;
import com.example.module_ui.UIAvatar;
import com.example.module_ui.UIImgLabelList;

public class FragmentMineLayoutNewBindingImpl extends FragmentMineLayoutNewBinding {

  /**
   * Null because this layout includes no child layouts, so mapBindings has no included bindings to
   * create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view resource IDs to slot indexes in the bindings array. Slot 0 is absent because it
   * belongs to the root view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Filled once in a static block with 52 entries covering indexes 1 through 52. Together with
    // root slot 0 they account for all 53 slots that mapBindings allocates.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365819, 1);
    sViewsWithIds.put(2131366284, 2);
    sViewsWithIds.put(2131366290, 3);
    sViewsWithIds.put(2131364573, 4);
    sViewsWithIds.put(2131366311, 5);
    sViewsWithIds.put(2131366307, 6);
    sViewsWithIds.put(2131366327, 7);
    sViewsWithIds.put(2131368437, 8);
    sViewsWithIds.put(2131366334, 9);
    sViewsWithIds.put(2131364263, 10);
    sViewsWithIds.put(2131366333, 11);
    sViewsWithIds.put(2131366298, 12);
    sViewsWithIds.put(2131366299, 13);
    sViewsWithIds.put(2131366297, 14);
    sViewsWithIds.put(2131366317, 15);
    sViewsWithIds.put(2131368643, 16);
    sViewsWithIds.put(2131368641, 17);
    sViewsWithIds.put(2131368642, 18);
    sViewsWithIds.put(2131365838, 19);
    sViewsWithIds.put(2131365837, 20);
    sViewsWithIds.put(2131365833, 21);
    sViewsWithIds.put(2131364126, 22);
    sViewsWithIds.put(2131365794, 23);
    sViewsWithIds.put(2131365836, 24);
    sViewsWithIds.put(2131365811, 25);
    sViewsWithIds.put(2131362825, 26);
    sViewsWithIds.put(2131365850, 27);
    sViewsWithIds.put(2131368733, 28);
    sViewsWithIds.put(2131365849, 29);
    sViewsWithIds.put(2131365848, 30);
    sViewsWithIds.put(2131365835, 31);
    sViewsWithIds.put(2131364122, 32);
    sViewsWithIds.put(2131365808, 33);
    sViewsWithIds.put(2131365807, 34);
    sViewsWithIds.put(2131365818, 35);
    sViewsWithIds.put(2131365817, 36);
    sViewsWithIds.put(2131365832, 37);
    sViewsWithIds.put(2131364125, 38);
    sViewsWithIds.put(2131365716, 39);
    sViewsWithIds.put(2131365834, 40);
    sViewsWithIds.put(2131364121, 41);
    sViewsWithIds.put(2131365841, 42);
    sViewsWithIds.put(2131364054, 43);
    sViewsWithIds.put(2131365805, 44);
    sViewsWithIds.put(2131361953, 45);
    sViewsWithIds.put(2131365815, 46);
    sViewsWithIds.put(2131363533, 47);
    sViewsWithIds.put(2131365840, 48);
    sViewsWithIds.put(2131367049, 49);
    sViewsWithIds.put(2131365821, 50);
    sViewsWithIds.put(2131365820, 51);
    sViewsWithIds.put(2131364124, 52);
  }

  /**
   * mapBindings searches the view tree under root and puts each view whose ID appears in
   * sViewsWithIds into its mapped slot. The 53 here must equal the highest index plus one, or some
   * slots would be out of range.
   */
  public FragmentMineLayoutNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
  }
  /**
   * Each bindings[n] is cast to the type the base constructor expects at that position; for
   * example bindings[45] becomes the first ImageView parameter and bindings[0] becomes the
   * SwipeRefreshLayout. The literal 0 tells the base that no observable local fields are tracked.
   */
  private FragmentMineLayoutNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[45]
        , (ImageView) bindings[26]
        , (ImageView) bindings[47]
        , (ImageView) bindings[43]
        , (ImageView) bindings[41]
        , (ImageView) bindings[32]
        , (ImageView) bindings[52]
        , (ImageView) bindings[38]
        , (ImageView) bindings[22]
        , (ImageView) bindings[10]
        , (ImageView) bindings[4]
        , (ImageView) bindings[39]
        , (ImageView) bindings[23]
        , (RelativeLayout) bindings[44]
        , (ImageView) bindings[34]
        , (RelativeLayout) bindings[33]
        , (RelativeLayout) bindings[25]
        , (RelativeLayout) bindings[46]
        , (ImageView) bindings[36]
        , (RelativeLayout) bindings[35]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[51]
        , (View) bindings[50]
        , (RelativeLayout) bindings[37]
        , (RelativeLayout) bindings[21]
        , (RelativeLayout) bindings[40]
        , (RelativeLayout) bindings[31]
        , (ImageView) bindings[24]
        , (ImageView) bindings[20]
        , (RelativeLayout) bindings[19]
        , (RelativeLayout) bindings[48]
        , (RelativeLayout) bindings[42]
        , (ImageView) bindings[30]
        , (RelativeLayout) bindings[29]
        , (RelativeLayout) bindings[27]
        , (UIAvatar) bindings[2]
        , (CardView) bindings[3]
        , (TextView) bindings[14]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[5]
        , (RelativeLayout) bindings[15]
        , (ImageView) bindings[7]
        , (TextView) bindings[11]
        , (ImageView) bindings[9]
        , (ImageView) bindings[49]
        , (SwipeRefreshLayout) bindings[0]
        , (UIImgLabelList) bindings[8]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[16]
        , (ImageView) bindings[28]
        );
    // Clears the tag that the layout put on the root view, so the tag is free for setRootTag on
    // the next line.
    this.refreshLayout.setTag(null);
    // Records this binding on the root view, so library lookups such as DataBindingUtil.getBinding
    // can find it from the view.
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and schedules a rebind, so the first frame runs
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // requestRebind schedules executeBindings for a later point instead of running it here.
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
    if (4 == variableId) {
      setViewModel((MainMineFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference. It sets no dirty bit and requests no rebind.
   */
  public void setViewModel(@Nullable MainMineFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
