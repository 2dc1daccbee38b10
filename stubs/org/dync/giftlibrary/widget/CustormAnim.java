// Stand-in for GiftLibrary (org.dync.giftlibrary): how a gift row comes in (slides in from the
// left) and how its count bumps.
package org.dync.giftlibrary.widget;

import android.view.View;

public class CustormAnim {
    public void startAnim(View row) {
        row.setTranslationX(-row.getResources().getDisplayMetrics().widthPixels / 2f);
        row.animate().translationX(0f).setDuration(300).start();
    }

    public void comboAnim(View count) {
        count.setScaleX(1.6f);
        count.setScaleY(1.6f);
        count.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
    }
}
