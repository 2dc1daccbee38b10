/*
 * Binds an AMap-based map screen's layout to an AstroACGMapActivity by storing views found under a
 * root view into the activity's fields and routing taps on selected views to the activity's
 * handler methods. The constructor does all the lookups and listener wiring in one pass, and
 * unbind reverses it. Between the two calls, the binding keeps the activity and every view that
 * received a listener, so unbind can null the activity's fields and detach each listener. The
 * binding must be built on the UI thread, and unbind may run only once.
 */
package com.talletra.goddess.ui.acgmap.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.example.module_ui.draggablelayout.DraggableLayout;

/**
 * One instance serves one activity and one root view. Its non-null target field marks it as bound,
 * so each instance supports exactly one construct-then-unbind cycle.
 */
public class AstroACGMapActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared at the start of unbind. A null value here is how a second
     * unbind call is detected and rejected.
     */
    private AstroACGMapActivity target;

    /**
     * Each of these View fields is kept only for a view that got a click listener, so unbind can
     * remove that listener. Views bound without a handler need no entry here, because clearing the
     * activity's own field is enough for them.
     */
    private View viewIconAvatar;

    private View viewSearchTextview;

    private View viewBtnToUnlock;

    private View viewDestinyLockLayout;

    private View viewCitySelect;

    private View viewLockLayout;

    private View viewOpenGps;

    private View viewUpdateLogic;

    private View viewSearchResultLayout;

    private View viewSearchDelete;

    private View viewSearch;

    private View viewLocation;

    private View viewDetailFailed;

    private View viewAcgmapVideo;

    private View viewMapLock;

    private View viewHelp;

    private View viewBack;

    private View viewSearchBack;

    private View viewDetails;

    private View viewCollect;

    private View viewShare;

    private View viewVideoDelete;

    /**
     * Every lookup below is a required one, so any missing id aborts construction with an
     * exception. If that happens, the target may already hold some of the earlier views, and no
     * binding is returned to undo them. The source must be the root containing all these ids, for
     * example the activity's decor view.
     */
    @UiThread
    public AstroACGMapActivity_ViewBinding(final AstroACGMapActivity target, View source) {
        this.target = target;

        // A single local is reused for every view that needs both a field and a listener, so each
        // such view is searched for only once.
        View view;
        target.mMapView = Utils.findOptionalViewAsType(source, 2131365739, "field 'mMapView'", TextureMapView.class);
        target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
        target.line_view = Utils.findRequiredViewAsType(source, R.id.line_view, "field 'line_view'", TextView.class);
        // findRequiredView throws IllegalStateException when the id is absent, and it uses the
        // quoted text to name the field and method in the message. Keep that text matching the
        // real member names so the error points at the right place.
        view = Utils.findRequiredView(source, R.id.icon_avatar, "field 'icon_avatar' and method 'onAvatarClick'");
        target.icon_avatar = Utils.castView(view, R.id.icon_avatar, "field 'icon_avatar'", GlideImageView.class);
        // This reference is what unbind later uses to clear the listener. Without it, the
        // listener, which captures target, would stay attached to the view.
        viewIconAvatar = view;
        // DebouncingOnClickListener forwards onClick to doClick but ignores further clicks until
        // its re-enable has been posted to the main thread. A fast double tap on any bound view
        // therefore reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The tapped view is passed straight through, so the handler gets the same object
                // that was stored in icon_avatar.
                target.onAvatarClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_textview, "field 'search_textview' and method 'onSearchTextClick'");
        target.search_textview = Utils.castView(view, R.id.search_textview, "field 'search_textview'", TextView.class);
        viewSearchTextview = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSearchTextClick(clickedView);
            }
        });
        // Display-only views like this one get a field on the target but no listener. That is why
        // no matching View field exists in the binding for them.
        target.line_recyclerview = Utils.findRequiredViewAsType(source, R.id.line_recyclerview, "field 'line_recyclerview'", RecyclerView.class);
        target.map_pack_unlock_layout = Utils.findRequiredViewAsType(source, R.id.map_pack_unlock_layout, "field 'map_pack_unlock_layout'", ConstraintLayout.class);
        target.unlock_package_hinttext = Utils.findRequiredViewAsType(source, R.id.unlock_package_hinttext, "field 'unlock_package_hinttext'", TextView.class);
        // The camelCase field btnToUnlock is bound to the snake_case id btn_to_unlock. The field
        // name and the id are matched only by this line, not by any naming rule.
        view = Utils.findRequiredView(source, R.id.btn_to_unlock, "field 'btnToUnlock' and method 'onUnlockClick'");
        target.btnToUnlock = Utils.castView(view, R.id.btn_to_unlock, "field 'btnToUnlock'", TextView.class);
        viewBtnToUnlock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onUnlockClick(clickedView);
            }
        });
        target.clDestinyUnlock = Utils.findRequiredViewAsType(source, R.id.cl_destiny_unlock, "field 'clDestinyUnlock'", ConstraintLayout.class);
        // The field tvDestinyContent is filled from the generic id tv_content. Renaming either the
        // layout id or the field means editing this line, and the first matching descendant of
        // source is the one used.
        target.tvDestinyContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvDestinyContent'", TextView.class);
        // A tap on this destiny lock layout goes to onDestinyUnlockClick. The separate
        // ll_lock_layout below goes to onCityUnlockClick, so the two must not be swapped.
        view = Utils.findRequiredView(source, R.id.ll_destiny_lock_layout, "field 'llDestinyLockLayout' and method 'onDestinyUnlockClick'");
        target.llDestinyLockLayout = Utils.castView(view, R.id.ll_destiny_lock_layout, "field 'llDestinyLockLayout'", LinearLayout.class);
        viewDestinyLockLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDestinyUnlockClick(clickedView);
            }
        });
        target.tvBtnTxt = Utils.findRequiredViewAsType(source, R.id.tv_btn_txt, "field 'tvBtnTxt'", TextView.class);
        target.rvDestinyData = Utils.findRequiredViewAsType(source, R.id.rv_destiny_data, "field 'rvDestinyData'", RecyclerView.class);
        // The city selector is both stored and made clickable. Its text view therefore acts as the
        // button, and no separate button view exists.
        view = Utils.findRequiredView(source, R.id.tv_city_select, "field 'tvCitySelect' and method 'onCitySelectClick'");
        target.tvCitySelect = Utils.castView(view, R.id.tv_city_select, "field 'tvCitySelect'", TextView.class);
        viewCitySelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCitySelectClick(clickedView);
            }
        });
        // This city lock container is a LinearLayout whose whole area acts as the tap target for
        // onCityUnlockClick.
        view = Utils.findRequiredView(source, R.id.ll_lock_layout, "field 'llLockLayout' and method 'onCityUnlockClick'");
        target.llLockLayout = Utils.castView(view, R.id.ll_lock_layout, "field 'llLockLayout'", LinearLayout.class);
        viewLockLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCityUnlockClick(clickedView);
            }
        });
        // The GPS and update buttons are ImageButtons. Their field types on the target must stay
        // ImageButton, or this binding fails at runtime.
        view = Utils.findRequiredView(source, R.id.btn_open_gps, "field 'btn_open_gps' and method 'onOpenGPSClick'");
        target.btn_open_gps = Utils.castView(view, R.id.btn_open_gps, "field 'btn_open_gps'", ImageButton.class);
        viewOpenGps = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onOpenGPSClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_update_logic, "field 'btn_update_logic' and method 'onUpdateClick'");
        target.btn_update_logic = Utils.castView(view, R.id.btn_update_logic, "field 'btn_update_logic'", ImageButton.class);
        viewUpdateLogic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onUpdateClick(clickedView);
            }
        });
        // The search result container itself is clickable, so taps that land on it outside any
        // child view reach onSearchBgClick.
        view = Utils.findRequiredView(source, R.id.search_result_layout, "field 'search_result_layout' and method 'onSearchBgClick'");
        target.search_result_layout = Utils.castView(view, R.id.search_result_layout, "field 'search_result_layout'", LinearLayout.class);
        viewSearchResultLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSearchBgClick(clickedView);
            }
        });

        // The hint container, its data area and the expand icon are bound without any listener.
        target.llMapHintView = Utils.findRequiredViewAsType(source, R.id.ll_map_hint_view, "field 'llMapHintView'", LinearLayout.class);
        target.llMapHintData = Utils.findRequiredViewAsType(source, R.id.ll_map_hint_data, "field 'llMapHintData'", LinearLayout.class);
        target.ivHintDataExpand = Utils.findRequiredViewAsType(source, R.id.iv_hint_data_expand, "field 'ivHintDataExpand'", ImageView.class);

        target.search_edit_layout = Utils.findRequiredViewAsType(source, R.id.search_edit_layout, "field 'search_edit_layout'", RelativeLayout.class);
        // The search EditText is bound for reading and writing text only. This binding attaches no
        // text watcher or editor action to it.
        target.search_edittext = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'search_edittext'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_delete, "field 'search_delete' and method 'onDeleteClick'");
        target.search_delete = Utils.castView(view, R.id.search_delete, "field 'search_delete'", ImageView.class);
        viewSearchDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDeleteClick(clickedView);
            }
        });
        // The field rvMapLinesPopup is bound to the id rv_map_lines_data. The names differ, so
        // search by id when tracing where this list comes from.
        target.rvMapLinesPopup = Utils.findRequiredViewAsType(source, R.id.rv_map_lines_data, "field 'rvMapLinesPopup'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onSearchClick'");
        target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", ImageView.class);
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSearchClick(clickedView);
            }
        });
        // Three separate lists back the search area: the result container plus its result and
        // history RecyclerViews. Each is bound independently.
        target.search_result_recyclelayout = Utils.findRequiredViewAsType(source, R.id.search_result_recyclelayout, "field 'search_result_recyclelayout'", RelativeLayout.class);
        target.search_result_recyclerview = Utils.findRequiredViewAsType(source, R.id.search_result_recyclerview, "field 'search_result_recyclerview'", RecyclerView.class);
        target.search_history_recyclerview = Utils.findRequiredViewAsType(source, R.id.search_history_recyclerview, "field 'search_history_recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_location, "field 'btn_location' and method 'onLocationClick'");
        target.btn_location = Utils.castView(view, R.id.btn_location, "field 'btn_location'", ImageButton.class);
        viewLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onLocationClick(clickedView);
            }
        });
        // The bottom detail panel's children are bound one by one: name, hint, distance, a loading
        // ProgressBar and a failure text.
        target.bottom_detail_layout = Utils.findRequiredViewAsType(source, R.id.bottom_detail_layout, "field 'bottom_detail_layout'", RelativeLayout.class);
        target.location_name = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'location_name'", TextView.class);
        target.location_hint = Utils.findRequiredViewAsType(source, R.id.location_hint, "field 'location_hint'", TextView.class);
        target.location_distance = Utils.findRequiredViewAsType(source, R.id.location_distance, "field 'location_distance'", TextView.class);
        target.location_detail_loading = Utils.findRequiredViewAsType(source, R.id.location_detail_loading, "field 'location_detail_loading'", ProgressBar.class);
        // The failure TextView doubles as the retry control. A tap on it calls onReloadClick, so
        // showing this view also enables reloading.
        view = Utils.findRequiredView(source, R.id.location_detail_failed, "field 'location_detail_failed' and method 'onReloadClick'");
        target.location_detail_failed = Utils.castView(view, R.id.location_detail_failed, "field 'location_detail_failed'", TextView.class);
        viewDetailFailed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onReloadClick(clickedView);
            }
        });
        target.location_detail_recyclerview = Utils.findRequiredViewAsType(source, R.id.location_detail_recyclerview, "field 'location_detail_recyclerview'", RecyclerView.class);
        // The misspelled field name location_collect_imgae is the real name on the target and must
        // be kept as written here.
        target.location_collect_imgae = Utils.findRequiredViewAsType(source, R.id.location_collect_imgae, "field 'location_collect_imgae'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.icon_acgmap_video, "field 'icon_acgmap_video' and method 'onVideoClick'");
        target.icon_acgmap_video = Utils.castView(view, R.id.icon_acgmap_video, "field 'icon_acgmap_video'", ImageView.class);
        viewAcgmapVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onVideoClick(clickedView);
            }
        });
        target.llLinesLayout = Utils.findRequiredViewAsType(source, R.id.ll_lines_layout, "field 'llLinesLayout'", LinearLayout.class);
        // Despite its cl prefix, clCityRankLayout is cast to LinearLayout. The layout element
        // behind cl_city_rank_layout must be a LinearLayout or subclass, or the cast fails.
        target.clCityRankLayout = Utils.findRequiredViewAsType(source, R.id.cl_city_rank_layout, "field 'clCityRankLayout'", LinearLayout.class);
        target.llDestinyLayout = Utils.findRequiredViewAsType(source, R.id.ll_destiny_layout, "field 'llDestinyLayout'", LinearLayout.class);
        target.rvTabData = Utils.findRequiredViewAsType(source, R.id.rv_tab_data, "field 'rvTabData'", RecyclerView.class);
        target.rvCityData = Utils.findRequiredViewAsType(source, R.id.rv_city_data, "field 'rvCityData'", RecyclerView.class);
        target.clDraggableLayout = Utils.findRequiredViewAsType(source, R.id.cl_draggable_layout, "field 'clDraggableLayout'", ConstraintLayout.class);

        // The draggable sheet is a custom DraggableLayout. The buttons inside it are bound as
        // plain LinearLayouts with no listeners here.
        target.dlLayout = Utils.findRequiredViewAsType(source, R.id.dl_layout, "field 'dlLayout'", DraggableLayout.class);
        target.llDragViewBtn = Utils.findRequiredViewAsType(source, R.id.ll_drag_view_btn, "field 'llDragViewBtn'", LinearLayout.class);
        target.llDragViewMiddleBtn = Utils.findRequiredViewAsType(source, R.id.ll_drag_view_middle_btn, "field 'llDragViewMiddleBtn'", LinearLayout.class);
        target.tvCityUnlock = Utils.findRequiredViewAsType(source, R.id.tv_city_unlock, "field 'tvCityUnlock'", TextView.class);
        target.pbCityData = Utils.findRequiredViewAsType(source, R.id.pb_city_data, "field 'pbCityData'", ProgressBar.class);
        // The map lock image routes to mapLock, the one handler here not named with an on prefix.
        view = Utils.findRequiredView(source, R.id.map_lock, "field 'map_lock' and method 'mapLock'");
        target.map_lock = Utils.castView(view, R.id.map_lock, "field 'map_lock'", ImageView.class);
        viewMapLock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.mapLock(clickedView);
            }
        });
        target.ivLockBg = Utils.findRequiredViewAsType(source, R.id.iv_lock_bg, "field 'ivLockBg'", ImageView.class);
        target.tvCityDes = Utils.findRequiredViewAsType(source, R.id.tv_city_des, "field 'tvCityDes'", TextView.class);
        // viewBg is assigned the result of findRequiredView with no typed cast, so the target
        // field must accept a plain View.
        target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");

        // From here on, views get a click handler but no field on the target. Only the binding's
        // own reference keeps them, and that reference exists so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.map_help, "method 'onHelpClick'");
        viewHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onHelpClick(clickedView);
            }
        });
        // This lookup passes a literal number instead of an R.id name, like the map view lookup at
        // the top. It will not follow a change made through R, so it needs updating by hand
        // whenever the layout changes.
        view = Utils.findRequiredView(source, 2131364075, "method 'onBackClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, 2131364142, "method 'onSearchBackClick'");
        viewSearchBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSearchBackClick(clickedView);
            }
        });
        // Details and collect taps are wired by literal number, while the collect icon's image is
        // bound by R.id.location_collect_imgae above. Their lookups are separate, so they may
        // resolve to different views.
        view = Utils.findRequiredView(source, 2131365639, "method 'onDetailsClick'");
        viewDetails = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDetailsClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, 2131365626, "method 'onCollectClick'");
        viewCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCollectClick(clickedView);
            }
        });
        // The share image gets only a handler, so the activity never holds a field for it.
        view = Utils.findRequiredView(source, R.id.location_share_image, "method 'onShareClick'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onShareClick(clickedView);
            }
        });

        // The last listener attached. Every view given a listener in this constructor has a
        // matching field that unbind clears, nineteen in all.
        view = Utils.findRequiredView(source, 2131364071, "method 'onVideoDeleteClick'");
        viewVideoDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onVideoDeleteClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and then cleared before any other work. A second or
        // re-entrant call therefore sees null and throws instead of clearing views twice.
        AstroACGMapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's hold on the view tree. Any activity code that
        // reads these fields after unbind gets null and must check for it.
        target.mMapView = null;
        target.search_layout = null;
        target.line_view = null;
        target.icon_avatar = null;
        target.search_textview = null;
        target.line_recyclerview = null;
        target.map_pack_unlock_layout = null;
        target.unlock_package_hinttext = null;
        target.btnToUnlock = null;
        target.clDestinyUnlock = null;

        target.tvDestinyContent = null;
        target.llDestinyLockLayout = null;
        target.tvBtnTxt = null;
        target.rvDestinyData = null;
        target.tvCitySelect = null;
        target.llLockLayout = null;
        target.btn_open_gps = null;
        target.btn_update_logic = null;
        target.search_result_layout = null;

        // The hint and search fields are cleared in the same order they were bound. The order has
        // no effect, because each assignment is independent.
        target.llMapHintView = null;
        target.llMapHintData = null;
        target.ivHintDataExpand = null;

        target.search_edit_layout = null;
        target.search_edittext = null;
        target.search_delete = null;
        target.rvMapLinesPopup = null;
        target.btn_search = null;
        target.search_result_recyclelayout = null;
        target.search_result_recyclerview = null;
        target.search_history_recyclerview = null;
        target.btn_location = null;
        target.bottom_detail_layout = null;
        target.location_name = null;
        target.location_hint = null;

        target.location_distance = null;
        target.location_detail_loading = null;
        target.location_detail_failed = null;
        target.location_detail_recyclerview = null;
        target.location_collect_imgae = null;
        target.icon_acgmap_video = null;
        target.llLinesLayout = null;
        target.clCityRankLayout = null;
        target.llDestinyLayout = null;
        target.rvTabData = null;

        target.rvCityData = null;
        target.clDraggableLayout = null;
        target.dlLayout = null;
        target.llDragViewBtn = null;
        target.llDragViewMiddleBtn = null;
        target.tvCityUnlock = null;
        target.pbCityData = null;
        target.map_lock = null;
        target.ivLockBg = null;
        target.tvCityDes = null;
        // viewBg was bound without a listener, so clearing the field is its only cleanup.
        target.viewBg = null;

        // Each listener captures target, so it is removed before the reference is dropped.
        // Otherwise a view that outlives the activity would keep the activity alive through its
        // listener.
        viewIconAvatar.setOnClickListener(null);
        viewIconAvatar = null;
        viewSearchTextview.setOnClickListener(null);
        viewSearchTextview = null;
        viewBtnToUnlock.setOnClickListener(null);
        viewBtnToUnlock = null;
        viewDestinyLockLayout.setOnClickListener(null);
        viewDestinyLockLayout = null;
        viewCitySelect.setOnClickListener(null);
        viewCitySelect = null;
        viewLockLayout.setOnClickListener(null);
        viewLockLayout = null;
        viewOpenGps.setOnClickListener(null);
        viewOpenGps = null;
        viewUpdateLogic.setOnClickListener(null);
        viewUpdateLogic = null;
        viewSearchResultLayout.setOnClickListener(null);
        viewSearchResultLayout = null;
        viewSearchDelete.setOnClickListener(null);
        viewSearchDelete = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewLocation.setOnClickListener(null);
        viewLocation = null;
        viewDetailFailed.setOnClickListener(null);
        viewDetailFailed = null;
        viewAcgmapVideo.setOnClickListener(null);
        viewAcgmapVideo = null;
        viewMapLock.setOnClickListener(null);
        viewMapLock = null;
        // The help, back, search-back, details, collect, share and video-delete views had no field
        // on the target. These lines are their only cleanup.
        viewHelp.setOnClickListener(null);
        viewHelp = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSearchBack.setOnClickListener(null);
        viewSearchBack = null;
        viewDetails.setOnClickListener(null);
        viewDetails = null;
        viewCollect.setOnClickListener(null);
        viewCollect = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        // After this last pair runs, the binding holds no views and no target and cannot be used
        // again.
        viewVideoDelete.setOnClickListener(null);
        viewVideoDelete = null;
    }
}
