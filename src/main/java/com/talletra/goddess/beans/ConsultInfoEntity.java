/*
 * The answer to a question sent to the consult service; toast is the message shown for it.
 */
package com.talletra.goddess.beans;

public class ConsultInfoEntity {
    public String toast;

    public ConsultInfoEntity() {
    }
}
