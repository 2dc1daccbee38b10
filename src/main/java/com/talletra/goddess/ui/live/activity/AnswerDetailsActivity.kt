/*
 * Shows the details of one answered order. initData asks LiveDialogViewModel to load it using the
 * "id" and "type" intent extras, and startObserve renders each value that answerOrderInfo emits.
 * Every emission turns sections on or off according to which data is present: chart records,
 * question and answer text, a node progress bar, three tarot cards and dice icons. The toolbar
 * title starts empty and each section that is found overwrites it in the order chart, tarot, dice,
 * so the last present section sets the final title.
 */
package com.talletra.goddess.ui.live.activity

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.ui.gone
import app.ui.visible
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.beans.TarotCards
import com.talletra.goddess.databinding.ActivityAnswerDetailsBinding
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.live.video.utils.LiveUiHelper
import com.talletra.goddess.ui.live.vm.LiveDialogViewModel
import com.mivizo.project.mvvm.core.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import win.regin.view.widget.NodeProgressBar

class AnswerDetailsActivity : BaseActivityKt() {

    val liveDialogViewModel: LiveDialogViewModel by viewModel()
    /**
     * The first access inflates the layout and calls setContentView, so the screen's content is
     * attached the first time binding is touched, here in initView.
     */
    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val mViewBinding = ActivityAnswerDetailsBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        mViewBinding
    }
    /**
     * Hands the base class the view model that Koin injects, which is the same instance that loads
     * and publishes answerOrderInfo.
     */
    override fun getViewModel(): BaseViewModel {
        return liveDialogViewModel
    }

    /**
     * A missing extra becomes an empty string, which is passed unchanged to loadAnswerOrderDetail,
     * as is type below.
     */
    private val id by lazy {
        intent.getStringExtra("id") ?: ""
    }

    private val type by lazy {
        intent.getStringExtra("type") ?: ""
    }

    override fun initData() {
        // Nothing is returned here; the loaded order arrives through answerOrderInfo, which
        // startObserve watches.
        liveDialogViewModel.loadAnswerOrderDetail(id, type)


    }

    override fun initView() {
        // The title is cleared so that only the sections found in the loaded data give the screen
        // a title.
        binding.baseToolbarLayout.titleText.text = ""
        binding.baseToolbarLayout.leftButton.setOnClickListener {
            finish()
        }
    }

    override fun startObserve() {
        // observe(this) ties delivery to the activity's lifecycle. The block runs again on every
        // emission and reapplies all visibility, so a later value fully replaces what an earlier
        // one showed.
        liveDialogViewModel.answerOrderInfo.observe(this) { answerOrderInfo ->
            binding.run {
                val infoTemp = answerOrderInfo
                val selectListTemp = infoTemp.astro_data?.recode_list
                // The section is shown whenever recode_list exists, even when it is empty. With an
                // empty list or more than two entries, neither size branch below matches, so the
                // inner views keep their layout defaults.
                fifthLinearLayout.isVisible = selectListTemp != null
                if (selectListTemp != null) {
                    binding.baseToolbarLayout.titleText.text = "看盘详情"
                }

                when {
                    // One record uses the single layout, with the fixed label "自己" and the
                    // record's name and avatar. Two records fill both composite slots, each with
                    // its own name, avatar and comments.
                    selectListTemp?.size == 1 -> {
                        archivesSelectLayout.run {
                            singleArchivesSelectLayout.visible()
                            ivSwitch.gone()
                            id7f0a1530.text = "自己"
                            id7f0a1532.text = selectListTemp[0].name
                            id7f0a152f.loadImage(selectListTemp[0].avatar,
                                R.mipmap.avatar_default_live_round)
                        }

                    }
                    selectListTemp?.size == 2 -> {
                        archivesSelectLayout.run {
                            singleArchivesSelectLayout.gone()
                            compositeArchivesSelectLayout1.visible()
                            compositeArchivesSelectLayout2.visible()
                            unSelectArchives1.gone()
                            selectArchives1.visible()
                            unSelectArchives2.gone()
                            selectArchives2.visible()
                            compositeClose.gone()
                            id7f0a044a.text = selectListTemp[0].name
                            id7f0a044b.text = selectListTemp[1].name
                            id7f0a0447.loadImage(selectListTemp[0].avatar,
                                R.mipmap.avatar_default_live_round)
                            id7f0a0448.loadImage(selectListTemp[1].avatar,
                                R.mipmap.avatar_default_live_round)
                            id7f0a044c.text = selectListTemp[0].comments
                            id7f0a044d.text = selectListTemp[1].comments
                            // Both composite slots are disabled after being filled, so this screen
                            // only displays the selection.
                            compositeArchivesSelectLayout1.isEnabled = false
                            compositeArchivesSelectLayout2.isEnabled = false
                        }
                    }

                }
                val questionListTemp = infoTemp.common_question_list
                fourthLinearLayout.isVisible = questionListTemp?.getOrNull(0)?.desc?.isNotEmpty()?: false
                // With one item, only the question block is filled. With two, the first item fills
                // the question block and the second fills the answer block. A null list or any
                // other size hides both blocks.
                when {
                    questionListTemp?.size == 1 -> {
                        sixthLinearLayout.visible()
                        fourthLinearLayout.gone()
                        seventhTextView.text = questionListTemp[0].title
                        sixthTextView.text = questionListTemp[0].desc
                    }
                    questionListTemp?.size == 2 -> {
                        sixthLinearLayout.visible()
                        fourthLinearLayout.visible()
                        seventhTextView.text = questionListTemp[0].title
                        sixthTextView.text = questionListTemp[0].desc
                        firstTextView.text = questionListTemp[1].title
                        fifthTextView.text = questionListTemp[1].desc
                    }
                    else -> {
                        sixthLinearLayout.gone()
                        fourthLinearLayout.gone()

                    }
                }
                // The bar is shown only when common_progress is non-null. If its list is null, the
                // bar stays visible but no node list is set.
                progressBar.visibility =
                    if (infoTemp.common_progress == null) View.GONE else View.VISIBLE
                if (infoTemp.common_progress != null) {
                    val progressStepList = mutableListOf<NodeProgressBar.NodeItem>()
                    val list = infoTemp.common_progress?.list
                    val currentIndex = infoTemp.common_progress?.current_index

                    if (list != null) {
                        // Example: labels of size three with current_index 1 give edState 2, 3, 2
                        // and edPos 0, 1, 0. A null or out-of-range current_index leaves every
                        // node in the plain state.
                        for (index in 0 until list.size) {
                            val editItem = NodeProgressBar.NodeItem()
                            // the current step is drawn highlighted
                            if (currentIndex == index) {
                                editItem.edState = 3
                                editItem.edPos = 1
                            } else {
                                editItem.edState = 2
                                editItem.edPos = 0
                            }

                            // Each node's label is the string at the same position in the progress
                            // list.
                            editItem.edCursorCutText = list[index]
                            progressStepList.add(editItem)
                        }
                        // The node list is rebuilt from scratch on every emission and then handed
                        // to the bar.
                        progressBar.setNodeList(progressStepList)

                    }

                }
                // The tarot section appears only when tarot_cards is non-null; tarot_data alone is
                // not enough.
                seventhLinearLayout.visibility =
                    if (infoTemp.tarot_data?.tarot_cards == null) View.GONE else View.VISIBLE
                if (infoTemp.tarot_data != null ) {
                   val infoTarot = infoTemp.tarot_data!!.tarot_cards
                    if (infoTemp.tarot_data!!.tarot_cards != null ){
                        baseToolbarLayout.titleText.text = "塔罗详情"
                        eighthTextView.visible()
                        tarotPosType1Layout.tarotType1Layout.visible()
                        // Exactly the first three cards are read by index, so the list must hold
                        // at least three entries. Any cards beyond the third are not shown.
                        fillTarotCard(tarotPosType1Layout.tarotPos1Image,
                            tarotPosType1Layout.tarotPos1Text,
                            tarotPosType1Layout.tarotPos1Name,
                            infoTarot?.get(0))
                        fillTarotCard(tarotPosType1Layout.tarotPos2Image,
                            tarotPosType1Layout.tarotPos2Text,
                            tarotPosType1Layout.tarotPos2Name,
                            infoTarot?.get(1))
                        fillTarotCard(tarotPosType1Layout.tarotPos3Image,
                            tarotPosType1Layout.tarotPos3Text,
                            tarotPosType1Layout.tarotPos3Name,
                            infoTarot?.get(2))
                    }
                }

                // The dice section shows whenever dice_data is non-null, even when its dice field
                // is missing.
                relativeLayout.visibility =
                    if (infoTemp.dice_data == null) View.GONE else View.VISIBLE
                if (infoTemp.dice_data != null){
                   val infoDice =  infoTemp.dice_data
                    val diceInfo = infoDice?.dice
                    // This is set after the tarot title, so when both tarot and dice data are
                    // present, the dice title is the one that remains.
                    baseToolbarLayout.titleText.text = "骰子详情"
                    eighthTextView.visible()
                    // The planet value picks a zodiac icon, sign picks a sign image and house
                    // picks a house icon, all through LiveUiHelper. Any field that is absent is
                    // passed as 0.
                    secondImageView.setImageResource(
                        LiveUiHelper.getZodiacIconRes(
                            diceInfo?.planet ?: 0
                        )
                    )
                    thirdImageView.setImageResource(
                        LiveUiHelper.getSignImageRes(
                            diceInfo?.sign ?: 0
                        )
                    )
                    firstImageView.setImageResource(
                        LiveUiHelper.getHouseIconRes(
                            diceInfo?.house ?: 0
                        )
                    )
                }
            }
        }
    }

    /**
     * A null card leaves all three views as they were. Otherwise, img is passed through
     * StringUtil.getWholeUrl before it is loaded, tips fills the meaning text and name fills the
     * name text.
     */
    private fun fillTarotCard(
        cardImageView: GlideImageView,
        cardMeaningTextView: TextView,
        cardNameTextView: TextView,
        tarotInfo: TarotCards?
    ) {
        if (tarotInfo != null) {
            val imgUrl = StringUtil.getWholeUrl(tarotInfo.img)
            cardImageView.loadImage(imgUrl)
            cardMeaningTextView.text = tarotInfo.tips
            cardNameTextView.text = tarotInfo.name
        }
    }
}
