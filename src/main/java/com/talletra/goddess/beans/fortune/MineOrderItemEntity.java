/*
 * Describes one order entry: creation time, id, name and status strings, a total amount kept as a
 * string, several int type and id codes, a list of goods and a list of pay buttons. Unlike the
 * fortune classes in this package it does not implement Serializable. All accessors store and
 * return values directly, so ints read 0 and references read null until set.
 */
package com.talletra.goddess.beans.fortune;

import com.talletra.goddess.beans.mine.MineOrderPayBtnEntity;

import java.util.List;

/**
 * @desc : 我的订单item
 */
public class MineOrderItemEntity {

    private String create_time;


    /**
     * Each GoodsInfo carries its own gid as a String, while this class's gid is an int; the two
     * are not tied together here.
     */
    private List<GoodsInfo> data;


    private int gid;

    private int is_live;

    private String mini_type_des;
    /**
     * Button entries of type MineOrderPayBtnEntity; the list reference is stored as given, not
     * copied.
     */
    private List<MineOrderPayBtnEntity> order_btns;


    private String order_id;

    private String order_name;

    private String order_status;

    /**
     * order_type, trade_type and is_live are ints with no constants or checks here, so any value
     * passed in is kept.
     */
    private int order_type;

    private int sid;
    private int srid;

    /**
     * The amount stays a String, so any arithmetic needs parsing by the caller; no format is
     * enforced.
     */
    private String total_amount;

    private int trade_type;

    /**
     * video_id is a String while gid, sid and srid are ints.
     */
    private String video_id;

    public String getCreate_time() {
        return create_time;
    }

    public List<GoodsInfo> getData() {
        return data;
    }

    public int getGid() {
        return gid;
    }

    public int getIs_live() {
        return is_live;
    }

    public String getMini_type_des() {
        return mini_type_des;
    }

    public List<MineOrderPayBtnEntity> getOrder_btns() {
        return order_btns;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_name() {
        return order_name;
    }

    public String getOrder_status() {
        return order_status;
    }

    public int getOrder_type() {
        return order_type;
    }

    public int getSid() {
        return sid;
    }

    public int getSrid() {
        return srid;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public int getTrade_type() {
        return trade_type;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setData(List<GoodsInfo> data) {
        this.data = data;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setIs_live(int is_live) {
        this.is_live = is_live;
    }

    public void setMini_type_des(String mini_type_des) {
        this.mini_type_des = mini_type_des;
    }

    public void setOrder_btns(List<MineOrderPayBtnEntity> order_btns) {
        this.order_btns = order_btns;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_name(String order_name) {
        this.order_name = order_name;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setSrid(int srid) {
        this.srid = srid;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setTrade_type(int trade_type) {
        this.trade_type = trade_type;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    /**
     * Static nested and, like the outer class, not Serializable; every field, including gid and
     * rid, is a String.
     */
    public static class GoodsInfo {
        private String des1;
        private String des2;
        private String gid;

        private String img;

        private String rid;

        private String title;

        public String getDes1() {
            return des1;
        }

        public String getDes2() {
            return des2;
        }

        public String getGid() {
            return gid;
        }

        public String getImg() {
            return img;
        }

        public String getRid() {
            return rid;
        }

        public String getTitle() {
            return title;
        }

        public void setDes1(String des1) {
            this.des1 = des1;
        }

        public void setDes2(String des2) {
            this.des2 = des2;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
