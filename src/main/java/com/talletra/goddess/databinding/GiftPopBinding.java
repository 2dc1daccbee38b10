/*
 * Binds a pop-up layout whose root is a FrameLayout. bind looks up nine required child views under
 * the given root in a fixed order. It passes them, with the root, to the private constructor, so
 * every field is non-null once an instance exists. If any lookup fails, no binding is built and a
 * NullPointerException names the first missing view's resource.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.model_bean.R;

public final class GiftPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button giftButton;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final RecyclerView primaryRecycler;

  @NonNull
  public final RecyclerView secondaryRecycler;

  @NonNull
  public final TextView summaryText;

  /**
   * Same object as rootView: bind casts the root a second time instead of looking up a child, so
   * both fields reach one view.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * Stores the views as given, with no checks of its own; bind calls it only after every lookup
   * has returned a view.
   */
  private GiftPopBinding(@NonNull FrameLayout rootView, @NonNull Button giftButton,
      @NonNull ImageView giftImage, @NonNull RecyclerView primaryRecycler,
      @NonNull RecyclerView secondaryRecycler, @NonNull TextView summaryText,
      @NonNull FrameLayout contentFrame, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView titleText, @NonNull View dividerTop, @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.giftButton = giftButton;
    this.giftImage = giftImage;
    this.primaryRecycler = primaryRecycler;
    this.secondaryRecycler = secondaryRecycler;
    this.summaryText = summaryText;
    this.contentFrame = contentFrame;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftPopBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the error code with id still holding the failing id. Lookups stop at the first
    // miss, so the message names only one view even if several are absent.
    missingId: {
      id = 2131362900;
      Button giftButton = ViewBindings.findChildViewById(rootView, id);
      if (giftButton == null) {
        break missingId;
      }

      id = 2131364400;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = 2131365382;
      RecyclerView primaryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (primaryRecycler == null) {
        break missingId;
      }

      id = 2131365383;
      RecyclerView secondaryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRecycler == null) {
        break missingId;
      }

      id = 2131365384;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // The root itself becomes contentFrame. If the root is not a FrameLayout, this cast throws
      // ClassCastException, and that only happens once the five earlier lookups have succeeded.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = 2131367866;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is read from a field of the imported R class rather than
      // written as a literal.
      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131368591;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = 2131368592;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // Reached only when all nine child lookups returned non-null views.
      return new GiftPopBinding((FrameLayout) rootView, giftButton, giftImage, primaryRecycler,
          secondaryRecycler, summaryText, contentFrame, contentLayout, titleText, dividerTop,
          dividerBottom);
    }
    // getResourceName turns the saved id into the resource's full name for the message; it throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
