/*
 * Connects MapLineUnLockDialog to its inflated layout. It looks up the image, the three text views
 * and the unlock button, stores them in the dialog's fields, and routes unlock and cancel clicks
 * to onUnlockClick and onCancelClick. unbind reverses this once, and a second call throws. The
 * cancel button is bound only for its click, so the dialog has no field for it.
 */
package com.talletra.goddess.ui.acgmap.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class MapLineUnLockDialog_ViewBinding implements Unbinder {

    private MapLineUnLockDialog target;
    private View unlockView;

    private View cancelView;

    @UiThread
    public MapLineUnLockDialog_ViewBinding(MapLineUnLockDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the view and casts it to the given class, failing with the
        // quoted field name if the id is missing or the type differs.
        target.dialog_line_text = Utils.findRequiredViewAsType(source, R.id.dialog_line_text, "field 'dialog_line_text'", ImageView.class);
        target.dialog_title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialog_title'", TextView.class);
        target.dialog_title1 = Utils.findRequiredViewAsType(source, R.id.dialog_title1, "field 'dialog_title1'", TextView.class);
        target.dialog_desc = Utils.findRequiredViewAsType(source, R.id.dialog_desc, "field 'dialog_desc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_unlock, "field 'btn_unlock' and method 'onUnlockClick'");
        target.btn_unlock = Utils.castView(view, R.id.btn_unlock, "field 'btn_unlock'", Button.class);
        unlockView = view;
        // Debounced listeners drop clicks that arrive before the previous one is handled, so a
        // quick double tap on unlock reaches onUnlockClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onUnlockClick(view);
            }
        });
        // Only a view reference is kept for cancel; unbind uses it to remove the listener.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCancelClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MapLineUnLockDialog target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialog_line_text = null;
        target.dialog_title = null;
        target.dialog_title1 = null;
        target.dialog_desc = null;
        target.btn_unlock = null;

        // Detaching the listeners breaks the link from the views back to the dialog through the
        // anonymous listener objects.
        unlockView.setOnClickListener(null);
        unlockView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
