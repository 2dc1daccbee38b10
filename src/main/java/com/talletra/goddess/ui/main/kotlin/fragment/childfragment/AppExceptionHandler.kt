/*
 * Singleton AppException callback whose body takes no action on the exception.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import win.regin.base.ext.AppException

object AppExceptionHandler : (AppException) -> Unit {

    override fun invoke(it: AppException) {
    }
}
