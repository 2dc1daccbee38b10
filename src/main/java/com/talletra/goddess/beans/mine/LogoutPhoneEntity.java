/*
 * The phone bound to an account being closed: its type, area code and number.
 */
package com.talletra.goddess.beans.mine;

public class LogoutPhoneEntity {
    private int type;
    private String area_code;
    private String tel;

    public LogoutPhoneEntity() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
