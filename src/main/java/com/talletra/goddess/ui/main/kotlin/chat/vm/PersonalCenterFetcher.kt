/*
 * Suspend supplier that returns the result of the view model's api.getUserCenter() unchanged, so
 * each invocation makes a fresh call.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.MainEntity
import win.regin.base.common.BaseEntity

private class PersonalCenterFetcher(private val viewModel: MainViewModel) : suspend () -> BaseEntity<MainEntity.PersonalCenterEntity> {
    override suspend fun invoke(): BaseEntity<MainEntity.PersonalCenterEntity> =
        viewModel.api.getUserCenter()!!
}
