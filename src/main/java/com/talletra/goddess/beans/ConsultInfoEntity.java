/*
 * A consultation answer; no screen reads its fields yet.
 */
package com.talletra.goddess.beans;

public class ConsultInfoEntity {

    public ConsultInfoEntity() {
    }
}
