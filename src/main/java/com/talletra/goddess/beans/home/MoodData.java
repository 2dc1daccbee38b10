/*
 * The mood part of the home page; no screen reads its fields.
 */
package com.talletra.goddess.beans.home;

public class MoodData {

    public MoodData() {
    }
}
