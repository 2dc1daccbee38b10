/*
 * Extends HomePageArticleListResponse with UserVipRankingEntity as its element type, and adds one
 * separate entry, my_data, which stays null until setMy_data is called.
 */
package com.talletra.goddess.beans.mine;

import com.talletra.goddess.beans.HomePageArticleListResponse;

public class UserVipRankingResponse extends HomePageArticleListResponse<UserVipRankingEntity> {
    private UserVipRankingEntity my_data;

    public UserVipRankingEntity getMy_data() {
        return my_data;
    }

    public void setMy_data(UserVipRankingEntity my_data) {
        this.my_data = my_data;
    }
}
