/*
 * Draws the slots of a tarot spread as bitmaps with captions, and acts as a drag-and-drop target
 * that marks a slot filled when a card is dropped on it. The host calls setDragDropLitener first
 * to choose the spread type, the captions and the callback. onMeasure then sizes the view from
 * that type. The first onDraw computes each slot's Rect through drawItemAt and stores it in
 * itemRects, and later draws reuse those rects through drawItemInRect, which shows hover and
 * filled state. onDrag updates hoveredIndex, draggedList and dropAccepted from drag events,
 * hit-tests against itemRects, and reports each drag's outcome and the filling of all slots to the
 * callback.
 */
package com.talletra.goddess.ui.tarot.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.DragEvent
import android.view.View
import android.widget.FrameLayout
import com.talletra.goddess.R
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.tarot.ResultCallback

/**
 * Every constructor turns off willNotDraw and registers the view as its own drag listener, so
 * onDraw runs even though this is a FrameLayout and drag events reach onDrag.
 */
class RemoteControlView : FrameLayout, View.OnDragListener {

    /**
     * Slot rectangles in view coordinates. drawItemAt appends them in index order, so itemRects[i]
     * belongs to slot i + 1. The list is filled on the first draw and never cleared, so the layout
     * stays fixed after that.
     */
    private var itemRects = mutableListOf<Rect>()
    /**
     * 1-based indices of slots that have received a drop. A slot is added at most once, and
     * comparing the list's size with typeTexts.size shows when every slot is filled.
     */
    private val draggedList = mutableListOf<Int>()

    /**
     * 当前拖拽的索引，已经拖动到的item上
     */
    private var hoveredIndex = -1

    /**
     * 停留时的位图
     */
    private var selectedBitmap: Bitmap

    /**
     * 拖动成功后的覆盖位图
     */
    private val overlayBitmap: Bitmap

    /**
     * 普通位图
     */
    private var normalBitmap: Bitmap
    private val paint: Paint
    private var typeTexts: List<String> = ArrayList()
    private var callback: ResultCallback? = null

    /**
     * 丢下是否接受成功
     */
    private var dropAccepted = false

    /**
     * 排阵类型：1 三张，2 二二排阵，3 一三排阵，4 单张
     */
    private var tarotType = 1
    /**
     * Serves as the measured width and as the span every layout centres in, so the view assumes it
     * is as wide as the screen.
     */
    private val screenWidth: Int

    /**
     * 排阵之间的间隔
     */
    private val itemSpacing: Int
    /**
     * Pixel inset used when placing the overlay inside a card, and also the paint's stroke width.
     */
    private val strokeWidth: Int
    private val textSize: Int
    /**
     * Gap between a card's bottom edge and the caption below it.
     */
    private val textOffset: Int
    /**
     * Card size in pixels, set only when a single-card spread is drawn through drawItemAt; both
     * stay 0 until that first draw.
     */
    var mW = 0
    var mH = 0
    /**
     * Last value from computeMeasuredHeight, passed to setMeasuredDimension.
     */
    private var measuredHeight = 0

    /**
     * All three constructors run the same setup. For the single-card spread, normalBitmap and
     * selectedBitmap decoded here are replaced later in computeMeasuredHeight.
     */
    constructor(context: Context) : super(context) {
        setWillNotDraw(false);
        setOnDragListener(this)
        screenWidth = DisplayUtils.getScreenWidth(context)
        itemSpacing = DisplayUtils.dp2px(25f)
        strokeWidth = DisplayUtils.dp2px(1f)
        textSize = DisplayUtils.sp2px(14f)
        textOffset = DisplayUtils.dp2px(15f)
        normalBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_tarot_pos_default)
        selectedBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_tarot_pos_select)
        overlayBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_tarot_img)
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFF333333.toInt()
            strokeWidth = this@RemoteControlView.strokeWidth.toFloat()
            textSize = DisplayUtils.sp2px(14f).toFloat()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setWillNotDraw(false);
        setOnDragListener(this)
        screenWidth = DisplayUtils.getScreenWidth(context)
        itemSpacing = DisplayUtils.dp2px(25f)
        strokeWidth = DisplayUtils.dp2px(1f)
        textSize = DisplayUtils.sp2px(14f)
        textOffset = DisplayUtils.dp2px(15f)
        normalBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_tarot_pos_default)
        selectedBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_tarot_pos_select)
        overlayBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_tarot_img)
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFF333333.toInt()
            strokeWidth = this@RemoteControlView.strokeWidth.toFloat()
            textSize = DisplayUtils.sp2px(14f).toFloat()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        setWillNotDraw(false);
        setOnDragListener(this)
        screenWidth = DisplayUtils.getScreenWidth(context)
        itemSpacing = DisplayUtils.dp2px(25f)
        strokeWidth = DisplayUtils.dp2px(1f)
        textSize = DisplayUtils.sp2px(14f)
        textOffset = DisplayUtils.dp2px(15f)
        normalBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_tarot_pos_default)
        selectedBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_tarot_pos_select)
        overlayBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_tarot_img)
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFF333333.toInt()
            strokeWidth = this@RemoteControlView.strokeWidth.toFloat()
            textSize = DisplayUtils.sp2px(14f).toFloat()
        }
    }

    /**
     * 绘制指定位置的卡牌
     *
     * @param canvas 传入canvas
     * @param startLeft 开始坐标
     * @param startTop 起始纵坐标
     * @param index 卡牌序号（从1开始）
     * @param pos 所在行的列号
     * @param text 卡牌主标题
     */
    private fun drawItemAt(
        canvas: Canvas,
        startLeft: Int,
        startTop: Int,
        index: Int,
        pos: Int,
        text: String
    ) {
        // 按列号计算卡牌左边距
        val left = startLeft + (normalBitmap.width + itemSpacing) * pos
        val top = startTop
        // The card keeps the bitmap's natural size. For example, with startLeft 15, a card 300 px
        // wide and a spacing of 75 px, columns 0, 1 and 2 start at 15, 390 and 765.
        val rect = Rect(
            left, top, left + normalBitmap.width, top + normalBitmap.height
        )
        canvas.drawBitmap(
            normalBitmap,
            Rect(0, 0, normalBitmap.width, normalBitmap.height),
            rect,
            paint
        )
        // 绘制已拖动的覆盖层
        if (draggedList.contains(index)) {
            // The overlay is inset by strokeWidth on every side, so a strokeWidth margin of the
            // slot bitmap shows around it.
            canvas.drawBitmap(
                overlayBitmap,
                Rect(0, 0, overlayBitmap.width, overlayBitmap.height),
                Rect(
                    rect.left + strokeWidth,
                    rect.top + strokeWidth,
                    rect.right - strokeWidth,
                    rect.bottom - strokeWidth
                ),
                paint
            )
        }
        // 单张排阵时记录卡牌尺寸
        if (tarotType == 4) {
            mW = normalBitmap.width
            mH = normalBitmap.height
        }
        // 绘制卡牌下方文字
        val textBounds = Rect()
        // The caption's measured bounds centre it horizontally under the card; its baseline sits
        // textOffset plus the text height below the card's bottom edge.
        paint.getTextBounds(text, 0, text.length, textBounds)
        canvas.drawText(
            text,
            (left + (rect.width() - textBounds.width()) / 2).toFloat(),
            (rect.bottom + textOffset + textBounds.height()).toFloat(),
            paint
        )

        // 保存指定内容区域
        itemRects.add(rect)
    }

    /**
     * 绘制在指定的区域
     *
     * @param canvas 传入canvas
     * @param rect 卡牌所在区域
     * @param index 当前卡片
     * @param text 卡牌下方文字
     */
    private fun drawItemInRect(canvas: Canvas, rect: Rect, index: Int, text: String) {
        // Used on every draw after the first. Unlike drawItemAt, it swaps in selectedBitmap for
        // the hovered slot and never adds to itemRects.
        LogUtils.i("====compute1====rect===$index ==$rect")
        // 绘制卡牌，悬停时使用选中位图
        val bitmap = if (hoveredIndex == index) selectedBitmap else normalBitmap
        canvas.drawBitmap(
            bitmap,
            Rect(0, 0, normalBitmap.width, normalBitmap.height),
            rect,
            paint
        )
        // 绘制已拖动的覆盖层
        if (draggedList.contains(index)) {
            // The overlay is drawn twice: once over the whole rect, then inset by strokeWidth on
            // the top, right and bottom edges, with the left edge unchanged.
            canvas.drawBitmap(
                overlayBitmap,
                Rect(0, 0, overlayBitmap.width, overlayBitmap.height),
                Rect(rect.left, rect.top, rect.right, rect.bottom),
                paint
            )
            canvas.drawBitmap(
                overlayBitmap,
                Rect(0, 0, overlayBitmap.width, overlayBitmap.height),
                Rect(
                    rect.left,
                    rect.top + strokeWidth,
                    rect.right - strokeWidth,
                    rect.bottom - strokeWidth
                ),
                paint
            )
        }
        // 绘制卡牌下方文字
        val textBounds = Rect()
        paint.getTextBounds(text, 0, text.length, textBounds)
        canvas.drawText(
            text,
            (rect.left + (rect.width() - textBounds.width()) / 2).toFloat(),
            (rect.bottom + textOffset + textBounds.height()).toFloat(),
            paint
        )
    }

    /**
     * 获取拖动区域索引
     * @param event 拖动事件
     * @return 卡牌序号（从1开始），无效区域返回0
     */
    private fun findDropIndex(event: DragEvent): Int {
        // Rects are scanned in slot order and the first match wins. A point matches when x lies
        // within a rect's horizontal span and y lies within its vertical span.
        if (itemRects.size > 0) {
            for (i in itemRects.indices) {
                val rect = itemRects[i]
                if (event.x >= rect.left && event.x <= rect.right && event.y >= rect.top && event.y <= rect.bottom) {
                    return i + 1
                }
            }
        }
        return 0 // 无效区域
    }

    /**
     * 绘制数量和计算区域
     * @param canvas Canvas
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each branch draws from itemRects once they exist. Otherwise it lays the slots out
        // through drawItemAt, which fills itemRects for later frames.
        when (tarotType) {
            4 -> {
                val startLeftIndex = 0
                // Centres the single card. With a 1080 px screen and a 300 px card, the card
                // starts at x = 390.
                val startLeft = (screenWidth - normalBitmap.width) / 2
                if (itemRects.size > 0) {
                    drawItemInRect(canvas, itemRects[startLeftIndex], 1, "")
                } else {
                    drawItemAt(canvas, startLeft, 0, 1, 0, "")
                }
            }

            2 -> {
                LogUtils.i("======22排阵=====$draggedList")
                // Spreads 2 and 3 draw nothing unless exactly four captions were supplied.
                if (typeTexts.size == 4) {
                    if (itemRects.size > 0) {
                        drawItemInRect(canvas, itemRects[0], 1, typeTexts[0])
                        drawItemInRect(canvas, itemRects[1], 2, typeTexts[1])
                        drawItemInRect(canvas, itemRects[2], 3, typeTexts[2])
                        drawItemInRect(canvas, itemRects[3], 4, typeTexts[3])
                    } else {
                        // 起始位置计算
                        val startLeft = (screenWidth - itemSpacing - normalBitmap.width * 2) / 2
                        // Both rows share the same startLeft. The second row starts two spacings
                        // below the first row's cards, which leaves room for the first row's
                        // captions.
                        var startTop = 0

                        // 绘制第一行（两个）
                        drawItemAt(canvas, startLeft, startTop, 1, 0, typeTexts[0])
                        drawItemAt(canvas, startLeft, startTop, 2, 1, typeTexts[1])

                        // 计算第二行的Y位置
                        startTop = normalBitmap.height + itemSpacing * 2
                        // 绘制第二行（两个）
                        drawItemAt(canvas, startLeft, startTop, 3, 0, typeTexts[2])
                        drawItemAt(canvas, startLeft, startTop, 4, 1, typeTexts[3])
                    }
                }
            }

            1 -> {
                LogUtils.i("======3排阵=====$draggedList")
                // Spread 1 has no caption-count check, so typeTexts must hold at least three
                // entries before the first draw.
                if (itemRects.size > 0) {
                    drawItemInRect(canvas, itemRects[0], 1, typeTexts[0])
                    drawItemInRect(canvas, itemRects[1], 2, typeTexts[1])
                    drawItemInRect(canvas, itemRects[2], 3, typeTexts[2])
                } else {
                    // 起始位置计算
                    val startLeft = (screenWidth - itemSpacing * 2 - normalBitmap.width * 3) / 2
                    val startTop = 0

                    // 绘制一行三个
                    drawItemAt(canvas, startLeft, startTop, 1, 0, typeTexts[0])
                    drawItemAt(canvas, startLeft, startTop, 2, 1, typeTexts[1])
                    drawItemAt(canvas, startLeft, startTop, 3, 2, typeTexts[2])
                }
            }

            3 -> {
                LogUtils.i("======13排阵=====$draggedList")
                if (typeTexts.size == 4) {
                    if (itemRects.size > 0) {
                        drawItemInRect(canvas, itemRects[0], 1, typeTexts[0])
                        drawItemInRect(canvas, itemRects[1], 2, typeTexts[1])
                        drawItemInRect(canvas, itemRects[2], 3, typeTexts[2])
                        drawItemInRect(canvas, itemRects[3], 4, typeTexts[3])
                    } else {
                        // 起始位置计算
                        var startLeft = (screenWidth - normalBitmap.width) / 2
                        var startTop = 0

                        // 第一行绘制一个
                        drawItemAt(canvas, startLeft, startTop, 1, 0, typeTexts[0])
                        // 第二行绘制三个
                        startLeft = (screenWidth - itemSpacing * 2 - normalBitmap.width * 3) / 2
                        // Row two is centred as a three-card row, so its middle card lines up
                        // under the single top card.
                        startTop = normalBitmap.height + itemSpacing * 2
                        drawItemAt(canvas, startLeft, startTop, 2, 0, typeTexts[1])
                        drawItemAt(canvas, startLeft, startTop, 3, 1, typeTexts[2])
                        drawItemAt(canvas, startLeft, startTop, 4, 2, typeTexts[3])
                    }
                }
            }
        }
    }

    /**
     * 更具排阵计算高度。
     */
    private fun computeMeasuredHeight(): Int {
        return when (tarotType) {
            1 -> {
                normalBitmap.height + DisplayUtils.dp2px(35f)
            }

            // For two-row spreads, the height is 2h + 90dp. The second row starts at h + 50dp (two
            // 25dp spacings), which leaves 40dp below it for captions.
            2, 3 -> {
                normalBitmap.height * 2 + DisplayUtils.dp2px(90f)
            }

            4 -> {
                // The single-card spread replaces both the normal and the selected bitmap with
                // another resource. Because measuring comes before drawing, the centring and the
                // rect in drawItemAt use this bitmap's size.
                normalBitmap = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.icon_tarot_pos_default2
                )
                selectedBitmap = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.icon_tarot_pos_default2
                )
                normalBitmap.height + DisplayUtils.dp2px(100f)
            }

            else -> {
                DisplayUtils.dp2px(300f)
            }
        }
    }

    /**
     * Ignores the parent's measure specs and always sets the size to screen width by spread
     * height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measuredHeight = computeMeasuredHeight()
        LogUtils.i("====onMeasure====$measuredHeight")
        setMeasuredDimension(screenWidth, measuredHeight)
    }

    /**
     * Frees the three bitmaps held in the fields when the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 回收位图
        selectedBitmap.recycle()
        normalBitmap.recycle()
        overlayBitmap.recycle()
    }

    /**
     * Must be called before the view is measured and drawn, since onMeasure and onDraw both branch
     * on tarotType and read typeTexts. A tarotType outside 1 to 4 draws nothing and measures 300dp
     * high.
     */
    fun setDragDropLitener(
        tarot_type: Int,
        typeTextList: List<String>,
        listener: ResultCallback
    ) {
        this.tarotType = tarot_type
        this.typeTexts = typeTextList
        this.callback = listener
    }

    override fun onDrag(v: View?, event: DragEvent?): Boolean {
        when (event?.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // 接收所有drag事件
                LogUtils.i("开始拖动" + v?.id)
                // Returning true on DRAG_STARTED makes the system keep sending this drag's later
                // events to the view.
                return true
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                LogUtils.i("进入拖动")
                return true
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                LogUtils.i("停留" + v?.id)
                // Slots that are already filled never get the hover bitmap, so hoveredIndex stays
                // -1 over them.
                val index = findDropIndex(event)
                if (index > 0 && !draggedList.contains(index)) {
                    // 有效拖动区域
                    hoveredIndex = index
                } else {
                    hoveredIndex = -1
                }
                invalidate() // 更新覆盖层以反映悬停效果
                return false
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                // 离开view,不作处理
                LogUtils.i("移出拖动")
                return false
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                LogUtils.i("停止拖动-->mDraggedList.size = ${draggedList.size}, mTypeTextList.size = ${typeTexts.size}")
                // 拖动结束，重置悬停状态
                hoveredIndex = -1
                callback?.onResult(dropAccepted)
                dropAccepted = false
                invalidate()
                // Once every slot is filled, this check passes on every later drag end too, so
                // onFinished fires again each time.
                if (draggedList.size == typeTexts.size) {
                    callback?.onFinished()
                }
                return false

            }

            DragEvent.ACTION_DROP -> {
                val index = findDropIndex(event)
                LogUtils.i("释放拖动-->$index-------$draggedList")
                // A drop is accepted only on a valid slot that is not yet filled. The boolean
                // returned tells the system whether the drop succeeded.
                if (index > 0 && !draggedList.contains(index)) {
                    draggedList.add(index)
                    invalidate()
                    dropAccepted = true
                } else {
                    //如果没拖动到有效的地方。或者已经拖动过。则直接恢复原样
                    dropAccepted = false
                }
                return dropAccepted
            }
        }
        return false
    }
}
