/*
 * Shows ConsultationInvitationPopUpWindow through XPopup on a bare AppCompatActivity and clicks
 * its Compose buttons by walking the semantics tree directly. It then checks which activity was
 * started and whether the popup still shows. The stored uid decides the branch. With "u1" the
 * connect button starts AudioChatDetailsActivity with the id passed to the popup; with an empty
 * uid it starts LoginActivity. No server is used, and the entity is parsed from inline JSON with
 * Gson.
 */
package com.talletra.goddess.ui.consult

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.talletra.goddess.R
import com.talletra.goddess.beans.HomePageEntity
import com.talletra.goddess.ui.consult.activity.AudioChatDetailsActivity
import com.talletra.goddess.ui.consult.popup.ConsultationInvitationPopUpWindow
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.time.Duration

/** The astrologer's consultation invitation: "connect now" opens the call page for a user and the login page for a guest; "decline" only closes it. */
@RunWith(RobolectricTestRunner::class)
class ConsultationInvitationTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * The JSON has no id; the id in the started intent comes from the 9 that show passes to the
     * popup.
     */
    private val entity = Gson().fromJson("""{"name":"Vega","avatar":"","level":1,"service_nums":"120","recommended_nums":"8","tags":["Love"]}""",
        HomePageEntity::class.java)

    init {
        MmKvUtils.init(app)
        UserInfoUtils.setApplicationContext(app)
    }

    /**
     * Each call builds a fresh activity, so the guest case in the first test reads its own
     * started-activity queue.
     */
    private fun show(): Pair<AppCompatActivity, ConsultationInvitationPopUpWindow> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(android.widget.FrameLayout(activity)) // a host page has its content, and so its lifecycle owner
        val popup = ConsultationInvitationPopUpWindow(activity, entity, 9)
        XPopup.Builder(activity).asCustom(popup).show()
        // Advances the looper clock 500 ms so the show and the first frames of the Compose content
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return activity to popup
    }

    private fun tap(popup: ConsultationInvitationPopUpWindow, text: String) {
        // The ComposeView's first child is cast to ViewRootForTest to reach its semantics owner;
        // the unmerged tree keeps text nodes apart from their clickable parents.
        val root = (popup.findViewById<ComposeView>(R.id.composeView).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Searches depth-first and returns the first node whose Text list holds an exact match.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
            else node.children.firstNotNullOfOrNull { find(it) }
        var node = find(root)!!
        // Climbs from the text node to the nearest ancestor with an OnClick action; if none has
        // one, the climb ends in a null-pointer failure at the root.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        // Calls the click action directly, with no touch event.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun connectingOpensTheCallPageForAUserAndLoginForAGuest() {
        MmKvUtils.put("uid", "u1")
        val (activity, popup) = show()
        tap(popup, "现在连线")
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(AudioChatDetailsActivity::class.java.name, call.component?.className)
        assertEquals(9, call.getIntExtra("id", 0))
        // showDialog is true along with the id.
        assertEquals(true, call.getBooleanExtra("showDialog", false))
        assertFalse(popup.isShow)

        MmKvUtils.put("uid", "")
        val (guestActivity, guestPopup) = show()
        tap(guestPopup, "现在连线")
        assertEquals(LoginActivity::class.java.name, shadowOf(guestActivity).nextStartedActivity.component?.className)
    }

    @Test
    fun decliningOnlyClosesTheInvitation() {
        MmKvUtils.put("uid", "u1")
        val (activity, popup) = show()
        tap(popup, "拒绝")
        // Declining starts nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(popup.isShow)
    }
}
