/*
 * Holds one dice result: a sign, house and planet, each as an int code with its own text, seven
 * status strings covering health, career, love, money, marriage, trips and study, an AiAnswer, a
 * CustomerService object and a url string. Everything is set and read directly, with no conversion
 * or defaults, so unset strings and nested objects read as null and unset ints as 0.
 */
package com.talletra.goddess.beans.divination;

import com.talletra.goddess.model_bean.taro.CustomerService;
import com.talletra.goddess.model_bean.taro.AiAnswer;

public class DivinationDiceEntity {
    /**
     * sign, house and planet each have a matching _text string; setting the code leaves the text
     * untouched, so both must be set to stay in step.
     */
    private int sign;
    private String sign_text;
    private int house;
    private String house_text;
    private int planet;
    private String planet_text;
    /**
     * The seven status strings are independent, and nothing here requires any of them to be
     * present.
     */
    private String health_status;
    private String career_status;
    private String love_status;
    private String money_status;
    private String marital_status;
    private String trip_status;
    private String study_status;
    /**
     * AiAnswer and CustomerService are stored by reference, so changes made through the getters
     * show up here.
     */
    private AiAnswer ai_answer;
    private CustomerService customer_service;
    /**
     * A plain string; no parsing or validation happens when it is set.
     */
    private String url;

    public AiAnswer getAi_answer() {
        return ai_answer;
    }

    public String getCareer_status() {
        return career_status;
    }

    public CustomerService getCustomer_service() {
        return customer_service;
    }

    public String getHealth_status() {
        return health_status;
    }

    public int getHouse() {
        return house;
    }

    public String getHouse_text() {
        return house_text;
    }

    public String getLove_status() {
        return love_status;
    }

    public String getMarital_status() {
        return marital_status;
    }

    public String getMoney_status() {
        return money_status;
    }

    public int getPlanet() {
        return planet;
    }

    public String getPlanet_text() {
        return planet_text;
    }

    public int getSign() {
        return sign;
    }

    public String getSign_text() {
        return sign_text;
    }

    public String getStudy_status() {
        return study_status;
    }

    public String getTrip_status() {
        return trip_status;
    }

    public String getUrl() {
        return url;
    }

    public void setAi_answer(AiAnswer ai_answer) {
        this.ai_answer = ai_answer;
    }

    public void setCareer_status(String career_status) {
        this.career_status = career_status;
    }

    public void setCustomer_service(CustomerService customer_service) {
        this.customer_service = customer_service;
    }

    public void setHealth_status(String health_status) {
        this.health_status = health_status;
    }

    public void setHouse(int house) {
        this.house = house;
    }

    public void setHouse_text(String house_text) {
        this.house_text = house_text;
    }

    public void setLove_status(String love_status) {
        this.love_status = love_status;
    }

    public void setMarital_status(String marital_status) {
        this.marital_status = marital_status;
    }

    public void setMoney_status(String money_status) {
        this.money_status = money_status;
    }

    public void setPlanet(int planet) {
        this.planet = planet;
    }

    public void setPlanet_text(String planet_text) {
        this.planet_text = planet_text;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public void setSign_text(String sign_text) {
        this.sign_text = sign_text;
    }

    public void setStudy_status(String study_status) {
        this.study_status = study_status;
    }

    public void setTrip_status(String trip_status) {
        this.trip_status = trip_status;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
