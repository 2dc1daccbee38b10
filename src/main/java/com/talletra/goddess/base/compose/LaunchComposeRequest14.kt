/*
 * Singleton function object whose AppException parameter is received and ignored.
 */
package com.talletra.goddess.base.compose

import win.regin.base.ext.AppException

object LaunchComposeRequest14:(AppException)->Unit {
    override fun invoke(it: AppException) {}
}
