/*
 * Binds a time and place picker rooted in a NoScrollView that holds six wheels and their
 * container. bind finds the six wheels and the container by id in a fixed order, stops at the
 * first missing one and throws a NullPointerException that names it. On success the root is passed
 * twice, once as rootView and once as scrollView.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.libbase.view.NoScrollView;
import com.talletra.goddess.libbase.view.timepicker.small.SmallWheelView;

/**
 * A view containing a [NoScrollView]
 */
public final class LayoutChoiceTimeView2Binding implements ViewBinding {
  @NonNull
  private final NoScrollView rootView;

  @NonNull
  public final SmallWheelView area;

  @NonNull
  public final SmallWheelView ascendant;

  @NonNull
  public final SmallWheelView birthday;

  @NonNull
  public final SmallWheelView city;

  @NonNull
  public final SmallWheelView country;

  @NonNull
  public final SmallWheelView jieLong;

  @NonNull
  public final LinearLayout wheelContainer;

  @NonNull
  public final NoScrollView scrollView;

  /**
   * Arguments are stored as given; bind passes the same object for rootView and scrollView.
   */
  private LayoutChoiceTimeView2Binding(@NonNull NoScrollView rootView, @NonNull SmallWheelView area,
      @NonNull SmallWheelView ascendant, @NonNull SmallWheelView birthday,
      @NonNull SmallWheelView city, @NonNull SmallWheelView country,
      @NonNull SmallWheelView jieLong, @NonNull LinearLayout wheelContainer,
      @NonNull NoScrollView scrollView) {
    this.rootView = rootView;
    this.area = area;
    this.ascendant = ascendant;
    this.birthday = birthday;
    this.city = city;
    this.country = country;
    this.jieLong = jieLong;
    this.wheelContainer = wheelContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NoScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoiceTimeView2Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this labeled block early, and id then holds the id that was not
    // found.
    missingId: {
      id = R.id.area;
      SmallWheelView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.ascendant;
      SmallWheelView ascendant = ViewBindings.findChildViewById(rootView, id);
      if (ascendant == null) {
        break missingId;
      }

      id = R.id.birthday;
      SmallWheelView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.city;
      SmallWheelView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      // The country field is found under the country_wheel id, so a layout edit must keep that id
      // rather than one named country.
      id = R.id.country_wheel;
      SmallWheelView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.jie_long;
      SmallWheelView jieLong = ViewBindings.findChildViewById(rootView, id);
      if (jieLong == null) {
        break missingId;
      }

      id = R.id.wheel_container;
      LinearLayout wheelContainer = ViewBindings.findChildViewById(rootView, id);
      if (wheelContainer == null) {
        break missingId;
      }

      // the root view is exposed as a field of its own as well
      NoScrollView scrollView = (NoScrollView) rootView;

      // Both root arguments are the same view cast to NoScrollView, so getRoot and scrollView
      // return one object.
      return new LayoutChoiceTimeView2Binding((NoScrollView) rootView, area, ascendant, birthday,
          city, country, jieLong, wheelContainer, scrollView);
    }
    // Turns the failed id back into its resource name for the message; getResourceName throws its
    // own exception if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
