/*
 * Glide loads into an ImageView: a plain load with a placeholder/error picture, and a load sized to a
 * given width with the height following the picture's proportions.
 */
package app.image.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

object ImageLoadUtils {
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, @DrawableRes placeholder: Int) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    @JvmStatic
    fun load(view: ImageView, url: String?, @DrawableRes placeholder: Int) = loadImage(view, url, placeholder)

    @JvmStatic
    fun loadWithWidth(view: ImageView, url: String?, width: Int) {
        Glide.with(view).load(url).override(width, Target.SIZE_ORIGINAL).into(view)
    }
}
