/*
 * Binds MinePlaceOrderActivity's @BindView fields from its layout and wires its @OnClick methods
 * to debounced click listeners, as ButterKnife.bind(activity) asks; unbind clears both and refuses
 * to run twice.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.talletra.goddess.libbase.view.image.GlideImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder: the constructor fills the target's view fields and attaches click
 * listeners, and unbind undoes both. A MinePlaceOrderActivity should be given exactly one live
 * instance at a time, because a second constructor call replaces the fields and listeners again on
 * the same views.
 */
public class MinePlaceOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as the marker that bindings
   * were already cleared.
   */
  private MinePlaceOrderActivity target;

  /**
   * Each viewNNN field keeps a view that got a click listener, named by the id it was looked up
   * with, so unbind can detach that listener; it is not read anywhere else.
   */
  private View view2131361887;
  private View view2131361888;
  private View view2131361889;
  private View view2131361890;
  private View view2131361891;
  /**
   * These three views are also bound as the fields acmap_unlock_type_choice6, unlock_type_choice3
   * and unlock_type_choice4, since the constructor looks them up with the same ids.
   */
  private View view2131368463;
  private View view2131368461;
  private View view2131368462;
  /**
   * Same id as the coupon_price field, so the clickable view and the field are the same TextView.
   */
  private View view2131362941;
  /**
   * Same id as order_start_time_text, not order_start_time: only the inner text view receives
   * onOrderStartTimeClick.
   */
  private View view2131366125;
  /**
   * This view and view2131364075 are not assigned to any field on the target; they are looked up
   * only to attach onAddLineClick and onBackClick.
   */
  private View view2131362100;
  private View view2131364075;
  /**
   * Same ids as archives1_switch and archives2_switch, so those fields are also the click targets
   * for the switch handlers.
   */
  private View view2131362078;
  private View view2131362086;
  /**
   * Same id as custom_report_edit, the ImageView that gets onEditClick.
   */
  private View view2131363011;

  /**
   * Must run on the main thread, because it reads views and sets listeners on them.
   */
  @UiThread
  public MinePlaceOrderActivity_ViewBinding(final MinePlaceOrderActivity target, View source) {
    this.target = target;

    // One local is reused for every view that gets a listener, and each result is also copied into
    // its viewNNN field.
    View view;
    // Fields are assigned directly on target, so they must not be private in
    // MinePlaceOrderActivity; the declared class, such as View here or RelativeLayout below, is
    // what the layout must provide for that id.
    target.view_below_header_layout = Utils.findRequiredViewAsType(source, 2131368610, "field 'view_below_header_layout'", View.class);
    target.aq_layout = Utils.findRequiredViewAsType(source, 2131362056, "field 'aq_layout'", RelativeLayout.class);
    target.aq_title = Utils.findRequiredViewAsType(source, 2131362057, "field 'aq_title'", TextView.class);
    target.aq_content = Utils.findRequiredViewAsType(source, 2131362055, "field 'aq_content'", TextView.class);
    target.rect_birth_time = Utils.findRequiredViewAsType(source, 2131366584, "field 'rect_birth_time'", TextView.class);
    target.rect_time_range = Utils.findRequiredViewAsType(source, 2131366589, "field 'rect_time_range'", TextView.class);
    target.rectification_event_recyclerView = Utils.findRequiredViewAsType(source, 2131366598, "field 'rectification_event_recyclerView'", RecyclerView.class);
    target.good_rectification_content = Utils.findRequiredViewAsType(source, 2131363830, "field 'good_rectification_content'", RelativeLayout.class);
    target.archives1_info_layout = Utils.findRequiredViewAsType(source, 2131362076, "field 'archives1_info_layout'", ConstraintLayout.class);
    // Found again near the end of the constructor as the onSwitchArchive1Click target; both
    // lookups return the same view.
    target.archives1_switch = Utils.findRequiredViewAsType(source, 2131362078, "field 'archives1_switch'", TextView.class);
    target.archives1_avatar = Utils.findRequiredViewAsType(source, 2131362075, "field 'archives1_avatar'", GlideImageView.class);
    target.archives1_name = Utils.findRequiredViewAsType(source, 2131362077, "field 'archives1_name'", TextView.class);
    target.archives1_time = Utils.findRequiredViewAsType(source, 2131362079, "field 'archives1_time'", TextView.class);
    target.archives1_address = Utils.findRequiredViewAsType(source, 2131362074, "field 'archives1_address'", TextView.class);
    target.archives2_info_layout = Utils.findRequiredViewAsType(source, 2131362084, "field 'archives2_info_layout'", ConstraintLayout.class);
    target.archives2_switch = Utils.findRequiredViewAsType(source, 2131362086, "field 'archives2_switch'", TextView.class);
    target.archives2_avatar = Utils.findRequiredViewAsType(source, 2131362083, "field 'archives2_avatar'", GlideImageView.class);
    target.archives2_name = Utils.findRequiredViewAsType(source, 2131362085, "field 'archives2_name'", TextView.class);
    target.archives2_time = Utils.findRequiredViewAsType(source, 2131362087, "field 'archives2_time'", TextView.class);
    target.archives2_address = Utils.findRequiredViewAsType(source, 2131362082, "field 'archives2_address'", TextView.class);
    target.good_select_content = Utils.findRequiredViewAsType(source, 2131363831, "field 'good_select_content'", RelativeLayout.class);
    target.order_start_time = Utils.findRequiredViewAsType(source, 2131366124, "field 'order_start_time'", RelativeLayout.class);
    // Also the onOrderStartTimeClick target, while order_start_time on the line above is the
    // surrounding RelativeLayout that gets no listener.
    target.order_start_time_text = Utils.findRequiredViewAsType(source, 2131366125, "field 'order_start_time_text'", TextView.class);
    target.horizontal_recyclerView = Utils.findRequiredViewAsType(source, 2131364004, "field 'horizontal_recyclerView'", RecyclerView.class);
    target.vipTip = Utils.findRequiredViewAsType(source, 2131368639, "field 'vipTip'", GlideImageView.class);
    target.now_relation_layout = Utils.findRequiredViewAsType(source, 2131366010, "field 'now_relation_layout'", RelativeLayout.class);
    target.now_relation = Utils.findRequiredViewAsType(source, 2131366009, "field 'now_relation'", TextView.class);
    target.good_natal_predict = Utils.findRequiredViewAsType(source, 2131363824, "field 'good_natal_predict'", LinearLayout.class);
    target.natal_predict_recyclerView = Utils.findRequiredViewAsType(source, 2131365926, "field 'natal_predict_recyclerView'", RecyclerView.class);
    target.order_good_icon = Utils.findRequiredViewAsType(source, 2131366063, "field 'order_good_icon'", GlideImageView.class);
    target.order_good_name = Utils.findRequiredViewAsType(source, 2131366066, "field 'order_good_name'", TextView.class);
    target.order_good_intro = Utils.findRequiredViewAsType(source, 2131366064, "field 'order_good_intro'", TextView.class);
    target.custom_report_layout = Utils.findRequiredViewAsType(source, 2131363012, "field 'custom_report_layout'", RelativeLayout.class);
    target.custom_report_edit = Utils.findRequiredViewAsType(source, 2131363011, "field 'custom_report_edit'", ImageView.class);
    target.custom_report_title = Utils.findRequiredViewAsType(source, 2131363013, "field 'custom_report_title'", TextView.class);
    target.custom_report_content = Utils.findRequiredViewAsType(source, 2131363010, "field 'custom_report_content'", TextView.class);
    target.good_acgmap_content = Utils.findRequiredViewAsType(source, 2131363795, "field 'good_acgmap_content'", LinearLayout.class);
    // Choices 1 to 6 are fields and also click targets: choices 1 to 5 call onChoice1Click through
    // onChoice5Click, and choice 6 calls onChoice6Click.
    target.acmap_unlock_type_choice1 = Utils.findRequiredViewAsType(source, 2131361887, "field 'acmap_unlock_type_choice1'", TextView.class);
    target.acmap_unlock_type_choice2 = Utils.findRequiredViewAsType(source, 2131361888, "field 'acmap_unlock_type_choice2'", TextView.class);
    target.acmap_unlock_type_choice3 = Utils.findRequiredViewAsType(source, 2131361889, "field 'acmap_unlock_type_choice3'", TextView.class);
    target.acmap_unlock_type_choice4 = Utils.findRequiredViewAsType(source, 2131361890, "field 'acmap_unlock_type_choice4'", TextView.class);
    target.acmap_unlock_type_choice5 = Utils.findRequiredViewAsType(source, 2131361891, "field 'acmap_unlock_type_choice5'", TextView.class);
    target.acmap_unlock_type_choice6 = Utils.findRequiredViewAsType(source, 2131368463, "field 'acmap_unlock_type_choice6'", TextView.class);
    target.acgmap_package_price_intro = Utils.findRequiredViewAsType(source, 2131361886, "field 'acgmap_package_price_intro'", TextView.class);
    target.unlock_lines_layout = Utils.findRequiredViewAsType(source, 2131368451, "field 'unlock_lines_layout'", LinearLayout.class);
    target.unlock_lines_choice_recyclerview = Utils.findRequiredViewAsType(source, 2131368450, "field 'unlock_lines_choice_recyclerview'", RecyclerView.class);
    target.unlock_package_layout = Utils.findRequiredViewAsType(source, 2131368457, "field 'unlock_package_layout'", RelativeLayout.class);
    target.unlock_package_name = Utils.findRequiredViewAsType(source, 2131368459, "field 'unlock_package_name'", TextView.class);
    target.good_for_you_content = Utils.findRequiredViewAsType(source, 2131363820, "field 'good_for_you_content'", LinearLayout.class);
    // These two choices call onChoice3Clicks and onChoice4Clicks, which are different methods from
    // the onChoice3Click and onChoice4Click used by acmap_unlock_type_choice3 and 4.
    target.unlock_type_choice3 = Utils.findRequiredViewAsType(source, 2131368461, "field 'unlock_type_choice3'", TextView.class);
    target.unlock_type_choice4 = Utils.findRequiredViewAsType(source, 2131368462, "field 'unlock_type_choice4'", TextView.class);
    target.for_you_price_intro = Utils.findRequiredViewAsType(source, 2131363589, "field 'for_you_price_intro'", TextView.class);
    target.unlock_for_you_recyclerview = Utils.findRequiredViewAsType(source, 2131368448, "field 'unlock_for_you_recyclerview'", RecyclerView.class);
    target.unlock_for_you_layout = Utils.findRequiredViewAsType(source, 2131368447, "field 'unlock_for_you_layout'", LinearLayout.class);
    target.unlock_package_layout_for_you = Utils.findRequiredViewAsType(source, 2131368458, "field 'unlock_package_layout_for_you'", RelativeLayout.class);
    target.progress_layout = Utils.findRequiredViewAsType(source, 2131366459, "field 'progress_layout'", FrameLayout.class);
    target.activeList = Utils.findRequiredViewAsType(source, 2131361926, "field 'activeList'", LinearLayout.class);
    target.coupon_icon = Utils.findRequiredViewAsType(source, 2131362939, "field 'coupon_icon'", TextView.class);
    target.coupon_price = Utils.findRequiredViewAsType(source, 2131362941, "field 'coupon_price'", TextView.class);
    target.coupon_text = Utils.findRequiredViewAsType(source, 2131362942, "field 'coupon_text'", TextView.class);
    target.order_good_or_price = Utils.findRequiredViewAsType(source, 2131366067, "field 'order_good_or_price'", TextView.class);
    target.order_notice_words = Utils.findRequiredViewAsType(source, 2131366110, "field 'order_notice_words'", TextView.class);
    target.order_notice_words_bottom_line = Utils.findRequiredViewAsType(source, 2131366111, "field 'order_notice_words_bottom_line'", View.class);
    target.order_pay_price = Utils.findRequiredViewAsType(source, 2131366121, "field 'order_pay_price'", TextView.class);
    target.repeat_purchase_words = Utils.findRequiredViewAsType(source, 2131366704, "field 'repeat_purchase_words'", TextView.class);
    // findRequiredView is untyped because a listener needs only a View, even though the same view
    // is already bound to a typed field.
    view = Utils.findRequiredView(source, 2131361887, "method 'onChoice1Click'");
    view2131361887 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending
    // re-enabling. Its enabled flag is shared by all such listeners, so a tap on one button can
    // make an immediate tap on another button on this screen do nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the target captured by the constructor, not this.target, so the call still works
        // after unbind has cleared this.target; unbind prevents it by removing the listener.
        target.onChoice1Click(v);
      }
    });
    view = Utils.findRequiredView(source, 2131361888, "method 'onChoice2Click'");
    view2131361888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChoice2Click(v);
      }
    });
    view = Utils.findRequiredView(source, 2131361889, "method 'onChoice3Click'");
    view2131361889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChoice3Click(v);
      }
    });
    view = Utils.findRequiredView(source, 2131361890, "method 'onChoice4Click'");
    view2131361890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChoice4Click(v);
      }
    });
    view = Utils.findRequiredView(source, 2131361891, "method 'onChoice5Click'");
    view2131361891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChoice5Click(v);
      }
    });
    view = Utils.findRequiredView(source, 2131368463, "method 'onChoice6Click'");
    view2131368463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChoice6Click(v);
      }
    });
    // The unlock_type_choice3 view goes to onChoice3Clicks, with a trailing s, and the next view
    // goes to onChoice4Clicks.
    view = Utils.findRequiredView(source, 2131368461, "method 'onChoice3Clicks'");
    view2131368461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChoice3Clicks(v);
      }
    });
    view = Utils.findRequiredView(source, 2131368462, "method 'onChoice4Clicks'");
    view2131368462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChoice4Clicks(v);
      }
    });
    // A tap on the coupon price text, the coupon_price field, calls onCouponPriceTextClick.
    view = Utils.findRequiredView(source, 2131362941, "method 'onCouponPriceTextClick'");
    view2131362941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCouponPriceTextClick(v);
      }
    });
    // Only order_start_time_text is clickable; taps elsewhere on the order_start_time layout do
    // not call this handler.
    view = Utils.findRequiredView(source, 2131366125, "method 'onOrderStartTimeClick'");
    view2131366125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOrderStartTimeClick(v);
      }
    });
    // This view has no field on the target; the listener is its only binding.
    view = Utils.findRequiredView(source, 2131362100, "method 'onAddLineClick'");
    view2131362100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddLineClick(v);
      }
    });
    // The back view is also fieldless; onBackClick is how the target hears about it.
    view = Utils.findRequiredView(source, 2131364075, "method 'onBackClick'");
    view2131364075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    // A tap on the archives1_switch text calls onSwitchArchive1Click, and the next block does the
    // same for archives2_switch.
    view = Utils.findRequiredView(source, 2131362078, "method 'onSwitchArchive1Click'");
    view2131362078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitchArchive1Click(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362086, "method 'onSwitchArchive2Click'");
    view2131362086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitchArchive2Click(v);
      }
    });
    // The edit icon, not the whole custom_report_layout, calls onEditClick.
    view = Utils.findRequiredView(source, 2131363011, "method 'onEditClick'");
    view2131363011 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears this.target first, so a second unbind throws instead of clearing twice, and
    // a listener firing during teardown cannot reach this.target.
    MinePlaceOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field set by the constructor, so the activity no longer holds the view
    // hierarchy; code in the activity that reads these fields after unbind gets null.
    target.view_below_header_layout = null;
    target.aq_layout = null;
    target.aq_title = null;
    target.aq_content = null;
    target.rect_birth_time = null;
    target.rect_time_range = null;
    target.rectification_event_recyclerView = null;
    target.good_rectification_content = null;
    target.archives1_info_layout = null;
    target.archives1_switch = null;
    target.archives1_avatar = null;
    target.archives1_name = null;
    target.archives1_time = null;
    target.archives1_address = null;
    target.archives2_info_layout = null;
    target.archives2_switch = null;
    target.archives2_avatar = null;
    target.archives2_name = null;
    target.archives2_time = null;
    target.archives2_address = null;
    target.good_select_content = null;
    target.order_start_time = null;
    target.order_start_time_text = null;
    target.horizontal_recyclerView = null;
    target.vipTip = null;
    target.now_relation_layout = null;
    target.now_relation = null;
    target.good_natal_predict = null;
    target.natal_predict_recyclerView = null;
    target.order_good_icon = null;
    target.order_good_name = null;
    target.order_good_intro = null;
    target.custom_report_layout = null;
    target.custom_report_edit = null;
    target.custom_report_title = null;
    target.custom_report_content = null;
    target.good_acgmap_content = null;
    target.acmap_unlock_type_choice1 = null;
    target.acmap_unlock_type_choice2 = null;
    target.acmap_unlock_type_choice3 = null;
    target.acmap_unlock_type_choice4 = null;
    target.acmap_unlock_type_choice5 = null;
    target.acmap_unlock_type_choice6 = null;
    target.acgmap_package_price_intro = null;
    target.unlock_lines_layout = null;
    target.unlock_lines_choice_recyclerview = null;
    target.unlock_package_layout = null;
    target.unlock_package_name = null;
    target.good_for_you_content = null;
    target.unlock_type_choice3 = null;
    target.unlock_type_choice4 = null;
    target.for_you_price_intro = null;
    target.unlock_for_you_recyclerview = null;
    target.unlock_for_you_layout = null;
    target.unlock_package_layout_for_you = null;
    target.progress_layout = null;
    target.activeList = null;
    target.coupon_icon = null;
    target.coupon_price = null;
    target.coupon_text = null;
    target.order_good_or_price = null;
    target.order_notice_words = null;
    target.order_notice_words_bottom_line = null;
    target.order_pay_price = null;
    target.repeat_purchase_words = null;

    // Detaches each listener before dropping its view, so a late click no longer calls into the
    // target. Every viewNNN field is non-null here because the constructor either set all fifteen
    // or threw.
    view2131361887.setOnClickListener(null);
    view2131361887 = null;
    view2131361888.setOnClickListener(null);
    view2131361888 = null;
    view2131361889.setOnClickListener(null);
    view2131361889 = null;
    view2131361890.setOnClickListener(null);
    view2131361890 = null;
    view2131361891.setOnClickListener(null);
    view2131361891 = null;
    view2131368463.setOnClickListener(null);
    view2131368463 = null;
    view2131368461.setOnClickListener(null);
    view2131368461 = null;
    view2131368462.setOnClickListener(null);
    view2131368462 = null;
    view2131362941.setOnClickListener(null);
    view2131362941 = null;
    view2131366125.setOnClickListener(null);
    view2131366125 = null;
    view2131362100.setOnClickListener(null);
    view2131362100 = null;
    view2131364075.setOnClickListener(null);
    view2131364075 = null;
    view2131362078.setOnClickListener(null);
    view2131362078 = null;
    view2131362086.setOnClickListener(null);
    view2131362086 = null;
    view2131363011.setOnClickListener(null);
    view2131363011 = null;
  }
}
