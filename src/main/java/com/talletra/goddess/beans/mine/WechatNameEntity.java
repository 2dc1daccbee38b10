/*
 * The answer to binding a third-party account; no screen reads its fields.
 */
package com.talletra.goddess.beans.mine;

public class WechatNameEntity {

    public WechatNameEntity() {
    }
}
