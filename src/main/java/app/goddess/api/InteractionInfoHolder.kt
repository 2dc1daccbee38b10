/*
 * Process-wide singleton keeping the last interaction info list; each set call replaces it, and
 * null clears it.
 */
package app.goddess.api

import com.talletra.goddess.ui.live.video.bean.InteractionInfoBean

object InteractionInfoHolder {
    private var interactionInfoList: List<InteractionInfoBean>? = null
    fun setInteractionInfoList(answerList: List<InteractionInfoBean>?) {
        interactionInfoList = answerList
    }
}
