/*
 * Archive avatars and the buttons around them: setAddAvatar shows the "add archive" picture in an
 * empty slot; attach and adaptView give a tappable card or button the press feedback of
 * bindTouchAnimation.
 */
package com.talletra.goddess.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.talletra.goddess.R

object AvatarHelper {
    @JvmStatic
    fun setAddAvatar(avatar: ImageView, context: Context?) {
        avatar.setImageResource(R.drawable.ic_add_archives_avatar)
    }

    @JvmStatic
    fun attach(view: View, context: Context?) = view.bindTouchAnimation(context)

    @JvmStatic
    fun adaptView(view: View, context: Context?) = view.bindTouchAnimation(context)
}
