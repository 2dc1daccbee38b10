/*
 * Tests the tarot draw in three places: a view model that deals each of 78 cards once from names
 * it is given, the fixed TarotDeck list, and the picker lambda that places dropped cards into a
 * spread's slots. Each test builds its own view model or state holders. TarotDeck is the only
 * shared object, and the tests only read it.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.talletra.goddess.beans.divination.CardSlot
import com.talletra.goddess.beans.divination.CardSlotState
import com.talletra.goddess.beans.divination.TarotCardDrawInfo
import android.os.Looper
import com.talletra.goddess.ui.divination.activity.tarotCardPicker
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitch2ViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TarotDeckTest {

    /** The draw gives each of the 78 cards once, upright (1) or reversed (2), and no more until the deck is reset. */
    @Test
    fun drawsEachOf78CardsOnceUntilTheDeckIsReset() {
        val model = NewTaroSwitch2ViewModel()
        // Runs any tasks already posted to the main looper so the new model has settled before the
        // first draw.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(model.drawCard(1, 0)) // no card names loaded yet
        model.cardNames = (1..78).associate { "$it" to "card $it" }

        // Draws 78 times. The !! makes the test fail at once if any draw before the deck runs out
        // gives null.
        val drawn = (1..78).map { model.drawCard(it, 0)!! }
        // The ids are compared as sets, so order is free, but a duplicate would leave fewer than
        // 78 ids and fail.
        assertEquals((1..78).toSet(), drawn.map { it.card_id }.toSet())
        assertTrue(drawn.all { it.direction in 1..2 && it.title == "card ${it.card_id}" })
        assertEquals(78, model.drawnCards.size)
        // With all 78 drawn, one more draw must give null rather than repeat a card.
        assertNull(model.drawCard(79, 0))

        // resetDeck must empty drawnCards, and drawing must work again afterwards.
        model.resetDeck()
        assertTrue(model.drawnCards.isEmpty())
        assertNotNull(model.drawCard(1, 0))
    }

    @Test
    fun deckHolds78CardsNumberedOneTo78InOrder() {
        val cards = TarotDeck.cards
        assertEquals(78, cards.size)
        assertEquals((1..78).toList(), cards.map { it.id })
        // All 78 cards carry the same back and front image pair, so the distinct pairs collapse to
        // a single entry.
        assertEquals(1, cards.map { it.imageRes to it.frontImageRes }.distinct().size)
    }

    /** Cards dropped on a three-slot spread fill slots 1..3 in turn, then finish. */
    @Test
    fun pickerFillsEachSlotOnceThenFinishesAndReplacesTheLast() {
        val activeCard = mutableStateOf<TarotCard2?>(null)
        val slotId = mutableIntStateOf(1)
        val info = mutableStateOf<TarotCardDrawInfo?>(null)
        val slots = mutableStateListOf<CardSlot>()
        val states = mutableStateListOf(
            CardSlotState(1, null), CardSlotState(2, null), CardSlotState(3, null)
        )
        val finish = mutableStateOf(false)
        // The picker is a lambda that writes into these state holders. The test reads slots and
        // finish after each call.
        val pick = tarotCardPicker(activeCard, slotId, info, slots, states, finish)

        // Indexes 4, 9 and 20 hold ids 5, 10 and 21, since the deck is numbered from 1 in order.
        pick(TarotDeck.cards[4])
        pick(TarotDeck.cards[9])
        assertFalse(finish.value)
        pick(TarotDeck.cards[20])
        assertTrue(finish.value)
        assertEquals(listOf(1, 2, 3), slots.map { it.id })
        assertEquals(listOf(5, 10, 21), slots.map { it.card?.id })

        // A fourth pick on a full spread keeps three slots and puts card 78 into the last one.
        pick(TarotDeck.cards[77])
        assertEquals(3, slots.size)
        assertEquals(78, slots.last().card?.id)
    }
}
