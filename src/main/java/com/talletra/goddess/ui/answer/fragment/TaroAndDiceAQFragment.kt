/*
 * Lets the user draw three tarot cards or roll dice while asking a question, and pick a reward
 * price for that question. The "isTaro" argument picks one of two modes, and the labels, price
 * list, loading dialog and result layout all follow it. A button click shows a loading dialog
 * through AnimHandler and asks the host SendQuestionActivity's view model to load a draw. The
 * diceOrTaroInfo observer then closes the dialog after a delay, stores the result on the activity
 * and shows it. The activity keeps the chosen price gid and the last result, so a re-created view
 * restores both.
 */
package com.talletra.goddess.ui.answer.fragment

import win.regin.base.ext.vmObserver
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.gone
import app.ui.visible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentTaroAndDiceAqLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.answer.activity.SendQuestionActivity
import com.talletra.goddess.ui.answer.adapter.RewardAmountAdapter
import com.talletra.goddess.ui.answer.bean.AstroPrice
import com.talletra.goddess.beans.CreateQuestionIntro.DiceData
import com.talletra.goddess.ui.answer.bean.TarotData
import com.talletra.goddess.util.AstroResourceUtils
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import eventbus.MessageBus
import java.lang.ref.WeakReference
import win.regin.base.BaseVmFragment

/** 咨询师问答   占星问答     卡牌  tarot   塔罗、骰子  dice **/
class TaroAndDiceAQFragment(private val fragmentLayoutId: Int = R.layout.fragment_taro_and_dice_aq_layout) :
    BaseVmFragment() {

    /**
     * Defaults to tarot mode when there are no arguments or the key is missing.
     */
    private val isTaro by lazy { arguments?.getBoolean("isTaro", true) ?: true }
    private val binding: FragmentTaroAndDiceAqLayoutBinding by viewBinding(FragmentTaroAndDiceAqLayoutBinding::bind, R.id.root)

    /**
     * Maps of planet and sign entries, looked up by the string form of the dice values in
     * showDiceResult.
     */
    private val baseSettingEntity by lazy { AstroResourceUtils.loadBaseSettingInfo(context) }
    private val rewardAmountAdapter by lazy { RewardAmountAdapter() }
    /**
     * Cast on first use, so hosting this fragment in any other activity throws ClassCastException.
     */
    private val nowActivity by lazy { activity as SendQuestionActivity }

    /**
     * Stays null if the fragment had no context in initView; every send uses ?. so the dialogs are
     * then never shown or closed.
     */
    private var handler: AnimHandler? = null

    companion object {
        /**
         * Distinct message codes that AnimHandler switches on; the bundle's "type" (2 dice, 3
         * tarot) picks which dialog they act on.
         */
        private const val startAnimWhat = 0x12d
        private const val stopAnimWhat = 0x12e
        private const val stopAnimToResultWhat = 0x12f
    }

    /**
     * Set in initLoadingDialogs, so the handler must not get a
     * message for a mode whose dialog has not been built yet.
     */
    private lateinit var animationDrawable: AnimationDrawable
    private lateinit var loadingDialogTaro: AlertDialog
    private lateinit var loadingDialogDice: AlertDialog

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The handler is built before initLoadingDialogs, but messages only come from later clicks
        // and responses, so the dialogs already exist by then.
        handler = context?.let { AnimHandler(this, it) }
        binding.run {

            binding.toolbarTitleTextView.text =
                if (isTaro) if (UserInstance.isAndroidCheck()) "卡牌结果" else "塔罗结果" else "骰子结果"
            binding.descTextView.text = if (isTaro) {
                if (UserInstance.isAndroidCheck()) "咨询师会根据您抽出的卡牌结果给出答案" else "咨询师会根据您抽出的塔罗结果给出答案"
            } else {
                "咨询师会根据您抽出的骰子结果给出答案"
            }
            binding.beginOrAllocationSegmentButton1.text = if (isTaro) "抽取三张牌" else "投出骰子"
            binding.selectQaListLayout.recyclerView.apply {
                // Vertical scrolling is turned off so the price list does not scroll on its own
                // and shows all its rows inside the page.
                val layoutLayoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically() = false
                }
                this.layoutManager = layoutLayoutManager
                addItemDecoration(RecycleViewDivider.Builder(requireContext()).setHeightResource(com.talletra.goddess.libbase.R.dimen.dp_10).setColor(Color.TRANSPARENT).build())
                this.adapter = rewardAmountAdapter
            }
            rewardAmountAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as AstroPrice
                // Items of type 0 can't be selected; any other item becomes the activity's gid and
                // the adapter's highlighted gid.
                if (item.type == 0) return@setOnItemClickListener
                item.gid?.run {
                    (activity as SendQuestionActivity).gid = this
                }
                rewardAmountAdapter.setSelectedGid(item.gid)
            }

            initLoadingDialogs()
            // The button stays unclickable for 1000 ms after each press, so a fast double tap
            // sends one load request.
            beginOrAllocationSegmentButton1.setOnClickListener(DebouncedClickListener(beginOrAllocationSegmentButton1, 1000, this@TaroAndDiceAQFragment))
            if (isTaro) {
                // Results kept on the activity are shown again when the view is re-created,
                // instead of the draw button.
                nowActivity.tarotCards?.run {
                    showTarotResult(this)
                }
            } else {
                nowActivity.diceData?.run {
                    showDiceResult(this)
                }
            }
        }
    }

    /**
     * Each press shows the loading dialog and starts the load; the view model's answer comes back
     * through the diceOrTaroInfo observer in createObserver.
     */
    class DebouncedClickListener(
        private val button: View,
        private val delayMillis: Long,
        private val fragment: TaroAndDiceAQFragment,
    ) : View.OnClickListener {

        class ReEnableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }

        override fun onClick(view: View) {
            // 按钮多次点击的校验
            button.isClickable = false
            val bundle = Bundle()
            // The same mode code goes to the handler and to loadTaroOrDice: 3 for tarot, 2 for
            // dice.
            bundle.putInt("type", if (fragment.isTaro) 3 else 2)
            val message = Message()
            message.what = startAnimWhat
            message.data = bundle
            fragment.handler?.sendMessage(message)
            (fragment.activity as SendQuestionActivity).viewModel.loadTaroOrDice(type = if (!fragment.isTaro) 2 else 3)
            // 延迟一段时间后重新允许点击
            button.postDelayed(ReEnableClickRunnable(button), delayMillis)
        }
    }


    class AnimHandler(fragment: TaroAndDiceAQFragment, context: Context) : Handler() {
        /**
         * Holds the fragment weakly, so a delayed message does not keep a destroyed fragment in
         * memory.
         */
        private val fragmentRef = WeakReference(fragment)
        private val appContext = context

        // 提供获取 Context 的方法
        fun getContext(): Context = appContext

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val fragment = fragmentRef.get() ?: return
            // Messages that arrive after the fragment is detached are dropped without touching the
            // dialogs.
            if (fragment.isDetached) return
            val bundle = msg.data
            with(fragment) { when (msg.what) {
                startAnimWhat -> {
                    LogUtils.e("START_ANIM")
                    // Only the dice dialog runs the frame animation; the tarot dialog shows its
                    // image as it is.
                    if (bundle.getInt("type") == 2) {
                        loadingDialogDice.show()
                        val window = loadingDialogDice.window
                        window?.let {
                            val attributes = it.attributes
                            // Widens the dialog to 95% of the display width, e.g. 1080 px gives
                            // 1026 px, and centres it; this is done after show() because the
                            // window attributes are set then.
                            attributes.width = (it.windowManager.defaultDisplay.width * 0.95).toInt()
                            attributes.gravity = Gravity.CENTER
                            it.attributes = attributes
                        }
                        animationDrawable.start()
                    } else {
                        loadingDialogTaro.show()
                        val window = loadingDialogTaro.window
                        window?.let {
                            val attributes = it.attributes
                            attributes.width = (it.windowManager.defaultDisplay.width * 0.95).toInt()
                            attributes.gravity = Gravity.CENTER
                            it.attributes = attributes
                        }
                    }
                }

                stopAnimWhat -> {
                    LogUtils.e("STOP_ANIM====" + bundle.getInt("type"))
                    if (bundle.getInt("type") == 2) {
                        loadingDialogDice.dismiss()
                        // The animation is stopped only if it is running, so a stop that follows
                        // an error or a second stop does nothing.
                        if (animationDrawable.isRunning) {
                            animationDrawable.stop()
                        }
                    } else {
                        loadingDialogTaro.dismiss()
                    }
                }

                // Closes the dialog like stopAnimWhat, but stops the dice animation without
                // checking whether it runs.
                stopAnimToResultWhat -> {
                    LogUtils.e("STOP_ANIM_AND_TORESULT===" + bundle.getInt("type"))
                    if (bundle.getInt("type") == 2) {
                        loadingDialogDice.dismiss()
                        animationDrawable.stop()
                    } else {
                        loadingDialogTaro.dismiss()
                    }
                }
            }
            }

        }

    }

    /**
     * 初始化loading对话框
     */
    private fun initLoadingDialogs() {
        // Assumes the context is an Activity; no dialog is built while it is finishing.
        if (!(context as Activity).isFinishing) {
            val inflater = LayoutInflater.from(context)
            val layout = inflater.inflate(R.layout.dialog_calculate_layout, null)
            LogUtils.e("========isTaro====$isTaro")
            val loadingImage = layout.findViewById<ImageView>(R.id.taro_image)
            val loadingImageGif = layout.findViewById<ImageView>(R.id.mine_image)
            LogUtils.e("========fragment====$tag")
            // Each mode builds only its own dialog from the shared layout, hiding the image view
            // the other mode uses.
            if (isTaro) {
                loadingImage.gone()
                loadingImageGif.visible()
                loadingDialogTaro = AlertDialog.Builder(context).setView(layout).create()
                loadingDialogTaro.window?.apply {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            } else {
                loadingImage.visible()
                loadingImageGif.gone()
                loadingImage.setImageResource(R.drawable.tarotcards_animation)
                // The frame animation comes from the drawable set just above; it is started and
                // stopped by AnimHandler.
                animationDrawable = loadingImage.drawable as AnimationDrawable
                loadingDialogDice = AlertDialog.Builder(context).setView(layout).create()
                loadingDialogDice.window?.apply {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            }
        }
    }

    /**
     * 显示骰子结果
     * @param diceData 骰子数据
     */
    private fun showDiceResult(diceData: DiceData) {
        binding.apply {
            beginOrAllocationSegmentButton1.gone()
            packageLayout.visible()
            //骰子行星图标
            val planetDrawable = AstroResourceUtils.getDrawableResWithFallback(context, "icon_divination_planet", diceData.planet.toString(), R.drawable.icon_divination_planet)
            cardCoverImageView.setImageResource(planetDrawable)
            //设置文字内容
            qaHintTextView.text = baseSettingEntity.planet[diceData.planet.toString()]?.whole
            val dieDrawable = AstroResourceUtils.getDrawableResWithFallback(context, "icon_divination_sign", diceData.sign.toString(), R.drawable.dice_shuzi)
            cardGeneralImageView.setImageResource(dieDrawable)
            // Shows only the first two characters of the sign's full name.
            qaTextView.text = baseSettingEntity.sign[diceData.sign.toString()]!!.whole.substring(0, 2)
            val starDrawable = AstroResourceUtils.getDrawableResWithFallback(context, "icon_divination_house", diceData.house.toString(), R.drawable.dice_num)
            answerIcon.setImageResource(starDrawable)
            // House number plus the house suffix, e.g. house 7 shows "7宫".
            answerTextView.text = diceData.house.toString() + "宫"
        }
    }

    /**
     * 显示塔罗牌结果
     * @param tarotCards 塔罗牌数据列表
     */
    private fun showTarotResult(tarotCards: List<TarotData>) {
        binding.run {
            beginOrAllocationSegmentButton1.gone()
            qaAnswerLayout.visible()
            //设置卡牌
            if (tarotCards.size != 3) {
                return@run
            }
            avatarImageView.loadImage(StringUtil.getWholeUrl(tarotCards[0].img)) //第一张
            bannerImageView.loadImage(StringUtil.getWholeUrl(tarotCards[1].img)) //第二张
            cardImageView.loadImage(StringUtil.getWholeUrl(tarotCards[2].img))  //第三张
            //设置牌主义
            subtitleTextView.text = tarotCards[0].tips
            packageTextView.text = tarotCards[1].tips
            tagTextView.text = tarotCards[2].tips
            //设置牌的名字
            nameTextView.text = tarotCards[0].name
            packageLabelTextView.text = tarotCards[1].name
            tagLabelTextView.text = tarotCards[2].name
        }
    }

    override fun createObserver() {
        (activity as SendQuestionActivity).viewModel.requestInfo.vmObserver(this) {
            // Fills the price list for the current mode and selects the first item of type 1 as
            // the default gid; the early return stops at the first match.
            onSuccess {
                if (isTaro) {
                    rewardAmountAdapter.setList(it.price_list.tarot_price)
                    it.price_list.tarot_price.forEach { item ->
                        if (item.type == 1) {
                            item.gid?.run {
                                (activity as SendQuestionActivity).gid = this
                            }
                            rewardAmountAdapter.setSelectedGid(item.gid)
                            return@onSuccess
                        }
                    }
                } else {
                    rewardAmountAdapter.setList(it.price_list.dice_price)
                    it.price_list.dice_price.forEach { item ->
                        if (item.type == 1) {
                            item.gid?.run {
                                (activity as SendQuestionActivity).gid = this
                            }
                            rewardAmountAdapter.setSelectedGid(item.gid)
                            return@onSuccess
                        }
                    }
                }
            }
        }
        (activity as SendQuestionActivity).viewModel.diceOrTaroInfo.vmObserver(this) {
            onSuccess {
                // Marks the question as changed on the activity once a new draw has arrived.
                nowActivity.questionChanged = true
                handler?.apply {
                    val message = Message()
                    message.what = stopAnimWhat
                    val bundle = Bundle()
                    bundle.putInt("type", if (isTaro) 3 else 2)
                    message.data = bundle
                    // The stop message is delayed 1000 ms, so the loading dialog stays up at least
                    // that long after the answer arrives.
                    handler?.sendMessageDelayed(message, 1000)
                }
                binding.apply {
                    if (isTaro) {
                        // A response without data for this mode still closes the dialog but leaves
                        // the button and the stored result as they were.
                        it.tarot_data?.let { tarotCards ->
                            nowActivity.tarotCards = tarotCards
                            showTarotResult(tarotCards)
                        }
                    } else {
                        it.dice_data?.let { diceData ->
                            nowActivity.diceData = diceData
                            showDiceResult(diceData)
                        }
                    }
                }

            }
            // On failure only the dialog is closed; the button stays visible for another try.
            onError {
                handler?.apply {
                    val message = Message()
                    message.what = stopAnimWhat
                    val bundle = Bundle()
                    bundle.putInt("type", if (isTaro) 3 else 2)
                    message.data = bundle
                    handler?.sendMessageDelayed(message, 1000)
                }
            }
        }
        // Block registered under "resetFragment" with this fragment; it brings back the draw
        // button, hides the result layout and clears the stored result for the current mode.
        MessageBus.get("resetFragment").observe(this) {
            binding.beginOrAllocationSegmentButton1.visible()
            if (isTaro) {
                binding.qaAnswerLayout.gone()
                nowActivity.tarotCards = null
            } else {
                binding.packageLayout.gone()
                nowActivity.diceData = null
            }
        }
    }

    override fun initData() {

    }

    override val layoutId: Int
        get() = fragmentLayoutId


    override fun onDestroy() {
        super.onDestroy()
        // Drops pending delayed stop messages when the fragment is destroyed.
        handler?.removeCallbacksAndMessages(null)
        if (::loadingDialogTaro.isInitialized) loadingDialogTaro.dismiss()
        if (::loadingDialogDice.isInitialized) loadingDialogDice.dismiss()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            LogUtils.e("=======rewardAmountAdapter.getGid()")
            // When the fragment is shown again, its selected gid is written back to the activity,
            // so the activity's gid matches this fragment's price choice.
            nowActivity.gid = rewardAmountAdapter.getSelectedGid()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Called on an existing instance, but returns a new fragment with the default layout and the
     * mode stored under "isTaro".
     */
    fun createWithArguments(isTaro: Boolean): TaroAndDiceAQFragment {
        val bundle = Bundle()
        bundle.putBoolean("isTaro", isTaro)
        return TaroAndDiceAQFragment().apply {
            arguments = bundle
        }
    }
}
