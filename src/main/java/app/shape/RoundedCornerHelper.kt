/*
 * Clips a host view's drawing to a circle or a rounded rectangle with separate corner radii, and
 * can draw a border along that outline. The host calls init once with its attributes, then setSize
 * when its size is known. It then calls buildPath to rebuild the outline from the bounds and
 * padding, and draw after its own content so the mask and border cover it. The setters only store
 * values and invalidate the view, so the outline changes only after buildPath runs again. One
 * Paint is reused for every pass, and its mode, color and style are set before each drawPath.
 */
package app.shape

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.mivizo.project.mvvm.core.R
import com.mivizo.project.mvvm.core.util.DensityUtils
import kotlin.properties.Delegates

/**
 * 圆角辅助器
 */
class RoundedCornerHelper {

    /**
     * Both are assigned in init; the notNull delegate throws if either is read first, so every
     * setter below needs init to have run.
     */
    private var view by Delegates.notNull<View>()
    private var context by Delegates.notNull<Context>()
    private var isCircle = false
    /**
     * Pixels. When above zero, applyUniformRadius copies it over all four corner radii.
     */
    private var cornerRadius = 0
    private var cornerTopLeft = 0
    private var cornerTopRight = 0
    private var cornerBottomLeft = 0
    private var cornerBottomRight = 0
    private var strokeColor = 0
    private var strokeWidth = 0
    /**
     * Full view size with padding included, set only through setSize; buildPath subtracts the
     * padding itself.
     */
    private var width = 0
    private var height = 0
    private var bounds = RectF()

    private var paint: Paint = Paint()
    private var path = Path()

    /**
     * Only a positive uniform radius is copied, so a zero keeps the corners read from attributes
     * or set by setCornerRadii.
     */
    private fun applyUniformRadius() {
        if (cornerRadius > 0) {
            cornerTopLeft = cornerRadius
            cornerTopRight = cornerRadius
            cornerBottomLeft = cornerRadius
            cornerBottomRight = cornerRadius
        }
    }

    fun getPath(): Path {
        return path
    }

    fun getBounds(): RectF {
        return bounds
    }

    /**
     * 初始化
     *
     * @param context 上下文对象
     * @param attrs 相关属性
     */
    fun init(context: Context, attrs: AttributeSet?, view: View) {
        this.context = context
        this.view = view

        // With null attrs every field keeps its default of zero or false, which gives square
        // corners and no border.
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.RoundImageView)
            isCircle =
                ta.getBoolean(R.styleable.RoundImageView_isCircle, isCircle)
            // 统一圆角半径
            cornerRadius =
                ta.getDimensionPixelSize(R.styleable.RoundImageView_corner_radius, cornerRadius)
            // 左上角半径
            cornerTopLeft =
                ta.getDimensionPixelSize(R.styleable.RoundImageView_corner_top_left, cornerTopLeft)
            // 右上角半径
            cornerTopRight =
                ta.getDimensionPixelSize(
                    R.styleable.RoundImageView_corner_top_right,
                    cornerTopRight
                )
            // 左下角半径
            cornerBottomLeft =
                ta.getDimensionPixelSize(
                    R.styleable.RoundImageView_corner_bottom_left,
                    cornerBottomLeft
                )
            // 右下角半径
            cornerBottomRight =
                ta.getDimensionPixelSize(
                    R.styleable.RoundImageView_corner_bottom_right,
                    cornerBottomRight
                )
            strokeColor = ta.getColor(R.styleable.RoundImageView_rstroke_color, strokeColor)
            strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundImageView_rstroke_width, strokeWidth)
            // The TypedArray goes back to the pool here, so it must not be read after this call.
            ta.recycle()
        }
        // applyUniformRadius runs after all attributes are read, so a positive corner_radius
        // overrides the individual corner attributes.
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.color = strokeColor
        paint.strokeWidth = strokeWidth.toFloat()

        // 初始化时应用统一圆角
        applyUniformRadius()
    }

    /**
     * 绘制边框与遮罩
     *
     * @param canvas 画布对象
     */
    fun draw(canvas: Canvas) {
        // The path runs through the middle of the stroke, and strokeWidth stays doubled for both
        // passes. For example, 4 px erases an 8 px band with DST_OUT, then paints 8 px in
        // strokeColor with SRC_OVER. The mask below then removes the outer half, leaving 4 px
        // visible inside the outline.
        if (strokeWidth > 0) {
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
            paint.color = Color.WHITE
            paint.strokeWidth = strokeWidth * 2f
            paint.style = Paint.Style.STROKE
            canvas.drawPath(path, paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
            paint.color = strokeColor
            paint.style = Paint.Style.STROKE
            canvas.drawPath(path, paint)
        }

        // 将其它的内容去除
        paint.color = Color.WHITE
        // With a Porter-Duff mode only the paint's alpha matters, so opaque white works as a
        // full-strength mask.
        paint.style = Paint.Style.FILL
        // Up to API 27, DST_IN keeps destination pixels only where the filled path is drawn. On
        // newer versions, DST_OUT erases the area outside the path instead. Both leave only the
        // content inside the outline.
        if (Build.VERSION.SDK_INT <= 27) {
            // 只保留路径内的内容
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            canvas.drawPath(path, paint)
        } else {
            // 只绘制在裁剪区域之外的部分
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
            // The full-view rectangle minus the outline gives exactly the area to erase.
            val outerPath = Path()
            // 高宽包含padding
            outerPath.addRect(0f, 0f, bounds.width(), bounds.height(), Path.Direction.CW)
            // 裁剪后的部分
            outerPath.op(path, Path.Op.DIFFERENCE)
            // 绘制外部裁剪区域
            canvas.drawPath(outerPath, paint)
        }
    }

    /**
     * 设置尺寸
     */
    fun setSize(width: Int, height: Int) {
        // Must run before buildPath, which reads bounds; until then bounds are empty and the
        // outline has no size.
        this.width = width
        this.height = height
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
    }

    /**
     * 构建图形轮廓
     */
    fun buildPath(view: View) {
        // 高宽包含padding
        val cornerWidth = bounds.width()
        val cornerHeight = bounds.height()
        // 去除padding
        var rectF = RectF()
        rectF.left = view.paddingLeft.toFloat()
        rectF.top = view.paddingTop.toFloat()
        rectF.right = cornerWidth - view.paddingRight
        rectF.bottom = cornerHeight - view.paddingBottom


        path.reset()
        // The radius is half the shorter inner side, 40 for a 180x80 inner rectangle. The center
        // is taken from the full bounds, not the padded rectangle, so uneven padding moves the
        // circle off the padded area's center.
        if (isCircle) {
            // 是否是圆形
            val radius =
                if (rectF.width() >= rectF.height()) rectF.height() / 2 else rectF.width() / 2
            val centerPoint =
                PointF(
                    cornerWidth / 2,
                    cornerHeight / 2
                )
            if (Build.VERSION.SDK_INT <= 27) {
                path.addCircle(centerPoint.x, centerPoint.y, radius.toFloat(), Path.Direction.CW)
                path.moveTo(0f, 0f)
                path.moveTo(cornerWidth, cornerHeight)
            } else {
                // 设置路径起点
                path.moveTo(rectF.left, centerPoint.y - radius)
                path.addCircle(
                    centerPoint.x,
                    (centerPoint.y - radius) + radius,
                    radius.toFloat(),
                    Path.Direction.CW
                )
            }
        } else {
            // 8个参数，按顺序定义了四个圆角的x和y半径，从左上角顺时针
            // 左上角X半径
            // 左上角Y半径
            // 右上角X半径
            // 右上角Y半径
            // 右下角X半径
            // 右下角Y半径
            // 左下角X半径
            // 左下角Y半径
            path.addRoundRect(
                rectF, floatArrayOf(
                    cornerTopLeft.toFloat(),
                    cornerTopLeft.toFloat(),
                    cornerTopRight.toFloat(),
                    cornerTopRight.toFloat(),
                    cornerBottomRight.toFloat(),
                    cornerBottomRight.toFloat(),
                    cornerBottomLeft.toFloat(),
                    cornerBottomLeft.toFloat()
                ), Path.Direction.CW
            )
        }
    }

    /**
     * 设置是否为圆形
     */
    fun setCircle(isCircle: Boolean) {
        // Like the other setters, this only stores the value and invalidates; the path keeps its
        // old shape until buildPath is called again.
        this.isCircle = isCircle
        view.invalidate()
    }

    /**
     * 设置统一圆角
     */
    fun setCornerRadius(radius: Float) {
        // Converts dp to integer pixels, then, if the result is positive, copies it to every
        // corner.
        this.cornerRadius = DensityUtils.dpToPx(context, radius)
        // 应用统一圆角到各个角
        applyUniformRadius()
        view.invalidate()
    }

    /**
     * 单独设置每个圆角
     */
    fun setCornerRadii(
        topLeft: Float,
        topRight: Float,
        bottomLeft: Float,
        bottomRight: Float
    ) {
        // These replace the corners directly and leave cornerRadius as it is, so a later positive
        // setCornerRadius overwrites them.
        this.cornerTopLeft = DensityUtils.dpToPx(context, topLeft)
        this.cornerTopRight = DensityUtils.dpToPx(context, topRight)
        this.cornerBottomLeft = DensityUtils.dpToPx(context, bottomLeft)
        this.cornerBottomRight = DensityUtils.dpToPx(context, bottomRight)
        view.invalidate()
    }

    /**
     * 设置线条颜色
     */
    fun setStrokeColor(color: Int) {
        // draw reads strokeColor on each pass, so invalidating is enough for the new color to
        // show.
        this.strokeColor = color
        view.invalidate()
    }

    /**
     * 设置线条宽度
     */
    fun setStrokeWidth(width: Float) {
        // A width that converts to 0 px makes draw skip the border entirely.
        this.strokeWidth = DensityUtils.dpToPx(context, width)
        view.invalidate()
    }
}
