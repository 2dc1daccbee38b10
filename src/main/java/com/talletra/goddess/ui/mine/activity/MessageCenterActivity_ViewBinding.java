package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
    private MessageCenterActivity target;

    private View backClickView;
    private View systemClickView;
    private View serviceClickView;
    private View replyClickView;

    @UiThread
    public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
        this.target = target;

        View view;
        target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
        target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", ImageButton.class);
        target.system_message_num = Utils.findRequiredViewAsType(source, R.id.system_message_num, "field 'system_message_num'", TextView.class);
        target.service_message_num = Utils.findRequiredViewAsType(source, R.id.service_message_num, "field 'service_message_num'", TextView.class);
        target.reply_message_num = Utils.findRequiredViewAsType(source, R.id.reply_message_num, "field 'reply_message_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_image_view_left, "method 'onBackClick'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.system_message_click, "method 'onSystemMessageClick'");
        systemClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSystemMessageClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.service_message_click, "method 'onServiceMessageClick'");
        serviceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onServiceMessageClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.reply_message_click, "method 'onReplyClick'");
        replyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReplyClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon_title = null;
        target.icon_image = null;
        target.system_message_num = null;
        target.service_message_num = null;
        target.reply_message_num = null;

        backClickView.setOnClickListener(null);
        backClickView = null;
        systemClickView.setOnClickListener(null);
        systemClickView = null;
        serviceClickView.setOnClickListener(null);
        serviceClickView = null;
        replyClickView.setOnClickListener(null);
        replyClickView = null;
    }
}
