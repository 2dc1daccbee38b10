/*
 * Bundles the PlayBoyList groups with a Recode and an integer percent.
 */
package com.talletra.goddess.beans

data class PlayboyDialog(
    val list: List<PlayBoyList>,
    val recode: Recode,
    val percent: Int
)
