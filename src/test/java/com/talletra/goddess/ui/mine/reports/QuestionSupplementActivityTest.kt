/*
 * Opens the supplement form with two questions: one without options and one with two options. It
 * submits the form three times. Each submit before the form is complete only shows a toast, read
 * through ShadowToast. The last submit finishes the activity with RESULT_OK and returns the
 * answers as an extra.
 */
package com.talletra.goddess.ui.mine.reports

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.talletra.goddess.R
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.model_bean.report.ExtendInfo
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.mine.reports.activity.QuestionSupplementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The supplementary questions are answered in full before the filled list goes back. */
@RunWith(RobolectricTestRunner::class)
class QuestionSupplementActivityTest {
    @Test
    fun aBlankTextOrAnUnchosenOptionKeepsTheFormOpenAndTheFilledListIsReturned() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); BaseUtils.init(app)
        val questions = arrayListOf(
            ExtendInfo(1, "职业", null, 1, null),
            ExtendInfo(2, "婚姻", listOf(ExtendInfo.OptionList("1", "已婚"), ExtendInfo.OptionList("2", "未婚")), 2, null)
        )
        val intent = Intent(app, QuestionSupplementActivity::class.java).putParcelableArrayListExtra("extend_infos", questions)
        val activity = Robolectric.buildActivity(QuestionSupplementActivity::class.java, intent).setup().get()
        val rows = activity.findViewById<LinearLayout>(R.id.itemsLayout)
        val submit = activity.findViewById<android.view.View>(R.id.submitButton)
        // Clicks submit, runs the main looper so the toast is posted, and returns the latest toast
        // text.
        fun submitted(): String? { submit.performClick(); shadowOf(Looper.getMainLooper()).idle(); return ShadowToast.getTextOfLatestToast() }

        // Nothing is filled, and the blank text question is reported before the unchosen option.
        assertEquals("请填写所有内容！", submitted())
        rows.getChildAt(0).findViewById<EditText>(R.id.et_answer).setText("教师")
        // With the text filled, only the option question is left, so the message changes and the
        // activity stays open.
        assertEquals("请选择所有选项！", submitted())
        assertFalse(activity.isFinishing)
        val options = rows.getChildAt(1).findViewById<RecyclerView>(R.id.rv_answer)
        // Without a measure and layout, the options list binds no rows and the view-holder lookup
        // below returns null.
        options.measure(0, 0); options.layout(0, 0, 1000, 1000)
        // Position 1 is the option 未婚, so the returned list marks it as selected and leaves 已婚
        // unselected.
        options.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.btn_answer).performClick()
        // Clicked directly, because a finishing activity gives no further toast to read.
        submit.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The answers come back under selectString, not under the extend_infos key they went in
        // with.
        val answers = shadowOf(activity).resultIntent.getParcelableArrayListExtra<ExtendInfo>("selectString")!!
        assertEquals("教师", answers[0].editText)
        assertEquals(listOf(false, true), answers[1].option_list!!.map { it.isselect })
    }
}
