// Stand-in for MPAndroidChart (com.github.mikephil.charting): a data set a LineChart can draw
// (LineDataSet is the one there is).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getEntryIndex(Entry entry);
}
