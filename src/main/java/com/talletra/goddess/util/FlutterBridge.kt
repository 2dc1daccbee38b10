/*
 * Stand-in for the app's bridge to its embedded Flutter engine, a host program that this build
 * does not hold. Native screens tell the Flutter pages of events over a named engine's channel
 * (the common engine is "flutter_engine_common"); with no engine running, each message is only
 * written to the log.
 */
package com.talletra.goddess.util

import com.talletra.goddess.libbase.utils.LogUtils

object FlutterBridge {
    /** For Java callers, which reach the bridge as FlutterBridge.instance. */
    @JvmField
    val instance: FlutterBridge = this

    /** Calls method with arguments on the Flutter side of the engine engineId. */
    fun invokeFlutterMethod(engineId: String, method: String, arguments: Any?) {
        LogUtils.e("FlutterBridge", "no Flutter engine: $engineId.$method($arguments)")
    }

    /** Sends an event to the engine engineId; the same channel as invokeFlutterMethod. */
    fun sendEvent(engineId: String, method: String, arguments: Any?) = invokeFlutterMethod(engineId, method, arguments)
}
