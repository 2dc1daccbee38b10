/*
 * Holds typed references to the twenty views of a LinearLayout-rooted form: a header, a text
 * input, a constraint Group, seven radio buttons, five text labels and four plain views. bind
 * walks the ids in the order the fields are declared and keeps the one being searched in id. The
 * first lookup that returns null breaks out of the labelled block, and the shared throw at the end
 * reports that id's resource name. Only a complete set of views reaches the private constructor,
 * so every public field is non-null once a binding exists.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.model_bean.R;

public final class ActivityLiveVideoReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final EditText reasonInput;

  /**
   * A ConstraintLayout Group is a helper with no content of its own; it applies visibility and
   * elevation changes to the views it references.
   */
  @NonNull
  public final Group otherGroup;

  @NonNull
  public final RadioButton reasonRadio1;

  @NonNull
  public final RadioButton reasonRadio2;

  @NonNull
  public final RadioButton reasonRadio3;

  @NonNull
  public final RadioButton reasonRadio4;

  @NonNull
  public final RadioButton reasonRadio5;

  @NonNull
  public final RadioButton reasonRadio6;

  @NonNull
  public final RadioButton reasonRadio7;

  /**
   * Not looked up as a child: bind stores the root LinearLayout here, so this field and getRoot()
   * return the same view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView textLabel1;

  @NonNull
  public final TextView textLabel2;

  @NonNull
  public final TextView textLabel3;

  @NonNull
  public final TextView textLabel4;

  @NonNull
  public final TextView textLabel5;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * Private, so instances come only from bind, which passes a view only after its null check. The
   * constructor stores the references without further checks.
   */
  private ActivityLiveVideoReportBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull EditText reasonInput,
      @NonNull Group otherGroup, @NonNull RadioButton reasonRadio1,
      @NonNull RadioButton reasonRadio2, @NonNull RadioButton reasonRadio3,
      @NonNull RadioButton reasonRadio4, @NonNull RadioButton reasonRadio5,
      @NonNull RadioButton reasonRadio6, @NonNull RadioButton reasonRadio7,
      @NonNull LinearLayout contentLayout, @NonNull TextView textLabel1,
      @NonNull TextView textLabel2, @NonNull TextView textLabel3, @NonNull TextView textLabel4,
      @NonNull TextView textLabel5, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.reasonInput = reasonInput;
    this.otherGroup = otherGroup;
    this.reasonRadio1 = reasonRadio1;
    this.reasonRadio2 = reasonRadio2;
    this.reasonRadio3 = reasonRadio3;
    this.reasonRadio4 = reasonRadio4;
    this.reasonRadio5 = reasonRadio5;
    this.reasonRadio6 = reasonRadio6;
    this.reasonRadio7 = reasonRadio7;
    this.contentLayout = contentLayout;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.textLabel5 = textLabel5;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveVideoReportBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the same throw, which is why id is reassigned before each
    // findChildViewById: after the break it names the missing view. For example, if the fourth
    // radio button is absent, id is 2131366554 and none of the later views are searched.
    missingId: {
      id = 2131362779;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131363400;
      EditText reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      id = 2131363846;
      Group otherGroup = ViewBindings.findChildViewById(rootView, id);
      if (otherGroup == null) {
        break missingId;
      }

      // The seven radio ids are consecutive literals, 2131366551 through 2131366557, assigned in
      // turn to reasonRadio1 through reasonRadio7. Reordering these blocks changes only which
      // missing id gets reported first.
      id = 2131366551;
      RadioButton reasonRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (reasonRadio1 == null) {
        break missingId;
      }

      id = 2131366552;
      RadioButton reasonRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (reasonRadio2 == null) {
        break missingId;
      }

      id = 2131366553;
      RadioButton reasonRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (reasonRadio3 == null) {
        break missingId;
      }

      id = 2131366554;
      RadioButton reasonRadio4 = ViewBindings.findChildViewById(rootView, id);
      if (reasonRadio4 == null) {
        break missingId;
      }

      id = 2131366555;
      RadioButton reasonRadio5 = ViewBindings.findChildViewById(rootView, id);
      if (reasonRadio5 == null) {
        break missingId;
      }

      id = 2131366556;
      RadioButton reasonRadio6 = ViewBindings.findChildViewById(rootView, id);
      if (reasonRadio6 == null) {
        break missingId;
      }

      id = 2131366557;
      RadioButton reasonRadio7 = ViewBindings.findChildViewById(rootView, id);
      if (reasonRadio7 == null) {
        break missingId;
      }

      // The root is cast rather than searched, and id is left at the last radio's value. A root
      // that is not a LinearLayout throws ClassCastException here instead of the missing-view
      // exception.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = 2131368005;
      TextView textLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel1 == null) {
        break missingId;
      }

      id = 2131368209;
      TextView textLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel2 == null) {
        break missingId;
      }

      // textLabel3 uses the tvTitle field of the imported model_bean R class instead of a literal,
      // so its id is whatever that class defines.
      id = R.id.tvTitle;
      TextView textLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel3 == null) {
        break missingId;
      }

      id = 2131368231;
      TextView textLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel4 == null) {
        break missingId;
      }

      id = 2131368232;
      TextView textLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel5 == null) {
        break missingId;
      }

      // The four plain views take consecutive ids, 2131368590 through 2131368593. They are typed
      // only as View, so the lookup requires nothing narrower of them.
      id = 2131368590;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = 2131368591;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = 2131368592;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = 2131368593;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly: many neighbouring
      // parameters share a type, so a swap would still compile but fill the wrong fields.
      return new ActivityLiveVideoReportBinding((LinearLayout) rootView, headerLayout, reasonInput, otherGroup, reasonRadio1, reasonRadio2, reasonRadio3, reasonRadio4, reasonRadio5, reasonRadio6, reasonRadio7, contentLayout, textLabel1, textLabel2, textLabel3, textLabel4, textLabel5, divider1, divider2, divider3, divider4);
    }

    // Reached with the id of the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
