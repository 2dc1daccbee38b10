/*
 * Shows the archive picker inside the live dialog by embedding ArchivesChoiceFragment with
 * isLiveChoice set, and turns its itemClick events into a confirm action. Each selected
 * ArchivesInfo arms the confirm button. When tapped, it posts PageSkip 0, the chosen archive on
 * selectIdConfirmClick and a null on selectBackOrConfirm, then disables itself. The back button
 * posts the same events except the selection.
 */
package com.talletra.goddess.ui.live.fragment.astro

import android.os.Bundle
import android.view.View
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.databinding.FragmentLiveArchivesChoiceBinding
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceFragment
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.mivizo.project.mvvm.core.base.BaseViewModel
import eventbus.MessageBus
import app.ui.visible

class LiveArchivesChoiceFragment : BaseFragmentKt<FragmentLiveArchivesChoiceBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_live_archives_choice

    override fun initViews() {
        binding.let { vb ->
            vb.dialogToolbar.btnCloseOrBack.setImageResource(R.mipmap.icon_back_ics)
            vb.dialogToolbar.btnCloseOrBack.setOnClickListener {
                onConfirmClick(it)
            }
            vb.dialogToolbar.btnCloseOrBack.visible()
            vb.dialogToolbar.title.text = "选择档案"
            vb.dialogToolbar.title.visible()

            val archivesChoiceFragment = ArchivesChoiceFragment()
            val args = Bundle().apply {
                putBoolean("isLiveChoice", true)
            }
            archivesChoiceFragment.arguments = args
            childFragmentManager.beginTransaction().add(R.id.container,archivesChoiceFragment).commit()
        }
    }

    override fun initListeners() {
        // Every item click replaces the confirm listener, so confirm always sends the latest
        // clicked archive: after clicking A and then B, confirm posts B.
        MessageBus.get<ArchivesInfo>("itemClick").observe(this) { position ->
            position?.let {
                binding.actionButton.isEnabled = true
                binding.actionButton.setOnClickListener {
                    MessageBus.get<Int>("PageSkip").post(0)
                    MessageBus.get<ArchivesInfo>("selectIdConfirmClick").post(position)
                    MessageBus.get<Any?>("selectBackOrConfirm").post(null)
                    // Stays disabled until the next itemClick re-enables it, so one selection is
                    // confirmed once.
                    binding.actionButton.isEnabled = false
                }
            }
        }
    }

    override fun getCurrentViewModel(): BaseViewModel? {
        return null
    }

    override fun initData() {

    }

    /**
     * top dialog点完确认就不能再点了
     */
    private fun onConfirmClick(view: View) {
        MessageBus.get<Int>("PageSkip").post(0)
        MessageBus.get<Any?>("selectBackOrConfirm").post(null)
        binding.actionButton.isEnabled = false
    }

}
