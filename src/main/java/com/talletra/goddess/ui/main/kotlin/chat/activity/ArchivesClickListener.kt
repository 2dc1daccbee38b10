/*
 * Handles taps on the archives entry of the chat top bar. With no archive loaded, it opens archive
 * creation, or login when signed out. With one loaded, it toggles an archives popup anchored to
 * the top bar container. The popup is kept on the activity so the next tap can close it.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import android.content.Intent
import android.view.View
import com.talletra.goddess.databinding.ActivityAudioChatBinding
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.view.ArchivesInfoDialog
import com.lxj.xpopup.XPopup
import win.regin.user.UserInfoUtils

class ArchivesClickListener(
    private val button: View,
    private val delayMillis: Long,
    private val activity: AudioChatActivity,
    private val binding: ActivityAudioChatBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        button.isClickable = false
        // archivesInfo stays null until ArchivesNameCollector resolves a usable id, so this branch
        // also covers ids that matched no archive.
        if (activity.viewModel.archivesInfo == null) {
            if (UserInfoUtils.isLoggedIn()) {
                activity.startActivity(Intent(activity, AddArchivesActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            } else {
                activity.startActivity(Intent(activity, LoginActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
        } else {
            // Toggles the archives dialog anchored below the top bar
            if (activity.popupView?.isShow == true) {
                activity.popupView?.dismiss()
            } else {
                // The dialog is rebuilt on each open with the current archivesInfo and
                // partnerArchivesInfo, so it shows whatever the collectors stored last;
                // PopupStateListener restyles the top bar while it is shown.
                activity.popupView =
                    XPopup.Builder(activity)
                        .atView(binding.topBar.layout)
                        .hasShadowBg(true)
                        .isClickThrough(true)
                        .setPopupCallback(PopupStateListener(activity))
                        .asCustom(
                            ArchivesInfoDialog(
                                activity,
                                activity.viewModel.archivesInfo,
                                activity.viewModel.partnerArchivesInfo
                            )
                        )

                activity.popupView?.show()
            }
        }
        // Runs after every branch, so each tap locks the button for delayMillis whatever it opened
        // or closed.
        button.postDelayed(ReenableClickRunnable(button), delayMillis)
    }

    class ReenableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

}
