/*
 * Holds the fixed name of the app's default data file.
 */
package com.talletra.goddess.kt.base

object PrefsNames {
    //默认数据文件
    val prefsName: String = "app_prefs"
}
