/*
 * Connects SendCommentDialogFragment's send button and input field to the inflated layout by id,
 * and routes clicks on the send button and the background view to onEnsureClick and onBgClick.
 * unbind reverses all of it, and a second call throws.
 */
package com.talletra.goddess.ui.goddess.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SendCommentDialogFragment_ViewBinding implements Unbinder {
    private SendCommentDialogFragment target;
    private View ensureClickView;
    private View bgClickView;

    @UiThread
    public SendCommentDialogFragment_ViewBinding(final SendCommentDialogFragment fragment, View view) {
        this.target = fragment;
        // findRequiredView fails with the given description when the id is missing from the
        // layout, so a missing view shows up at bind time and not later as a null.
        View view2 = Utils.findRequiredView(view, 2131362571, "field 'btn_sennd' and method 'onEnsureClick'");
        fragment.btn_sennd = Utils.castView(view2, 2131362571, "field 'btn_sennd'", Button.class);
        this.ensureClickView = view2;
        // DebouncingOnClickListener drops rapid repeat clicks, so the send and background handlers
        // are not run twice in a row by a double tap.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onEnsureClick(view);
            }
        });

        // Bind comment reply edit text.
        fragment.comment_reply_edittext = Utils.findRequiredViewAsType(view, 2131362855, "field 'comment_reply_edittext'", EditText.class);

        // Bind background click event.
        View bgView = Utils.findRequiredView(view, 2131363174, "method 'onBgClick'");
        // Kept only so unbind can detach the listener.
        bgClickView = bgView;
        bgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onBgClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulls the fragment's view fields and removes both listeners so the views stop
        // referencing the fragment; target is cleared first, so a repeated unbind throws.
        SendCommentDialogFragment fragment = this.target;
        if (fragment != null) {
            this.target = null;
            fragment.btn_sennd = null;
            fragment.comment_reply_edittext = null;

            // Unbind ensure click event.
            this.ensureClickView.setOnClickListener(null);
            this.ensureClickView = null;

            // Unbind background click event.
            this.bgClickView.setOnClickListener(null);
            this.bgClickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
