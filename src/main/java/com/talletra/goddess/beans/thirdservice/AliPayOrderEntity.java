/*
 * Carries a payment order with an id, an order id, a payment URL and a nested PayPopEntity, all as
 * plain mutable fields; nothing is checked, so any field reads as null until its setter runs.
 */
package com.talletra.goddess.beans.thirdservice;

public class AliPayOrderEntity {
    private String id;
    private String order_id;
    private String pay_url;
    private PayPopEntity pop;

    public String getId() {
        return id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPay_url() {
        return pay_url;
    }

    public PayPopEntity getPop() {
        return pop;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPay_url(String pay_url) {
        this.pay_url = pay_url;
    }

    public void setPop(PayPopEntity pop) {
        this.pop = pop;
    }
}
