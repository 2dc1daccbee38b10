/*
 * The daily fortune's transport tool; no screen reads its fields.
 */
package com.talletra.goddess.beans.fortune;

import java.io.Serializable;

public class TransportTool implements Serializable {

    public TransportTool() {
    }
}
