/*
 * Connects the views and click handlers of DailyFortuneDiaryHistoryActivity. The constructor looks
 * up each required view in the source view and assigns it to the activity's fields. It also
 * attaches debounced listeners that call onCreateClick and onBackClick. unbind reverses all of
 * this, nulling the fields and detaching the listeners, and it may run only once.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.libbase.R;

public class DailyFortuneDiaryHistoryActivity_ViewBinding implements Unbinder {

    private DailyFortuneDiaryHistoryActivity target;

    /**
     * Kept only so that unbind can detach the listener from this view.
     */
    private View iconSaveView;

    private View backView;

    @UiThread
    public DailyFortuneDiaryHistoryActivity_ViewBinding(final DailyFortuneDiaryHistoryActivity target, View source) {
        this.target = target;

        target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
        // One lookup serves both the field and the click handler. The description string names
        // both, and it is used in the error raised when the view is missing.
        View view = Utils.findRequiredView(source, R.id.icon_save, "field 'icon_save' and method 'onCreateClick'");
        target.icon_save = Utils.castView(view, R.id.icon_save, "field 'icon_save'", TextView.class);
        iconSaveView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that follow too soon after one it
        // has handled, so a quick double tap opens the create screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCreateClick(v);
            }
        });
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
        target.collect_recyclerView = Utils.findRequiredViewAsType(source, R.id.collect_recyclerView, "field 'collect_recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.backIconView, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DailyFortuneDiaryHistoryActivity target = this.target;
        // A second call throws, because target is already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, and its callbacks check for that before
        // touching views.
        target.icon_title = null;
        target.icon_save = null;
        target.refresh_layout = null;
        target.collect_recyclerView = null;

        iconSaveView.setOnClickListener(null);
        iconSaveView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
