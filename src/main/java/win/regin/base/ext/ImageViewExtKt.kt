/*
 * Loads an image URL into an ImageView through Glide, with high priority, full disk caching,
 * optional error and placeholder drawables, and rounded corners.
 */
package win.regin.base.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

fun ImageView.loadImage(url: String,radius: Int=8,error: Int=0,placeholder: Int=0) {
    var options: RequestOptions = RequestOptions().centerCrop().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL)
    // A value of 0 means no resource, so the error option stays unset.
    if (error!=0) options = options.error(error)
    if (placeholder!=0) options = options.placeholder(placeholder)
    // RoundedCorners takes pixels, so the default radius of 8 rounds each corner by 8px.
    Glide.with(context).load(url).apply(options)
        .transform(CenterCrop(), RoundedCorners(radius))
        .into(this)
}
