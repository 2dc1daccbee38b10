/*
 * Holds final references to nine views of one layout so callers can reach them as fields. A
 * subclass finds the views and passes them into the protected constructor. That constructor
 * forwards the binding component, root and local field count to ViewDataBinding, then stores each
 * view.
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

public abstract class FragmentPersonArchivesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView primaryRecyclerView;

  @NonNull
  public final RecyclerView secondaryRecyclerView;

  @NonNull
  public final Group group;

  @NonNull
  public final View separatorView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Views arrive by position, and several share a type, such as the two RecyclerViews or the two
   * ImageViews. A subclass that swaps two same-typed arguments still compiles but wires the wrong
   * view to the field.
   */
  protected FragmentPersonArchivesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView primaryRecyclerView, RecyclerView secondaryRecyclerView,
      Group group, View separatorView, Button actionButton, ImageView topImage,
      ImageView bottomImage, EditText searchInput, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryRecyclerView = primaryRecyclerView;
    this.secondaryRecyclerView = secondaryRecyclerView;
    this.group = group;
    this.separatorView = separatorView;
    this.actionButton = actionButton;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.searchInput = searchInput;
    this.rootLayout = rootLayout;
  }
}
