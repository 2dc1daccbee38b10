/*
 * The daily fortune of the home page; no screen reads its fields yet.
 */
package com.talletra.goddess.beans.fortune;

public class DailyFortuneDetail {

    public DailyFortuneDetail() {
    }
}
