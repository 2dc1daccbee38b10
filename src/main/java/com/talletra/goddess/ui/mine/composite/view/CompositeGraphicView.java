/*
 * Draws a two-series line chart over a grid of gridCount rows scaled from 0 to maxValue, with
 * category labels along the bottom. Tapping the label strip selects an index. The selected series'
 * point at that index gets a circle marker and is reported to a listener on every draw.
 * setDataList supplies the data. When both value lists are non-empty, labels must not be null and
 * every list must cover selectedIndex. drawAxes must run before toPoints because it computes
 * itemWidth, which sets every x position.
 */
package com.talletra.goddess.ui.mine.composite.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;

import java.util.List;

public class CompositeGraphicView extends View {

	private Paint linePaint, textPaint;
	private float strokeWidth, rowHeight, textSize, leftMargin;
	/**
	 * Top of the y axis. Axis labels step by maxValue / gridCount using integer division: 100 / 5
	 * = 20, giving 100, 80, 60, 40, 20, 0 from top to bottom.
	 */
	private int maxValue = 100;
	private List<String> labels;

	private List<Integer> leftValues, rightValues;
	/**
	 * Width of one category slot, recomputed in drawAxes on each draw from the current width and
	 * label count.
	 */
	private float itemWidth = 0;
	private int gridCount = 5;
	private Point[] leftPoints, rightPoints;
	/**
	 * Category index that is highlighted, circled and reported. It starts at the first category.
	 */
	private int selectedIndex = 0;
	private int viewWidth, viewHeight;
	private int pointRadius;

	/**
	 * Picks which series is drawn on top, gets the marker and has its value reported; true means
	 * leftValues.
	 */
	private boolean leftChecked = true;
	private OnItemSelectListener itemClickListener;

	public CompositeGraphicView(Context context) {
		this(context, null);
	}

	public CompositeGraphicView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CompositeGraphicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initPaints(context);
	}

	/**
	 * 绘制坐标轴
	 */
	private void drawAxes(Canvas canvas) {
		textPaint.setTextSize(textSize);
		linePaint.setStrokeWidth(1);
		linePaint.setColor(0xFFF2E8E8);
		textPaint.setColor(0xFF666666);
		for (int i = 0; i < gridCount + 1; i++) {
			// Every grid line is shifted down by two thirds of the text size so it lines up with
			// the axis label drawn at rowHeight * i + textSize.
			canvas.drawLine(leftMargin, rowHeight * i + textSize * 2 / 3, viewWidth, rowHeight * i + textSize * 2 / 3, linePaint);
			canvas.drawText(String.valueOf(maxValue - (maxValue / gridCount) * i), 0, rowHeight * i + textSize, textPaint);
		}

		itemWidth = (viewWidth - leftMargin) / (labels.size());

		textPaint.setTextSize(textSize);

		for (int i = 0; i < labels.size(); i++) {
			if (selectedIndex == i) {
				textPaint.setColor(0xFFF6819F);
			} else {
				textPaint.setColor(0xFF666666);
			}
			// x is the slot centre shifted left by textSize to roughly centre the label. y is one
			// row below the bottom grid line, which is the strip onTouchEvent listens to.
			canvas.drawText(labels.get(i), leftMargin + (i + 1) * itemWidth - itemWidth / 2 - textSize, rowHeight * (gridCount + 1), textPaint);
		}
	}

	/**
	 * type 1 colours the series blue and draws the blue marker. type 2 uses pink. The marker is
	 * drawn only for the series that leftChecked selects.
	 */
	private void drawSeries(Canvas canvas, Point[] points, int type) {
		Path path = new Path();
		path.moveTo(points[0].x, points[0].y);

		linePaint.setStrokeWidth(strokeWidth);

		if (type == 1) {
			linePaint.setColor(0xFF6194FA);
		} else if (type == 2) {
			linePaint.setColor(0xFFF6819F);
		}
		linePaint.setStrokeWidth(3);
		linePaint.setStyle(Paint.Style.STROKE);

		for (int i = 0; i < points.length - 1; i++) {
			// Both control points sit at the midpoint x and take the y of the nearer endpoint, so
			// the curve is flat at each data point. Example: (0,10) to (100,50) uses controls
			// (50,10) and (50,50).
			int x = (points[i].x + points[i + 1].x) / 2;
			Point point1 = new Point();
			Point point2 = new Point();
			point1.y = points[i].y;
			point1.x = x;
			point2.y = points[i + 1].y;
			point2.x = x;
			path.moveTo(points[i].x, points[i].y);
			path.cubicTo(point1.x, point1.y, point2.x, point2.y, points[i + 1].x, points[i + 1].y);
			canvas.drawPath(path, linePaint);
		}

		// The marker is a white filled circle with an outline in the series colour, so the line
		// does not show through it.
		if (selectedIndex >= 0 && leftChecked && type == 1) {
			linePaint.setColor(0xFFFFFFFF);
			linePaint.setStyle(Paint.Style.FILL);
			canvas.drawCircle(points[selectedIndex].x, points[selectedIndex].y, pointRadius, linePaint);
			linePaint.setColor(0xFF6194FA);
			linePaint.setStyle(Paint.Style.STROKE);
			canvas.drawCircle(points[selectedIndex].x, points[selectedIndex].y, pointRadius, linePaint);
		} else if (selectedIndex >= 0 && !leftChecked && type == 2) {
			linePaint.setColor(0xFFFFFFFF);
			linePaint.setStyle(Paint.Style.FILL);
			canvas.drawCircle(points[selectedIndex].x, points[selectedIndex].y, pointRadius, linePaint);
			linePaint.setColor(0xFFF6819F);
			linePaint.setStyle(Paint.Style.STROKE);
			canvas.drawCircle(points[selectedIndex].x, points[selectedIndex].y, pointRadius, linePaint);
		}
	}

	private Point[] toPoints(List<Integer> values) {
		Point[] points = new Point[values.size()];
		for (int i = 0; i < values.size(); i++) {
			// The value share is measured down from the top line. Example: value 60 of 100 gives
			// rowHeight * 5 * 0.4 = two rows below the top, which is the line labelled 60.
			int y = (int) (rowHeight * gridCount * (1 - ((float) values.get(i) / maxValue)) + textSize * 2 / 3);
			// Same slot centre as the labels in drawAxes, without the textSize shift.
			int x = (int) (leftMargin + itemWidth * (i + 1) - itemWidth / 2);
			points[i] = new Point(x, y);
		}
		return points;
	}

	private void initPaints(Context context) {
		rowHeight = DisplayUtils.dp2px(35);
		strokeWidth = DisplayUtils.dp2px(1);
		leftMargin = DisplayUtils.dp2px(34);
		textSize = DisplayUtils.sp2px(14);
		pointRadius = DisplayUtils.dp2px(3);

		linePaint = new Paint();
		linePaint.setAntiAlias(true);

		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setStyle(Paint.Style.FILL);
	}

	private boolean hasData() {
		return leftValues != null && leftValues.size() > 0 && rightValues != null && rightValues.size() > 0;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (hasData()) {
			LogUtils.i("=======onDraw==========");
			drawAxes(canvas);
			leftPoints = toPoints(leftValues);
			rightPoints = toPoints(rightValues);
			// The checked series is drawn second so its line and marker sit above the other
			// series.
			if (leftChecked) {
				drawSeries(canvas, rightPoints, 2);
				drawSeries(canvas, leftPoints, 1);
			} else {
				drawSeries(canvas, leftPoints, 1);
				drawSeries(canvas, rightPoints, 2);
			}
			// The listener fires on every redraw, not only on taps, so it always receives the
			// current selection and its pixel position.
			if (itemClickListener != null) {
				if (leftChecked) {
					itemClickListener.onItemSelected(selectedIndex, leftValues.get(selectedIndex), leftPoints[selectedIndex].x, leftPoints[selectedIndex].y);
				} else {
					itemClickListener.onItemSelected(selectedIndex, rightValues.get(selectedIndex), rightPoints[selectedIndex].x, rightPoints[selectedIndex].y);
				}
			}
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		viewWidth = w;
		viewHeight = h;
		super.onSizeChanged(w, h, oldw, oldh);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (leftValues != null && leftValues.size() > 0 && rightValues != null && rightValues.size() > 0) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				//判定为单一点击事件
				if (event.getY() > rowHeight * gridCount && event.getY() < rowHeight * (gridCount + 1) + textSize / 2 && event.getX() > leftMargin) {
					// Truncation gives the slot under the finger. Example: itemWidth 50 and a tap
					// 120 px right of leftMargin selects index 2.
					selectedIndex = (int) ((event.getX() - leftMargin) / itemWidth);
					postInvalidate();
					return true;
				}
			}
		}
		return super.onTouchEvent(event);
	}

	public void setDataList(List<String> labels, List<Integer> leftValues, List<Integer> rightValues) {
		this.labels = labels;
		this.leftValues = leftValues;
		this.rightValues = rightValues;
		postInvalidate();
	}

	public void setLeftChecked(boolean left) {
		// Redraws only when the value actually flips.
		if (leftChecked && !left || (!leftChecked && left)) {
			leftChecked = left;
			if (hasData()) {
				postInvalidate();
			}
		}
	}

	public void setOnItemTextClick(OnItemSelectListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public interface OnItemSelectListener {
		void onItemSelected(int index, int value, int x, int y);
	}
}
