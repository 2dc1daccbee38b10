/*
 * Looks up each view the logistics screen uses in the given root view and stores it in the
 * matching field of the target activity. Clicks on the icon_save and icon_back views are routed to
 * the target's onClick through debouncing listeners. The constructor does all the binding at once.
 * unbind later nulls every field and detaches both listeners, and it works only once per binding
 * object.
 */
package com.talletra.goddess.ui.mine.mall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class GoodLogisticsInformationActivity_ViewBinding implements Unbinder {
    private GoodLogisticsInformationActivity target;

    /**
     * Kept only so unbind can detach the click listener set on the icon_save view.
     */
    private View view2131364138;
    /**
     * Holds the icon_back view for the same reason, although that view has no matching field in
     * the target.
     */
    private View view2131364075;

    @UiThread
    public GoodLogisticsInformationActivity_ViewBinding(final GoodLogisticsInformationActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'title'", TextView.class);
        // Fetched as a plain View first because the same view is both the customer_service field
        // and a click source. findRequiredView throws if the id is missing from the layout, and
        // the description string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.icon_save, "field 'customer_service' and method 'onClick'");
        target.customer_service = Utils.castView(view, R.id.icon_save, "field 'customer_service'", TextView.class);
        view2131364138 = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
        // handled, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
        target.user_phone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'user_phone'", TextView.class);
        target.user_address = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'user_address'", TextView.class);
        target.logistics_num = Utils.findRequiredViewAsType(source, R.id.logistics_num, "field 'logistics_num'", TextView.class);
        target.order_num = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
        target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
        target.logistics_information_list = Utils.findRequiredViewAsType(source, R.id.logistics_information_list, "field 'logistics_information_list'", RecyclerView.class);
        target.no_information = Utils.findRequiredViewAsType(source, R.id.no_information, "field 'no_information'", TextView.class);
        target.ll_success = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'll_success'", LinearLayout.class);
        target.rl_failed = Utils.findRequiredViewAsType(source, R.id.rl_failed, "field 'rl_failed'", RelativeLayout.class);
        target.tv_failed = Utils.findRequiredViewAsType(source, R.id.tv_failed, "field 'tv_failed'", TextView.class);
        // icon_back is bound only for its click, so no target field is assigned.
        view = Utils.findRequiredView(source, R.id.icon_back, "method 'onClick'");
        view2131364075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodLogisticsInformationActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means this object no longer points at the activity once
        // unbinding starts.
        this.target = null;

        target.title = null;
        target.customer_service = null;
        target.swipeRefreshLayout = null;
        target.user_name = null;
        target.user_phone = null;
        target.user_address = null;
        target.logistics_num = null;
        target.order_num = null;
        target.tv_order = null;
        target.logistics_information_list = null;
        target.no_information = null;
        target.ll_success = null;
        target.rl_failed = null;
        target.tv_failed = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture the target activity.
        view2131364138.setOnClickListener(null);
        view2131364138 = null;
        view2131364075.setOnClickListener(null);
        view2131364075 = null;
    }
}
