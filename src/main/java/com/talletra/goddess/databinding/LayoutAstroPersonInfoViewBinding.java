/*
 * Data binding class of the layout layout_astro_person_info_view: the archive card's views, under the names
 * AstroSingleActivity uses; the layout declares no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * LayoutAstroPersonInfoViewBindingImpl that matches the root tag.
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

public abstract class LayoutAstroPersonInfoViewBinding extends ViewDataBinding {
  /**
   * Seven of the nine fields are TextViews; the remaining two are a plain View and an ImageView.
   */
  @NonNull
  public final android.widget.TextView archivesInfoSexText;

  @NonNull
  public final android.widget.TextView archivesInfoDatetimeText;

  @NonNull
  public final android.widget.TextView archivesInfoTimezoneText;

  /**
   * archivesInfoBirthlocHint and archivesInfoBirthlocText are separate TextViews, each passed in
   * and stored on its own.
   */
  @NonNull
  public final android.widget.TextView archivesInfoBirthlocHint;

  @NonNull
  public final android.widget.TextView archivesInfoBirthlocText;

  @NonNull
  public final android.widget.TextView archivesInfoLonlatText;

  @NonNull
  public final android.widget.TextView archivesInfoLivelocText;

  /**
   * archivesInfoOtherinfo is typed as a plain View, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final android.view.View archivesInfoOtherinfo;

  /**
   * archivesInfoEdit is the only ImageView in this binding.
   */
  @NonNull
  public final android.widget.ImageView archivesInfoEdit;

  /**
   * The nine arguments are stored in the order they are declared, and the subclass must pass them
   * in that order. Seven consecutive TextView parameters mean two swapped text views still
   * compile; for example, exchanging the date-time and time-zone arguments would silently swap
   * which view each name holds.
   */
  protected LayoutAstroPersonInfoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.TextView archivesInfoSexText,
      android.widget.TextView archivesInfoDatetimeText,
      android.widget.TextView archivesInfoTimezoneText,
      android.widget.TextView archivesInfoBirthlocHint,
      android.widget.TextView archivesInfoBirthlocText,
      android.widget.TextView archivesInfoLonlatText,
      android.widget.TextView archivesInfoLivelocText,
      android.view.View archivesInfoOtherinfo,
      android.widget.ImageView archivesInfoEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archivesInfoSexText = archivesInfoSexText;
    this.archivesInfoDatetimeText = archivesInfoDatetimeText;
    this.archivesInfoTimezoneText = archivesInfoTimezoneText;
    this.archivesInfoBirthlocHint = archivesInfoBirthlocHint;
    this.archivesInfoBirthlocText = archivesInfoBirthlocText;
    this.archivesInfoLonlatText = archivesInfoLonlatText;
    this.archivesInfoLivelocText = archivesInfoLivelocText;
    this.archivesInfoOtherinfo = archivesInfoOtherinfo;
    this.archivesInfoEdit = archivesInfoEdit;
  }

  @NonNull
  public static LayoutAstroPersonInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAstroPersonInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the card to root; false uses root only for layout parameters. Returns
    // the binding of the inflated root.
    return ViewDataBinding.<LayoutAstroPersonInfoViewBinding>inflateInternal(inflater,
        R.layout.layout_astro_person_info_view, root, attachToRoot,
        component);
  }

  @NonNull
  public static LayoutAstroPersonInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the card without a parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAstroPersonInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without layout parameters from a container.
    return ViewDataBinding.<LayoutAstroPersonInfoViewBinding>inflateInternal(inflater,
        R.layout.layout_astro_person_info_view, null, false,
        component);
  }

  public static LayoutAstroPersonInfoViewBinding bind(@NonNull View view) {
    // Binds a card view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAstroPersonInfoViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the view must be the root of
    // layout_astro_person_info_view.
    return (LayoutAstroPersonInfoViewBinding) ViewDataBinding.bind(component, view,
        R.layout.layout_astro_person_info_view);
  }
}
