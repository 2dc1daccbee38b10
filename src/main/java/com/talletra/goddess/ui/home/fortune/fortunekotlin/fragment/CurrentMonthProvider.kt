/*
 * Returns the current calendar month, from 1 to 12, read fresh from the device clock in the
 * default zone on each call.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import java.time.LocalDate

internal object CurrentMonthProvider : () -> Int {
    override fun invoke(): Int {
        return LocalDate.now().monthValue
    }
}
