/*
 * Shows a tarot reading result inside a live-stream dialog and lets the viewer confirm it or pay
 * for an answer. A tarot id arriving on the "taroId" bus channel triggers requestTarotResult on
 * the host activity's dialog view model. Its tarotResult LiveData then fills the question header,
 * shows one of three card-spread layouts and loads every card into the list adapter. The stored
 * tarotId is read later by the confirm and price-text click handlers, and the host's dialog info
 * decides whether the free confirm button or the paid submit area is visible.
 */
package com.talletra.goddess.ui.live.fragment.diceTaro

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import eventbus.MessageBus
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.databinding.FragmentTaroResultLayoutBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.taro.TarotResultCardInfo
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.live.activity.LiveDialogActivity
import com.talletra.goddess.ui.tarot.adapter.TarotResultAdapter
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider

class TaroResultFragment : BaseFragmentKt<FragmentTaroResultLayoutBinding>() {

    /**
     * The cast is deferred until first use, so it only requires the fragment to be attached to a
     * LiveDialogActivity by the time a listener or click handler runs; any other host makes the
     * cast throw.
     */
    private val activityLazy: Lazy<LiveDialogActivity> = lazy { (activity as LiveDialogActivity) }
    private fun getLiveActivity() = activityLazy.value
    private val resultAdapter = TarotResultAdapter()
    /**
     * Assigned only by the "taroId" bus observer, so it stays null until an id arrives, and both
     * click handlers do nothing while it is null.
     */
    private var tarotId: String? = null

    private fun fillCard(
        imageView: GlideImageView,
        tipView: TextView,
        nameView: TextView,
        cardInfo: TarotResultCardInfo?
    ) {
        // A null card leaves the three views untouched, so they keep whatever they showed before.
        cardInfo?.let {
            imageView.loadImage(StringUtil.getWholeUrl(it.img))
            tipView.text = it.tips
            nameView.text = it.name
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initListeners() {
        // The request is sent before the id is stored; the result comes back through the
        // tarotResult observer below, not from this call.
        // Sticky: the drawing posts the id right after switching to this page, before it observes.
        MessageBus.get<String>("taroId").observeSticky(this, Observer<String> {
            getLiveActivity().viewModel.getTarotResult(it)
            tarotId = it
        })
        // Each flag shows its own spread and hides the other two. Flag 1 reads indices 0 to 2,
        // while flags 2 and 3 read 0 to 3, so tarot_cards needs at least three or four entries or
        // indexing throws. Any other flag leaves the spread layouts as they were but still fills
        // the list.
        getLiveActivity().viewModel.tarotResult.observe(this) {
            binding.contentLayout.hintText.text = it.question
            binding.contentLayout.labelText.text = it.create_time
            resultAdapter.setUnlocked(true)
            app.ui.gone(binding.contentLayout.bottomLayout)
            when (it.flag) {
                1 -> {
                    binding.contentLayout.layoutTarotPosType1View.run {
                        app.ui.visible(tarotType1Layout)
                        fillCard(tarotPos1Image, tarotPos1Text, tarotPos1Name, it.tarot_cards[0])
                        fillCard(tarotPos2Image, tarotPos2Text, tarotPos2Name, it.tarot_cards[1])
                        fillCard(tarotPos3Image, tarotPos3Text, tarotPos3Name, it.tarot_cards[2])
                    }
                    app.ui.gone(binding.contentLayout.layoutTarotPosType2View.tarotType2Layout)
                    app.ui.gone(binding.contentLayout.layoutTarotPosType3View.tarotType3Layout)
                }
                2 -> {
                    app.ui.gone(binding.contentLayout.layoutTarotPosType1View.tarotType1Layout)
                    binding.contentLayout.layoutTarotPosType2View.run {
                        app.ui.visible(tarotType2Layout)
                        fillCard(tarotPos1Image, tarotPos1Text, tarotPos1Name, it.tarot_cards[0])
                        fillCard(tarotPos2Image, tarotPos2Text, tarotPos2Name, it.tarot_cards[1])
                        fillCard(tarotPos3Image, tarotPos3Text, tarotPos3Name, it.tarot_cards[2])
                        fillCard(tarotPos4Image, tarotPos4Text, tarotPos4Name, it.tarot_cards[3])
                    }
                    app.ui.gone(binding.contentLayout.layoutTarotPosType3View.tarotType3Layout)
                }
                3 -> {
                    app.ui.gone(binding.contentLayout.layoutTarotPosType1View.tarotType1Layout)
                    app.ui.gone(binding.contentLayout.layoutTarotPosType2View.tarotType2Layout)
                    binding.contentLayout.layoutTarotPosType3View.run {
                        app.ui.visible(tarotType3Layout)
                        fillCard(tarotPos1Image, tarotPos1Text, tarotPos1Name, it.tarot_cards[0])
                        fillCard(tarotPos2Image, tarotPos2Text, tarotPos2Name, it.tarot_cards[1])
                        fillCard(tarotPos3Image, tarotPos3Text, tarotPos3Name, it.tarot_cards[2])
                        fillCard(tarotPos4Image, tarotPos4Text, tarotPos4Name, it.tarot_cards[3])
                    }
                }
            }
            // The adapter always gets the whole card list, whatever the flag, and it is already
            // marked unlocked above.
            resultAdapter.setList(it.tarot_cards)
        }

        // If the dialog info is null, neither branch runs and both views keep their layout-default
        // visibility.
        getLiveActivity().liveDialogInfo?.run {
            // This is a plain string comparison, so only the exact text "0" counts as free; a
            // value such as "0.00" takes the paid branch.
            if (price == "0") {
                app.ui.visible(binding.actionButton1)
                app.ui.gone(binding.resultConstraintLayout)
            } else {
                app.ui.gone(binding.actionButton1)
                app.ui.visible(binding.resultConstraintLayout)
                // A null price is formatted as 0f, and the formatted number is followed by the
                // yuan sign.
                binding.timestampTextView.text =
                    StringUtils.keepTwoDecimalToOO(price?.toFloat() ?: 0f) + "元"
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_taro_result_layout;
    }

    /**
     * Returns null because the fragment works through the host activity's dialog view model
     * instead of its own.
     */
    override fun getCurrentViewModel(): BaseViewModel? {
        return null
    }

    override fun initData() {

    }

    override fun initViews() {
        binding.toolbar.run {
            app.ui.visible(btnCloseOrBack)
            btnCloseOrBack.setImageResource(R.drawable.ic_close_bg_black)
            btnCloseOrBack.setOnClickListener {
                // Closing posts 0 on "PageSkip" rather than finishing anything here, leaving
                // navigation to whoever observes that channel.
                MessageBus.get("PageSkip").post(0)
            }
            title.text = "塔罗解答"
            app.ui.visible(title)
        }
        binding.sourceTextView.text = "支付成功后，主播会在直播间为你塔罗解答问题，请不要离开直播间～"

        // Hides the embedded result layout's own toolbar and state view, because this fragment
        // supplies its own toolbar.
        binding.contentLayout.run {
            app.ui.gone(toolbarLayout.root)
            contentLayout.setFitsSystemWindows(false)
            app.ui.gone(stateLayout)
            recyclerView.setPadding(
                DisplayUtils.dp2px(20f),
                DisplayUtils.dp2px(12f),
                DisplayUtils.dp2px(20f),
                DisplayUtils.dp2px(50f)
            )
            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    RecycleViewDivider.Builder(context)
                        .setHeightResource(R.dimen.size_1)
                        .setColorResource(R.color.text_color_2699ac1_3)
                        .setLeftPadding(DisplayUtils.dp2px(20f).toFloat())
                        .setRightPadding(DisplayUtils.dp2px(20f).toFloat())
                        .build()
                )
                adapter = resultAdapter
            }
        }
        // The submission needs both the live record id and a received tarotId; if either is
        // missing, the click is silently ignored.
        binding.actionButton1.setOnClickListener {
            val liveRecordId = getLiveActivity().liveRecordId
            liveRecordId?.let {
                tarotId?.let { it1 ->
                    getLiveActivity().viewModel.postTaroAnswer(it, it1)
                }
            }
        }
        // Same guard as confirm, but calls postTaroAnswer with false; this handler is reached
        // through the price text in the paid area.
        binding.timestampTextView.setOnClickListener {
            val liveRecordId = getLiveActivity().liveRecordId
            liveRecordId?.let {
                tarotId?.let { it1 ->
                    getLiveActivity().viewModel.postTaroAnswer(it, it1, false)
                }
            }
        }
    }

}
