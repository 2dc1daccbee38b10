/*
 * Sends a click on the note control to one of two screens. Both receive the same extras, taken
 * from the fragment's view model: the archive id, the chart type, the formatted current time and a
 * fixed source tag. When the note count (rangeIndex) is above zero, the note list opens and its
 * result is awaited. Otherwise, the add-note screen starts without awaiting a result. Clicks are
 * dropped unless the anchor's isClickIntervalPassed() returns true.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.talletra.goddess.ui.astrolable.activity.AddAstrolableNoteActivity
import com.talletra.goddess.ui.astrolable.activity.AstroNoteListActivity
import app.ui.isClickIntervalPassed

class NoteClickListener(private val anchor: View, private val fragment: AstroViewFragment) :
    View.OnClickListener {

    // Opens the note list when notes exist, otherwise the screen for adding a note
    override fun onClick(v: View) {
        if (anchor.isClickIntervalPassed()) {
            val model = fragment.viewModel
            // A null note count is treated as zero, so it leads to the add-note branch.
            val noteNum = model.rangeIndex.value ?: 0
            if (noteNum > 0) {
                // HH in the pattern gives a 24-hour clock, so afternoon times never carry an AM/PM
                // marker.
                val timeStr = model.currentTime.toString("yyyy.MM.dd HH:mm")
                // The second archive's info is used only when the English chart type is exactly
                // natal2. Any other value, including null, picks the first archive.
                val info = if (model.astroTypeEn.value == "natal2")
                    model.archivesInfo2
                else
                    model.archivesInfo1
                // A null info leaves archiveId null, and the loop below then drops the archivesId
                // key instead of storing a null.
                val archiveId = info?.id
                val pairs: Array<Pair<String, Any?>> = arrayOf(
                    "archivesId" to archiveId,
                    "chart" to model.astroType,
                    "eventTime" to timeStr,
                    "from" to "astrolable"
                )
                // Values of unsupported types, and null values, are left out of the bundle
                val bundle = Bundle()
                // Each value goes to the first when branch whose type matches. For example, the
                // String eventTime goes to putString, and a null value matches no branch, so it is
                // skipped.
                for (pair in pairs) {
                    val key = pair.first
                    when (val value = pair.second) {
                        is Int -> bundle.putInt(key, value)
                        is Float -> bundle.putFloat(key, value)
                        is Double -> bundle.putDouble(key, value)
                        is Boolean -> bundle.putBoolean(key, value)
                        is String -> bundle.putString(key, value)
                        is Array<*> -> bundle.putStringArray(key, value as Array<String>)
                        is List<*> -> bundle.putStringArrayList(key, value as ArrayList<String>)
                        is Parcelable -> bundle.putParcelable(key, value)
                    }
                }
                val intent =
                    Intent(fragment.context, AstroNoteListActivity::class.java).putExtras(
                        bundle
                    )
                // The list screen's result comes back to the fragment's onActivityResult under
                // request code 3015.
                fragment.startActivityForResult(intent, 3015)
            } else {
                // Builds the same extras as the branch above, but this loop also accepts Long
                // values through putLong.
                val timeStr = model.currentTime.toString("yyyy.MM.dd HH:mm")
                val info = if (model.astroTypeEn.value == "natal2")
                    model.archivesInfo2
                else
                    model.archivesInfo1
                val archiveId = info?.id
                val pairs: Array<Pair<String, Any?>> = arrayOf(
                    "archivesId" to archiveId,
                    "chart" to model.astroType,
                    "eventTime" to timeStr,
                    "from" to "astrolable"
                )
                // Values of unsupported types, and null values, are left out of the bundle
                val bundle = Bundle()
                for (pair in pairs) {
                    val key = pair.first
                    when (val value = pair.second) {
                        is Int -> bundle.putInt(key, value)
                        is Float -> bundle.putFloat(key, value)
                        is Double -> bundle.putDouble(key, value)
                        is Boolean -> bundle.putBoolean(key, value)
                        is Long -> bundle.putLong(key, value)
                        is String -> bundle.putString(key, value)
                        is Array<*> -> bundle.putStringArray(key, value as Array<String>)
                        is List<*> -> bundle.putStringArrayList(key, value as ArrayList<String>)
                        is Parcelable -> bundle.putParcelable(key, value)
                    }
                }
                // No result is awaited here, so the add-note screen is started with startActivity.
                fragment.startActivity(
                    Intent(fragment.context, AddAstrolableNoteActivity::class.java)
                        .putExtras(bundle)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }

}
