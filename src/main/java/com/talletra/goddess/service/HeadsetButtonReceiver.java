/*
 * Forwards media-button key events to a single listener held in a static field. Creating an
 * instance with a Context clears any previous listener and registers this receiver class with
 * AudioManager as the media-button target. The system then creates instances through the
 * no-argument constructor, and onReceive passes each ACTION_MEDIA_BUTTON key event to whichever
 * listener was set last. Because the listener is static, calling setKeyEventListener on any
 * instance changes it for all instances.
 */
package com.talletra.goddess.service;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.talletra.goddess.libbase.utils.LogUtils;

/**
 * 后台监听耳机的事件
 */
public class HeadsetButtonReceiver extends BroadcastReceiver {
    private Context context;
    /**
     * Static so that an instance the system creates, which never had setKeyEventListener called on
     * it, still reaches the listener set on the registering instance.
     */
    private static KeyEventListener keyListener;

    /** The system creates the manifest's receiver through this constructor when a media button is pressed. */
    public HeadsetButtonReceiver() {
    }

    public HeadsetButtonReceiver(Context context) {
        this.context = context;
        HeadsetButtonReceiver.keyListener = null;
        registerMediaButtonReceiver();
    }

    public void setKeyEventListener(KeyEventListener listener) {
        HeadsetButtonReceiver.keyListener = listener;
    }

    /**
     * Requires the context given to the Context constructor; an instance built with the
     * no-argument constructor has a null context.
     */
    public void registerMediaButtonReceiver() {
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.registerMediaButtonEventReceiver(
                new ComponentName(context.getPackageName(), HeadsetButtonReceiver.class.getName()));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    	LogUtils.i("==========intent.getAction()======" + intent.getAction());
        if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())){
            KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            // Copied to a local first, so a concurrent reset of the static field cannot null it
            // between the check and the call.
            KeyEventListener listener = keyListener;
            if (listener != null) {
            	listener.onKeyEvent(keyEvent);
            }
        }
    }
    public interface KeyEventListener {
        public void onKeyEvent(KeyEvent keyEvent);
    }
}
