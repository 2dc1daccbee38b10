/*
 * Runs the screen where the user narrows their recorded birth time: a start date, a start and end
 * time, and a list of dated life events, all held in StartRectificationViewModel. The activity
 * pushes taps into the model, and LiveData observers in startObserve redraw the header, time
 * range, event list and loading dialog. One ChoiceBirthTimeDialog handles four picker modes: 1 for
 * the day, 2 for the start time, 3 for the end time and 4 for the edited event's month. initView
 * must fill typeMap before initEventList builds the adapters that share it. Submitting saves
 * through the model and then opens the submit-result screen.
 */
package com.talletra.goddess.ui.mine.rectification.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eventbus.EventBusHelper
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityStartRectificationBindingLayoutBinding
import com.talletra.goddess.libbase.base.DividerDecoration
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.rectification.RectificationInfo
import com.talletra.goddess.mvvm.util.DateTimeUtil
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.home.kotlin.adapter.RectificationEventAdapter
import com.talletra.goddess.ui.home.kotlin.vm.StartRectificationViewModel
import com.talletra.goddess.ui.mine.activity.MineOrderArchivesViewActivity
import com.talletra.goddess.ui.mine.activity.WebViewActivity
import com.talletra.goddess.ui.mine.rectification.adapter.RectificationEventTypeChoiceAdapter
import com.talletra.goddess.ui.mine.rectification.view.ChoiceBirthTimeDialog
import com.talletra.goddess.util.AstroTextUtils
import com.talletra.goddess.util.chooseByLogin
import com.talletra.goddess.view.AskUserChoiceDialog
import com.talletra.goddess.view.CustomAlertDialog
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.util.LogUtil
import app.image.utils.ImageLoadUtils
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.gone
import app.ui.isClickIntervalPassed
import app.ui.visible
import app.ui.ViewVisibility

/**
 * Only one event can be edited at a time, tracked by model.selectedEvent. Leaving, editing another
 * event and picking an event type all check that value first.
 */
class StartRectificationActivity : BaseActivityKt() {

    /**
     * Koin supplies the view model. getViewModel hands it to the base class.
     */
    private val model by viewModel<StartRectificationViewModel>()

    /**
     * Lazy, so the content view is set on first access to binding. lifecycleOwner lets data-bound
     * layout expressions follow LiveData.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityStartRectificationBindingLayoutBinding>(this, R.layout.activity_start_rectification_binding_layout).apply {
            lifecycleOwner = this@StartRectificationActivity
        }
    }

    /**
     * Every dialog below is built on first use and then reused. Later taps show the same instance
     * again.
     */
    private var tipDialog: AlertDialog? = null
    private var infoDialog: AlertDialog? = null
    private var birthTimeDialog: ChoiceBirthTimeDialog? = null
    private var eventTypeDialog: AlertDialog? = null
    private var askSaveDialog: AskUserChoiceDialog? = null
    private var loadingDialog: AlertDialog? = null
    /**
     * Read from the launch intent in initView. Passed on to the submit screen and recorded as
     * numbers in onPause.
     */
    private var liveId : String ? = null
    private var liveRecordId: String?=null


    /**
     * One mutable map instance is handed to both RectificationEventAdapter and
     * RectificationEventTypeChoiceAdapter. It must be filled before they are created, and later
     * changes show in both.
     */
    private val typeMap = mutableMapOf<String, String>()
    /**
     * Built in initEventList. The click handlers and observers reach it with !! or ?. from then
     * on.
     */
    private var eventAdapter: RectificationEventAdapter? = null
    /**
     * Holds the add-new-event block. The selectedEvent observer hides it while an event is being
     * edited.
     */
    private var footerView: View? = null
    private var isFirst: Boolean = false //是否第一次进入校准生时/辰

    /**
     * Read once, on first access in setProperties. It is null when the activity has no intent.
     */
    private val fromRecommend by lazy {
        intent?.getBooleanExtra("is_from_recommend", false)
    }

    /**
     * Inflates the shared tip layout unchanged. Compare createTipDialog, which customises the same
     * layout.
     */
    private fun createInfoDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_tip_binding_layout, null)
        infoDialog = AlertDialog.Builder(this).setView(view).create().apply {
            // A transparent window background lets the inflated layout's own shape and corners
            // show.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * The tip dialog shows the birth-time example image, with its title hidden and both buttons
     * relabelled.
     */
    private fun createTipDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_tip_binding_layout, null)
        view.run {
            val image: ImageView = findViewById(R.id.image)
            val title: TextView = findViewById(R.id.title)
            val cancelBtn: TextView = findViewById(R.id.btn_ignore)
            val enableBtn: TextView = findViewById(R.id.btn_live)
            image.setImageResource(R.drawable.icon_birth_time_example)
            title.gone()
            cancelBtn.text = getString(R.string.rectification_birth_time_tip_cancel)
            enableBtn.text = getString(R.string.rectification_birth_time_tip_enable)
        }
        tipDialog = AlertDialog.Builder(this).setView(view).create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Picking a type in this grid writes its key into the selected event and closes the dialog.
     */
    private fun createEventTypeDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_rectification_type_choice_block_binding_layout, null)
        view.findViewById<TextView>(R.id.title_learn_more).setOnClickListener {
            startActivityWithExtras(WebViewActivity::class.java, "address" to "https://wechat.app.example/explain.html")
        }
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            // Three columns of event types.
            layoutManager = GridLayoutManager(context, 3)
            adapter = RectificationEventTypeChoiceAdapter(typeMap).apply {
                setOnItemClickListener { adapter, view, position ->
                    val key = (adapter as RectificationEventTypeChoiceAdapter).getItem(position)
                    adapter.setSelectedType(key)
                    // Relies on an event being under edit; a null selectedEvent throws here. The
                    // map key is parsed with toInt, so keys must be numeric strings.
                    model.selectedEvent.value!!.apply {
                        type = key.toInt()
                        // The event is changed in place and then re-posted, so the selectedEvent
                        // observer pushes it into the adapter again.
                        model.selectedEvent.postValue(this)
                    }
                    if (eventTypeDialog?.isShowing == true) {
                        eventTypeDialog?.dismiss()
                    }
                }
            }
        }
        eventTypeDialog = AlertDialog.Builder(this).setView(view).create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Sets up the event list: the adapter, a footer for adding events, and one child-click handler
     * that sends each row button to the model.
     */
    private fun initEventList() {
        eventAdapter = RectificationEventAdapter(typeMap)

        footerView = LayoutInflater.from(this)
            .inflate(R.layout.recycler_item_rectification_add_new_event_binding_layout, null)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 20 dp side margins on the footer. Example: at density 3.0 that is 60 px on each side.
        params.leftMargin = DisplayUtils.dp2px(20.0f)
        params.rightMargin = params.leftMargin
        footerView?.layoutParams = params
        footerView?.findViewById<LinearLayout>(R.id.add_new_event_block)?.setOnClickListener {
            model.createNewEvent()
        }

        // The footer is attached before the adapter is set on the RecyclerView, so it appears from
        // the first layout.
        eventAdapter!!.addFooterView(footerView!!)

        binding.eventRecyclerView.run {
            // With vertical scrolling turned off, the list never scrolls by itself. All rows are
            // laid out inside its parent.
            layoutManager = object :
                LinearLayoutManager(this@StartRectificationActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            addItemDecoration(DividerDecoration.Builder(this@StartRectificationActivity).setHeight(R.dimen.recycler_spacing_divider_height).setColor(Color.TRANSPARENT).build())
            adapter = eventAdapter
            eventAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                val data = eventAdapter!!.getItem(position)
                // Looks up the first view with this id in the whole activity, not inside the
                // clicked row. A disabled input also loses focus and cursor, so it cannot be typed
                // into.
                val eventNameInput: EditText = this@StartRectificationActivity.findViewById(R.id.et_desc)
                if (eventNameInput.isEnabled.not()) {
                    eventNameInput.isFocusable = false
                    eventNameInput.isCursorVisible = false
                }
                when (view.id) {
                    R.id.tv_confirm -> {
                        eventAdapter!!.selectedEvent?.let {
                            // An event with no id is sent as an add; one with an id is sent as an
                            // update. Nothing is sent when the adapter has no selected event.
                            if (data.id.isNullOrEmpty()) {
                                model.addRectificationEvent(it)
                            } else {
                                model.updateRectificationEvent(it)
                            }
                        }
                    }
                    R.id.tv_cancel -> {
                        // Drops the unsaved edit through the model, without a confirmation dialog.
                        model.discardCurrentEvent()
                    }
                    R.id.tv_delete -> {
                        // Server deletion only runs on confirm, and only for an event that already
                        // has an id.
                        CustomAlertDialog(this@StartRectificationActivity).setTitle("确定删除当前事件吗？")
                            .setTitleTextSize(17)
                            .setButtonsTextSize(14)
                            .setEnsureText(null) { _ ->
                                data.id?.let {
                                    model.deleteRectificationEvent(it)
                                }
                            }.show()
                    }
                    R.id.tv_content_picker -> {
                        // A new event with no time opens the month picker (mode 4) on a fixed
                        // default month. Otherwise it opens on the event's stored month, parsed as
                        // yyyy-MM.
                        if (data.time == null) {
                            birthTimeDialog?.showType(
                                4,
                                DateTimeUtil.newInstance("2008-08", "yyyy-MM")
                            )
                        } else {
                            birthTimeDialog?.showType(
                                4,
                                DateTimeUtil.newInstance(data.time, "yyyy-MM")
                            )
                        }

                    }
                    R.id.tv_date_picker -> {
                        if (eventTypeDialog == null) {
                            createEventTypeDialog()
                        }
                        // The size is set after show(), because the window's attributes only take
                        // effect once the dialog is attached. Example: a 1080 px wide display
                        // gives a 1026 px dialog.
                        eventTypeDialog!!.show()
                        eventTypeDialog!!.window?.apply {
                            val attrs = attributes
                            attrs.width = (windowManager.defaultDisplay.width * 0.95).toInt()
                            attrs.gravity = Gravity.CENTER
                            setAttributes(attrs)
                        }
                    }
                    R.id.tv_edit -> {
                        // Editing starts only when no other event is open, so at most one event is
                        // under edit.
                        if(model.selectedEvent.value == null) {
                            model.selectEvent(data)
                        } else {
                            ToastUtils.showShortSafe("请先保存正在编辑的事件~")
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Safe to call when the dialog was never built or is already hidden.
     */
    private fun dismissLoadingDialog() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Builds the animated loading dialog once, then shows it at 95% of the display width, centred.
     */
    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            val loadingView = LayoutInflater.from(this).inflate(R.layout.view_save_profile, null)
            loadingView.findViewById<GlideImageView>(R.id.loading).loadGifImage(R.drawable.loading_dark_v2)
            loadingDialog = AlertDialog.Builder(this).setView(loadingView).create().apply {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        loadingDialog?.show()
        loadingDialog!!.window?.apply {
            val attrs = attributes
            attrs.width = (windowManager.defaultDisplay.width * 0.95).toInt()
            attrs.gravity = Gravity.CENTER
            setAttributes(attrs)
        }
    }

    /**
     * Compares only the vertical span of the focused EditText in window coordinates. A touch
     * beside the field on the same row counts as inside. With no focused EditText the answer is
     * false.
     */
    private fun isTouchOutsideEditText(ev: MotionEvent): Boolean {
        val focusedView = currentFocus
        if (focusedView is EditText) {
            val location = IntArray(2)
            focusedView.getLocationInWindow(location)
            val editTextTop = location[1]
            val editTextBottom = editTextTop + focusedView.getHeight()
            // Both edges are exclusive. Example: a field with top 400 and height 120 spans 400 to
            // 520, so y=520 counts as outside.
            return !(ev.y > editTextTop && ev.y < editTextBottom)
        }
        return false
    }

    /**
     * The callback is run only after the model finishes deleting the draft or saving it. Because
     * the dialog is built once, the callback from the first call stays in use for every later
     * show.
     */
    private fun showLeaveConfirm(callback: () -> Unit) {
        if (askSaveDialog == null) {
            askSaveDialog = AskUserChoiceDialog(this).apply {
                showTopImage(false)
                setOptionBackgroundRes(R.drawable.btn_ok)
                setQuestion(getString(R.string.rectification_discard_confirm_text))
                // Not cancelable, so the user must pick one of the two buttons.
                setCancelable(false)
                setCancelText("不保存") { _ ->
                    model.deleteRectificationDraftInfo(callback)
                }
                setEnsureText("保存草稿") { _ ->
                    model.saveRectificationInfo(false, onSaved = callback)
                }
            }
        }
        askSaveDialog!!.show()
    }

    // Puts each value into the bundle by its runtime type, then starts the target in a new task
    @Suppress("UNCHECKED_CAST")
    private fun startActivityWithExtras(target: Class<*>, vararg params: Pair<String, Any?>) {
        // Null values match no branch and are skipped. Example: a null archives id adds no extra
        // at all.
        val intent = Intent(this, target)
        val bundle = Bundle()
        for (pair in params) {
            // Order matters. String, arrays and lists are tested before Serializable, which they
            // would also match. Arrays must hold strings, and lists must be ArrayList instances,
            // or the casts throw.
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
        // Every screen opened through this helper is started with FLAG_ACTIVITY_NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun getViewModel(): BaseViewModel? = model

    // Hides the soft keyboard when a touch lands outside the focused EditText
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN may hide the keyboard, and it still passes through the normal Activity
        // dispatch.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isTouchOutsideEditText(ev)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Uses the decor view's token, so it works whichever view holds the keyboard.
                imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            }
            return super.dispatchTouchEvent(ev)
        }
        // Other actions go straight to the window, falling back to onTouchEvent when nothing
        // consumed them.
        return if (window.superDispatchTouchEvent(ev)) true else onTouchEvent(ev)
    }

    /**
     * Binds each model LiveData to the views. All observers are tied to this activity's lifecycle.
     */
    override fun startObserve() {
        model.archives.observe(this) {
            it?.let {
                binding.apply {
                    ImageLoadUtils.loadImage(
                        personAvatar,
                        StringUtil.getWholeUrl(it.avatar),
                        R.drawable.home_page_astro_default_avatar
                    )
                    // Fills the header from the loaded archive: avatar with a default fallback,
                    // name with a self marker, and birth place.
                    personName.text = it.name + " (自己)"
                    personBirthInfo.text =AstroTextUtils.formatBirthPlace(it)

                }
            }
        }

        model.timeRange.observe(this) {
            it?.let {
                val dateTimeStart = DateTimeUtil.newInstance(it.first, "yyyy-MM-dd HH:mm")
                val dateTimeEnd = DateTimeUtil.newInstance(it.second, "yyyy-MM-dd HH:mm")
                binding.apply {
                    startDate.text = dateTimeStart.toString("yyyy-MM-dd")
                    startTime.text = dateTimeStart.toString("HH:mm")
                    // Only day-of-month is compared. Example: a start at 23:00 and an end at 01:00
                    // on the following day differ by day, so the end time gets the next-day
                    // prefix.
                    endTime.text = if (dateTimeStart.dayOfMonth() == dateTimeEnd.dayOfMonth()) {
                        dateTimeEnd.toString("HH:mm")
                    } else {
                        "次日 ${dateTimeEnd.toString("HH:mm")}"
                    }
                }
            }
        }

        model.events.observe(this) {
            // Replaces the whole list on each emission.
            eventAdapter?.setList(it)
        }

        model.selectedEvent.observe(this) {
            // Passing null tells the adapter that no row is being edited; the list is rebound.
            eventAdapter?.setSelectedEvent(it)
            footerView?.run {
                // The add-new block is hidden while an event is being edited and shown again once
                // selectedEvent becomes null.
                findViewById<LinearLayout>(R.id.add_new_event_block)?.visibility = if (it == null) View.VISIBLE else View.GONE
            }
        }

        model.submitEnabled.observe(this) {
            // A true value shows the loading dialog; false or null hides it.
            if (it == true) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }

        model.saveEnabled.observe(this) {
            // Recorded as is_first in onPause.
            isFirst = it ?: false
        }
    }

    /**
     * Set from the "reid" extra in initView and replaced in onNewIntent. It decides what initData
     * loads.
     */
    private var reId:String? = null

    override fun initData() {
        // An empty reId loads the saved draft. A non-empty one is posted as statusText and that
        // record is loaded.
        if (TextUtils.isEmpty(reId)) {
            model.getRectificationDraftInfo()
        } else {
            model.statusText.postValue(reId)
            model.getRectificationInfo(reId!!)
        }
    }

    override fun initView() {
        // Reads every launch extra before anything depends on it. reId in particular must be set
        // before initData runs.
        val intent = intent
        reId = intent?.getStringExtra("reid")
        val forwardAddressName = intent?.getStringExtra("forward_address_name")
        val forwardAddressLink = intent?.getStringExtra("forward_address_link")

        setReferName(forwardAddressName)
        referLink = forwardAddressLink
        liveId = intent?.getStringExtra("live_id")
        liveRecordId = intent?.getStringExtra("live_record_id")

        // Paired with the unregister in onDestroy.
        EventBusHelper.getInstance().register(this)

        binding.toolbar.run {
            subtitleText.text = chooseByLogin("校准生时", "校准生辰")
            titleText.visible()
            titleText.text = "校正结果"
            titleText.setOnClickListener {
                trackPage("校准结果页")
                // A null archives id is skipped by startActivityWithExtras, so the results screen
                // then gets no archivesId.
                startActivityWithExtras(RectificationResultsActivity::class.java, "archivesId" to model.archives.value?.id)
            }
            leftButton.setOnClickListener {
                onBackPressed()
            }
        }

        // The notice starts hidden here. Its tap opens the intro video with an ACTION_VIEW intent,
        // using a MIME type guessed from the URL's extension.
        ViewVisibility.gone(binding.rectificationNoticeLayout)
        binding.rectificationNoticeText.text = chooseByLogin("速解校准生时，节律准上加准", "速解校准生辰，分析结果更为准确")
        binding.rectificationNoticeLayout.setOnClickListener {
            val url = "https://oss.app.example/test/example_video/校准生辰功能简介.mp4"
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            val contentType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(url), contentType)

            startActivity(intent)
        }
        binding.rectificationNoticeClose.setOnClickListener {
            binding.rectificationNoticeLayout.gone()
        }
        binding.personInfoLayout.setOnClickListener {
            // isClickIntervalPassed drops rapid repeat taps, so only one archive screen opens.
            if (binding.personInfoLayout.isClickIntervalPassed()) {
                trackPage("默认档案页")
                startActivityWithExtras(
                    MineOrderArchivesViewActivity::class.java,
                    "archive_ids" to model.archives.value?.id,
                    "title" to "默认档案"
                )
            }
        }
        binding.birthTimeTipIcon.setOnClickListener {
            if (tipDialog == null) {
                createTipDialog()
            }
            tipDialog?.show()
        }
        binding.startDate.setOnClickListener {
            // Each time field opens the picker only after the time range has loaded. Modes 1 and 2
            // start from the range start, and mode 3 starts from the range end.
            model.timeRange.value?.let {
                birthTimeDialog?.showType(
                    1,
                    DateTimeUtil.newInstance(it.first, "yyyy-MM-dd HH:mm")
                )
            }
        }
        binding.startTime.setOnClickListener {
            model.timeRange.value?.let {
                birthTimeDialog?.showType(
                    2,
                    DateTimeUtil.newInstance(it.first, "yyyy-MM-dd HH:mm")
                )
            }
        }
        binding.endTime.setOnClickListener {
            model.timeRange.value?.let {
                birthTimeDialog?.showType(
                    3,
                    DateTimeUtil.newInstance(it.second, "yyyy-MM-dd HH:mm")
                )
            }
        }
        binding.infoIcon.setOnClickListener {
            if (infoDialog == null) {
                createInfoDialog()
            }
            infoDialog?.show()
        }

        // Loads the header data that fills model.archives.
        model.loadArchives()

        // Must come before initEventList, because both adapters are built with typeMap and read
        // it.
        typeMap.putAll(model.getTypeMap(baseContext))
        initEventList()

        // Made after the event list, but no picker can open before the first tap, and every call
        // site uses ?.
        birthTimeDialog = ChoiceBirthTimeDialog(this)
        birthTimeDialog?.setSelectedResultListener { type, time ->
            LogUtil.e(">>> 时间选择类型：$type, 时间：$time <<<")
            // Routes picker results by mode. Example: a tap on startTime opens mode 2, and the
            // chosen value comes back here as updateTimeRange(startTime = time).
            when(type) {
                1 -> {
                    model.updateTimeRange(day = time)
                }
                2 -> {
                    model.updateTimeRange(startTime = time)
                }
                3 -> {
                    model.updateTimeRange(endTime = time)
                }
                4 -> {
                    // Mode 4 changes the event under edit and re-posts it, the same way the type
                    // choice does. It assumes an event is selected.
                    model.selectedEvent.value!!.apply {
                        this.time = time
                        model.selectedEvent.postValue(this)
                    }
                }
            }
        }

        binding.bottomLayout.submitButton.setOnClickListener {
            if (binding.bottomLayout.submitButton.isClickIntervalPassed()) {
                // The lambda runs after a successful save. It builds a RectificationInfo from the
                // current range, events and statusText, with 0 as its last field, and passes the
                // save result's status fields to the next screen.
                model.saveRectificationInfo(true, {
                    val timeStart = model.timeRange.value!!.first
                    val timeEnd = model.timeRange.value!!.second
                    val events = model.events.value
                    val statusText = model.statusText.value!!
                    val info = RectificationInfo(timeStart, timeEnd, events, statusText, 0)

                    trackPage("校准生辰下单页")
                    startActivityWithExtras(
                        RectificationSubmitResultActivity::class.java,
                        "rectification_info" to info,
                        "status" to it?.status,
                        "order_status" to it?.order_status,
                        "live_id" to liveId,
                        "live_record_id" to liveRecordId
                    )
                })
            }
        }
    }

    /**
     * An open edit blocks leaving altogether. Otherwise, if there are events and model.loading is
     * true, the user must choose between saving a draft and discarding before going back.
     */
    override fun onBackPressed() {
        if (model.selectedEvent.value != null) {
            ToastUtils.showShortSafe("请先保存正在编辑的事件~")
        } else {
            if ((model.events.value?.size ?: 0) > 0 && model.loading.value == true) {
                showLeaveConfirm {
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.getInstance().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventCenter<*>?) {
        // An order-completed broadcast closes this screen.
        if (event?.eventCode == BaseRequestCode.RECTIFICASTION_ORDER_CALLBACK) {
            finish()
        }
    }
    /**
     * A re-entry with a new "reid" replaces reId and reloads through initData, without rebuilding
     * the views.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val i = intent.getStringExtra("reid");
        reId = i;
        LogUtil.e("=========校正失败重新进入reid = "+reId+"======")
        initData()
    }

    override fun onPause() {
        // Adds the is_first flag and numeric live ids to the analytics properties before the base
        // onPause. Null ids are recorded as 0.
        properties?.let {
            try {
                it.put("is_first", isFirst)
                it.put("live_id", liveId?.toInt() ?: 0)
                it.put("live_record_id", liveRecordId?.toInt() ?: 0)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        super.onPause()
    }

    override fun setProperties() {
        // The event name is set before the base builds properties, and the recommend flag is added
        // after it.
        setEventName("RectificationView")
        super.setProperties()
        properties?.let {
            it.put("is_from_recommend", fromRecommend)
        }
    }
}
