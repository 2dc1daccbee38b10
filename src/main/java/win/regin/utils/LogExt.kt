/*
 * Logs a text at warning level.
 */
package win.regin.utils

import android.util.Log

fun String.w() {
    Log.w("win.regin", this)
}
