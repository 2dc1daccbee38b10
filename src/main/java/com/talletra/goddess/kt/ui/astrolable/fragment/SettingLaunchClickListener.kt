/*
 * Opens the astrolabe settings screen when the anchor view is clicked, passing the view model's
 * current astro type and tid as intent extras. Clicks are dropped unless
 * anchor.isClickIntervalPassed() allows them. The screen is started for a result under request
 * code 3014, so the fragment can handle its return.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import app.ui.isClickIntervalPassed
import com.talletra.goddess.ui.astrolable.activity.AstrolableNewSettingActivity

internal class SettingLaunchClickListener(
    private val anchor: View,
    private val fragment: AstroViewFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (anchor.isClickIntervalPassed()) {
            // Every digit 1 and 2 is stripped from the astro type, so "ab12" becomes "ab". A null
            // type stays null and is then skipped.
            val pairArray = arrayOf<Pair<String, Any?>>(
                "astroType" to fragment.viewModel.astroTypeEn.value?.replace("1", "")
                    ?.replace("2", ""),
                "tid" to fragment.viewModel.tidLiveData.value,
            )
            Intent(fragment.context, AstrolableNewSettingActivity::class.java).apply {
                val bundle = Bundle()
                // 只写入支持的类型，其余（包括 null）跳过
                for (pair in pairArray) {
                    when (val second = pair.second) {
                        is Int -> bundle.putInt(pair.first, second)
                        is Float -> bundle.putFloat(pair.first, second)
                        is Double -> bundle.putDouble(pair.first, second)
                        is Boolean -> bundle.putBoolean(pair.first, second)
                        is String -> bundle.putString(pair.first, second)
                        is Array<*> -> bundle.putStringArray(pair.first, second as Array<String>)
                        is List<*> -> bundle.putStringArrayList(pair.first, second as ArrayList<String>)
                        is Parcelable -> bundle.putParcelable(pair.first, second)
                    }
                }
                // The bundle is copied into the intent before launch. The launch uses a
                // scene-transition options bundle built from the fragment's host activity, so the
                // fragment must be attached when the click arrives.
                putExtras(bundle)
            }.also { intent ->
                fragment.startActivityForResult(
                    intent,
                    3014,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(fragment.activity!!)
                        .toBundle()
                )
            }
        }
    }
}
