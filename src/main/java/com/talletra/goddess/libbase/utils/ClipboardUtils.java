/*
 * Copies plain text to the system clipboard.
 */
package com.talletra.goddess.libbase.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardUtils {
    private ClipboardUtils() {
    }

    public static void copy(String text, Context context) {
        // If getSystemService returns null, nothing is copied and no error is raised.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // The new clip replaces any previous primary clip.
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
