/*
 * Builds the suspend call that sends a reward answer through the view model's service. The coin
 * id, id, type and live record id pass straight through, and the password is turned into a token
 * by AstroResourceUtils.encrypt.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.util.AstroResourceUtils
import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class RewardAnswerRequest(
    private val model: LiveDialogViewModel,
    private val coinId: String,
    private val id: String,
    private val type: Int,
    private val password: String,
    private val liveRecordId: String
) : suspend () -> IBaseResult<Any> {
    /**
     * The timestamp is read on every invoke, so each run sends a new token, such as "abc:"
     * followed by 14 digits for password "abc".
     */
    override suspend fun invoke(): IBaseResult<Any> =
        model.service.rewardAnswer(
            coinId,
            id,
            type,
            // token is "password:timestamp" with the timestamp taken in UTC+8
            AstroResourceUtils.encrypt(
                (password + ":" + DateTime().withZone(DateTimeZone.forID("+08:00")).toString("yyyyMMddHHmmss"))
            ),
            liveRecordId
        )
}
