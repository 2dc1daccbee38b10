/*
 * An ad button of the home page; no screen reads its fields.
 */
package com.talletra.goddess.beans.home;

public class ADButton {

    public ADButton() {
    }
}
