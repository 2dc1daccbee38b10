/*
 * Wraps a WebSocketDataBean in BaseEntity, defaulting code to 1, msg to empty and lucky_toast to
 * null.
 */
package com.talletra.goddess.ui.live.video.bean

import com.mivizo.project.mvvm.core.network.retrofit.LuckyToast
import win.regin.base.common.BaseEntity

class WebSocketDataBeanResponse(code:Int = 1,msg:String="",data:WebSocketDataBean,lucky_toast:LuckyToast? =  null):BaseEntity<WebSocketDataBean>(code,msg,data,lucky_toast)
