/*
 * Part of a consultation answer that no screen reads.
 */
package com.talletra.goddess.beans;

public class ConsultEntity {

    public ConsultEntity() {
    }
}
