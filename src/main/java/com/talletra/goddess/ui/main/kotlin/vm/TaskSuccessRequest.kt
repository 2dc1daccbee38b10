package com.talletra.goddess.ui.main.kotlin.vm

import app.di.RetrofitClientManager
import app.goddess.api.GoddessApi
import win.regin.base.common.BaseEntity

/**
 * 上报任务完成
 */
internal suspend fun taskSuccessRequest(): BaseEntity<Any>
        = RetrofitClientManager.getService(GoddessApi::class.java).reportTaskSuccess(9)
