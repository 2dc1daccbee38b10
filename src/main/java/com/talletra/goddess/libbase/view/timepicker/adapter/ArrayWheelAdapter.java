/*
 * Feeds a WheelView from a list. The optional length is the most characters a label shows; a
 * longer label is cut to it, so narrower columns (more wheels side by side) get shorter labels.
 */
package com.talletra.goddess.libbase.view.timepicker.adapter;

import java.util.List;

public class ArrayWheelAdapter<T> {
    private final List<T> items;
    private final int length;

    public ArrayWheelAdapter(List<T> items) {
        this(items, Integer.MAX_VALUE);
    }

    public ArrayWheelAdapter(List<T> items, int length) {
        this.items = items;
        this.length = length;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public String getItem(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return "";
        }
        String label = String.valueOf(items.get(index));
        return label.length() > length ? label.substring(0, length) : label;
    }
}
