/*
 * Wraps an already inflated view tree for the astrology chart screen and exposes its descendants
 * as typed final fields, so callers do not repeat findViewById lookups. The only entry point is
 * the static bind method: it looks up every child by resource id in a fixed order, stops at the
 * first required id that is not found, and otherwise passes all the views to the private
 * constructor. Two views may be absent and are stored as nullable; every other field is guaranteed
 * non-null once bind returns. The instance keeps references only and never changes them after
 * construction.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.ui.astrolable.view.CustomDoubleAstroView;
import com.talletra.goddess.ui.astrolable.view.CustomFirdariaAstroView;
import com.talletra.goddess.ui.astrolable.view.CustomProfectionAstroView;
import com.talletra.goddess.ui.astrolable.view.CustomSingleAstroView;
import com.youth.banner.Banner;

/**
 * Instances exist only through bind, so an object of this class always means the required lookups
 * all succeeded against the same root.
 */
public final class FragmentAstroViewLayoutBinding implements ViewBinding {
  /**
   * Kept as a plain View rather than a specific layout class, so bind never casts the root and
   * getRoot hands back exactly the view that was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View view2;

  /**
   * Nullable because bind stores whatever the lookup returns without checking it, so any code
   * using this field must test for null first.
   */
  @Nullable
  public final View nullableView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final View view3;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final View view4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final CustomSingleAstroView singleAstroView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Refers to the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final CustomDoubleAstroView doubleAstroView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final CustomFirdariaAstroView firdariaAstroView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final Button button2;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final CustomProfectionAstroView profectionAstroView;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Button button3;

  /**
   * Like nullableView, this may be null when the layout has no view with its id, and callers must
   * check before use.
   */
  @Nullable
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View view6;

  /**
   * Only assigns fields and does no checking; the non-null guarantees for the fields come entirely
   * from the checks in bind.
   */
  private FragmentAstroViewLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView, @NonNull View view, @NonNull TextView textView2,
      @NonNull Group group, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull ImageView imageView, @NonNull View view2, @Nullable View nullableView,
      @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView imageView2, @NonNull View view3, @NonNull LinearLayout linearLayout3,
      @NonNull ImageView imageView3, @NonNull TextView textView5, @NonNull ImageView imageView4,
      @NonNull View view4, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull CustomSingleAstroView singleAstroView, @NonNull Banner banner,
      @NonNull LinearLayout linearLayout4, @NonNull Group group2, @NonNull Group group3,
      @NonNull ImageView imageView5, @NonNull Button button,
      @NonNull ConstraintLayout constraintLayout3, @NonNull View view5,
      @NonNull CustomDoubleAstroView doubleAstroView, @NonNull TextView textView8,
      @NonNull CustomFirdariaAstroView firdariaAstroView, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull Button button2, @NonNull LinearLayout linearLayout5,
      @NonNull CustomProfectionAstroView profectionAstroView, @NonNull TextView textView9,
      @NonNull Button button3, @Nullable RelativeLayout relativeLayout,
      @NonNull View view6) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.view = view;
    this.textView2 = textView2;
    this.group = group;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.imageView = imageView;
    this.view2 = view2;
    this.nullableView = nullableView;
    this.linearLayout2 = linearLayout2;
    this.constraintLayout2 = constraintLayout2;
    this.imageView2 = imageView2;
    this.view3 = view3;
    this.linearLayout3 = linearLayout3;
    this.imageView3 = imageView3;
    this.textView5 = textView5;
    this.imageView4 = imageView4;
    this.view4 = view4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.singleAstroView = singleAstroView;
    this.banner = banner;
    this.linearLayout4 = linearLayout4;
    this.group2 = group2;
    this.group3 = group3;
    this.imageView5 = imageView5;
    this.button = button;
    this.constraintLayout3 = constraintLayout3;
    this.view5 = view5;
    this.doubleAstroView = doubleAstroView;
    this.textView8 = textView8;
    this.firdariaAstroView = firdariaAstroView;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.button2 = button2;
    this.linearLayout5 = linearLayout5;
    this.profectionAstroView = profectionAstroView;
    this.textView9 = textView9;
    this.button3 = button3;
    this.relativeLayout = relativeLayout;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException instead of returning null, so a caller never receives a partly
   * bound object; a failed lookup of a custom chart view with a mismatched class would instead
   * fail with ClassCastException at the assignment.
   */
  @NonNull
  public static FragmentAstroViewLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent required lookup, so the code after the labeled block can
    // name the view that was missing.
    int id;
    // Each break leaves this block and skips the return, landing on the throw below with id still
    // set to the id that failed.
    missingId: {
      // Lookups run in this exact order, so when several required views are absent only the first
      // one in this sequence is reported.
      id = 2131362222;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131362224;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131362225;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131362226;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = 2131362227;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131362228;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = 2131362215;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131362231;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131362233;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362234;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Optional view; may be absent, so it is not checked
      View nullableView = ViewBindings.findChildViewById(rootView, 2131362235);

      // The optional lookup just above does not set id, which is harmless because it is never
      // followed by a break; any new required lookup must assign id before its null check or the
      // error would name the wrong view.
      id = 2131362241;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131362242;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = 2131362244;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131362245;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = 2131362246;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = 2131362247;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131362250;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131362252;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131362255;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = 2131362256;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131362257;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to the declared type on assignment; if
      // the view under this id has another class, this throws ClassCastException rather than
      // taking the null path.
      id = 2131362220;
      CustomSingleAstroView singleAstroView = ViewBindings.findChildViewById(rootView, id);
      if (singleAstroView == null) {
        break missingId;
      }

      id = 2131362318;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131362319;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = 2131362418;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = 2131362439;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = 2131362518;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = 2131362665;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362775;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // No lookup is done here, so this step can never send control to the missing-id path.
      View view5 = rootView;

      id = 2131362894;
      CustomDoubleAstroView doubleAstroView = ViewBindings.findChildViewById(rootView, id);
      if (doubleAstroView == null) {
        break missingId;
      }

      id = 2131363376;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131363559;
      CustomFirdariaAstroView firdariaAstroView = ViewBindings.findChildViewById(rootView, id);
      if (firdariaAstroView == null) {
        break missingId;
      }

      id = 2131364445;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = 2131364551;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = 2131365330;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = 2131365524;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = 2131366444;
      CustomProfectionAstroView profectionAstroView = ViewBindings.findChildViewById(rootView, id);
      if (profectionAstroView == null) {
        break missingId;
      }

      id = 2131366791;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131366817;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // Optional view; may be absent, so it is not checked
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, 2131366826);

      // This is the last required check; getting past it means every non-null field of the new
      // instance is set.
      id = 2131368591;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Many parameters share a type such as View, TextView or ImageView, so swapping two
      // arguments would still compile but bind the wrong views; the order must match the
      // constructor exactly.
      return new FragmentAstroViewLayoutBinding(rootView, constraintLayout, linearLayout, textView,
          view, textView2, group, textView3, textView4, imageView, view2, nullableView, linearLayout2,
          constraintLayout2, imageView2, view3, linearLayout3, imageView3, textView5, imageView4,
          view4, textView6, textView7, singleAstroView, banner, linearLayout4, group2, group3,
          imageView5, button, constraintLayout3, view5, doubleAstroView, textView8, firdariaAstroView,
          imageView6, imageView7, button2, linearLayout5, profectionAstroView, textView9, button3,
          relativeLayout, view6);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name, so the message identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
