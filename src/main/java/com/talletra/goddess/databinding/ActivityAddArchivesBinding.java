/*
 * Declares typed view references for a data-binding form layout: labels and values, two text
 * inputs, photo and avatar images, a RecyclerView list and a submit button, plus the included
 * toolbar as its own binding. The class is abstract, and a subclass supplies every reference
 * through the constructor from the objects mapped out of the inflated layout. ViewDataBinding, the
 * superclass, owns the rebinding machinery, while this class only holds the references.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivizo.project.mvvm.core.widget.RoundImageView;

/**
 * Abstract so that only a subclass that knows how the layout was mapped can build it; every view
 * field is final and set exactly once.
 */
public abstract class ActivityAddArchivesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final EditText numberInput;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView footerRightText;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RecyclerView archiveList;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView numberLabel;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final Button submitButton;

  /**
   * Unlike the other fields, this is a nested binding for an included layout rather than a View,
   * and it keeps its own pending-binding state, which the subclass forwards invalidation and
   * execution to.
   */
  @NonNull
  public final LayoutBaseToolbarViewBinding toolbar;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final LinearLayout thirdSection;

  @NonNull
  public final LinearLayout secondSection;

  @NonNull
  public final LinearLayout firstSection;

  @NonNull
  public final TextView footerLeftText;

  @NonNull
  public final TextView photoLabel;

  /**
   * Every view is passed by position, and many parameters share a type (TextView, ImageView,
   * RelativeLayout, LinearLayout), so a reordered argument still compiles and binds the wrong
   * view. _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass
   * passes 1, for the toolbar.
   */
  protected ActivityAddArchivesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, TextView genderText, RelativeLayout dateLayout, TextView titleText,
      ImageView dateIcon, TextView phoneLabel, RelativeLayout photoLayout, TextView emailLabel,
      EditText numberInput, TextView birthText, ImageView phoneIcon, TextView nameLabel,
      RelativeLayout emailLayout, TextView addressValue, TextView dateLabel,
      TextView footerRightText, TextView phoneValue, ImageView cameraIcon, TextView dateValue,
      RelativeLayout titleLayout, RecyclerView archiveList, RoundImageView avatarImage,
      TextView numberLabel, TextView nicknameText, TextView addressLabel, Button submitButton,
      LayoutBaseToolbarViewBinding toolbar, ImageView photoImage, EditText remarkInput,
      ConstraintLayout formLayout, LinearLayout thirdSection, LinearLayout secondSection,
      LinearLayout firstSection, TextView footerLeftText, TextView photoLabel) {
    // Registers the component, root and observed-field count with ViewDataBinding. The assignments
    // below do no lookups or null checks, so a null argument is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.genderText = genderText;
    this.dateLayout = dateLayout;
    this.titleText = titleText;
    this.dateIcon = dateIcon;
    this.phoneLabel = phoneLabel;
    this.photoLayout = photoLayout;
    this.emailLabel = emailLabel;
    this.numberInput = numberInput;
    this.birthText = birthText;
    this.phoneIcon = phoneIcon;
    this.nameLabel = nameLabel;
    this.emailLayout = emailLayout;
    this.addressValue = addressValue;
    this.dateLabel = dateLabel;
    this.footerRightText = footerRightText;
    this.phoneValue = phoneValue;
    this.cameraIcon = cameraIcon;
    this.dateValue = dateValue;
    this.titleLayout = titleLayout;
    this.archiveList = archiveList;
    this.avatarImage = avatarImage;
    this.numberLabel = numberLabel;
    this.nicknameText = nicknameText;
    this.addressLabel = addressLabel;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.photoImage = photoImage;
    this.remarkInput = remarkInput;
    this.formLayout = formLayout;
    this.thirdSection = thirdSection;
    this.secondSection = secondSection;
    this.firstSection = firstSection;
    this.footerLeftText = footerLeftText;
    this.photoLabel = photoLabel;
  }
}
