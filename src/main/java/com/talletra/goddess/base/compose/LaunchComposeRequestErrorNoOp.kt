/*
 * Singleton function object that receives an AppException and has no effect.
 */
package com.talletra.goddess.base.compose

import win.regin.base.ext.AppException

object LaunchComposeRequestErrorNoOp : (AppException) -> Unit {
    override fun invoke(it: AppException) {}
}
