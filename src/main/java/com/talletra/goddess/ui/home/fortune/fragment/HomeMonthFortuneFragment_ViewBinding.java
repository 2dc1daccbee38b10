/*
 * Connects the fragment's @BindView fields and @OnClick methods to views in its inflated layout.
 * The constructor assigns every bound field from source. It also attaches click listeners to the
 * unlock button and the look-model button, keeping both views so unbind can detach them. unbind
 * nulls every bound field and listener. The fragment's null checks on its view fields rely on this
 * to tell whether its views are still live.
 */
package com.talletra.goddess.ui.home.fortune.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.image.GlideImageView;

public class HomeMonthFortuneFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private HomeMonthFortuneFragment target;

    /**
     * Kept only so unbind can remove the unlock button's click listener.
     */
    private View viewUnlockBtn;

    /**
     * Kept only so unbind can remove the look-model button's click listener; the target has no
     * field for this view.
     */
    private View viewLookModel;

    @UiThread
    public HomeMonthFortuneFragment_ViewBinding(final HomeMonthFortuneFragment target, View source) {
        this.target = target;

        View view;
        // Each assignment passes the layout id and a description naming the field it fills.
        target.fortune_month_content_layout = Utils.findRequiredViewAsType(source, R.id.fortune_month_content_layout, "field 'fortune_month_content_layout'", LinearLayout.class);
        target.fortune_month_time_recyclerview = Utils.findRequiredViewAsType(source, R.id.fortune_month_time_recyclerview, "field 'fortune_month_time_recyclerview'", RecyclerView.class);
        target.fortune_month_running_layout = Utils.findRequiredViewAsType(source, R.id.fortune_month_running_layout, "field 'fortune_month_running_layout'", RelativeLayout.class);
        target.fortune_month_running_recyclerview = Utils.findRequiredViewAsType(source, R.id.fortune_month_running_recyclerview, "field 'fortune_month_running_recyclerview'", RecyclerView.class);
        target.fortune_month_future_layout = Utils.findRequiredViewAsType(source, R.id.fortune_month_future_layout, "field 'fortune_month_future_layout'", RelativeLayout.class);
        target.fortune_month_future_recyclerview = Utils.findRequiredViewAsType(source, R.id.fortune_month_future_recyclerview, "field 'fortune_month_future_recyclerview'", RecyclerView.class);
        target.fortune_month_finish_layout = Utils.findRequiredViewAsType(source, R.id.fortune_month_finish_layout, "field 'fortune_month_finish_layout'", RelativeLayout.class);
        target.fortune_month_finish_recyclerview = Utils.findRequiredViewAsType(source, R.id.fortune_month_finish_recyclerview, "field 'fortune_month_finish_recyclerview'", RecyclerView.class);
        target.layout_fortune_year_unlock_crad_view = Utils.findRequiredViewAsType(source, R.id.layout_fortune_year_unlock_crad_view, "field 'layout_fortune_year_unlock_crad_view'", LinearLayout.class);
        target.fortune_month_unlock_large_time = Utils.findRequiredViewAsType(source, R.id.fortune_month_unlock_large_time, "field 'fortune_month_unlock_large_time'", TextView.class);
        target.fortune_month_unlock_small_time = Utils.findRequiredViewAsType(source, R.id.fortune_month_unlock_small_time, "field 'fortune_month_unlock_small_time'", TextView.class);
        target.fortune_month_unlock_state_text = Utils.findRequiredViewAsType(source, R.id.fortune_month_unlock_state_text, "field 'fortune_month_unlock_state_text'", TextView.class);
        target.fortune_month_unlock_hint = Utils.findRequiredViewAsType(source, R.id.fortune_month_unlock_hint, "field 'fortune_month_unlock_hint'", TextView.class);
        target.fortune_month_unlock_bottombg = Utils.findRequiredViewAsType(source, R.id.fortune_month_unlock_bottombg, "field 'fortune_month_unlock_bottombg'", ImageView.class);
        // ButterKnife's findRequiredView throws when the id is absent; the description names both
        // the field and the click method, because one view serves both.
        view = Utils.findRequiredView(source, R.id.fortune_month_unlock_btn, "field 'fortune_month_unlock_btn' and method 'onUnlockClick'");
        target.fortune_month_unlock_btn = Utils.castView(view, R.id.fortune_month_unlock_btn, "field 'fortune_month_unlock_btn'", ImageButton.class);
        viewUnlockBtn = view;
        // ButterKnife's debouncing listener forwards the tap to onUnlockClick and drops repeat
        // taps that arrive before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUnlockClick(v);
            }
        });
        target.fortune_month_unlock_pernum = Utils.findRequiredViewAsType(source, R.id.fortune_month_unlock_pernum, "field 'fortune_month_unlock_pernum'", TextView.class);
        target.fortune_active_image = Utils.findRequiredViewAsType(source, R.id.fortune_active_image, "field 'fortune_active_image'", GlideImageView.class);
        // This view is looked up only for its click handler and is never assigned to a field on
        // the target.
        view = Utils.findRequiredView(source, R.id.fortune_month_look_model_btn, "method 'onLookModelClick'");
        viewLookModel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLookModelClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMonthFortuneFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding's own reference is cleared first, so any later unbind call fails the check
        // above.
        this.target = null;

        // Nulling the fields makes the fragment's guards, such as the
        // fortune_month_finish_recyclerview null check, return early for late presenter replies.
        target.fortune_month_content_layout = null;
        target.fortune_month_time_recyclerview = null;
        target.fortune_month_running_layout = null;
        target.fortune_month_running_recyclerview = null;
        target.fortune_month_future_layout = null;
        target.fortune_month_future_recyclerview = null;
        target.fortune_month_finish_layout = null;
        target.fortune_month_finish_recyclerview = null;
        target.layout_fortune_year_unlock_crad_view = null;
        target.fortune_month_unlock_large_time = null;
        target.fortune_month_unlock_small_time = null;
        target.fortune_month_unlock_state_text = null;
        target.fortune_month_unlock_hint = null;
        target.fortune_month_unlock_bottombg = null;
        target.fortune_month_unlock_btn = null;
        target.fortune_month_unlock_pernum = null;
        target.fortune_active_image = null;

        // Removes the listeners so the two views no longer call back into the fragment.
        viewUnlockBtn.setOnClickListener(null);
        viewUnlockBtn = null;
        viewLookModel.setOnClickListener(null);
        viewLookModel = null;
    }
}
