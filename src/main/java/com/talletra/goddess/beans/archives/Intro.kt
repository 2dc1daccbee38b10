/*
 * Immutable value that pairs a text content with its tag and title.
 */
package com.talletra.goddess.beans.archives

data class Intro(
    val content: String,
    val tag: String,
    val title: String
)
