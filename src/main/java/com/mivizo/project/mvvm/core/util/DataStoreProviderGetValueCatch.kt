/*
 * Catch handler for a preferences flow: an IOException is printed and replaced by one empty
 * Preferences emission, while any other throwable is rethrown.
 */
package com.mivizo.project.mvvm.core.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.getValueCatch(e: Throwable) {
        if (e is IOException) {
            e.printStackTrace()
            emit(emptyPreferences())
        } else {
            throw e
        }
    }
