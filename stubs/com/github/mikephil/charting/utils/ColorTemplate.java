// Stand-in for MPAndroidChart (com.github.mikephil.charting): stock chart colours.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {
    private ColorTemplate() {}

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
