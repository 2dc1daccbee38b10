/*
 * Carries only an order id and a nested PayPopEntity as mutable fields; unlike AliPayOrderEntity
 * it has no own id or payment URL.
 */
package com.talletra.goddess.beans.thirdservice;

public class CoinPayOrderEntity {
    private String order_id;
    private PayPopEntity pop;

    public String getOrder_id() {
        return order_id;
    }

    public PayPopEntity getPop() {
        return pop;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPop(PayPopEntity pop) {
        this.pop = pop;
    }
}
