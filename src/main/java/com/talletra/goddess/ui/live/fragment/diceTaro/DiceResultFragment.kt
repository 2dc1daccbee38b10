/*
 * Shows a dice result in the live dialog and lets the viewer request the host's answer, either
 * free or paid. The sticky resultBundle supplies the did, time and question and drives an embedded
 * DivinationTab1Fragment. The price in the host activity's liveDialogInfo picks which buttons
 * show. Both buttons send the same postDiceAnswer request through the host's viewModel,
 * differing only in ispay.
 */
package com.talletra.goddess.ui.live.fragment.diceTaro

import android.os.Bundle
import android.view.View
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.databinding.FragmentDiceResultLayoutBinding
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.ui.divination.fragment.DivinationTab1Fragment
import com.talletra.goddess.ui.live.activity.LiveDialogActivity
import com.mivizo.project.mvvm.core.base.BaseViewModel
import eventbus.MessageBus
import app.ui.gone
import app.ui.visible

class DiceResultFragment : BaseFragmentKt<FragmentDiceResultLayoutBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_dice_result_layout

    /**
     * Set only from the result bundle; until then both answer buttons do nothing.
     */
    private var did: String? = null

    private val nowActivity by lazy { activity as LiveDialogActivity }

    override fun initViews() {
        binding.let { vb ->
            vb.toolbarBinding.btnCloseOrBack.setImageResource(R.mipmap.icon_back_ics)
            vb.toolbarBinding.btnCloseOrBack.setOnClickListener {
                onBackClick(it)
            }
            vb.toolbarBinding.btnCloseOrBack.visible()
            vb.toolbarBinding.title.text = "骰子结果"
            vb.toolbarBinding.title.visible()
            vb.hintText.text = "支付成功后，主播会在直播间为你骰子解答问题，请不要离开直播间～"
            vb.confirmButton.setOnClickListener {
                onPayClick(it)
            }
            vb.resultText.setOnClickListener {
                onFreeConfirmClick(it)
            }
        }
    }

    override fun initListeners() {
        // Sticky, so a bundle posted before this fragment started listening is still delivered;
        // each delivery also adds a new DivinationTab1Fragment to the container.
        MessageBus.get<Bundle>("resultBundle").observeSticky(this) { bundle ->
            did = bundle.getString("did")
            binding.subtitleText.text = bundle.getString("time")
            binding.titleText.text = bundle.getString("question")
            childFragmentManager.beginTransaction().add(R.id.container, DivinationTab1Fragment.newInstance(bundle.getString("did"), true)).commit()
        }
        nowActivity.liveDialogInfo?.let {
            binding.let { vb ->
                // a free answer only needs the confirm button, a paid one shows the submit bar with the price
                if (it.price == "0"){
                    vb.confirmButton.visible()
                    vb.contentLayout.gone()
                }else{
                    vb.confirmButton.gone()
                    vb.contentLayout.visible()
                    vb.resultText.text = StringUtils.keepTwoDecimalToOO(it.price?.toFloat() ?: 0f) + "元"
                }
            }
        }
    }

    override fun getCurrentViewModel(): BaseViewModel? {
        return null
    }

    override fun initData() {

    }

    private fun onBackClick(view: View) {
        MessageBus.get<Int>("PageSkip").post(0)
    }

    private fun onPayClick(view:View){
        // Needs both the live record id from the host and the did; if either is missing, the tap
        // is ignored.
        if (nowActivity.liveRecordId!=null&& did!=null){
            nowActivity.viewModel.postDiceAnswer(nowActivity.liveRecordId!!,did!!)

        }
    }

    private fun onFreeConfirmClick(view:View){
        if (nowActivity.liveRecordId!=null&& did!=null){
            nowActivity.viewModel.postDiceAnswer(nowActivity.liveRecordId!!,did!!,isFree = false)
        }
    }
}
