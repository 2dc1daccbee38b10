/*
 * Paint subclass whose setAlpha clamps any int into 0–255 before applying it. Below API level R it
 * writes the value into the top byte of the color, and from R on it goes through Paint.setAlpha.
 * Two of the constructors also install a Porter-Duff transfer mode, and text-locale changes are
 * dropped.
 */
package paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import androidx.core.math.MathUtils;

/**
 * A {@link Paint} class that clamps its alpha value to the valid range of 0-255.
 *
 * @see Paint
 */
public class ClampedAlphaPaint extends Paint {

    public ClampedAlphaPaint() {
        super();
    }

    public ClampedAlphaPaint(int flags) {
        super(flags);
    }

    /**
     * Creates a paint with the given flags and a {@link PorterDuffXfermode}.
     *
     * @param flags See {@link Paint#Paint(int)}.
     * @param mode  The Porter-Duff blending mode applied to the paint.
     */
    public ClampedAlphaPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        // A new PorterDuffXfermode is built from the mode on every construction and stays on the
        // paint until setXfermode is called again.
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * Creates a paint with the given Porter-Duff blending mode.
     *
     * @param mode The Porter-Duff blending mode applied to the paint.
     */
    public ClampedAlphaPaint(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * Sets the alpha value used to draw.
     *
     * @param alpha The alpha value (0-255) that clamps to this range if outside these bounds.
     */
    @Override
    public void setAlpha(int alpha) {
        // Below R, setColor replaces the whole ARGB value, so the RGB bits are kept by masking
        // getColor(). For example, color 0x80FF0000 with alpha 300 clamps to 255 and becomes
        // 0xFFFF0000, while alpha -5 clamps to 0 and gives 0x00FF0000.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // On older versions, set the alpha value on the color.
            setColor((getColor() & 0x00FFFFFF) | (MathUtils.clamp(alpha, 0, 255) << 24));
        } else {
            // On newer versions, set the alpha value directly.
            super.setAlpha(MathUtils.clamp(alpha, 0, 255));
        }
    }

    /**
     * Ignores the given locale list; the paint's text locales stay unchanged.
     *
     * @param locales The ordered list of locales, which is not applied.
     */
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
    }

}
