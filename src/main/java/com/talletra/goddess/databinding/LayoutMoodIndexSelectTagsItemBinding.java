/*
 * Holds typed references to the twelve child views of a tag-selection layout rooted in a
 * FrameLayout. The static bind method looks up each child by id in a fixed order. Only when every
 * child is found does it call the private constructor, which just stores them. The first missing
 * id stops the search and is reported by resource name in a NullPointerException.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

import com.talletra.goddess.view.FlowViewGroup2;

public final class LayoutMoodIndexSelectTagsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ImageView iconView1;

  @NonNull
  public final ImageView iconView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final FlowViewGroup2 flowLayout;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView titleView;

  /**
   * Only bind creates instances, and it passes only non-null views, so every field is set once an
   * object exists.
   */
  private LayoutMoodIndexSelectTagsItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull ImageView iconView1, @NonNull ImageView iconView2,
      @NonNull TextView textView5, @NonNull HorizontalScrollView scrollView,
      @NonNull FlowViewGroup2 flowLayout, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.iconView1 = iconView1;
    this.iconView2 = iconView2;
    this.textView5 = textView5;
    this.scrollView = scrollView;
    this.flowLayout = flowLayout;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoodIndexSelectTagsItemBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names exactly the view
    // that was not found.
    int id;
    // Each lookup breaks out of this labelled block on null. For example, if the fourth TextView
    // is absent, textView1 to textView3 are found, but the exception names only the fourth id and
    // nothing later is searched.
    missingId: {
      id = 2131363365;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131363374;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131363375;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131363891;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // This id is read from an imported R class rather than written as a literal. The lookup only
      // uses the integer, searching below rootView.
      id = R.id.icon;
      ImageView iconView1 = ViewBindings.findChildViewById(rootView, id);
      if (iconView1 == null) {
        break missingId;
      }

      id = 2131365874;
      ImageView iconView2 = ViewBindings.findChildViewById(rootView, id);
      if (iconView2 == null) {
        break missingId;
      }

      id = 2131365999;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = com.kwad.sdk.R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131367395;
      // findChildViewById returns a generic type, so the cast happens at this assignment. A view
      // of another class under this id fails with ClassCastException instead of breaking out.
      FlowViewGroup2 flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = 2131367493;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131367494;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast also requires rootView itself to be
      // a FrameLayout.
      return new LayoutMoodIndexSelectTagsItemBinding((FrameLayout) rootView, textView1, textView2,
          textView3, textView4, iconView1, iconView2, textView5, scrollView, flowLayout, textView6,
          textView7, titleView);
    }
    // Turns the failing id into its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
