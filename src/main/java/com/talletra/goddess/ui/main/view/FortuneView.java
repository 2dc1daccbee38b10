/*
 * Draws a fortune wheel: three white outlined triangles over nine points spaced 40 degrees apart
 * on a circle, and nine dashed small circles just outside that circle, each labelled with one of
 * the nine category names. init() computes every coordinate once, from the screen width and fixed
 * dp sizes, and stores them in outerPoints and innerPoints. onDraw() only reads those arrays:
 * drawTriangles() joins outer points, and drawRings() strokes the circles and centres the labels.
 * Positions ignore the view's own bounds, since onLayout places nothing and the centre comes from
 * the screen width reported by DisplayUtils.
 */
package com.talletra.goddess.ui.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.talletra.goddess.libbase.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

// 运势
public class FortuneView extends ViewGroup {

    private Paint ringPaint;
    private Paint dashPaint;
    private Paint textPaint;
    private float outerRadius;  // 大圆半径
    private float innerOffset; // 内圆偏移量
    /**
     * Eighteen floats, x then y, for nine points on the circle of radius outerRadius; point k lies
     * at 40*k degrees clockwise from the top and is read from indices 2k and 2k+1.
     */
    private float[] outerPoints; // 三条线的坐标
    /**
     * Nine centres in the same layout and at the same angles, but on a circle of radius
     * outerRadius + innerOffset, so each small circle sits just outside its outer point; drawRings
     * pairs centre k with labels[k].
     */
    private float[] innerPoints; // 各个小圆的圆心坐标
    private Path trianglePath;
    private List<Path> paths;
    private boolean trianglesDrawn = false;

    /**
     * Order matches innerPoints: label k goes on the circle at 40*k degrees, so 婚恋 is at the top
     * and the rest follow clockwise; drawRings needs at least nine entries here.
     */
    private String[] labels = new String[] {
            "婚恋",
            "学业",
            "财富",
            "健康",
            "工作",
            "出行",
            "心情",
            "家人",
            "交际",
    };

    public FortuneView(Context context) {
        this(context, null);
    }

    public FortuneView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so init() runs exactly once however the view is
     * created.
     */
    public FortuneView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A view group skips its own onDraw unless told otherwise, and this one draws everything there.
        setWillNotDraw(false);
        init();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        // Triangles are painted first, so the dashed rings and labels land on top of them.
        if (!trianglesDrawn) {
            drawTriangles(canvas);
        }
       drawRings(canvas);
    }

    private void drawRings(Canvas canvas) {
        Path ringPath = new Path();
        // Dash and gap each equal one sixteenth of the circumference of a circle of radius
        // innerOffset, giving eight dashes on such a circle. Example: innerOffset 75 px gives
        // 2*75*pi/16 ≈ 29.5 px per dash. The stroked circles are 10 px smaller, so slightly less
        // than that fits around them.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{
                (float) (2 * innerOffset * Math.PI / 16),
                (float) (2 * innerOffset * Math.PI / 16)
        }, 0));
        // Steps through x,y pairs; stopping before length - 1 keeps index + 1 in range, and index
        // / 2 is the circle number 0..8 used to pick its label.
        for (int index = 0; index < innerPoints.length - 1; index += 2) {
            // The centre lies exactly innerOffset beyond the outer point at the same angle, so a
            // radius of innerOffset - 10 px leaves a 10 px gap between the circle and that point.
            ringPath.addCircle(innerPoints[index], innerPoints[index + 1], innerOffset - 10, Path.Direction.CCW);
            canvas.drawPath(ringPath, dashPaint);
            ringPath.addPath(ringPath);
            drawCenteredText(canvas, innerPoints[index], innerPoints[index + 1], labels[index / 2], textPaint);
        }
    }
    /**
     * The text's x start shifts left by half its measured width. The baseline is cy plus half the
     * font height minus bottom, which centres the glyph box on cy. Example: top -30 and bottom 8
     * give a height of 38 and a baseline at cy + 11, so the box spans cy - 19 to cy + 19.
     */
    private void drawCenteredText(Canvas canvas, float cx, float cy, String text, Paint textPaint) {
        float width = textPaint.measureText(text);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        canvas.drawText(text, cx - width / 2, cy + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom, textPaint);
    }

    /**
     * Joins every third outer point into three equilateral triangles: points 0, 3, 6 (at 0, 120
     * and 240 degrees), then points 1, 4, 7, then points 8, 2, 5. Together they form a
     * nine-pointed star.
     */
    private void drawTriangles(Canvas canvas) {
        trianglePath.moveTo(outerPoints[0], outerPoints[1]);
        trianglePath.lineTo(outerPoints[6], outerPoints[7]);
        trianglePath.lineTo(outerPoints[12], outerPoints[13]);
        trianglePath.close();
        canvas.drawPath(trianglePath, ringPaint);
        trianglePath.moveTo(outerPoints[2], outerPoints[3]);
        trianglePath.lineTo(outerPoints[8], outerPoints[9]);
        trianglePath.lineTo(outerPoints[14], outerPoints[15]);
        trianglePath.close();
        canvas.drawPath(trianglePath, ringPaint);
        trianglePath.moveTo(outerPoints[16],outerPoints[17]);
        trianglePath.lineTo(outerPoints[4], outerPoints[5]);
        trianglePath.lineTo(outerPoints[10], outerPoints[11]);
        trianglePath.close();
        canvas.drawPath(trianglePath, ringPaint);
    }
    /**
     * Takes the angle in degrees. With x = cx + scaledSin and y = cy - scaledCos, 0 degrees points
     * straight up and angles grow clockwise on screen, because screen y increases downward.
     */
    private double scaledSin(double r, double angle) {
        return r * Math.sin(Math.toRadians(angle));
    }

    private double scaledCos(double r, double angle) {
        return r * Math.cos(Math.toRadians(angle));
    }

    private void init() {
        outerRadius = DisplayUtils.dp2px(100);
        innerOffset = DisplayUtils.dp2px(25);
        ringPaint = new Paint();
        dashPaint = new Paint();
        textPaint = new Paint();
        paths = new ArrayList<>();
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStrokeWidth(DisplayUtils.dp2px(2));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setAntiAlias(true);
        dashPaint.setStrokeWidth(DisplayUtils.dp2px(1));
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        // Unlike the stroke widths and radii, this size is not converted from dp, so setTextSize
        // receives 28 raw pixels.
        textPaint.setTextSize(28);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        trianglePath = new Path();
        float w = DisplayUtils.getScreenRealWidth(getContext());
        new StringBuilder().append("w: ").append(w);
        // The centre is half the screen's real width across and a fixed 200 dp down. With
        // outerRadius 100 dp and innerOffset 25 dp, the top small circle's centre sits 75 dp from
        // the top.
        float cx = w / 2, cy = DisplayUtils.dp2px(200);
        // 外部圆环的位置
        float y0 = cy - outerRadius,
                y2 = (float) (cy - scaledCos(outerRadius, 40)),
                y4 = (float) (cy - scaledCos(outerRadius, 80)),
                y6 = (float) (cy - scaledCos(outerRadius, 120)),
                y8 = (float) (cy - scaledCos(outerRadius, 160)),
                y10 = (float) (cy - scaledCos(outerRadius, 200)),
                y12 = (float) (cy - scaledCos(outerRadius, 240)),
                y14 = (float) (cy - scaledCos(outerRadius, 280)),
                y16 = (float) (cy - scaledCos(outerRadius, 320));
        // Worked point: at 120 degrees sin is 0.866 and cos is -0.5, so x6 = cx + 0.866 *
        // outerRadius and y6 = cy + 0.5 * outerRadius, which is below and to the right of the
        // centre.
        float x0 = cx - 0,
                x2 = (float) (cx + scaledSin(outerRadius, 40)),
                x4 = (float) (cx + scaledSin(outerRadius, 80)),
                x6 = (float) (cx + scaledSin(outerRadius, 120)),
                x8 = (float) (cx + scaledSin(outerRadius, 160)),
                x10 = (float) (cx + scaledSin(outerRadius, 200)),
                x12 = (float) (cx + scaledSin(outerRadius, 240)),
                x14 = (float) (cx + scaledSin(outerRadius, 280)),
                x16 = (float) (cx + scaledSin(outerRadius, 320));
        outerPoints = new float[] {
                x0, y0,
                x2, y2,
                x4, y4,
                x6, y6,
                x8, y8,
                x10, y10,
                x12, y12,
                x14, y14,
                x16, y16
        };
        // 小圆圆心位于半径为 outerRadius + innerOffset 的圆上
        float innerRadius = outerRadius + innerOffset;
        // The first pair is the 0-degree case written out: there scaledSin gives 0 and scaledCos
        // gives the full radius.
        innerPoints = new float[] {
                cx, cy - innerOffset - outerRadius,
                (float) (cx + scaledSin(innerRadius, 40)), (float) (cy - scaledCos(innerRadius, 40)),
                (float) (cx + scaledSin(innerRadius, 80)), (float) (cy - scaledCos(innerRadius, 80)),
                (float) (cx + scaledSin(innerRadius, 120)), (float) (cy - scaledCos(innerRadius, 120)),
                (float) (cx + scaledSin(innerRadius, 160)), (float) (cy - scaledCos(innerRadius, 160)),
                (float) (cx + scaledSin(innerRadius, 200)), (float) (cy - scaledCos(innerRadius, 200)),
                (float) (cx + scaledSin(innerRadius, 240)), (float) (cy - scaledCos(innerRadius, 240)),
                (float) (cx + scaledSin(innerRadius, 280)), (float) (cy - scaledCos(innerRadius, 280)),
                (float) (cx + scaledSin(innerRadius, 320)), (float) (cy - scaledCos(innerRadius, 320))
        };
    }
}
