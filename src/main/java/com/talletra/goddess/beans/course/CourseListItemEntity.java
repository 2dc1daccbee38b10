/*
 * Describes one course in a list: id, title, thumbnail, description, current and original prices
 * and buyer count, all as strings, plus unlock and time-limit flags. Prices are kept as text with
 * no parsing, and only the buyer-count getter substitutes a default.
 */
package com.talletra.goddess.beans.course;

import android.text.TextUtils;

public class CourseListItemEntity {

    private String id;
    private String title;
    private String thumb;
    private String description;
    /**
     * 现价
     */
    private String now_price;
    /**
     * 原价
     */
    private String or_price;
    /**
     * 购买人数
     */
    private String people_for_pay;
    /**
     * 解锁状态
     */
    private boolean unlock_status;
    /**
     * 是否限时
     */
    private boolean is_time_limit;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    /**
     * Returned as stored, so null when unset, unlike getPeople_for_pay.
     */
    public String getNow_price() {
        return now_price;
    }

    public String getOr_price() {
        return or_price;
    }

    public String getPeople_for_pay() {

        // TextUtils.isEmpty treats both null and "" as empty, so an unset or blank count reads as
        // "0"; any other text, such as "12" or a single space, is returned unchanged.
        return TextUtils.isEmpty(people_for_pay) ? "0" : people_for_pay;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIs_time_limit() {
        return is_time_limit;
    }

    public boolean isUnlock_status() {
        return unlock_status;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Only 1 becomes true; setUnlock_status applies the same rule.
     */
    public void setIs_time_limit(int is_time_limit) {
        this.is_time_limit = is_time_limit == 1;
    }

    public void setNow_price(String now_price) {
        this.now_price = now_price;
    }

    public void setOr_price(String or_price) {
        this.or_price = or_price;
    }

    public void setPeople_for_pay(String people_for_pay) {
        this.people_for_pay = people_for_pay;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnlock_status(int unlock_status) {
        this.unlock_status = unlock_status == 1;
    }
}
