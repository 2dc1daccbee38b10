package com.talletra.goddess.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talletra.goddess.R
import com.talletra.goddess.view.CustomAlertDialog
import com.talletra.goddess.view.CustomNewAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The project's layouts inflated through their own binding classes: every bound view is found. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    /** Every public View field of a binding, by name; a missing view leaves null. */
    private fun boundViews(binding: Any): Map<String, View?> =
        binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }
            .associate { it.name to it.get(binding) as View? }

    private fun assertAllBound(binding: Any, count: Int) {
        val views = boundViews(binding)
        assertEquals(count, views.size)
        views.forEach { (name, view) -> assertNotNull("${binding.javaClass.simpleName}.$name", view) }
    }

    @Test
    fun viewBindingsFindEveryViewTheyBind() {
        // bind() throws on the first id it cannot find; the fields then hold the views of the right types
        val feedback = PopupFeedbackBinding.bind(inflater.inflate(R.layout.popup_feedback, null))
        assertAllBound(feedback, 10)
        assertSame(feedback.root, feedback.rootLayout)
        assertEquals(R.id.root, feedback.root.id) // FeedbackPopup binds the view with this id
        assertAllBound(LayoutChatTopBarBinding.bind(inflater.inflate(R.layout.layout_chat_top_bar, null)), 10)
        assertAllBound(com.talletra.goddess.libbase.databinding.DkplayerLayoutVodControlViewBinding.inflate(inflater), 7)
        // a root-only binding inflates its own layout
        val note = ActivityAddAstroNoteLayoutBinding.inflate(inflater)
        assertTrue(note.root is LinearLayout)
        assertSame(note.root, ActivityAddAstroNoteLayoutBinding.bind(note.root).root)
        assertTrue(FragmentGoddessDynamicLayoutBinding.inflate(inflater).root is LinearLayout)
    }

    @Test
    fun dataBindingImplMapsTheProcessedLayout() {
        // the root carries layout/<name>_0, the views are found through sViewsWithIds
        val root = inflater.inflate(R.layout.layout_lucky_star_task, null)
        assertEquals("layout/layout_lucky_star_task_0", root.tag)
        val binding = LayoutLuckyStarTaskBindingImpl(null, root)
        assertSame(root, binding.root)
        assertAllBound(binding, 6)
        assertAllBound(LayoutHomeTabThreeMessageViewBindingImpl(null,
            inflater.inflate(R.layout.layout_home_tab_three_message_view, null)), 6)
        // the share bar of SharePopup and the meditation share dialogs, bound through the mapper
        val share = BottomShareLayoutBinding.bind(inflater.inflate(R.layout.bottom_share_layout, null))
        assertAllBound(share, 6)
        assertEquals(R.id.contentView2, share.shareWechat.id)
        // LoginPrivacyAgreementDialog binds its popup through DataBindingUtil and clicks both buttons
        val privacy = androidx.databinding.DataBindingUtil.bind<LayoutLoginPrivacyAgreementDialogBinding>(
            inflater.inflate(R.layout.layout_login_privacy_agreement_dialog, null))!!
        assertAllBound(privacy, 6)
        // the location picker's wheels, in the order WheelOptions reads them
        val location = LayoutChoiceLocationView1Binding.bind(inflater.inflate(R.layout.layout_choice_location_view1, null))
        assertEquals(listOf(R.id.wheel_one, R.id.wheel_two, R.id.wheel_view), listOf(location.wheelOne.id, location.wheelTwo.id, location.wheelView.id))
        // the other picker layout: every slot its binding casts holds a view of that type, and the wheels are its own
        val picker = LayoutChoiceLocationViewBindingImpl(null, inflater.inflate(R.layout.layout_choice_location_view, null))
        assertAllBound(picker, 12)
        assertEquals(listOf(R.id.wheel_one, R.id.wheel_two, R.id.wheel_view), listOf(picker.wheelOne.id, picker.wheelTwo.id, picker.wheelView.id))
    }

    @Test
    fun butterKnifeBindsTheDialogLayoutAndItsClick() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var clicked: View? = null
        CustomNewAlertDialog(activity) // its ButterKnife binding throws on a missing view
        val dialog = CustomAlertDialog(activity).setTitle("Title").setEnsureText("OK") { v: View -> clicked = v }
        dialog.show()
        assertTrue(dialog.isShowing)
        val shown = ShadowDialog.getLatestDialog()
        val ensure = shown.findViewById<TextView>(R.id.dialog_ensure)!!
        assertEquals("OK", ensure.text.toString())
        assertEquals("Title", shown.findViewById<TextView>(R.id.dialog_title)!!.text.toString())
        ensure.performClick() // the ButterKnife binding's listener calls onEnsureClick
        assertSame(ensure, clicked)
        assertTrue(!dialog.isShowing)
    }
}
