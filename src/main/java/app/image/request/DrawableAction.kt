package app.image.request

import coil.request.d_2
import coil.request.f_2
import coil.request.m_2

/**
 * An [ImageAction] that sets the result's drawable on the [ImageTarget]
 * without performing any transitions.
 */
class DrawableAction(
    private val target: ImageTarget,
    private val result: f_2
) : ImageAction {

    override fun execute() {
        when (result) {
            is m_2 -> target.onSuccess(result.a())
            is d_2 -> target.onError(result.a())
        }
    }

    class DrawableActionFactory : ImageAction.ActionFactory {
        override fun create(target: ImageTarget, result: f_2): ImageAction =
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
