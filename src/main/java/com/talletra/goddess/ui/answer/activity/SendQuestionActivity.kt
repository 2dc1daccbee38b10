/*
 * Collects a question, a supplementary description, up to three images and, in the private mode,
 * an astro, tarot or dice reading, then submits it through SendQuestionVm. The view model's detail
 * request fills noticeInfo, which gates tab switching and the confirmation dialogs. Its
 * qidResponse result either closes the screen or opens MinePlaceOrderActivity with the new
 * question's id. Tabs swap one of three retained fragments, and selectedType, archivesList,
 * tarotCards and diceData decide which payload validateAndSubmit builds. Unfinished input can come
 * back from a JSON draft on entry and is offered for saving on back press.
 */
package com.talletra.goddess.ui.answer.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivitySendQuestionLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.TakePhotoUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.libbase.view.tablayout.listener.CustomTabEntity
import com.talletra.goddess.libbase.view.tablayout.listener.OnTabSelectListener
import com.talletra.goddess.ui.answer.SendQuestionDialog
import com.talletra.goddess.ui.answer.adapter.SelectImageAdapter
import com.talletra.goddess.ui.answer.bean.AstroDataInfo
import com.talletra.goddess.beans.CreateQuestionIntro.DiceData
import com.talletra.goddess.ui.answer.bean.DraftInfo
import com.talletra.goddess.ui.answer.bean.NoticeInfo
import com.talletra.goddess.ui.answer.bean.SubmitQuestionInfo
import com.talletra.goddess.ui.answer.bean.TabEntity
import com.talletra.goddess.ui.answer.bean.TarotData
import com.talletra.goddess.ui.answer.fragment.AstroAQFragment
import com.talletra.goddess.ui.answer.fragment.TaroAndDiceAQFragment
import com.talletra.goddess.ui.answer.vm.SendQuestionVm
import com.talletra.goddess.ui.goddess.fragment.SendCommentDialogFragment
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import com.talletra.goddess.util.ShareImageUtils
import com.talletra.goddess.view.AskUserChoiceDialog
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog
import com.talletra.goddess.base.compose.theme.Dalsaria_Mediation_Theme
import com.talletra.goddess.ui.live.view.AuthAstrolabeDialog
import win.regin.base.common.ClassTypeWrapper
import com.tbruyelle.rxpermissions2.RxPermissions
import eventbus.MessageBus
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import kotlin.math.abs
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import win.regin.base.BaseVmActivity
import win.regin.base.ext.vmObserver
import win.regin.utils.MmKvUtils

/**
 * 发送问题页面
 */
class SendQuestionActivity(private val layoutId: Int = R.layout.activity_send_question_layout) : BaseVmActivity() {

    /**
     * One dialog instance edits both the question and the description. Each field's click handler
     * replaces the send listener, so the text goes to whichever field opened the dialog.
     */
    internal lateinit var sendCommentDialogFragment: SendCommentDialogFragment
    /**
     * Index of the selected tab: 0 is astro, 1 is tarot and 2 is dice. It is set only in
     * onTabSelect and read by validateAndSubmit to pick the payload.
     */
    private var selectedType = 0
    /**
     * When this is true and a question exists, tapping the question first asks to reset the dice
     * and tarot results. It is not assigned anywhere in this class.
     */
    var questionChanged: Boolean = false
    /**
     * Sent as gid to the order page and in every submission except the non-private one.
     */
    var gid: String = "0"
    /**
     * Parsed from the TaroData extra. A non-null value selects tab 1 on entry and is required when
     * submitting from that tab.
     */
    var tarotCards: List<TarotData>? = null
    var diceData: DiceData? = null
    /**
     * Supplementary text. It must be non-empty to submit, and together with the question and
     * images it decides whether back press offers to keep a draft.
     */
    private var questionDescription: String? = null

    internal val binding by viewBinding(ActivitySendQuestionLayoutBinding::bind, R.id.root)

    val viewModel: SendQuestionVm by viewModels()

    /**
     * Falls back to "0" when the extra is missing.
     */
    private val qid: String by lazy {
        intent?.getStringExtra("qid") ?: "0"
    }
    private val mTitle: String by lazy {
        intent?.getStringExtra("title") ?: ""
    }
    /**
     * The extra is a String and must hold digits, since toInt throws otherwise. A missing extra
     * gives 1.
     */
    internal val qtype: Int by lazy {
        intent?.getStringExtra("qtype")?.toInt() ?: 1
    }

    private val selectImgAdapter: SelectImageAdapter by lazy { SelectImageAdapter() }

    /**
     * Paths sent with the question. They come from the draft or are added after compression in
     * onActivityResult, and are capped at three by hiding the add button.
     */
    internal val imgList: ArrayList<String> by lazy { arrayListOf() }
    /**
     * Copy of imgList taken after each submission attempt. validateAndSubmit compares the two
     * lists to compute isUploadCloud.
     */
    private val cloudImgList: ArrayList<String> by lazy { arrayListOf() }
    /**
     * Filled once in initView in tab order, so a fragment's index equals its tab position.
     */
    val fragmentList: MutableList<Fragment> by lazy { mutableListOf() }
    /**
     * Fragment currently shown in frameLayout. switchFragment hides it before showing the next
     * one.
     */
    private var currentFragment: Fragment? = null
    /**
     * Filled by the detail request. Until then, tab touches do nothing, and showTabDialog
     * dereferences it with !!.
     */
    internal var noticeInfo: NoticeInfo? = null
    /**
     * Archive ids for an astro reading: one for a single chart, or two for a pair, which must
     * differ. The list starts from the draft, or else from the logged-in user's archive.
     */
    val archivesList: ArrayList<String> by lazy { arrayListOf() }
    /**
     * These flags start true; closing a tab's notice (AstrolabeDismissListener) clears its flag. A
     * false flag lets showTabDialog switch to that tab without the dialog.
     */
    internal var astroTabEnabled = true
    internal var tarotTabEnabled = true
    internal var diceTabEnabled = true
    /**
     * Gates all tab touches (RequestInfoHandler sets it from the question type). When it is false,
     * every tab touch shows a toast instead of switching.
     */
    internal var tabSwitchEnabled = true

    override fun getLayoutId(): Int {
        return layoutId
    }

    // Ignores clicks that follow the previous accepted click within [interval] ms.
    private inline fun View.clickWithInterval(interval: Long, crossinline action: () -> Unit) {
        // Each call captures its own timestamp, so views are throttled independently, and starting
        // at 0 lets the first click through. Example with interval 1000: after an accepted click,
        // a click 0.2 s later is dropped and one 1.5 s later runs.
        var lastClickTime = 0L
        setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickTime > interval) {
                lastClickTime = now
                action()
            }
        }
    }

    override fun createObserver() {
        // In the h block the detail result is kept in noticeInfo. In the f block the retry view
        // reruns initData, which repeats the detail request.
        viewModel.requestInfo.vmObserver(this) {
            onLoading {
                showProgress()
            }
            onSuccess(RequestInfoHandler(viewModel, this@SendQuestionActivity))
            onError {
                retry?.setOnClickListener { initData() }
                showProgress(false)
            }
        }

        // Submission result. The send button was disabled in submitQuestionWith, so both the h and
        // f blocks re-enable it and close the progress dialog.
        viewModel.qidInfo.vmObserver(this) {
            onSuccess { data ->
                MmKvUtils.remove("aq_save_draft")
                dismissProgressDialog()
                binding.labelEight.isEnabled = true
                // Non-private questions finish here. Private ones go on to MinePlaceOrderActivity,
                // carrying the new question's id as history_id.
                if (viewModel.ivIsPrivate.value == false) {
                    viewModel.postTaskSuccess()
                    finish()
                } else {
                    LogUtils.e("question_type========" + viewModel.replyLevel)
                    val intent = Intent(this@SendQuestionActivity, MinePlaceOrderActivity::class.java)
                    val bundle = Bundle().apply {
                        // Archive ids are added only when lastQuestionType is 1. A missing second
                        // or first id stays null.
                        val argList = if (viewModel.replyLevel == 1) {
                            arrayOf<Pair<String, Any?>>(
                                Pair("gid", gid),
                                Pair("g_type", 22),
                                Pair("history_id", data.qid),
                                Pair("problem", viewModel.draftText.value),
                                Pair("archive_id", if (archivesList.size > 0) archivesList[0] else null),
                                Pair("archive_id2", if (archivesList.size > 1) archivesList[1] else null),
                            )
                        } else {
                            arrayOf<Pair<String, Any?>>(
                                Pair("gid", gid),
                                Pair("g_type", 22),
                                Pair("history_id", data.qid),
                                Pair("problem", viewModel.draftText.value)
                            )
                        }
                        // Copies each pair into the bundle by runtime type. Null values match no
                        // branch and are skipped, so with one archive only archive_id is put.
                        // Example: gid "0" goes through putString and g_type 22 through putInt.
                        for (pair in argList) {
                            val second: Any? = pair.second
                            @Suppress("UNCHECKED_CAST")
                            when (second) {
                                is Int -> putInt(pair.first, second)
                                is Float -> putFloat(pair.first, second)
                                is Double -> putDouble(pair.first, second)
                                is Long -> putLong(pair.first, second)
                                is Boolean -> putBoolean(pair.first, second)
                                is String -> putString(pair.first, second)
                                is Array<*> -> putStringArray(pair.first, second as Array<String>)
                                is List<*> -> putStringArrayList(pair.first, second as java.util.ArrayList<String>)
                                is Serializable -> putSerializable(pair.first, second)
                                is Parcelable -> putParcelable(pair.first, second)
                            }
                        }
                    }
                    intent.putExtras(bundle)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
            onError { error ->
                LogUtils.e("errorCode:" + error.errorCode)
                // Retry re-runs validation, so a retried submission uses the inputs as they are at
                // that moment.
                retry?.setOnClickListener { validateAndSubmit() }
                ToastUtils.showShortSafe(error.errorMsg)
                dismissProgressDialog()
                binding.labelEight.isEnabled = true
            }
        }

        // Keeps the question text, its character count and the hint in step with the view model,
        // whether the value comes from the intent, the draft or the edit dialog.
        viewModel.draftText.observe(this) {
            binding.apply {
                labelOne.text = it
                if (!it.isNullOrEmpty()) {
                    labelTwo.text = it.length.toString()
                }

                if (!it.isNullOrEmpty()) {
                    labelFour.visibility = View.GONE
                } else {
                    labelFour.visibility = View.VISIBLE
                }

            }
        }
        // Both the showTip signal and the shared bus key below close this screen.
        viewModel.draftSaved.observe(this) {
            finish()
        }

        // Any post to this bus key closes the page.
        MessageBus.get("send_question_activity_finish").observe(this) {
            finish()
        }
    }

    /**
     * Requests the detail data for qid and qtype. The retry view in the response observer calls
     * this again.
     */
    override fun initData() {
        viewModel.loadRequestInfo(qid, qtype)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Redirects to login and finishes when the user is not logged in.
        if (UserInstance.isLoggedOut) {
            Intent(this, LoginActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(this)
            }
            finish()
        }

        setHeadVisibility(View.GONE)
        binding.apply {
            composeView.setContent {
                Dalsaria_Mediation_Theme {
                    WhetherToPublishPubliclyLayout()
                }
            }
            if (mTitle.isNotEmpty()) {
                // A title extra pre-fills the question. A draft restored below overrides it.
                viewModel.draftText.value = mTitle
            }
            // The intent's draft JSON takes precedence over viewModel.getDraft(). With
            // neither, nothing is restored.
            val draftInfo = intent.getStringExtra("DraftInfo") ?: viewModel.getDraft()
            val diceJson = intent.getStringExtra("DiceData")
            // A DiceData extra makes tab 2 the start tab below.
            diceData = if (diceJson != null) Gson().fromJson(diceJson, DiceData::class.java) else null

            val tarotJson = intent.getStringExtra("TaroData")
            tarotCards = if (tarotJson != null) Gson().fromJson(tarotJson, ClassTypeWrapper(TarotData::class.java)) else null

            // Adds the caller's is_same_question flag to properties, defaulting to false.
            properties?.put("is_same_question", intent.getBooleanExtra("is_same_question", false))

            val info = if (draftInfo != null) Gson().fromJson(draftInfo, DraftInfo::class.java) else null
            if (info != null) {
                viewModel.draftText.value = info.question

                labelFive.text = info.supplement

                if (!labelFive.text.isNullOrEmpty()) {
                    labelSix.text = labelFive.text.length.toString()
                }

                questionDescription = info.supplement
                // Draft lists are appended to the still-empty lazy lists, so restored images and
                // archives keep their saved order.
                info.imgList?.let { imgList.addAll(it as ArrayList<String>) }
                info.archivesList?.let { archivesList.addAll(it as ArrayList<String>) }

                // Three images is the cap, so the add button hides when the draft brings three.
                if (imgList.size > 2) {
                    glideImage.visibility = View.GONE
                }
            }
            // If the draft gave no archives, the user's current archive id, when set, becomes the
            // first one.
            if (archivesList.isEmpty()) {
                val curArchiveId = UserInstance.mineArchivesId
                if (curArchiveId != null) archivesList.add(curArchiveId)
            }
            sendCommentDialogFragment = SendCommentDialogFragment.newInstance(Bundle().apply {
                putInt("dialogHeight", 40)
            })
            titleText.clickWithInterval(1000L) {
                onBackPressed()
            }
            labelOne.setOnClickListener {
                // Re-editing after questionChanged asks for confirmation. Confirming returns to
                // tab 0, posts the reset and clears questionChanged before reopening the editor,
                // while cancelling leaves everything untouched.
                if (viewModel.draftText.value != null && questionChanged && viewModel.draftText.value != null) {
                    newMessageChoiceDialog(
                        "问题变更后，骰子和塔罗的结果将重置，确定要重新编辑吗？",
                        "取消",
                        null,
                        "确定",
                        null,
                        SendCommentDialogOpener(this@SendQuestionActivity, this)
                    ).apply {
                        show()
                    }
                } else {
                    sendCommentDialogFragment.showEditDialog(
                        supportFragmentManager,
                        labelOne.text.toString()
                    )
                }
                // The listener is set again on every tap because the description field also
                // reassigns it on the shared dialog.
                sendCommentDialogFragment.setSubmitCallback {
                    if (it.length > 30) {
                        ToastUtils.showLongSafe("最多不能超过30字！")
                        return@setSubmitCallback
                    }
                    if (it.isNotEmpty()) {
                        labelFour.visibility = View.INVISIBLE
                    } else {
                        labelFour.visibility = View.VISIBLE
                    }
                    labelOne.text = it
                    // The view model is updated too, so the observer, validation and the draft all
                    // see the new text.
                    viewModel.draftText.value = it
                    labelTwo.text = it.length.toString()
                }
            }
            labelFour.setOnClickListener {
                // The hint and the wider clickView both route to the question's click handler, so
                // the confirmation logic lives in one place.
                labelOne.performClick()
            }
            headerDivider.clickWithInterval(1000L) {
                labelOne.performClick()
            }
            labelFive.setOnClickListener {
                sendCommentDialogFragment.showEditDialog(
                    supportFragmentManager,
                    labelFive.text.toString()
                )
                // Rebinds the shared dialog to the description. The text is stored in
                // questionDescription, which validation and the draft read.
                sendCommentDialogFragment.setSubmitCallback {
                    if (it.length > 100) {
                        ToastUtils.showLongSafe("最多不能超过100字！")
                        return@setSubmitCallback
                    }
                    labelFive.text = it
                    questionDescription = it
                    labelSix.text = it.length.toString()
                }
            }
            //图片列表
            recyclerList.layoutManager = LinearLayoutManager(this@SendQuestionActivity, LinearLayoutManager.HORIZONTAL, false)
            recyclerList.adapter = selectImgAdapter
            selectImgAdapter.setList(imgList)
            // A delete click removes the same position from imgList and from the adapter. Any
            // other child click opens an image viewer over imgList, starting at that position.
            selectImgAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.delete) {
                    // Size is read before removal, so 3 means a slot is about to free and the add
                    // button returns. Example: going from 3 to 2 images shows the add button
                    // again.
                    if (adapter.data.size == 3) {
                        glideImage.visibility = View.VISIBLE
                    }
                    if (position < imgList.size) imgList.removeAt(position)
                    adapter.data.removeAt(position)
                    adapter.notifyItemRemoved(position)
                } else {
                    XPopup.Builder(this@SendQuestionActivity)
                        .asImageViewer(view as ImageView, position, imgList, { popupView, _ -> // 作用是从原始ImageView上获取Drawable
                            popupView.updateSrcView(view)
                        }, SmartGlideImageLoader())
                        .isShowIndicator(true)
                        .isShowSaveButton(false)
                        .isInfinite(true)
                        .show()
                }
            }
            //加号
            glideImage.clickWithInterval(1000L) {
                // The album opens only after the storage permission is granted, and the picked
                // image arrives in onActivityResult.
                requestStoragePermissions()
            }
            // Adding in this order ties fragment index to tab index: 0 is astro, 1 is tarot (true)
            // and 2 is dice (false).
            fragmentList.add(AstroAQFragment())
            fragmentList.add(TaroAndDiceAQFragment().createWithArguments(true))
            fragmentList.add(TaroAndDiceAQFragment().createWithArguments(false))
            val tabEntityList =
                arrayListOf<CustomTabEntity>(
                    TabEntity(if (UserInstance.isAndroidCheck()) "星图" else "星盘", 0, 0),
                    TabEntity(if (UserInstance.isAndroidCheck()) "卡牌" else "塔罗", 0, 0),
                    TabEntity("骰子", 0, 0)
                )
            tabLayout.setTabData(tabEntityList)
            // Each tab gets a touch listener that decides itself whether to switch and consumes
            // ACTION_DOWN. Tab changes therefore come from the currentTab assignments here or in
            // showTabDialog's callback.
            for (i in 0 until tabLayout.tabCount) {
                tabLayout.getChildAt(i)?.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        if (tabSwitchEnabled) {
                            // Before noticeInfo arrives, touches are swallowed. Tab 0 switches
                            // directly when noticeInfo has no astro entry, and any tab switches
                            // directly when MmKvUtils.d returns true for its key (default false).
                            // Otherwise showTabDialog shows SendQuestionDialog for that tab first.
                            if (noticeInfo != null) {
                                if (i == 0 && noticeInfo!!.astro == null) {
                                    tabLayout.currentTab = i
                                } else if ((i == 0 && MmKvUtils.getBoolean("astroDialog", false))
                                    || (i == 1 && MmKvUtils.getBoolean("taroDialog", false))
                                    || (i == 2 && MmKvUtils.getBoolean("diceDialog", false))
                                )
                                    tabLayout.currentTab = i
                                else
                                    showTabDialog(i, 0, false)
                            }
                        } else {
                            ToastUtils.showShortSafe("该问题不支持其它悬赏类型")
                        }
                        true
                    } else false
                }
            }
            tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    LogUtils.e("=====onTabSelect====$position")
                    // Keeps selectedType in step with the visible fragment.
                    selectedType = position
                    switchFragment(fragmentList[position])
                }

                override fun onTabReselect(position: Int) {
                    LogUtils.e("=====onTabReselect====$position")
                }
            })
            // Start tab priority is dice data, then tarot cards, then astro. Only the astro case
            // calls switchFragment directly.
            if (diceData != null) {
                tabLayout.currentTab = 2
            } else if (tarotCards != null) {
                tabLayout.currentTab = 1
            } else {
                switchFragment(fragmentList[0])
            }
            // Checking turns on the private mode: reward is enabled, the archive is shown, tips
            // are hidden, the switch row appears and the spacer shrinks to 1 dp. Unchecking
            // reverses these, except that archiveVisible stays true, and shows tips only when
            // there are no images.
            secondSwitchButton.setCheckedChangeListener { _, isChecked ->
                val layoutParams = separatorView.layoutParams
                viewModel.ivIsPrivate.value = isChecked
                if (isChecked) {
                    layoutParams.height = DisplayUtils.dp2px(1.0f)
                    groupView.visibility = View.GONE
                    relativeContainer.visibility = View.VISIBLE
                    viewModel.secondFlow.value = true
                    viewModel.thirdFlow.value = true
                } else {
                    layoutParams.height = DisplayUtils.dp2px(10f)
                    relativeContainer.visibility = View.GONE
                    if (imgList.size == 0) {
                        groupView.visibility = View.VISIBLE
                    }
                    viewModel.thirdFlow.value = false
                    viewModel.secondFlow.value = true
                }
                // ivIsPrivate drives both the branch taken in validateAndSubmit and the
                // qidResponse handling.
                viewModel.ivIsPrivate.value = isChecked
                separatorView.layoutParams = layoutParams
            }
            // Limited to one tap per second. The button is also disabled while a submission is
            // pending.
            labelEight.clickWithInterval(1000L) {
                validateAndSubmit()
            }
            arrowIcon.setOnClickListener {
                groupView.visibility = View.GONE
            }

        }
    }

    /**
     * Checks the question and description, then picks a submit type: -1 for non-private, and for
     * private 0 (one archive), 1 (two distinct archives), 2 (tarot) or 3 (dice). Each failed check
     * shows a toast and returns.
     */
    internal fun validateAndSubmit() {
        if (viewModel.draftText.value.isNullOrEmpty()) {
            ToastUtils.showShortSafe("请输入要咨询的问题！")
            return
        }
        if (questionDescription.isNullOrEmpty()) {
            ToastUtils.showShortSafe("请输入问题描述！")
            return
        }
        // Uses structural list equality. After an attempt, cloudImgList is a copy of imgList, so a
        // retry with unchanged images gives true. Example: a first submit with [a] against []
        // gives false, and a retry with [a] gives true. Two empty lists also give true.
        val isUploadCloud = imgList == cloudImgList
        if (viewModel.ivIsPrivate.value == true) {
            when (selectedType) {
                0 -> {
                    if (archivesList.size == 0) {
                        ToastUtils.showShortSafe("请选择一个档案！")
                        return
                    }
                    // Example: archives [x] give type 0, [x, y] give type 1, and [x, x] show a
                    // toast.
                    if (archivesList.size == 1) {
                        submitQuestion(0, isUploadCloud)
                    } else if (archivesList.size == 2) {
                        if (archivesList[0] == archivesList[1]) {
                            ToastUtils.showShortSafe("请选择不同档案！")
                            return
                        }
                        submitQuestion(1, isUploadCloud)
                    }
                }
                1 -> {
                    if (tarotCards == null) {
                        ToastUtils.showShortSafe("请抽取3张牌")
                        return
                    }
                    submitQuestion(2, isUploadCloud)
                }
                2 -> {
                    if (diceData == null) {
                        ToastUtils.showShortSafe("请投出骰子！")
                        return
                    }
                    submitQuestion(3, isUploadCloud)
                }
            }
        } else {
            submitQuestion(-1, isUploadCloud)
        }
    }

    /**
     * Returns to the astro tab and posts true on the resetFragment key. It runs only from the
     * confirmation that warns dice and tarot results will be reset.
     */
    internal fun resetFragment() {
        binding.tabLayout.currentTab = 0
        MessageBus.get("resetFragment").post(true)
    }


    /**
     * The value read under publishTime is compared with now. At 7 days or more apart
     * (1000·60·60·24·7 = 604,800,000 ms), a private typed submission first goes through
     * showTabDialog with index 3, whose callback calls back here with isShow false to submit
     * directly. Non-private and recent cases submit directly.
     */
    internal fun submitQuestion(type: Int, isUploadCloud: Boolean, isShow: Boolean? = true) {
        val curTime = System.currentTimeMillis()
        val time = MmKvUtils.getLong("publishTime")
        if (abs(time - curTime) >= 1000 * 60 * 60 * 24 * 7 && isShow != false) {
            if (type == -1) {
                submitQuestionWith(-1, isUploadCloud)
            } else {
                showTabDialog(3, type, isUploadCloud)
            }
        } else {
            submitQuestionWith(type, isUploadCloud)
        }
    }

    /**
     * Indexes 0 to 2 are tabs: a false flag switches at once, otherwise the dialog's callback does
     * the switch. Index 3 is the pre-submit notice, whose callback resubmits with type and
     * isUploadCloud unchanged.
     */
    private fun showTabDialog(i: Int, type: Int, isUploadCloud: Boolean) {
        if (i == 0 && !astroTabEnabled) {
            binding.tabLayout.currentTab = i
            return
        }

        if (i == 1 && !tarotTabEnabled) {
            binding.tabLayout.currentTab = i
            return
        }

        if (i == 2 && !diceTabEnabled) {
            binding.tabLayout.currentTab = i
            return
        }

        // noticeInfo must already be loaded here, because the !! below throws otherwise.
        XPopup.Builder(this)
            .hasShadowBg(true)
            .enableDrag(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(SendQuestionDialog(this, noticeInfo!!, i).setCallBack(AstrolabeDismissListener(i, this, type, isUploadCloud)))
            .show()
    }

    /**
     * Maps the submit type to a SubmitQuestionInfo, where the third argument differs from the
     * index. Indexes 0 and 1 send 1 with AstroDataInfo mode 1 or 2, index 2 sends 3 with
     * tarotCards, index 3 sends 2 with diceData, and -1 sends 0 with no gid or reading.
     */
    private fun submitQuestionWith(index: Int, isUploadCloud: Boolean) {
        when (index) {
            0 -> {
                val astroDataInfo = AstroDataInfo(archivesList[0], null, 1)
                // Reward is sent as 1 or 0, and ishiddenArchive as 0 when archiveVisible is true
                // and 1 otherwise. The same encoding repeats in every branch.
                viewModel.submitQuestion(
                    imgList, SubmitQuestionInfo(
                        qid,
                        qtype,
                        1,
                        viewModel.draftText.value!!,
                        if (viewModel.thirdFlow.value) 1 else 0,
                        questionDescription,
                        gid,
                        astroDataInfo,
                        is_hide = if (viewModel.secondFlow.value) {
                            0
                        } else {
                            1
                        }
                    ), isUploadCloud, selectedType
                )
            }
            1 -> {
                // Two-archive astro request. validateAndSubmit has already ensured there are two
                // distinct ids.
                val astroDataInfo = AstroDataInfo(archivesList[0], archivesList[1], 2)
                viewModel.submitQuestion(
                    imgList, SubmitQuestionInfo(
                        qid,
                        qtype,
                        1,
                        viewModel.draftText.value!!,
                        if (viewModel.thirdFlow.value) 1 else 0,
                        questionDescription,
                        gid,
                        astroDataInfo,
                        is_hide = if (viewModel.secondFlow.value) {
                            0
                        } else {
                            1
                        }
                    ), isUploadCloud, selectedType
                )
            }
            2 -> {
                viewModel.submitQuestion(
                    imgList,
                    SubmitQuestionInfo(
                        qid,
                        qtype,
                        3,
                        viewModel.draftText.value!!,
                        if (viewModel.thirdFlow.value) 1 else 0,
                        questionDescription,
                        gid,
                        tarot_data = tarotCards,
                        is_hide = if (viewModel.secondFlow.value) {
                            0
                        } else {
                            1
                        }
                    ),
                    isUploadCloud, selectedType
                )
            }
            3 -> {
                viewModel.submitQuestion(
                    imgList,
                    SubmitQuestionInfo(
                        qid,
                        qtype,
                        2,
                        viewModel.draftText.value!!,
                        if (viewModel.thirdFlow.value) 1 else 0,
                        questionDescription,
                        gid,
                        dice_data = diceData,
                        is_hide = if (viewModel.secondFlow.value) {
                            0
                        } else {
                            1
                        }
                    ),
                    isUploadCloud, selectedType
                )
            }
            -1 -> {
                viewModel.submitQuestion(
                    imgList,
                    SubmitQuestionInfo(
                        qid,
                        qtype,
                        0,
                        viewModel.draftText.value!!,
                        if (viewModel.thirdFlow.value) 1 else 0,
                        questionDescription,
                        is_hide = if (viewModel.secondFlow.value) {
                            0
                        } else {
                            1
                        }
                    ),
                    isUploadCloud, selectedType
                )
            }
        }
        // The snapshot is taken after getQid for the isUploadCloud check on the next attempt. The
        // button then stays disabled until qidResponse re-enables it.
        cloudImgList.clear()
        cloudImgList.addAll(imgList)
        binding.labelEight.isEnabled = false
        showProgressDialog()
    }

    /**
     * Hides the current fragment rather than replacing it, so each tab's fragment keeps its state.
     * A fragment is added to frameLayout only on its first show, and targeting the current
     * fragment again does nothing.
     */
    private fun switchFragment(targetFragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        if (currentFragment != null && currentFragment != targetFragment) {
            if (!targetFragment.isAdded) {
                transaction.hide(currentFragment!!)
                    .add(R.id.frameLayout, targetFragment)
                    .commit()
            } else {
                transaction.hide(currentFragment!!)
                    .show(targetFragment)
                    .commit()
            }
            currentFragment = targetFragment
        } else if (currentFragment == null) {
            currentFragment = targetFragment
            if (!targetFragment.isAdded) {
                transaction.add(R.id.frameLayout, targetFragment)
                    .commit()
            } else {
                transaction.show(targetFragment)
                    .commit()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Request 1008 carries the picked album image. It shows in the adapter at once, while
        // imgList gets its path only when compression ends.
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {
            intent?.let {
                val realFilePath = TakePhotoUtils.getRealFilePath(this, it.data)
                // Two items before adding means this is the third, so the add button hides.
                if (selectImgAdapter.data.size == 2) {
                    binding.glideImage.visibility = View.GONE
                }
                selectImgAdapter.addData(realFilePath)
                binding.groupView.visibility = View.GONE
                if (imgList.size > 3) {
                    imgList.removeAt(0)
                }
                // Luban leaves files under 100 KB uncompressed. The compressed path goes into
                // imgList, or the original path if compression fails.
                Luban.with(this)
                    .load(realFilePath)
                    .ignoreBy(100)
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {}
                        override fun onSuccess(t: File?) {
                            LogUtils.e("=====file====" + t?.path)
                            if (selectImgAdapter.data.contains(realFilePath)) t?.path?.let { imgList.add(it) }
                        }

                        override fun onError(e: Throwable?) {
                            LogUtils.e("=====file====$realFilePath")
                            if (selectImgAdapter.data.contains(realFilePath)) imgList.add(realFilePath)
                        }

                    }).launch()
            }
        }
    }


    @SuppressLint("CheckResult")
    internal fun requestStoragePermissions() {
        val rxPermissions = RxPermissions(this)
        // If rxPermissions.h is false for WRITE_EXTERNAL_STORAGE, a dialog with refuse and
        // authorize buttons comes first. Otherwise the album opens at once.
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AskUserChoiceDialog(this)
                .setCancelable(false)
                .setImage(R.drawable.permission_file)
                .setQuestion(getString(R.string.permission_file))
                .setCancelText("拒绝") {
                    requestStorageDenied(it)
                }.setEnsureText("去授权") {
                    onStorageDenied(rxPermissions, this, it)
                }
                .show()
        } else ShareImageUtils.openImagePicker(this@SendQuestionActivity)
    }

    private fun onStorageDenied(
        rxPermissions: RxPermissions,
        sendQuestionActivity: SendQuestionActivity,
        view: View
    ) {
        // Requests the permission through request and opens the album when the result is true. A false
        // result ends in the same toast as refusing the dialog.
        rxPermissions
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe {
                if (!it) {
                    requestStorageDenied(view)
                } else ShareImageUtils.openImagePicker(sendQuestionActivity)
            }
    }


    /**
     * Shows a toast, and the album stays closed.
     */
    private fun requestStorageDenied(view: View) {
        ToastUtils.showShort("您拒绝了存储权限，无法访问相册~")
    }

    /**
     * The event name is set before the base call runs.
     */
    override fun setProperties() {
        eventName = "QuestionAddView"
        super.setProperties()
    }

    /**
     * If nothing has been entered, the page finishes without asking. Otherwise discarding calls
     * MmKvUtils.p on the draft key and finishes. Keeping passes question, description, images and
     * archives to preSaveDraftInfo, the same fields initView restores from DraftInfo.
     */
    override fun onBackPressed() {
        if (viewModel.draftText.value.isNullOrEmpty()
            && questionDescription.isNullOrEmpty()
            && imgList.size <= 0
        ) {
            finish()
            return
        }
        newMessageChoiceDialog(
            "将此次编辑保留？",
            "不保留",
            { MmKvUtils.remove("aq_save_draft"); finish() },
            "保留"
        ) {
            viewModel
                .saveDraft(
                    viewModel.draftText.value,
                    questionDescription,
                    imgList,
                    archivesList
                )
            finish()
        }.apply {
            show()
        }
    }
}
