/*
 * Shows a two-person archive popup through XPopup inside a Robolectric activity and reads its text
 * views back once the main looper has run the queued work. The archive helper builds every
 * ArchivesInfo with one fixed birth moment, varying only the name and timezone. So the two
 * birth-time lines differ only in their GMT suffix, one for a zone east of GMT and one for a zone
 * west of it.
 */
package com.talletra.goddess.ui.main.view

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.talletra.goddess.R
import com.talletra.goddess.model_bean.db.ArchivesInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The popup shows each archive's birth time with its GMT offset, signed for east and west zones. */
@RunWith(RobolectricTestRunner::class)
class ArchivesInfoDialogTest {
    /**
     * Every other constructor argument is fixed. The assertions below read the 1990, 5, 12, 8, 30
     * arguments back as 1990.05.12 08:30, with the timezone argument giving the suffix.
     */
    private fun archive(name: String, timezone: Int) = ArchivesInfo(
        name, name, 1, 1990, 5, 12, 8, 30, timezone, null, null, null, null, null, null, "", 0,
        0, 0, 0, 0, 0, 0, null, null, 0, "u", "", "", "", "", "", "", "", "", "", "", "", "",
        1, null, 0, false, "Z"
    )

    @Test
    fun birthTimesCarryTheirOffsets() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = ArchivesInfoDialog(activity, archive("Amy", 8), archive("Bo", -5))
        XPopup.Builder(activity).atView(activity.window.decorView).hasShadowBg(true).asCustom(dialog).show()
        // The popup is shown asynchronously, so its views are read only after the main looper has
        // drained.
        shadowOf(Looper.getMainLooper()).idle()
        // The first archive, with timezone 8, fills mTvBirthTime as GMT+8. The second, with -5,
        // fills mTvBirthTime2 as GMT-5.
        assertEquals("1990.05.12 08:30 GMT+8", dialog.findViewById<TextView>(R.id.mTvBirthTime)!!.text.toString())
        assertEquals("1990.05.12 08:30 GMT-5", dialog.findViewById<TextView>(R.id.mTvBirthTime2)!!.text.toString())
        // mTvPersonGirl carries the second archive's name, so the order of the two constructor
        // arguments matters.
        assertEquals("Bo", dialog.findViewById<TextView>(R.id.mTvPersonGirl)!!.text.toString())
    }
}
