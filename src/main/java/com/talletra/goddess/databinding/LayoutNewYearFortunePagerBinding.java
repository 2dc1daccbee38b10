/*
 * Binds a layout whose root is a DrawerLayout to fifteen named views, including two
 * GlideImageViews, a RecyclerView and a ViewPager2. bind looks up fourteen of them by id in a
 * fixed order and stops at the first one that is absent. The fifteenth, container, is the root
 * itself rather than a child. Only a complete set of views produces an instance, and that instance
 * exposes the same DrawerLayout both through getRoot and as the public container field.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;

public final class LayoutNewYearFortunePagerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final GlideImageView bgimg;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final RecyclerView bottomRv;

  /**
   * Always the same object as rootView, because bind assigns the root to it instead of searching
   * for a child.
   */
  @NonNull
  public final DrawerLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView desc;

  @NonNull
  public final GlideImageView img;

  @NonNull
  public final ImageView moreOper;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView summary;

  @NonNull
  public final LinearLayout tabLl;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final ViewPager2 vp;

  private LayoutNewYearFortunePagerBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageView back, @NonNull GlideImageView bgimg, @NonNull FrameLayout bottom,
      @NonNull RecyclerView bottomRv, @NonNull DrawerLayout container, @NonNull TextView content,
      @NonNull ImageView deleteIv, @NonNull TextView desc, @NonNull GlideImageView img,
      @NonNull ImageView moreOper, @NonNull TextView score, @NonNull TextView summary,
      @NonNull LinearLayout tabLl, @NonNull LinearLayout top, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.back = back;
    this.bgimg = bgimg;
    this.bottom = bottom;
    this.bottomRv = bottomRv;
    this.container = container;
    this.content = content;
    this.deleteIv = deleteIv;
    this.desc = desc;
    this.img = img;
    this.moreOper = moreOper;
    this.score = score;
    this.summary = summary;
    this.tabLl = tabLl;
    this.top = top;
    this.vp = vp;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewYearFortunePagerBinding bind(@NonNull View rootView) {
    // Unassigned at declaration; the first statement in the block sets it, so every break sees a
    // real id.
    int id;
    missingId: {
      // Taken from an R class while the later ids are literals; the lookups treat both alike.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = 2131362412;
      // findChildViewById is generic, so assigning its result to GlideImageView throws
      // ClassCastException if the layout holds a different view class under this id.
      GlideImageView bgimg = ViewBindings.findChildViewById(rootView, id);
      if (bgimg == null) {
        break missingId;
      }

      id = 2131362915;
      FrameLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = 2131363240;
      RecyclerView bottomRv = ViewBindings.findChildViewById(rootView, id);
      if (bottomRv == null) {
        break missingId;
      }

      // Has no lookup and no null check; the root is cast directly, so a root that is not a
      // DrawerLayout fails here with ClassCastException before content is searched.
      DrawerLayout container = (DrawerLayout) rootView;

      id = 2131363894;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131363895;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = 2131364096;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = 2131365385;
      GlideImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = 2131365386;
      ImageView moreOper = ViewBindings.findChildViewById(rootView, id);
      if (moreOper == null) {
        break missingId;
      }

      id = 2131366007;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = 2131366815;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = 2131367162;
      LinearLayout tabLl = ViewBindings.findChildViewById(rootView, id);
      if (tabLl == null) {
        break missingId;
      }

      id = 2131367848;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // This is the last lookup. If vp is the only missing view, every earlier view was already
      // found and is discarded along with the exception.
      id = 2131368637;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Casts the root again and also passes it as container, so the instance holds two references
      // to one view.
      return new LayoutNewYearFortunePagerBinding((DrawerLayout) rootView, back, bgimg, bottom,
          bottomRv, container, content, deleteIv, desc, img, moreOper, score, summary, tabLl, top,
          vp);
    }
    // getResourceName throws Resources.NotFoundException for an id the resources do not know, in
    // which case this message is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
