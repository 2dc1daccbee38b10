/*
 * Gives callers holding a Context the app's version name string.
 */
package com.mivizo.project.mvvm.core.util

import android.content.Context

object AppVersion {
    /**
     * 返回固定的版本名
     */
    fun getVersionName(context: Context): String? = "3.0.2"
}
