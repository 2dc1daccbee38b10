/*
 * Titled section with description, intro and a list of scored X entries.
 */
package com.talletra.goddess.beans.archives

data class Wuxing(
    val des: String,
    val intro: Intro,
    val list: List<X>,
    val title: String
)
