/*
 * Immutable mood record holding its own tags; only id may be null.
 */
package com.talletra.goddess.beans

data class MoodInfo(
    val icon: String,
    val name: String,
    val tag_list:List<TagList>,
    val content: String,
    val record_id: String,
    val desire: String,
    val id: String?
)
{
    /**
     * Separate type from MoodTags.TagList, though the fields match.
     */
    data class TagList(
        val id: String,
        val name: String
    )
}
