/*
 * One composite (synastry) pair of the list: both names and avatars, the relation, score and type.
 */
package com.talletra.goddess.beans.composite;

/**
 * Holds two sides paired by suffix: nickname1 goes with avatar1 and nickname2 with avatar2. The
 * setters store values as given, with no checks.
 */
public class CompositeRelationShipItemEntity {
    private String id;
    /**
     * type and score are ints, so a missing value reads as 0 rather than null. An absent score
     * therefore looks the same as a real score of 0.
     */
    private int type;
    private String nickname1;
    private String nickname2;
    private String avatar1;
    private String avatar2;
    /**
     * relation is free text; nothing here checks it against a fixed set of values.
     */
    private String relation;
    private int score;

    public CompositeRelationShipItemEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNickname1() {
        return nickname1;
    }

    public void setNickname1(String nickname1) {
        this.nickname1 = nickname1;
    }

    public String getNickname2() {
        return nickname2;
    }

    public void setNickname2(String nickname2) {
        this.nickname2 = nickname2;
    }

    public String getAvatar1() {
        return avatar1;
    }

    public void setAvatar1(String avatar1) {
        this.avatar1 = avatar1;
    }

    public String getAvatar2() {
        return avatar2;
    }

    public void setAvatar2(String avatar2) {
        this.avatar2 = avatar2;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
