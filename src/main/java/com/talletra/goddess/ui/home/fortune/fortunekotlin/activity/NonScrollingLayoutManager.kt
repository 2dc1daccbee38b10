/*
 * A linear layout manager that reports vertical scrolling as unavailable, so the list never
 * scrolls vertically by itself.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLayoutManager(context: Context) :
    LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
