/*
 * Shows the result of one custom report and lets the user rate it, view the related chart, and
 * contact customer service. The report id comes from the launching intent: initData asks
 * ReportResultViewModel to load it, and startObserve turns the view model's LiveData into UI. The
 * reportResult emission builds the tag adapter, the extra-info list and the contact dialog, and
 * the click handlers set up in initView use these later. The rating, remark and lock state move
 * through commentRateNum, noRemarkData and hasRemark, which both the view model and
 * lockCommentInput feed. onPause adds report and archive details to the page's tracking
 * properties.
 */
package com.talletra.goddess.ui.mine.reports.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityCustomReportLayoutBinding
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.astrolable.activity.AstroSingleActivity
import com.talletra.goddess.libbase.utils.ClipboardUtils
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.report.CustomReportRemarkTagEntity
import com.talletra.goddess.model_bean.report.CustomReportResultEntity
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.mine.reports.adapter.CustomReportCommentTagAdapter
import com.talletra.goddess.ui.mine.reports.vm.ReportResultViewModel
import com.talletra.goddess.util.TouchAnimationUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.widget.dialog.newTitleMessageDialog
import app.ui.gone
import app.ui.invisible
import app.ui.isClickIntervalPassed
import app.ui.visible
import java.io.Serializable
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements OnItemClickListener so that it can act as the click listener for each
 * CustomReportCommentTagAdapter it creates.
 */
class CustomReportResultActivity : BaseActivityKt(), OnItemClickListener {

    private val viewModel: ReportResultViewModel by viewModel()
    /**
     * Lazy, so the first access to binding calls setContentView; the lifecycle owner is set so
     * that data-bound LiveData in the layout follows this activity's lifecycle.
     */
    private val binding: ActivityCustomReportLayoutBinding by lazy {
        DataBindingUtil.setContentView<ActivityCustomReportLayoutBinding>(
            this,
            R.layout.activity_custom_report_layout
        ).apply {
            lifecycleOwner = this@CustomReportResultActivity
        }
    }
    /**
     * Null when the intent has no "id" extra; loading, submitting and the retry buttons then do
     * nothing.
     */
    private val id by lazy {
        intent?.getStringExtra("id")
    }

    /**
     * Assigned only in the success branch of the reportResult observer, so the handlers that read
     * it need a successful result first.
     */
    private lateinit var commentTagAdapter: CustomReportCommentTagAdapter
    /**
     * Set on every reportResult emission; onPause checks isInitialized before reading it.
     */
    private lateinit var entity: CustomReportResultEntity
    /**
     * Built in showContactDialog; the contact button checks isInitialized because a result may
     * carry no contact info.
     */
    private lateinit var customServiceDialog: AlertDialog
    override fun getViewModel(): BaseViewModel {
        return viewModel

    }

    override fun onEventCode(event: Int) {
        // Only this event code locks the comment form; every other unhandled code is ignored here.
        if (event == 1003) {
            lockCommentInput()
        }
    }

    override fun initData() {
        // Reloads the report by id; the retry actions of the empty and failed states also call
        // this.
        id?.let {
            viewModel.getReportResult(it)
        }
    }

    override fun initView() {
        binding.layoutBaseToolbarView.apply {
            // The toolbar back button goes through the same rating prompt as the system back
            // press.
            leftButton.setOnClickListener { showDialog() }
            titleText.apply {
                text = "查看星盘"
                textSize = 12f
                setTextColor(ContextCompat.getColor(context, R.color.white_alpha_50))
                // Does nothing until a report has loaded, because it reads the current value of
                // reportResult.
                setOnClickListener {
                    val value = viewModel.getReportResult().value
                    if (value != null) {
                        val result = value
                        LogUtils.i("====rid1====" + result.rid1)
                        // When is_merge is 1, both archive ids go to AstroSingleActivity as the
                        // "choiceList" array with the composite flag. Otherwise only rid1 is sent,
                        // through the bundle below.
                        if (result.is_merge == 1) {
                            val intent = Intent(this@CustomReportResultActivity, AstroSingleActivity::class.java)
                            intent.putExtra("choiceList", arrayOf(result.rid1, result.rid2))
                            intent.putExtra("isCompositePage", true)
                            startActivity(intent)
                        } else {
                            trackPage("星盘页")
                            val pairs = arrayOf<Pair<String, Any?>>(
                                "archives_id" to result.rid1,
                                "forward_address_name" to "定制报告结果页"
                            )
                            val intent = Intent(this@CustomReportResultActivity, AstroSingleActivity::class.java)
                            val bundle = Bundle()
                            // Put each extra into the bundle according to its value type
                            for ((key, extra) in pairs) {
                                // Chooses the typed Bundle setter from the runtime type; the two
                                // values here are Strings (or null), so they take the String
                                // branch or no branch at all.
                                when (extra) {
                                    is Int -> bundle.putInt(key, extra)
                                    is Float -> bundle.putFloat(key, extra)
                                    is Double -> bundle.putDouble(key, extra)
                                    is Long -> bundle.putLong(key, extra)
                                    is Boolean -> bundle.putBoolean(key, extra)
                                    is String -> bundle.putString(key, extra)
                                    is Array<*> -> bundle.putStringArray(key, extra as Array<String>)
                                    is List<*> -> bundle.putStringArrayList(key, extra as ArrayList<String>)
                                    is Serializable -> bundle.putSerializable(key, extra)
                                    is Parcelable -> bundle.putParcelable(key, extra)
                                }
                            }
                            intent.putExtras(bundle)
                            // The single-chart launch is started with FLAG_ACTIVITY_NEW_TASK, but
                            // the merged launch above is not.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }
                }
            }
        }
        // Sets the banner to a fixed 670:213 width-to-height ratio over the screen width minus
        // 40dp. For example, with a 1080px screen at density 3: (1080 − 120) × 213 / 670 = 305
        // after integer division.
        binding.headerBanner.layoutParams.apply {
            height =
                (DisplayUtils.getScreenWidth(baseContext) - DisplayUtils.dp2px(40f)) * 213 / 670
        }.run { binding.headerBanner.layoutParams = this }
        // Only user drags update the view model, so setting rating from code, as the read-only
        // remark branch does, does not start a tag reload.
        binding.reportCommentRatingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (fromUser) {
                // The float rating is truncated, so 3.5 stars becomes level 3.
                viewModel.setRating(rating.toInt())
            }
        }
        // Shows the free-text box and its counter in place of the button that reveals them.
        binding.reportCommentTextBtn.setOnClickListener {
            binding.reportCommentEdittext.visible()
            binding.reportCommentEdittextNum.visible()
            binding.reportCommentTextBtn.invisible()
        }
        binding.reportCommentSubmit.setOnClickListener {
            // Sends the truncated rating, the typed text and the tag chosen in the adapter. The
            // submit button is enabled only after a tag is picked in onItemClick.
            id?.let {
                val ratingValue = binding.reportCommentRatingBar.rating.toInt()
                val tagDesc = binding.reportCommentEdittext.text.toString()
                val selectId = commentTagAdapter.getSelectedId()
                viewModel.submitReportComment(it, ratingValue, tagDesc, selectId)
            }
        }
        binding.contactCustomerService.apply {
            TouchAnimationUtils.bindTouchAnimationAlt(this,this@CustomReportResultActivity)
            setOnClickListener {
                // Throttles taps and skips the tap when no contact dialog has been built yet.
                if (isClickIntervalPassed() && ::customServiceDialog.isInitialized) {
                    customServiceDialog.show()
                    val dialogWindow = customServiceDialog.window
                    if (dialogWindow != null) {
                        val lp = dialogWindow.attributes
                        // Sets the dialog to 95% of the display width, for example 1026px on a
                        // 1080px display. The width is applied after show() so that the window
                        // attributes already exist.
                        lp.width = (dialogWindow.windowManager.defaultDisplay.width * 0.95).toInt()
                        lp.gravity = Gravity.CENTER
                        dialogWindow.attributes = lp
                    }
                }
            }
        }
    }



    override fun startObserve() {
        viewModel.apply {
            getReportResult().observe(this@CustomReportResultActivity) {
                // isReported() is read from the view model through the apply receiver, not from
                // the emitted entity.
                binding.result = it
                entity = it
                if (isReported()){
                    binding.layoutBaseToolbarView.subtitleText.text = getString(R.string.astro_chart_header_question_subtitle)
                    binding.layoutBaseToolbarView.titleText.visible()
                    binding.contentResultLayout.visible()
                    binding.contentFailLayout.gone()
                    // Hides the chart button when rid1, or rid2 for a merged report, has no local
                    // archive record, since the chart screen is opened with those ids.
                    if (null == this@CustomReportResultActivity.get<ArchivesListManager>().getArchivesInfo(it.rid1)){
                        binding.layoutBaseToolbarView.titleText.gone()
                    }
                    if (it.is_merge == 1) {
                        if (null == this@CustomReportResultActivity.get<ArchivesListManager>().getArchivesInfo(it.rid2)){
                            binding.layoutBaseToolbarView.titleText.gone()
                        }
                    }

                    binding.astrologerName.text = it.res_data?.astr_name
                    binding.astrologerAvatar.loadCircleImage(
                        StringUtil.getWholeUrl(
                            it.res_data?.astr_avatar
                        ), R.drawable.test_user_photo
                    )
                    binding.archivesNameText.text = "档案名：${getReportTargetName()}"
                    // A new adapter and layout manager are made on every emission, which replaces
                    // any earlier tag list and selection.
                    commentTagAdapter = CustomReportCommentTagAdapter()
                    commentTagAdapter.setOnItemClickListener(this@CustomReportResultActivity)
                    binding.reportCommentTagList.apply {
                        // A three-column grid with vertical scrolling turned off, so seven tags
                        // take three rows and the scroll view around it handles scrolling.
                        layoutManager = object : GridLayoutManager(context, 3) {
                            override fun canScrollVertically(): Boolean {
                                // 禁用垂直方向的滚动
                                return false
                            }
                        }
                        adapter = commentTagAdapter
                        visible()
                    }
                }
                else{
                    binding.layoutBaseToolbarView.subtitleText.text = getString(R.string.astro_chart_unlock_subsubtitle)
                    binding.layoutBaseToolbarView.titleText.gone()
                    binding.contentResultLayout.gone()
                    binding.contentFailLayout.visible()
                    // The failure view labels the report type from is_merge: 1 gives the merged
                    // label, any other value the single label.
                    binding.reportTypeText.text = if (it.is_merge == 1) "合盘" else "单盘"
                }
                // The extra question info goes into the success or failure layout, whichever
                // matches the result; an empty or null list leaves both untouched.
                it.extend_infos?.apply {
                    if (isNotEmpty()){
                        (if (isReported()) binding.successQuestionDescView else binding.failedQuestionDescView).apply {
                            contentLayout.visible()
                            // Toggles the item list between shown and hidden, and swaps the label
                            // and the trailing arrow. Bounds are set because setCompoundDrawables
                            // draws nothing without them.
                            titleText.setOnClickListener {
                                if (listLayout.visibility == View.VISIBLE) {
                                    listLayout.gone()
                                    titleText.text = "展开"
                                    ResourcesCompat.getDrawable(
                                        titleText.resources,
                                        R.drawable.arrow_down,
                                        null
                                    )?.apply {
                                        setBounds(
                                            0,
                                            0,
                                            this.minimumWidth,
                                            this.minimumHeight
                                        )
                                    }.run {
                                        titleText.setCompoundDrawables(null, null, this, null)
                                    }
                                } else {
                                    listLayout.visible()
                                    titleText.text = "收起"
                                    ResourcesCompat.getDrawable(
                                        titleText.resources,
                                        R.drawable.arrow_up,
                                        null
                                    )?.apply {
                                        setBounds(
                                            0,
                                            0,
                                            this.minimumWidth,
                                            this.minimumHeight
                                        )
                                    }.run {
                                        titleText.setCompoundDrawables(null, null, this, null)
                                    }
                                }
                            }
                            // Clears rows from an earlier emission so that a repeated result does
                            // not add them twice.
                            if (listLayout.childCount > 0) {
                                listLayout.removeAllViews()
                            }
                            forEachIndexed { index, it ->
                                val layout = this@CustomReportResultActivity.layoutInflater
                                    .inflate(R.layout.custom_report_ext_info_layout, null)
                                val titleView =
                                    layout.findViewById<TextView>(R.id.infoTitleText)
                                // Numbers entries from 1, so the first entry with title "A" shows
                                // as "1.A".
                                titleView.text = "${index + 1}.${it.title}"
                                val contentView =
                                    layout.findViewById<TextView>(R.id.infoContentText)
                                contentView.text = it.content
                                listLayout.addView(layout)
                            }
                        }
                    }
                }
                // Builds the contact dialog without showing it; the customer-service button shows
                // it.
                it.contact_info?.let { contact->
                    showContactDialog(contact)
                }
            }
            getRating().observe(this@CustomReportResultActivity) { commentRateNum ->
                LogUtils.i("=====commentRateNum===observe=$commentRateNum")
                // A rating change clears the tag choice in effect, since submit stays off until a
                // tag of the new level is tapped in onItemClick.
                binding.reportCommentSubmit.isEnabled = false
                viewModel.getReportResult().value?.apply {
                       tag_list?.forEach {
                           LogUtils.i("=====it.level====${it.level}==commentRateNum.value=${viewModel.getRating().value.toString()}")
                           // Shows only the tag group whose level equals the current rating; if
                           // none matches, the adapter keeps its previous list.
                           if (it.level == viewModel.getRating().value) {
                               LogUtils.i("=====tag_list====${it.tags}")
                                commentTagAdapter.setList(it.tags)
                           }
                       }
                }

            }
            getNoRemarkData().observe(this@CustomReportResultActivity) {
                // True means no remark yet: the rating bar is editable, and submit is visible but
                // disabled until a tag is picked.
                if (it) {
                    binding.reportCommentRatingBar.setIsIndicator(false)
                    binding.reportCommentSubmit.apply {
                        visible()
                        isEnabled = false
                    }
                    binding.reportCommentTextBtn.visible()
                } else {
                    // With a remark present the form is read-only. A stored remark that is not a
                    // violation fills in its level, tags and text, and the text is shown only when
                    // non-empty.
                    binding.reportCommentRatingBar.setIsIndicator(true)
                    val remark = viewModel.getReportResult().value?.res_data?.remark_data
                    if (remark != null && remark.is_violation == 0) {
                        binding.reportCommentRatingBar.rating = remark.level.toFloat()
                        commentTagAdapter.setList(remark.tags)
                        binding.reportCommentEdittext.apply {
                            if (!TextUtils.isEmpty(remark.remark)) {
                                visible()
                                isEnabled = false
                                setText(remark.remark)
                            }
                        }
                    } else {
                        binding.reportCommentEdittext.gone()
                        // is_violation of 1 shows the reminder; any other value, or no remark at
                        // all, hides it.
                        if (remark?.is_violation == 1) {
                            binding.violationReminder.visible()
                        } else {
                            binding.violationReminder.gone()
                        }

                    }
                }
            }
            state.observe(this@CustomReportResultActivity) {
                // 0 hides the overlay, 1 shows loading, 2 shows empty and 3 shows failure, both
                // with a retry that calls initData. Other values change nothing.
                when (it) {
                    0 -> {
                        binding.multiStateLayout.apply {
                            gone()
                            hideLoading()
                        }
                    }

                    1 -> {
                        binding.multiStateLayout.apply {
                            visible()
                            showLoading()
                        }
                    }

                    2 -> {
                        binding.multiStateLayout.apply {
                            visible()
                            showResultEmptyData(showBtn = true, btnText = "点击重试~") {
                                initData()
                            }
                        }
                    }

                    3 -> {
                        binding.multiStateLayout.apply {
                            visible()
                            showFailedData(
                                errorText = "数据获取失败，请点击重试~",
                                showBtn = true,
                                btnText = "点击重试~"
                            ) {
                                initData()
                            }
                        }
                    }
                }
            }
            getHasRemark().observe(this@CustomReportResultActivity) {
                // The contact button works only once a remark exists; its hint is hidden then, but
                // is never shown again here.
                binding.contactCustomerService.isEnabled = it
                if (it) {
                    binding.contactCustomerServiceHint.invisible()
                }
            }
        }
        binding.reportCommentEdittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val editString = binding.reportCommentEdittext.text.toString()
                // Shows the current length against 200, for example "37/200".
                binding.reportCommentEdittextNum.text = "${editString.length}/200"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    private fun showDialog() {
        // The prompt appears only when hasRemark is explicitly false and the result succeeded; a
        // null hasRemark skips it and finishes. "Refuse" closes the page, and "comment now"
        // scrolls to the bottom.
        if (viewModel.getHasRemark().value == false && viewModel.isReported()) {
            newTitleMessageDialog(
                "用户评价",
                "你的评价能让我们更好的帮助占星师成长。希望您尽快完成评价。"
            ) {
                leftButton("残忍拒绝") {
                    dismiss()
                    this@CustomReportResultActivity.finish()
                }
                rightButton("立即评论") {
                    dismiss()
                    binding.reportScrollView.fullScroll(View.FOCUS_DOWN)
                }
            }.show()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        showDialog()
    }

    /**
     * Handles taps on tags. A tap only takes effect while no remark exists; it records the tag's
     * id as the selection and enables submit.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val tag = commentTagAdapter.getItem(position) as CustomReportRemarkTagEntity
        viewModel.getNoRemarkData().value?.let { noRemark ->
            if (noRemark) {
                commentTagAdapter.setSelectedId(tag.id)
                binding.reportCommentSubmit.isEnabled = true
            }
        }

    }

    /**
     * postValue delivers later on the main thread. Setting noRemarkData false then runs the
     * read-only branch, and hasRemark true enables the contact button and blocks the back prompt.
     */
    private fun lockCommentInput() {
        binding.apply {
            reportCommentRatingBar.setIsIndicator(true)
            reportCommentSubmit.gone()
            reportCommentTextBtn.invisible()
            viewModel.getNoRemarkData().postValue(false)
            reportCommentEdittext.isEnabled = false
            reportCommentEdittextNum.gone()
            viewModel.getHasRemark().postValue(true)
        }
    }

    /**
     *    显示联系信息弹窗
     */
    private fun showContactDialog(info: CustomReportResultEntity.ContactInfo) {
        val view: View = layoutInflater.inflate(R.layout.dialog_custom_service, null)
        val avatarImage = view.findViewById<GlideImageView>(R.id.customAvatarImage)
        val nickNameText = view.findViewById<TextView>(R.id.customNickNameText)
        val copyText = view.findViewById<TextView>(R.id.copyUserNameBtn)
        val countText = view.findViewById<TextView>(R.id.customServiceCountText)
        // The close button's id comes from the model_bean module's R class, not this app's R.
        val closeButton = view.findViewById<ImageButton>(com.talletra.goddess.model_bean.R.id.btn_cancel)
        // Each call builds a new dialog and replaces the earlier reference, so the button always
        // shows the latest contact.
        customServiceDialog = AlertDialog.Builder(this).setView(view).create()
        // A transparent window background lets the custom layout's own background show without the
        // default dialog frame.
        customServiceDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        TouchAnimationUtils.bindTouchAnimationAlt(closeButton, this)
        closeButton.setOnClickListener {
            if (closeButton.isClickIntervalPassed()) {
                customServiceDialog.dismiss()
            }
        }
        avatarImage.loadImage(StringUtil.getWholeUrl(info.img))
        nickNameText.text = info.name
        countText.text = info.time
        copyText.setOnClickListener {
            // Copies the contact's name, not the time text, and confirms with a toast.
            ClipboardUtils.copy(info.name, this)
            ToastUtils.showShortSafe("复制成功！")
        }

    }

    override fun setProperties() {
        // The event name is set before the base class's property setup runs.
        setEventName("CustomReoprtResultView")
        super.setProperties()
    }

    override fun onPause() {
        // Properties are recorded only after a report has been observed. An archive missing from
        // the local manager is recorded as "无" with id 0.
        if (::entity.isInitialized){
            val manager1 = get<ArchivesListManager>()
            val info = manager1.getArchivesInfo(entity.rid1)
            val manager2 = get<ArchivesListManager>()
            val info2 = manager2.getArchivesInfo(entity.rid2)
            getProperties()?.apply {
                put("question_id", id?.toLong())
                put("record1_name", info?.name ?: "无")
                put("record1_id", info?.id?.toInt() ?: 0)
                put("record2_name", info2?.name ?: "无")
                put("record2_id", info2?.id?.toInt() ?: 0)
                put("is_remark", entity.is_remark == 1)
                put("fail_info",entity.fail_info?: "无")
                put("question_name",entity.question_name)
                // Maps status 1, 2 and 3 to waiting, in progress and completed; any other value is
                // recorded as expired.
                put("question_status", when(entity.status){
                    1 -> "等待接单"
                    2 -> "进行中"
                    3 -> "已完成"
                    else -> "已失效"
                })
                put("astr_nickname",entity.res_data?.astr_name?:"无")
            }
        }

        // Calls super after the properties are filled in, so the base class sees them when it
        // handles the pause.
        super.onPause()

    }
}
