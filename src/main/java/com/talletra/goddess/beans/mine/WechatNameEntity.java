/*
 * The answer to binding a third-party account: the account's nickname, which the personal info
 * screen shows beside the bound account.
 */
package com.talletra.goddess.beans.mine;

public class WechatNameEntity {
    private String nickname;

    public WechatNameEntity() {
    }

    public String getNickname() {
        return nickname;
    }
}
