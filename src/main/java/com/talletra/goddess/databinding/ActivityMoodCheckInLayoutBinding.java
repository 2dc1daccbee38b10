/*
 * Gives typed access to the widgets of an inflated layout whose root is a FrameLayout holding a
 * calendar, images, text views and linear layouts. The static bind method is the only way to
 * obtain an instance. It takes the already-inflated root, resolves each required descendant by
 * resource ID in a fixed order, and hands them all to the private constructor. Nothing here
 * inflates views or keeps other state. Because bind either returns a fully populated object or
 * throws, every public field of a returned binding refers to a real view.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.kwad.sdk.R;

public final class ActivityMoodCheckInLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView moodImage;

  @NonNull
  public final View dividerView;

  /**
   * Filled in bind by casting the root itself, so this is the same object getRoot returns rather
   * than a separate child.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments can
   * be null here.
   */
  private ActivityMoodCheckInLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView headerIcon, @NonNull TextView titleText,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout footerLayout,
      @NonNull ImageView moodImage, @NonNull View dividerView, @NonNull FrameLayout frameLayout,
      @NonNull TextView submitText, @NonNull LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.headerIcon = headerIcon;
    this.titleText = titleText;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.moodImage = moodImage;
    this.dividerView = dividerView;
    this.frameLayout = frameLayout;
    this.submitText = submitText;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order, and the first one that returns null ends the search. So only that
   * one ID is reported, even if several views are absent.
   */
  @NonNull
  public static ActivityMoodCheckInLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is overwritten before each lookup so that, after a break, it still holds the ID of the
      // view that was not found.
      id = 2131362176;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = 2131362606;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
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

      id = R.id.content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362915;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131364056;
      ImageView moodImage = ViewBindings.findChildViewById(rootView, id);
      if (moodImage == null) {
        break missingId;
      }

      id = com.talletra.goddess.model_bean.R.id.line;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // No lookup is needed for this field. If the root is not a FrameLayout, the cast throws
      // ClassCastException rather than the missing-view error below.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = 2131367334;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = 2131367798;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      return new ActivityMoodCheckInLayoutBinding((FrameLayout) rootView, headerIcon, titleText,
          calendarLayout, calendarView, contentLayout, footerLayout, moodImage, dividerView,
          frameLayout, submitText, bottomLayout);
    }
    // Reached only by a break. getResourceName turns the integer ID into its readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
