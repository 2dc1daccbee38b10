// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker): told of each new choice.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatimeSelectedListener {
    void onDatimeSelected(int year, int month, int day, int hour, int minute, int second);
}
