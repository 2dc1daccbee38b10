/*
 * Shows the details of one tarot card. initData reads the card id from the launching intent and
 * asks the view model to load it. createObserver subscribes to the view model's details and routes
 * each state into a VmResult, whose success callback fills the card image, title, keyword and text
 * views. The toolbar's right title opens TarotSwitchRecordActivity, and tapping linearLayout
 * toggles an expandable panel whose listener swaps its arrow icon and label.
 */
package com.talletra.goddess.ui.tarot.activity

import android.content.Intent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityTarotswitchDetailBinding
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.tarot.vm.TarotSwitchViewModel2
import com.talletra.goddess.beans.ResultData
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.BaseVmActivity
import win.regin.base.common.fillIntentArguments
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState
import win.regin.view.widget.ExpandLayout

/**
 * 卡牌详情
 */
class TarotSwitchDetailActivity constructor(
    private val layoutId: Int = R.layout.activity_tarotswitch_detail
) : BaseVmActivity() {
    /**
     * Binds the generated binding to the view with id root, which must be in the current layout.
     */
    private val binding by viewBinding(ActivityTarotswitchDetailBinding::bind, R.id.root)

    /**
     * Returns null when the intent carries no cardId extra, and initData then loads nothing.
     */
    private fun getCardId(): String? {
        return intent.getStringExtra("cardId")
    }

    /**
     * Built with its constructor on first use, so each activity instance holds its own view model.
     */
    private val tarotModel by lazy { TarotSwitchViewModel2() }

    /**
     * Holds the most recent successful result and stays null until the first success arrives.
     */
    private var tarotResult: ResultData? = null
    /**
     * Returns the constructor's layout id, which defaults to the detail layout.
     */
    override fun getLayoutId(): Int {
        return layoutId;
    }

    override fun initData() {
        setTitle("\u5361\u724c\u8be6\u60c5")
        setRightTitle("\u62bd\u724c\u8bb0\u5f55")
        tvTbRightTitle?.textSize = 14f

        binding.expandLayout.setAnimationDuration(300L)

        // When expanded, the label shows the up arrow with the collapse text; when collapsed, it
        // shows the down arrow with the expand text.
        binding.expandLayout.setOnToggleExpandListener(object : ExpandLayout.OnToggleExpandListener {
            override fun onToggleExpand(isExpand: Boolean) {
                binding.textView.apply {
                    if (isExpand) {
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_switch_up, 0)
                        text = this@TarotSwitchDetailActivity.getString(R.string.string_tarot_collapse)
                    } else {
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_switch_down, 0)
                        text = this@TarotSwitchDetailActivity.getString(R.string.string_tarot_expand)
                    }
                } }
        })
        binding.scrollContent.setBackgroundResource(R.mipmap.img_tarot_bg2)

        // Without a card id, no request is made and the views keep their layout defaults.
        getCardId()?.let {
            tarotModel.loadDetails(it)
        }
    }

    override fun onClickListener() {
        binding.linearLayout.setOnClickListener {
            binding.expandLayout.toggleExpand()
        }

        tvTbRightTitle?.setOnClickListener {
            // Disabling clicks for 1000 ms stops rapid taps from opening the record screen more
            // than once.
            it.isClickable = false
            startActivity(Intent(this, TarotSwitchRecordActivity::class.java).fillIntentArguments())
            it.postDelayed({ it.isClickable = true }, 1000)
        }
    }

    override fun createObserver() {
        val result = VmResult<ResultData>()
        // On each success this stores the data, loads the full card image URL into imageSecond,
        // fills the text views and re-initialises the expand panel.
        result.onAppSuccess { data ->
            this@TarotSwitchDetailActivity.tarotResult = data

            val binding = binding
            Glide.with(this@TarotSwitchDetailActivity)
                .load(StringUtil.getWholeUrl(tarotResult?.tarot_card?.card_img))
                .into(binding.imageSecond)
            binding.textFive.text = tarotResult?.tarot_card?.keyword
            binding.textOne.text = tarotResult?.sub_title
            binding.titleText.text = tarotResult?.tarot_card?.name
            binding.textSeven.text = tarotResult?.tarot_card?.desc
            binding.expandLayout.initExpand(true, 1);
            var content_list = tarotResult?.content_list
            content_list?.let {
                // Content entries map by index: 0 to textThree, 1 to textTwo and 2 to textFour.
                // With two entries only textThree and textTwo change, and any entries after the
                // third are ignored.
                if (it.size > 0) {
                    val textBean = tarotResult?.content_list!![0]
                    binding.textThree.text = textBean.desc
                    if (it.size > 1) {
                        val tarotResultSub = tarotResult?.content_list!![1]
                        binding.textTwo.text = tarotResultSub.desc
                        if (it.size > 2) {
                            val tarotResultSub =
                                tarotResult?.content_list!![2]
                            binding.textFour.text = tarotResultSub.desc
                        }
                    }
                }

            }

        }
        // Dispatch each loading state to the matching callback
        tarotModel.details.observe(this) { state ->
            when (state) {
                is VmState.Loading -> result.loadingBlock()
                is VmState.Success -> {
                    // onAppComplete runs after the success callback, so completion handling sees
                    // the views already filled.
                    result.successBlock(state.data)
                    result.completeBlock()
                }
                is VmState.Error -> {
                    // Errors are logged, passed to onAppError and then completed; a Loading state
                    // only calls onAppLoading.
                    LogUtil.e("error:" + state.error)
                    result.errorBlock(state.error)
                    result.completeBlock()
                }
            }
        }
    }

}
