/*
 * Shows one fragment at a time in the activity's R.id.container: the first switch to a fragment adds
 * it there, later switches show it again; the fragment shown before is hidden, not removed, so each
 * keeps its state.
 */
package com.talletra.goddess.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talletra.goddess.R

class FragmentSwitcher {

    private var current: Fragment? = null

    fun switchFragment(activity: FragmentActivity, target: Fragment) {
        if (target === current) return
        val transaction = activity.supportFragmentManager.beginTransaction()
        current?.let { transaction.hide(it) }
        if (target.isAdded) transaction.show(target) else transaction.add(R.id.container, target)
        transaction.commitAllowingStateLoss()
        current = target
    }
}
