/*
 * Called by a WheelView when the wheel settles on another item, with that item's index.
 */
package com.talletra.goddess.libbase.view.timepicker.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
