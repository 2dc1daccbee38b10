/*
 * Holds three independent string values with plain getters and setters and no checks, so each
 * reads as null until set, and any string given, empty included, is kept exactly as passed.
 */
package com.talletra.goddess.beans.thirdservice;

public class OrderItemACGMapEntity {
    private String order_sub_name;
    private String order_sub_names;
    private String order_sub_rname;

    public String getOrder_sub_name() {
        return order_sub_name;
    }

    public String getOrder_sub_names() {
        return order_sub_names;
    }

    public String getOrder_sub_rname() {
        return order_sub_rname;
    }

    public void setOrder_sub_name(String order_sub_name) {
        this.order_sub_name = order_sub_name;
    }

    public void setOrder_sub_names(String order_sub_names) {
        this.order_sub_names = order_sub_names;
    }

    public void setOrder_sub_rname(String order_sub_rname) {
        this.order_sub_rname = order_sub_rname;
    }
}
