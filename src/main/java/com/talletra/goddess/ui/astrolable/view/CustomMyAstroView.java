/*
 * Draws a circular chart on a square canvas and maps taps back to its regions. onMeasure forces a
 * square and derives three ring radii from the width, and onSizeChanged takes the center. Callers
 * then hand over names and house, planet and phase maps through the setters. setRotateValue stores
 * the angle and triggers a redraw; onDraw paints nothing until that angle is non-negative, then
 * layers filled circles, degree ticks, sign names and house axes, all offset by that one angle.
 * Touches are routed by their distance from the center to a planet or house hit test.
 */
package com.talletra.goddess.ui.astrolable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.talletra.goddess.beans.basedata.BaseInfoHouseEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPhaseEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;

import java.util.List;
import java.util.Map;

/**
 * 自定义星盘View,自绘
 */
public class CustomMyAstroView extends View {

    public static interface ViewClickListener{

    }

    //最外圈颜色描边和填充
    private int outerStrokeColor = 0xFF293355;
    private int outerFillColor = 0xFF0B122D;

    //中间圈描边和填充
    private int middleStrokeColor = 0xFF0B122D;
    private int middleFillColor = 0xFF0F1734;

    //最内圈描边和填充
    private int innerStrokeColor = 0xFF1E2744;
    private int innerFillColor = 0xFF242D4D;

    //小刻度和大刻度的颜色
    private int minorTickColor = 0xFF303A5D;
    private int majorTickColor = 0xFF44507D;
    //30°大刻度的颜色
    private int markerColor = 0xFF44507D;
    //第一宫和第四宫刻度线颜色
    private int axisColor = 0xFF44507D;
    //分割线颜色
    private int dividerColor = 0xFF303A5D;

    private int defaultTextColor = 0xFF44507D;

    //View需要的宽度和高度
    private int viewSize;

    //数据
    private Map<String, BaseInfoPlanetEntity> planetInfo;
    /**
     * Keys must parse as integers, because drawHouses uses them as house numbers and depends on
     * map iteration order.
     */
    private Map<String, BaseInfoHouseEntity> houseInfo;
    private Map<String, BaseInfoPhaseEntity> phaseInfo;
    /**
     * Read by index alongside signNames, so it needs at least as many entries as signNames, and
     * both must be set before a non-negative angle is applied.
     */
    private List<String> starNames;
    private List<String> signNames;

    //根据旋转角度动态绘制宫位等
    private float rotateAngle = -1f;

    private Paint fillPaint;
    private Paint textPaint;
    /**
     * Set in onSizeChanged, so drawing and hit tests use the size the view finally received.
     */
    private int centerX;
    private int centerY;
    /**
     * Set in onMeasure from the measured width.
     */
    private int outerRadius;
    private int middleRadius;
    private int innerRadius;

    /**
     * Pixel text sizes, also reused as hit-test tolerances.
     */
    private int largeTextSize;
    private int smallTextSize;

    //为true时只取名称首字，否则取末字
    private boolean firstCharOnly = false;

    //点击星盘的坐标x和y
    private float touchX;
    private float touchY;

    /**
     * Scratch label positions, overwritten for every label drawn.
     */
    private float textX;
    private float textY;

    public CustomMyAstroView(Context context) {
        this(context, null);
    }

    public CustomMyAstroView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomMyAstroView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor funnels here, so paints and text sizes exist before any measure or
        // draw.
        initPaints(context, attrs);
    }

    /**
     * 设置行星信息
     *
     * @param planetInfo
     */
    public void setPlanetInfo(Map<String, BaseInfoPlanetEntity> planetInfo) {
        this.planetInfo = planetInfo;
    }

    /**
     * 设置点击事件
     *
     * @param listener
     */
    public void setOnViewClick(ViewClickListener listener) {

    }

    /**
     * 设置宫位信息
     *
     * @param houseInfo
     */
    public void setHouseInfo(Map<String, BaseInfoHouseEntity> houseInfo) {
        this.houseInfo = houseInfo;
    }

    /**
     * 设置相位信息
     *
     * @param phaseInfo
     */
    public void setPhaseInfo(Map<String, BaseInfoPhaseEntity> phaseInfo) {
        this.phaseInfo = phaseInfo;
    }

    /**
     * 设置星盘的信息，动态获取星盘显示的信息后调用
     *
     * @param signNames 星座的名称
     * @param starNames 星曜的名称
     */
    public void setSignStarInfo(List<String> signNames, List<String> starNames) {
        this.signNames = signNames;
        this.starNames = starNames;
    }

    /**
     * 实时设置星盘的旋转角度
     *
     * @param rotateAngle 角度的偏移值
     */
    public void setRotateValue(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        // Only this setter invalidates; the data setters just store references, so they should be
        // called first to show up on the next frame.
        invalidate();
    }

    private void initPaints(Context context, AttributeSet attrs) {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(defaultTextColor);
        textPaint.setStrokeWidth(1);
        textPaint.setStyle(Paint.Style.FILL);
        largeTextSize = DisplayUtils.dp2px(12f);
        smallTextSize = DisplayUtils.dp2px(9f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The negated test also rejects NaN. With the initial -1, nothing is drawn until
        // setRotateValue passes zero or more; after that, signNames, starNames and houseInfo are
        // read without null checks.
        if (!(rotateAngle >= 0)) return;

        //绘制圆形，包含最外圈、中间圈、最内圈
        drawCircles(canvas);

        //绘制画度数刻度
        drawDegreeTicks(canvas);

        //绘制每一个星座的名字
        drawSignNames(canvas);

        //绘制宫位
        drawHouses(canvas);

        //绘制相位
        drawPhases(canvas);

        //绘制行星信息
        drawPlanets(canvas);
    }

    /**
     * 绘制圆形区域，最外、中间、最内
     *
     * @param canvas
     */
    private void drawCircles(Canvas canvas) {
        // Fills go outer to inner, so each smaller disc covers the middle of the larger one and
        // leaves visible rings.
        fillPaint.setStyle(Paint.Style.FILL);
        //外圈
        fillPaint.setColor(outerFillColor);
        canvas.drawCircle(centerX, centerY, outerRadius, fillPaint);
        //中圈
        fillPaint.setColor(middleFillColor);
        canvas.drawCircle(centerX, centerY, middleRadius, fillPaint);
        //内圈
        fillPaint.setColor(innerFillColor);
        canvas.drawCircle(centerX, centerY, innerRadius, fillPaint);

        //设置描边画笔
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(2);
        //外圈
        fillPaint.setColor(outerStrokeColor);
        canvas.drawCircle(centerX, centerY, outerRadius, fillPaint);
        //中圈
        fillPaint.setColor(middleStrokeColor);
        canvas.drawCircle(centerX, centerY, middleRadius, fillPaint);
        //内圈
        fillPaint.setColor(innerStrokeColor);
        canvas.drawCircle(centerX, centerY, innerRadius, fillPaint);
    }

    /**
     * 画刻度
     *
     * @param canvas
     */
    private void drawDegreeTicks(Canvas canvas) {
        //1.确定画刻度线的起始位置坐标值
        int tickStartX = centerX - middleRadius + 1;
        // Every fifth degree gets a long tick.
        int tickInterval = 5;
        int startAngle = 0;
        int imaginaryEndAngle = startAngle + 360;

        // save/restore undoes the initial rotation plus the 360 one-degree turns below.
        canvas.save();
        if (rotateAngle != 0f) {
            canvas.rotate(rotateAngle, centerX, centerY);
        }
        //每画完一条水平刻度线，让canvas沿着中心点旋转1度，经过360次循环就画出了全部刻度
        for (int degree = startAngle; degree < imaginaryEndAngle; degree++) {
            //2.通过不同的线条颜色和长度来绘制大刻度和小刻度
            int tickLength;
            int strokeColor;
            if (degree % tickInterval == 0) {
                strokeColor = majorTickColor;
                tickLength = 18;
            } else {
                strokeColor = minorTickColor;
                tickLength = 9;
            }

            /**
             * 在这里画刻度线
             */
            fillPaint.setColor(strokeColor);
            // Each tick runs horizontally inward from just inside the left edge of the middle
            // circle; rotating the canvas keeps these endpoints fixed.
            canvas.drawLine(tickStartX, centerY, tickStartX + tickLength, centerY, fillPaint);

            //每间隔30度绘制一条分割线
            if (degree % 30 == 0) {
                fillPaint.setColor(markerColor);
                // Every 30 degrees a line crosses the band between the outer and middle circles,
                // splitting it into 12 sectors for the sign labels.
                float markerStartX = centerX - outerRadius;
                canvas.drawLine(markerStartX, centerY, centerX - middleRadius, centerY, fillPaint);
            }

            // Positive angles turn clockwise on the y-down canvas, and 360 turns bring it back to
            // the rotateAngle orientation.
            canvas.rotate(1, centerX, centerY);

        }
        canvas.restore();
    }

    /**
     * 绘制星座的名称,在界面上绘制星座的名字
     *
     * @param canvas
     */
    private void drawSignNames(Canvas canvas) {

        // Labels sit on the circle midway between the outer and middle radii, inside the band
        // split by the markers.
        int signTextRadius = (outerRadius + middleRadius) / 2;
        for (int i = 0; i < signNames.size(); i++) {

            textPaint.setTextSize(largeTextSize);
            //Math的Cos和Sin中参数是弧度值，Math.toRadians可以把角度转换为弧度值。
            // 这样就能通过三角函数通过当前的角度求目标点的x和y
            //需要画大字
            textX = (float) (centerX + signTextRadius * Math.cos(Math.toRadians(rotateAngle - 180f - 15f - i * 30))) - largeTextSize / 2;
            textY = (float) (centerY + signTextRadius * Math.sin(Math.toRadians(rotateAngle - 180f - 15f - i * 30))) + largeTextSize / 2;
            canvas.drawText(signNames.get(i), textX, textY, textPaint);

            textPaint.setTextSize(smallTextSize);
            //需要画小字
            textX = (float) (centerX + signTextRadius * Math.cos(Math.toRadians(rotateAngle - 180f - 7f - i * 30))) - smallTextSize / 2;
            textY = (float) (centerY + signTextRadius * Math.sin(Math.toRadians(rotateAngle - 180f - 7f - i * 30))) + smallTextSize / 2;
            String starName = starNames.get(i);
            // Longer names are cut to one character; since firstCharOnly stays false, this is the
            // last character.
            if (starName.length() > 1) {
                starName = firstCharOnly ? starName.substring(0, 1) : starName.substring(starName.length() - 1);
            }
            canvas.drawText(starName, textX, textY, textPaint);
        }
    }

    /**
     * 在界面上绘制宫位
     *
     * @param canvas
     */
    private void drawHouses(Canvas canvas) {

        BaseInfoHouseEntity preEntity = null;
        // Accumulated angle starts at 180, the left end of the horizontal axis where house 1's
        // line is drawn.
        float preAngle = 180f;

        float firstCharDegree = 0f;

        for (Map.Entry<String, BaseInfoHouseEntity> entry :
                houseInfo.entrySet()) {

            String houseKey = entry.getKey();

            if (preEntity != null) {

                // Forward arc from the previous cusp to this one, wrapped past 360. With previous
                // 350 and current 20, 20-350 is -330 and not positive, so the arc is 360-(350-20)
                // = 30. Equal degrees give 360.
                float currAngel = entry.getValue().getDeg() - preEntity.getDeg() > 0 ? entry.getValue().getDeg() - preEntity.getDeg() : 360 - (preEntity.getDeg() - entry.getValue().getDeg());

                LogUtils.i("=====currAngel=======" + currAngel);
                LogUtils.i("=====preAngel=======" + preAngle);

                //绘制两个宫位之间的线
                drawHouseDivider(canvas, preEntity, preAngle + currAngel / 2);

                // Summing the arcs lets each divider fall at the middle of its house.
                preAngle += currAngel;
            }
            preEntity = entry.getValue();

            //当前是上半区的宫位，需要绘制宫位的刻度
            if (Integer.valueOf(houseKey) <= (houseInfo.size() / 2)) {
                // save/restore keeps each house's rotation from adding to the next one.
                canvas.save();
                if (Integer.valueOf(houseKey) == 1) {
                    drawAxisLine(canvas, Integer.valueOf(houseKey));
                    // House 1's degree is the reference, and its axis is left unrotated on the
                    // horizontal. Later houses rotate by firstCharDegree minus their own degree,
                    // so house 1 must come first in iteration; otherwise the reference is still 0.
                    firstCharDegree = preEntity.getDeg();
                } else {
                    canvas.rotate(firstCharDegree - preEntity.getDeg(), centerX, centerY);
                    drawAxisLine(canvas, Integer.valueOf(houseKey));
                }

                canvas.restore();
            }
        }

        //绘制两个宫位之间的线
        if (preEntity != null) {
            // Closes the last house back to 540, which is 180 plus 360. The expression equals the
            // midpoint of preAngle and 540, minus 360: with twelve 30-degree houses, preAngle ends
            // at 510 and this gives 180 - 15 = 165.
            drawHouseDivider(canvas, preEntity, 180f - (540f - preAngle) / 2);
        }
    }

    /**
     * 绘制两个宫位之间的分隔线
     *
     * @param canvas
     * @param preEntity
     * @param preAngle
     */
    private void drawHouseDivider(Canvas canvas, BaseInfoHouseEntity preEntity, float preAngle) {
    }

    /**
     * 在界面中绘制相位
     *
     * @param canvas
     */
    private void drawPhases(Canvas canvas) {

    }

    /**
     * 在界面上绘制行星
     *
     * @param canvas
     */
    private void drawPlanets(Canvas canvas) {

    }

    /**
     * 绘制宫位的刻度线
     *
     * @param canvas
     * @param houseNumber 宫位的序号
     */
    private void drawAxisLine(Canvas canvas, int houseNumber) {

        //1.第一宫和第四宫画贯穿整个View的刻度线
        if (houseNumber == 1 || houseNumber == 4) {
            //2.经过圆心画整条线
            fillPaint.setColor(axisColor);
            // Houses 1 and 4 get a line across the full view width through the center; the
            // caller's rotation sets its direction.
            canvas.drawLine(0, centerY, viewSize, centerY, fillPaint);
        } else {
            //画其他表示宫位的刻度，比如第二宫和第三宫
            fillPaint.setColor(dividerColor);
            // Other axes span only the middle circle's diameter and stop at the sign band.
            canvas.drawLine(centerX-middleRadius, centerY, centerX+middleRadius, centerY, fillPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The height is taken from the measured width whatever the height spec, so the view is
        // always square.
        viewSize = getMeasuredWidth();
        setMeasuredDimension(viewSize, viewSize);

        //设置各圈半径
        outerRadius = (int) ((viewSize - (viewSize * 0.01875f)) / 2);
        middleRadius = (int) ((outerRadius - (viewSize * 0.125f) / 2));
        innerRadius = (int) ((middleRadius - (viewSize * 0.09375f) / 2));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        centerX = w / 2;
        centerY = h / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only ACTION_DOWN is examined; what is returned for it decides whether the rest of the
        // gesture arrives.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
            // Squared distance is compared with squared radii, so no square root is needed.
            double touchRadius = Math.pow(centerX - touchX, 2) + Math.pow(centerY - touchY, 2);

            //确定点击宫位和行星
            if (!(touchRadius > Math.pow(innerRadius, 2))) {
                //当前是行星
                return hitTestPlanet(touchX, touchY);
            } else if (touchRadius > Math.pow(innerRadius, 2) && touchRadius <= Math.pow(middleRadius, 2)) {
                //判断当前是宫位
                return hitTestHouse(touchX, touchY);
            } else {
                return super.onTouchEvent(event);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 判断点击的坐标是否在宫位上
     *
     * @param touchX
     * @param touchY
     */
    private boolean hitTestHouse(float touchX, float touchY) {

        // No house data means no hit.
        if (houseInfo == null || houseInfo.size() == 0) {
            return false;
        }

        for (Map.Entry<String, BaseInfoHouseEntity> entry :
                houseInfo.entrySet()) {
            BaseInfoHouseEntity houseEntity = entry.getValue();
            // A hit needs the tap within 1.2 small text sizes of the label center on both axes,
            // which forms a square box rather than a circle.
            if (Math.abs(touchX - houseEntity.getCenterPoint().x) < smallTextSize * 1.2f) {
                //点击到了当前的宫位文字
                if (Math.abs(touchY - houseEntity.getCenterPoint().y) < smallTextSize * 1.2f) {

                }
            }
        }

        return false;
    }

    /**
     * 判断点击的坐标是否在行星上
     *
     * @param touchX
     * @param touchY
     */
    private boolean hitTestPlanet(float touchX, float touchY) {
        if (planetInfo == null || planetInfo.size() == 0) {
            return false;
        }

        for (Map.Entry<String, BaseInfoPlanetEntity> entry :
                planetInfo.entrySet()) {
            BaseInfoPlanetEntity planetEntity = entry.getValue();
            // Planets without a label center are skipped, so the point is read only when present.
            if (planetEntity.getTextCenterPoint() == null) continue;
            // Planet labels use the larger text size for the box half-width.
            if (Math.abs(touchX - planetEntity.getTextCenterPoint().x) < largeTextSize * 1.2f) {
                //点击到了当前的行星
                if (Math.abs(touchY - planetEntity.getTextCenterPoint().y) < largeTextSize * 1.2f) {

                }
            }
        }

        return false;
    }
}
