/*
 * Image loads that screens call on a plain ImageView: a picture sized to a given width, its height
 * following the picture's proportions (GlideImageView's own loadImage(url, placeholder) serves
 * the placeholder form).
 */
package imageext

import android.widget.ImageView
import app.image.utils.ImageLoadUtils

fun ImageView.loadImage(url: String?, width: Int) = ImageLoadUtils.loadWithWidth(this, url, width)
