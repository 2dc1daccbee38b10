/*
 * Hands native events to the Flutter pages: engineId names the cached Flutter engine, method the
 * channel call and arguments its payload. No Flutter engine runs in this build (the Flutter
 * embedding is a stand-in under stubs/), so each message is only logged.
 */
package com.talletra.goddess.util

import android.util.Log

object FlutterBridge {
    /** The form Java callers read. */
    @JvmField
    val instance = this

    fun invokeFlutterMethod(engineId: String, method: String, arguments: Any?) {
        Log.d("FlutterBridge", "$engineId.$method($arguments)")
    }
}
