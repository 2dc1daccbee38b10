/*
 * Draws one year of fortune scores as a wide line chart. setChartData stores the line colour, the
 * score list and the current-year flag, turns the list into pixel points, then asks for a redraw.
 * Each score's x is its day of year spread across twelve fixed-width month columns, and its y maps
 * 0–100 onto the height with a 10-point margin at top and bottom. onDraw paints, in order, the
 * dashed grid with an optional today marker, the smoothed curve, the coloured dots with their
 * scores, and the month labels. The two paints are shared, and each step resets the attributes it
 * needs, so this order matters.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.model_bean.report.YearFortuneScoreListEntity
import com.mivizo.project.mvvm.core.util.DateUtil
import kotlin.properties.Delegates
import org.joda.time.DateTime

/**
 * 自定义年运走势图
 */
class YearFortuneChartView  : View{

    /**
     * Used as the curve's stroke width, for the grid stroke (two thirds of it), for the marker's
     * offset and for text spacing.
     */
    private val smallGap = DisplayUtils.dp2px(1.5f)

    //每个月的列宽
    private val columnWidth= DisplayUtils.dp2px(50f)
    //虚线间隔及分数文字的横向偏移
    private val labelOffset=DisplayUtils.dp2px(8f)

    //底部月份文字区域高度
    private val bottomPadding=DisplayUtils.dp2px(30f)

    //坐标颜色
    private val defaultTextColor= Color.LTGRAY

    //坐标文字大小
    private val textSize=DisplayUtils.dp2px(12f)

    //线条颜色
    private var lineColor by Delegates.notNull<Int>()

    //整体高度
    private val chartHeight=DisplayUtils.dp2px(300f)

    /**圆点半径
     */
    private val pointRadius=DisplayUtils.dp2px(4f)

    /**
     * When true, the grid adds a vertical marker at today's day of year and the month labels
     * enlarge the current month.
     */
    private var currentYear=false

    /**
     * Each entry's time is parsed with this format, and an entry that fails to parse produces no
     * point.
     */
    private val  datePattern = "yyyy-MM-dd"
    /**
     * 图表总宽度，12个月
     */
    private var chartWidth=columnWidth*12

    /**
     * 控件滑动时的最小距离
     */
    private val touchSlop: Int

    /**
     * 滑动最小速度
     */
    private val minFlingVelocity: Int

    /**
     * 滑动最大速度
     */
    private val maxFlingVelocity: Int

    /**
     * 文字画笔
     */
    private val textPaint: Paint
    /**
     * Shared by the grid, curve and dots. drawScoreCurve must clear the dash effect that drawGrid
     * leaves on it.
     */
    private val linePaint: Paint

    /**
     * Holds every parsed entry in list order. The curve joins them in that order, so it only runs
     * left to right if the list is sorted by date.
     */
    private val points: MutableList<Point>
    /**
     * Dots for type 2 entries, keyed by position. Point compares by x and y, so two entries on the
     * same pixel keep only the later score.
     */
    private val secondaryPoints: MutableMap<Point, Int>
    /**
     * Dots for type 1 entries. Entries with any other type, or none, appear only on the curve.
     */
    private val primaryPoints: MutableMap<Point, Int>

    private var scoreList: List<YearFortuneScoreListEntity>? = null

    //构造函数
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        overScrollMode=View.OVER_SCROLL_ALWAYS
        val configuration = ViewConfiguration.get(context)
        //控件滑动时的最小距离
        touchSlop = configuration.scaledTouchSlop
        //滑动最小速度
        minFlingVelocity = configuration.scaledMinimumFlingVelocity
        //滑动最大速度
        maxFlingVelocity = configuration.scaledMaximumFlingVelocity


        //初始化画笔
        //文字画笔
        textPaint = Paint()
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL_AND_STROKE
        textPaint.textSize = textSize.toFloat()
        textPaint.color = defaultTextColor


        //线条画笔
        linePaint = Paint()
        linePaint.isAntiAlias = true
        linePaint.strokeCap = Paint.Cap.ROUND
        setLayerType(LAYER_TYPE_SOFTWARE,linePaint)


        //画点
        points = ArrayList<Point>()
        secondaryPoints = HashMap<Point, Int>()
        primaryPoints = HashMap<Point, Int>()

    }

    /**
     * 绘制坐标网格上的横线
     * @param canvas
     */
    private fun drawGrid(canvas: Canvas) {
        /**
         * 绘制虚线
         * 绘制坐标网格
         */
        linePaint.setStrokeWidth(smallGap * 2 / 3f)
        // Dashes and gaps are both labelOffset long.
        linePaint.setPathEffect(DashPathEffect(floatArrayOf(labelOffset.toFloat(), labelOffset.toFloat()), 0f))
        var i = 0
        while (i < 6) {
            //分数100、80 ... 0 各一条线
            val eachTemp: Int = 100 - 20 * i
            // Lines at 80, 40 and 0 take the first colour, and lines at 100, 60 and 20 take the
            // second.
            if (eachTemp % 40 == 0) {
                linePaint.setColor(-0x262627)
            } else {
                linePaint.setColor(-0xa0a0b)
            }
            //分数映射到高度，上下各留10分余量
            val y = (height - bottomPadding) / 120f * (110 - eachTemp)
            // y = (height - bottomPadding) / 120 * (110 - score). With 1200 px above the month
            // band, score 100 sits at 100 px and score 0 at 1100 px, which leaves room above and
            // below.
            canvas.drawLine(0f, y, chartWidth.toFloat(), y, linePaint)
            i++
        }
        if(currentYear){
          // The marker's x = chartWidth / 366 * dayOfYear, the same mapping the points use. For
          // example, chartWidth 1800 px on day 183 gives 900 px.
          val dayOfYear:Int=    DateTime().dayOfYear
            //距离是dayOfYear/366
           val currTimeX= (chartWidth/366f*dayOfYear).toInt()
            linePaint.setColor(-0x262627)
            LogUtils.i("======currTimeX======"+currTimeX)
            canvas.drawLine(currTimeX+smallGap/3f, 0f, currTimeX+smallGap/3f, height - bottomPadding.toFloat(),linePaint)

            //放在中间
             textPaint.setColor(-0x666667)
           // This shrinks the shared text paint. drawScorePoints and drawMonthLabels set their own
           // sizes afterwards, so the change does not carry over.
           textPaint.setTextSize(textSize/3f*2)
            val currTimeStr = "当前时间"
            var rect = getTextRect(currTimeStr, textPaint)
            val textStrLength: Int = rect.width()
            var canDrawStrX = currTimeX - textStrLength / 2

            // The caption is centred on the marker but kept inside the chart. A marker at x 10
            // with a 60 px caption would start at -20 and is moved to 0. Near the right edge, the
            // caption is moved so it ends at chartWidth.
            if (canDrawStrX < 0) {
                canDrawStrX = 0
            } else if (currTimeX > chartWidth - rect.width()) {
                canDrawStrX = chartWidth - rect.width()
            }
            canvas.drawText(currTimeStr, canDrawStrX.toFloat(),
                height - bottomPadding+rect.height() + smallGap.toFloat()*2, textPaint)
        }

    }
    /**
     * 绘制坐标网格X轴上的月份文字
     * @param canvas
     */
    private fun drawMonthLabels(canvas: Canvas) {
        // Draws one label per column, left-aligned at columnWidth * i along the bottom edge. Only
        // the first label carries the month suffix.
        for (i in 0..11) {
            val methodTime:String= if (i == 0) {
                "1月"
            } else {
                (i + 1).toString()
            }
            LogUtils.i("======当前月份===="+ DateTime.now().monthOfYear)
            // Joda months run 1–12, so subtracting 1 matches the zero-based column.
            if (currentYear && DateTime.now().monthOfYear-1==i) {
                textPaint.textSize = textSize / 6.0f * 7
                textPaint.setColor(-0xcccccd)
            } else {
                textPaint.textSize = textSize.toFloat()
                textPaint.color = defaultTextColor
            }
            canvas.drawText(methodTime,( (columnWidth* i)).toFloat(), (height - smallGap).toFloat(), textPaint)
        }
    }


    /**
     * 绘制分数点
     * @param canvas
     */
    private fun drawScorePoints(canvas: Canvas) {
        // Both loops walk hash maps, so dot order within a type is unspecified. Type 2 dots are
        // drawn last, over any type 1 dots.
        textPaint.setTextSize(textSize / 6.0f * 7)
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE)
        //类型1的分数点
        for (entry in primaryPoints.entries) {
            val point: Point = entry.key
            val score: Int = entry.value
            linePaint.setColor(-0xff1660)
            // A larger outer disc in the type colour and a smaller inner disc form a ring. The
            // score is written three radii above it, shifted left by labelOffset.
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), pointRadius + 3f, linePaint)
            linePaint.setColor(-0x1)
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), pointRadius - 3f, linePaint)
            textPaint.setColor(-0xff1660)
            canvas.drawText(score.toString()+"", (
                    point.x - labelOffset).toFloat(), point.y - pointRadius * 3f, textPaint)
        }

        //类型2的分数点
        for (entry in secondaryPoints.entries) {
            val point: Point = entry.key
            val score: Int = entry.value
            linePaint.setColor(-0x98b80b)
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), pointRadius + 3f, linePaint)
            linePaint.setColor(-0x1)
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), pointRadius - 3f, linePaint)
            textPaint.setColor(-0x98b80b)
            canvas.drawText(score.toString()+"", (
                    point.x - labelOffset).toFloat(), point.y - pointRadius * 3f, textPaint)
        }
    }

    /**
     * 平滑曲线
     *
     * @param canvas
     */
    private fun drawScoreCurve(canvas: Canvas) {
        linePaint.setStrokeWidth(smallGap.toFloat())
        // Removes the dash effect set by drawGrid, so the curve is solid.
        linePaint.setPathEffect(null)
        linePaint.setColor(lineColor)
        linePaint.setStyle(Paint.Style.STROKE)
        val path = Path()
        val size: Int = points.size
        // Each segment is a cubic with both control points at the middle x, one at the start
        // height and one at the end height. The curve therefore leaves and enters every point
        // horizontally and does not overshoot between points. With fewer than two points, no
        // segment is drawn.
        for (i in 0 until size - 1) {
            val startPoint: Point = points[i]
            val stopPoint: Point = points[i + 1]
            val controlPoint1 = Point()
            val controlPoint2 = Point()
            controlPoint1.x = ((startPoint.x + stopPoint.x) / 2f).toInt()
            controlPoint1.y = startPoint.y
            controlPoint2.x = ((startPoint.x + stopPoint.x) / 2f).toInt()
            controlPoint2.y = stopPoint.y
            path.moveTo(startPoint.x.toFloat(), startPoint.y.toFloat())
            path.cubicTo(controlPoint1.x.toFloat(), controlPoint1.y.toFloat(), controlPoint2.x.toFloat(),
                controlPoint2.y.toFloat(),
                stopPoint.x.toFloat(), stopPoint.y.toFloat())
            canvas.drawPath(path, linePaint)
        }
    }

    /**
     * 获取文本边界
     * @param printText
     * @param textPaint
     * @return
     */
    private fun getTextRect(printText: String, textPaint: Paint): Rect {
        // The bounds depend on the paint's current text size, so set the size before calling this.
        val rect = Rect()
        textPaint.getTextBounds(printText, 0, printText.length, rect)
        return rect
    }

       /**
        * Rebuilds all three point collections from scoreList. It is called from setChartData,
        * before any drawing, and again when the view's size changes.
        */
       private fun getPointList() {
        points.clear()
        secondaryPoints.clear()
        primaryPoints.clear()
        LogUtils.i("=======底部====="+(chartHeight - bottomPadding))
        //分类
           scoreList?.run {
               if(isNotEmpty()){
                   for (i in indices){
                       val item=get(i)
                       val dt = DateUtil.parseDateTime(item.time, datePattern)
                       dt?.run {
                           // Clamps the score to 0–100 by writing back into the entity, so the
                           // caller's list items change as well.
                           if (item.score>100){
                               item.score=100f
                           }
                           if (item.score<0){
                               item.score=0f
                           }
                           val dayOfYear:Int=    this.dayOfYear
                           //距离是dayOfYear/366
                           val currTimeX= (chartWidth/366f*dayOfYear).toInt()

                           //分数映射到高度，上下各留10分余量
                           val y = smallGap / 2f + (height - bottomPadding - smallGap) / 120f * (110 - item.score)
                           // y = smallGap / 2 + (height - bottomPadding - smallGap) / 120 *
                           // (110 - score), using the view's laid-out height. With 1200 px usable,
                           // score 50 lands at smallGap / 2 + 600.
                           val columnTempPoint = Point()
                           columnTempPoint.x = currTimeX
                           columnTempPoint.y = y.toInt()
                           points.add(columnTempPoint)
                           item.type?.apply {
                                if(this ==1 ){
                                    // toInt truncates the score, so 87.6 is labelled 87.
                                    primaryPoints.put(columnTempPoint,item.score.toInt())
                                }else if(this==2){
                                    secondaryPoints.put(columnTempPoint,item.score.toInt())
                                }
                           }
                       }



                   }
               }
           }
    }

    override fun onDraw(canvas: Canvas) {
        LogUtils.i("====onDraw======="+canvas+", mList = "+points.size  )

        // Nothing is drawn until setChartData has produced at least one point. This also keeps
        // lineColor, which throws if read before it is set, from being read early.
        if (points.size > 0) {
            val saveCount = canvas.save()
            //绘制坐标网格上的横线
            drawGrid(canvas)
            //平滑曲线
            drawScoreCurve(canvas)
            //绘制分数点
            drawScorePoints(canvas)
            //绘制月份文字
            drawMonthLabels(canvas)
            canvas.restoreToCount(saveCount)
        }
    }
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Forces the bounds to chartWidth, twelve columns wide, whatever width the parent offered,
        // and keeps the current height.
        layout(0,0,chartWidth,height)
        getPointList()
    }

    /**
     * The colour string is converted by StringUtils.getColor. Because postInvalidate is used, this
     * method can be called off the UI thread.
     */
    fun setChartData(
        lineColor: String,
        scoreList: List<YearFortuneScoreListEntity>,
        isCurrentYear:Boolean
    ) {
        this.lineColor = StringUtils.getColor(lineColor)
        this.scoreList = scoreList
        this.currentYear=isCurrentYear
        getPointList()
        postInvalidate()
    }
}
