/*
 * Draws a six-axis radar chart. The grid is three concentric circles and three lines through the
 * centre. Six labels sit on a circle of radius radius, and a filled hexagon has vertices along the
 * six axes at distances proportional to value / maxValue. onSizeChanged sets the centre and
 * radius. setDataList supplies values and labels, and both must hold at least six entries because
 * indices 0 to 5 are read.
 */
package com.talletra.goddess.ui.mine.composite.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.talletra.goddess.libbase.utils.DisplayUtils;

import java.util.List;

public class CustomRandarView extends View {

	private Paint axisPaint, fillPaint, labelPaint;
	/**
	 * The fill and stroke colours carry partial alpha in their top byte. drawData later overrides
	 * the fill's alpha with 200.
	 */
	private int axisColor = 0xFFF2E8EB, fillColor = 0xBFFFF2F2, labelColor = 0xFF333333, labelSize, strokeColor = 0xBFFFBDCD;
	private float strokeWidth, maxValue = 100;
	private int dashLength, centerX, centerY;
	private List<String> labels;
	private List<Integer> values;
	private float radius;

	public CustomRandarView(Context context) {
		this(context, null);
	}

	public CustomRandarView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CustomRandarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initPaints();
	}

	private void drawGrid(Canvas canvas) {
		// The two inner rings at 2/6 and 3.5/6 of radius are dashed. The solid ring at 5/6 marks
		// maxValue and is the outer limit of the data.
		axisPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashLength}, 0));
		canvas.drawCircle(centerX, centerY, radius / 6 * 2, axisPaint);
		canvas.drawCircle(centerX, centerY, radius / 6 * 3.5f, axisPaint);
		axisPaint.setPathEffect(null);
		canvas.drawCircle(centerX, centerY, radius / 6 * 5, axisPaint);
		canvas.drawLine(centerX - radius / 6 * 5, centerY, centerX + radius / 6 * 5, centerY, axisPaint);
		// Each full-width line makes two spokes. Rotating by 60 degrees twice adds lines at 60 and
		// 120 degrees, giving six spokes.
		canvas.save();
		canvas.rotate(60, centerX, centerY);
		canvas.drawLine(centerX - radius / 6 * 5, centerY, centerX + radius / 6 * 5, centerY, axisPaint);
		canvas.rotate(60, centerX, centerY);
		canvas.drawLine(centerX - radius / 6 * 5, centerY, centerX + radius / 6 * 5, centerY, axisPaint);
		canvas.restore();
	}

	private void drawData(Canvas canvas) {
		Point[] points = new Point[6];
		Path path = new Path();
		for (int i = 0; i < 6; i++) {
			float value = (float) (values.get(i)) / maxValue;
			// Values above maxValue are clamped to the outer ring.
			if (value > 1) value = 1;
			// The angle 60 * i - 180 puts vertex 0 on the left spoke. With screen y pointing down,
			// the next vertices go upper-left, upper-right, right, lower-right and lower-left.
			int x = (int) (centerX + radius / 6 * 5 * value * Math.cos(Math.toRadians(60 * i - 180)));
			int y = (int) (centerY + radius / 6 * 5 * value * Math.sin(Math.toRadians(60 * i - 180)));
			points[i] = new Point(x, y);
			if (i == 0) {
				path.moveTo(x, y);
			} else {
				path.lineTo(x, y);
			}
		}
		path.close();
		fillPaint.setColor(fillColor);
		fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		// Applied after setColor, so it replaces the alpha in fillColor.
		fillPaint.setAlpha(200);
		canvas.drawPath(path, fillPaint);
		fillPaint.setColor(strokeColor);
		fillPaint.setStyle(Paint.Style.STROKE);
		canvas.drawPath(path, fillPaint);
	}

	private void drawLabels(Canvas canvas) {
		for (int i = 0; i < 6; i++) {
			String label = labels.get(i);
			// 60 * i + 180 is the same direction as the data angle. Labels sit at the full radius,
			// outside the 5/6 outer ring, shifted left by one text size and down by half of one.
			float drawX = (float) (centerX + radius * Math.cos(Math.toRadians(60 * i + 180))) - labelSize;
			float drawY = (float) (centerY + radius * Math.sin(Math.toRadians(60 * i + 180))) + labelSize / 2;
			canvas.drawText(label, drawX, drawY, labelPaint);
		}
	}

	private boolean hasData() {
		return values != null && values.size() > 0;
	}

	private void initPaints() {
		strokeWidth = DisplayUtils.dp2px(0.7f);
		dashLength = DisplayUtils.dp2px(5);
		labelSize = DisplayUtils.sp2px(14);

		axisPaint = new Paint();
		axisPaint.setAntiAlias(true);
		axisPaint.setColor(axisColor);
		axisPaint.setStyle(Paint.Style.STROKE);
		axisPaint.setStrokeWidth(strokeWidth);

		fillPaint = new Paint();
		fillPaint.setAntiAlias(true);
		fillPaint.setColor(fillColor);
		fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		fillPaint.setStrokeWidth(strokeWidth);
		fillPaint.setAlpha(200);

		labelPaint = new Paint();
		labelPaint.setAntiAlias(true);
		labelPaint.setStyle(Paint.Style.FILL);
		labelPaint.setColor(labelColor);
		labelPaint.setTextSize(labelSize);

		setLayerType(LAYER_TYPE_SOFTWARE, null);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (hasData()) {
			drawGrid(canvas);
			drawLabels(canvas);
			drawData(canvas);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The integer halving happens before scaling. Example: a 400 x 300 view gives 300 / 2 =
		// 150, then 150 * 0.9 = 135.
		radius = Math.min(h, w) / 2 * 0.9f;
		centerX = w / 2;
		centerY = h / 2;
		// Redraws because centre and radius changed, even if the data did not.
		postInvalidate();
	}

	/**
	 * Takes values first and labels second. The order is the reverse of
	 * CompositeGraphicView.setDataList.
	 */
	public void setDataList(List<Integer> data, List<String> labels) {
		this.values = data;
		this.labels = labels;
		postInvalidate();
	}
}
