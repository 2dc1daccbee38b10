/*
 * Connects the personalization setting layout's child views to typed fields, with no data binding
 * variables. bind looks up each required child by id in a fixed order, keeping the id being
 * searched; the first lookup that returns null leaves the labelled block, and that id is turned
 * into its resource name for the exception message. When every lookup succeeds, the root view
 * serves as both the root and containerLayout.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.admobiletop.adsuyi.adapter.baidu.R;

import com.talletra.goddess.libbase.view.switchbutton.CustomTextSwitchButton;

public final class ActivityPersonalizationSettingLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView actionView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final CustomTextSwitchButton switchButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Parameters come in bind's lookup order, not field order, so the call in bind must keep this
   * order.
   */
  private ActivityPersonalizationSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView label, @NonNull CustomTextSwitchButton switchButton,
      @NonNull TextView descView, @NonNull TextView actionView,
      @NonNull LinearLayout containerLayout, @NonNull TextView subtitleView,
      @NonNull TextView valueView, @NonNull TextView titleView) {
    this.rootLayout = rootView;
    this.actionView = actionView;
    this.containerLayout = containerLayout;
    this.descView = descView;
    this.label = label;
    this.subtitleView = subtitleView;
    this.switchButton = switchButton;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPersonalizationSettingLayoutBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so that a missing one can be reported
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path
    // below.
    missingId: {
      id = 2131361932;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131361933;
      CustomTextSwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = 2131366347;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so rootView must be a LinearLayout or a
      // ClassCastException is thrown.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = 2131367342;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131367343;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityPersonalizationSettingLayoutBinding((LinearLayout) rootView, label,
          switchButton, descView, actionView, containerLayout, subtitleView, valueView, titleView);
    }
    // Example: if the switch button lookup fails, id still holds that view's id, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
