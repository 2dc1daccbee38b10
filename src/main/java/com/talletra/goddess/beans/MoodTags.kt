/*
 * Immutable holder of mood and tag choices; either list may be null.
 */
package com.talletra.goddess.beans

data class MoodTags(
    val mood_list:List<MoodList>?,
    val tag_list:List<TagList>?
)
{
    data class MoodList(
        val id:String,
        val name:String,
        val icon:String
    )
    data class TagList(
        val id:String,
        val name:String
    )
}
