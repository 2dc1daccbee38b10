/*
 * Reads the recent_archives_list string set from UserInstance.preferences as a list, which is
 * empty when nothing is stored.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.kt.base.UserInstance

private object RecentListInitializer : () -> List<String> {
    override fun invoke(): List<String> {
        val stringSet: MutableSet<String>? = UserInstance.preferences.getStringSet("recent_archives_list", null)
        return stringSet?.toMutableList() ?: arrayListOf()
    }
}
