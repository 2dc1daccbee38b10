/*
 * The sign line of an archive header: a one-character row label (升 ascendant, 日 sun, 月 moon, as
 * AstroResourceUtils writes them), the sign's glyph drawn in the zodiac typeface and in the sign's
 * colour, then the sign's name. The sign comes as the archive stores it, "<sign id>-<degree>".
 */
package com.talletra.goddess.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity

object ZodiacSpanBuilder {
    private val rowLabels = arrayOf("升", "日", "月")

    @JvmStatic
    fun buildSignSpan(setting: AstroBaseSettingInfoEntity?, sign: String?, row: Int, typeface: Typeface): CharSequence {
        val builder = SpannableStringBuilder(rowLabels.getOrElse(row) { "" })
        val info = sign?.split("-")?.firstOrNull()?.let { setting?.sign?.get(it) } ?: return builder
        val start = builder.length
        builder.append(info.glyph ?: "")
        builder.setSpan(TypefaceSpan(typeface), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        runCatching { Color.parseColor(info.color) }.getOrNull()?.let {
            builder.setSpan(ForegroundColorSpan(it), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder.append(info.whole ?: "")
    }
}
