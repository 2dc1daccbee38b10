/*
 * Shows a full-screen-width agreement dialog and records the user's choice. Declining tracks a
 * refusal, closes the dialog and finishes LiveRoomActivity. Accepting tracks consent, may open
 * GuideActivity, saves isAgreeConvention as true and closes the dialog.
 */
package com.talletra.goddess.ui.live.video.popup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.method.ScrollingMovementMethod
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.databinding.PopupConventionBinding
import com.talletra.goddess.track2
import com.talletra.goddess.ui.live.activity.LiveRoomActivity
import com.talletra.goddess.ui.live.video.ui.activity.GuideActivity
import com.kwad.sdk.R
import com.lxj.xpopup.core.CenterPopupView
import win.regin.base.ActivityStack
import win.regin.utils.DisplayUtils2 as DisplayUtils
import win.regin.utils.MmKvUtils

class UserConventionPopup(val mContext: Context) : CenterPopupView(mContext) {
    override fun getImplLayoutId() = R.layout.popup_convention

    private val binding: PopupConventionBinding by viewBinding(PopupConventionBinding::bind, R.id.root)

    override fun getPopupWidth(): Int {
        return DisplayUtils.getScreenWidth(mContext)
    }

    override fun onCreate() {
        super.onCreate()
        // Lets long agreement text scroll inside its TextView.
        binding.thirdText.movementMethod = ScrollingMovementMethod.getInstance()
        binding.firstText.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The button stays disabled until the reset 1000 ms later, so a double tap cannot
                // track and finish twice.
                binding.firstText.isClickable = false
                trackAgreement(false)
                dismiss()
                // Finishes the LiveRoomActivity instances held by ActivityStack, so declining also
                // leaves the live room.
                ActivityStack.getInstance().finishActivities(LiveRoomActivity::class.java)
                binding.firstText.postDelayed(object : Runnable{
                    override fun run() {
                        binding.firstText.isClickable = true
                    }
                },1000)
            }
        })
        binding.secondText.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                binding.secondText.isClickable = false
                trackAgreement(true)
                //首次进入直播间弹出引导页
                if (!MmKvUtils.getBoolean("liveVideoFirst")){
                    // The casts below require mContext to be an Activity, otherwise they throw
                    // ClassCastException; passing 0 as the exit animation means the current screen
                    // leaves without animation.
                    val intent = Intent(context, GuideActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    (context as Activity).startActivity(intent)
                    (context as Activity).overridePendingTransition(R.anim.alpha_in,0)
                }
                // Saved before dismiss, whether or not the guide was opened.
                MmKvUtils.put("isAgreeConvention", true)
                dismiss()
                binding.secondText.postDelayed(object : Runnable{
                    override fun run() {
                        binding.secondText.isClickable = true
                    }
                },1000)
            }
        })
    }

    private fun trackAgreement(isAgree: Boolean) {
        track2(
            "LiveAgreement",
            "is_agree" to isAgree
        )
    }
}
