/*
 * A friend's nickname, avatar and vip level.
 */
package com.talletra.goddess.beans.mine;

/**
 * vip is a plain int stored as set with no range check, so an unset instance reports 0. nickname
 * and avatar start null.
 */
public class FriendUserInfoEntity {
    private String nickname;
    private String avatar;
    private int vip;

    public FriendUserInfoEntity() {
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }
}
