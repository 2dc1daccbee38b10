/*
 * Draws the image or background clipped to a circle, or to a rectangle with a separate radius for
 * each corner, plus an optional stroke border. Each onDraw renders the drawable into a bitmap,
 * builds a matrix that mimics the view's scaleType, and sets it as the local matrix of a
 * BitmapShader on fillPaint. Filling the shape with that paint makes the image appear inside the
 * shape. Styled attributes are read once in the constructor; afterwards only setBorderColor
 * changes the look, and onMeasure uses the stored aspect ratio.
 */
package win.regin.view.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max
import kotlin.math.min
import win.regin.base.common.R

/**
 * 重写ImageView，实现圆形、圆角图片展示控件
 */
class CircleImageView : AppCompatImageView {

    /**
     * Set from the civ_type attribute; fromValue throws if the value is neither 1 nor 2.
     */
    private var type: Type = Type.Circle

    //描边颜色
    private var borderColor: Int = 0
    //描边宽度，整型单位：像素
    private var borderWidth: Int = 0

    //圆角-左上
    private var leftTopRadius = 0
    //圆角-左下
    private var leftBottomRadius = 0
    //圆角-右上
    private var rightTopRadius = 0
    //圆角-右下
    private var rightBottomRadius = 0

    /**
     * Reused on every round draw; clipPath is reset before each use so shapes from earlier frames
     * do not pile up.
     */
    private val borderRect = RectF()
    private val clipPath = Path()

    /**
     * Holds the bitmap shader that applyShader installs on each onDraw, so any shape filled with
     * it shows the image.
     */
    private val fillPaint = Paint().apply { isAntiAlias = true }
    /**
     * Color and stroke width are reassigned just before each border draw, so a new borderColor
     * takes effect on the next frame.
     */
    private val borderPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }
    /**
     * Keeps only the pixels inside the shape, border included, when the background is shown: the
     * shape is drawn into a layer that is composited with DST_IN, whose transparent rest clears
     * the area outside the shape.
     */
    private val maskPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL_AND_STROKE
    }
    private val maskLayerPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) }

    //宽高比
    private var aspectRatio: Float = 0f

    /**
     * Generates the Java overloads with trailing defaults; defStyleRes only reaches
     * obtainStyledAttributes, because super takes three arguments.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, defStyleRes)
        type = Type.fromValue(a.getInt(R.styleable.CircleImageView_civ_type, type.value))
        borderColor = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK)
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0)

        // Shared default for every corner, which each per-corner attribute can override;
        // corner_radius 8px with left_top_radius 0 gives a square top-left and 8px on the rest.
        val cornerRadius = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_corner_radius, 0)
        leftTopRadius =
            a.getDimensionPixelSize(R.styleable.CircleImageView_civ_left_top_radius, cornerRadius)
        leftBottomRadius =
            a.getDimensionPixelSize(R.styleable.CircleImageView_civ_left_bottom_radius, cornerRadius)
        rightTopRadius =
            a.getDimensionPixelSize(R.styleable.CircleImageView_civ_right_top_radius, cornerRadius)
        rightBottomRadius =
            a.getDimensionPixelSize(R.styleable.CircleImageView_civ_right_bottom_radius, cornerRadius)
        val ratioWidth = a.getInteger(R.styleable.CircleImageView_civ_ratio_width, 0)
        val ratioHeight = a.getInteger(R.styleable.CircleImageView_civ_ratio_height, 0)

        // Both parts must be nonzero, otherwise aspectRatio stays 0 and onMeasure defers to super;
        // 16 and 9 give about 1.778.
        if (ratioWidth != 0 && ratioHeight != 0) {
            aspectRatio = (ratioWidth * 1.0f) / ratioHeight
        }
        // Every value is copied out before this point, because the TypedArray must not be read
        // after recycle.
        a.recycle()
    }

    /**
     * Redraws only when the color actually changes, and returns this so calls can be chained.
     */
    fun setBorderColor(@ColorInt color: Int): CircleImageView {
        if (borderColor != color) {
            borderColor = color
            invalidate()
        }
        return this
    }

    override fun draw(canvas: Canvas) {
        if (drawable != null || background == null) {
            super.draw(canvas)
            return
        }
        // View paints the background as a full rectangle before onDraw, so the area outside the
        // shape is masked away here.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.draw(canvas)
        canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), maskLayerPaint)
        maskPaint.strokeWidth = borderWidth.toFloat()
        when (type) {
            Type.Circle -> canvas.drawCircle(
                width / 2.0f, height / 2.0f, (min(width, height) - borderWidth) / 2.0f, maskPaint
            )
            Type.Round -> canvas.drawPath(clipPath, maskPaint)
        }
        canvas.restoreToCount(layer)
    }

    override fun onDraw(canvas: Canvas) {
        // Falls back to the background; if both are null nothing is drawn, and super.onDraw is
        // never called in either case.
        val drawable = drawable ?: background ?: return
        //转bitmap
        val bitmap = toBitmap(drawable)
        //获取imageview的宽高
        val vWidth = width
        val vHeight = height
        //获取bitmap宽高
        val bWidth = bitmap.width
        val bHeight = bitmap.height
        //计算图片顶点坐标变换所需矩阵
        val matrix = computeImageMatrix(vWidth, vHeight, bWidth, bHeight)
        //设置渲染器本地矩阵
        applyShader(bitmap, matrix, fillPaint)

        when (type) {
            Type.Circle -> drawCircleImage(canvas, vWidth, vHeight)
            Type.Round -> drawRoundImage(canvas, vWidth, vHeight, matrix, bWidth, bHeight)
        }
    }

    enum class Type(val value: Int) {
        Circle(1), Round(2);

        companion object {
            fun fromValue(value: Int) = values().first { it.value == value }
        }
    }

    /**
     * 绘制圆形图片
     */
    private fun drawCircleImage(canvas: Canvas, vWidth: Int, vHeight: Int) {
        // Taking borderWidth off the diameter keeps the centered stroke inside the view; a 100x80
        // view with a 4px border gives radius 38, so the stroke reaches 40, the short side's edge.
        val radius = (min(vWidth, vHeight) - borderWidth) / 2.0f
        val cx = vWidth / 2.0f
        val cy = vHeight / 2.0f
        //绘制填充内容
        canvas.drawCircle(cx, cy, radius, fillPaint)
        //绘制边框
        if (borderWidth > 0) {
            borderPaint.color = borderColor
            borderPaint.strokeWidth = borderWidth.toFloat()
            canvas.drawCircle(cx, cy, radius, borderPaint)
        }
    }

    /**
     * 绘制圆角图片
     */
    private fun drawRoundImage(
        canvas: Canvas,
        vWidth: Int,
        vHeight: Int,
        matrix: Matrix,
        bWidth: Int,
        bHeight: Int
    ) {
        // Reads the matrix's translation and scale to find where the image lands, clamped to the
        // view; for FILL with a 100x100 bitmap in a 200x100 view this gives 0,0 to 200,100.
        val values = FloatArray(9) { 0f }
        matrix.getValues(values)
        val left = max(values[Matrix.MTRANS_X], 0f)
        val top = max(values[Matrix.MTRANS_Y], 0f)
        val right = min(values[Matrix.MSCALE_X] * bWidth + left, vWidth.toFloat())
        val bottom = min(values[Matrix.MSCALE_Y] * bHeight + top, vHeight.toFloat())

        // Insetting by half the border keeps the whole stroke inside the image area.
        borderRect.set(
            left + borderWidth / 2.0f,
            top + borderWidth / 2.0f,
            right - borderWidth / 2.0f,
            bottom - borderWidth / 2.0f
        )

        // The radii below are x,y pairs in top-left, top-right, bottom-right, bottom-left order,
        // which is the corner order addRoundRect expects.
        clipPath.reset()

        //四个角的半径
        val radii = floatArrayOf(
            leftTopRadius.toFloat(), leftTopRadius.toFloat(),
            rightTopRadius.toFloat(), rightTopRadius.toFloat(),
            rightBottomRadius.toFloat(), rightBottomRadius.toFloat(),
            leftBottomRadius.toFloat(), leftBottomRadius.toFloat()
        )
        //添加圆角四边形
        clipPath.addRoundRect(borderRect, radii, Path.Direction.CW)
        //填充
        canvas.drawPath(clipPath, fillPaint)
        //绘制边框
        if (borderWidth > 0) {
            borderPaint.color = borderColor
            borderPaint.strokeWidth = borderWidth.toFloat()
            canvas.drawPath(clipPath, borderPaint)
        }
    }

    /**
     * drawable转bitmap
     */
    private fun toBitmap(drawable: Drawable): Bitmap {
        // Drawables without an intrinsic size report -1, so the size is raised to at least 1x1 for
        // createBitmap.
        val dw = max(drawable.intrinsicWidth, 1)
        val dh = max(drawable.intrinsicHeight, 1)
        val bitmap = Bitmap.createBitmap(dw, dh, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        //设置bounds
        val oldBounds = drawable.copyBounds()
        drawable.setBounds(0, 0, dw, dh)
        drawable.draw(canvas)
        drawable.bounds = oldBounds
        canvas.save()
        canvas.restore()

        //按显示密度对bitmap进行放大或缩小
        val metrics = this.resources.displayMetrics
        // Converts the bitmap from its own density to the display's; this scaled size is what
        // computeImageMatrix and the shader work with.
        val width = bitmap.getScaledWidth(metrics)
        val height = bitmap.getScaledHeight(metrics)
        //按比例创建新Bitmap，并获得canvas画布对象
        val returnBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val newCanvas = Canvas(returnBitmap)
        // Stretches the source into the scaled size, with filtering to smooth the resampled
        // pixels.
        newCanvas.drawBitmap(
            bitmap,
            Rect(0, 0, bitmap.width, bitmap.height),//原始的Rect
            RectF(0f, 0f, width.toFloat(), height.toFloat()),//新Rect,则会根据原始Rect，对像素进行 拉伸/收缩
            Paint().apply {
                //抗锯齿
                isAntiAlias = true
                //位图过滤
                isFilterBitmap = true
            })
        newCanvas.save()
        newCanvas.restore()
        return returnBitmap
    }

    /**
     * 计算imageview各顶点位置变换所需的矩阵
     *
     * @param vWidth 视图宽度
     * @param vHeight 视图高度
     * @param bWidth bitmap宽度
     * @param bHeight bitmap高度
     */
    private fun computeImageMatrix(
        vWidth: Int,
        vHeight: Int,
        bWidth: Int,
        bHeight: Int
    ): Matrix {
        // Mirrors the ImageView scaleType; FIT_XY and MATRIX both end in the else branch and are
        // treated as FILL.
        val type = this.scaleType
        //矩阵对象
        val matrix = Matrix()
        when (type) {
            ImageView.ScaleType.CENTER -> { //正中央显示
                // No scaling, only centering rounded to whole pixels; with a view width of 100, a
                // 60px bitmap gives dx 20 and a 140px bitmap gives dx -20.
                val dx = Math.rint((vWidth - bWidth) * 0.5f.toDouble()).toFloat()
                val dy = Math.rint((vHeight - bHeight) * 0.5f.toDouble()).toFloat()
                matrix.setTranslate(dx, dy)
            }
            ImageView.ScaleType.CENTER_CROP -> {
                val scale: Float
                var dx = 0f
                var dy = 0f
                // Compares aspect ratios by cross-multiplying. A relatively wider bitmap is scaled
                // to the view height and centered with a negative dx; a 200x100 bitmap in a
                // 100x100 view gives scale 1 and dx -50.
                if (bWidth * vHeight > vWidth * bHeight) { //按放大比例较大的值处理
                    scale = vHeight.toFloat() / bHeight
                    dx = (vWidth - bWidth * scale) * 0.5f
                } else {
                    scale = vWidth.toFloat() / bWidth
                    dy = (vHeight - bHeight * scale) * 0.5f
                }
                matrix.setScale(scale, scale)
                matrix.postTranslate(Math.rint(dx.toDouble()).toFloat(), Math.rint(dy.toDouble()).toFloat())
            }
            ImageView.ScaleType.CENTER_INSIDE -> {//调整包含在视图里面(小于等于控件宽高)
                val scale: Float
                //bitmap宽高不超过控件宽高，则按原始大小显示
                scale = if (bWidth <= vWidth && bHeight <= vHeight) {
                    1.0f
                } else {//bitmap宽高超过控件宽高，则按超出比例较小的加以适中显示
                    min(vWidth.toFloat() / bWidth, vHeight.toFloat() / bHeight)
                }
                val dx = Math.rint(((vWidth - bWidth * scale) * 0.5f).toDouble()).toFloat()
                val dy = Math.rint(((vHeight - bHeight * scale) * 0.5f).toDouble()).toFloat()
                matrix.setScale(scale, scale)
                matrix.postTranslate(dx, dy)
            }
            else -> {// FIT_* 及其他缩放类型
                val srcRect = RectF(0f, 0f, bWidth.toFloat(), bHeight.toFloat())
                val dstRect = RectF(0f, 0f, vWidth.toFloat(), vHeight.toFloat())
                // Only the three FIT modes keep the aspect ratio; every other type stretches the
                // bitmap to the full view.
                val stf: Matrix.ScaleToFit = when (type) {
                    ImageView.ScaleType.FIT_START -> Matrix.ScaleToFit.START
                    ImageView.ScaleType.FIT_CENTER -> Matrix.ScaleToFit.CENTER
                    ImageView.ScaleType.FIT_END -> Matrix.ScaleToFit.END
                    else -> Matrix.ScaleToFit.FILL
                }
                matrix.setRectToRect(srcRect, dstRect, stf)
            }
        }
        return matrix
    }

    /**
     * 应用本地变换矩阵
     */
    private fun applyShader(bitmap: Bitmap, matrix: Matrix, paint: Paint) {
        // CLAMP repeats the bitmap's edge pixels, so parts of a shape outside the image area show
        // stretched edge colors instead of staying empty.
        val shader: BitmapShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(matrix)
        paint.shader = shader
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the spec modes and shrinks one side to fit the ratio; with 16:9 and 400x400,
        // newRatio 1 is below 1.778, so the height becomes 225. A height of 0 makes newRatio
        // infinite, which gives a width of 0.
        if (aspectRatio != 0f) {
            var width = MeasureSpec.getSize(widthMeasureSpec)
            var height = MeasureSpec.getSize(heightMeasureSpec)

            val newRatio = (1.0f * width) / height

            if (newRatio < aspectRatio) {//宽不足，以宽为标准
                height = (width / aspectRatio).toInt()
            } else {//高不足，以高为标准
                width = (height * aspectRatio).toInt()
            }
            // Both sides become EXACTLY, so super uses the ratio-fitted size instead of the
            // drawable's size.
            width = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
            height = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            super.onMeasure(width, height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
