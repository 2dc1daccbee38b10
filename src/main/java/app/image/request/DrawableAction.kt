/*
 * Passes the result's drawable straight to the target's onSuccess or onError callback, with no
 * transition.
 */
package app.image.request

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

/**
 * An [ImageAction] that sets the result's drawable on the [ImageTarget]
 * without performing any transitions.
 */
class DrawableAction(
    private val target: ImageTarget,
    private val result: ImageResult
) : ImageAction {

    override fun execute() {
        when (result) {
            is SuccessResult -> target.onSuccess(result.drawable)
            is ErrorResult -> target.onError(result.drawable)
        }
    }

    /**
     * The factory holds no state, so equals treats every DrawableActionFactory as equal, and
     * hashCode returns the class's hash to stay consistent with that.
     */
    class DrawableActionFactory : ImageAction.ActionFactory {
        override fun create(target: ImageTarget, result: ImageResult): ImageAction =
            DrawableAction(
                target,
                result
            )

        override fun equals(other: Any?): Boolean {
            return other is DrawableActionFactory
        }

        override fun hashCode(): Int {
            return DrawableActionFactory::class.java.hashCode()
        }
    }
}
