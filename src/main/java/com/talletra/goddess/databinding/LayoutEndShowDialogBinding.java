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
  public final TextView contentText;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final TextView footerText;

  /**
   * An included layout exposed as its nested binding, so its child views are reached through
   * header and not through this class.
   */
  @NonNull
  public final LayoutProgressKanPanStudusBinding header;

  @NonNull
  public final ScaleRatingBar ratingView;

  /**
   * ConstraintLayout Groups toggle the visibility of several referenced views together, so hiding
   * this group hides the whole rating area at once.
   */
  @NonNull
  public final Group ratingViewGroup;

  @NonNull
  public final TextView scoreHint;

  @NonNull
  public final TextView scoreText;

  /**
   * The dialog toolbar include, reached through LayoutDialogToolbarBinding and its separator,
   * icon, text and title fields.
   */
  @NonNull
  public final LayoutDialogToolbarBinding titlebar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Group titleTextGroup;

  /**
   * Arguments are assigned positionally, so subclasses must pass the views in exactly this order
   * or fields of the same type, such as the TextViews, end up swapped.
   */
  protected LayoutEndShowDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView closeText, TextView contentText, RelativeLayout contentView,
      TextView footerText, LayoutProgressKanPanStudusBinding header, ScaleRatingBar ratingView,
      Group ratingViewGroup, TextView scoreHint, TextView scoreText,
      LayoutDialogToolbarBinding titlebar, TextView titleText, Group titleTextGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeText = closeText;
    this.contentText = contentText;
    this.contentView = contentView;
    this.footerText = footerText;
    this.header = header;
    this.ratingView = ratingView;
    this.ratingViewGroup = ratingViewGroup;
    this.scoreHint = scoreHint;
    this.scoreText = scoreText;
    this.titlebar = titlebar;
    this.titleText = titleText;
    this.titleTextGroup = titleTextGroup;
  }
}
