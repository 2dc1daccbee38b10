/*
 * Draws a fortune diagram: three overlapping triangles inscribed in an undrawn orbit circle, plus
 * nine labelled nodes sitting just outside that orbit. initView computes every vertex once, from
 * the screen width and a fixed 200 dp center height, so the figure does not follow the view's own
 * measured size. onDraw paints the triangles first and the nodes over them. Each node is drawn as
 * a dashed circle with a label, as an icon bitmap, or not at all, depending on gonePlanets,
 * goneNum and goneIndexes. Callers change those through setGonePlanet and setGoneNum, and both
 * schedule a redraw.
 */
package com.talletra.goddess.ui.home.fortune.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class FortuneView extends View {

    private Paint triangleLinePaint, circleStrokePaint, iconPaint;
    /**
     * Nine vertices on the orbit, stored as x,y pairs: vertex k sits at pair [2k, 2k+1], 40k
     * degrees clockwise from the top.
     */
    private float[] trianglePoints;
    /**
     * Uses the same pair layout as trianglePoints; getNodePosition maps a node index to one of
     * these pairs.
     */
    private float[] circlePoints;    //节点圆心坐标，位于轨迹外一个节点半径处
    private float orbitRadius = DisplayUtils.dp2px(100f); //圆圈轨迹半径
    private float nodeRadius = DisplayUtils.dp2px(25f);  //节点半径
    private Path trianglePath;
    private Paint labelPaint;
    private String[] planetNames = new String[]{"工作", "家人", "学业",
            "婚恋", "财富", "出行", "健康", "交际", "心情"};
    //节点图片
    private int[] planetIconIds = new int[]{
            2131233859,
            2131233427,
            2131233421,
            2131234192,
            2131233408,
            2131233056,
            2131233570,
            2131234189,
            2131233441};
    private boolean clickAll = false;
    private List<Integer> gonePlanets;//缩进去的节点
    private List<Integer> goneIndexes;//已经是缩进去状态的节点
    private boolean firstDraw = true;
    /**
     * -1 matches no node, so nothing is recorded as hidden until setGoneNum is called.
     */
    private int goneNum = -1;//需要缩进去的节点的index

    public FortuneView(Context context) {
        this(context, null);
    }

    public FortuneView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FortuneView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 初始化画笔
        initView();
    }

    /**
     * 画圆圈和节点内的文字
     *
     * @param canvas
     */
    private void drawNodes(Canvas canvas) {
        // The dash and the gap are each one sixteenth of the circumference of a circle of radius
        // nodeRadius, giving about eight dashes per turn; the drawn circle has radius nodeRadius −
        // 10 px, so slightly fewer fit.
        Path path = new Path();
        //自定义虚线
        circleStrokePaint.setPathEffect(new DashPathEffect(new float[]{(float) (nodeRadius * 2 * Math.PI / 16), (float) (nodeRadius * 2 * Math.PI / 16)}, 0));

        // Branches are checked in this order: an index in gonePlanets always shows its icon;
        // otherwise the index equal to goneNum is recorded in goneIndexes and left blank;
        // otherwise a node not in goneIndexes gets the dashed circle and label. A node in
        // goneIndexes but not in gonePlanets is drawn as nothing.
        for (int i = 0; i < 9; i++) {
            //已收起的节点画图标
            if (gonePlanets != null && gonePlanets.contains(i)) {
                // The bitmap's top-left corner is placed at the node center minus nodeRadius on
                // both axes, so the bitmap covers the node's square when it is 2 × nodeRadius
                // wide.
                canvas.drawBitmap(loadIcon(i),
                        getNodePosition(i)[0] - nodeRadius,
                        getNodePosition(i)[1] - nodeRadius,
                        iconPaint);
            } else if (goneNum == i) {//记录为已收起
                // From the next pass on, the goneIndexes check below keeps this node's circle and
                // label off, even after goneNum changes.
                goneIndexes.add(i);
            } else if (goneIndexes == null || goneIndexes.size() <= 0 || !goneIndexes.contains(i)) {
                // The radius is nodeRadius − 10 px, so the dashed stroke stays inside the node's
                // nominal bounds.
                path.addCircle(getNodePosition(i)[0], getNodePosition(i)[1], nodeRadius - 10, Path.Direction.CCW);
                canvas.drawPath(path, circleStrokePaint);
                drawCenteredText(canvas, getNodePosition(i)[0], getNodePosition(i)[1], planetNames[i], labelPaint); // 绘制节点文字
            }
        }
    }

    // 辅助方法：居中绘制文字
    private void drawCenteredText(Canvas canvas, float x, float y, String text, Paint paint) {
        // The text starts half its measured width left of x, which centers it horizontally.
        float textWidth = paint.measureText(text);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();

        float textHeight = fontMetrics.bottom - fontMetrics.top;
        // The baseline is chosen so that the top-to-bottom box is centered on y: with top = -30
        // and bottom = 8, the height is 38 and textY = y + 19 − 8 = y + 11, so the box spans y −
        // 19 to y + 19.
        float textY = y + (textHeight / 2) - fontMetrics.bottom;

        canvas.drawText(text,
                x - (textWidth / 2),
                textY,
                paint);
    }


    /**
     * 画出三角形
     *
     * @param canvas
     */
    private void drawTriangles(Canvas canvas) {
        // Triangle one joins vertices 0, 3 and 6 (0°, 120°, 240°). The next two use vertices 1, 4,
        // 7 and 8, 2, 5, so the three equilateral triangles are rotated 40° apart and together
        // touch all nine vertices.
        trianglePath.moveTo(trianglePoints[0], trianglePoints[1]);
        trianglePath.lineTo(trianglePoints[6], trianglePoints[7]);
        trianglePath.lineTo(trianglePoints[12], trianglePoints[13]);
        trianglePath.close();
        canvas.drawPath(trianglePath, triangleLinePaint);

        trianglePath.moveTo(trianglePoints[2], trianglePoints[3]);
        trianglePath.lineTo(trianglePoints[8], trianglePoints[9]);
        trianglePath.lineTo(trianglePoints[14], trianglePoints[15]);
        trianglePath.close();
        canvas.drawPath(trianglePath, triangleLinePaint);

        trianglePath.moveTo(trianglePoints[16], trianglePoints[17]);
        trianglePath.lineTo(trianglePoints[4], trianglePoints[5]);
        trianglePath.lineTo(trianglePoints[10], trianglePoints[11]);
        trianglePath.close();
        canvas.drawPath(trianglePath, triangleLinePaint);
    }

    /**
     * Decodes the resource on every call, and drawNodes calls it for each node in gonePlanets on
     * every draw. index must be 0–8 to fit planetIconIds.
     */
    private Bitmap loadIcon(int index) {
        return BitmapFactory.decodeResource(getResources(), planetIconIds[index]);
    }

    /**
     * 获取x方向偏差
     *
     * @param r
     * @param degrees 角度
     * @return
     */
    private double offsetX(double r, double degrees) {
        // With the angle measured clockwise from the top, the sine gives the rightward offset: at
        // 40° with r = 100 the offset is about 64.3.
        return r * Math.sin(Math.toRadians(degrees));
    }

    /**
     * 获取y方向偏差
     *
     * @param r
     * @param degrees
     * @return
     */
    private double offsetY(double r, double degrees) {
        // The cosine gives the upward offset, which callers subtract from cy because screen y
        // grows downward; at 40° with r = 100 it is about 76.6.
        return r * Math.cos(Math.toRadians(degrees));
    }

    /**
     * 初始化画笔
     */
    private void initView() {
        //三角形画笔
        triangleLinePaint = new Paint();
        //圆圈画笔
        circleStrokePaint = new Paint();
        //节点图片
        iconPaint = new Paint();
        //节点文字
        labelPaint = new Paint();
        //已经是缩进去状态的节点
        goneIndexes = new ArrayList<>();

        triangleLinePaint.setColor(Color.WHITE);
        triangleLinePaint.setStrokeWidth(DisplayUtils.dp2px(2f));
        triangleLinePaint.setStyle(Paint.Style.STROKE);
        triangleLinePaint.setAntiAlias(true); //反锯齿

        circleStrokePaint.setStrokeWidth(DisplayUtils.dp2px(1f));
        circleStrokePaint.setStyle(Paint.Style.STROKE);
        circleStrokePaint.setAntiAlias(true);
        circleStrokePaint.setColor(Color.WHITE);

        iconPaint.setAntiAlias(true);

        labelPaint.setAntiAlias(true);
        // The size is 28 raw pixels, not converted from dp or sp like the other sizes in this
        // class.
        labelPaint.setTextSize(28);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(Color.WHITE);

        trianglePath = new Path();

        // The center x comes from the full screen width, so the figure is centered on the screen
        // only when the view starts at the left screen edge.
        float w = DisplayUtils.getScreenWidth(getContext());
        new StringBuilder().append("w: ").append(w);
        float cx = w / 2;
        float cy = DisplayUtils.dp2px(200f);

        // 首个点在屏幕顶部（角度0度） ， 之后每40度间隔
        trianglePoints = new float[]{cx, cy - orbitRadius,
                (float) (cx + offsetX(orbitRadius, 40)), (float) (cy - offsetY(orbitRadius, 40)),
                (float) (cx + offsetX(orbitRadius, 80)), (float) (cy - offsetY(orbitRadius, 80)),
                (float) (cx + offsetX(orbitRadius, 120)), (float) (cy - offsetY(orbitRadius, 120)),
                (float) (cx + offsetX(orbitRadius, 160)), (float) (cy - offsetY(orbitRadius, 160)),
                (float) (cx + offsetX(orbitRadius, 200)), (float) (cy - offsetY(orbitRadius, 200)),
                (float) (cx + offsetX(orbitRadius, 240)), (float) (cy - offsetY(orbitRadius, 240)),
                (float) (cx + offsetX(orbitRadius, 280)), (float) (cy - offsetY(orbitRadius, 280)),
                (float) (cx + offsetX(orbitRadius, 320)), (float) (cy - offsetY(orbitRadius, 320))
        };

        //圆圈的点
        circlePoints = new float[]{cx, cy - nodeRadius - orbitRadius,
                (float) (cx + offsetX(orbitRadius + nodeRadius, 40)), (float) (cy - offsetY(orbitRadius + nodeRadius, 40)),
                (float) (cx + offsetX(orbitRadius + nodeRadius, 80)), (float) (cy - offsetY(orbitRadius + nodeRadius, 80)),
                (float) (cx + offsetX(orbitRadius + nodeRadius, 120)), (float) (cy - offsetY(orbitRadius + nodeRadius, 120)),
                (float) (cx + offsetX(orbitRadius + nodeRadius, 160)), (float) (cy - offsetY(orbitRadius + nodeRadius, 160)),
                (float) (cx + offsetX(orbitRadius + nodeRadius, 200)), (float) (cy - offsetY(orbitRadius + nodeRadius, 200)),
                (float) (cx + offsetX(orbitRadius + nodeRadius, 240)), (float) (cy - offsetY(orbitRadius + nodeRadius, 240)),
                (float) (cx + offsetX(orbitRadius + nodeRadius, 280)), (float) (cy - offsetY(orbitRadius + nodeRadius, 280)),
                (float) (cx + offsetX(orbitRadius + nodeRadius, 320)), (float) (cy - offsetY(orbitRadius + nodeRadius, 320)),
        };

    }

    /**
     * Maps a node index (its position in planetNames and planetIconIds) to a vertex pair in
     * circlePoints. The order is not angular: index 3 gets vertex 0 at the top, index 2 gets
     * vertex 1 at 40°, and index 0 gets vertex 4 at 160°. Returns null outside 0–8, and drawNodes
     * only passes 0–8. Each call allocates a new two-element array.
     */
    public float[] getNodePosition(int index) {
        float x = 0, y = 0;
        //circlePoints  0一个角度点 ，1二个角度点 ， 2三个角度点 ...
        switch (index) {
            case 1:
                x = circlePoints[14];
                y = circlePoints[15];
                break;
            case 8:
                x = circlePoints[12];
                y = circlePoints[13];
                break;
            case 2:
                x = circlePoints[2];
                y = circlePoints[3];
                break;
            case 4:
                x = circlePoints[4];
                y = circlePoints[5];
                break;
            case 6:
                x = circlePoints[6];
                y = circlePoints[7];
                break;
            case 5:
                x = circlePoints[10];
                y = circlePoints[11];
                break;
            case 7:
                x = circlePoints[16];
                y = circlePoints[17];
                break;
            case 0:
                x = circlePoints[8];
                y = circlePoints[9];
                break;
            case 3:
                x = circlePoints[0];
                y = circlePoints[1];
                break;
            default:
                return null;
        }
        return new float[]{x, y};
    }

    /**
     * Returns the internal array itself, so writes by the caller move where the nodes are drawn.
     */
    public float[] getCirclePoint() {
        return circlePoints;
    }

    public boolean isFirstDraw() {
        return firstDraw;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LogUtils.e("onDraw");
        // A transparent color under the default blend mode leaves the canvas content unchanged.
        canvas.drawColor(Color.TRANSPARENT);
        // Triangles are drawn first so the node circles, labels and icons paint over the lines.
        drawTriangles(canvas);
        drawNodes(canvas);
    }

    public void setClickAll(boolean b) {
        clickAll = b;
    }

    public void setFirstDraw(boolean firstDraw) {
        this.firstDraw = firstDraw;
    }

    /**
     * invalidate only schedules onDraw; the node is added to goneIndexes during that draw, not
     * here.
     */
    public void setGoneNum(int num) {
        goneNum = num;
        invalidate();
    }

    /**
     * The list is kept by reference, not copied, so later changes by the caller show up on the
     * next redraw.
     */
    public void setGonePlanet(List<Integer> clickPlanetNums) {
        gonePlanets = clickPlanetNums;
        invalidate();
    }
}
