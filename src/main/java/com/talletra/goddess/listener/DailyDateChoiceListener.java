/*
 * Callback passing a chosen date string and a previous-week flag.
 */
package com.talletra.goddess.listener;

/**
 * [[ 每日屏幕 - 日期选中直接返回数据类型 ]]
 */

public interface DailyDateChoiceListener {

    void onItemDateClick(boolean preWeek, String date);
}
