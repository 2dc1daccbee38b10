/*
 * Declares the abstract data binding base for a location picker layout. It keeps the layout's edit
 * fields, labels, row containers, scroll view and three wheels as final public fields, which the
 * constructor fills. The static bind methods pass the view, a binding component and the layout id
 * to ViewDataBinding.bind, which creates the generated subclass; the result comes back cast to
 * this type.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.libbase.view.NoScrollView;
import com.talletra.goddess.libbase.view.timepicker.small.SmallWheelView;
import com.talletra.goddess.mvvm.view.CustomEditText;

public abstract class LayoutChoiceLocationView1Binding extends ViewDataBinding {
  @NonNull
  public final CustomEditText thirdEditText;

  @NonNull
  public final CustomEditText fourthEditText;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final CustomEditText firstEditText;

  @NonNull
  public final CustomEditText secondEditText;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final NoScrollView scrollView;

  @NonNull
  public final SmallWheelView wheelOne;

  @NonNull
  public final SmallWheelView wheelTwo;

  @NonNull
  public final SmallWheelView wheelView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. Each
   * view argument is stored as given, with no null check.
   */
  protected LayoutChoiceLocationView1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText thirdEditText, CustomEditText fourthEditText, TextView secondLabel,
      LinearLayout firstContainer, CustomEditText firstEditText, CustomEditText secondEditText,
      TextView firstLabel, LinearLayout secondContainer, NoScrollView scrollView,
      SmallWheelView wheelOne, SmallWheelView wheelTwo, SmallWheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thirdEditText = thirdEditText;
    this.fourthEditText = fourthEditText;
    this.secondLabel = secondLabel;
    this.firstContainer = firstContainer;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.firstLabel = firstLabel;
    this.secondContainer = secondContainer;
    this.scrollView = scrollView;
    this.wheelOne = wheelOne;
    this.wheelTwo = wheelTwo;
    this.wheelView = wheelView;
  }

  public static LayoutChoiceLocationView1Binding bind(@NonNull View view) {
    // Delegates to the two-argument form, passing the default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChoiceLocationView1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that layout_choice_location_view1 is bound by a subclass of this class;
    // the layout id chooses which binding is created.
    return (LayoutChoiceLocationView1Binding)bind(component, view, R.layout.layout_choice_location_view1);
  }
}
