/*
 * Wires a DiscountCardExchangeActivity to its layout with ButterKnife. The constructor looks up
 * every required view under source and stores it in the activity's fields. It also attaches
 * debounced click listeners that forward to the activity's onSearchClick, onGetClick, onBackClick
 * and onRegularClick handlers. unbind reverses this by nulling the activity's view fields and
 * detaching the four listeners, and it may run only once per binding.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class DiscountCardExchangeActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind and null afterwards, which is how a second unbind is
     * detected.
     */
    private DiscountCardExchangeActivity target;

    /**
     * Views that carry listeners are kept here so unbind can detach them, including the back
     * button and rules header, for which the activity gets no field.
     */
    private View viewSearchBtn;

    private View viewDiscountCardBtn;

    private View viewIconBack;

    private View viewRegularDes;

    @UiThread
    public DiscountCardExchangeActivity_ViewBinding(final DiscountCardExchangeActivity target,
            View source) {
        this.target = target;

        // Scratch variable: each clickable view is found once, then used both for the field cast
        // and for its listener.
        View view;
        // Each lookup fails at once if the id is absent under source or the view is not of the
        // given class; the quoted text only names the field in that error.
        target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
        target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", ImageButton.class);
        target.search_edittext = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'search_edittext'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'onSearchClick'");
        target.search_btn = Utils.castView(view, R.id.search_btn, "field 'search_btn'", TextView.class);
        viewSearchBtn = view;
        // DebouncingOnClickListener drops any click, on this or another debounced view, that
        // arrives before it re-enables on the next main-thread pass, so a fast double tap calls
        // onSearchClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSearchClick(clickedView);
            }
        });
        target.search_failed_hint = Utils.findRequiredViewAsType(source, R.id.search_failed_hint, "field 'search_failed_hint'", TextView.class);
        target.search_result_layout = Utils.findRequiredViewAsType(source, R.id.search_result_layout, "field 'search_result_layout'", LinearLayout.class);
        target.discount_card_value_layout = Utils.findRequiredViewAsType(source, R.id.discount_card_value_layout, "field 'discount_card_value_layout'", LinearLayout.class);
        target.discount_card_free_icon = Utils.findRequiredViewAsType(source, R.id.discount_card_free_icon, "field 'discount_card_free_icon'", ImageView.class);
        target.discount_card_unit1 = Utils.findRequiredViewAsType(source, R.id.discount_card_unit1, "field 'discount_card_unit1'", TextView.class);
        target.discount_card_value = Utils.findRequiredViewAsType(source, R.id.discount_card_value, "field 'discount_card_value'", TextView.class);
        target.discount_card_unit2 = Utils.findRequiredViewAsType(source, R.id.discount_card_unit2, "field 'discount_card_unit2'", TextView.class);
        target.discount_card_type = Utils.findRequiredViewAsType(source, R.id.discount_card_type, "field 'discount_card_type'", TextView.class);
        target.discount_card_name = Utils.findRequiredViewAsType(source, R.id.discount_card_name, "field 'discount_card_name'", TextView.class);
        target.discount_card_time = Utils.findRequiredViewAsType(source, R.id.discount_card_time, "field 'discount_card_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.discount_card_btn, "field 'discount_card_btn' and method 'onGetClick'");
        target.discount_card_btn = Utils.castView(view, R.id.discount_card_btn, "field 'discount_card_btn'", TextView.class);
        viewDiscountCardBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onGetClick(clickedView);
            }
        });
        target.discount_card_regular_layout = Utils.findRequiredViewAsType(source, R.id.discount_card_regular_layout, "field 'discount_card_regular_layout'", LinearLayout.class);
        // The back button and rules header are bound only for their click handlers; nothing is
        // assigned to the activity for them.
        view = Utils.findRequiredView(source, R.id.icon_backbtn, "method 'onBackClick'");
        viewIconBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.discount_card_regular_layout_des, "method 'onRegularClick'");
        viewRegularDes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRegularClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The member is copied to a local and nulled first, so a second unbind throws instead of
        // clearing twice.
        DiscountCardExchangeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Once nulled, code in the activity that reads these fields sees null, which its own
        // checks can use to detect that the views are gone.
        target.icon_title = null;
        target.icon_image = null;
        target.search_edittext = null;
        target.search_btn = null;
        target.search_failed_hint = null;
        target.search_result_layout = null;
        target.discount_card_value_layout = null;
        target.discount_card_free_icon = null;
        target.discount_card_unit1 = null;
        target.discount_card_value = null;
        target.discount_card_unit2 = null;
        target.discount_card_type = null;
        target.discount_card_name = null;
        target.discount_card_time = null;
        target.discount_card_btn = null;
        target.discount_card_regular_layout = null;

        // Removing the listeners drops the anonymous classes, each holding the activity, from the
        // views.
        viewSearchBtn.setOnClickListener(null);
        viewSearchBtn = null;
        viewDiscountCardBtn.setOnClickListener(null);
        viewDiscountCardBtn = null;
        viewIconBack.setOnClickListener(null);
        viewIconBack = null;
        viewRegularDes.setOnClickListener(null);
        viewRegularDes = null;
    }
}
