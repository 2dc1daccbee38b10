/*
 * Tab clicks of a tab layout: a tab newly selected, or the selected tab tapped again.
 */
package com.talletra.goddess.libbase.view.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
