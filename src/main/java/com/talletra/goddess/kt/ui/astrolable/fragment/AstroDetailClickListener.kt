/*
 * Opens a detail screen for the chart type currently selected in the fragment's view model, once
 * the anchor view's click interval has passed. onClick reads the selected type, archive info and
 * chart data from fragment.viewModel, picks a target activity and a set of named extras, and
 * passes them to startDataActivity, which packs them into a Bundle and launches the activity. Most
 * extras are non-null only if the view model's data has loaded before the click. Only the
 * profection branch stops early when data is missing.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.ui.isClickIntervalPassed
import com.talletra.goddess.ui.astrolable.activity.AstroDetailDataActivity
import com.talletra.goddess.ui.astrolable.activity.AstroSingleAndDoubleDataActivity
import com.talletra.goddess.ui.astrolable.activity.FirdariaDetailDataActivity
import com.talletra.goddess.ui.astrolable.activity.ProfectionDetailDataActivity

class AstroDetailClickListener(
    private val anchor: View,
    private val fragment: AstroViewFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Taps that fall inside the interval are ignored, so a burst of taps starts at most one
        // activity.
        if (!anchor.isClickIntervalPassed()) return
        with(fragment.viewModel) {
            // Branches are tried in order on selectedType's value, and any value not named here,
            // including null, falls through to the else branch.
            when {
                "natal2" == selectedType().value -> {
                    // Only natal2 takes its name and id from archivesInfo rather than
                    // currentArchives, and when isself equals 1 the fixed label 自己 replaces the
                    // name.
                    startDataActivity(
                        AstroDetailDataActivity::class.java,
                        "astroName" to if (archivesInfo()?.isself == 1) "自己" else archivesInfo()?.name,
                        "astroData" to astroData().value?.get(0),
                        "archivesId" to archivesInfo()?.id
                    )
                }
                "natal" == selectedType().value || "natal1" == selectedType().value || "now" == selectedType().value || "dodekatemorion" == selectedType().value || "trimsamsa" == selectedType().value || "fortune" == selectedType().value -> {
                    startDataActivity(
                        AstroDetailDataActivity::class.java,
                        "astroName" to if (currentArchives()?.isself == 1) "自己" else currentArchives()?.name,
                        "astroData" to astroData().value?.get(0),
                        "archivesId" to currentArchives()?.id
                    )
                }
                "firdaria" == selectedType().value -> {
                    startDataActivity(
                        FirdariaDetailDataActivity::class.java,
                        "archivesName" to archivesName(),
                        "firdariaData" to astroData().value?.get(0)?.firdaria,
                        "archivesId" to currentArchives()?.id
                    )
                }
                "profection" == selectedType().value -> {
                    // Without chart data or houses, the click does nothing.
                    val query = astroData().value?.get(0) ?: return
                    val houses = query.houses ?: return
                    // Builds a 12-entry list in house order from the string keys "1" to "12". A
                    // missing house or id becomes 0, so houses lacking key "7" give 0 at index 6.
                    val houseAncientPlanetList = ArrayList<Int>()
                    (1..12).forEach { houseAncientPlanetList.add(houses[it.toString()]?.protect_ancient_id ?: 0) }
                    startDataActivity(
                        ProfectionDetailDataActivity::class.java,
                        "archivesName" to archivesName(),
                        "houseAncientPlanetList" to houseAncientPlanetList,
                        "archivesId" to currentArchives()?.id
                    )
                }
                else -> {
                    // isDouble is true if the view model flags it or the type is transits or
                    // solar. Phases are parsed from the second chart entry when there is more than
                    // one entry, otherwise from the first.
                    startDataActivity(
                        AstroSingleAndDoubleDataActivity::class.java,
                        "archivesName" to archivesName(),
                        "isDouble" to (isDouble().value == true || "transits" == selectedType().value || "solar" == selectedType().value),
                        "astroType" to astroTypeName(),
                        "archivesId" to currentArchives()?.id,
                        "returnTime" to astroData().value?.get(0)?.return_time,
                        "phaseList" to if ((astroData().value?.size
                                ?: 0) > 1
                        ) fragment.parsePlanetPhases(astroData().value?.get(1)) else fragment.parsePlanetPhases(
                            astroData().value?.get(0)
                        )
                    )
                }
            }
        }
    }

    // Puts each non-null value into the extras by its type, then starts the activity in a new task
    @Suppress("UNCHECKED_CAST")
    private fun startDataActivity(activityClass: Class<*>, vararg pairs: Pair<String, Any?>) {
        val intent = Intent(fragment.context, activityClass)
        val bundle = Bundle()
        for (pair in pairs) {
            // A value whose type matches no branch is left out, so the receiving activity sees
            // that key as absent.
            when (val second = pair.second) {
                is Int -> bundle.putInt(pair.first, second)
                is Float -> bundle.putFloat(pair.first, second)
                is Double -> bundle.putDouble(pair.first, second)
                is Boolean -> bundle.putBoolean(pair.first, second)
                is Long -> bundle.putLong(pair.first, second)
                is String -> bundle.putString(pair.first, second)
                is Array<*> -> bundle.putStringArray(pair.first, second as Array<String>)
                is List<*> -> bundle.putStringArrayList(pair.first, second as ArrayList<String>)
                is Parcelable -> bundle.putParcelable(pair.first, second)
            }
        }
        intent.putExtras(bundle)
        // Assigning flags replaces any flags already on the intent instead of adding to them.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        fragment.startActivity(intent)
    }

}
