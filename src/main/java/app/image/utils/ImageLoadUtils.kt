/*
 * Loads an image from a url into an ImageView with Glide; the placeholder shows while it loads and
 * stays when the url is empty or fails.
 */
package app.image.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

object ImageLoadUtils {
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, @DrawableRes placeholder: Int) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }
}
