/*
 * Holds one diary entry as mutable properties. Most are nullable and default to null. Tags are
 * kept as a list of Serializable DiaryTags objects.
 */
package com.talletra.goddess.beans.mine

import java.io.Serializable

class DiaryInfo : Serializable {
    var update_time: String? = null
    var create_time: String? = null
    var mood_name: String? = null
    var mood_id: String? = null
    var mood: Int = 0
    var mood_icon: String? = null
    var content: String? = null
    var tags: ArrayList<DiaryTags>? = null
    var link: String? = null
    var from: DiaryItemFromEntity? = null
    /**
     * Unlike mood and recode_is_del, which default to 0, state is a nullable Int and stays null
     * until assigned.
     */
    var state: Int? = null
    var target: String? = null
    var desire: String? = null  // 日记的期许
    var id: String? = null
    var recode_is_del: Int = 0
}
