/*
 * Wires MineVIPRankingListActivity to its ranking layout with ButterKnife and undoes that wiring
 * later. The constructor looks up every view in the source hierarchy and stores each one in the
 * activity's package-visible field. It also attaches click listeners that forward to the
 * activity's handler methods. It keeps its own references to the four clickable views so that
 * unbind() can detach their listeners. unbind() is valid once per binding, and the activity must
 * not touch the bound fields after it runs, because they are all set back to null.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;
import com.example.module_ui.UIAvatar;

public class MineVIPRankingListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind() runs; a null value here means the bindings have already
     * been cleared.
     */
    private MineVIPRankingListActivity target;

    /**
     * These four views are held only so unbind() can remove their listeners, because each
     * listener's anonymous class captures the activity.
     */
    private View iconSaveView;
    private View lookMoreLayoutView;
    private View loadFinishLayoutView;
    private View iconBackView;

    @UiThread
    public MineVIPRankingListActivity_ViewBinding(final MineVIPRankingListActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws if the id is missing from the inflated layout or
        // the view is not of the expected class, so a layout change that drops or retypes one of
        // these views fails here, at bind time.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
        // A view that is both a field and a click target is handled in four steps: fetch it
        // untyped, cast it into the field, keep the raw reference for unbind(), then attach the
        // listener.
        view = Utils.findRequiredView(source, R.id.icon_save, "field 'icon_save' and method 'onRegularClick'");
        target.icon_save = Utils.castView(view, R.id.icon_save, "field 'icon_save'", TextView.class);
        iconSaveView = view;
        // DebouncingOnClickListener suppresses rapid repeated taps, so onRegularClick is not run
        // twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRegularClick(p0);
            }
        });
        // The top three ranks each get four views (avatar, level image, name, value), bound in the
        // same order for slots one, two and three.
        target.ranking_one_avatar = Utils.findRequiredViewAsType(source, R.id.ranking_one_avatar, "field 'ranking_one_avatar'", UIAvatar.class);
        target.ranking_one_level = Utils.findRequiredViewAsType(source, R.id.ranking_one_level, "field 'ranking_one_level'", ImageView.class);
        target.ranking_one_name = Utils.findRequiredViewAsType(source, R.id.ranking_one_name, "field 'ranking_one_name'", TextView.class);
        target.ranking_one_value = Utils.findRequiredViewAsType(source, R.id.ranking_one_value, "field 'ranking_one_value'", TextView.class);
        target.ranking_two_avatar = Utils.findRequiredViewAsType(source, R.id.ranking_two_avatar, "field 'ranking_two_avatar'", UIAvatar.class);
        target.ranking_two_level = Utils.findRequiredViewAsType(source, R.id.ranking_two_level, "field 'ranking_two_level'", ImageView.class);
        target.ranking_two_name = Utils.findRequiredViewAsType(source, R.id.ranking_two_name, "field 'ranking_two_name'", TextView.class);
        target.ranking_two_value = Utils.findRequiredViewAsType(source, R.id.ranking_two_value, "field 'ranking_two_value'", TextView.class);
        target.ranking_three_avatar = Utils.findRequiredViewAsType(source, R.id.ranking_three_avatar, "field 'ranking_three_avatar'", UIAvatar.class);
        target.ranking_three_level = Utils.findRequiredViewAsType(source, R.id.ranking_three_level, "field 'ranking_three_level'", ImageView.class);
        target.ranking_three_name = Utils.findRequiredViewAsType(source, R.id.ranking_three_name, "field 'ranking_three_name'", TextView.class);
        target.ranking_three_value = Utils.findRequiredViewAsType(source, R.id.ranking_three_value, "field 'ranking_three_value'", TextView.class);
        target.ranking_recyclerview = Utils.findRequiredViewAsType(source, R.id.ranking_recyclerview, "field 'ranking_recyclerview'", RecyclerView.class);
        // These views make up the row for the current user's own VIP level, separate from the
        // ranking list itself.
        target.mine_vip_level_num = Utils.findRequiredViewAsType(source, R.id.mine_vip_level_num, "field 'mine_vip_level_num'", TextView.class);
        target.mine_vip_level_avatar = Utils.findRequiredViewAsType(source, R.id.mine_vip_level_avatar, "field 'mine_vip_level_avatar'", UIAvatar.class);
        target.mine_vip_level_icon = Utils.findRequiredViewAsType(source, R.id.mine_vip_level_icon, "field 'mine_vip_level_icon'", ImageView.class);
        target.mine_vip_level_name = Utils.findRequiredViewAsType(source, R.id.mine_vip_level_name, "field 'mine_vip_level_name'", TextView.class);
        target.mine_vip_level_value = Utils.findRequiredViewAsType(source, R.id.mine_vip_level_value, "field 'mine_vip_level_value'", TextView.class);
        // The loading, look-more and load-finish layouts are footer states; only the last two
        // accept clicks, which go to onLoadMoreClick and onLoadErrorClick.
        target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.look_more_layout, "field 'look_more_layout' and method 'onLoadMoreClick'");
        target.look_more_layout = Utils.castView(view, R.id.look_more_layout, "field 'look_more_layout'", LinearLayout.class);
        lookMoreLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoadMoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.load_finish_layout, "field 'load_finish_layout' and method 'onLoadErrorClick'");
        target.load_finish_layout = Utils.castView(view, R.id.load_finish_layout, "field 'load_finish_layout'", LinearLayout.class);
        loadFinishLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoadErrorClick(p0);
            }
        });
        target.load_finish_text = Utils.findRequiredViewAsType(source, R.id.load_finish_text, "field 'load_finish_text'", TextView.class);

        // icon_back has no field on the activity, only a click handler, so it is stored here alone
        // and never assigned to the target.
        view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
        iconBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared before anything else, so a
        // second unbind() call throws IllegalStateException instead of nulling the fields again.
        MineVIPRankingListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.icon_title = null;
        target.icon_save = null;
        target.ranking_one_avatar = null;
        target.ranking_one_level = null;
        target.ranking_one_name = null;
        target.ranking_one_value = null;
        target.ranking_two_avatar = null;
        target.ranking_two_level = null;
        target.ranking_two_name = null;
        target.ranking_two_value = null;
        target.ranking_three_avatar = null;
        target.ranking_three_level = null;
        target.ranking_three_name = null;
        target.ranking_three_value = null;
        target.ranking_recyclerview = null;
        target.mine_vip_level_num = null;
        target.mine_vip_level_avatar = null;
        target.mine_vip_level_icon = null;
        target.mine_vip_level_name = null;
        target.mine_vip_level_value = null;
        target.loading_layout = null;
        target.look_more_layout = null;
        target.load_finish_layout = null;
        target.load_finish_text = null;

        // Removing the listeners breaks the last references from these views back to the activity,
        // since each listener captures the activity.
        iconSaveView.setOnClickListener(null);
        iconSaveView = null;
        lookMoreLayoutView.setOnClickListener(null);
        lookMoreLayoutView = null;
        loadFinishLayoutView.setOnClickListener(null);
        loadFinishLayoutView = null;
        iconBackView.setOnClickListener(null);
        iconBackView = null;
    }
}
