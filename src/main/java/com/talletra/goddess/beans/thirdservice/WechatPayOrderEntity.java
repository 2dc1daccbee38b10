/*
 * A WeChat payment order: order id, pay url and the popup shown afterwards, the order's type, name,
 * amount and the ids of what it buys (video_id, gid, sid, srid), a notice, and on a failed payment
 * the WeChat return_code, result_code, err_code and err_code_des.
 */
package com.talletra.goddess.beans.thirdservice;

/**
 * A flat holder: every setter stores its argument unchecked and every getter returns it, so
 * nothing here decides whether an order succeeded; the strings and pop start null and order_type
 * starts 0.
 */
public class WechatPayOrderEntity {
    /**
     * id and order_id are two separate fields; neither is derived from the other.
     */
    private String id;
    private String order_id;
    private String pay_url;
    /**
     * Held by reference: getPop returns the same PayPopEntity that was set, so edits made to it
     * change this order's popup as well.
     */
    private PayPopEntity pop;
    private String notice;
    private int order_type;
    private String order_name;
    /**
     * The amount is a String, so it is passed along as given and never rounded or parsed here.
     */
    private String total_amount;
    /**
     * video_id, gid, sid and srid are independent; any of them may be null, and nothing here
     * requires exactly one of them to be set.
     */
    private String video_id;
    private String gid;
    private String sid;
    private String srid;
    /**
     * The four code fields are plain strings with no checking; each stays null unless set.
     */
    private String return_code;
    private String result_code;
    private String err_code;
    /**
     * Stored apart from err_code; neither setter fills in the other field.
     */
    private String err_code_des;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Placed after the id accessors but, like the other constructors here, sets nothing.
     */
    public WechatPayOrderEntity() {
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPay_url() {
        return pay_url;
    }

    public void setPay_url(String pay_url) {
        this.pay_url = pay_url;
    }

    public PayPopEntity getPop() {
        return pop;
    }

    public void setPop(PayPopEntity pop) {
        this.pop = pop;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public String getOrder_name() {
        return order_name;
    }

    public void setOrder_name(String order_name) {
        this.order_name = order_name;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSrid() {
        return srid;
    }

    public void setSrid(String srid) {
        this.srid = srid;
    }

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getErr_code() {
        return err_code;
    }

    public void setErr_code(String err_code) {
        this.err_code = err_code;
    }

    public String getErr_code_des() {
        return err_code_des;
    }

    public void setErr_code_des(String err_code_des) {
        this.err_code_des = err_code_des;
    }
}
