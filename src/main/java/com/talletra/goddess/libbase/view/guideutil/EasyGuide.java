/*
 * A guide overlay laid over the activity's content: the screen is dimmed except around the
 * highlighted views, and the added tip views stand at the given screen positions. A tap on the dim
 * closes it only when dismissAnyWhere is true; otherwise the tip's own buttons call dismiss.
 */
package com.talletra.goddess.libbase.view.guideutil;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder collects the views to highlight, the tip views and their positions and layout params.
 * show then builds an Overlay, places each tip by margins and attaches the overlay to the
 * activity's decor view so it covers the whole window. dismiss detaches it, and a later show
 * builds a fresh overlay from the same lists.
 */
public class EasyGuide {
    private final Activity activity;
    private final List<View> highlights = new ArrayList<>();
    private final List<View> views = new ArrayList<>();
    /**
     * Holds an {x, y} pair for the entry of views at the same index. The pair becomes that view's
     * left and top margins inside the overlay, which fills the decor view.
     */
    private final List<int[]> positions = new ArrayList<>();
    private final List<RelativeLayout.LayoutParams> params = new ArrayList<>();
    /**
     * Defaults to true, so a tap anywhere on the dim closes the guide unless the builder turns
     * this off.
     */
    private boolean dismissAnyWhere = true;
    private RelativeLayout overlay;

    private EasyGuide(Activity activity) {
        this.activity = activity;
    }

    public boolean isShowing() {
        // True only while an overlay exists and is still attached, so an overlay detached by other
        // code counts as not showing.
        return overlay != null && overlay.getParent() != null;
    }

    public void show() {
        // A second show while the guide is up does nothing, so the decor view never holds two
        // overlays.
        if (isShowing() || activity == null) {
            return;
        }
        overlay = new Overlay(activity);
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            RelativeLayout.LayoutParams lp = params.get(i);
            // The margins are written into the params object the builder received, overwriting any
            // margins the caller set on it.
            lp.leftMargin = positions.get(i)[0];
            lp.topMargin = positions.get(i)[1];
            // A view can have only one parent. After dismiss the tip still sits in the old,
            // detached overlay, so it must be removed before it can be added again.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            overlay.addView(view, lp);
        }
        // Setting a click listener makes the overlay clickable, so it takes every tap even when
        // dismissAnyWhere is false and nothing reaches the activity beneath.
        overlay.setOnClickListener(v -> {
            if (dismissAnyWhere) {
                dismiss();
            }
        });
        ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        // Cleared even when nothing was attached, so the next show always builds a new overlay.
        overlay = null;
    }

    /** Dims the screen and clears a rectangle over each highlighted view. */
    private class Overlay extends RelativeLayout {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        Overlay(Context context) {
            super(context);
            setWillNotDraw(false);
            // The CLEAR paint erases to transparency in this off-screen software layer, which lets
            // the activity show through the holes instead of the dim.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Alpha 0x99 is 153 of 255, about 60% black.
            canvas.drawColor(Color.argb(0x99, 0, 0, 0));
            int[] self = new int[2];
            // Highlight positions are screen coordinates, so they are shifted by the overlay's own
            // screen origin. For example, a view at (100, 300) under an overlay at (0, 75) is
            // cleared from (100, 225).
            getLocationOnScreen(self);
            for (View view : highlights) {
                int[] at = new int[2];
                view.getLocationOnScreen(at);
                float left = at[0] - self[0];
                float top = at[1] - self[1];
                // The hole matches the view's current size, so a highlighted view that has not
                // been laid out yet has zero size and leaves no hole.
                canvas.drawRect(new RectF(left, top, left + view.getWidth(), top + view.getHeight()), clear);
            }
        }
    }

    public static class Builder {
        private final EasyGuide guide;

        public Builder(Activity activity) {
            guide = new EasyGuide(activity);
        }

        public Builder addHightArea(View view, int shape) {
            guide.highlights.add(view);
            return this;
        }

        /**
         * Appends to three parallel lists, keeping their indices aligned for show.
         */
        public Builder addView(View view, int x, int y, RelativeLayout.LayoutParams params) {
            guide.views.add(view);
            guide.positions.add(new int[]{x, y});
            guide.params.add(params);
            return this;
        }

        public Builder dismissAnyWhere(boolean dismissAnyWhere) {
            guide.dismissAnyWhere = dismissAnyWhere;
            return this;
        }

        public EasyGuide build() {
            return guide;
        }
    }
}
