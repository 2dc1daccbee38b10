/*
 * A horizontal step bar: one node per item, joined by a line, each with its label underneath. A node
 * in state 3 is the current step, drawn larger and highlighted; its label is bold. Written from the
 * answer-details screen, which builds the items and hands them over with setNodeList.
 */
package win.regin.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

class NodeProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** One step: its label, its state (3 = current, else plain) and its cursor position (1 = at the current step). */
    class NodeItem {
        var edState: Int = 0
        var edPos: Int = 0
        var edCursorCutText: String? = null
    }

    private val nodes = mutableListOf<NodeItem>()
    private val density = resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E0E0E0"); strokeWidth = 2 * density }
    private val nodePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 12 * density; textAlign = Paint.Align.CENTER }

    fun setNodeList(list: List<NodeItem>) {
        nodes.clear()
        nodes.addAll(list)
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((48 * density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (nodes.isEmpty()) return
        val step = width.toFloat() / nodes.size
        val cy = 12 * density
        canvas.drawLine(step / 2, cy, width - step / 2, cy, linePaint)
        nodes.forEachIndexed { i, node ->
            val cx = step * i + step / 2
            val current = node.edState == 3
            nodePaint.color = Color.parseColor(if (current) "#FF00B0" else "#BDBDBD")
            canvas.drawCircle(cx, cy, (if (current) 7 else 5) * density, nodePaint)
            textPaint.color = Color.parseColor(if (current) "#222222" else "#999999")
            textPaint.typeface = if (current) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            canvas.drawText(node.edCursorCutText ?: "", cx, cy + 24 * density, textPaint)
        }
    }
}
