/*
 * An empty FrameLayout container that keeps the context it was created with.
 */
package com.talletra.goddess.ui.live.video.view

import android.content.Context
import android.widget.FrameLayout

class LiveBarrageLayout (mContext: Context) : FrameLayout(mContext) {

    val mContext: Context = mContext
}
