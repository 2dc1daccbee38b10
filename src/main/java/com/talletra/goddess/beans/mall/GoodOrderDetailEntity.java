/*
 * A mall order's details: status with the time left to pay, the status text des, total amount,
 * goods lines, courier and its price, delivery address, order data lines, the three buttons
 * (top, middle, bottom with their type) and any activity discount.
 */
package com.talletra.goddess.beans.mall;

import java.util.List;

/**
 * status and time_remaining default to 0, and every other field is null until set. goods_data
 * holds GoodsDataEntity lines and order_data holds OrderDataEntity lines. KdData, AddressData,
 * BtnData (with three Btn slots) and ActiveData are nested here. Each setter keeps the reference
 * it is given, so no copy is taken.
 */
public class GoodOrderDetailEntity {
    private int status;
    /**
     * Stored as set. Nothing here counts it down, so it stays the value last passed to
     * setTime_remaining.
     */
    private int time_remaining;
    private String des;
    /**
     * Kept as text and not computed from goods_data, kd_data or active_data. For example, one line
     * priced "10" with num 2 plus a courier price of "5" does not make this "25" unless "25" is
     * what was set.
     */
    private String total_amount;
    private List<GoodsDataEntity> goods_data;
    private KdData kd_data;
    private AddressData address_data;
    private List<OrderDataEntity> order_data;
    private BtnData btn_data;
    private ActiveData active_data;

    public GoodOrderDetailEntity() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTime_remaining() {
        return time_remaining;
    }

    public void setTime_remaining(int time_remaining) {
        this.time_remaining = time_remaining;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    /**
     * Returns the live list rather than a copy, so edits through it change this order's lines.
     */
    public List<GoodsDataEntity> getGoods_data() {
        return goods_data;
    }

    public void setGoods_data(List<GoodsDataEntity> goods_data) {
        this.goods_data = goods_data;
    }

    public KdData getKd_data() {
        return kd_data;
    }

    public void setKd_data(KdData kd_data) {
        this.kd_data = kd_data;
    }

    public AddressData getAddress_data() {
        return address_data;
    }

    public void setAddress_data(AddressData address_data) {
        this.address_data = address_data;
    }

    public List<OrderDataEntity> getOrder_data() {
        return order_data;
    }

    public void setOrder_data(List<OrderDataEntity> order_data) {
        this.order_data = order_data;
    }

    public BtnData getBtn_data() {
        return btn_data;
    }

    public void setBtn_data(BtnData btn_data) {
        this.btn_data = btn_data;
    }

    public ActiveData getActive_data() {
        return active_data;
    }

    public void setActive_data(ActiveData active_data) {
        this.active_data = active_data;
    }

    /*
     * An activity discount: its name, type and amount.
     */
    public static class ActiveData {
        /**
         * Distinct from GoodOrderEnsureResponse.ActiveData despite the same simple name. This one
         * stores its amount as price, while that one uses discount_price, so the two are not
         * interchangeable.
         */
        private String name;
        /**
         * An int with no range check, which reads 0 until set.
         */
        private int type;
        private String price;

        public ActiveData() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /*
     * The delivery address: receiver, phone and address.
     */
    public static class AddressData {
        private String name;
        private String phone;
        private String address;

        public AddressData() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /*
     * A button: its label and type (1 delete, 2 pay, 5/6 buy again, 8 confirm receipt).
     */
    public static class Btn {
        /**
         * The same Btn type fills the top, middle and bottom slots of BtnData, and each slot
         * carries its own name and type. A slot that is never set stays null, so calling getType
         * on it throws NullPointerException.
         */
        private String name;
        private int type;

        public Btn() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /*
     * The three buttons of the order page.
     */
    public static class BtnData {
        /**
         * The three slots are independent references. If two slots hold the same Btn instance,
         * renaming it through one shows in the other.
         */
        private Btn top;
        private Btn middle;
        private Btn bottom;

        public BtnData() {
        }

        public Btn getTop() {
            return top;
        }

        public void setTop(Btn top) {
            this.top = top;
        }

        public Btn getMiddle() {
            return middle;
        }

        public void setMiddle(Btn middle) {
            this.middle = middle;
        }

        public Btn getBottom() {
            return bottom;
        }

        public void setBottom(Btn bottom) {
            this.bottom = bottom;
        }
    }

    /*
     * The courier and its price.
     */
    public static class KdData {
        /**
         * The courier price is text like the other amounts in this class, so combining it with
         * total_amount needs both parsed first.
         */
        private String name;
        private String price;

        public KdData() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
