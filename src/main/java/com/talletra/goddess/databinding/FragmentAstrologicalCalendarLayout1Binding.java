/*
 * Binds the first calendar layout variant, whose root is a LinearLayout, to typed fields that hold
 * the month calendar widgets and a nested binding for an included section. bind checks each
 * required child in a fixed order and fails on the first missing one. The included view is handed
 * to that section's own bind, so this object holds its views only through includedHomeBinding. The
 * root is cast directly to LinearLayout, so this binding only fits layouts whose outermost view is
 * one.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.model_bean.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public final class FragmentAstrologicalCalendarLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Holds a binding object rather than a view; the views of the included section are reached
   * through its fields.
   */
  @NonNull
  public final ActivityAstroFortuneChangeHome2Binding includedHomeBinding;

  @NonNull
  public final View view;

  /**
   * Same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  private FragmentAstrologicalCalendarLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull LinearLayout linearLayout, @NonNull ActivityAstroFortuneChangeHome2Binding includedHomeBinding,
      @NonNull View view, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.linearLayout = linearLayout;
    this.includedHomeBinding = includedHomeBinding;
    this.view = view;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAstrologicalCalendarLayout1Binding bind(@NonNull View rootView) {
    int id;
    // Any break below jumps past the return to the throw, with id naming the first required view
    // that was not found.
    missingId: {
      id = 2131362176;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362612;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131362606;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131362607;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = 2131362626;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = 2131362915;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131363601;
      // The included view must exist before it can be bound, so it goes through the same null
      // check as the plain views.
      View includedHome = ViewBindings.findChildViewById(rootView, id);
      if (includedHome == null) {
        break missingId;
      }
      // The found view becomes the root for the nested bind, so that binding's lookups search only
      // inside the included section.
      ActivityAstroFortuneChangeHome2Binding includedHomeBinding = ActivityAstroFortuneChangeHome2Binding.bind(includedHome);

      // This id comes from another module's R class; it is resolved the same way as the numeric
      // ids around it.
      id = R.id.line;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot take the missing-id path, but it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout linearLayout2 = (LinearLayout) rootView;

      id = 2131367798;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      return new FragmentAstrologicalCalendarLayout1Binding((LinearLayout) rootView, imageView,
          textView, textView2, calendarLayout, calendarView, linearLayout, includedHomeBinding, view,
          linearLayout2, linearLayout3);
    }
    // getResourceName gives the readable name of the failing id, so the exception message names
    // the view instead of printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
