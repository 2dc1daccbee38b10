package app.image.request

import coil.drawable.CrossfadeDrawable
import coil.request.d_2
import coil.request.f_2
import coil.request.m_2

/**
 * An [ImageAction] that crossfades from the target's current drawable to the result's drawable.
 */
class CrossfadeAction : ImageAction {

    private lateinit var target: ImageTarget
    private lateinit var result: f_2
    var durationMillis: Int = 0
        private set

    var preferExactIntrinsicSize: Boolean = false
        private set

    override fun execute() {
        val crossfadeDrawable = CrossfadeDrawable(
            target.getDrawable(), result.a(),
            result.b().I(),
            durationMillis,
            result.let { !(it is m_2 && it.d()) },
            preferExactIntrinsicSize
        )
        when (result) {
            is m_2 -> target.onSuccess(crossfadeDrawable)
            is d_2 -> target.onError(crossfadeDrawable)
        }
    }

}
