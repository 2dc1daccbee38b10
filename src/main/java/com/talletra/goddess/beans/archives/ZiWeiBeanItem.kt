/*
 * Holds one item's image, content, title, title_id and two string fields, is_zan and zan_tip.
 */
package com.talletra.goddess.beans.archives

data class ZiWeiBeanItem(
    var img: String,
    var content: String,
    var is_zan: String,
    var zan_tip: String,
    var title: String,
    var title_id: String,
)
