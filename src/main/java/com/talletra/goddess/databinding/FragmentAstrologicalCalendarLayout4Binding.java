/*
 * Wraps a FrameLayout root and nine of its descendants, including two RecyclerViews, a Button and
 * several TextViews, in final fields for direct access. bind looks up each descendant by ID in a
 * fixed order. It stops at the first one that is absent and throws an exception naming it;
 * otherwise it passes all of them to the private constructor. container is not a descendant but
 * the root itself, so it and getRoot return the same FrameLayout.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kwad.sdk.R;

public final class FragmentAstrologicalCalendarLayout4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout date;

  @NonNull
  public final TextView day;

  @NonNull
  public final RecyclerView dateListView;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView year;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Button nextStep;

  @NonNull
  public final FrameLayout container;

  /**
   * The constructor is private, so bind is the only way to obtain an instance. Every argument it
   * receives has already been checked for null.
   */
  private FragmentAstrologicalCalendarLayout4Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout date, @NonNull TextView day, @NonNull RecyclerView dateListView,
      @NonNull TextView month, @NonNull TextView year, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView11, @NonNull LinearLayout content, @NonNull Button nextStep,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.date = date;
    this.day = day;
    this.dateListView = dateListView;
    this.month = month;
    this.year = year;
    this.recyclerView = recyclerView;
    this.textView11 = textView11;
    this.content = content;
    this.nextStep = nextStep;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAstrologicalCalendarLayout4Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of this block leaves it holding the ID of
    // the view that could not be found. Later views are never searched once one is missing.
    missingId: {
      id = 2131362610;
      // The lookup result is cast straight to the expected widget type. If the ID matches a view
      // of another type, this throws ClassCastException rather than the missing-view exception
      // below.
      LinearLayout date = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = 2131362611;
      TextView day = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = 2131362613;
      RecyclerView dateListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dateListView == null) {
        break missingId;
      }

      id = 2131362614;
      TextView month = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = 2131362615;
      TextView year = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = 2131362622;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362624;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131363776;
      Button nextStep = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step cannot fail the null check. The
      // cast still requires the root to be a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      return new FragmentAstrologicalCalendarLayout4Binding((FrameLayout) rootView, date, day,
          dateListView, month, year, recyclerView, textView11, content, nextStep, container);
    }
    // This line is reached only through a break, with id naming the absent view. getResourceName
    // turns that numeric ID into its resource name for the message, and throws
    // Resources.NotFoundException instead if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
