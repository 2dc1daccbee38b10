/*
 * Connects the activity's annotated fields and click handlers to the views of an inflated layout,
 * and undoes that on unbind. The constructor looks up each required view in source by id and casts
 * it to the field's type. For the seven clickable views it also keeps a reference and installs a
 * DebouncingOnClickListener that forwards to the matching activity method. unbind clears the
 * target's fields, detaches those listeners and drops the references; it may run only once, since
 * a second call throws IllegalStateException.
 */
package com.talletra.goddess.ui.acgmap.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class AstroACGMapDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; nulling it is how a repeated unbind is detected.
     */
    private AstroACGMapDetailActivity target;

    /**
     * Clickable views are held here so unbind can remove their listeners after the target's fields
     * are nulled; icon_back, location_collect_layout and location_share_layout have no field on
     * the activity and are kept only here.
     */
    private View view2131365634;
    private View view2131368250;
    private View view2131365584;
    private View view2131365570;
    private View view2131364075;
    private View view2131365626;
    private View view2131365643;

    /**
     * Must run on the UI thread. findRequiredView throws with the given description when an id is
     * absent from source, so the layout and the activity's fields and handlers must stay in step.
     */
    @UiThread
    public AstroACGMapDetailActivity_ViewBinding(AstroACGMapDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType combines the lookup with a checked cast to the given class.
        target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
        target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", ImageButton.class);
        target.acgmap_detail_layout = Utils.findRequiredViewAsType(source, R.id.acgmap_detail_layout, "field 'acgmap_detail_layout'", LinearLayout.class);
        target.location_name = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'location_name'", TextView.class);
        target.location_distance = Utils.findRequiredViewAsType(source, R.id.location_distance, "field 'location_distance'", TextView.class);
        target.location_score_recyclerview = Utils.findRequiredViewAsType(source, R.id.location_score_recyclerview, "field 'location_score_recyclerview'", RecyclerView.class);
        target.location_collect_image = Utils.findRequiredViewAsType(source, R.id.location_collect_image, "field 'location_collect_image'", ImageView.class);
        target.location_introduce_layout = Utils.findRequiredViewAsType(source, R.id.location_introduce_layout, "field 'location_introduce_layout'", LinearLayout.class);
        target.location_introduce_recyclerview = Utils.findRequiredViewAsType(source, R.id.location_introduce_recyclerview, "field 'location_introduce_recyclerview'", RecyclerView.class);
        target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
        // A view that is both a field and a click target is looked up once, with a description
        // naming both, then cast, so the same View serves the field and the listener.
        view = Utils.findRequiredView(source, R.id.location_introduce_expand_layout, "field 'location_introduce_expand_layout' and method 'onExpandClick'");
        target.location_introduce_expand_layout = Utils.castView(view, R.id.location_introduce_expand_layout, "field 'location_introduce_expand_layout'", LinearLayout.class);
        view2131365634 = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so rapid taps on expand cannot toggle explainExpanded twice in one pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onExpandClick(v);
            }
        });
        target.location_introduce_expand_text = Utils.findRequiredViewAsType(source, R.id.location_introduce_expand_text, "field 'location_introduce_expand_text'", TextView.class);
        target.location_introduce_expand_icon = Utils.findRequiredViewAsType(source, R.id.location_introduce_expand_icon, "field 'location_introduce_expand_icon'", ImageView.class);
        target.location_suggest_recyclerview = Utils.findRequiredViewAsType(source, R.id.location_suggest_recyclerview, "field 'location_suggest_recyclerview'", RecyclerView.class);
        target.llSpecificImpactView = Utils.findRequiredViewAsType(source, R.id.llSpecificImpactView, "field 'llSpecificImpactView'", LinearLayout.class);
        target.llSpecificImpactData = Utils.findRequiredViewAsType(source, R.id.llSpecificImpactData, "field 'llSpecificImpactData'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvUnLock, "field 'tvUnLock' and method 'unLock'");
        target.tvUnLock = Utils.castView(view, R.id.tvUnLock, "field 'tvUnLock'", TextView.class);
        view2131368250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Starts the bundled unlock order through placeUnlockOrder.
                target.unLock(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llSpecificImpact, "field 'llSpecificImpact' and method 'specificImpact'");
        target.llSpecificImpact = Utils.castView(view, R.id.llSpecificImpact, "field 'llSpecificImpact'", LinearLayout.class);
        view2131365584 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The two tab headers forward to specificImpact and location_suggest, which swap
                // colours and visibilities through updateTabStyle.
                target.specificImpact(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llLocationSuggest, "field 'llLocationSuggest' and method 'location_suggest'");
        target.llLocationSuggest = Utils.castView(view, R.id.llLocationSuggest, "field 'llLocationSuggest'", LinearLayout.class);
        view2131365570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.location_suggest(v);
            }
        });
        target.ivTabIcon1 = Utils.findRequiredViewAsType(source, R.id.ivTabIcon1, "field 'ivTabIcon1'", ImageView.class);
        target.ivTabIcon2 = Utils.findRequiredViewAsType(source, R.id.ivTabIcon2, "field 'ivTabIcon2'", ImageView.class);
        target.specific_impact_title = Utils.findRequiredViewAsType(source, R.id.specific_impact_title, "field 'specific_impact_title'", TextView.class);
        target.location_suggest_title = Utils.findRequiredViewAsType(source, R.id.location_suggest_title, "field 'location_suggest_title'", TextView.class);
        target.llUnLockView = Utils.findRequiredViewAsType(source, R.id.llUnLockView, "field 'llUnLockView'", LinearLayout.class);
        // These three views only have click handlers; the view is stored solely so unbind can
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
        view2131364075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.location_collect_layout, "method 'onCollectClick'");
        view2131365626 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCollectClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.location_share_layout, "method 'onShareClick'");
        view2131365643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads and nulls target first, so a second call finds null and throws instead of touching
        // cleared fields.
        AstroACGMapDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's view fields drops its references to the view hierarchy after
        // unbind.
        target.icon_title = null;
        target.icon_image = null;
        target.acgmap_detail_layout = null;
        target.location_name = null;
        target.location_distance = null;
        target.location_score_recyclerview = null;
        target.location_collect_image = null;
        target.location_introduce_layout = null;
        target.location_introduce_recyclerview = null;
        target.bottom_line = null;
        target.location_introduce_expand_layout = null;
        target.location_introduce_expand_text = null;
        target.location_introduce_expand_icon = null;
        target.location_suggest_recyclerview = null;
        target.llSpecificImpactView = null;
        target.llSpecificImpactData = null;
        target.tvUnLock = null;
        target.llSpecificImpact = null;
        target.llLocationSuggest = null;
        target.ivTabIcon1 = null;
        target.ivTabIcon2 = null;
        target.specific_impact_title = null;
        target.location_suggest_title = null;
        target.llUnLockView = null;

        // Listeners are removed through the stored views, because the target's fields were cleared
        // above and three of these views never had a field.
        view2131365634.setOnClickListener(null);
        view2131365634 = null;
        view2131368250.setOnClickListener(null);
        view2131368250 = null;
        view2131365584.setOnClickListener(null);
        view2131365584 = null;
        view2131365570.setOnClickListener(null);
        view2131365570 = null;
        view2131364075.setOnClickListener(null);
        view2131364075 = null;
        view2131365626.setOnClickListener(null);
        view2131365626 = null;
        view2131365643.setOnClickListener(null);
        view2131365643 = null;
    }
}
