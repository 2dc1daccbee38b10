/*
 * Data binding class of the layout fragment_fortune_share_child_layout_3: the poster views the share page fills, looked up by id; the layout declares no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * FragmentFortuneShareChildLayout3BindingImpl that matches the root tag.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.R;

/**
 * All fifteen view fields are found once in the constructor and never reassigned. The binding
 * stays tied to the tree it was created for.
 */
public abstract class FragmentFortuneShareChildLayout3Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bannerImage;

  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView photoImage;

  @NonNull
  public final android.widget.TextView dailyFortuneTitle;

  @NonNull
  public final android.widget.TextView dailyFortuneDate;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.RatingBar ratingBar;

  @NonNull
  public final android.widget.TextView extraText;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView shouldText;

  @NonNull
  public final android.widget.TextView avoidText;

  @NonNull
  public final android.widget.TextView fortuneGoddessContent;

  @NonNull
  public final android.widget.TextView clickEdit;

  @NonNull
  public final android.widget.LinearLayout dailyFortuneChartLayout;

  @NonNull
  public final android.widget.LinearLayout leftLayout;

  @NonNull
  public final android.widget.LinearLayout footerLayout;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field table from it. Every
   * lookup searches the whole tree under _root, and findViewById yields null for an id this layout
   * lacks. Each field is independent, so their order does not matter.
   */
  protected FragmentFortuneShareChildLayout3Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = _root.findViewById(R.id.bannerImage);
    this.photoImage = _root.findViewById(R.id.photoImage);
    this.dailyFortuneTitle = _root.findViewById(R.id.dailyFortuneTitle);
    this.dailyFortuneDate = _root.findViewById(R.id.dailyFortuneDate);
    this.subtitleText = _root.findViewById(R.id.subtitleText);
    this.ratingBar = _root.findViewById(R.id.ratingBar);
    this.extraText = _root.findViewById(R.id.extraText);
    this.nameText = _root.findViewById(R.id.nameText);
    this.shouldText = _root.findViewById(R.id.shouldText);
    this.avoidText = _root.findViewById(R.id.avoidText);
    this.fortuneGoddessContent = _root.findViewById(R.id.fortuneGoddessContent);
    this.clickEdit = _root.findViewById(R.id.clickEdit);
    this.dailyFortuneChartLayout = _root.findViewById(R.id.dailyFortuneChartLayout);
    this.leftLayout = _root.findViewById(R.id.leftLayout);
    this.footerLayout = _root.findViewById(R.id.footerLayout);
  }

  @NonNull
  public static FragmentFortuneShareChildLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFortuneShareChildLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true. It
    // returns the binding the mapper makes for this layout, typed by the generic argument.
    return ViewDataBinding.<FragmentFortuneShareChildLayout3Binding>inflateInternal(inflater,
        R.layout.fragment_fortune_share_child_layout_3, root, attachToRoot,
        component);
  }

  @NonNull
  public static FragmentFortuneShareChildLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFortuneShareChildLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout attributes with no container to build params from.
    // The view gets params only when the caller adds it somewhere.
    return ViewDataBinding.<FragmentFortuneShareChildLayout3Binding>inflateInternal(inflater,
        R.layout.fragment_fortune_share_child_layout_3, null, false,
        component);
  }

  /**
   * For a view already inflated from this layout without a binding; its views are then looked up
   * from that root.
   */
  public static FragmentFortuneShareChildLayout3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFortuneShareChildLayout3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind has the mapper create the binding for this layout id and the view's
    // tag. The cast depends on the mapper mapping this layout to a subclass of this class.
    return (FragmentFortuneShareChildLayout3Binding) ViewDataBinding.bind(component, view,
        R.layout.fragment_fortune_share_child_layout_3);
  }
}
