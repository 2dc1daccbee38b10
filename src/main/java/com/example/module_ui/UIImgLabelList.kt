/*
 * A row of small badge pictures: setting labelList shows one image per URL, loaded with Glide,
 * in place of the previous row; clearLabels empties it.
 */
package com.example.module_ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide

class UIImgLabelList @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    var labelList: List<String> = emptyList()
        set(value) {
            field = value
            removeAllViews()
            val size = (LABEL_HEIGHT_DP * resources.displayMetrics.density).toInt()
            val gap = (LABEL_GAP_DP * resources.displayMetrics.density).toInt()
            for (url in value) {
                val image = ImageView(context).apply { adjustViewBounds = true }
                addView(image, LayoutParams(LayoutParams.WRAP_CONTENT, size).apply { marginEnd = gap })
                Glide.with(this).load(url).into(image)
            }
        }

    fun clearLabels() {
        labelList = emptyList()
    }

    private companion object {
        const val LABEL_HEIGHT_DP = 16
        const val LABEL_GAP_DP = 4
    }
}
