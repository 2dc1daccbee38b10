package com.talletra.goddess.ui.main.kotlin.vm

import app.di.RetrofitClientManager
import app.goddess.api.GoddessApi
import win.regin.base.common.BaseEntity

/**
 * 类描述   投诉
 */
internal suspend fun complaintRequest(id: String, cId:String, type: Int
): BaseEntity<Any> = RetrofitClientManager.getService(GoddessApi::class.java).requestComplaint(id, cId, type)
