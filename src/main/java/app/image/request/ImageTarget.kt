package app.image.request

import android.graphics.drawable.Drawable
import coil.target.Target as RequestTarget

/**
 * Represents a request's target.
 */
interface ImageTarget : RequestTarget {

    /**
     * Return the [Drawable] currently applied to the target.
     */
    fun getDrawable(): Drawable?

}
