/*
 * The account being closed: nickname, avatar and the bound third-party ids.
 */
package com.talletra.goddess.beans.mine;

/**
 * Plain holder with no checks: every field starts as null and each setter stores its argument as
 * given, so an id that was never set stays null.
 */
public class LogoutUserInfoEntity {
    private String nickname;
    private String avatar;
    /**
     * unionid, openid and wbuid are independent fields, so any mix of them may be null at once.
     */
    private String unionid;
    private String openid;
    private String wbuid;

    /**
     * Leaves all five strings null.
     */
    public LogoutUserInfoEntity() {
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

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getWbuid() {
        return wbuid;
    }

    public void setWbuid(String wbuid) {
        this.wbuid = wbuid;
    }
}
