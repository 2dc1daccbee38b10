/*
 * Told when the heart layout's view is tapped once, with no second tap following.
 */
package com.talletra.goddess.libbase.view.clickHeart.minterface;

import android.view.View;

public interface OnSimpleClickListener {
    void onSimpleClick(View view);
}
