/*
 * Defines the data-binding base for a dialog layout with title, content, rating, score and footer
 * areas and an action button. Two included layouts are exposed as their own bindings, a progress
 * header and a dialog toolbar, rather than as plain views. Subclasses pass every view in through
 * the protected constructor, which stores each one in a final field after ViewDataBinding is set
 * up.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

public abstract class LayoutEndShowDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final TextView messageText;

  /**
   * An included layout exposed as its nested binding, so its child views are reached through
   * progressLayout and not through this class.
   */
  @NonNull
  public final LayoutProgressKanPanStudusBinding progressLayout;

  @NonNull
  public final ScaleRatingBar ratingBar;

  /**
   * ConstraintLayout Groups toggle the visibility of several referenced views together, so hiding
   * this group hides the whole rating area at once.
   */
  @NonNull
  public final Group ratingBarGroup;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView scoreText;

  /**
   * The dialog toolbar include, reached through LayoutDialogToolbarBinding and its separator,
   * icon, text and title fields.
   */
  @NonNull
  public final LayoutDialogToolbarBinding toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Group whyGroup;

  /**
   * Arguments are assigned positionally, so subclasses must pass the views in exactly this order
   * or fields of the same type, such as the TextViews, end up swapped.
   */
  protected LayoutEndShowDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView closeText, TextView hintText, RelativeLayout contentView,
      TextView messageText, LayoutProgressKanPanStudusBinding progressLayout, ScaleRatingBar ratingBar,
      Group ratingBarGroup, TextView subtitleText, TextView scoreText,
      LayoutDialogToolbarBinding toolbar, TextView titleText, Group whyGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeText = closeText;
    this.hintText = hintText;
    this.contentView = contentView;
    this.messageText = messageText;
    this.progressLayout = progressLayout;
    this.ratingBar = ratingBar;
    this.ratingBarGroup = ratingBarGroup;
    this.subtitleText = subtitleText;
    this.scoreText = scoreText;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.whyGroup = whyGroup;
  }
}
