/*
 * Carries a notice string and an int count, with the count parsed from text.
 */
package com.talletra.goddess.beans.mine;

public class PlaceOrderUsableDiscountInfoEntity {

    private String                                              notice;
    private int                                                 num;

    public String getNotice() {
        return notice;
    }

    public int getNum() {
        return num;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    /**
     * Integer.valueOf: "3" stores 3, while null or "3 items" prints the exception and stores 0.
     */
    public void setNum(String num) {
        int n;
        try {
            n = Integer.valueOf(num);
        } catch (Exception e) {
            e.printStackTrace();
            n = 0;
        }
        this.num = n;
    }

}
