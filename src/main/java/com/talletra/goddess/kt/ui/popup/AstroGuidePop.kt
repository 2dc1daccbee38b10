/*
 * Full-screen guide popup that shows one guide image per step and, after the last step, stores a
 * flag in ApkInstallPrefs and closes. A LiveData counter holds the step. Taps only increment it,
 * and an observer registered in onCreate picks the image for the current value, so the image
 * always follows the counter. The observer receives the initial 0 once the popup's lifecycle is
 * active, so the first image appears before any tap.
 */
package com.talletra.goddess.kt.ui.popup

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.util.ApkInstallPrefs
import com.talletra.goddess.util.runIfHg
import com.lxj.xpopup.impl.FullScreenPopupView

class AstroGuidePop(context: Context) : FullScreenPopupView(context) {

    /**
     * Values 0 to 3 each select an image, and 4 or more ends the guide.
     */
    private val clickCount = MutableLiveData(0)

    override fun getImplLayoutId(): Int = 2131559807

    override fun onCreate() {
        super.onCreate()

        val img = findViewById<ImageView>(R.id.img)

        img.setOnClickListener { advanceStep(img) }
        // Each step shows its own guide image; after the last step the guide is marked as seen
        clickCount.observe(this) {
            when (it) {
                0 -> {
                    // runIfHg chooses between two image sets. In its first branch, both
                    // runIfAndroid lambdas set the same image.
                    runIfHg({
                        UserInstance.runIfAndroid({ img.setImageResource(2131230863) }, { img.setImageResource(2131230863) })
                    }, {
                        img.setImageResource(2131230864)
                    })
                }

                1 -> {
                    runIfHg({
                        UserInstance.runIfAndroid({ img.setImageResource(2131230865) }, { img.setImageResource(2131230865) })
                    }, {
                        img.setImageResource(2131230866)
                    })
                }

                2 -> {
                    runIfHg({
                        UserInstance.runIfAndroid({ img.setImageResource(2131230867) }, { img.setImageResource(2131230867) })
                    }, {
                        img.setImageResource(2131230868)
                    })
                }

                3 -> {
                    runIfHg({
                        UserInstance.runIfAndroid({ img.setImageResource(2131230869) }, { img.setImageResource(2131230869) })
                    }, {
                        img.setImageResource(2131230870)
                    })
                }

                else -> {
                    // Reached when the counter hits 4, that is, after four taps. The flag is
                    // written before dismiss, so completion is recorded as the popup closes.
                    ApkInstallPrefs.putBoolean(context, "astrolable_tips3", true)
                    dismiss()
                }
            }
        }
    }

    private fun advanceStep(img: ImageView) {
        // Null is treated as 0. Setting value fires the observer right away, so each tap shows the
        // next image at once.
        clickCount.value = (clickCount.value ?: 0) + 1
    }
}
