/*
 * Binds the second calendar layout variant, whose root is a FrameLayout, exposing two calendar
 * widgets, two recycler lists, text fields and a button as typed fields. bind looks up each
 * required child in a fixed order and, at the first one not found, throws with that id's resource
 * name. Ids come from three sources: plain numeric values, the imported R class and the other
 * module's R class named in full. The root itself fills two fields, rootView and frameLayout, so
 * it is cast to FrameLayout twice.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.kwad.sdk.R;

/**
 * Only bind can create an instance, and it always passes views that have already been checked for
 * null.
 */
public final class FragmentAstrologicalCalendarLayout2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Holds the view found under the imported R class's content id; bind passes that lookup result
   * into this parameter slot.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final Button button;

  @NonNull
  public final View view;

  /**
   * Same object as rootView and as the value getRoot returns.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout4;

  private FragmentAstrologicalCalendarLayout2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull RecyclerView recyclerView, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull CalendarLayout calendarLayout, @NonNull RecyclerView recyclerView2,
      @NonNull TextView textView6, @NonNull CalendarView calendarView,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull Button button, @NonNull View view, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearLayout4) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.recyclerView = recyclerView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.calendarLayout = calendarLayout;
    this.recyclerView2 = recyclerView2;
    this.textView6 = textView6;
    this.calendarView = calendarView;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.button = button;
    this.view = view;
    this.frameLayout = frameLayout;
    this.linearLayout4 = linearLayout4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Fails fast on the first missing required view; the two casts of the root to FrameLayout throw
   * ClassCastException instead if the layout's outermost view is some other type.
   */
  @NonNull
  public static FragmentAstrologicalCalendarLayout2Binding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still holding the failing lookup's id, which the throw
    // after the block reports.
    missingId: {
      // The order of lookups decides which view is named when more than one is missing: the
      // earliest one in this sequence wins.
      id = 2131362176;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362610;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131362611;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131362612;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131362613;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362614;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131362615;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131362606;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131362607;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = 2131362622;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = 2131362624;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131362626;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // R here is the imported class, so this id comes from that package's resources, not from
      // this module's.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131362915;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = 2131363776;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Written in full because the short name R already means the imported class; the short form
      // here would resolve to the wrong class.
      id = com.talletra.goddess.model_bean.R.id.line;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it never reaches the missing-id path.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = 2131367798;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly: content fills the
      // linearLayout2 slot, and the next lookup fills linearLayout3. Several of them share a type,
      // so a swap would still compile.
      return new FragmentAstrologicalCalendarLayout2Binding((FrameLayout) rootView, imageView,
          linearLayout, textView, textView2, recyclerView, textView3, textView4, textView5,
          calendarLayout, recyclerView2, textView6, calendarView, content, linearLayout3, button,
          view, frameLayout, linearLayout4);
    }
    // Reached only through a break; the readable resource name of the failing id is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
