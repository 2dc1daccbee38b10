/*
 * Integer codes for page display states (0–4) and paged data-load outcomes (5–7); no two share a
 * value.
 */
package com.talletra.goddess.mvvm.base.page;

public class BasePageStates {
    /**
     * Zero matches an int field's default, so a state that was never assigned reads as this one.
     */
    public static final int PAGE_STATE_DEFAULT = 0;

    /**
     * loading状态
     */
    public static final int PAGE_STATE_LOADING = 1;

    /**
     * 数据为空的页面
     */
    public static final int PAGE_STATE_EMPTY = 2;

    /**
     * 无网络状态
     */
    public static final int PAGE_STATE_NETWORK = 3;

    public static final int PAGE_STATE_ERROR = 4;

    /**
     * 全部数据加载完毕
     */
    public static final int LOADDATA_STATE_END = 5;
    /**
     * 数据加载失败
     */
    public static final int LOADDATA_STATE_ERROR = 6;

    public static final int LOADDATA_STATE_COMPLETE = 7;
}
