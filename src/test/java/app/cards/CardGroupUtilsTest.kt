/*
 * Checks CardGroupUtils.addCard when it is given no existing map.
 */
package app.cards

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tarot panels' groups of picked cards. */
@RunWith(RobolectricTestRunner::class)
class CardGroupUtilsTest {
    @Test
    fun aCardAddedWithoutAMapIsKeptInItsNewGroup() {
        // With a null map and an empty list, card 5 is placed under group key 2.
        val map = CardGroupUtils.addCard(null, arrayListOf(), "愚者", "0", 1, 2, 5, 0, 1)
        assertEquals(listOf(5), map[2]?.map { it.card_id })
    }
}
