/*
 * An earlier name of the daily fortune, whose fields DailyFortuneDetailEntity holds; the daily
 * request answers DailyFortuneDetailEntity.
 */
package com.talletra.goddess.beans.fortune;

public class DailyFortuneDetail {

    public DailyFortuneDetail() {
    }
}
