/*
 * Holds an article's link, target and title, plus a read count that may be null.
 */
package com.talletra.goddess.beans

data class ArticleInfo(val link: String, val read_num: Int?, val target: String, val title: String)
