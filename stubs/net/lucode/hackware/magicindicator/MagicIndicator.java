// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: the
// frame a tab indicator is drawn in. The app only lays it out (a layout binding holds it).
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {
    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
