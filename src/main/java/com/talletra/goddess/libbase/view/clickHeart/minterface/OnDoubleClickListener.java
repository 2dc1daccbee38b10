/*
 * Told when the heart layout's view is tapped twice in quick succession.
 */
package com.talletra.goddess.libbase.view.clickHeart.minterface;

import android.view.View;

public interface OnDoubleClickListener {
    void onDoubleClick(View view);
}
