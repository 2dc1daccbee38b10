/*
 * Forwards FortuneShareFragment's text-click callback to the activity as setEditText(true), making
 * the same call on every click.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment.FortuneShareFragment

internal class FortuneShareEnableListener(private val activity: FortuneShareActivity) : FortuneShareFragment.ClickTextListener {
    override fun onTextClick() {
        activity.setEditText(true)
    }
}
