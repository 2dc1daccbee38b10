/*
 * Crossfades the target from its current drawable to the result's drawable, scaled as the request
 * asks. It then passes the fading drawable to the target's success or error callback, according to
 * the result type.
 */
package app.image.request

import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

/**
 * An [ImageAction] that crossfades from the target's current drawable to the result's drawable.
 */
class CrossfadeAction(
    private val target: ImageTarget,
    private val result: ImageResult
) : ImageAction {

    var durationMillis: Int = CrossfadeDrawable.DEFAULT_DURATION
        private set

    var preferExactIntrinsicSize: Boolean = false
        private set

    override fun execute() {
        // The fade-start flag is false only for a SuccessResult with isPlaceholderCached set, so
        // in that case the start drawable does not fade out.
        val crossfadeDrawable = CrossfadeDrawable(
            target.getDrawable(), result.drawable,
            result.request.scale,
            durationMillis,
            result.let { !(it is SuccessResult && it.isPlaceholderCached) },
            preferExactIntrinsicSize
        )
        when (result) {
            is SuccessResult -> target.onSuccess(crossfadeDrawable)
            is ErrorResult -> target.onError(crossfadeDrawable)
        }
    }

}
