/*
 * Describes one fortune category: a display name plus two int codes, need_auth and type, stored as
 * given; this class does not interpret their values, and unset ints read as 0.
 */
package com.talletra.goddess.beans.home;

/**
 * @ClassName HomeFortuneCategoryItemEntity
 * @Description 首页运势分类参数
 */
public class HomeFortuneCategoryItemEntity {

    private String name;
    private int need_auth;
    private int type;

    public String getName() {
        return name;
    }

    public int getNeed_auth() {
        return need_auth;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeed_auth(int need_auth) {
        this.need_auth = need_auth;
    }

    public void setType(int type) {
        this.type = type;
    }
}
