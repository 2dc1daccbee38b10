/*
 * Hosts a live question flow as a dialog-style activity: a non-swipeable ViewPager2 shows one
 * fragment at a time, chosen from a list built from the "type" extra. initView wires the pager and
 * initData asks the view model for the answer detail. The dialogInfo observer maps the server
 * status to a page index and sends a tracking event. Other screens steer the activity through
 * MessageBus channels: "PageSkip" moves the pager or closes it, "refresh" fetches again, and "CLOSE",
 * "endInfo" and "cancelSuccess" set status or close it. finish always broadcasts the outcome on
 * "finish" and stores reason and remark in UserInstance.liveRoom.
 */
package com.talletra.goddess.ui.live.activity

import android.util.ArrayMap
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import app.ui.gone
import app.ui.visible
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.databinding.ActivityKanpanDialogLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.model_bean.live.EndInfo
import com.talletra.goddess.model_bean.live.LiveDialogInfo
import com.talletra.goddess.model_bean.live.PopLiveAnswerOpen
import com.talletra.goddess.model_bean.live.PostAstrolabeAnswerInfo
import com.talletra.goddess.track2
import com.talletra.goddess.ui.live.KanPanInfo
import com.talletra.goddess.ui.live.adapter.LiveDialogFragmentAdapter
import com.talletra.goddess.ui.live.fragment.ApplySuccessFragment
import com.talletra.goddess.ui.live.fragment.CancelTheReasonFragment
import com.talletra.goddess.ui.live.fragment.EndDialogFragment
import com.talletra.goddess.ui.live.fragment.InTheAnswerFragment
import com.talletra.goddess.ui.live.fragment.LivePayFragment
import com.talletra.goddess.ui.live.fragment.RewardFragment
import com.talletra.goddess.ui.live.fragment.astro.AddDescQuestionFragment
import com.talletra.goddess.ui.live.fragment.astro.ApplyForAstroFragment
import com.talletra.goddess.ui.live.fragment.astro.LiveArchivesChoiceFragment
import com.talletra.goddess.ui.live.fragment.diceTaro.DiceResultFragment
import com.talletra.goddess.ui.live.fragment.diceTaro.LiveTaroOrDiceFragment
import com.talletra.goddess.ui.live.fragment.diceTaro.TaroResultFragment
import com.talletra.goddess.ui.live.vm.LiveDialogViewModel
import com.mivizo.project.mvvm.core.base.BaseViewModel
import eventbus.MessageBus
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import win.regin.utils.MmKvUtils

class LiveDialogActivity : BaseActivityKt() {

    var postAnswerInfo: PostAstrolabeAnswerInfo? = null
    var reason: String? = null
    var remark: String? = null
    /**
     * Starts at 0 and is overwritten by every dialogInfo emission; "endInfo" and "cancelSuccess"
     * force it to 2. The "CLOSE" handler only finishes while it is still 0, and finish sends it in
     * its payload.
     */
    var status = 0
    var liveDialogInfo: LiveDialogInfo? = null
    var refreshFlag = false
    var pager: ViewPager2? = null
    /**
     * Written only by the page callback, so it follows programmatic setCurrentItem jumps as well.
     */
    private var pageIndex = 0
    /**
     * Lazy, so the first read of binding (in initView) is what calls setContentView and inflates
     * the layout; the lifecycle owner lets LiveData bound in the layout update it.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityKanpanDialogLayoutBinding>(
            this@LiveDialogActivity, R.layout.activity_kanpan_dialog_layout
        ).apply {
            lifecycleOwner = this@LiveDialogActivity
        }
    }
    val viewModel: LiveDialogViewModel by viewModel()
    /**
     * Null when the extra is missing; both fetch calls are then skipped.
     */
    val liveRecordId by lazy { intent.getStringExtra("live_record_id") }
    /**
     * The archives the astro pages pick, by slot (0 single, 1 the second of a composite); finish
     * passes it to KanPanInfo.
     */
    val recodeList: MutableMap<Int, ArchivesInfo> by lazy { ArrayMap() }
    /**
     * Positions in this list are the indexes used by setCurrentItem below and by "PageSkip"
     * senders, so reordering or inserting pages changes which screen every status opens. Type 1
     * has 11 pages; the other two types have 9 and share the same order.
     */
    val fragmentList: ArrayList<BaseFragmentKt<out ViewDataBinding>> by lazy {
        when (type) {
            1 -> {
                //看盘
                arrayListOf(
                    ApplyForAstroFragment(),//申请页
                    AddDescQuestionFragment(),//添加问题详情
                    LiveArchivesChoiceFragment(),//档案选择页面
                    LivePayFragment(),//支付页面
                    ApplySuccessFragment(),//申请成功状态页面
                    InTheAnswerFragment(),//解答中
                    RewardFragment(),//打赏中
                    CancelTheReasonFragment(),//看盘取消页面
                    ApplyForAstroFragment(true),
                    EndDialogFragment(),//结束页面
                    ApplySuccessFragment()
                )
            }
            // Same order as the default list; only position 1 differs, a dice result page instead
            // of a tarot one.
            2 -> {
                arrayListOf(
                    LiveTaroOrDiceFragment(),//掷骰子
                    DiceResultFragment(),//骰子结果
                    ApplySuccessFragment(),//在排队状态
                    InTheAnswerFragment(),//解答中
                    RewardFragment(),//打赏中
                    LivePayFragment(),//待支付
                    CancelTheReasonFragment(),//取消页面
                    EndDialogFragment(),//结束页面
                    ApplySuccessFragment()
                )
            }
            else -> {
                arrayListOf(
                    LiveTaroOrDiceFragment(),
                    TaroResultFragment(),
                    ApplySuccessFragment(),
                    InTheAnswerFragment(),
                    RewardFragment(),
                    LivePayFragment(),
                    CancelTheReasonFragment(),
                    EndDialogFragment(),
                    ApplySuccessFragment()
                )
            }
        }
    }
    /**
     * "live_astro" gives 1, "live_dice" gives 2, and anything else, including a missing extra,
     * gives 3. Read lazily, so the intent decides both the page list and the status mapping.
     */
    val type by lazy {
        when (intent.getStringExtra("type")) {
            "live_astro" -> 1//看盘
            "live_dice" -> 2
            else -> 3
        }
    }
    /**
     * Replaced in initView by the "id" extra and later by the id from dialogInfo; fetch calls run
     * toInt() on it.
     */
    var liveId = "0"
    override fun startObserve() {
        // -1 closes through finish, so the "finish" broadcast still goes out; any other value is a
        // pager index with no smooth scroll.
        MessageBus.get<Int>("PageSkip")
            .observe(this@LiveDialogActivity) {
                LogUtils.e("PageSkip===${it}")
                if (it != -1)
                    binding.page.setCurrentItem(it, false)
                else finish()
            }
        MessageBus.get<Any?>("refresh").observe(this) {
            LogUtils.e("====initdata REFRESH=====$liveId")

            // Same request as initData, with a trailing true, and it uses the latest liveId.
            liveRecordId?.let { viewModel.fetchAnswerDetail(liveId.toInt(), type, it, true) }
        }
        MessageBus.get<EndInfo>("endInfo").observe(this) {
            status = 2
        }
        MessageBus.get<PopLiveAnswerOpen?>("CLOSE")
            .observe(this@LiveDialogActivity) {
                // A null payload always closes. A non-null one closes only for the same type while
                // status is still 0, but its toast shows in every non-null case.
                if (it != null) {
                    if (it.type == type && status == 0)
                        finish()
                    ToastUtils.showShortSafe(it.toast)
                } else finish()
            }
        MessageBus.get<Any?>("cancelSuccess")
            .observe(this@LiveDialogActivity) {
                status = 2
            }
        viewModel.dialogInfo.observe(this) {
            status = it.status
            liveDialogInfo = it
            LogUtils.e("======liveDialogInfo==setting====")
            // Stores 1 under key "5" only when price is exactly the string "0", and 2 otherwise,
            // including a null price.
            MmKvUtils.put("5", if (it.price == "0") 1 else 2)
            it.id?.let { id ->
                liveId = id
            }
            // Hidden first, so the pager reappears only when a known status picks a page.
            binding.page.gone()
            if (it.status != 0) {
                LogUtils.e("UserInstance.hosterName===${UserInstance.userSign}")
            }
            // Several status codes share a tracking label, and any status not listed falls through
            // to the else label.
            track2(
                "LiveQuestionDetail",
                "hoster_name" to UserInstance.userSign,
                "live_id" to liveId,
                "live_record_id" to liveRecordId?.toInt(),
                "question_status" to when (it.status) {
                    15 -> "解答中"
                    21 -> "待支付"
                    25 -> "解答中"
                    22 -> "排队中"
                    24 -> "排队中"
                    12 -> "排队中"
                    23 -> "等待响应"
                    else -> "解答完成"
                },
                "question_type" to when (type) {
                    1 -> "看盘"
                    2 -> "骰子"
                    else -> "塔罗"
                },
                "question" to liveDialogInfo?.question,
                "description" to (liveDialogInfo?.question_des ?: "无"),
                "price" to (liveDialogInfo?.price?.toFloat() ?: 0)
            )
            // Show the page that matches the question status
            if (type == 1) {

                // Astro mapping: for example, status 22 gives index 4 (ApplySuccessFragment), 23
                // gives index 10 (the trailing ApplySuccessFragment), and 16 gives index 9
                // (EndDialogFragment). Any unlisted status hides the pager and finishes.
                when (it.status) {
                    0 -> {
                        binding.page.setCurrentItem(0, false)
                        binding.page.visible()
                    }

                    2, 16, 26 -> {
                        binding.page.setCurrentItem(9, false)
                        binding.page.visible()
                    }

                    12,
                    21,
                    22,
                    24 -> {
                        binding.page.setCurrentItem(4, false)
                        binding.page.visible()
                    }

                    15, 25 -> {
                        binding.page.setCurrentItem(5, false)
                        binding.page.visible()
                    }
                    23 -> {
                        binding.page.setCurrentItem(10, false)
                        binding.page.visible()
                    }
                    else -> {
                        binding.page.gone()
                        this.finish()
                    }

                }
            } else {
                // Dice and tarot mapping onto the 9-page list: for example, 24 gives index 2, 25
                // gives 3 and 26 gives 7. There is no else branch, so an unlisted status leaves
                // the pager hidden while the activity stays open.
                when (it.status) {
                    0 -> {
                        binding.page.setCurrentItem(0, false)
                        binding.page.visible()
                    }

                    2, 16, 26 -> {
                        binding.page.setCurrentItem(7, false)
                        binding.page.visible()
                    }

                    12,
                    21,
                    22,
                    24 -> {
                        binding.page.setCurrentItem(2, false)
                        binding.page.visible()
                    }

                    15,
                    25 -> {
                        binding.page.setCurrentItem(3, false)
                        binding.page.visible()
                    }
                    23 -> {
                        binding.page.setCurrentItem(8, false)
                        binding.page.visible()
                    }


                }
            }
            // Runs after the page is chosen, so listeners on "settingStatus" receive a null signal
            // only once the new page is in place.
            if (it.isRefresh == true) {
                MessageBus.get<Any?>("settingStatus").post(null)
            }

        }
        // Both view model streams build the same PostAstrolabeAnswerInfo and then post index 5 on
        // "PageSkip" instead of moving the pager directly. Index 5 is InTheAnswerFragment for type
        // 1 but LivePayFragment for the other types.
        viewModel.liveDialogInfo.observe(this) {
            postAnswerInfo = PostAstrolabeAnswerInfo(
                live_name = it.live_name,
                good_img = it.good_img,
                good_name = it.good_name,
                price = it.price,
                coin = it.coin,
                is_set_password = it.is_set_password
            )
            MessageBus.get<Int>("PageSkip").post(5)
        }
        viewModel.liveDialogInfoData.observe(this) {
            postAnswerInfo = PostAstrolabeAnswerInfo(
                live_name = it.live_name,
                good_img = it.good_img,
                good_name = it.good_name,
                price = it.price,
                coin = it.coin,
                is_set_password = it.is_set_password
            )
            MessageBus.get<Int>("PageSkip").post(5)
        }
    }

    override fun getViewModel(): BaseViewModel = viewModel

    // The back key is swallowed; the dialog is closed by tapping outside
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Returning false for both the down and the up event means the super class never sees the
        // back key.
        if (event.keyCode == KeyEvent.KEYCODE_BACK)
            return false
        return super.dispatchKeyEvent(event)
    }

    /**
     * Every close path ends here. With status 2, type 1 and liveId "123", the payload is
     * {"status":2,"type":1,"id":"123"}. Broadcasting and storing happen before super.finish.
     */
    override fun finish() {
        LogUtils.e("=====status===$status")
        MessageBus.get<String>("finish").post(JSONObject().apply {
            put("status", status)
            put("type", type)
            put("id", liveId)
        }.toString())
        // Carries the archive map and the reason and remark texts set elsewhere into the shared
        // user state after the activity closes.
        UserInstance.liveRoom = KanPanInfo(
            recodeList,
            reason,
            remark
        )
        super.finish()
    }

    override fun initData() {
        LogUtils.e("====initdata getAnswerDetail=====")
        // Uses liveId, which initView fills from the "id" extra, or 0 when the extra is absent.
        liveRecordId?.let { viewModel.fetchAnswerDetail(liveId.toInt(), type, it) }
    }

    override fun initView() {
        liveId = intent.getStringExtra("id") ?: "0"
        pager = binding.page
        binding.page.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    pageIndex = position
                }
            })
            // Reading fragmentList here is what builds the page list, so type is resolved from the
            // intent at this point.
            adapter = LiveDialogFragmentAdapter(this@LiveDialogActivity, fragmentList)
            // Swiping is off, so pages change only through setCurrentItem from status updates or
            // "PageSkip".
            isUserInputEnabled = false
        }
        // Tapping the area around the content is the way to dismiss, since back is swallowed.
        binding.spaceView.setOnClickListener {
            finish()
        }
    }
}
