/*
 * Holds one order record: an order_id and pay_time string plus int status and trade_type. All are
 * stored exactly as set, starting as null or 0.
 */
package com.talletra.goddess.beans.rectification;

public class RectificationOrderEntity {

    /**
     * pay_time is kept as a raw string. No parsing or format check happens here.
     */
    private String order_id;
    private String pay_time;
    /**
     * status and trade_type accept any int. Their allowed values are not defined in this class.
     */
    private int status;
    private int trade_type;

    public String getOrder_id() {
        return order_id;
    }

    public String getPay_time() {
        return pay_time;
    }

    public int getStatus() {
        return status;
    }

    public int getTrade_type() {
        return trade_type;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTrade_type(int trade_type) {
        this.trade_type = trade_type;
    }
}
