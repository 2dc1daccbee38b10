/*
 * An inline value class that wraps an Int; the constructor is private, so only Center (0) and End
 * (1) exist, and toString names whichever one it holds.
 */
package com.talletra.goddess.base.compose

@JvmInline
value class FabPosition private constructor(private val value: Int) {
    companion object {
        /**
         * Position FAB at the center.
         */
        val Center = FabPosition(0)

        /**
         * Position FAB at the end.
         */
        val End = FabPosition(1)
    }

    override fun toString() =
        if (this == Center) {
            "FabPosition.Center"
        } else {
            "FabPosition.End"
        }
}
