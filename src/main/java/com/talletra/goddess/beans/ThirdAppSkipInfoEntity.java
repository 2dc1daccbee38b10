/*
 * Where to send the user from a third-party app; no screen reads its fields.
 */
package com.talletra.goddess.beans;

public class ThirdAppSkipInfoEntity {

    public ThirdAppSkipInfoEntity() {
    }
}
