/*
 * Lists composite chart kinds; declaration order fixes each ordinal.
 */
package com.talletra.goddess.ui.mine.composite.vm

enum class CompositeType {
    PUBLIC,
    LOVE,
    MARRIAGE,
    CAUSE,
    FRIEND
}
