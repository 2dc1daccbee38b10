package app.image.request

import androidx.annotation.MainThread
import coil.request.ImageResult

/**
 * An action that is performed after the image request has completed.
 */
interface ImageAction {
    @MainThread
    fun execute()

    interface ActionFactory {

        fun create(target: ImageTarget, result: ImageResult): ImageAction

        companion object {
            @JvmField
            val DEFAULT: ActionFactory = DrawableAction.DrawableActionFactory()
        }
    }


}
