package com.talletra.goddess.ui.answer.activity

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.talletra.goddess.beans.CardInfoEntity
import com.talletra.goddess.ui.answer.vm.SendQuestionViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import win.regin.user.UserInfoUtils

/** The question screen's tarot panel allows the dice once the first group holds three cards. */
@RunWith(RobolectricTestRunner::class)
class TarotSelectionCallbackTest {
    private fun cards(n: Int) = ArrayList((0 until n).map { CardInfoEntity(card_id = it + 1, direction = 0, index = it) })

    @Test
    fun threeCardsInTheFirstGroupAllowTheDiceAndFewerLeaveItAsItWas() {
        UserInfoUtils.setApplicationContext(ApplicationProvider.getApplicationContext<Application>())
        val model = SendQuestionViewModel()
        val callback = TarotSelectionCallback(model)
        callback.onCardsUpdated(mapOf(1 to cards(2)))
        assertFalse(model.isDiceAllowed())
        callback.onCardsUpdated(mapOf(1 to cards(3), 2 to cards(1)))
        assertTrue(model.isDiceAllowed())
        // Only the first group counts: a later update with two cards does not take the dice back.
        callback.onCardsUpdated(mapOf(1 to cards(2)))
        assertTrue(model.isDiceAllowed())
    }
}
