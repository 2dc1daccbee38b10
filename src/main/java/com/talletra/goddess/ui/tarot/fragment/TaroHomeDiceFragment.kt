/*
 * Drives a question screen in two modes picked by the "type" argument: 1 rolls dice and 2 draws
 * tarot. initViews reads the arguments, wires the input, the recommended-question list and the
 * dialogs, and initListeners turns the view model's LiveData into view updates. A submitted
 * question either goes through initLocation to onLocationReady, which shows the loading dialog and
 * requests a result, or opens TarotSwitchActivity directly. Results come back through the
 * divinationResult or tarotId observers, which post a delayed message to AnimHandler; it closes
 * the loading dialog and then opens the result page or, in live mode, sends the result over
 * MessageBus. onResume, onPause and onHiddenChanged pair analytics timer start and end calls for
 * the page-stay event.
 */
package com.talletra.goddess.ui.tarot.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import eventbus.MessageBus

import com.blankj.utilcode.util.ActivityUtils
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseLocationFragment
import com.talletra.goddess.databinding.FragmentTraoHomeLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.base.DividerDecoration
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.taro.DiceQuestionItem
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.track2
import com.talletra.goddess.ui.divination.activity.DivinationResultActivity
import com.talletra.goddess.ui.goddess.fragment.SendCommentDialogFragment
import com.talletra.goddess.ui.live.activity.LiveDialogActivity
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.mine.activity.WebViewActivity
import com.talletra.goddess.ui.tarot.activity.TarotSwitchActivity
import com.talletra.goddess.ui.tarot.adapter.DiceQuestionAdapter
import com.talletra.goddess.ui.tarot.vm.TaroHomeFragmentViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.mivizo.project.mvvm.core.base.BaseViewModel

import java.io.Serializable
import java.lang.ref.WeakReference

import org.joda.time.DateTime
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.ui.gone
import app.ui.visible

/**
 * 摇骰子
 * */
class TaroHomeDiceFragment : BaseLocationFragment<FragmentTraoHomeLayoutBinding>(), TextWatcher {

    /**
     * Set from the arguments in initViews. It decides which adapter is created, whether the
     * loading dialog is built, and which route a submitted question takes.
     */
    private var type: Int = 1 //1：摇骰子  2：塔罗牌
    /**
     * Created in initViews only when type is 1. taroAdapter below is created only for any other
     * type.
     */
    private lateinit var diceAdapter: DiceQuestionAdapter
    private lateinit var taroAdapter: DiceQuestionAdapter
    /**
     * Built once by initAlertDialog and shared by showQuestionDialog and showRecommendDialog. Each
     * of them rewrites the texts and the button listener before showing it.
     */
    private lateinit var alertDialog: AlertDialog//选中问题时弹出
    private lateinit var outDiceButton: Button
    private lateinit var alertQuestion: TextView
    private lateinit var questionImage: ImageView
    private lateinit var titleView: TextView
    private lateinit var notesView: TextView
    /**
     * The pending question. It must be set before onLocationReady runs, because that method reads
     * it and the result observers copy it into the result bundle.
     */
    private var question: String? = null
    /**
     * Null when there was no context in initViews. Every send goes through ?., so messages are
     * then dropped without any effect.
     */
    private var handler: AnimHandler? = null
    /**
     * True only when the question was picked from the recommended dice list. It is reported as
     * is_recommend in the DiceHandle event.
     */
    private var fromRecommend = false
    private val viewModel by viewModel<TaroHomeFragmentViewModel>()
    /**
     * Key for the analytics page-stay timer: "DiceView" for type 1, otherwise "TaroView".
     */
    private var eventName: String? = null
    /**
     * Rebuilt by buildReferJson on each timer start and sent with the matching timer end.
     */
    private var referProps: JSONObject? = null
    /**
     * Read from the arguments only while still null. setReferName overwrites it before leaving for
     * another page, so the next timer reports that page's name.
     */
    internal var referName: String? = null
    private var referLink: String? = null
    /**
     * Live mode hides the recommendations, makes the input read-only behind a comment dialog, and
     * sends results over MessageBus instead of opening DivinationResultActivity.
     */
    private var liveMode: Boolean = false//是不是直播间的结果

    /**
     * True only when the view model's isFirst last emitted 1.
     */
    private var isStateOne: Boolean = false

    /**
     * Filled by this instance's initLoadingDialog and used by AnimHandler through the fragment.
     */
    private lateinit var loadingAnimation: AnimationDrawable
    private lateinit var loadingDialog: AlertDialog

    override fun initListeners() {
        viewModel.apply {
            image.observe(this@TaroHomeDiceFragment) {
                // In live mode a fixed drawable chosen by type replaces the image from the view
                // model.
                if (liveMode) {
                    if (type == 1) binding.id7f0a0ad8.setImageResource(R.drawable.ic_live_tarot_bg_one) else binding.id7f0a0ad8.setImageResource(
                        R.drawable.ic_live_tarot_bg_two
                    )
                } else {
                    // Outside live mode the image path is made absolute with
                    // StringUtil.getWholeUrl, and a fallback drawable is shown if loading fails.
                    binding.id7f0a0ad8.loadImage(
                        StringUtil.getWholeUrl(it),
                        com.talletra.goddess.model_bean.R.drawable.icon_page_getdata_failed
                    )
                }
            }
            title.observe(this@TaroHomeDiceFragment) {
                binding.id7f0a197f.text = it
            }

            recommendList.observe(this@TaroHomeDiceFragment) {
                // Any list arriving ends the refresh indicator that initViews turned on.
                binding.refreshLayout.isRefreshing = false
                // A null list or live mode hides both f and h, so live mode never shows
                // recommendations even after a successful load.
                if (it == null || liveMode) {
                    binding.id7f0a126a.visibility = View.GONE
                    binding.id7f0a15b7.visibility = View.GONE
                } else {
                    binding.id7f0a126a.visibility = View.VISIBLE
                    binding.id7f0a15b7.visibility = View.VISIBLE
                    diceAdapter.setList(it)
                }
            }

            // Same handling as recommendList above, but it fills taroAdapter.
            fallbackRecommendList.observe(this@TaroHomeDiceFragment) {
                binding.refreshLayout.isRefreshing = false
                if (it == null || liveMode) {
                    binding.id7f0a126a.visibility = View.GONE
                    binding.id7f0a15b7.visibility = View.GONE
                } else {
                    binding.id7f0a126a.visibility = View.VISIBLE
                    binding.id7f0a15b7.visibility = View.VISIBLE
                    taroAdapter.setList(it)
                }
            }

            divinationResult.observe(this@TaroHomeDiceFragment) {
                val bundle = Bundle()
                bundle.putString("did", it.did)
                bundle.putInt("type", type)
                // The time arrives in seconds and DateTime needs milliseconds, e.g. 1500 becomes
                // 1,500,000. It is then formatted in the default time zone.
                val dataTime = DateTime(it.time * 1000)
                bundle.putString("time", dataTime.toString("yyyy.MM.dd HH:mm"))
                bundle.putString("question", question)
                bundle.putInt("type", type)
                // AnimHandler reads this flag to choose between opening DivinationResultActivity
                // and posting to MessageBus.
                bundle.putBoolean("isLiveDialog", liveMode)

                val message = Message()
                message.what = STOP_AND_RESULT_CODE
                message.data = bundle
                // This also clears referLink, so the page-stay event recorded on leaving names the
                // result page with the in-app label.
                setReferName("骰子结果页")
                track2(
                    "DiceHandle",
                    "question" to question,
                    "is_recommend" to fromRecommend
                )
                // The one-second delay keeps the loading dialog up for at least a second after the
                // result arrives, before STOP_AND_RESULT_CODE closes it.
                handler?.sendMessageDelayed(message, 1000)
            }

            // A tarot id is requested only for live tarot from onLocationReady. This bundle
            // carries "id" instead of "did" and "time".
            tarotId.observe(this@TaroHomeDiceFragment) {
                val bundle = Bundle()
                bundle.putString("id", it)
                bundle.putInt("type", type)
                bundle.putString("question", question)
                bundle.putBoolean("isLiveDialog", liveMode)

                val message = Message()
                message.what = STOP_AND_RESULT_CODE
                message.data = bundle
                handler?.sendMessageDelayed(message, 1000)
            }

            // Loading ending without a result posts STOP_ANIM_CODE. That message carries an empty
            // bundle, so in AnimHandler the type check fails and only the dialog is dismissed.
            loading.observe(this@TaroHomeDiceFragment) {
                if (!it && this@TaroHomeDiceFragment::loadingDialog.isInitialized) {
                    handler?.sendEmptyMessage(STOP_ANIM_CODE)
                }
            }
            isFirst.observe(this@TaroHomeDiceFragment) {
                isStateOne = it == 1
            }
        }
    }

    override fun getCurrentViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLocationPermissionHint(): String? {
        return getString(R.string.hint_for_location_to_tarot)
    }

    override fun initData() {
        // Loads the image, title and recommendation list for the current type. The swipe-refresh
        // listener calls the same request.
        viewModel.getData(type)
    }

    /**
     * Reached through initLocation outside live mode, and called directly in live mode, which
     * skips location. It first shows the loading dialog, putting the type in the bundle so
     * AnimHandler knows whether to animate, and only then requests a result.
     */
    override fun onLocationReady() {
        val bundle = Bundle()
        bundle.putInt("type", type)
        val message = Message()
        message.data = bundle
        message.what = START_ANIM_CODE
        handler?.sendMessage(message)
        // This check guards the question!! below. Live tarot asks for a tarot id; every other case
        // starts a divination with zoom and coordinates from the base class.
        if (!TextUtils.isEmpty(question)) {
            if (type == 2 && liveMode) {
                viewModel.getTarotId(2, question, null)
            } else {
                viewModel.getDivinationStart(question!!, zoom, longitude.toFloat(), latitude.toFloat())
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.fragment_trao_home_layout

    override fun initViews() {
        // Bundle.getInt gives 0 for a missing key, so the fallback of 1 applies only when
        // arguments is null.
        type = arguments?.getInt("type") ?: 1
        eventName = if (type == 1) "DiceView" else "TaroView"
        // AnimHandler keeps this context to start the result activity later.
        handler = context?.let { AnimHandler(this, it) }
        liveMode = arguments?.getBoolean("isLiveDialog") ?: false
        // Guarded so that a name set through setReferName before initViews is not replaced.
        if (referName == null) {
            referName = arguments?.getString("forward_address_name")
        }

        if (referLink == null) {
            referLink = arguments?.getString("forward_address_link")
        }
        LogUtils.e("referName" + "====================" + referName)
        // k is shown and clickable only for dice. The click opens the help page in
        // WebViewActivity.
        binding.id7f0a197e.apply {
            visibility = if (type == 1) View.VISIBLE else View.GONE
            if (type == 1) {
                setOnClickListener {
                    it.context.startActivityWithExtras(
                        WebViewActivity::class.java,
                        "address" to "https://app.example/web/divination_help/index"
                    )
                }
            }
        }
        binding.refreshLayout.apply {
            setColorSchemeColors(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimary
                )
            )
            setOnRefreshListener {
                viewModel.getData(type)
            }
            // Refreshing starts right away; the list observers clear it, and live mode clears it
            // again just below.
            isRefreshing = true
        }
        LogUtils.e("isLiveDialog" + "=====" + liveMode + "====" + "type" + "====" + type)
        if (liveMode) {
            binding.refreshLayout.isRefreshing = false
            binding.separatorView.gone()
            binding.id7f0a15b7.gone()
            binding.id7f0a126a.gone()
            binding.id7f0a197e.gone()
            arguments?.let {
                it.getString("questionRequire")?.let {
                    binding.id7f0a1980.text = it
                    binding.id7f0a1980.setTextColor(resources.getColor(R.color.color_text_gray))
                }
            }
            // In live mode b cannot be typed into. Tapping it opens SendCommentDialogFragment with
            // the current text, and the submit callback writes the text back and its length into
            // j.
            binding.id7f0a0627.apply {
                keyListener = null
                isFocusable = false
                inputType = InputType.TYPE_NULL
            }
            val data = Bundle()
            data.putInt("dialogHeight", 40)
            val sendCommentDialogFragment = SendCommentDialogFragment.newInstance(data)
            binding.id7f0a0627.setOnClickListener {
                sendCommentDialogFragment.showEditDialog(fragmentManager, binding.id7f0a0627.text.toString())
            }

            sendCommentDialogFragment.setSubmitCallback {
                // Text over 30 characters only raises a toast here and is still copied into b; the
                // length check in the a click handler refuses it on submit.
                if (it.length > 30) {
                    ToastUtils.showLongSafe("最多不能超过30字！")
                }
                binding.id7f0a0627.setText(it)
                binding.id7f0a1667.setText("${it.length}")
            }
        }
        if (liveMode) {
            // Prefills the input with the live room's question when one exists.
            UserInstance.liveRoom?.question?.let {
                binding.id7f0a0627.setText(it)
            }
        }
        // The fragment is its own watcher; afterTextChanged keeps the counter and the live reason
        // in sync.
        binding.id7f0a0627.addTextChangedListener(this)
        // The IME Done action takes the same path as tapping a. Returning false leaves the default
        // editor-action handling in place.
        binding.id7f0a0627.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.id7f0a030e.performClick()
            }
            false
        }
        binding.id7f0a030e.setOnClickListener {
            // trim drops every char at or below a space, control characters included, e.g. "  hi
            // \n" becomes "hi". The checks then run in order: empty, over 30, special symbols,
            // emoji, and login.
            val q = binding.id7f0a0627.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(q)) {
                ToastUtils.showShort("您还没有输入想问的问题")
                return@setOnClickListener
            }
            if (q.length > 30) {
                ToastUtils.showShort("您输入的问题过长，问题要在30字以内哦~")
                return@setOnClickListener
            }
            if (StringUtils.isRegexString(q)) {
                ToastUtils.showShort("您输入的问题中包含特殊符号哦~")
                return@setOnClickListener
            }
            if (StringUtils.containsEmoji(q)) {
                ToastUtils.showShort("提问问题中不允许包含表情符号哦~")
                return@setOnClickListener
            }
            // Logged-out users are sent to LoginActivity. The early return skips the clear below,
            // so the typed text stays.
            if (UserInstance.isLoggedOut) {
                context?.let { ctx ->
                    val intent = Intent(ctx, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    ctx.startActivity(intent)
                }
                return@setOnClickListener
            }

            // Routing: dice outside live mode goes through initLocation, dice and tarot in live
            // mode call onLocationReady directly, and tarot outside live mode opens
            // TarotSwitchActivity with type 2.
            if (type == 1) {
                question = q
                fromRecommend = false
                if (liveMode) {
                    onLocationReady()
                } else {
                    initLocation()
                }
            } else {
                if (liveMode) {
                    question = q
                    onLocationReady()
                } else {
                    setReferName("塔罗抽牌页")
                    track2(
                        "TaroHandle",
                        "question" to q,
                        "is_recommend" to false
                    )
                    context?.startActivityWithExtras(
                            TarotSwitchActivity::class.java,
                            "type" to 2,
                            "question" to q
                    )
                }
            }
            // Runs after every accepted question, whatever route it took.
            binding.id7f0a0627.text?.clear()
        }
        if (type == 1) {
            diceAdapter = DiceQuestionAdapter()
            // A recommended dice question goes through the confirmation dialog. fromRecommend is
            // set first so the DiceHandle event reports it.
            diceAdapter.setOnItemClickListener { adapter, view, position ->
                val info = adapter.data[position] as DiceQuestionItem
                fromRecommend = true
                showQuestionDialog(info.question)
            }
            binding.id7f0a126a.adapter = diceAdapter
        } else {
            taroAdapter = DiceQuestionAdapter()
            // Tarot items open showRecommendDialog, which launches TarotSwitchActivity with type 1
            // instead of the 2 used for typed questions.
            taroAdapter.setOnItemClickListener { adapter, view, position ->
                val info = adapter.data[position] as DiceQuestionItem
                showRecommendDialog(info)
            }
            binding.id7f0a126a.adapter = taroAdapter
        }

        // Vertical scrolling is turned off, so f never scrolls its own items.
        binding.id7f0a126a.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Adds a transparent 15dp gap between items.
        binding.id7f0a126a.addItemDecoration(
                DividerDecoration.Builder(context)
                        .setHeight(DisplayUtils.dp2px(15f).toFloat())
                        .setColor(Color.TRANSPARENT)
                        .build()
        )

        initAlertDialog()

        // The loading dialog is needed only where onLocationReady can run: dice, or any live mode.
        // Tarot outside live mode opens an activity instead.
        if (type == 1 || liveMode) {
            initLoadingDialog()
        }

    }

    /**
     * Fills this instance's loadingDialog and loadingAnimation that AnimHandler uses. Live
     * tarot shows the static bg with no animation; every other case shows the frame animation in
     * img. Live mode also wraps the top activity in the myDialog theme.
     */
    private fun initLoadingDialog() {
        if (!(context as Activity).isFinishing) {
            val inflater = LayoutInflater.from(context)
            val loadingDialogView = inflater.inflate(R.layout.view_positive_dice, null)
            val relativeLayout: RelativeLayout = loadingDialogView.findViewById(R.id.rl)
            val img: ImageView = loadingDialogView.findViewById(R.id.img)
            val bg: ImageView = loadingDialogView.findViewById(R.id.bg)
            if (liveMode && type == 2) {
                img.gone()
                relativeLayout.gone()
                bg.visible()
            } else {
                img.visible()
                relativeLayout.visible()
                bg.gone()
                img.setImageResource(R.drawable.common_loader_progress)
                // The cast needs common_loader_progress to inflate as an AnimationDrawable.
                loadingAnimation = img.drawable as AnimationDrawable
            }
            loadingDialog = if (liveMode) {
                AlertDialog.Builder(ContextThemeWrapper(ActivityUtils.getTopActivity(), R.style.myDialog)).apply {
                    setView(loadingDialogView)
                }.create()
            } else {
                AlertDialog.Builder(ActivityUtils.getTopActivity()).apply {
                    setView(loadingDialogView)
                }.create()
            }
            // A transparent window background makes only the inflated layout show.
            loadingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        }
    }

    /**
     * Builds the shared confirmation dialog and keeps its views in fields. The text is filled in
     * per show by showQuestionDialog or showRecommendDialog.
     */
    private fun initAlertDialog() {
        if (!(context as Activity).isFinishing) {
            val alertDialogView = View.inflate(context, R.layout.simple_dice_dailog_layout, null)
            alertDialog = AlertDialog.Builder(ActivityUtils.getTopActivity()).setView(alertDialogView).create()
            val cancelBtn: ImageButton =
                alertDialogView.findViewById(com.talletra.goddess.model_bean.R.id.btn_cancel)
            outDiceButton = alertDialogView.findViewById(R.id.out_dice)
            alertQuestion = alertDialogView.findViewById(R.id.question)
            questionImage = alertDialogView.findViewById(com.talletra.goddess.model_bean.R.id.img)
            titleView = alertDialogView.findViewById(butterknife.R.id.title)
            notesView = alertDialogView.findViewById(R.id.notes)
            cancelBtn.setOnClickListener {
                if (alertDialog.isShowing) {
                    alertDialog.dismiss()
                }
            }
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Dice confirmation. An empty question returns before anything is shown.
     */
    private fun showQuestionDialog(question: String) {
        if (TextUtils.isEmpty(question)) {
            return
        }
        questionImage.setBackgroundResource(R.drawable.ic_normal_bg)
        titleView.text = this.getString(R.string.dice_dialog_title)
        outDiceButton.text = this.getString(R.string.shake_dice)
        notesView.text = this.getString(R.string.dice_dialog_notes)
        alertQuestion.text = question
        alertDialog.show()
        alertDialog.window?.let {
            val params = it.attributes
            // Sets the width to 95% of the display width, e.g. 1080 px gives 1026 px, and centres
            // the dialog.
            params.width = (it.windowManager.defaultDisplay.width * 0.95).toInt()
            params.gravity = Gravity.CENTER
            it.attributes = params
        }

        // The listener is replaced on every show, so it captures this question. The question is
        // stored before initLocation so onLocationReady can read it, and the dialog closes whether
        // or not the user is logged in.
        outDiceButton.setOnClickListener {
            this.question = question
            if (UserInstance.isLoggedOut) {
                context?.let { ctx ->
                    val intent = Intent(ctx, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    ctx.startActivity(intent)
                }
            } else {
                initLocation()
            }
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
        }

    }

    /**
     * Tarot confirmation. It reuses the dialog with the tarot title, button text, notes and
     * background.
     */
    private fun showRecommendDialog(info: DiceQuestionItem?) {
        if (info == null) {
            return
        }
        questionImage.setBackgroundResource(R.drawable.ic_holy_bg)
        titleView.text = this.getString(R.string.tarot_dialog_title)
        outDiceButton.text = this.getString(R.string.find_tarot_card)
        notesView.text = this.getString(R.string.tarot_dialog_notes)
        alertQuestion.text = info.question
        alertDialog.show()
        alertDialog.window?.let {
            val params = it.attributes
            params.width = (it.windowManager.defaultDisplay.width * 0.95).toInt()
            params.gravity = Gravity.CENTER
            it.attributes = params
        }

        // A confirmed recommendation opens TarotSwitchActivity with type 1; logged-out users go to
        // LoginActivity instead. The dialog closes either way.
        outDiceButton.setOnClickListener {
            if (UserInstance.isLoggedOut) {
                context?.let { ctx ->
                    val intent = Intent(ctx, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    ctx.startActivity(intent)
                }
            } else {
                setReferName("塔罗抽牌页")
                track2(
                    "TaroHandle",
                    "question" to info.question,
                    "is_recommend" to true
                )
                context?.startActivityWithExtras(
                        TarotSwitchActivity::class.java,
                        "type" to 1,
                        "question" to info.question
                )
            }
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
        }

    }

    /**
     * Clearing referLink makes buildReferJson fall back to the in-app label for the new refer
     * name.
     */
    fun setReferName(referName: String?) {
        this.referName = referName
        referLink = null
    }

    /**
     * Builds referProps only when both referName and eventName are set, using the fixed label as
     * refer_link when no link is known.
     */
    private fun buildReferJson(){
        if (referName != null && eventName != null) {
            try {
                referProps = JSONObject()
                referProps!!.put("refer_name", referName)
                if (referLink != null) {
                    referProps!!.put("refer_link", referLink)
                } else {
                    referProps!!.put("refer_link", "APP内跳转")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Starts the timer keyed by eventName and rebuilds referProps, so the next endReferTimer sends
     * the current refer information.
     */
    private fun startReferTimer() {
        if (referName != null) {
            SensorsDataAPI.sharedInstance().trackTimerStart(eventName)
            LogUtils.e("${eventName}开始停留时间计算===refer_name$referName")
            buildReferJson()
        }
    }

    /**
     * Needs referProps from an earlier start. It adds $is_first_time as true on every end before
     * sending.
     */
    private fun endReferTimer() {
        if (referName != null && referProps != null) {
            try {
                referProps!!.put("\$is_first_time", true)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            LogUtils.e("${eventName}结束打点时间计算===$referProps")
            SensorsDataAPI.sharedInstance().trackTimerEnd(eventName, referProps)
        }
    }

    companion object {
        /**
         * Message codes that AnimHandler matches on.
         */
        private const val START_ANIM_CODE = 301
        private const val STOP_ANIM_CODE = 302
        private const val STOP_AND_RESULT_CODE = 303

        /**
         * Packs the values initViews reads. A null referName or referLink is stored as null, so
         * the matching fields stay null.
         */
        fun newInstance(type:Int,
                        referName: String? = null,
                        referLink : String? = null,
                        isLiveDialog: Boolean = false,
                        questionRequire: String? = null): TaroHomeDiceFragment {
            val homeFragment = TaroHomeDiceFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("forward_address_name", referName)
            bundle.putString("forward_address_link", referLink)
            bundle.putBoolean("isLiveDialog", isLiveDialog)
            bundle.putString("questionRequire", questionRequire)
            homeFragment.arguments = bundle
            return homeFragment
        }

        /**
         * Holds the fragment only weakly, so delayed messages do not keep it alive, and it ignores
         * messages once the fragment is gone or detached. The no-argument Handler binds to the
         * looper of the thread that creates it, here the one running initViews.
         */
        class AnimHandler(fragment: TaroHomeDiceFragment,
                          context: Context)
            : Handler() {
            /**
             * Kept strongly because the result activity is started from this context.
             */
            val context: Context = context
            private var fragmentRef: WeakReference<TaroHomeDiceFragment> =
                    WeakReference(fragment)

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val fragment = fragmentRef.get()
                if (fragment == null || fragment.isDetached) return
                val data = msg.data
                when (msg.what) {
                    START_ANIM_CODE -> {
                        LogUtils.e("START_ANIM")
                        fragment.loadingDialog.show()
                        fragment.loadingDialog.window?.let {
                            val params = it.attributes
                            params.width = (it.windowManager.defaultDisplay.width * 0.95).toInt()
                            params.gravity = Gravity.CENTER
                            it.attributes = params
                        }

                        // The bundle value is compared as a boxed Int; only dice, type 1, runs the
                        // frame animation.
                        if (data.get("type") == 1) {
                            fragment.loadingAnimation.start()
                        }

                    }
                    STOP_ANIM_CODE -> {
                        LogUtils.e("STOP_ANIM")
                        fragment.loadingDialog.dismiss()
                        if (data.get("type") == 1) {
                            if (fragment.loadingAnimation.isRunning) {
                                fragment.loadingAnimation.stop()
                            }
                        }
                    }
                    STOP_AND_RESULT_CODE -> {
                        LogUtils.e("STOP_ANIM_AND_TORESULT")
                        fragment.loadingDialog.dismiss()
                        if (data.get("type") == 1) {
                            fragment.loadingAnimation.stop()
                        }
                        // True only when the key holds false. A missing key gives null and takes
                        // the MessageBus branch.
                        if (data.get("isLiveDialog") == false) {
                            context.startActivityWithExtras(
                                    DivinationResultActivity::class.java,
                                    "did" to data.get("did"),
                                    "time" to data.get("time"),
                                    "question" to data.get("question")
                            )
                        } else {

                            // Live dice sends PageSkip 1 and then the whole bundle on
                            // resultBundle. Live tarot sends PageSkip 1 and then the id on taroId.
                            if (data.get("type") == 1) {
                                MessageBus.channel("PageSkip").send(1)
                                MessageBus.channel("resultBundle").send(data)
                            } else {
                                LogUtils.e("======taroId===" + data.getString("id"))
                                MessageBus.channel("PageSkip").send(1)
                                MessageBus.channel("taroId").send(data.getString("id"))

                            }

                        }

                    }
                }

            }
        }

    }


    /**
     * Removes pending delayed messages so no result page opens after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Hiding and showing end and start the page-stay timer. onPause and onResume act only while
     * visible, so each timer is started and ended once.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            endReferTimer()
        } else {
            startReferTimer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (!isHidden) {
            endReferTimer()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            startReferTimer()
        }
    }

    override fun afterTextChanged(p0: Editable?) {
        // A null text gives the string "null" here, because the Int? is converted with toString.
        binding.id7f0a1667.text = binding.id7f0a0627.text?.length.toString()
        // In live mode the host must be a LiveDialogActivity, which receives every edit as the
        // reason.
        if (liveMode){
            (activity as LiveDialogActivity).reason = binding.id7f0a0627.text.toString()
        }
        // The toast repeats on every edit while the text is over 30 characters.
        binding.id7f0a0627.text?.length?.let {size->
            if (size > 30) {
                ToastUtils.showShort("您输入的问题过长，问题要在30字以内哦~")
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}

/**
 * Starts [target] as a new task, putting each pair into the extras by the type of its value.
 */
@Suppress("UNCHECKED_CAST")
private fun Context.startActivityWithExtras(target: Class<out Activity>, vararg pairs: Pair<String, Any?>) {
    val intent = Intent(this, target)
    val bundle = Bundle()
    for (pair in pairs) {
        // Order matters: String and the boxed numbers are also Serializable, so their branches
        // must come before Serializable. A value that matches no branch, null included, is left
        // out.
        when (val value = pair.second) {
            is Int -> bundle.putInt(pair.first, value)
            is Float -> bundle.putFloat(pair.first, value)
            is Double -> bundle.putDouble(pair.first, value)
            is Long -> bundle.putLong(pair.first, value)
            is Boolean -> bundle.putBoolean(pair.first, value)
            is String -> bundle.putString(pair.first, value)
            is Array<*> -> bundle.putStringArray(pair.first, value as Array<String>)
            is List<*> -> bundle.putStringArrayList(pair.first, value as ArrayList<String>)
            is Serializable -> bundle.putSerializable(pair.first, value)
            is Parcelable -> bundle.putParcelable(pair.first, value)
        }
    }
    intent.putExtras(bundle)
    // NEW_TASK lets a context that is not an activity, such as AnimHandler's, start the activity.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}
