/*
 * Mutable summary of image, title, description and title_id; every field is a var.
 */
package com.talletra.goddess.beans.archives

data class Summarize(
    var img: String,
    var title: String,
    var desc: String,
    var title_id: String
)
