/*
 * Groups a titled section with its tags and entries; only item is optional and defaults to null.
 */
package com.talletra.goddess.beans

data class ListEntity(
    val title_img: String,
    val title: String,
    val content: String,
    val des: String,
    var tag_list: ArrayList<TagX>,
    var item: ArrayList<ItemEntity>? = null,
    var tiangan: ArrayList<ItemEntity>,
)
