/*
 * Binds a LinearLayout root that holds a title, an icon, eight text-and-layout pairs and a
 * trailing TextView. The static bind method looks up all nineteen children below the root by
 * numeric id in a fixed order and keeps the current id in a shared local. The first lookup that
 * returns null breaks out of the labelled block, and the code after the block turns that id into a
 * resource name and throws. Only when every lookup succeeds does bind cast the root and call the
 * private constructor, which just stores each view.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaziArchivesviewLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned by getRoot; bind never looks it up
   * by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Each numbered TextView below is paired with the LinearLayout declared after it, and bind fills
   * them in the same interleaved order.
   */
  @NonNull
  public final TextView firstValueText;

  @NonNull
  public final LinearLayout firstValueLayout;

  @NonNull
  public final TextView secondLabelText;

  @NonNull
  public final LinearLayout secondLabelLayout;

  @NonNull
  public final TextView thirdLabelText;

  @NonNull
  public final LinearLayout thirdLabelLayout;

  @NonNull
  public final TextView fourthLabelText;

  @NonNull
  public final LinearLayout fourthLabelLayout;

  @NonNull
  public final TextView fifthLabelText;

  @NonNull
  public final LinearLayout fifthLabelLayout;

  @NonNull
  public final TextView sixthLabelText;

  @NonNull
  public final LinearLayout sixthLabelLayout;

  @NonNull
  public final TextView seventhLabelText;

  @NonNull
  public final LinearLayout seventhLabelLayout;

  @NonNull
  public final TextView eighthLabelText;

  @NonNull
  public final LinearLayout eighthLabelLayout;

  /**
   * Unlike the eight entries above it, the ninth has only a TextView and no matching LinearLayout.
   */
  @NonNull
  public final TextView ninthValueText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling here.
   */
  private BaziArchivesviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull TextView firstValueText,
      @NonNull LinearLayout firstValueLayout, @NonNull TextView secondLabelText,
      @NonNull LinearLayout secondLabelLayout, @NonNull TextView thirdLabelText,
      @NonNull LinearLayout thirdLabelLayout, @NonNull TextView fourthLabelText,
      @NonNull LinearLayout fourthLabelLayout, @NonNull TextView fifthLabelText,
      @NonNull LinearLayout fifthLabelLayout, @NonNull TextView sixthLabelText,
      @NonNull LinearLayout sixthLabelLayout, @NonNull TextView seventhLabelText,
      @NonNull LinearLayout seventhLabelLayout, @NonNull TextView eighthLabelText,
      @NonNull LinearLayout eighthLabelLayout, @NonNull TextView ninthValueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.firstValueText = firstValueText;
    this.firstValueLayout = firstValueLayout;
    this.secondLabelText = secondLabelText;
    this.secondLabelLayout = secondLabelLayout;
    this.thirdLabelText = thirdLabelText;
    this.thirdLabelLayout = thirdLabelLayout;
    this.fourthLabelText = fourthLabelText;
    this.fourthLabelLayout = fourthLabelLayout;
    this.fifthLabelText = fifthLabelText;
    this.fifthLabelLayout = fifthLabelLayout;
    this.sixthLabelText = sixthLabelText;
    this.sixthLabelLayout = sixthLabelLayout;
    this.seventhLabelText = seventhLabelText;
    this.seventhLabelLayout = seventhLabelLayout;
    this.eighthLabelText = eighthLabelText;
    this.eighthLabelLayout = eighthLabelLayout;
    this.ninthValueText = ninthValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a LinearLayout root with all nineteen ids somewhere below it; otherwise it throws
   * rather than returning a partial binding.
   */
  @NonNull
  public static BaziArchivesviewLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that the error path after the block can still
    // read the last id tried.
    int id;
    // A break out of missingId skips the return and lands on the throw below; the block never
    // completes normally.
    missingId: {
      // The lookup order decides which id is reported when several are absent: the title first,
      // then the icon, then the pairs in order.
      id = 2131362016;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // findChildViewById returns null when no child carries this id, so a missing icon stops
      // binding here.
      id = 2131363363;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131365851;
      // A view found under this id but of another type fails the implicit cast with
      // ClassCastException, not the missing-view error.
      TextView firstValueText = ViewBindings.findChildViewById(rootView, id);
      if (firstValueText == null) {
        break missingId;
      }

      // The text and the layout of each pair are checked separately, so a missing layout is still
      // reported even when its TextView exists.
      id = 2131365852;
      LinearLayout firstValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstValueLayout == null) {
        break missingId;
      }

      id = 2131365912;
      TextView secondLabelText = ViewBindings.findChildViewById(rootView, id);
      if (secondLabelText == null) {
        break missingId;
      }

      id = 2131365919;
      LinearLayout secondLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLabelLayout == null) {
        break missingId;
      }

      id = 2131366473;
      TextView thirdLabelText = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabelText == null) {
        break missingId;
      }

      id = 2131366474;
      LinearLayout thirdLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabelLayout == null) {
        break missingId;
      }

      id = 2131367101;
      TextView fourthLabelText = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabelText == null) {
        break missingId;
      }

      id = 2131367102;
      LinearLayout fourthLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabelLayout == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so id always equals the view currently being
      // searched for.
      id = 2131367210;
      TextView fifthLabelText = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabelText == null) {
        break missingId;
      }

      id = 2131367211;
      LinearLayout fifthLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabelLayout == null) {
        break missingId;
      }

      id = 2131367418;
      TextView sixthLabelText = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabelText == null) {
        break missingId;
      }

      id = 2131367419;
      LinearLayout sixthLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabelLayout == null) {
        break missingId;
      }

      // A failure this late still discards every earlier result, since nothing is stored until the
      // constructor runs.
      id = 2131368773;
      TextView seventhLabelText = ViewBindings.findChildViewById(rootView, id);
      if (seventhLabelText == null) {
        break missingId;
      }

      id = 2131368774;
      LinearLayout seventhLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhLabelLayout == null) {
        break missingId;
      }

      id = 2131368785;
      TextView eighthLabelText = ViewBindings.findChildViewById(rootView, id);
      if (eighthLabelText == null) {
        break missingId;
      }

      id = 2131368786;
      LinearLayout eighthLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (eighthLabelLayout == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, id is no longer read.
      id = 2131368794;
      TextView ninthValueText = ViewBindings.findChildViewById(rootView, id);
      if (ninthValueText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // but has all children throws ClassCastException here.
      return new BaziArchivesviewLayoutBinding((LinearLayout) rootView, titleText, iconImage,
          firstValueText, firstValueLayout, secondLabelText, secondLabelLayout, thirdLabelText,
          thirdLabelLayout, fourthLabelText, fourthLabelLayout, fifthLabelText, fifthLabelLayout,
          sixthLabelText, sixthLabelLayout, seventhLabelText, seventhLabelLayout, eighthLabelText,
          eighthLabelLayout, ninthValueText);
    }
    // getResourceName turns the failing numeric id into its resource name and throws
    // Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, and the message carries the resource
    // name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
