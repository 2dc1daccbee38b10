/*
 * Shows the guide screen for one question, taken from the "qid" extra. QuestionGuideViewModel
 * loads it, and the observers in startObserve fill the title, example image, avatars and up to two
 * archive cards. The observed showType decides which archive slots are visible and where the
 * confirm button goes: the custom-question screen for 1, the order screen with one archive for 2,
 * or the order screen with two different archives otherwise. Archive slots are filled by opening a
 * chooser under request codes 1001 or 1002, and extra answers come back from
 * QuestionSupplementActivity under 1003. onActivityResult sends each of these results back into
 * the view model, so every later click reads the updated LiveData values.
 */
package com.talletra.goddess.ui.mine.reports.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityQuestionGuideLayoutBinding
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.report.ExtendInfo
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import com.talletra.goddess.ui.mine.reports.vm.QuestionGuideViewModel
import com.talletra.goddess.util.AstroTextUtils
import com.talletra.goddess.util.JsonUtils
import com.talletra.goddess.util.TouchAnimationUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.util.LogUtil
import app.image.utils.ImageLoadUtils
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.gone
import app.ui.isClickIntervalPassed

class QuestionGuideActivity : BaseActivityKt() {

    /**
     * JSON of the extra answers, rebuilt on each confirm click while extendInfos is set; it stays
     * null if the list never loaded and is passed on as the "supplement" extra.
     */
    private var supplement: String? = null

    private val viewModelLazy by viewModel<QuestionGuideViewModel>()

    /**
     * The layout is set as content the first time binding is read; lifecycleOwner is set so that
     * LiveData used inside the layout updates the views.
     */
    private val binding: ActivityQuestionGuideLayoutBinding by lazy {
        DataBindingUtil.setContentView<ActivityQuestionGuideLayoutBinding>(
            this,
            R.layout.activity_question_guide_layout
        ).also { it.lifecycleOwner = this }
    }

    /**
     * Read from the intent once, on first access; when the extra is missing it is null and
     * initData loads nothing.
     */
    private val qidLazy = lazy {
        intent?.getStringExtra("qid")
    }
    private val qid get() = qidLazy.value
    /**
     * No view model goes to the base class; all observing and loading goes through the
     * Koin-injected viewModelLazy.
     */
    override fun getViewModel(): BaseViewModel? = null

    override fun startObserve() {
        viewModelLazy.apply {
            questionGuideInfo.observe(this@QuestionGuideActivity) { it ->
                binding.toolbarLayout.subtitleText.text = it.title
                // These two values are kept only for the analytics properties written in onPause.
                questionType = it.title
                questionName = it.question_name
                // Copies the extra-question list into the view model, so the confirm click and the
                // supplement screen both read the same list.
                extendInfos.value = it.extend_infos
                binding.setModel(it)
                binding.tipsText.visibility = if (it.tips.isNullOrEmpty()) View.GONE else View.VISIBLE
                LogUtil.e("======加载图片地址===" + StringUtil.getWholeUrl(it.example_url))
                // The image is skipped when the URL is empty; its width is the screen width less
                // 40dp.
                if (!TextUtils.isEmpty(it.example_url)) {
                    ImageLoadUtils.loadWithWidth(
                        binding.guideIcon, StringUtil.getWholeUrl(it.example_url),
                        DisplayUtils.getScreenWidth(baseContext) - DisplayUtils.dp2px(40f)
                    )
                }
                // Each avatar view is filled only if the list reaches its index. A list of 3 fills
                // guideImage1 to guideImage3 and leaves 4 and 5 as they were; entries past the
                // fifth are ignored.
                val astrAvatar = it.astr_avatar
                if(astrAvatar.isNotEmpty()){
                    binding.guideImage1.loadCircleImage(StringUtil.getWholeUrl(astrAvatar[0]),R.drawable.head_placeholder)
                }
                if(astrAvatar.size > 1){
                    binding.guideImage2.loadCircleImage(StringUtil.getWholeUrl(astrAvatar[1]),R.drawable.head_placeholder)

                }
                if(astrAvatar.size > 2){
                    binding.guideImage3.loadCircleImage(StringUtil.getWholeUrl(astrAvatar[2]),R.drawable.head_placeholder)

                }
                if(astrAvatar.size > 3){
                    binding.guideImage4.loadCircleImage(StringUtil.getWholeUrl(astrAvatar[3]),R.drawable.head_placeholder)

                }
                if(astrAvatar.size > 4){
                    binding.guideImage5.loadCircleImage(StringUtil.getWholeUrl(astrAvatar[4]),R.drawable.head_placeholder)
                }
            }
            firstArchivesInfo.observe(this@QuestionGuideActivity) {
                // A null first archive opens the add-archive page and returns early, so the card
                // keeps its previous content.
                if (it == null) {
                    //跳转档案添加页面
                    val intent = Intent(this@QuestionGuideActivity, AddArchivesActivity::class.java)
                    intent.putExtras(bundleOf("forward_address_name" to "定制报告"))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    return@observe
                }
                binding.birthdayInfo.apply {
                    imageView.loadCircleImage(
                        StringUtil.getWholeUrl(it.avatar),
                        R.drawable.head_placeholder
                    )
                    // Appends a "self" marker only when isself equals 1.
                    subtitleText.text = "${it.name}${if (it.isself == 1) "（自己）" else ""}"
                    // Joda DateTime builds the birth time from its five fields; for example 1990,
                    // 5, 3, 8, 7 shows as "1990.05.03 08:07".
                    descText.text = DateTime(
                        it.year, it.month, it.day,
                        it.hour, it.minute
                    ).toString("yyyy.MM.dd HH:mm")
                    titleText.text = AstroTextUtils.formatBirthPlace(it)
                }
            }
            secondArchivesInfo.observe(this@QuestionGuideActivity) {
                binding.secondBirthdayInfo.apply {
                    imageView.loadCircleImage(
                        StringUtil.getWholeUrl(it.avatar),
                        R.drawable.head_placeholder
                    )
                    subtitleText.text = "${it.name}${if (it.isself == 1) "（自己）" else ""}"
                    descText.text = DateTime(
                        it.year, it.month, it.day,
                        it.hour, it.minute
                    ).toString("yyyy.MM.dd HH:mm")
                    titleText.text = AstroTextUtils.formatBirthPlace(it)
                }
            }
            // 1 hides every archive view, renames the button and hides the description block; 2
            // shows the first card only; 3 shows the first card plus the add button for a second;
            // 4 shows both cards. Any other value leaves the views unchanged.
            showType.observe(this@QuestionGuideActivity) {
                LogUtil.e("=====showType====value = $it")
                when (it) {
                    1 -> {
                        binding.birthdayInfo.root.visibility = View.GONE
                        binding.secondBirthdayInfo.root.visibility = View.GONE
                        binding.containerLayout.visibility = View.GONE
                        binding.actionButton.text = "创建问题"
                        binding.labelText.gone()
                    }

                    2 -> {
                        binding.birthdayInfo.root.visibility = View.VISIBLE
                        binding.secondBirthdayInfo.root.visibility = View.GONE
                        binding.containerLayout.visibility = View.GONE
                    }

                    3 -> {
                        binding.birthdayInfo.root.visibility = View.VISIBLE
                        binding.secondBirthdayInfo.root.visibility = View.GONE
                        binding.containerLayout.visibility = View.VISIBLE
                    }

                    4 -> {
                        binding.birthdayInfo.root.visibility = View.VISIBLE
                        binding.secondBirthdayInfo.root.visibility = View.VISIBLE
                        binding.containerLayout.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun initData() {
        LogUtil.e("=======问题引导页=======$qid")
        // Without a qid no guide is requested, so the observers above never fire.
        qid?.let {
            viewModelLazy.getQuestionGuideInfo(it)
        }
    }

    override fun initView() {

        binding.toolbarLayout.leftButton.setOnClickListener {
            finish()
        }

        // The first card's switch uses request code 1001; the second card's switch and the add
        // layout both use 1002, so both fill the second slot.
        bindExchangeClick(binding.birthdayInfo.iconView, true)
        bindExchangeClick(binding.secondBirthdayInfo.iconView, false)
        bindExchangeClick(binding.containerLayout, false)

        binding.actionButton.setOnClickListener {
            // The button is disabled right away and re-enabled one second later by
            // btnEnsurePostDelayedReset, whichever branch runs, so fast taps can't start two
            // screens.
            binding.actionButton.isClickable = false
            if (viewModelLazy.extendInfos.value != null) {
                val selectString = hashMapOf<String, String>()

                // Answers are keyed by the string form of each ExtendInfo id. Type 1 stores its
                // typed text when it is not null; other types store the option of each selected
                // entry, and a later selected entry overwrites an earlier one. For example, id 7
                // with text "abc" gives {"7":"abc"}.
                viewModelLazy.extendInfos.value?.forEach {
                    if (it.type == 1) {
                        //输入框类型
                        it.editText?.let { txt -> selectString[it.id.toString()] = txt }
                    } else {
                        //单选类型
                        it.option_list?.forEach { e ->
                            if (e.isselect) {
                                selectString[it.id.toString()] = e.option
                            }
                        }
                    }
                }
                this.supplement = JsonUtils.toJsonExcludingNull(selectString)
                LogUtil.debug("supplement=====$supplement")
            }
            LogUtil.e("=====确认下单======"+viewModelLazy.showType.value)
            // A null or unlisted showType, such as 3 or 4, falls to the two-archive branch.
            when (viewModelLazy.showType.value) {
                1 -> {
                    val intent = Intent(this,CustomQuestionActivity::class.java)
                    // The question id goes out under the key "gid", the same key the order screen
                    // receives.
                    intent.putExtras(bundleOf( "gid" to qid,
                        "supplement" to supplement))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    trackPage("自定义提问页")
                }
                2 -> {
                    //跳转确认订单
                    val role_id1: String? = viewModelLazy.firstArchivesInfo.value?.id
                    // With no first archive chosen nothing starts, but the jump to the order page
                    // is still tracked.
                    if (!role_id1.isNullOrEmpty()) {
                        //跳转预下单界面
                        val intent = Intent(this, MinePlaceOrderActivity::class.java)
                        intent.putExtras(
                            bundleOf(
                                "g_type" to 15,
                                "archive_id" to role_id1,
                                "gid" to qid,
                                "supplement" to this.supplement,
                                "forward_address_name" to "定制报告-预定义问题下单介绍页"
                            ),
                        )
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                    trackPage("确认订单页")
                }
                else -> {
                    val role_id1: String? = viewModelLazy.firstArchivesInfo.value?.id
                    if (!role_id1.isNullOrEmpty()) {
                        val role_id2: String? = viewModelLazy.secondArchivesInfo.value?.id
                        if (!role_id2.isNullOrEmpty()) {
                            // Choosing the same archive for both slots shows a toast, and the user
                            // stays on this page.
                            if (role_id1 == role_id2) {
                                ToastUtils.showShortSafe("您选择的两个档案一样，请重新选择~")
                            } else {
                                val intent = Intent(this, MinePlaceOrderActivity::class.java)
                                intent.putExtras(
                                    bundleOf(
                                        "g_type" to 15,
                                        "archive_id" to role_id1,
                                        "archive_id2" to role_id2,
                                        "gid" to qid,
                                        "supplement" to this.supplement,
                                        "forward_address_name" to "定制报告-预定义问题下单介绍页"
                                    ),
                                )
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                                trackPage("确认订单页")
                            }
                        } else {
                            // The second slot is empty.
                            ToastUtils.showShortSafe("您还没完成档案选择~")
                        }
                    } else {
                        // The first slot is empty.
                        ToastUtils.showShortSafe("您还没完成档案选择~")
                    }
                }

            }
            // Runs after every branch, including those that only show a toast.
            btnEnsurePostDelayedReset()
        }
        binding.footerText.apply {
            TouchAnimationUtils.bindTouchAnimationAlt(this, this@QuestionGuideActivity)
            setOnClickListener {
                // isClickIntervalPassed drops taps that come too close together, and the
                // supplement screen opens only after the guide has loaded its extend list.
                if (isClickIntervalPassed()) {
                    if (viewModelLazy.extendInfos.value != null) {
                        val intent = Intent(
                            this@QuestionGuideActivity,
                            QuestionSupplementActivity::class.java
                        )
                        intent.putExtras(
                            bundleOf(
                                "extend_infos" to viewModelLazy.extendInfos.value,
                                "question_name" to binding.model?.question_name
                            )
                        )
                        // The edited list comes back under request code 1003 and is handled in
                        // onActivityResult.
                        startActivityForResult(intent, 1003)
                    }
                }
            }
        }
    }

    private fun btnEnsurePostDelayedReset() {
        // Re-enables the confirm button 1000 ms later.
        binding.actionButton.postDelayed({ binding.actionButton.isClickable = true }, 1000)
    }

    private fun bindExchangeClick(view: View, first: Boolean) {
        // This tracking call runs once each time a view is bound in initView, not on each tap.
        trackPage("选择档案页")
        view.setOnClickListener {
            // The view is locked for 1000 ms after a tap so that only one chooser opens; it is
            // unlocked by the delayed post below.
            view.isClickable = false
            val requestCode = if(first) 1001 else 1002
            val intent = Intent(
                this,
                ArchivesChoiceAndPackageActivity::class.java
            )
            intent.putExtras(
                bundleOf(
                    "returnPage" to "custom_report",
                    "forward_address_name" to "定制报告-预定义问题下单介绍页"
                )
            )
            startActivityForResult(intent, requestCode)

            view.postDelayed({
                view.isClickable = true
            }, 1000)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A 1003 result with RESULT_OK and data replaces extendInfos with the returned list and
        // renames the entry text. Any other request code with RESULT_OK and data is taken as an
        // archive pick, and requestCode == 1001 tells the view model whether it fills the first
        // slot. Cancelled results, or results without data, change nothing.
        if (requestCode == 1003 && RESULT_OK == resultCode && data != null) {
            viewModelLazy.extendInfos.value =
                data.getParcelableArrayListExtra<ExtendInfo>("selectString") as ArrayList<ExtendInfo>
            binding.footerText.text = "去修改"
        } else if (RESULT_OK == resultCode && data != null) {
            val archivesId = data.getStringExtra("archives_id")
            viewModelLazy.postArchivesInfo(archivesId, requestCode == 1001)
        }
    }
    /**
     * Keep these placeholders until the guide loads and the observer replaces them.
     */
    private var questionType: String = "未加载成功"

    private var questionName: String = "未加载成功"
    /**
     * The analytics properties are filled in before super.onPause. A missing archive is reported
     * as "无" with id 0, and ids are sent as Int.
     */
    override fun onPause() {
        //页面类型
        properties?.put("question_type", questionType)
        //问题名称
        properties?.put("question_name", questionName)
        //档案信息
        properties?.put("record1_name", viewModelLazy.firstArchivesInfo.value?.name ?: "无")
        //档案信息
        properties?.put("record1_id", viewModelLazy.firstArchivesInfo.value?.id?.toInt() ?: 0)
        properties?.put("record2_name", viewModelLazy.secondArchivesInfo.value?.name ?: "无")
        //档案信息
        properties?.put("record2_id", viewModelLazy.secondArchivesInfo.value?.id?.toInt() ?: 0)
        super.onPause()
    }

    override fun setProperties() {
        // The event name is set before the base setup runs, and the first-time flag is added after
        // it.
        eventName = "CustomReportBuyDesc"
        super.setProperties()
        properties?.put("\$is_first_time", true)
    }
}
