/*
 * A recommended button of the home page; no screen reads its fields.
 */
package com.talletra.goddess.beans.home;

public class RecommendBtns {

    public RecommendBtns() {
    }
}
