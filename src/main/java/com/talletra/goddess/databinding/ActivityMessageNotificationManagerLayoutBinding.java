/*
 * Declares the typed views of a layout with two notice rows, a private section and an included
 * toolbar, plus a bindable MessageNotificationManagerViewModel slot. A concrete subclass resolves
 * the views and passes them up through the protected constructor. It also implements setViewModel
 * so that assigning the model marks the binding dirty and schedules a rebind of the text fields.
 * The toolbar is held as its own nested LayoutBaseToolbarViewBinding, not as a plain view.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talletra.goddess.libbase.view.switchbutton.CustomTextSwitchButton;
import com.talletra.goddess.ui.mine.kotlin.vm.MessageNotificationManagerViewModel;

public abstract class ActivityMessageNotificationManagerLayoutBinding extends ViewDataBinding {
  @Bindable
  protected MessageNotificationManagerViewModel viewModel;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView privateRecyclerView;

  @NonNull
  public final TextView briefText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RelativeLayout secondNoticeLayout;

  @NonNull
  public final TextView secondNoticeName;

  /**
   * The two switch views get no values from the subclass's expressions; only the name, tip and
   * title text views are bound.
   */
  @NonNull
  public final CustomTextSwitchButton secondNoticeSwitch;

  @NonNull
  public final TextView secondNoticeTip;

  @NonNull
  public final LinearLayout secondNoticeTextLayout;

  @NonNull
  public final RelativeLayout firstNoticeLayout;

  @NonNull
  public final TextView firstNoticeName;

  @NonNull
  public final CustomTextSwitchButton firstNoticeSwitch;

  @NonNull
  public final TextView firstNoticeTip;

  @NonNull
  public final LinearLayout firstNoticeTextLayout;

  @NonNull
  public final TextView pushTitle;

  @NonNull
  public final RelativeLayout privateLayout;

  @NonNull
  public final TextView privateTitle;

  /**
   * Nested binding for the included toolbar layout. The subclass forwards invalidation, pending
   * checks, lifecycle owner and executeBindings to it.
   */
  @NonNull
  public final LayoutBaseToolbarViewBinding toolbarView;

  /**
   * Protected. The subclass passes 2 as _localFieldCount: one slot for the toolbar binding and one
   * for the model's LiveData.
   */
  protected ActivityMessageNotificationManagerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIcon, View line1, View line2,
      LinearLayout contentLayout, RecyclerView privateRecyclerView, TextView briefText,
      TextView statusText, RelativeLayout headerLayout, TextView headerText,
      RelativeLayout secondNoticeLayout, TextView secondNoticeName,
      CustomTextSwitchButton secondNoticeSwitch, TextView secondNoticeTip,
      LinearLayout secondNoticeTextLayout, RelativeLayout firstNoticeLayout,
      TextView firstNoticeName, CustomTextSwitchButton firstNoticeSwitch, TextView firstNoticeTip,
      LinearLayout firstNoticeTextLayout, TextView pushTitle, RelativeLayout privateLayout,
      TextView privateTitle, LayoutBaseToolbarViewBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.contentLayout = contentLayout;
    this.privateRecyclerView = privateRecyclerView;
    this.briefText = briefText;
    this.statusText = statusText;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.secondNoticeLayout = secondNoticeLayout;
    this.secondNoticeName = secondNoticeName;
    this.secondNoticeSwitch = secondNoticeSwitch;
    this.secondNoticeTip = secondNoticeTip;
    this.secondNoticeTextLayout = secondNoticeTextLayout;
    this.firstNoticeLayout = firstNoticeLayout;
    this.firstNoticeName = firstNoticeName;
    this.firstNoticeSwitch = firstNoticeSwitch;
    this.firstNoticeTip = firstNoticeTip;
    this.firstNoticeTextLayout = firstNoticeTextLayout;
    this.pushTitle = pushTitle;
    this.privateLayout = privateLayout;
    this.privateTitle = privateTitle;
    this.toolbarView = toolbarView;
  }

  /**
   * Implemented by the subclass, which stores the model, sets its dirty bit and requests a rebind.
   * Passing null leads to every bound text being set to null on the next pass.
   */
  public abstract void setViewModel(@Nullable MessageNotificationManagerViewModel viewModel);
}
