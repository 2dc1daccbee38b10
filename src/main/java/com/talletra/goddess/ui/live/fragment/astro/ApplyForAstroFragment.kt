/*
 * Collects a chart-reading question inside LiveDialogActivity: the user picks one archive (single
 * chart) or two archives (composite chart), types a question and a description, then submits or
 * edits the question through the activity's viewModel. Pages are switched by posting integers on
 * the "PageSkip" MessageBus channel. Archive pickers answer on "selectIdConfirmClick", and the
 * `mode` field, set just before leaving, decides which slot the returned archive fills. Selections
 * are mirrored into the activity's recordList (key 0 for the first archive, key 1 for the second),
 * along with reason and remark, so the activity holds the shared state. In edit mode a sticky
 * "editAstro" event repaints the page and rewires the confirm button. Otherwise the order result
 * from postAstrolabeAnswerLiveData picks the next page and clears the shared state.
 */
package com.talletra.goddess.ui.live.fragment.astro

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.databinding.FragmentApplyForAstroLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.model_bean.live.PostAstrolabeAnswerInfo
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.goddess.fragment.SendCommentDialogFragment
import com.talletra.goddess.ui.live.activity.LiveDialogActivity
import com.mivizo.project.mvvm.core.base.BaseViewModel
import eventbus.MessageBus
import app.ui.gone
import app.ui.invisible
import app.ui.visible

/**
 * Function: 申请看盘问题输入Fragment
 */
class ApplyForAstroFragment(
    private val isEdit: Boolean? = false
) : BaseFragmentKt<FragmentApplyForAstroLayoutBinding>() {
    // 问题输入弹窗
    private lateinit var sendCommentDialogFragment: SendCommentDialogFragment

    // 当前单选的ArchivesInfo
    private lateinit var singleArchivesInfo: ArchivesInfo

    // 单选模式id
    private var singleId = ""

    // 合盘模式id
    private var compositeId = ""

    // 描述
    private var description: String = ""

    // 是否选择合盘
    private var compositeSelected = false

    // 选择模式标识
    private var mode: Int = 0

    // 是否允许切换 （单、合） 选择框
    private var allowSwitch = false

    /**
     * The fragment only works inside LiveDialogActivity: this cast throws on first use in any
     * other host, and all shared selection state (recordList, reason, remark, refreshFlag,
     * liveRecordId) is read from or written to that activity.
     */
    private val nowActivity: LiveDialogActivity by lazy {
        activity as LiveDialogActivity
    }

    override fun getLayoutId(): Int = R.layout.fragment_apply_for_astro_layout

    /**
     * Builds the page in order: seed the single archive, restore saved room input when not
     * editing, wire the click listeners, then apply the live room's rules from liveDialogInfo,
     * which can hide slots and disable switching.
     */
    override fun initView() {
        LogUtils.e("initView====")
        // The user's current archive seeds the single slot and singleId; without one,
        // AddArchivesActivity is opened and the host activity finishes.
        if (UserInstance.archivesInfo != null) {
            // 默认设置第一个档案为单盘模式档案
            singleArchivesInfo = UserInstance.archivesInfo!!
            singleId = singleArchivesInfo.id
        } else {
            // 若没有档案则去添加
            val intent = Intent(context, AddArchivesActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            activity?.finish()
            return
        }
        // 非编辑模式下才初始化 数据回填
        if (isEdit == false) {
            // liveRoomInfo carries input saved earlier for this room; it is set to null again once
            // an order result arrives in startObserve.
            UserInstance.liveRoom?.let { info ->
                info.archivesList?.apply {
                    // Exactly one saved archive restores single mode; a list of any other size
                    // leaves the single slot on the default archive.
                    if (size == 1) {
                        get(0)?.let {
                            singleArchivesInfo = it
                            showSingleInfo(it)
                        }
                    }
                }
                info.archivesList?.apply {
                    // Two saved archives restore composite mode: showCompositeArchive1 switches
                    // the layout and sets compositeSelected and singleId, and
                    // showCompositeArchive2 fills the right slot and sets compositeId.
                    if (size == 2) {
                        get(0)?.let {
                            showCompositeArchive1(it)
                        }
                        get(1)?.let {
                            showCompositeArchive2(it)
                        }
                    }
                }
                info.question?.let {
                    // The counter shows the character count of the restored question, e.g. a
                    // 10-character question shows "10".
                    binding.commentEt.setText(it)
                    binding.wordLimitTv.text = it.length.toString()
                    nowActivity.reason = it
                }
                // 更新描述
                info.desc?.let {
                    binding.tvDesc.text = it
                    description = it
                    nowActivity.remark = it
                }
            }
        }
        // 创建SendCommentDialogFragment对象
        sendCommentDialogFragment = SendCommentDialogFragment.newInstance(Bundle().apply {
            putInt("dialogHeight", 40)
        })
        val binding = binding
        // 设置标题
        binding.toolbar.title.text = "申请看盘"
        binding.toolbar.title.visible()
        binding.toolbar.btnCloseOrBack.visible()
        // 返回按钮
        binding.toolbar.btnCloseOrBack.setOnClickListener {
            // Posting -1 asks the host to leave this page.
            MessageBus.get("PageSkip").post(-1)
        }
        // 点击文本框出现输入框
        binding.commentEt.setOnClickListener {
            sendCommentDialogFragment.showEditDialog(
                fragmentManager,
                binding.commentEt.text.toString()
            )
        }
        // 回调输入文本
        sendCommentDialogFragment.setSubmitCallback {
            // Text over 42 characters raises a toast and is discarded; otherwise the returned text
            // is shown, counted and copied into the activity's reason.
            if (it.length > 42) {
                ToastUtils.showLongSafe("最多不能超过42字！")
                return@setSubmitCallback
            }
            binding.commentEt.setText(it)
            binding.wordLimitTv.text = it.length.toString()
            nowActivity.reason = it
        }
        // 单盘栏
        binding.layoutArchivesSelect.singleArchivesSelectLayout.setOnClickListener {
            // allowSwitch stays false until liveDialogInfo with status 0 and is_free_choose_recode
            // == 1 is applied at the end of initView, so without that info every slot tap only
            // shows the refusal toast.
            if (allowSwitch) {
                // Opens picker page 2 with "single" as the preselected key; mode 0 makes the
                // confirmed archive come back into the single slot.
                MessageBus.get("PageSkip").post(2)
                MessageBus.get("selectedId").post("single")
                mode = 0
            } else {
                ToastUtils.showShortSafe("当前主播不允许选择档案！")
            }
        }
        // 更新单盘布局
        showSingleInfo(singleArchivesInfo)
        // 合盘1栏
        binding.layoutArchivesSelect.compositeArchivesSelectLayout1.apply {
            visible()
            setOnClickListener {
                if (allowSwitch) {
                    // A hidden second slot means the page is still in single mode: the tap
                    // switches to composite, preselects singleId and sets mode 2, so the picked
                    // archive becomes the second one. Otherwise mode 1 replaces the left archive,
                    // with compositeId preselected.
                    if (binding.layoutArchivesSelect.compositeArchivesSelectLayout2.visibility == View.GONE) {
                        // 切换到合盘选择
                        ToastUtils.showLongSafe("已切换到合盘选择！")
                        MessageBus.get("PageSkip").post(2)
                        mode = 2
                        MessageBus.get("selectedId").post("$singleId")
                    } else {
                        // 选择合盘第一个档案
                        MessageBus.get("PageSkip").post(2)
                        mode = 1
                        // 【告诉Activity】当前已选人
                        MessageBus.get("selectedId").post("$compositeId")
                    }
                    // In both branches the current single archive moves into the left slot at
                    // once, which also sets compositeSelected before the picker returns.
                    showCompositeArchive1(singleArchivesInfo)
                } else {
                    ToastUtils.showShortSafe("当前主播不允许选择档案！")
                }
            }
        }
        // 合盘切换回单盘
        binding.layoutArchivesSelect.compositeClose.setOnClickListener {
            ToastUtils.showLongSafe("已切换到单盘选择！")
            // 回到单盘模式后移除第二个档案
            if (nowActivity.recodeList.size == 2) {
                nowActivity.recodeList.remove(1)
            }
            // With compositeSelected false, the next submit takes the single branch and sends an
            // empty second id.
            compositeSelected = false
            // 切换布局显示
            binding.layoutArchivesSelect.selectArchives1.gone()
            binding.layoutArchivesSelect.unSelectArchives1.visible()
            binding.layoutArchivesSelect.singleArchivesSelectLayout.visible()
            binding.layoutArchivesSelect.compositeArchivesSelectLayout1.visible()
            // Both slots get back the background that showCompositeArchive1 and
            // showCompositeArchive2 replace when a slot is filled.
            binding.layoutArchivesSelect.compositeArchivesSelectLayout1.setBackgroundResource(2131231698)
            binding.layoutArchivesSelect.compositeArchivesSelectLayout2.gone()
            binding.layoutArchivesSelect.selectArchives2.gone()
            binding.layoutArchivesSelect.unSelectArchives2.visible()
            binding.layoutArchivesSelect.compositeArchivesSelectLayout2.setBackgroundResource(2131231698)
            compositeId = ""
            // 更新单盘布局
            showSingleInfo(singleArchivesInfo)
        }
        // 合盘2栏
        binding.layoutArchivesSelect.compositeArchivesSelectLayout2.setOnClickListener {
            // The right slot always uses mode 2; singleId is passed as the preselected key.
            if (allowSwitch) {
                MessageBus.get("PageSkip").post(2)
                // 【告诉Activity】当前已选人
                MessageBus.get("selectedId").post("$singleId")
                mode = 2
            } else {
                ToastUtils.showShortSafe("当前主播不允许选择档案！")
            }
        }
        // 提交
        binding.tvConfirm.setOnClickListener {
            // An empty question is refused with a toast; a null liveRecordId makes the tap do
            // nothing.
            if (binding.commentEt.text.toString().isEmpty()) {
                ToastUtils.showShortSafe("请输入问题！")
            } else {
                // Single mode posts singleId with an empty second id. Composite mode needs
                // compositeId, e.g. left "a" and right "b" post ("a", "b", question, description).
                val liveRecordId = (activity as LiveDialogActivity).liveRecordId
                if (liveRecordId != null) {
                    // 单盘
                    if (!compositeSelected) {
                        (activity as LiveDialogActivity).viewModel.postAstrolabeAnswer(
                            liveRecordId,
                            singleId,
                            "",
                            binding.commentEt.text.toString(),
                            description
                        )
                    } else {
                        // 合盘
                        if (compositeId.isEmpty()) {
                            ToastUtils.showShortSafe("请选择合盘档案！")
                        } else {
                            (activity as LiveDialogActivity).viewModel.postAstrolabeAnswer(
                                liveRecordId,
                                singleId,
                                compositeId,
                                binding.commentEt.text.toString(),
                                description
                            )
                        }
                    }
                }
            }
        }
        // 选择描述
        binding.tvDesc.setOnClickListener {
            // 当前是刷新模式
            nowActivity.refreshFlag = isEdit == true
            // Page 1 edits the description. It starts from remark, and its result returns on
            // "descBack"; refreshFlag tells the activity whether this fragment is in edit mode.
            nowActivity.remark = description
            MessageBus.get("PageSkip").post(1)
        }
        // 描述栏
        binding.layoutSingleDesc.setOnClickListener {
            // 当前是刷新模式
            nowActivity.refreshFlag = isEdit == true
            // The whole description row behaves like tvDesc.
            nowActivity.remark = description
            MessageBus.get("PageSkip").post(1)
        }

        // 根据直播信息选择
        nowActivity.liveDialogInfo?.let { liveDialogInfo ->
            val binding = binding
            // Only status 0 applies the room rules; any other status keeps the defaults, including
            // allowSwitch false and the layout's own confirm text.
            if (liveDialogInfo.status == 0) {
                // 更新问题要求
                binding.tvComment.text = liveDialogInfo.question_require
                // 更新底部提示文案和提交按钮,同时显示需要支付的价格
                if (liveDialogInfo.price == "0") {
                    // The price string "0" means a free question; any other value labels the
                    // confirm button with the formatted price plus "元", and a null price is
                    // formatted as 0.
                    binding.tvBottom.text = "主播会随机在直播间为你看盘问题进行解答，请不要离开直播间～"
                    binding.tvConfirm.text = "提交"
                } else {
                    binding.tvBottom.text = "支付成功后，主播会在直播间为你看盘解答问题，请不要离开直播间～"
                    binding.tvConfirm.text =
                        StringUtils.keepTwoDecimalToOO(liveDialogInfo.price?.toFloat() ?: 0.0F) + "元"
                }
                // 是否显示合盘选择(单盘始终显示)
                if (liveDialogInfo.is_allow_synastry == 1) {
                    // invisible rather than gone keeps the slot's space, so the single slot stays
                    // in place when composite is not allowed.
                    binding.layoutArchivesSelect.compositeArchivesSelectLayout1.visible()
                } else {
                    binding.layoutArchivesSelect.compositeArchivesSelectLayout1.invisible()
                }
                // 是否允许切换 （单、合） 选择框
                allowSwitch = liveDialogInfo.is_free_choose_recode == 1
                // Hiding the switch icons matches the click listeners, which refuse every slot
                // change while allowSwitch is false.
                if (!allowSwitch) {
                    // 隐藏切换按钮
                    binding.layoutArchivesSelect.ivSwitch.gone()
                    binding.layoutArchivesSelect.ivSwitch2.gone()
                    binding.layoutArchivesSelect.ivSwitch3.gone()
                }
            }
        }
    }

    /**
     * No own view model; every request goes through the activity's viewModel.
     */
    override fun getCurrentViewModel(): BaseViewModel? {
        return null
    }

    override fun initData() {
    }

    override fun startObserve() {
        run {
            // 【档案已选中】
            MessageBus.get("selectIdConfirmClick").observe(this, Observer<ArchivesInfo> {
                // mode was set by the slot listeners: 0 fills the single slot, 1 the left
                // composite slot and 2 the right one; any other value ignores the archive.
                when (mode) {
                    // 选择单盘
                    0 -> {
                        showSingleInfo(it)
                    }
                    // 选择合盘第一个位置
                    1 -> {
                        showCompositeArchive1(it)
                    }
                    // 选择合盘第二个
                    2 -> {
                        showCompositeArchive2(it)
                    }
                }
            })
        }
        // 编辑描述
        run {
            // The description page's result updates the label, the field sent on submit and the
            // activity's remark together.
            MessageBus.get("descBack").observe(this, Observer<String> {
                binding.tvDesc.text = it
                description = it
                nowActivity.remark = it
            })
        }
        // Exactly one of the two flows is observed: edit mode waits for "editAstro", order mode
        // waits for the order result.
        if (isEdit == true) {
            // 编辑看盘问题
            run {
                // observeSticky also delivers an "editAstro" event posted before this fragment
                // registered.
                MessageBus.get<PostAstrolabeAnswerInfo>("editAstro")
                    .observeSticky(this, editAstroObserve)
            }
        } else {
            // 下单
            run {
                (activity as LiveDialogActivity).viewModel.astrolabeAnswerInfo.observe(this) {
                    // A non-null result is kept in postAnswerInfo; status 12 goes to page 4, any
                    // other status to page 3.
                    if (it != null) {
                        nowActivity.postAnswerInfo = it
                        if (it.status == 12) {
                            MessageBus.get("PageSkip").post(4)
                        } else {
                            MessageBus.get("PageSkip").post(3)
                        }
                    }
                    // 清空状态
                    nowActivity.recodeList.clear()
                    nowActivity.reason = null
                    nowActivity.remark = null
                    UserInstance.liveRoom = null
                }
            }
        }
    }

    /**
     * 编辑看盘问题
     */
    private val editAstroObserve by lazy {
        // Built lazily so the same Observer instance is passed to observeSticky; it repaints the
        // page from an existing question and replaces the submit action.
        object : Observer<PostAstrolabeAnswerInfo> {
            override fun onChanged(info: PostAstrolabeAnswerInfo) {
                binding.run {
                    toolbar.title.visible()
                    toolbar.title.text = "修改看盘问题"
                    // 回填已写过的问题
                    commentEt.setText(info.question)
                    wordLimitTv.text = info.question?.length.toString()
                    // 更新问题要求和描述
                    tvComment.text = info.question_require
                    tvDesc.text = info.question_des
                    tvSelectArchives.text = "档案"
                    tvSelectArchivesHint.gone()
                    // 更新底部提示文案
                    if (info.status == 12) {
                        tvBottom.text = "主播会随机在直播间为你看盘问题进行解答，请不要离开直播间～"
                    } else {
                        tvBottom.text = "主播会在直播间为你看盘解答问题，请不要离开直播间～"
                    }
                    toolbar.btnCloseOrBack.setImageResource(2131231865)
                    // In edit mode the back button posts 4 instead of -1.
                    toolbar.btnCloseOrBack.setOnClickListener {
                        MessageBus.get("PageSkip").post(4)
                    }
                    // 更新描述
                    description = info.question_des ?: ""
                    // 绘制选择框
                    info.recode_list?.let { recodeList ->
                        when (recodeList.size) {
                            // These branches only repaint views; singleId, compositeId and
                            // recordList stay untouched, since the edit request sends only the
                            // question, description and liveId. A list of any other size leaves
                            // the selection layout as initView drew it.
                            1 -> {
                                // 单盘模式
                                layoutArchivesSelect.apply {
                                    // One archive hides the switch icon and the composite slots.
                                    ivSwitch.gone()
                                    singleArchivesSelectLayout.visible()
                                    compositeArchivesSelectLayout1.invisible()
                                    compositeArchivesSelectLayout2.gone()
                                    id7f0a1532.text = recodeList[0].name.replace("\n", "")
                                    id7f0a152f.loadCircleImage(recodeList[0].avatar, 2131231940)
                                    id7f0a1530.text = recodeList[0].comments
                                }
                            }
                            // Two archives show both slots as filled, and hiding compositeClose
                            // removes the way back to single mode.
                            2 -> {
                                // 合盘模式
                                layoutArchivesSelect.apply {
                                    ivSwitch2.gone()
                                    ivSwitch3.gone()
                                    singleArchivesSelectLayout.gone()
                                    compositeArchivesSelectLayout1.setBackgroundResource(2131231699)
                                    compositeArchivesSelectLayout2.setBackgroundResource(2131231699)
                                    compositeArchivesSelectLayout1.visible()
                                    compositeArchivesSelectLayout2.visible()
                                    unSelectArchives1.gone()
                                    selectArchives1.visible()
                                    unSelectArchives2.gone()
                                    selectArchives2.visible()
                                    compositeClose.gone()
                                    id7f0a044a.text = recodeList[0].name.replace("\n", "")
                                    id7f0a044b.text = recodeList[1].name.replace("\n", "")
                                    id7f0a0447.loadCircleImage(recodeList[0].avatar, 2131231940)
                                    id7f0a0448.loadCircleImage(recodeList[1].avatar, 2131231940)
                                    id7f0a044c.text = recodeList[0].comments
                                    id7f0a044d.text = recodeList[1].comments
                                }
                            }
                        }
                    }

                    // 提交
                    tvConfirm.text = "修改"
                    // Setting a new listener replaces the submit listener from initView, so in
                    // edit mode confirm only calls editAstrolabeQuestion.
                    tvConfirm.setOnClickListener {
                        if (commentEt.text.toString().isEmpty()) {
                            ToastUtils.showShortSafe("请输入问题！")
                        } else {
                            LogUtils.e("========编辑看盘信息====")
                            (activity as LiveDialogActivity).viewModel.putAstrolabeAnswer(
                                binding.commentEt.text.toString(),
                                description,
                                nowActivity.liveId
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 展示单盘信息
     */
    private fun showSingleInfo(archivesInfo: ArchivesInfo) {
        // Fills the single slot and makes this archive the current first archive. The avatar URL
        // goes through getWholeUrl, and the second image argument depends on type: 1 selects one
        // drawable, any other value the other.
        val binding = binding
        with(binding.layoutArchivesSelect) {
            // 更新头像和档案类型
            id7f0a152f.loadCircleImage(
                StringUtil.getWholeUrl(archivesInfo.avatar), if (archivesInfo.type == 1) 2131231822
                else 2131231823
            )
            id7f0a1532.text = archivesInfo.name.replace("\n", "")
            // 档案简介
            id7f0a1530.text = archivesInfo.comments
        }
        // put(0) overwrites whatever first archive recordList held, including one placed there by
        // showCompositeArchive1.
        singleArchivesInfo = archivesInfo
        singleId = archivesInfo.id
        // 保存选择
        nowActivity.recodeList.put(0, singleArchivesInfo)
    }

    /**
     * 展示合盘档案1信息
     */
    private fun showCompositeArchive1(archivesInfo: ArchivesInfo) {
        val binding = binding
        // Only compositeClose sets compositeSelected back to false.
        compositeSelected = true
        with(binding.layoutArchivesSelect) {
            // 更新合盘布局
            selectArchives1.visible()
            unSelectArchives1.gone()
            singleArchivesSelectLayout.gone()
            compositeArchivesSelectLayout2.visible()
            // 更新头像和档案类型
            id7f0a0447.loadCircleImage(
                StringUtil.getWholeUrl(archivesInfo.avatar), if (archivesInfo.type == 1) 2131231822
                else 2131231823
            )
            id7f0a044a.text = archivesInfo.name.replace("\n", "")
            // 档案简介
            id7f0a044c.text = archivesInfo.comments
            // 背景激活
            compositeArchivesSelectLayout1.setBackgroundResource(2131231699)

        }
        // 记录合盘1档案
        singleArchivesInfo = archivesInfo
        // The left composite archive shares singleId with single mode and becomes the first id of
        // a composite submit.
        singleId = archivesInfo.id
        // 保存选择
        nowActivity.recodeList.put(0, archivesInfo)
    }

    /**
     * 展示合盘档案2信息
     */
    private fun showCompositeArchive2(archivesInfo: ArchivesInfo) {
        // The right archive's id becomes compositeId, the second id of a composite submit, and the
        // archive is stored under recordList key 1.
        val binding = binding
        with(binding.layoutArchivesSelect) {
            // 更新合盘布局
            selectArchives2.visible()
            unSelectArchives2.gone()

            // 更新头像和档案类型
            id7f0a0448.loadCircleImage(
                StringUtil.getWholeUrl(archivesInfo.avatar), if (archivesInfo.type == 1) 2131231822
                else 2131231823
            )
            id7f0a044b.text = archivesInfo.name.replace("\n", "")
            // 档案简介
            id7f0a044d.text = archivesInfo.comments
            // 背景激活
            compositeArchivesSelectLayout2.setBackgroundResource(2131231699)
        }
        // 记录合盘2档案
        compositeId = archivesInfo.id
        // 保存选择
        nowActivity.recodeList.put(1, archivesInfo)

    }

    override fun onPause() {
        super.onPause()
        // In edit mode the activity's remark is cleared whenever this page pauses, so it only
        // holds the description while the page is in the foreground.
        if (isEdit == true) {
            nowActivity.remark = null
        }
    }
}
