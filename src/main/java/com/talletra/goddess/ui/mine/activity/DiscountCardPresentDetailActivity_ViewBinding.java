/*
 * Binds DiscountCardPresentDetailActivity to its layout with ButterKnife. The constructor fills
 * every card, rule and gift-info field. It sends debounced clicks on the back button and the rules
 * header to onBackClick and onRegularClick. unbind may run only once; it nulls those fields and
 * detaches both listeners, so the views no longer reach the activity.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class DiscountCardPresentDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; used to reject a second unbind.
     */
    private DiscountCardPresentDetailActivity target;

    /**
     * Neither clickable view has a field on the activity, so both are kept here only for unbind.
     */
    private View viewIconBack;

    private View viewRegularDes;

    @UiThread
    public DiscountCardPresentDetailActivity_ViewBinding(
            final DiscountCardPresentDetailActivity target, View source) {
        this.target = target;

        // Reused for each view that needs a listener.
        View view;
        // Each lookup stops with an exception if the id is missing or the view has a different
        // class, so the layout must contain all of these views.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
        target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", ImageButton.class);
        target.discount_card_value_layout = Utils.findRequiredViewAsType(source, R.id.discount_card_value_layout, "field 'discount_card_value_layout'", LinearLayout.class);
        target.discount_card_free_icon = Utils.findRequiredViewAsType(source, R.id.discount_card_free_icon, "field 'discount_card_free_icon'", ImageView.class);
        target.discount_card_unit1 = Utils.findRequiredViewAsType(source, R.id.discount_card_unit1, "field 'discount_card_unit1'", TextView.class);
        target.discount_card_value = Utils.findRequiredViewAsType(source, R.id.discount_card_value, "field 'discount_card_value'", TextView.class);
        target.discount_card_unit2 = Utils.findRequiredViewAsType(source, R.id.discount_card_unit2, "field 'discount_card_unit2'", TextView.class);
        target.discount_card_type = Utils.findRequiredViewAsType(source, R.id.discount_card_type, "field 'discount_card_type'", TextView.class);
        target.discount_card_name = Utils.findRequiredViewAsType(source, R.id.discount_card_name, "field 'discount_card_name'", TextView.class);
        target.discount_card_time = Utils.findRequiredViewAsType(source, R.id.discount_card_time, "field 'discount_card_time'", TextView.class);
        target.discount_card_btn = Utils.findRequiredViewAsType(source, R.id.discount_card_btn, "field 'discount_card_btn'", TextView.class);
        // This is the container that showCardDetail appends rule rows to and onRegularClick shows
        // or hides; the clickable header is bound separately below.
        target.discount_card_regular_layout = Utils.findRequiredViewAsType(source, R.id.discount_card_regular_layout, "field 'discount_card_regular_layout'", LinearLayout.class);
        target.present_info_name_text = Utils.findRequiredViewAsType(source, R.id.present_info_name_text, "field 'present_info_name_text'", TextView.class);
        target.present_info_uen_text = Utils.findRequiredViewAsType(source, R.id.present_info_uen_text, "field 'present_info_uen_text'", TextView.class);
        target.present_info_type_text = Utils.findRequiredViewAsType(source, R.id.present_info_type_text, "field 'present_info_type_text'", TextView.class);
        target.present_info_time_text = Utils.findRequiredViewAsType(source, R.id.present_info_time_text, "field 'present_info_time_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.icon_backbtn, "method 'onBackClick'");
        viewIconBack = view;
        // Debounced: a click arriving before the listener re-enables on the next main-thread pass
        // is dropped, so a double tap calls onBackClick once.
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
        // A local copy is taken before the member is nulled, so the fields below can still be
        // cleared.
        DiscountCardPresentDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.icon_title = null;
        target.icon_image = null;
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
        // After this, the null check on present_info_name_text in showCardDetail makes a late
        // result return early.
        target.present_info_name_text = null;
        target.present_info_uen_text = null;
        target.present_info_type_text = null;
        target.present_info_time_text = null;

        // Detaching the listeners removes the views' references to the activity held by the
        // anonymous classes.
        viewIconBack.setOnClickListener(null);
        viewIconBack = null;
        viewRegularDes.setOnClickListener(null);
        viewRegularDes = null;
    }
}
