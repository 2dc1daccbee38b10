/*
 * Success handler for the answer detail call. When status is 1, it posts an EndInfo built from
 * title and des on the endInfo bus and -1 on PageSkip. It then stamps the refresh flag and posts
 * the result to dialogInfo.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.live.EndInfo
import com.talletra.goddess.model_bean.live.LiveDialogInfo
import eventbus.MessageBus

class GetAnswerDetailSuccess(private val isRefresh: Boolean?, private val viewModel: LiveDialogViewModel) : (String?, LiveDialogInfo?) -> Unit {
    override fun invoke(msg: String?, data: LiveDialogInfo?) {
        LogUtils.e("=====liveDialogInfo===" + data?.status)
        // Status 1: publish the end info and ask the page to leave
        if (data!=null && data.status==1 ){
            MessageBus.get("endInfo").post(EndInfo(data.title,data.des))
            MessageBus.get("PageSkip").post(-1)
        }
        // The flag is set before posting so observers read it with the data; null data skips both
        // status handling and stamping but is still posted.
        data?.isRefresh=isRefresh
        viewModel.dialogInfo.postValue(data)
    }
}
