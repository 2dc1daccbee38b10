/*
 * Turns a view into text through its tag's toString. A null tag gives the text "null".
 */
package com.talletra.goddess.ui.home.kotlin.activity

import android.view.View

internal class CalendarTagNameMapper:(View)-> CharSequence{
    override fun invoke(view: View): CharSequence {
        return view.tag.toString()
    }
}
