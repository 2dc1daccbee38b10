/*
 * Callback from the adapter with the tapped cell's text, which is empty for blank leading cells.
 */
package com.talletra.goddess.view.calendar;

public interface OnItemClickListener {
    void onItemClick(String day);
}
