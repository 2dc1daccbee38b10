/*
 * Gives typed access to a LinearLayout form made of two editable text fields, an icon, a circular
 * image, six row containers and seventeen text views. bind walks the root's descendants one
 * resource ID at a time, in the same order as the fields, and passes every view it finds to the
 * private constructor in one call. The root itself is cast and kept twice: once as the value
 * getRoot returns and once as containerLayout. A binding is only returned with all twenty-seven
 * looked-up children present; otherwise bind throws and no partial object escapes.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import win.regin.view.widget.CircleImageView;

public final class ActivityNewMineDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two inputs are the only AppCompatEditText fields; the view under each ID must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText signatureInput;

  @NonNull
  public final ImageView iconView;

  /**
   * bind only requires that the view under this ID is a CircleImageView; a plain ImageView there
   * fails the cast on assignment.
   */
  @NonNull
  public final CircleImageView avatarImage;

  /**
   * Row containers are kept alongside their text views. birthdayRow, genderRow and locationRow are
   * LinearLayouts, while vipRow and cardRow are RelativeLayouts, and bind casts each to its
   * declared type.
   */
  @NonNull
  public final LinearLayout profileRow;

  @NonNull
  public final LinearLayout birthdayRow;

  @NonNull
  public final LinearLayout genderRow;

  @NonNull
  public final LinearLayout locationRow;

  @NonNull
  public final RelativeLayout vipRow;

  @NonNull
  public final RelativeLayout cardRow;

  /**
   * Assigned from the root by cast, so it is the same object getRoot returns and is never looked
   * up by ID.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView occupationText;

  @NonNull
  public final TextView educationText;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView hobbyText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView zodiacText;

  @NonNull
  public final TextView bloodTypeText;

  @NonNull
  public final TextView marriageText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView schoolText;

  @NonNull
  public final TextView tagText;

  /**
   * Takes twenty-nine views: the root first, then each field in declaration order. Only bind calls
   * it.
   */
  private ActivityNewMineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText nameInput, @NonNull AppCompatEditText signatureInput,
      @NonNull ImageView iconView, @NonNull CircleImageView avatarImage,
      @NonNull LinearLayout profileRow, @NonNull LinearLayout birthdayRow,
      @NonNull LinearLayout genderRow, @NonNull LinearLayout locationRow,
      @NonNull RelativeLayout vipRow, @NonNull RelativeLayout cardRow,
      @NonNull LinearLayout containerLayout, @NonNull TextView nameText,
      @NonNull TextView birthdayText, @NonNull TextView genderText, @NonNull TextView heightText,
      @NonNull TextView weightText, @NonNull TextView occupationText,
      @NonNull TextView educationText, @NonNull TextView incomeText, @NonNull TextView locationText,
      @NonNull TextView hobbyText, @NonNull TextView signText, @NonNull TextView zodiacText,
      @NonNull TextView bloodTypeText, @NonNull TextView marriageText,
      @NonNull TextView companyText, @NonNull TextView schoolText, @NonNull TextView tagText) {
    // Fields are assigned straight from the arguments, so each holds the live view from the
    // inflated tree, and calls made through a field act on that view directly.
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.signatureInput = signatureInput;
    this.iconView = iconView;
    this.avatarImage = avatarImage;
    this.profileRow = profileRow;
    this.birthdayRow = birthdayRow;
    this.genderRow = genderRow;
    this.locationRow = locationRow;
    this.vipRow = vipRow;
    this.cardRow = cardRow;
    this.containerLayout = containerLayout;
    this.nameText = nameText;
    this.birthdayText = birthdayText;
    this.genderText = genderText;
    this.heightText = heightText;
    this.weightText = weightText;
    this.occupationText = occupationText;
    this.educationText = educationText;
    this.incomeText = incomeText;
    this.locationText = locationText;
    this.hobbyText = hobbyText;
    this.signText = signText;
    this.zodiacText = zodiacText;
    this.bloodTypeText = bloodTypeText;
    this.marriageText = marriageText;
    this.companyText = companyText;
    this.schoolText = schoolText;
    this.tagText = tagText;
  }

  /**
   * Returns the root the binding was built from, the same object as containerLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Views found before a failing lookup are simply dropped. For example, if cardRow, the tenth
   * lookup, is missing, the nine views already found are discarded and the exception names
   * cardRow's ID.
   */
  @NonNull
  public static ActivityNewMineDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Each findChildViewById result is cast to the declared local type on assignment. So a view
      // of the wrong class under a valid ID throws ClassCastException instead of breaking out.
      id = 2131363396;
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = 2131363397;
      AppCompatEditText signatureInput = ViewBindings.findChildViewById(rootView, id);
      if (signatureInput == null) {
        break missingId;
      }

      id = 2131364472;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131364475;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131365412;
      LinearLayout profileRow = ViewBindings.findChildViewById(rootView, id);
      if (profileRow == null) {
        break missingId;
      }

      id = 2131365445;
      LinearLayout birthdayRow = ViewBindings.findChildViewById(rootView, id);
      if (birthdayRow == null) {
        break missingId;
      }

      id = 2131365446;
      LinearLayout genderRow = ViewBindings.findChildViewById(rootView, id);
      if (genderRow == null) {
        break missingId;
      }

      id = 2131365457;
      LinearLayout locationRow = ViewBindings.findChildViewById(rootView, id);
      if (locationRow == null) {
        break missingId;
      }

      id = 2131366843;
      RelativeLayout vipRow = ViewBindings.findChildViewById(rootView, id);
      if (vipRow == null) {
        break missingId;
      }

      id = 2131366846;
      RelativeLayout cardRow = ViewBindings.findChildViewById(rootView, id);
      if (cardRow == null) {
        break missingId;
      }

      // This cast sits between the tenth and eleventh lookups. A root that is not a LinearLayout
      // throws ClassCastException here, but only after the first ten views have been found.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = 2131367545;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131367941;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = 2131367942;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = 2131367943;
      TextView heightText = ViewBindings.findChildViewById(rootView, id);
      if (heightText == null) {
        break missingId;
      }

      id = 2131367944;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      id = 2131367990;
      TextView occupationText = ViewBindings.findChildViewById(rootView, id);
      if (occupationText == null) {
        break missingId;
      }

      id = 2131368044;
      TextView educationText = ViewBindings.findChildViewById(rootView, id);
      if (educationText == null) {
        break missingId;
      }

      id = 2131368050;
      TextView incomeText = ViewBindings.findChildViewById(rootView, id);
      if (incomeText == null) {
        break missingId;
      }

      id = 2131368051;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = 2131368052;
      TextView hobbyText = ViewBindings.findChildViewById(rootView, id);
      if (hobbyText == null) {
        break missingId;
      }

      id = 2131368053;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      id = 2131368065;
      TextView zodiacText = ViewBindings.findChildViewById(rootView, id);
      if (zodiacText == null) {
        break missingId;
      }

      id = 2131368123;
      TextView bloodTypeText = ViewBindings.findChildViewById(rootView, id);
      if (bloodTypeText == null) {
        break missingId;
      }

      id = 2131368241;
      TextView marriageText = ViewBindings.findChildViewById(rootView, id);
      if (marriageText == null) {
        break missingId;
      }

      id = 2131368242;
      TextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = 2131368264;
      TextView schoolText = ViewBindings.findChildViewById(rootView, id);
      if (schoolText == null) {
        break missingId;
      }

      // This is the last lookup. Only when it succeeds does control reach the constructor call, so
      // a returned binding has all twenty-seven children.
      id = 2131368284;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The argument list mirrors the constructor's parameter order. Since seventeen of the
      // arguments are TextViews, swapping two would still compile but bind the wrong widgets.
      return new ActivityNewMineDetailBinding((LinearLayout) rootView, nameInput, signatureInput,
          iconView, avatarImage, profileRow, birthdayRow, genderRow, locationRow, vipRow, cardRow,
          containerLayout, nameText, birthdayText, genderText, heightText, weightText,
          occupationText, educationText, incomeText, locationText, hobbyText, signText, zodiacText,
          bloodTypeText, marriageText, companyText, schoolText, tagText);
    }
    // Reached only through a break, so id is always the ID of the lookup that returned null.
    // getResourceName turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
