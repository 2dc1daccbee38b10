/*
 * Hosts the taro or dice entry screen for the live dialog, reusing the archive-choice layout with
 * its confirm button hidden. The host's type picks both the title and the mode of the embedded
 * TaroHomeDiceFragment, and the host's question_require is passed on as toDiceAnswer. Closing
 * finishes the whole host activity rather than stepping back.
 */
package com.talletra.goddess.ui.live.fragment.diceTaro

import android.view.View
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.databinding.FragmentLiveArchivesChoiceBinding
import com.talletra.goddess.ui.live.activity.LiveDialogActivity
import com.talletra.goddess.ui.tarot.fragment.TaroHomeDiceFragment
import com.mivizo.project.mvvm.core.base.BaseViewModel
import app.ui.gone
import app.ui.visible

class LiveTaroOrDiceFragment : BaseFragmentKt<FragmentLiveArchivesChoiceBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_live_archives_choice

    private val nowActivity by lazy { activity as LiveDialogActivity }

    override fun initViews() {
        binding.let { vb ->
            vb.dialogToolbar.btnCloseOrBack.setOnClickListener {
                onCloseClick(it)
            }
            vb.dialogToolbar.btnCloseOrBack.visible()
            // Types 1 and 2 have their own titles; any other value, including 0, falls through to
            // the taro title.
            vb.dialogToolbar.title.text = when(nowActivity.type){
                1 -> "看盘解答"
                2 -> "骰子解答"
                else -> "塔罗解答"
            }
            vb.dialogToolbar.title.visible()
            vb.actionButton.gone()
            val taroOrDiceFragment = TaroHomeDiceFragment.newInstance(
                type = if (nowActivity.type == 2) 1 else 2,
                isLiveDialog = true,
                questionRequire = nowActivity.liveDialogInfo?.question_require
            )
            childFragmentManager.beginTransaction().add(R.id.container,taroOrDiceFragment).commit()
        }
    }

    override fun initListeners() {

    }

    override fun getCurrentViewModel(): BaseViewModel? {
        return null
    }

    override fun initData() {

    }

    private fun onCloseClick(view: View) {
        nowActivity.finish()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    companion object {
        private var resumed = false
    }

}
