/*
 * An entry of the daily fortune's guess list; no screen reads its fields.
 */
package com.talletra.goddess.beans.fortune;

import java.io.Serializable;

public class GuessList implements Serializable {

    public GuessList() {
    }
}
