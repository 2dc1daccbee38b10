/*
 * A named group of SuggestItem entries, one level inside SuggestData.data.
 */
package com.talletra.goddess.beans.archives

data class SuggestDataDetail(
    val list: List<SuggestItem>,
    val name: String
)
