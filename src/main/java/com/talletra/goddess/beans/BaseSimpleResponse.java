/*
 * Envelope of the Call-based Retrofit services: the server's code, msg and data, and an optional
 * lucky_toast shown before the code is checked (see app.network.ApiCallback).
 */
package com.talletra.goddess.beans;

import com.mivizo.project.mvvm.core.network.retrofit.LuckyToast;

public class BaseSimpleResponse<T> {
    private int code;
    private String msg;
    private T data;
    private LuckyToast lucky_toast;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public LuckyToast getLucky_toast() {
        return lucky_toast;
    }

    public void setLucky_toast(LuckyToast lucky_toast) {
        this.lucky_toast = lucky_toast;
    }
}
