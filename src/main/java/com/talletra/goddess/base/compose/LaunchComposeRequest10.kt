/*
 * Shared callback that takes an AppException and does nothing with it.
 */
package com.talletra.goddess.base.compose

import win.regin.base.ext.AppException

object LaunchComposeRequest10:(AppException)->Unit {
    override fun invoke(it: AppException) {}
}
