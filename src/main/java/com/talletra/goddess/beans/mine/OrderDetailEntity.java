/*
 * Holds an order-detail payload as plain fields with getters and setters. Nested types cover the
 * coupon, refund, archive, rectification, goods and activity sections. Most setters store their
 * argument unchanged. A few take text and convert it, storing zero when parsing fails. The
 * recommendation flag is set from an int but read back as a boolean. No method reads another
 * field, so setters may run in any order, and any field never set keeps Java's default of null, 0
 * or false.
 */
package com.talletra.goddess.beans.mine;

import com.talletra.goddess.model_bean.rectification.RectificationEventInfo;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailEntity {
    /**
     * Stored as a boolean but written through setIs_display_recommend_data(int), which turns only
     * the value 1 into true.
     */
    private boolean is_display_recommend_data;
    private List<ActiveData> active_data;
    /**
     * Filled only by setCoin_num(String), so it reads 0 both when never set and when the text
     * failed to parse.
     */
    private int coin_num;
    private OrderDiscountData coupon_data;
    private String des;
    private String gid;
    private List<OrderGoodInfo> goods_data;
    private String note_tips;
    private List<MineOrderPayBtnEntity> order_btn;
    /**
     * Rows of name/value pairs; each OrderDetailsTimeEntity carries its own is_copy flag.
     */
    private List<OrderDetailsTimeEntity> order_data;
    private String order_icon;
    private String order_id;
    private int pwd_status;
    private OrderArchiveList recode_data;
    private OrderRectificationData rectification_data;
    private OrderRefundInfoEntity refund_data;
    private String rid;
    private int status;
    private String status_des;
    private int time_remaining;
    //实付价
    private String total_amount;
    /**
     * Parsed from text in setTrade_type like coin_num, so 0 here cannot be told apart from a
     * missing or malformed value.
     */
    private int trade_type;

    public List<ActiveData> getActive_data() {
        return active_data;
    }

    public int getCoin_num() {
        return coin_num;
    }

    public OrderDiscountData getCoupon_data() {
        return coupon_data;
    }

    public String getDes() {
        return des;
    }

    public String getGid() {
        return gid;
    }

    public List<OrderGoodInfo> getGoods_data() {
        return goods_data;
    }

    public String getNote_tips() {
        return note_tips;
    }

    public List<MineOrderPayBtnEntity> getOrder_btn() {
        return order_btn;
    }

    public List<OrderDetailsTimeEntity> getOrder_data() {
        return order_data;
    }

    public String getOrder_icon() {
        return order_icon;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getPwd_status() {
        return pwd_status;
    }

    public OrderArchiveList getRecode_data() {
        return recode_data;
    }

    public OrderRectificationData getRectification_data() {
        return rectification_data;
    }

    public OrderRefundInfoEntity getRefund_data() {
        return refund_data;
    }

    public String getRid() {
        return rid;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_des() {
        return status_des;
    }

    public int getTime_remaining() {
        return time_remaining;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public int getTrade_type() {
        return trade_type;
    }

    /**
     * Returns the flag computed by setIs_display_recommend_data; it is false both for any input
     * other than 1 and when the setter was never called.
     */
    public boolean is_display_recommend_data() {
        return is_display_recommend_data;
    }

    public void setActive_data(List<ActiveData> active_data) {
        this.active_data = active_data;
    }

    /**
     * Integer.valueOf accepts only an optional sign and decimal digits. "15" stores 15, while
     * "15.0", " 15", null or a number past the int range throws; the exception is caught, printed,
     * and 0 is stored.
     */
    public void setCoin_num(String coin_num) {
        int num;
        try {
            num = Integer.valueOf(coin_num);
        } catch (Exception e) {
            e.printStackTrace();
            num = 0;
        }
        this.coin_num = num;
    }

    public void setCoupon_data(OrderDiscountData coupon_data) {
        this.coupon_data = coupon_data;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setGoods_data(List<OrderGoodInfo> goods_data) {
        this.goods_data = goods_data;
    }

    /**
     * Takes an int rather than a boolean: 1 becomes true, and every other value, including 0 and
     * negatives, becomes false.
     */
    public void setIs_display_recommend_data(int is_display_recommend_data) {
        this.is_display_recommend_data = is_display_recommend_data == 1;
    }

    public void setNote_tips(String note_tips) {
        this.note_tips = note_tips;
    }

    public void setOrder_btn(List<MineOrderPayBtnEntity> order_btn) {
        this.order_btn = order_btn;
    }

    public void setOrder_data(List<OrderDetailsTimeEntity> order_data) {
        this.order_data = order_data;
    }

    public void setOrder_icon(String order_icon) {
        this.order_icon = order_icon;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPwd_status(int pwd_status) {
        this.pwd_status = pwd_status;
    }

    public void setRecode_data(OrderArchiveList recode_data) {
        this.recode_data = recode_data;
    }

    public void setRectification_data(OrderRectificationData rectification_data) {
        this.rectification_data = rectification_data;
    }

    public void setRefund_data(OrderRefundInfoEntity refund_data) {
        this.refund_data = refund_data;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_des(String status_des) {
        this.status_des = status_des;
    }

    public void setTime_remaining(int time_remaining) {
        this.time_remaining = time_remaining;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    /**
     * Same parse-or-zero rule as setCoin_num: "2" stores 2, while "abc" or null prints the
     * exception and stores 0.
     */
    public void setTrade_type(String trade_type) {
        int num;
        try {
            num = Integer.valueOf(trade_type);
        } catch (Exception e) {
            e.printStackTrace();
            num = 0;
        }
        this.trade_type = num;
    }

    /**
     * Declared as an inner, non-static class, so creating an instance needs an enclosing
     * OrderDetailEntity, unlike the static nested types that follow.
     */
    public class OrderRefundInfoEntity {
        private String name;
        private String price;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

    }

    /**
     * Groups two description strings with a list of RectificationEventInfo. The setter keeps the
     * caller's list reference, so later changes made through that list show up here.
     */
    public static class OrderRectificationData {
        private String des1;
        private String des2;
        private List<RectificationEventInfo> event;

        public String getDes1() {
            return des1;
        }

        public String getDes2() {
            return des2;
        }

        public List<RectificationEventInfo> getEvent() {
            return event;
        }

        public void setDes1(String des1) {
            this.des1 = des1;
        }

        public void setDes2(String des2) {
            this.des2 = des2;
        }

        public void setEvent(List<RectificationEventInfo> event) {
            this.event = event;
        }

    }

    /**
     * The info field is typed ArrayList rather than List, so setInfo accepts only that concrete
     * class.
     */
    public static class OrderArchiveList {
        private String des;
        private ArrayList<OrderDetailArchivesEntity> info;

        public String getDes() {
            return des;
        }

        public ArrayList<OrderDetailArchivesEntity> getInfo() {
            return info;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setInfo(ArrayList<OrderDetailArchivesEntity> info) {
            this.info = info;
        }

    }

    /**
     * The discount is kept as a float parsed from text, while name and title stay as strings.
     */
    public static class OrderDiscountData {
        //优惠的价格
        private float discount_price;
        private String name;
        private String title;

        /**
         * Returns 0 when the discount was never set or its text failed to parse.
         */
        public float getDiscount_price() {
            return discount_price;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Float.valueOf trims surrounding whitespace, so " 5.5" stores 5.5f. Null or text such as
         * "five" throws, is caught and printed, and stores 0. As a float, a value like 0.1 is held
         * only approximately.
         */
        public void setDiscount_price(String discount_price) {
            float num;
            try {
                num = Float.valueOf(discount_price);
            } catch (Exception e) {
                e.printStackTrace();
                num = 0;
            }
            this.discount_price = num;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    /**
     * Describes one purchased item. start_time and end_time stay as raw strings with no parsing
     * here.
     */
    public static class OrderGoodInfo {
        private String des;
        private String end_time;
        private String id;
        private String img;
        private String link;
        private String name;
        /**
         * Can be set directly as a float or from text through the String overload of setPrice.
         */
        private float price;
        private String rname;
        private String srid;
        private String start_time;
        private String target;

        public String getDes() {
            return des;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getLink() {
            return link;
        }

        public String getName() {
            return name;
        }

        public float getPrice() {
            return price;
        }

        public String getRname() {
            return rname;
        }

        public String getSrid() {
            return srid;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getTarget() {
            return target;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        /**
         * Text overload: "19.9" stores 19.9f, while null, empty or non-numeric text prints its
         * exception and stores 0, the same result as a real price of "0".
         */
        public void setPrice(String price) {
            float num;
            try {
                num = Float.valueOf(price);
            } catch (Exception e) {
                e.printStackTrace();
                num = 0;
            }
            this.price = num;
        }

        public void setRname(String rname) {
            this.rname = rname;
        }

        public void setSrid(String srid) {
            this.srid = srid;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setTarget(String target) {
            this.target = target;
        }

    }

    /**
     * Keeps both prices as unparsed strings, unlike the float prices elsewhere in this class, so
     * any arithmetic needs the caller to convert them first.
     */
    public static class ActiveData {
        private String discount_price;
        private String name;
        private String now_price;
        private int type;

        public String getDiscount_price() {
            return discount_price;
        }

        public String getName() {
            return name;
        }

        public String getNow_price() {
            return now_price;
        }

        public int getType() {
            return type;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNow_price(String now_price) {
            this.now_price = now_price;
        }

        public void setType(int type) {
            this.type = type;
        }

    }

}
