/*
 * A span that draws its characters in one colour on a background of another, as the countdown text
 * does for each field of "01:02:03" (light digits on a dark box).
 */
package span;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public class TwoColorSpan extends CharacterStyle implements UpdateAppearance {
    private final int backgroundColor;
    private final int textColor;

    public TwoColorSpan(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.bgColor = backgroundColor;
        paint.setColor(textColor);
    }
}
