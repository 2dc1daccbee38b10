/*
 * Wraps an optional user info object; both default to null.
 */
package com.talletra.goddess.ui.live.video.bean

data class LoginInfo(var user_info: WbsUserInfo? = null)
