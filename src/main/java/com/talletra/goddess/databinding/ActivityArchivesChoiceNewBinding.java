/*
 * Declares the abstract data-binding base for a layout with two RecyclerViews, a Group, two
 * divider Views, a confirm Button, left and right ImageViews, an included toolbar binding, a
 * content ConstraintLayout, and a search EditText with its own ConstraintLayout. It only stores
 * references; the Impl subclass finds the views and passes them in. Every field is final and set
 * once in the constructor, so callers can read them directly after binding.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityArchivesChoiceNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView archiveChoiceRecyclerFirst;

  @NonNull
  public final RecyclerView archiveChoiceRecyclerSecond;

  @NonNull
  public final Group group;

  @NonNull
  public final View archiveChoiceDivider;

  @NonNull
  public final Button archiveChoiceConfirm;

  @NonNull
  public final View archiveChoiceFooterDivider;

  @NonNull
  public final ImageView archiveChoiceLeftImage;

  @NonNull
  public final ImageView archiveChoiceRightImage;

  /**
   * A nested binding for the included toolbar layout rather than a View; the toolbar's views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutBaseToolbarViewBinding toolbar;

  @NonNull
  public final ConstraintLayout archiveChoiceContentLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ConstraintLayout searchLayout;

  protected ActivityArchivesChoiceNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView archiveChoiceRecyclerFirst, RecyclerView archiveChoiceRecyclerSecond,
      Group group, View archiveChoiceDivider, Button archiveChoiceConfirm,
      View archiveChoiceFooterDivider, ImageView archiveChoiceLeftImage,
      ImageView archiveChoiceRightImage, LayoutBaseToolbarViewBinding toolbar,
      ConstraintLayout archiveChoiceContentLayout, EditText searchInput,
      ConstraintLayout searchLayout) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track, and the Impl
    // passes 1 for the toolbar. The view arguments are stored exactly as given, with no checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveChoiceRecyclerFirst = archiveChoiceRecyclerFirst;
    this.archiveChoiceRecyclerSecond = archiveChoiceRecyclerSecond;
    this.group = group;
    this.archiveChoiceDivider = archiveChoiceDivider;
    this.archiveChoiceConfirm = archiveChoiceConfirm;
    this.archiveChoiceFooterDivider = archiveChoiceFooterDivider;
    this.archiveChoiceLeftImage = archiveChoiceLeftImage;
    this.archiveChoiceRightImage = archiveChoiceRightImage;
    this.toolbar = toolbar;
    this.archiveChoiceContentLayout = archiveChoiceContentLayout;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
  }
}
