package com.talletra.goddess.ui.live.video.bean

import com.talletra.goddess.beans.ChatDetailList

/**
 *  @Description  : pop 文字连线消息体
 */
data class PopConsultMsg(
    var msg_type: String? = null,  //SEND_CHAT(明星)
    var astr_id: String? = null, //主播id
    var msg_data: ChatDetailList.ChatDetailsEntity? = null,//消息体
)
