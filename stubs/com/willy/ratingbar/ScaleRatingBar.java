// Stand-in for SimpleRatingBar (com.willy.ratingbar), which no registry serves. Keeps a rating of
// up to numStars stars (app:srb_numStars, default 5) in steps of app:srb_stepSize (default 1) and
// shows it as that many stars, drawn from app:srb_drawableFilled / app:srb_drawableEmpty when the
// layout gives them, else as filled and outlined star shapes. A tap or drag sets the rating unless
// it is an indicator, and the listener is told.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import androidx.core.content.ContextCompat;

/**
 * Attributes are read as raw res-auto names from the layout tag, so style attributes don't apply,
 * and srb_starPadding, srb_starWidth and srb_minimumStars, which the library honors, are ignored;
 * stars fill equal slots of the width without padding. setRating rounds up to the step and clamps
 * to 0..numStars, so with step 0.5 a value of 3.2 becomes 3.5, and it tells the listener only on a
 * change. Each star shows its filled image clipped to its fraction, so rating 3.5 draws the fourth
 * star half filled.
 */
public class ScaleRatingBar extends View {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    public interface OnRatingChangeListener {
        void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser);
    }

    private final int numStars;
    private final float stepSize;
    private final Drawable filled;
    private final Drawable empty;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rating;
    private boolean indicator;
    private OnRatingChangeListener listener;

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        numStars = attrs == null ? 5 : attrs.getAttributeIntValue(APP_NS, "srb_numStars", 5);
        stepSize = attrs == null ? 1f : attrs.getAttributeFloatValue(APP_NS, "srb_stepSize", 1f);
        rating = attrs == null ? 0f : attrs.getAttributeFloatValue(APP_NS, "srb_rating", 0f);
        indicator = attrs != null && attrs.getAttributeBooleanValue(APP_NS, "srb_isIndicator", false);
        filled = drawable(context, attrs, "srb_drawableFilled");
        empty = drawable(context, attrs, "srb_drawableEmpty");
    }

    private static Drawable drawable(Context context, AttributeSet attrs, String name) {
        int id = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NS, name, 0);
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        float stepped = stepSize > 0 ? (float) Math.ceil(value / stepSize - 1e-4f) * stepSize : value;
        float newRating = Math.max(0f, Math.min(numStars, stepped));
        if (newRating == rating) return;
        rating = newRating;
        invalidate();
        if (listener != null) listener.onRatingChange(this, rating, fromUser);
    }

    public void setIsIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(star * numStars, widthMeasureSpec), resolveSize(star, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = (float) getWidth() / numStars;
        float size = Math.min(width, getHeight());
        for (int i = 0; i < numStars; i++) {
            float fill = Math.max(0f, Math.min(1f, rating - i));
            int left = (int) (i * width + (width - size) / 2);
            int top = (int) ((getHeight() - size) / 2);
            drawStar(canvas, empty, false, left, top, size, 1f);
            if (fill > 0) drawStar(canvas, filled, true, left, top, size, fill);
        }
    }

    private void drawStar(Canvas canvas, Drawable drawable, boolean full, int left, int top, float size, float part) {
        int save = canvas.save();
        canvas.clipRect(left, top, left + size * part, top + size);
        if (drawable != null) {
            drawable.setBounds(left, top, (int) (left + size), (int) (top + size));
            drawable.draw(canvas);
        } else {
            paint.setColor(0xFFFFB400);
            paint.setStyle(full ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setStrokeWidth(size / 16);
            Path path = new Path();
            for (int k = 0; k < 10; k++) {
                double angle = Math.PI / 5 * k - Math.PI / 2;
                float r = (k % 2 == 0 ? 0.48f : 0.2f) * size;
                float x = left + size / 2 + (float) Math.cos(angle) * r;
                float y = top + size / 2 + (float) Math.sin(angle) * r;
                if (k == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
        canvas.restoreToCount(save);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicator || !isEnabled()) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            setRating(event.getX() / getWidth() * numStars, true);
        }
        return true;
    }
}
