/*
 * Opens AstroSingleActivity for the fragment's current archive when the bound view is tapped, and
 * blocks further taps until delay milliseconds pass. The archive id and a fixed address label
 * travel as Intent extras built from a typed Bundle, and ForwardClickReenableRunnable restores
 * clickability afterwards.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.talletra.goddess.kt.ui.astrolable.activity.AstroSingleActivity

class ForwardClickListener(
    view: View,
    delay: Long,
    fragment: FragmentConstellationMy
) : View.OnClickListener {

    private val view = view

    private val delay = delay

    private val this0 = fragment


    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        view.isClickable = false

        val archivesId = this0.archivesId
        val addressName = "我的星座"
        val pairs = arrayOf<Pair<String, Any?>>(
            "archives_id" to archivesId,
            "forward_address_name" to addressName
        )
        val intent = Intent(this0.context, AstroSingleActivity::class.java)
        // Copy each pair into the extras according to its value type
        val bundle = Bundle()
        for (pair in pairs) {
            // The when has no else branch, so a value of any other type, a null archivesId
            // included, is left out of the extras without error.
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
        // Assignment replaces any flags already on the intent with FLAG_ACTIVITY_NEW_TASK alone.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        this0.startActivity(intent)

        // The reset targets the constructor's view, not v, and runs on that view's message queue
        // after the delay.
        view.postDelayed(ForwardClickReenableRunnable(view), delay)
    }
}
