/*
 * Handles a click on a search tab by storing that tab's index as the selected tab, then reloading
 * the search results.
 */
package com.talletra.goddess.ui.main.activity

import com.talletra.goddess.ui.main.vm.SearchViewModel

class SearchTabClickAction(private val model : SearchViewModel, private val index : Int) : () -> Unit {
    override fun invoke() {
        model.selectedTab.value = index
        model.search()
    }
}
