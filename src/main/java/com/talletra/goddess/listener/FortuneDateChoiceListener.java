/*
 * Same shape as the daily callback: date string plus previous-week flag.
 */
package com.talletra.goddess.listener;

/**
 * [[ 运势的时候日期点击类型 - 是否是上一周 ]]
 */

public interface FortuneDateChoiceListener {
    void onItemDateClick(boolean preWeek, String date);
}
