/*
 * Holds one ranking entry: avatar and its frame, nickname, rank, star value and a VIP flag. Every
 * setter stores its value as given and every getter returns it unchanged.
 */
package com.talletra.goddess.beans.mine;

public class UserVipRankingEntity {
    //头像
    private String avatar;
    //头像装饰框
    private String avatar_adorn;
    //昵称
    private String nickname;
    //排名
    private String ranking;
    //星耀值
    private String star_num;
    //是否是vip用户，1是，0不是
    private int vip;

    public String getAvatar() {
        return avatar;
    }

    public String getAvatar_adorn() {
        return avatar_adorn;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRanking() {
        return ranking;
    }

    public String getStar_num() {
        return star_num;
    }

    public int getVip() {
        return vip;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatar_adorn(String avatar_adorn) {
        this.avatar_adorn = avatar_adorn;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Rank is kept as text, so comparing ranks as strings puts "10" before "9"; convert them
     * before ordering.
     */
    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    /**
     * Also text with no parsing, so any arithmetic or ordering needs the caller to convert it
     * first.
     */
    public void setStar_num(String star_num) {
        this.star_num = star_num;
    }

    /**
     * Reads 0 when never set, the same as the documented non-VIP value.
     */
    public void setVip(int vip) {
        this.vip = vip;
    }
}
