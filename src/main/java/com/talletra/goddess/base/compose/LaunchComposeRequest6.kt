/*
 * Singleton AppException callback whose body is empty, so errors pass unhandled.
 */
package com.talletra.goddess.base.compose

import win.regin.base.ext.AppException

object LaunchComposeRequest6:(AppException)->Unit {
    override fun invoke(it: AppException) {}
}
