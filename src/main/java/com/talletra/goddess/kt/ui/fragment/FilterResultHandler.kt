/*
 * Receives filter results, hides the fragment's loading indicator and then passes the list to
 * applyFilterFor, even when the list is empty.
 */
package com.talletra.goddess.kt.ui.fragment

import com.talletra.goddess.beans.archives.ArchivesFilterResultEntity

internal class FilterResultHandler(private val fragment: ArchivesFragment) :
    (List<ArchivesFilterResultEntity>) -> Unit {
    override fun invoke(filterResult: List<ArchivesFilterResultEntity>) {
        fragment.hideLoading()
        fragment.applyFilterFor(filterResult)
    }
}
