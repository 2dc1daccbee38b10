/*
 * Holds the views of the tarot switch detail layout, whose root is a NestedScrollView. bind looks
 * up each required child by id in a fixed order, stops at the first one that is missing and throws
 * with that id's resource name. When every view is found, bind passes them to the private
 * constructor, which only stores them. getRoot returns the same scroll view that is also exposed
 * as scrollContent.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.model_bean.R;

import win.regin.view.widget.ExpandLayout;

public final class ActivityTarotswitchDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ExpandLayout expandLayout;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances only come from bind, after every required view has been found.
   */
  private ActivityTarotswitchDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView textView,
      @NonNull ExpandLayout expandLayout, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
      @NonNull ImageView imageFourth, @NonNull LinearLayout linearLayout,
      @NonNull NestedScrollView scrollContent, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree, @NonNull TextView textFour, @NonNull TextView textFive,
      @NonNull TextView textSix, @NonNull TextView textSeven, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.layout = layout;
    this.textView = textView;
    this.expandLayout = expandLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.linearLayout = linearLayout;
    this.scrollContent = scrollContent;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * rootView must be a NestedScrollView, since it is cast to one both for scrollContent and for
   * the returned binding. Any other type fails with ClassCastException once the eighth lookup
   * succeeds; a missing view found before that point is reported first.
   */
  @NonNull
  public static ActivityTarotswitchDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // id is assigned just before each lookup. Example: if the first three lookups succeed and the
    // fourth, imageFirst, returns null, id still holds that image's id when the block is left, so
    // the exception names it and not an earlier view.
    missingId: {
      id = 2131362771;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131363480;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131363496;
      ExpandLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = 2131364385;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = 2131364406;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = 2131364410;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = 2131364431;
      ImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = 2131365471;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root itself serves as scrollContent, so there is no lookup and no missing-view check
      // for it, and id keeps its previous value.
      NestedScrollView scrollContent = (NestedScrollView) rootView;

      id = 2131367352;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131367939;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131367990;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131368055;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = 2131368089;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = 2131368090;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = 2131368215;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      // The last id comes from an imported R class rather than a literal. It is looked up the same
      // way, so a layout without it still fails here.
      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The root appears twice, once as
      // the root view and once as scrollContent.
      return new ActivityTarotswitchDetailBinding((NestedScrollView) rootView, layout, textView,
          expandLayout, imageFirst, imageSecond, imageThird, imageFourth, linearLayout,
          scrollContent, textOne, textTwo, textThree, textFour, textFive, textSix, textSeven,
          titleText);
    }
    // getResourceName turns the numeric id into its resource name for the message. If the id has
    // no matching resource, the platform throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports a required view missing from the layout, and no partly built
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
