/*
 * Describes one entry of HomeLuckyStarResponse.list: avatar, nickname, pid and prize strings plus
 * int isself and status. It has no logic beyond field access.
 */
package com.talletra.goddess.beans.home;

public class HomeLuckyStarEntity {
    private String avatar;
    /**
     * isself is an int, not a boolean, so any value can be stored; nothing here limits it to 0 and
     * 1.
     */
    private int isself;
    private String nickname;
    private String pid;
    private String prize;
    private int status;

    public String getAvatar() {
        return this.avatar;
    }

    public int getIsself() {
        return this.isself;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getPid() {
        return this.pid;
    }

    public String getPrize() {
        return this.prize;
    }

    public int getStatus() {
        return this.status;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIsself(int isself) {
        this.isself = isself;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
