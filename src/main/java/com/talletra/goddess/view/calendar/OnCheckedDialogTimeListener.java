/*
 * Callback that receives the confirmed date as yyyy-MM-dd and whether that date is unlocked.
 */
package com.talletra.goddess.view.calendar;

public interface OnCheckedDialogTimeListener {
    /**
     * 时间确定
     * @param date
     */
    void onTimeEnsure(boolean isUnLock, String date);
}
