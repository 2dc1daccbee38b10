/*
 * Builds the live video "more" panel: a picture-quality entry, an effects toggle and up to three
 * interaction answer cards loaded from the view model. initView asks the view model for
 * interaction data and restores the quality icon and effects state from MmKv storage, and
 * createObserver feeds the returned list into answers and then updateAnswerViews. Each card click
 * either shows the answer's toast text or opens its target through MessageBus and RouteUtils,
 * recording the card index in clickSource first. Every panel click disables its panel for 1000 ms,
 * and onDestroy reports the stored effects and clarity values.
 */
package com.talletra.goddess.ui.live.video.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.LayoutRes
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentLiveVideoMoreBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.track2
import com.talletra.goddess.ui.live.video.bean.InteractionInfoBean
import com.talletra.goddess.ui.live.video.popup.BottomSheetPopup
import com.talletra.goddess.ui.live.video.ui.viewmodule.LiveVideoViewMode
import com.talletra.goddess.util.RouteUtils
import com.mivizo.project.mvvm.core.util.LogUtil
import app.ui.ViewVisibility
import eventbus.MessageBus
import win.regin.base.BaseVmFragment
import win.regin.base.ext.loadImage
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils

/**
 * The layout id is a constructor parameter with a default, so the base fragment inflates
 * fragment_live_video_more unless a caller passes another layout.
 */
class LiveVideoMoreFragment(@LayoutRes override val layoutId : Int = R.layout.fragment_live_video_more) : BaseVmFragment() {

    /**
     * The binding is bound from the view with id root, so the layout must contain that id.
     */
    private val binding by viewBinding(FragmentLiveVideoMoreBinding::bind, R.id.root)

    /**
     * The view model is built directly on first use, so each fragment instance holds its own
     * instance and does not take it from a provider.
     */
    private val viewModel by lazy {
        LiveVideoViewMode()
    }

    // 答案信息
    private var answers = mutableListOf<InteractionInfoBean>()
    /**
     * The answer fields are filled only by updateAnswerViews and stay null until data arrives; the
     * click listeners read them.
     */
    private var answer1: InteractionInfoBean? = null
    private var answer2: InteractionInfoBean? = null
    private var answer3: InteractionInfoBean? = null
    // 点击来源
    private var clickSource = 1
    // 动效默认状态
    private var isEffects = false
    // 画质默认状态
    private var resource = R.drawable.ic_super

    override fun initData() {

    }

    /**
     * The interaction request only starts the load here; the results arrive later through
     * interactionInfoLiveData, which createObserver observes.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {

        //互动视频
        viewModel.interactionInfo(getLiveRecordId())

        //画质
        when(MmKvUtils.getString("definitionTitle","")){
            "蓝光" ->{
                resource = R.drawable.ic_clarity
            }
            "超清" ->{
                resource = R.drawable.ic_super
            }
            "高清" ->{
                resource = R.drawable.ic_hd
            }
            "标清" ->{
                resource = R.drawable.ic_scd
            }
        }
        // A stored title that matches none of the four labels, including the empty default, leaves
        // resource at ic_super.
        binding.imageFour.setImageResource(resource)

        //动效
        isEffects = MmKvUtils.getBoolean("effects",true)
        // Effects count as on when nothing has been stored yet, since the default is true; off
        // shows ic_invite_push and on shows ic_invite_join.
        if (!isEffects){
            binding.textEight.text = ""
            binding.imageFive.setImageResource(R.drawable.ic_invite_push)
        }else{
            binding.textEight.text = ""
            binding.imageFive.setImageResource(R.drawable.ic_invite_join)
        }
    }

    override fun onViewReady() {
        // 画质
        val definitionPanel = binding.clDefinition
        // Clicks are throttled by turning the panel off and back on after 1000 ms, so a second tap
        // within that second is ignored.
        definitionPanel.setOnClickListener {
            definitionPanel.isClickable = false
            MessageBus.get("2").post("2")
            definitionPanel.postDelayed({
                definitionPanel.isClickable = true
            }, 1000)
        }

        // 动效控制
        val effectsPanel = binding.clEffects
        effectsPanel.setOnClickListener {
            effectsPanel.isClickable = false
            // The stored value is read again on each click rather than taken from the field. The
            // icon is set for the state being switched to: if effects were on they become off and
            // ic_invite_push is shown, which matches initView.
            isEffects = MmKvUtils.getBoolean("effects",true)
            if (isEffects){
                binding.textEight.text = ""
                binding.imageFive.setImageResource(R.drawable.ic_invite_push)
            }else{
                binding.textEight.text = ""
                binding.imageFive.setImageResource(R.drawable.ic_invite_join)
            }
            // Storing the negated value is what flips the toggle; the next click or the next
            // initView reads it back.
            MmKvUtils.put("effects",!isEffects)
            ToastUtils.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0)
            ToastUtils.showShort(if (isEffects) "" else "")

            effectsPanel.postDelayed({
                effectsPanel.isClickable = true
            }, 1000)
        }

        //互动控制1
        val panelTwo = binding.clAnswer1
        panelTwo.setOnClickListener {
            panelTwo.isClickable = false
            // If no data has been bound, answer1 is null and so is toastNum, which fails the empty
            // check and runs the toast branch.
            val toastNum = answer1?.toast
            if (toastNum == ""){
                // clickSource must be set before openLink, because openLink posts it on the bus.
                clickSource = 1
                trackQuestionClick(type = "")
                openLink(target = answer1?.target?:"",link = answer1?.link?:"")
                // BottomSheetPopup.groupVisible is set only on the link path, not when the toast
                // is shown.
                BottomSheetPopup.groupVisible = true

            }else{
                ToastUtils.showShort(answer1?.toast)
            }

            panelTwo.postDelayed({
                panelTwo.isClickable = true
            }, 1000)
        }

        //互动控制2
        val panelThree = binding.clAnswer2
        panelThree.setOnClickListener {
            panelThree.isClickable = false
            val toastNum = answer2?.toast
            if (toastNum == ""){
                clickSource = 2
                trackQuestionClick(type = "")
                openLink(target = answer2?.target?:"",link = answer2?.link?:"")
                BottomSheetPopup.groupVisible = true

            }else{
                ToastUtils.showShort(answer2?.toast)
            }

            panelThree.postDelayed({
                panelThree.isClickable = true
            }, 1000)
        }

        //互动控制3
        val panelFour = binding.clAnswer3
        panelFour.setOnClickListener {
            panelFour.isClickable = false
            val toastNum = answer3?.toast
            if (toastNum == ""){
                clickSource = 3
                trackQuestionClick(type = "")
                openLink(target = answer3?.target?:"",link = answer3?.link?:"")
                BottomSheetPopup.groupVisible = true
            }else{
                ToastUtils.showShort(answer3?.toast)
            }

            panelFour.postDelayed({
                panelFour.isClickable = true
            }, 1000)
        }


    }

    override fun createObserver() {

        // VmResult only collects callbacks. Only onSuccess is registered here, so the loading and
        // error blocks run whatever VmResult holds by default.
        val result = VmResult<MutableList<InteractionInfoBean>>()
        result.onSuccess {
            answers = it
            updateAnswerViews()
        }
        // The observer is tied to this fragment's lifecycle, so every emission while it is active
        // calls the matching block.
        viewModel.interactionInfoLiveData.observe(this) { state ->
            when (state) {
                is VmState.Loading -> result.loadingBlock()
                is VmState.Success -> {
                    // The data is copied into a new mutable list before it becomes answers.
                    result.successBlock(state.data.toMutableList())
                    result.completeBlock()
                }
                is VmState.Error -> {
                    LogUtil.e("error:${state.error}")
                    result.errorBlock(state.error)
                    result.completeBlock()
                }
            }
        }

    }

    /** 点击卡片上报 */
    private fun trackQuestionClick(type:String) {
        // Both ids are converted with toInt, so the event sends them as integers; question_type is
        // whatever the caller passes.
        track2(
            "LiveQuestionClick",
            "hoster_name" to UserInstance.userSign,
            "live_id" to UserInfoUtils.getLiveId().toInt(),
            "live_record_id" to UserInfoUtils.getLiveRecordId().toInt(),
            "is_login" to UserInfoUtils.isLoggedIn(),
            "question_type" to type,
            "\$is_first_time" to true,
        )
    }

    /*按数量显示回答卡片，空位隐藏*/
    private fun updateAnswerViews() {
        // An empty list hides the whole answer container and the divider view and returns before
        // any card is touched.
        if (answers.size == 0) {
            ViewVisibility.hide(binding.clAnswer)
            ViewVisibility.hide(binding.view)
            return
        }
        // Only sizes 1, 2 and 3 have branches. A longer list matches none and changes no view or
        // answer field.
        when (answers.size) {
            1 -> {
                answer1 = answers[0]
                ViewVisibility.show(binding.clAnswer1)
                ViewVisibility.makeGone(binding.clAnswer2)
                ViewVisibility.makeGone(binding.clAnswer3)
                answer1?.icon?.let { binding.ivAnswer1.loadImage(url = "$it") }
                answer1?.title?.let { binding.textOne.text = it }
                // A null hint also counts as not equal to an empty string, so this branch then
                // sets null text and shows the status view. Only an exact empty hint hides it.
                if (answer1?.hint != "") {
                    binding.tvAnswerStatus1.text = answer1?.hint
                    ViewVisibility.show(binding.tvAnswerStatus1)
                    ViewVisibility.applyHintColor(binding.tvAnswerStatus1, answer1?.hint_color ?: "")
                } else {
                    ViewVisibility.hide(binding.tvAnswerStatus1)
                }
            }
            2 -> {
                answer1 = answers[0]
                answer2 = answers[1]
                ViewVisibility.show(binding.clAnswer1)
                ViewVisibility.show(binding.clAnswer2)
                ViewVisibility.makeGone(binding.clAnswer3)
                answer1?.icon?.let { binding.ivAnswer1.loadImage(url = "$it") }
                answer1?.title?.let { binding.textOne.text = it }
                answer2?.icon?.let { binding.ivAnswer2.loadImage(url = "$it") }
                answer2?.title?.let { binding.textTwo.text = it }
                if (answer1?.hint != "") {
                    binding.tvAnswerStatus1.text = answer1?.hint
                    ViewVisibility.show(binding.tvAnswerStatus1)
                    ViewVisibility.applyHintColor(binding.tvAnswerStatus1, answer1?.hint_color ?: "")
                } else {
                    ViewVisibility.hide(binding.tvAnswerStatus1)
                }
                if (answer2?.hint != "") {
                    binding.tvAnswerStatus2.text = answer2?.hint
                    ViewVisibility.show(binding.tvAnswerStatus2)
                    ViewVisibility.applyHintColor(binding.tvAnswerStatus2, answer2?.hint_color ?: "")
                } else {
                    ViewVisibility.hide(binding.tvAnswerStatus2)
                }
            }
            3 -> {
                answer1 = answers[0]
                answer2 = answers[1]
                answer3 = answers[2]
                ViewVisibility.show(binding.clAnswer1)
                ViewVisibility.show(binding.clAnswer2)
                ViewVisibility.show(binding.clAnswer3)
                answer1?.icon?.let { binding.ivAnswer1.loadImage(url = "$it") }
                answer1?.title?.let { binding.textOne.text = it }
                answer2?.icon?.let { binding.ivAnswer2.loadImage(url = "$it") }
                answer2?.title?.let { binding.textTwo.text = it }
                answer3?.icon?.let { binding.ivAnswer3.loadImage(url = "$it") }
                answer3?.title?.let { binding.textThree.text = it }
                if (answer1?.hint != "") {
                    binding.tvAnswerStatus1.text = answer1?.hint
                    ViewVisibility.show(binding.tvAnswerStatus1)
                    ViewVisibility.applyHintColor(binding.tvAnswerStatus1, answer1?.hint_color ?: "")
                } else {
                    ViewVisibility.hide(binding.tvAnswerStatus1)
                }
                if (answer2?.hint != "") {
                    binding.tvAnswerStatus2.text = answer2?.hint
                    ViewVisibility.show(binding.tvAnswerStatus2)
                    ViewVisibility.applyHintColor(binding.tvAnswerStatus2, answer2?.hint_color ?: "")
                } else {
                    ViewVisibility.hide(binding.tvAnswerStatus2)
                }
                if (answer3?.hint != "") {
                    binding.tvAnswerStatus3.text = answer3?.hint
                    ViewVisibility.show(binding.tvAnswerStatus3)
                    ViewVisibility.applyHintColor(binding.tvAnswerStatus3, answer3?.hint_color ?: "")
                } else {
                    ViewVisibility.hide(binding.tvAnswerStatus3)
                }
            }
        }
    }



    /**
     * Posts two bus messages and then routes within the host activity. requireActivity throws if
     * the fragment is not attached when a card is clicked.
     */
    private fun openLink(target: String,link:String){
        LogUtils.e("=======${target}----${link}")
        // The Int message carries clickSource, so receivers learn which card (1, 2 or 3) started
        // the navigation.
        MessageBus.get("",String::class.java).post("")
        MessageBus.get("",Int::class.java).post(clickSource)
        RouteUtils.openRoute(
            activity = requireActivity(),
            target = target,
            link = link
        )
    }

    /**
     * The exit event reads the stored effects and clarity values at destroy time, so it reports
     * whatever the toggles left in storage.
     */
    override fun onDestroy() {
        super.onDestroy()

        //埋点
        track2(
            "LiveMoreActionView",
            "hoster_name" to UserInstance.userSign,
            "live_id" to UserInfoUtils.getLiveId().toInt(),
            "live_record_id" to UserInfoUtils.getLiveRecordId().toInt(),
            "is_login" to UserInfoUtils.isLoggedIn(),
            "is_lottie" to MmKvUtils.getBoolean("effects"),
            "clarity" to MmKvUtils.getString("definitionTitle",""),
        )
    }
}
