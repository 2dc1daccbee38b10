/*
 * The order confirmation page: the goods being bought, the delivery address (address_option
 * tells how it is chosen) and any activity discount.
 */
package com.talletra.goddess.beans.mall;

/**
 * Builds the confirmation page from three fields: the address_option int, a
 * UserGoodTakeAddressEntity and the nested GoodInfo, which in turn holds the nested ActiveData.
 * address_info and good_info start null and address_option starts at 0.
 */
public class GoodOrderEnsureResponse {
    /**
     * Stored as set, with no link to address_info. An option value can therefore sit beside a null
     * address.
     */
    private int address_option;
    private UserGoodTakeAddressEntity address_info;
    private GoodInfo good_info;

    public GoodOrderEnsureResponse() {
    }

    public int getAddress_option() {
        return address_option;
    }

    public void setAddress_option(int address_option) {
        this.address_option = address_option;
    }

    public UserGoodTakeAddressEntity getAddress_info() {
        return address_info;
    }

    public void setAddress_info(UserGoodTakeAddressEntity address_info) {
        this.address_info = address_info;
    }

    public GoodInfo getGood_info() {
        return good_info;
    }

    public void setGood_info(GoodInfo good_info) {
        this.good_info = good_info;
    }

    /*
     * An activity discount: its name, type and the discount per piece.
     */
    public static class ActiveData {
        /**
         * Unlike GoodOrderDetailEntity.ActiveData, this class names its amount discount_price.
         * Both are Strings.
         */
        private String name;
        private int type;
        private String discount_price;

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

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }
    }

    /*
     * The goods being bought: title, image, specification, tips, price, courier prices (a far-away
     * address pays faraway_kd_price), stock and the activity discount.
     */
    public static class GoodInfo {
        private String title;
        private String img;
        private String specification;
        private String tips;
        /**
         * price, kd_price and faraway_kd_price are floats, unlike the String prices in the other
         * beans. Sums on them use binary floating point, where a value such as 0.1 is held only
         * approximately. Unset, they read 0.0f.
         */
        private float price;
        private float kd_price;
        /**
         * Both courier prices are kept side by side and neither is chosen here. The enclosing
         * response carries the address whose isIs_faraway() flag a caller can test.
         */
        private float faraway_kd_price;
        /**
         * Stored as set. Nothing here keeps an order quantity at or below it or rejects a negative
         * value.
         */
        private int inventory;
        private ActiveData active_data;

        public GoodInfo() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public float getKd_price() {
            return kd_price;
        }

        public void setKd_price(float kd_price) {
            this.kd_price = kd_price;
        }

        public float getFaraway_kd_price() {
            return faraway_kd_price;
        }

        public void setFaraway_kd_price(float faraway_kd_price) {
            this.faraway_kd_price = faraway_kd_price;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public ActiveData getActive_data() {
            return active_data;
        }

        public void setActive_data(ActiveData active_data) {
            this.active_data = active_data;
        }
    }
}
