/*
 * Declares the abstract data binding base for a location picker layout. It holds the layout's edit
 * fields, labels, row containers, scroll view and three wheels as final public fields. The edit
 * fields use the CustomEditText from the view package. The class offers no static bind or inflate
 * method, so, being abstract, it is only instantiated through a subclass constructor.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.libbase.view.NoScrollView;
import com.talletra.goddess.libbase.view.timepicker.small.SmallWheelView;
import com.talletra.goddess.view.CustomEditText;

public abstract class LayoutChoiceLocationViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText country;

  @NonNull
  public final CustomEditText countryCode;

  @NonNull
  public final TextView district;

  @NonNull
  public final LinearLayout districtLayout;

  @NonNull
  public final CustomEditText editText;

  @NonNull
  public final CustomEditText latlon;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final LinearLayout longitudeLayout;

  @NonNull
  public final NoScrollView scrollView;

  @NonNull
  public final SmallWheelView wheelOne;

  @NonNull
  public final SmallWheelView wheelTwo;

  @NonNull
  public final SmallWheelView wheelView;

  /**
   * Stores each view argument in the field of the same name as given. _localFieldCount goes up to
   * ViewDataBinding so it knows how many observable fields the subclass tracks.
   */
  protected LayoutChoiceLocationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText country, CustomEditText countryCode, TextView district,
      LinearLayout districtLayout, CustomEditText editText, CustomEditText latlon,
      TextView longitude, LinearLayout longitudeLayout, NoScrollView scrollView,
      SmallWheelView wheelOne, SmallWheelView wheelTwo, SmallWheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.country = country;
    this.countryCode = countryCode;
    this.district = district;
    this.districtLayout = districtLayout;
    this.editText = editText;
    this.latlon = latlon;
    this.longitude = longitude;
    this.longitudeLayout = longitudeLayout;
    this.scrollView = scrollView;
    this.wheelOne = wheelOne;
    this.wheelTwo = wheelTwo;
    this.wheelView = wheelView;
  }
}
