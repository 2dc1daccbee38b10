/*
 * Helpers for the archive avatar slots: attach and adaptView give a slot or its buttons the press
 * feedback of TouchAnimationUtils, and setAddAvatar shows the "add archive" picture in an empty slot.
 */
package com.talletra.goddess.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.talletra.goddess.R

object AvatarHelper {
    @JvmStatic
    fun attach(view: View, context: Context) = TouchAnimationUtils.bindTouchAnimationAlt(view, context)

    @JvmStatic
    fun adaptView(view: View, context: Context) = TouchAnimationUtils.bindTouchAnimationAlt(view, context)

    @JvmStatic
    fun setAddAvatar(view: ImageView, context: Context) = view.setImageResource(R.drawable.ic_add_archives_avatar)
}
