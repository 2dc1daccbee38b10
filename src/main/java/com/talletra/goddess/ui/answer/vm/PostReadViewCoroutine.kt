/*
 * Reports to the server that the question with the given id was viewed, as a suspend call whose
 * outcome the caller never sees.
 */
package com.talletra.goddess.ui.answer.vm

import app.di.RetrofitClientManager
import app.goddess.api.GoddessApi

internal class PostReadViewCoroutine(private val id: String) {
    // The result is ignored; failures are swallowed
    suspend fun post() {
        runCatching {
            RetrofitClientManager.getService<GoddessApi>(GoddessApi::class.java)
                .markQuestionViewed(id)
        }
    }
}
