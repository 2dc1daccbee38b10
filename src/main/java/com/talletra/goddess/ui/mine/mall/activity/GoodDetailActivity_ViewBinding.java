/*
 * Connects GoodDetailActivity to the views of its inflated layout. The constructor looks up every
 * required view under source by resource id, stores it in the activity's matching field, and
 * attaches click listeners that forward to the activity's handler methods. The six clickable views
 * are also kept in this object so that unbind can later detach their listeners. The calls must
 * come in order: construct once on the UI thread after the layout is inflated, then call unbind
 * once when the activity is torn down, because a second unbind throws.
 */
package com.talletra.goddess.ui.mine.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.view.FlowViewGroup;
import com.talletra.goddess.webview.CustomWebView;

public class GoodDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled. It becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    private GoodDetailActivity target;

    /**
     * Views that carry click listeners. They are held here because unbind must clear each
     * listener, and the spec and customer-service views have no field in the activity to reach
     * them through.
     */
    private View backView;
    private View buyView;
    private View packageBuyView;
    private View separateBuyView;
    private View specView;
    private View kefuView;

    /**
     * Every lookup is required. If an id is absent from source, or the view is not of the
     * requested class, the lookup throws IllegalStateException with a message naming the field or
     * method in the description string. A layout change that drops or retypes a view therefore
     * fails here at bind time rather than later.
     */
    @UiThread
    public GoodDetailActivity_ViewBinding(final GoodDetailActivity target, View source) {
        this.target = target;

        View view;
        target.layout_base_toolbar_view = Utils.findRequiredViewAsType(source, 2131365291, "field 'layout_base_toolbar_view'", Toolbar.class);
        // The back button is both stored in a field and wired to a handler. It is found once as a
        // plain View, cast separately for the field, and the same reference is reused for the
        // listener.
        view = Utils.findRequiredView(source, 2131364075, "field 'icon_back' and method 'onBackClick'");
        target.icon_back = Utils.castView(view, 2131364075, "field 'icon_back'", ImageButton.class);
        backView = view;
        // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap reaches
        // onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
        target.icon_title = Utils.findRequiredViewAsType(source, 2131364147, "field 'icon_title'", TextView.class);
        target.good_detail_scrollView = Utils.findRequiredViewAsType(source, 2131363813, "field 'good_detail_scrollView'", NestedScrollView.class);
        target.good_detail_image_viewpager = Utils.findRequiredViewAsType(source, 2131363803, "field 'good_detail_image_viewpager'", ViewPager2.class);
        target.good_detail_image_indicator = Utils.findRequiredViewAsType(source, 2131363802, "field 'good_detail_image_indicator'", TextView.class);
        target.good_detail_title = Utils.findRequiredViewAsType(source, 2131363817, "field 'good_detail_title'", TextView.class);
        target.good_detail_price_text = Utils.findRequiredViewAsType(source, 2131363809, "field 'good_detail_price_text'", TextView.class);
        target.good_detail_price_old = Utils.findRequiredViewAsType(source, 2131363808, "field 'good_detail_price_old'", TextView.class);
        target.good_detail_year_price_layout = Utils.findRequiredViewAsType(source, 2131363818, "field 'good_detail_year_price_layout'", LinearLayout.class);
        target.good_detail_year_price_text = Utils.findRequiredViewAsType(source, 2131363819, "field 'good_detail_year_price_text'", TextView.class);
        target.tv_merge_tip = Utils.findRequiredViewAsType(source, 2131368355, "field 'tv_merge_tip'", TextView.class);
        target.fl_merge_tip = Utils.findRequiredViewAsType(source, 2131363571, "field 'fl_merge_tip'", FrameLayout.class);
        target.merge_button = Utils.findRequiredViewAsType(source, 2131365780, "field 'merge_button'", LinearLayout.class);
        target.good_detail_tag_container = Utils.findRequiredViewAsType(source, 2131363816, "field 'good_detail_tag_container'", FlowViewGroup.class);
        target.good_detail_recommend_title = Utils.findRequiredViewAsType(source, 2131363812, "field 'good_detail_recommend_title'", TextView.class);
        target.good_detail_recommend_recyclerView = Utils.findRequiredViewAsType(source, 2131363811, "field 'good_detail_recommend_recyclerView'", RecyclerView.class);
        // line4 is requested without a class, so any View type in the layout is accepted.
        target.line4 = Utils.findRequiredView(source, 2131365353, "field 'line4'");
        target.good_detail_desc_title = Utils.findRequiredViewAsType(source, 2131363800, "field 'good_detail_desc_title'", TextView.class);
        target.good_detail_desc_webview = Utils.findRequiredViewAsType(source, 2131363801, "field 'good_detail_desc_webview'", CustomWebView.class);
        target.format_recyclerView = Utils.findRequiredViewAsType(source, 2131363595, "field 'format_recyclerView'", RecyclerView.class);
        // The main buy button, the package-purchase button and the separate-purchase button all
        // call the same onBuyClick. That handler must tell them apart by the View it receives, for
        // example by its id.
        view = Utils.findRequiredView(source, 2131363799, "field 'good_detail_buy_btn' and method 'onBuyClick'");
        target.good_detail_buy_btn = Utils.castView(view, 2131363799, "field 'good_detail_buy_btn'", Button.class);
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBuyClick(v);
            }
        });
        target.good_detail_price_text_tip = Utils.findRequiredViewAsType(source, 2131363810, "field 'good_detail_price_text_tip'", TextView.class);
        target.format_num = Utils.findRequiredViewAsType(source, 2131363593, "field 'format_num'", TextView.class);
        view = Utils.findRequiredView(source, 2131366469, "field 'purchase_as_a_package' and method 'onBuyClick'");
        target.purchase_as_a_package = Utils.castView(view, 2131366469, "field 'purchase_as_a_package'", Button.class);
        packageBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBuyClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131366470, "field 'purchase_separately' and method 'onBuyClick'");
        target.purchase_separately = Utils.castView(view, 2131366470, "field 'purchase_separately'", Button.class);
        separateBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBuyClick(v);
            }
        });
        target.iv_nian_du_hao_wu = Utils.findRequiredViewAsType(source, 2131364555, "field 'iv_nian_du_hao_wu'", GlideImageView.class);
        target.tv_guarantee = Utils.findRequiredViewAsType(source, 2131368338, "field 'tv_guarantee'", TextView.class);
        target.guarantee_layout = Utils.findRequiredViewAsType(source, 2131363861, "field 'guarantee_layout'", LinearLayout.class);
        target.kuaidi_layout = Utils.findRequiredViewAsType(source, 2131365264, "field 'kuaidi_layout'", LinearLayout.class);
        target.kuaidi_guarantee = Utils.findRequiredViewAsType(source, 2131365263, "field 'kuaidi_guarantee'", TextView.class);
        target.good_detail_bottom_layout = Utils.findRequiredViewAsType(source, 2131363798, "field 'good_detail_bottom_layout'", LinearLayout.class);
        target.tip = Utils.findRequiredViewAsType(source, 2131367795, "field 'tip'", TextView.class);
        // The spec entry and the customer-service entry are bound only to methods, so the activity
        // gets no field for them. specView and kefuView are the only references kept.
        view = Utils.findRequiredView(source, 2131362979, "method 'onSpectClick'");
        specView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSpectClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131363804, "method 'onKefuClick'");
        kefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onKefuClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before the member is cleared, so the activity's fields can
        // still be reached after this.target is set to null.
        GoodDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means any later unbind sees null and throws.
        this.target = null;

        // Nulling every view field drops the activity's references to the view hierarchy, so those
        // views can be collected once the activity releases its layout.
        target.layout_base_toolbar_view = null;
        target.icon_back = null;
        target.icon_title = null;
        target.good_detail_scrollView = null;
        target.good_detail_image_viewpager = null;
        target.good_detail_image_indicator = null;
        target.good_detail_title = null;
        target.good_detail_price_text = null;
        target.good_detail_price_old = null;
        target.good_detail_year_price_layout = null;
        target.good_detail_year_price_text = null;
        target.tv_merge_tip = null;
        target.fl_merge_tip = null;
        target.merge_button = null;
        target.good_detail_tag_container = null;
        target.good_detail_recommend_title = null;
        target.good_detail_recommend_recyclerView = null;
        target.line4 = null;
        target.good_detail_desc_title = null;
        target.good_detail_desc_webview = null;
        target.format_recyclerView = null;
        target.good_detail_buy_btn = null;
        target.good_detail_price_text_tip = null;
        target.format_num = null;
        target.purchase_as_a_package = null;
        target.purchase_separately = null;
        target.iv_nian_du_hao_wu = null;
        target.tv_guarantee = null;
        target.guarantee_layout = null;
        target.kuaidi_layout = null;
        target.kuaidi_guarantee = null;
        target.good_detail_bottom_layout = null;
        target.tip = null;

        // Each listener is an anonymous class that holds the activity through target. Removing it
        // breaks the view-to-activity reference, and nulling the field lets this binding drop the
        // view too.
        backView.setOnClickListener(null);
        backView = null;
        buyView.setOnClickListener(null);
        buyView = null;
        packageBuyView.setOnClickListener(null);
        packageBuyView = null;
        separateBuyView.setOnClickListener(null);
        separateBuyView = null;
        specView.setOnClickListener(null);
        specView = null;
        kefuView.setOnClickListener(null);
        kefuView = null;
    }
}
