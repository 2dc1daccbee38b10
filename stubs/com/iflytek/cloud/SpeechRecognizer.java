/*
 * Stand-in for the iFlytek speech SDK's com.iflytek.cloud.SpeechRecognizer, which no registry
 * serves. It records no audio and recognises nothing. It keeps the parameters set on it (PARAMS
 * with null clears them), reports its init as done, and answers startListening on the main thread
 * with onError: the cloud speech service cannot be reached here.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private boolean listening;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.main.post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            parameters.clear();
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public int startListening(RecognizerListener listener) {
        listening = true;
        main.post(() -> {
            if (listening) {
                listening = false;
                listener.onError(new SpeechError(ErrorCode.ERROR_SERVICE_UNAVAILABLE, "speech service is not available"));
            }
        });
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
        listening = false;
    }
}
