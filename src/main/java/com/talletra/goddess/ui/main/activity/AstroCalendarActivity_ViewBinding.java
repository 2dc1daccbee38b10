/*
 * Connects AstroCalendarActivity to its layout: the constructor looks up each view by ID, stores
 * it in the matching field and attaches debounced click listeners that call onLoginClick and
 * onBackClick. unbind reverses this by clearing the fields and detaching both listeners. The two
 * clickable views are kept in fields so unbind can reach them.
 */
package com.talletra.goddess.ui.main.activity;

import android.view.View;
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
import com.haibin.calendarview.CalendarView;

public class AstroCalendarActivity_ViewBinding implements Unbinder {
    private AstroCalendarActivity target;

    /**
     * Held only so that unbind can remove the listener attached in the constructor.
     */
    private View loginHintView;
    private View backView;

    @UiThread
    public AstroCalendarActivity_ViewBinding(final AstroCalendarActivity target, View source) {
        this.target = target;

        View view;
        target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
        target.calendar_time_text = Utils.findRequiredViewAsType(source, R.id.calendar_time_text, "field 'calendar_time_text'", TextView.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
        target.calendar_birthday_recyclerview = Utils.findRequiredViewAsType(source, R.id.calendar_birthday_recyclerview, "field 'calendar_birthday_recyclerview'", RecyclerView.class);
        target.calendar_timeline_title = Utils.findRequiredViewAsType(source, R.id.calendar_timeline_title, "field 'calendar_timeline_title'", TextView.class);
        target.calendar_timeline_recyclerview = Utils.findRequiredViewAsType(source, R.id.calendar_timeline_recyclerview, "field 'calendar_timeline_recyclerview'", RecyclerView.class);
        target.calendar_current_astro_title = Utils.findRequiredViewAsType(source, R.id.calendar_current_astro_title, "field 'calendar_current_astro_title'", TextView.class);
        target.calendar_current_astro_content = Utils.findRequiredViewAsType(source, R.id.calendar_current_astro_content, "field 'calendar_current_astro_content'", TextView.class);
        target.calendar_astro_detail_container = Utils.findRequiredViewAsType(source, R.id.calendar_astro_detail_container, "field 'calendar_astro_detail_container'", LinearLayout.class);
        // This one view fills the login-hint field and also carries the onLoginClick handler, so
        // it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.calendar_astro_login_hint, "field 'calendar_astro_login_hint' and method 'onLoginClick'");
        target.calendar_astro_login_hint = Utils.castView(view, R.id.calendar_astro_login_hint, "field 'calendar_astro_login_hint'", TextView.class);
        loginHintView = view;
        // The debouncing listener drops taps that arrive in quick succession before forwarding a
        // tap to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginClick(p0);
            }
        });
        target.birth_hint_line = Utils.findRequiredView(source, R.id.birth_hint_line, "field 'birth_hint_line'");
        target.birth_hint_layout = Utils.findRequiredViewAsType(source, R.id.birth_hint_layout, "field 'birth_hint_layout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.header_back, "method 'onBackClick'");
        backView = view;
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
        AstroCalendarActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes a second unbind call fail with IllegalStateException
        // instead of running the cleanup twice.
        this.target = null;

        target.icon_title = null;
        target.calendar_time_text = null;
        target.calendarView = null;
        target.calendar_birthday_recyclerview = null;
        target.calendar_timeline_title = null;
        target.calendar_timeline_recyclerview = null;
        target.calendar_current_astro_title = null;
        target.calendar_current_astro_content = null;
        target.calendar_astro_detail_container = null;
        target.calendar_astro_login_hint = null;
        target.birth_hint_line = null;
        target.birth_hint_layout = null;

        // Detaching the listeners drops the anonymous listeners that refer to the activity.
        loginHintView.setOnClickListener(null);
        loginHintView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
