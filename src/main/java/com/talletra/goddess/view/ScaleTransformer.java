/*
 * Shrinks ViewPager pages as they move away from the center. The centered page is full size, and
 * its neighbours scale down linearly by 0.3 per page width.
 */
package com.talletra.goddess.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.talletra.goddess.libbase.utils.LogUtils;

public class ScaleTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.7f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Pages more than one width away get the fixed scale of 0.7.
        if (position < -1 || position > 1) {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) {
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            if (position < 0) {
                // On the left side, position -0.5 gives 0.85 and -1 gives 0.7.
                float v = position * 0.3f + 1;
                LogUtils.i("google_lenve_fb", "transformPage: scaleX:" + v);
                page.setScaleX(v);
                page.setScaleY(v);
            } else {
                // The right side mirrors the left: 0.5 gives 0.85 and 1 gives 0.7.
                float v1 = 1 - position * 0.3f;
                page.setScaleX(v1);
                page.setScaleY(v1);
            }
        }
    }
}
