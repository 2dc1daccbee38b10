/*
 * Relaunches MeditatePlayActivity with the current id, chapter, image and sign, and with
 * playMeditate set to false.
 */
package com.talletra.goddess.ui.meditation.activity

import android.content.Intent
import android.view.View
import com.lzf.easyfloat.EasyFloat

class ResumePlayClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: MeditatePlayActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Clicks stay off until the delayed post turns them back on, so rapid taps cannot start
        // duplicate activities.
        targetView.isClickable = false
        EasyFloat.dismiss()
        activity.startActivity(Intent(activity, MeditatePlayActivity::class.java).apply {
            putExtra("id", activity.getId())
            putExtra("chapterId", activity.meditateService?.chapterId?.value)
            putExtra("playMeditate", false)
            putExtra("img", activity.getImg())
            putExtra("sign", activity.getSign())
        })
        // Turns clicks back on after delayMillis.
        targetView.postDelayed({ targetView.setClickable(true) }, delayMillis)
    }
}
