/*
 * Data binding class of the layout activity_custom_question_layout: the views that ActivityCustomQuestionLayoutBindingImpl binds, each under the name its
 * callers use, and the variables it declares. inflate and bind go through ViewDataBinding, which asks the
 * app's DataBinderMapperImpl for the ActivityCustomQuestionLayoutBindingImpl that matches the root tag.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.image.GlideImageView;

/**
 * Abstract: the Impl subclass finds the views and passes them to the protected constructor, so
 * every field is set once there and none is looked up by this class.
 */
public abstract class ActivityCustomQuestionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView id7f0a04c1;

  @NonNull
  public final LinearLayout id7f0a0533;

  @NonNull
  public final RelativeLayout id7f0a062a;

  @NonNull
  public final TextView wordCountText;

  @NonNull
  public final EditText questionEdit;

  @NonNull
  public final TextView id7f0a0f8a;

  /**
   * firstAvatar and secondAvatar are typed GlideImageView rather than plain ImageView, so the
   * views passed for them must be of that class or a subclass.
   */
  @NonNull
  public final GlideImageView firstAvatar;

  @NonNull
  public final RelativeLayout firstArchivesLayout;

  @NonNull
  public final TextView firstBirthTimeText;

  @NonNull
  public final TextView firstBirthPlaceText;

  @NonNull
  public final TextView firstNameText;

  @NonNull
  public final RelativeLayout id7f0a1015;

  @NonNull
  public final GlideImageView secondAvatar;

  @NonNull
  public final RelativeLayout secondArchivesLayout;

  @NonNull
  public final TextView secondBirthTimeText;

  @NonNull
  public final ImageView id7f0a1106;

  @NonNull
  public final TextView secondBirthPlaceText;

  @NonNull
  public final LinearLayout secondArchivesInfoLayout;

  @NonNull
  public final TextView secondNameText;

  @NonNull
  public final RelativeLayout addSecondArchivesLayout;

  @NonNull
  public final RelativeLayout id7f0a110b;

  @NonNull
  public final TextView id7f0a11fb;

  /**
   * Held as a LayoutBaseToolbarViewBinding rather than a View, so the toolbar's own views are
   * reached through that binding's fields.
   */
  @NonNull
  public final LayoutBaseToolbarViewBinding toolbar;

  /**
   * Arguments are assigned by position; many share a type, such as the several TextView and
   * RelativeLayout parameters, so a caller that swaps two of them still compiles and ties each
   * field to the wrong view.
   */
  protected ActivityCustomQuestionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton,
      TextView id7f0a04c1,
      LinearLayout id7f0a0533,
      RelativeLayout id7f0a062a,
      TextView wordCountText,
      EditText questionEdit,
      TextView id7f0a0f8a,
      GlideImageView firstAvatar,
      RelativeLayout firstArchivesLayout,
      TextView firstBirthTimeText,
      TextView firstBirthPlaceText,
      TextView firstNameText,
      RelativeLayout id7f0a1015,
      GlideImageView secondAvatar,
      RelativeLayout secondArchivesLayout,
      TextView secondBirthTimeText,
      ImageView id7f0a1106,
      TextView secondBirthPlaceText,
      LinearLayout secondArchivesInfoLayout,
      TextView secondNameText,
      RelativeLayout addSecondArchivesLayout,
      RelativeLayout id7f0a110b,
      TextView id7f0a11fb,
      LayoutBaseToolbarViewBinding toolbar) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed local
    // fields from it; the view fields below are set only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.id7f0a04c1 = id7f0a04c1;
    this.id7f0a0533 = id7f0a0533;
    this.id7f0a062a = id7f0a062a;
    this.wordCountText = wordCountText;
    this.questionEdit = questionEdit;
    this.id7f0a0f8a = id7f0a0f8a;
    this.firstAvatar = firstAvatar;
    this.firstArchivesLayout = firstArchivesLayout;
    this.firstBirthTimeText = firstBirthTimeText;
    this.firstBirthPlaceText = firstBirthPlaceText;
    this.firstNameText = firstNameText;
    this.id7f0a1015 = id7f0a1015;
    this.secondAvatar = secondAvatar;
    this.secondArchivesLayout = secondArchivesLayout;
    this.secondBirthTimeText = secondBirthTimeText;
    this.id7f0a1106 = id7f0a1106;
    this.secondBirthPlaceText = secondBirthPlaceText;
    this.secondArchivesInfoLayout = secondArchivesInfoLayout;
    this.secondNameText = secondNameText;
    this.addSecondArchivesLayout = addSecondArchivesLayout;
    this.id7f0a110b = id7f0a110b;
    this.id7f0a11fb = id7f0a11fb;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true and a non-null root the inflated tree is added to root; with root null,
   * attachToRoot has no effect.
   */
  @NonNull
  public static ActivityCustomQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app set one with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout activity_custom_question_layout through
    // DataBindingUtil, so the object returned is the binding produced for that layout.
    return ViewDataBinding.<ActivityCustomQuestionLayoutBinding>inflateInternal(inflater, R.layout.activity_custom_question_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as the four-argument form with no parent and no attachment, reached through the
    // two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater creates no LayoutParams for the root, so the root's
    // layout_width and layout_height attributes are not applied at inflation.
    return ViewDataBinding.<ActivityCustomQuestionLayoutBinding>inflateInternal(inflater, R.layout.activity_custom_question_layout, null, false, component);
  }

  public static ActivityCustomQuestionLayoutBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomQuestionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed to activity_custom_question_layout; the result comes back as a
    // ViewDataBinding and is narrowed to this class by the cast.
    return (ActivityCustomQuestionLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_custom_question_layout);
  }
}
