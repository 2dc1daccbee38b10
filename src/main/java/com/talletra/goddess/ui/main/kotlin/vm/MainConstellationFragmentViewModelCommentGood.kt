/*
 * Suspends while passing a comment's id, type, status and dataType unchanged to
 * GoddessApi.likeComment, and returns its BaseEntity.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import app.di.RetrofitClientManager
import app.goddess.api.GoddessApi
import win.regin.base.common.BaseEntity

suspend fun MainConstellationFragmentViewModel.commentGood(id: String, type: Int, status: Int, dataType: Int): BaseEntity<Any> =
    RetrofitClientManager.getService(GoddessApi::class.java).likeComment(id, type, status, dataType)
