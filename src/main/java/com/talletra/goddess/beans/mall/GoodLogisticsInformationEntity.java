/*
 * A parcel's tracking: the order (address, tracking number kd_id, order id) and the tracking steps.
 */
package com.talletra.goddess.beans.mall;

import java.util.List;

/**
 * The tracking steps in kd_info keep whatever order the list was set in, since nothing here sorts
 * them by time. Both fields start null.
 */
public class GoodLogisticsInformationEntity {
    private OrderInfo order_info;
    private List<KdInFoEntity> kd_info;

    public GoodLogisticsInformationEntity() {
    }

    public OrderInfo getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfo order_info) {
        this.order_info = order_info;
    }

    public List<KdInFoEntity> getKd_info() {
        return kd_info;
    }

    public void setKd_info(List<KdInFoEntity> kd_info) {
        this.kd_info = kd_info;
    }

    /*
     * The order being tracked: its delivery address, tracking number and order id.
     */
    public static class OrderInfo {
        /**
         * Reuses GoodOrderDetailEntity's nested AddressData, so changing that class's fields
         * changes the address shape seen here as well.
         */
        private GoodOrderDetailEntity.AddressData address_data;
        /**
         * kd_id and order_id are Strings, so leading zeros or letters survive unchanged. Both
         * start null.
         */
        private String kd_id;
        private String order_id;

        public OrderInfo() {
        }

        public GoodOrderDetailEntity.AddressData getAddress_data() {
            return address_data;
        }

        public void setAddress_data(GoodOrderDetailEntity.AddressData address_data) {
            this.address_data = address_data;
        }

        public String getKd_id() {
            return kd_id;
        }

        public void setKd_id(String kd_id) {
            this.kd_id = kd_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }
}
