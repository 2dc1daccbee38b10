/*
 * Holds a fixed deck of 78 TarotCard entries that any code can read through the cards property.
 * Because TarotDeck is a Kotlin object, the list is built once, on the first access to TarotDeck,
 * and every caller then shares that same instance. Every entry passes the same nameResId and
 * descResId, so deckIndex is the only value that tells two entries apart. Callers need no setup
 * step or call order before reading cards.
 */
package com.talletra.goddess.ui.divination

/**
 * 78 张塔罗卡牌，编号 1–78，共用同一组图片资源。
 */
object TarotDeck {

    /**
     * Built with listOf, so the exposed type is a read-only List and callers cannot add or remove
     * cards through it. Entries run in ascending deckIndex order with no gaps, so each entry's
     * position is always deckIndex minus one: deckIndex 1 is at cards[0], deckIndex 78 is at
     * cards[77], and size is 78. A lookup written as cards[n - 1] throws IndexOutOfBoundsException
     * for n below 1 or above 78, while getOrNull(n - 1) returns null instead. Any added or
     * reordered entry must keep this order, or position-based lookups will return the wrong card.
     */
    val cards: List<TarotCard2> = listOf(
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 1),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 2),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 3),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 4),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 5),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 6),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 7),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 8),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 9),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 10),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 11),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 12),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 13),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 14),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 15),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 16),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 17),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 18),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 19),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 20),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 21),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 22),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 23),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 24),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 25),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 26),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 27),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 28),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 29),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 30),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 31),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 32),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 33),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 34),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 35),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 36),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 37),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 38),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 39),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 40),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 41),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 42),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 43),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 44),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 45),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 46),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 47),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 48),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 49),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 50),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 51),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 52),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 53),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 54),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 55),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 56),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 57),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 58),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 59),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 60),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 61),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 62),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 63),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 64),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 65),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 66),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 67),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 68),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 69),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 70),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 71),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 72),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 73),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 74),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 75),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 76),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 77),
        TarotCard(nameResId = 2131231451, descResId = 2131231452, deckIndex = 78),
    )
}

/**
 * The deck's entries are TarotCard2 values (the class that prints itself as TarotCard): deckIndex is
 * the card id, and the two drawables are the shared back and front images.
 */
private fun TarotCard(nameResId: Int, descResId: Int, deckIndex: Int) =
    TarotCard2(id = deckIndex, imageRes = nameResId, frontImageRes = descResId)
