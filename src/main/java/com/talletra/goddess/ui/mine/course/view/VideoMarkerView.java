/*
 * Watermark of the course player: the viewer's id in faint text over the video, which moveMarker
 * moves to another spot each time playback renders its first frame, so a recording shows who
 * watched it wherever it is cropped. It takes no taps.
 */
package com.talletra.goddess.ui.mine.course.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Random;

public class VideoMarkerView extends FrameLayout {
    private final TextView markerText;
    private final Random random = new Random();

    public VideoMarkerView(Context context) {
        super(context);
        markerText = new TextView(context);
        markerText.setTextColor(0x66FFFFFF);
        markerText.setTextSize(12);
        addView(markerText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setPersonUen(String userId) {
        markerText.setText(userId);
    }

    /** Places the id at a random spot inside this view. */
    public void moveMarker() {
        int freeX = Math.max(0, getWidth() - markerText.getWidth());
        int freeY = Math.max(0, getHeight() - markerText.getHeight());
        markerText.setTranslationX(freeX == 0 ? 0 : random.nextInt(freeX + 1));
        markerText.setTranslationY(freeY == 0 ? 0 : random.nextInt(freeY + 1));
    }
}
