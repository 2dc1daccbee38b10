/*
 * Nests three data classes. The outer one carries price, title and gid plus a list of tag groups,
 * and each group holds its own items.
 */
package com.talletra.goddess.beans.mine

data class BeldaZoInfo(
        val tag_list: List<TagList>,
        val price:String,
        val title:String,
        val gid: String
) {
    data class TagList(
            val title: String,
            val list: List<TagListItem>,
            val id: Int,
            val type:Int
    ) {
        /**
         * An item's title is its only mutable property and defaults to null, so it can be set
         * after construction while id, tname and sex stay fixed.
         */
        data class TagListItem(
                val id: Int,
                val tname: String,
                val sex:Int,
                var title:String? = null
        )
    }
}
