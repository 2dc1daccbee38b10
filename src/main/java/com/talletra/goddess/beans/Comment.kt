/*
 * Value holder for one comment, where name, avatar and tags may be null and the rest are required.
 */
package com.talletra.goddess.beans

data class Comment(
        val name : String?,
        val avatar : String?,
        val time : String,
        val tags : List<String>?,
        val score : Int,
        val content : String
)
