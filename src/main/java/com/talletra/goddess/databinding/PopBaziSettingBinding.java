/*
 * Holds typed references to the twenty option TextViews, five ImageViews, four plain Views and the
 * title inside a popup whose root is a ConstraintLayout, so callers reach them without repeated id
 * lookups. The static bind method is the only way to build an instance. It looks up every child
 * under an already inflated root in a fixed order, and then either passes them all to the private
 * constructor or throws, naming the first id it could not find. getRoot returns the same root that
 * bind was given. Every field is final and set once, so an instance reflects the view tree as it
 * stood at bind time.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

/**
 * Nothing here inflates a layout, so the caller must supply a root whose subtree already carries
 * every id that bind checks.
 */
public final class PopBaziSettingBinding implements ViewBinding {
  /**
   * This is the view passed to bind. The cast to ConstraintLayout happens only in the final
   * constructor call, so a root of another type throws ClassCastException after all thirty lookups
   * have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields follow the same order as the constructor parameters and the lookups in bind. Adding or
   * removing a view means editing all three together.
   */
  @NonNull
  public final TextView firstOption;

  @NonNull
  public final TextView secondOption;

  @NonNull
  public final TextView thirdOption;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView fourthOption;

  @NonNull
  public final TextView fifthOption;

  /**
   * This field and middleDivider are fetched by named R.id constants, while their neighbours use
   * literal ints. Both kinds are plain ints by the time they reach findChildViewById.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View upperDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View lowerDivider;

  @NonNull
  public final TextView sixthOption;

  @NonNull
  public final TextView seventhOption;

  @NonNull
  public final TextView eighthOption;

  @NonNull
  public final TextView ninthOption;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final TextView tenthOption;

  @NonNull
  public final TextView eleventhOption;

  @NonNull
  public final TextView twelfthOption;

  @NonNull
  public final TextView thirteenthOption;

  @NonNull
  public final TextView fourteenthOption;

  @NonNull
  public final TextView fifteenthOption;

  @NonNull
  public final TextView sixteenthOption;

  @NonNull
  public final TextView seventeenthOption;

  @NonNull
  public final TextView eighteenthOption;

  @NonNull
  public final TextView nineteenthOption;

  @NonNull
  public final TextView twentiethOption;

  /**
   * The title is looked up last, so if it and an earlier view are both absent, the error names the
   * earlier one.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor itself only stores references.
   */
  private PopBaziSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstOption,
      @NonNull TextView secondOption, @NonNull TextView thirdOption, @NonNull ImageView firstIcon,
      @NonNull TextView fourthOption, @NonNull TextView fifthOption, @NonNull View topDivider,
      @NonNull View upperDivider, @NonNull View middleDivider, @NonNull View lowerDivider,
      @NonNull TextView sixthOption, @NonNull TextView seventhOption,
      @NonNull TextView eighthOption, @NonNull TextView ninthOption, @NonNull ImageView secondIcon,
      @NonNull ImageView thirdIcon, @NonNull ImageView fourthIcon, @NonNull ImageView fifthIcon,
      @NonNull TextView tenthOption, @NonNull TextView eleventhOption,
      @NonNull TextView twelfthOption, @NonNull TextView thirteenthOption,
      @NonNull TextView fourteenthOption, @NonNull TextView fifteenthOption,
      @NonNull TextView sixteenthOption, @NonNull TextView seventeenthOption,
      @NonNull TextView eighteenthOption, @NonNull TextView nineteenthOption,
      @NonNull TextView twentiethOption, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.firstIcon = firstIcon;
    this.fourthOption = fourthOption;
    this.fifthOption = fifthOption;
    this.topDivider = topDivider;
    this.upperDivider = upperDivider;
    this.middleDivider = middleDivider;
    this.lowerDivider = lowerDivider;
    this.sixthOption = sixthOption;
    this.seventhOption = seventhOption;
    this.eighthOption = eighthOption;
    this.ninthOption = ninthOption;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.tenthOption = tenthOption;
    this.eleventhOption = eleventhOption;
    this.twelfthOption = twelfthOption;
    this.thirteenthOption = thirteenthOption;
    this.fourteenthOption = fourteenthOption;
    this.fifteenthOption = fifteenthOption;
    this.sixteenthOption = sixteenthOption;
    this.seventeenthOption = seventeenthOption;
    this.eighteenthOption = eighteenthOption;
    this.nineteenthOption = nineteenthOption;
    this.twentiethOption = twentiethOption;
    this.titleText = titleText;
  }

  /**
   * The covariant ConstraintLayout return type spares callers a cast on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each child is found beneath rootView with ViewBindings.findChildViewById, in field order. A
   * null at any step leaves the labeled block with id still holding that step's value, and every
   * later lookup is skipped. For example, if the fourth lookup (firstIcon) returns null, the three
   * views already found are discarded and the message reports the resource name of the firstIcon
   * id. A root that lacks any of the thirty children always throws. Nothing is ever partially
   * bound.
   */
  @NonNull
  public static PopBaziSettingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, rather than passed inline, so that its last value
    // survives a break and can be reported after the block.
    missingId: {
      id = 2131362716;
      TextView firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = 2131362717;
      TextView secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = 2131362718;
      TextView thirdOption = ViewBindings.findChildViewById(rootView, id);
      if (thirdOption == null) {
        break missingId;
      }

      id = 2131362811;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131363221;
      TextView fourthOption = ViewBindings.findChildViewById(rootView, id);
      if (fourthOption == null) {
        break missingId;
      }

      id = 2131363222;
      TextView fifthOption = ViewBindings.findChildViewById(rootView, id);
      if (fifthOption == null) {
        break missingId;
      }

      id = R.id.line1;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = 2131365350;
      View upperDivider = ViewBindings.findChildViewById(rootView, id);
      if (upperDivider == null) {
        break missingId;
      }

      id = R.id.line3;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = 2131365353;
      View lowerDivider = ViewBindings.findChildViewById(rootView, id);
      if (lowerDivider == null) {
        break missingId;
      }

      id = 2131365394;
      TextView sixthOption = ViewBindings.findChildViewById(rootView, id);
      if (sixthOption == null) {
        break missingId;
      }

      id = 2131365395;
      TextView seventhOption = ViewBindings.findChildViewById(rootView, id);
      if (seventhOption == null) {
        break missingId;
      }

      id = 2131365396;
      TextView eighthOption = ViewBindings.findChildViewById(rootView, id);
      if (eighthOption == null) {
        break missingId;
      }

      id = 2131365397;
      TextView ninthOption = ViewBindings.findChildViewById(rootView, id);
      if (ninthOption == null) {
        break missingId;
      }

      id = 2131366364;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = 2131366365;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = 2131366366;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = 2131366367;
      ImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = 2131366368;
      TextView tenthOption = ViewBindings.findChildViewById(rootView, id);
      if (tenthOption == null) {
        break missingId;
      }

      id = 2131367130;
      TextView eleventhOption = ViewBindings.findChildViewById(rootView, id);
      if (eleventhOption == null) {
        break missingId;
      }

      id = 2131367131;
      TextView twelfthOption = ViewBindings.findChildViewById(rootView, id);
      if (twelfthOption == null) {
        break missingId;
      }

      id = 2131367133;
      TextView thirteenthOption = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthOption == null) {
        break missingId;
      }

      id = 2131367134;
      TextView fourteenthOption = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthOption == null) {
        break missingId;
      }

      id = 2131367135;
      TextView fifteenthOption = ViewBindings.findChildViewById(rootView, id);
      if (fifteenthOption == null) {
        break missingId;
      }

      id = 2131367772;
      TextView sixteenthOption = ViewBindings.findChildViewById(rootView, id);
      if (sixteenthOption == null) {
        break missingId;
      }

      id = 2131367773;
      TextView seventeenthOption = ViewBindings.findChildViewById(rootView, id);
      if (seventeenthOption == null) {
        break missingId;
      }

      id = 2131367778;
      TextView eighteenthOption = ViewBindings.findChildViewById(rootView, id);
      if (eighteenthOption == null) {
        break missingId;
      }

      id = 2131367779;
      TextView nineteenthOption = ViewBindings.findChildViewById(rootView, id);
      if (nineteenthOption == null) {
        break missingId;
      }

      id = 2131367780;
      TextView twentiethOption = ViewBindings.findChildViewById(rootView, id);
      if (twentiethOption == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned views; the cast of rootView is the one step
      // here that can still fail.
      return new PopBaziSettingBinding((ConstraintLayout) rootView, firstOption, secondOption,
          thirdOption, firstIcon, fourthOption, fifthOption, topDivider, upperDivider,
          middleDivider, lowerDivider, sixthOption, seventhOption, eighthOption, ninthOption,
          secondIcon, thirdIcon, fourthIcon, fifthIcon, tenthOption, eleventhOption, twelfthOption,
          thirteenthOption, fourteenthOption, fifteenthOption, sixteenthOption, seventeenthOption,
          eighteenthOption, nineteenthOption, twentiethOption, titleText);
    }
    // getResourceName turns the int id left by the break into its package:type/entry name. If the
    // id is unknown to the root's resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this exception rather than a half-filled binding, and the message carries the
    // resolved name, not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
