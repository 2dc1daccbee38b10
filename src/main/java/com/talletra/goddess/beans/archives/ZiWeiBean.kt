/*
 * Groups summary entries, items, tip buttons and a summary title together.
 */
package com.talletra.goddess.beans.archives

data class ZiWeiBean(
    var summarize: List<Summarize>,
    var list: List<ZiWeiBeanItem>,
    var btn_list: List<TipBtnData>,
    var summarize_title: String,
)
