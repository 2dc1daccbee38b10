/*
 * Stores a value under an untyped key inside a preferences edit block.
 */
package com.mivizo.project.mvvm.core.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal fun MutablePreferences.saveDataEdit(key : Preferences.Key<Any>, value : Any){
    set(key , value)
}
