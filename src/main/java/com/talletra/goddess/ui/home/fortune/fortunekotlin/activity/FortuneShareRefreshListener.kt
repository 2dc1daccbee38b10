/*
 * Implements FortuneShareFragment.ClickTextListener so that each text click calls
 * setEditText(true) on the held activity, regardless of earlier clicks.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment.FortuneShareFragment

internal class FortuneShareRefreshListener(private val activity: FortuneShareActivity) : FortuneShareFragment.ClickTextListener {
    override fun onTextClick() {
        activity.setEditText(true)
    }
}
