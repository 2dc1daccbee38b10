/*
 * Checks that the Robolectric environment matches the app: its SDK level and package name, fixed
 * resource ids, and the same ids seen through other packages' R classes. It also checks that an
 * AppCompat activity, a Material button and a Compose activity start with the app's theme and
 * resources, using the small activities in SmokeActivities.
 */
package com.talletra.goddess.smoke

import android.os.Build
import android.os.Looper
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.button.MaterialButton
import com.talletra.goddess.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmokeTest {

    @Test
    fun resourcesKeepTheValuesOfTheDecompiledRFiles() {
        assertEquals(35, Build.VERSION.SDK_INT)
        assertEquals("com.talletra.goddess", RuntimeEnvironment.getApplication().packageName)
        // values of src/main/java/com/talletra/goddess/R$layout.java, R$string.java, R$color.java, R$style.java, R$id.4.java
        assertEquals(0x7f0d00c2, R.layout.activity_main)
        assertEquals(0x7f12007b, R.string.app_name)
        assertEquals(0x7f060238, R.color.colorPrimary)
        assertEquals(2131951631, R.style.AppTheme)
        assertEquals(0x7f0a19d4, R.id.tv_title)
        // a package whose R the code imports without a library behind it: the same ids
        assertEquals(R.string.app_name, com.talletra.goddess.model_bean.R.string.app_name)
        assertEquals(R.id.tv_title, com.kwad.sdk.R.id.tv_title)
    }

    @Test
    fun appCompatActivityStartsWithTheAppTheme() {
        val controller = Robolectric.buildActivity(SmokeAppCompatActivity::class.java).setup()
        val activity = controller.get()
        val primary = TypedValue()
        // resolveAttribute returns false when the theme lacks the attribute, so each assertTrue
        // also checks that the attribute is defined.
        assertTrue(activity.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true))
        assertEquals(0xFF6A3DE8.toInt(), primary.data)
        val windowActionBar = TypedValue()
        assertTrue(activity.theme.resolveAttribute(androidx.appcompat.R.attr.windowActionBar, windowActionBar, true))
        assertEquals(0, windowActionBar.data) // Theme.AppCompat.Light.NoActionBar
        assertFalse(activity.supportActionBar != null)
        // MainActivity's layout: icon_ai by the value of R$id.4.java, the tab container by name
        assertTrue(activity.findViewById<View>(0x7f0a08e8) is ImageView)
        assertTrue(activity.findViewById<View>(R.id.tab_content) is FrameLayout)
        // Pausing, stopping and destroying runs the rest of the lifecycle so the activity does not
        // outlive the test.
        controller.pause().stop().destroy()
    }

    @Test
    fun materialReadsItsOwnRThroughTheAlias() {
        // com.google.android.material.R is one of the alias packages: its nested classes extend the app's R,
        // and MaterialButton's getstatic R$styleable / R$attr of that package finds the inherited fields
        val activity = Robolectric.buildActivity(SmokeAppCompatActivity::class.java).setup().get()
        // MaterialButton reads Material attributes from its context's theme, so the activity is
        // wrapped in a MaterialComponents theme.
        val material = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val button = MaterialButton(material)
        button.text = activity.getString(R.string.app_name)
        assertEquals("Goddess", button.text.toString())
        assertEquals(R.style.Theme_MaterialComponents_Light, com.google.android.material.R.style.Theme_MaterialComponents_Light)
    }

    @Test
    fun composeActivitySetsContent() {
        val controller = Robolectric.buildActivity(SmokeComposeActivity::class.java).setup()
        // Composition runs on the main looper; after idling, the activity's SideEffect has stored
        // the composed text.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Goddess", controller.get().composedText)
        controller.pause().stop().destroy()
    }
}
