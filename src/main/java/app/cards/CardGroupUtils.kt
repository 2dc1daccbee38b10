/*
 * Keeps card entries in a map from group number to an ordered list of CardInfoEntity. addCard
 * creates or extends a group and removeCardByIndex drops entries from one group by their index
 * field. Both change the map they receive and return it, except that a null map in addCard is
 * replaced by a new one.
 */
package app.cards

import com.talletra.goddess.beans.CardInfoEntity

object CardGroupUtils {

    fun addCard(
        mapList: MutableMap<Int, ArrayList<CardInfoEntity>>?,
        closeList: ArrayList<Int>?,
        cardTitle: String?,
        cardIcon: String?,
        curIndex: Int?,
        indexGroup: Int,
        cardId: Int?,
        direction: Int?,
        index: Int?
    ):MutableMap<Int, ArrayList<CardInfoEntity>> {
        // A null map starts a new empty one, and that new map is what gets returned.
        val map = mapList ?: mutableMapOf()
        val addNewSubList = map.keys.contains(indexGroup)
        if (addNewSubList) {
           // For an existing group the new entry is appended at the end, whether or not cardId is
           // null.
           map[indexGroup]?.add(CardInfoEntity(closeList, cardTitle, cardIcon, curIndex, cardId, direction, index))
        } else {
            val subList = ArrayList<CardInfoEntity>()
            // A new group gets its entry only when cardId is non-null; otherwise the group is
            // still put in the map, empty.
            cardId?.let { CardInfoEntity(closeList, cardTitle, cardIcon, curIndex, cardId, direction, index) }?.let { subList.add(it) }
            map.put(indexGroup, subList)
        }
        return map
    }

    fun removeCardByIndex(map: MutableMap<Int, ArrayList<CardInfoEntity>>, indexGroup: Int, index: Int): MutableMap<Int, ArrayList<CardInfoEntity>> {

         map[indexGroup]?.let {
            // Matches are collected first and removed afterwards, because removing from the
            // ArrayList inside its own forEach would throw ConcurrentModificationException. Every
            // entry with that index goes, and a missing group leaves the map unchanged.
            val removedList : ArrayList<CardInfoEntity> = arrayListOf()
            it.forEach { item ->
                if (item.index == index) {
                    removedList.add(item)
                }
            }
            removedList.forEach { f ->
                it.remove(f)
            }
        }
        return map
    }
}
