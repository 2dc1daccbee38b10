/*
 * Makes the same likeComment call as commentGood, except that type is always 2; the other values
 * pass through unchanged.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import app.di.RetrofitClientManager
import app.goddess.api.GoddessApi
import win.regin.base.common.BaseEntity

suspend fun MainConstellationFragmentViewModel.commentGood2(id: String, status: Int, dataType: Int): BaseEntity<Any> =
    RetrofitClientManager.getService(GoddessApi::class.java).likeComment(id, 2, status, dataType)
