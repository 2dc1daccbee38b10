package com.mivizo.project.mvvm.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/**
 * Reports whether the active network uses Wi-Fi or cellular; Ethernet or no active network gives
 * false.
 */
object NetworkUtil {
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        // Starts as false, so a null network or a null capabilities lookup leaves the answer
        // false.
        var result = false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Below API 23 the deprecated NetworkInfo is used, which needs isConnected plus a Wi-Fi or
        // mobile type. From API 23 on, the active network's capabilities are checked for those two
        // transports.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            connectivityManager.activeNetworkInfo?.run {
                result = isConnected && when (type) {
                    ConnectivityManager.TYPE_WIFI -> true
                    ConnectivityManager.TYPE_MOBILE -> true
                    else -> false
                }
            }
        } else {
            connectivityManager.activeNetwork?.run {
                connectivityManager.getNetworkCapabilities(this)?.run {
                    result = hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                }
            }
        }
        return result
    }

}
