/*
 * A span that draws its text in one colour on a rounded box of another (CountDownTextView's
 * digit fields).
 */
package span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class TwoColorSpan extends ReplacementSpan {

    private final int backgroundColor;
    private final int textColor;

    public TwoColorSpan(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    /**
     * Padding is a quarter of the text size and serves as both side margins and corner radius; 40
     * px text gives 10 px.
     */
    private float padding(Paint paint) {
        return paint.getTextSize() / 4;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Measured text plus padding on both sides, rounded: 100 px of text at 40 px size gives
        // 120.
        return Math.round(paint.measureText(text, start, end) + 2 * padding(paint));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The paint is shared with the rest of the line, so its colour is restored at the end, or
        // later text would draw in textColor.
        int oldColor = paint.getColor();
        float width = paint.measureText(text, start, end) + 2 * padding(paint);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(new RectF(x, top, x + width, bottom), padding(paint), padding(paint), paint);
        paint.setColor(textColor);
        // Text starts one padding in from the box's left edge, on baseline y.
        canvas.drawText(text, start, end, x + padding(paint), y, paint);
        paint.setColor(oldColor);
    }
}
