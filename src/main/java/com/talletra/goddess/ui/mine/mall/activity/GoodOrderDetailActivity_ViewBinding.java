/*
 * Binds the views of the order detail screen to the activity's fields and attaches two click
 * handlers, and `unbind` undoes all of it. The constructor finds each required view by id in the
 * root view, casts it to the expected widget type and stores it on the activity. The quoted field
 * description goes into the error thrown when a view is missing or has the wrong type. The two
 * clickable views are also kept in this object so that `unbind` can detach their listeners later.
 * `unbind` may run once only and nulls every field the constructor set.
 */
package com.talletra.goddess.ui.mine.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.mine.natal.view.CountDownTextView;

public class GoodOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Binding target. `unbind` sets it to null, which also marks this binding as cleared, so a
     * second `unbind` call throws.
     */
    private GoodOrderDetailActivity activity;

    /**
     * Holds the service view so that `unbind` can remove the click listener set on it.
     */
    private View iconSaveView;
    /**
     * Holds the back view for the same reason; it has a handler but no field on the activity.
     */
    private View backView;
    @UiThread
    public GoodOrderDetailActivity_ViewBinding(GoodOrderDetailActivity activity, View view) {
        this.activity = activity;
        activity.icon_title = Utils.findRequiredViewAsType(view, R.id.id_title, "field 'icon_title'", TextView.class);
        // This view is both bound to a field and given a click handler. It is looked up once as a
        // plain View, then cast for the field and also stored in `iconSaveView`.
        View viewTemp = Utils.findRequiredView(view, R.id.id_service, "field 'icon_save' and method 'onServiceClick'");
        activity.icon_save = Utils.castView(viewTemp, R.id.id_service, "field 'icon_save'", TextView.class);
        iconSaveView = viewTemp;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
        // double tap calls `onServiceClick` once.
        viewTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onServiceClick(v);
            }
        });
        activity.swipe_refresh_layout = Utils.findRequiredViewAsType(view, R.id.sl_refresh, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
        // Numeric ids are resolved the same way as `R.id` constants. If a view is not found, the
        // error message names the field quoted here.
        activity.order_status = Utils.findRequiredViewAsType(view, 2131368391, "field 'order_status'", TextView.class);
        activity.top_red_layout = Utils.findRequiredViewAsType(view, 2131365585, "field 'top_red_layout'", LinearLayout.class);
        activity.recycler_goods = Utils.findRequiredViewAsType(view, 2131366653, "field 'recycler_goods'", RecyclerView.class);
        activity.recycler_order_data = Utils.findRequiredViewAsType(view, 2131366655, "field 'recycler_order_data'", RecyclerView.class);
        activity.user_name = Utils.findRequiredViewAsType(view, 2131368411, "field 'user_name'", TextView.class);
        activity.user_phone = Utils.findRequiredViewAsType(view, 2131368412, "field 'user_phone'", TextView.class);
        activity.user_address = Utils.findRequiredViewAsType(view, 2131368409, "field 'user_address'", TextView.class);
        activity.btn_top = Utils.findRequiredViewAsType(view, 2131368310, "field 'btn_top'", TextView.class);
        activity.btn_mid = Utils.findRequiredViewAsType(view, 2131368309, "field 'btn_mid'", TextView.class);
        activity.btn_pay = Utils.findRequiredViewAsType(view, 2131362559, "field 'btn_pay'", Button.class);
        activity.total_amount = Utils.findRequiredViewAsType(view, 2131368374, "field 'total_amount'", TextView.class);
        activity.tv_kd = Utils.findRequiredViewAsType(view, 2131368344, "field 'tv_kd'", TextView.class);
        activity.tv_kd_name = Utils.findRequiredViewAsType(view, 2131368345, "field 'tv_kd_name'", TextView.class);
        activity.tv_kd_price = Utils.findRequiredViewAsType(view, 2131368346, "field 'tv_kd_price'", TextView.class);
        // `line` is bound as a plain View, so no type cast or type check is applied to it.
        activity.line = Utils.findRequiredView(view, 2131366202, "field 'line'");
        activity.ll_mid = Utils.findRequiredViewAsType(view, R.id.ll_mid, "field 'll_mid'", LinearLayout.class);
        activity.layout_bottom_pay_layout = Utils.findRequiredViewAsType(view, R.id.layout_bottom_pay, "field 'layout_bottom_pay_layout'", RelativeLayout.class);
        activity.rl_failed = Utils.findRequiredViewAsType(view, R.id.rl_view, "field 'rl_failed'", RelativeLayout.class);
        activity.ll_success = Utils.findRequiredViewAsType(view, R.id.ll_success, "field 'll_success'", LinearLayout.class);
        activity.order_countdown_tv = Utils.findRequiredViewAsType(view, 2131366062, "field 'order_countdown_tv'", CountDownTextView.class);
        activity.tv_failed = Utils.findRequiredViewAsType(view, R.id.tv_failed, "field 'tv_failed'", TextView.class);
        activity.activeLayout = Utils.findRequiredViewAsType(view, R.id.active_layout, "field 'activeLayout'", ConstraintLayout.class);
        activity.activeText = Utils.findRequiredViewAsType(view, R.id.active_tag, "field 'activeText'", TextView.class);
        activity.activePrice = Utils.findRequiredViewAsType(view, R.id.active_price, "field 'activePrice'", TextView.class);
        // `head_back` only carries a click handler. The view is looked up without binding a field
        // and kept in `backView`.
        viewTemp = Utils.findRequiredView(view, R.id.head_back, "method 'onClick'");
        backView = viewTemp;
        viewTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before the activity's fields are nulled.
        GoodOrderDetailActivity target = this.activity;
        if (target == null) {
            // A repeated unbind fails loudly instead of nulling the fields a second time.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.icon_title = null;
            target.icon_save = null;
            target.swipe_refresh_layout = null;
            target.order_status = null;
            target.top_red_layout = null;
            target.recycler_goods = null;
            target.recycler_order_data = null;
            target.user_name = null;
            target.user_phone = null;
            target.user_address = null;
            target.btn_top = null;
            target.btn_mid = null;
            target.btn_pay = null;
            target.total_amount = null;
            target.tv_kd = null;
            target.tv_kd_name = null;
            target.tv_kd_price = null;
            target.line = null;
            target.ll_mid = null;
            target.layout_bottom_pay_layout = null;
            target.rl_failed = null;
            target.ll_success = null;
            target.order_countdown_tv = null;
            target.tv_failed = null;
            target.activeLayout = null;
            target.activeText = null;
            target.activePrice = null;
            // The anonymous listeners capture the activity. Clearing them stops these views from
            // keeping a reference to it after unbind.
            iconSaveView.setOnClickListener(null);
            iconSaveView = null;
            backView.setOnClickListener(null);
            backView = null;
            }
    }
}
