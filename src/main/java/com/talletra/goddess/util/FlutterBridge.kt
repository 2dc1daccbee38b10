/*
 * Sends a method call to a Flutter engine, named by its engine id ("flutter_engine_common"), with
 * one argument ("refresh", a JSON record ...). No Flutter engine runs in this build: stubs/ stands
 * in only for FlutterActivity, and the "flutter" route target opens the native screens (RouteUtils).
 * So a call finds no engine to take it, and it is logged and dropped.
 */
package com.talletra.goddess.util

import android.util.Log

object FlutterBridge {
    private const val TAG = "FlutterBridge"

    /** The bridge itself, for callers that reach it as FlutterBridge.instance. */
    @JvmField
    val instance: FlutterBridge = this

    @JvmStatic
    @JvmOverloads
    fun invokeFlutterMethod(engineId: String, method: String, arguments: Any? = null) {
        Log.d(TAG, "no Flutter engine $engineId runs: $method($arguments) dropped")
    }
}
