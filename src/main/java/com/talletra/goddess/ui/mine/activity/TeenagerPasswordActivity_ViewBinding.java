/*
 * Wires TeenagerPasswordActivity's annotated view fields and its back and button click handlers to
 * a layout root, and undoes all of it in unbind. The constructor looks up each required view by
 * id, casts it to the field's type, and installs debouncing click listeners that forward to
 * onBackClick and onBtnClick. The two clickable views are also kept in their own fields so unbind
 * can detach their listeners after the target's fields are nulled. unbind may run only once per
 * binding.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;
import com.talletra.goddess.ui.mine.view.PasswordEditText;

public class TeenagerPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected and rejected.
     */
    private TeenagerPasswordActivity target;

    private View iconBackView;
    private View passwordBtnView;
    @UiThread
    public TeenagerPasswordActivity_ViewBinding(final TeenagerPasswordActivity target, View source) {
        this.target = target;

        // Throws when the id is missing from source; the description names the field and method
        // for the error message.
        View view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onBackClick'");
        target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageButton.class);
        iconBackView = view;
        // The debouncing listener collapses rapid repeated clicks, so onBackClick is not run twice
        // for one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
        target.icon_save = Utils.findRequiredViewAsType(source, R.id.icon_save, "field 'icon_save'", TextView.class);
        target.teenager_password_title = Utils.findRequiredViewAsType(source, R.id.teenager_password_title, "field 'teenager_password_title'", TextView.class);
        target.teenager_password_hint = Utils.findRequiredViewAsType(source, R.id.teenager_password_hint, "field 'teenager_password_hint'", TextView.class);
        target.teenager_password_edittext = Utils.findRequiredViewAsType(source, R.id.teenager_password_edittext, "field 'teenager_password_edittext'", PasswordEditText.class);
        // The same local view variable is reused for the second clickable view, whose listener
        // forwards to onBtnClick.
        view = Utils.findRequiredView(source, R.id.teenager_password_btn, "field 'teenager_password_btn' and method 'onBtnClick'");
        target.teenager_password_btn = Utils.castView(view, R.id.teenager_password_btn, "field 'teenager_password_btn'", Button.class);
        passwordBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
        target.teenager_password_hint1 = Utils.findRequiredViewAsType(source, R.id.teenager_password_hint1, "field 'teenager_password_hint1'", TextView.class);
        target.teenager_password_hint2 = Utils.findRequiredViewAsType(source, R.id.teenager_password_hint2, "field 'teenager_password_hint2'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local first, so the null check and the clearing below act on the
        // same instance.
        TeenagerPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon_back = null;
        target.icon_save = null;
        target.teenager_password_title = null;
        target.teenager_password_hint = null;
        target.teenager_password_edittext = null;
        target.teenager_password_btn = null;
        target.teenager_password_hint1 = null;
        target.teenager_password_hint2 = null;

        // Listeners are removed after the activity's fields are cleared; these private references
        // exist so this step can still reach the views.
        iconBackView.setOnClickListener(null);
        iconBackView = null;
        passwordBtnView.setOnClickListener(null);
        passwordBtnView = null;
    }
}
