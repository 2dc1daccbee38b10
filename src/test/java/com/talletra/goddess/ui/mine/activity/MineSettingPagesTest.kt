/*
 * Exercises several mine-section screens by building each activity with Robolectric and reading
 * its views and shadows. JUnit makes a new instance for each test, so the init block readies the
 * app-wide helpers before any activity is built in that test. Tests that reach the network start a
 * Replies server, call apiCallbacksOnMainThread, and stop the server in finally. tearDown resets
 * the two UserInfoUtils settings the personalization test changes and drains the main looper.
 * Server effects are checked as ordered lists of recorded requests or bodies.
 */
package com.talletra.goddess.ui.mine.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import androidx.recyclerview.widget.RecyclerView
import com.talletra.goddess.beans.mall.UserGoodTakeAddressEntity
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityPersonalizationSettingLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.libbase.utils.PreferenceUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.ui.mine.kotlin.activity.SystemPermissionApplyActivity
import com.talletra.goddess.ui.mine.kotlin.activity.SystemPermissionManagerActivity
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils

/** The cancel-account steps, the address list and checks, the teenager password's two entries, personalization, permissions, feedback, a picture. */
@RunWith(RobolectricTestRunner::class)
class MineSettingPagesTest {
    /**
     * This is the Robolectric application, used by init and by the tests that build intents or
     * grant permissions.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    init {
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
    }

    /**
     * Runs after every test, passed or failed, so a failed personalization test cannot leave the
     * jump flag on or ads off for the next one.
     */
    @After
    fun tearDown() {
        UserInfoUtils.setUidFlag(false)
        UserInfoUtils.setPersonalizedAdsEnabled(true)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theTeenagerPasswordIsSentOnlyWhenBothEntriesMatch() {
        val server = Replies.start().also { apiCallbacksOnMainThread() }
        try {
            // The hint screen's back icon must carry a drawable and finish that screen when
            // tapped.
            val hint = Robolectric.buildActivity(TeenagerModelHintActivity::class.java).setup().get()
            assertSeen(hint.icon_back)
            assertTrue(hint.icon_back.drawable != null) // a picture, not the button's bare box
            tap(hint.icon_back)
            assertTrue(hint.isFinishing)
            val activity = Robolectric.buildActivity(TeenagerPasswordActivity::class.java).setup().get()
            assertTrue(activity.icon_back.drawable != null)
            assertSeen(activity.teenager_password_title, "设置密码")
            assertSeen(activity.teenager_password_hint, "请设置4位密码")
            assertSeen(activity.teenager_password_btn, "下一步")
            assertFalse(activity.teenager_password_btn.isEnabled) // an empty box goes nowhere
            // Tapping the disabled button must leave the title unchanged, showing the flow did not
            // move on.
            tap(activity.teenager_password_btn)
            assertEquals("设置密码", activity.teenager_password_title.text.toString())
            // The second entry differs from the first. A single request is sent only after the
            // third entry matches, as the one body below shows.
            for (entry in listOf("1234", "1243", "1234")) {
                activity.teenager_password_edittext.setText(entry) // the box tells a full entry when a device draws it
                // Nothing on the 1x1 bitmap is examined; only the draw pass matters.
                activity.teenager_password_edittext.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
                assertTrue(activity.teenager_password_btn.isEnabled)
                tap(activity.teenager_password_btn)
            }
            // waitFor holds the test until the screen finishes, which happens after the matching
            // entry.
            Replies.waitFor { activity.isFinishing }
            assertEquals(listOf("POST /api/v15/young/change password=81aaec388138a8a2b5d0e79943c660c6"), server.bodies) // md5 of 1234
            assertTrue(UserInstance.isOpenTeenager)
        } finally {
            // Removes the teenager keys and the PreferenceUtils state so later tests do not start
            // with them set.
            UserInstance.preferences.edit().remove("is_open_teenager").remove("teenager_model_change").commit()
            PreferenceUtils.remove(app, "teenager_model_state")
            server.stop()
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun anAddressIsOpenedToEditOrPickedForAnOrder() {
        val server = Replies.start().also { apiCallbacksOnMainThread() }
        try {
            // isToChoice true puts the list in picking mode: tapping a row returns that address
            // instead of only showing it.
            val intent = Intent(app, ShippingAddressListActivity::class.java).putExtra("isToChoice", true)
            val list = Robolectric.buildActivity(ShippingAddressListActivity::class.java, intent).setup().get()
            val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
            // The reply holds two addresses; the test waits until both are bound before touching
            // row 1.
            Replies.waitFor { (rows.adapter?.itemCount ?: 0) == 2 }
            assertSeen(Replies.rowOf(rows, 1).findViewById(R.id.tv_del), "删除")
            val edit = Replies.rowOf(rows, 1).findViewById<View>(R.id.tv_edit)
            assertSeen(edit, "编辑")
            Replies.tap(edit)
            // Edit starts the editor for a result and carries row 1's address, id a2, as a
            // parcelable.
            val editor = shadowOf(list).nextStartedActivityForResult.intent
            assertEquals(ShippingAddressEditActivity::class.java.name, editor.component!!.className)
            assertEquals("a2", editor.getParcelableExtra<UserGoodTakeAddressEntity>("addressInfo")!!.id)
            Replies.tap(Replies.rowOf(rows, 0)) // picked for the order
            assertTrue(list.isFinishing)
            // Tapping row 0 finished the list with address a1 in its result intent.
            assertEquals("a1", shadowOf(list).resultIntent.getParcelableExtra<UserGoodTakeAddressEntity>("addressInfo")!!.id)
            // There is one GET only, so neither editing nor picking called the server.
            assertEquals(listOf("GET /api/v20/address_list"), server.requests)
        } finally {
            server.stop()
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theCancelStepsGoOnOnlyWithTheTickedAgreementAndACode() {
        val server = Replies.start().also { apiCallbacksOnMainThread() }
        try {
            val apply = Robolectric.buildActivity(MineApplyLogoutActivity::class.java).setup().get()
            val next = apply.findViewById<Button>(R.id.btn_next)
            // Next stays disabled until the agreement box is ticked.
            assertFalse(next.isEnabled)
            apply.findViewById<CheckBox>(R.id.protocol_checkbox).performClick()
            // isShown, height and text together show the button is laid out and visible, not only
            // enabled.
            assertTrue(next.isEnabled && next.isShown && next.height > 0 && next.text.toString() == "下一步")
            next.performClick()
            shadowOf(Looper.getMainLooper()).idle() // ButterKnife's click debouncer opens again
            // The ensure screen is built from the intent the apply screen started.
            val ensure = Robolectric.buildActivity(MineLogoutEnsureActivity::class.java, shadowOf(apply).nextStartedActivity).setup().get()
            // The phone text is filled only once the server reply is bound.
            Replies.waitFor { ensure.findViewById<TextView>(R.id.logout_phone_textview).text.isNotEmpty() }
            val go = ensure.findViewById<Button>(R.id.btn_next)
            assertFalse(go.isEnabled)
            ensure.findViewById<EditText>(R.id.logout_phone_verify_edittext).setText("1234")
            // A four-digit code enables the last button. It is not pressed, so no cancel request
            // is made.
            assertTrue(go.isEnabled && go.isShown && go.height > 0)
        } finally {
            server.stop()
        }
    }

    @Test
    fun anAddressWithABadPhoneOrNoRegionIsNotSent() {
        // This server is started only so its request list can be checked as empty.
        val server = Replies.start()
        try {
            val activity = Robolectric.buildActivity(ShippingAddressEditActivity::class.java).setup().get()
            activity.address_edit_name.setText("Li"); activity.address_edit_desc.setText("Road 1")
            // the screen's own 保存 button, laid out with its word, runs the checks
            val save = activity.findViewById<Button>(0x7f0a0310)
            assertEquals("保存", save.text.toString())
            assertTrue(save.isShown && save.width > 0 && save.height > 0)
            // Each pair is a phone number and the toast its save gives. 123 fails the format
            // check; the eleven-digit number passes it and stops at the missing region.
            for ((phone, toast) in listOf("123" to "手机号格式不正确~", "13800138000" to "收货人收货地址未选择~")) {
                activity.address_edit_phone.setText(phone)
                save.performClick()
                // Idling lets the toast post before it is read.
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(toast, ShadowToast.getTextOfLatestToast())
            }
            assertTrue(server.requests.isEmpty())
        } finally {
            server.stop()
        }
    }

    @Test
    fun theJumpTargetAndTheAdSwitchAreKept() {
        val activity = Robolectric.buildActivity(PersonalizationSettingsActivity::class.java).setup().get()
        val binding = ActivityPersonalizationSettingLayoutBinding.bind(activity.findViewById(R.id.root))
        // valueView turns the jump flag on, the switch flip turns personalized ads off, and
        // subtitleView turns the flag back off. descView then shows the recent-relationship
        // target.
        binding.valueView.performClick()
        assertTrue(UserInfoUtils.isUidFlag())
        binding.switchButton.isChecked = !binding.switchButton.isChecked
        assertFalse(UserInfoUtils.isPersonalizedAdsEnabled())
        binding.subtitleView.performClick()
        assertFalse(UserInfoUtils.isUidFlag())
        assertEquals("当前设置为跳转近期关系", binding.descView.text.toString())
    }

    @Test
    fun thePermissionsShowTheirStateAndARowOpensItsExplanation() {
        // Only the camera permission is granted, so its row reads allowed while location reads not
        // allowed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(SystemPermissionManagerActivity::class.java).setup().get()
        val shown = listOf(R.id.permission_camera_text, R.id.permission_location_text).map { activity.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("允许访问", "未允许访问"), shown)
        activity.findViewById<View>(R.id.permission_camera_layout).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SystemPermissionApplyActivity::class.java.name, next.component!!.className)
        // The explanation screen learns which permission it is for from the type extra.
        assertEquals("camera", next.getStringExtra("type"))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theFeedbackRouteReturnsTheTypedSuggestion() {
        // RouteUtils turns the feedback link into the intent a link would start, and the screen is
        // built from it.
        val intent = RouteUtils.intentFor(app, RouteUtils.TARGET_LOCAL, "feedback?need_auth=2", null)!!
        val activity = Robolectric.buildActivity(MineSuggestContentActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.suggest_edittext).setText("More charts")
        val save = activity.findViewById<Button>(R.id.btn_save)
        assertSeen(save, "保存")
        tap(save)
        // Saving returns RESULT_OK with the typed text in the content extra.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("More charts", shadowOf(activity).resultIntent.getStringExtra("content"))
    }

    @Test
    fun aPictureWithoutTitleShowsItsCaptionAndATapClosesIt() {
        // The image URL names a file that does not exist; the test waits only for the progress bar
        // to hide.
        val intent = Intent(app, ShowImageViewActivity::class.java)
            .putExtra("img_url", "file:///no/such.png").putExtra("desc", "Moon chart").putExtra("showTitle", false)
        val activity = Robolectric.buildActivity(ShowImageViewActivity::class.java, intent).setup().get()
        assertEquals("Moon chart", activity.findViewById<TextView>(R.id.image_desc).text.toString())
        // showTitle false hides the toolbar, while the caption is still shown.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_back_center_title_toolbar).visibility)
        Replies.waitFor { activity.findViewById<ProgressBar>(R.id.progressBar).visibility == View.GONE }
        assertEquals(View.GONE, activity.findViewById<ProgressBar>(R.id.progressBar).visibility)
        // A tap on the picture closes the screen.
        activity.findViewById<View>(R.id.show_img).performClick()
        assertTrue(activity.isFinishing)
    }
}
