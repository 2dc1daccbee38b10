/*
 * A step bar: one node per NodeItem in a row, joined by a line, each with its label
 * (edCursorCutText) below it. A node whose edState is 3 is the current step and is drawn larger in
 * the highlight colour; every other node is drawn plain. setNodeList replaces the nodes and redraws.
 */
package win.regin.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class NodeProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    class NodeItem {
        var edState = 0
        var edPos = 0
        var edCursorCutText: String? = null
    }

    private val density = resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY; strokeWidth = 2 * density }
    private val nodePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 12 * density; textAlign = Paint.Align.CENTER }

    var nodeList: List<NodeItem> = emptyList()
        private set

    fun setNodeList(list: List<NodeItem>) {
        nodeList = list
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (40 * density).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (nodeList.isEmpty()) return
        val step = width.toFloat() / nodeList.size
        val cy = paddingTop + 8 * density
        canvas.drawLine(step / 2, cy, width - step / 2, cy, linePaint)
        nodeList.forEachIndexed { i, item ->
            val cx = step * i + step / 2
            val current = item.edState == 3
            nodePaint.color = if (current) Color.parseColor("#FE8259") else Color.GRAY
            textPaint.color = nodePaint.color
            canvas.drawCircle(cx, cy, (if (current) 6 else 4) * density, nodePaint)
            item.edCursorCutText?.let { canvas.drawText(it, cx, cy + 22 * density, textPaint) }
        }
    }
}
