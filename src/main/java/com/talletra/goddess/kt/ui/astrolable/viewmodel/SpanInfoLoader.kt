/*
 * Builds the rich-text detail for a tapped chart element from a type and key. loadSpanInfo checks
 * its inputs and awaits resolveSpan, which clears the model's shared spanUtils builder and has
 * astroRenderer append the matching star, planet, Arabic part, house, profection or firdaria text.
 * The filled builder is then turned into a SpannableStringBuilder for spanResult. Overlapping
 * stars go to the model's refreshStarSpans along with both callbacks.
 */
package com.talletra.goddess.kt.ui.astrolable.viewmodel

import android.text.SpannableStringBuilder
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 根据点击事件类型与键加载并构建 span 信息的逻辑
 */
internal object SpanInfoLoader {
    suspend fun loadSpanInfo(
        model: AstroViewViewModel,
        type: String?,
        key: String?,
        spanResult: (SpannableStringBuilder) -> Unit,
        clearClickListener: () -> Unit,
    ) {
        // Nothing is built and no callback runs when the type, the key or the loaded chart
        // responses are missing.
        if (type == null || key == null || model.responses.value == null) {
            return
        }
        coroutineScope {
            // resolveSpan is awaited before create(), so the builder already holds everything it
            // wrote; its return value is dropped.
            async { resolveSpan(model, type, key, spanResult, clearClickListener) }.await()
        }
        // spanResult runs for every type that passes the guard, including unknown ones, where only
        // clear() has touched the builder.
        val span = model.spanUtils.create()
        spanResult(span)
    }

    /**
     * 根据类型向 spanUtils 写入对应的信息。
     */
    private fun resolveSpan(
        model: AstroViewViewModel,
        type: String,
        key: String,
        spanResult: (SpannableStringBuilder) -> Unit,
        clearClickListener: () -> Unit,
    ): Any? {
        // Clearing first keeps text from an earlier tap out of this span.
        model.spanUtils.clear()
        // Types ending in 1 read the second response, and the rest read the first.
        when (type) {
            // 多个恒星重叠时，键为以 "-" 连接的下标，交由 ViewModel 逐个刷新
            "star" -> if (key.contains("-")) {
                // A key like "3-7" becomes [3, 7], and a non-numeric part makes toInt throw
                // NumberFormatException.
                val keys = key.split("-").map { it.toInt() }
                model.starIndex = 0
                model.buildStarSpans(keys, spanResult, clearClickListener)
                return Unit
            } else {
                return model.renderer.appendFixedStar(
                    model.spanUtils,
                    model.responses.value!![0].star?.get(key.toInt())
                )
            }
            "planet" -> return model.renderer.appendPlanetAspects(model.spanUtils, model.responses.value, 0, key)
            "planet1" -> return model.renderer.appendPlanetAspects(model.spanUtils, model.responses.value, 1, key)
            "arabics" -> return model.renderer.appendArabicPart(
                model.spanUtils,
                model.responses.value!![0].arabics!![key.toInt()]
            )
            "arabics1" -> return model.renderer.appendArabicPart(
                model.spanUtils,
                model.responses.value!![1].arabics!![key.toInt()]
            )
            "house" -> return model.renderer.appendHouse(
                model.spanUtils,
                model.responses.value!![0].houses!![key],
                key
            )
            "circle_inside" -> {
                // Profection wins over firdaria, and firdaria is used only when main_luck is set
                // and not -1, since null is mapped to -1.
                return if (model.responses.value!![0].profection != null) {
                    model.renderer.appendProfection(model.spanUtils, true, model.responses.value!![0], key)
                } else if ((model.responses.value!![0].firdaria?.main_luck ?: -1) != -1) {
                    return model.renderer.appendFirdariaMain(
                        model.spanUtils,
                        model.responses.value!![0].firdaria!!.details!![key.toInt()],
                        model.responses.value!![0].firdaria!!.main_luck
                    )
                } else {
                    return Unit
                }
            }
            "circle_outside" -> {
                return if (model.responses.value!![0].profection != null) {
                    model.renderer.appendProfection(model.spanUtils, false, model.responses.value!![0], key)
                } else if ((model.responses.value!![0].firdaria?.main_luck ?: -1) != -1) {
                    return model.renderer.appendFirdariaSub(model.spanUtils, model.responses.value!![0].firdaria, key)
                } else {
                    return Unit
                }
            }
            else -> return Unit
        }
    }
}
