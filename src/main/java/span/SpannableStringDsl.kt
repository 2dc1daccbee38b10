/*
 * Builds a SpannableString from text pieces and styled ranges: addText appends, addSpan sets each
 * span of a range over its start and end, by default the whole text built so far, in the order
 * written.
 */
package span

import android.text.Spannable
import android.text.SpannableString
import spans.DragStateHolder

class SpannableStringDsl {
    private val text = StringBuilder()
    private val ranges = ArrayList<DragStateHolder>()

    fun addText(piece: String) {
        text.append(piece)
    }

    fun addSpan(block: DragStateHolder.() -> Unit) {
        // Without a start or end of its own the range covers the whole text built so far.
        ranges.add(DragStateHolder().apply { end = text.length }.also(block))
    }

    internal fun build(): SpannableString {
        val result = SpannableString(text)
        for (range in ranges) {
            for (span in range.spans) {
                result.setSpan(span, range.start, range.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return result
    }
}

fun spannableString(block: SpannableStringDsl.() -> Unit): SpannableString =
    SpannableStringDsl().apply(block).build()
