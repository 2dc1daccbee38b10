/*
 * Holds one saved divination question with its id, the question text, sign, house and planet
 * codes, and a creation time. The codes share their int type with the fields on
 * DivinationDiceEntity, but nothing here links the two.
 */
package com.talletra.goddess.beans.divination;

public class DivinationItemEntity {

    private String id;
    private String question;
    private int sign;
    private int house;
    private int planet;
    /**
     * Held as a long number, unlike the string create_time in DivinationNoteEntity.
     */
    private long create_time;

    public long getCreate_time() {
        return create_time;
    }

    public int getHouse() {
        return house;
    }

    public String getId() {
        return id;
    }

    public int getPlanet() {
        return planet;
    }

    public String getQuestion() {
        return question;
    }

    public int getSign() {
        return sign;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setHouse(int house) {
        this.house = house;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlanet(int planet) {
        this.planet = planet;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }
}
