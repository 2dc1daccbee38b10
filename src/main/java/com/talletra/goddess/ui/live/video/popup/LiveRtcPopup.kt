/*
 * Shows a bottom popup where a live-room viewer applies for, edits, cancels, answers or hangs up a
 * mic link (连麦). On creation it either requests the current link record for the stored live record
 * id or, when logged out, shows only the login panel. Each view-model LiveData goes through
 * observeVmState into a VmResult whose success handler redraws the popup, mostly through
 * updateRtcUi. updateRtcUi stores the server status and rtc_id in fields that the click handlers
 * read later to choose between posting a request, opening the question editor or hanging up. Every
 * button blocks its own clicks for one second after a tap, so quick repeat taps are ignored.
 */
package com.talletra.goddess.ui.live.video.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.PopupLiveRtcBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.track2
import com.talletra.goddess.ui.live.video.bean.PopMsgRtc
import com.talletra.goddess.ui.live.video.bean.RtcBean
import com.talletra.goddess.ui.live.video.ui.viewmodule.LiveVideoViewMode
import com.talletra.goddess.ui.live.video.utils.LiveUiHelper
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.lxj.xpopup.core.BottomPopupView
import com.mivizo.project.mvvm.core.util.LogUtil
import app.ui.disable
import app.ui.enable
import app.ui.gone
import app.ui.visible
import eventbus.MessageBus
import win.regin.base.common.IntentBuilder
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils

//连麦pop
class LiveRtcPopup(val mContext: Context) : BottomPopupView(mContext) {

    /**
     * Bound to the view with id root inside the inflated popup layout, so it can only be used from
     * onCreate onward.
     */
    private val binding: PopupLiveRtcBinding by viewBinding(PopupLiveRtcBinding::bind, R.id.root)

    /**
     * Built directly with its constructor, so its LiveData is owned by this popup instance alone.
     */
    private val mViewMode: LiveVideoViewMode by lazy {
        LiveVideoViewMode()
    }

    /**
     * Server link status as last received. The apply button reads it: 0 posts a new request, 3
     * hangs up, and any other value opens the question editor. Because it starts at 0, a tap
     * before any fetch returns posts a request.
     */
    private var status: Int = 0
    /**
     * rtc_id of the current record, sent with addRtcQuestion and deleteRtc. It stays 0 until
     * updateRtcUi has run once.
     */
    private var rtcId: Int = 0


    /**
     * The elvis fallback turns a null read into an empty string.
     */
    private fun getMLiveId(): String = MmKvUtils.decodeStringOrEmpty("live_id") ?: ""
    private fun getMLiveRecordId(): String = MmKvUtils.decodeStringOrEmpty("live_record_id") ?: ""
    private fun isLoggedIn(): Boolean = UserInfoUtils.isLoggedIn()

    //按状态分发到 VmResult 的回调
    private fun <T> observeVmState(liveData: LiveData<VmState<T>>, vmResult: VmResult<T>) {
        // Loading only calls loadingCallback. Success and Error each end with completeCallback, so
        // onComplete handlers run after the result handler and never on Loading.
        liveData.observe(this, Observer { state ->
            if (state is VmState.Loading) {
                vmResult.loadingCallback()
            } else if (state is VmState.Success) {
                vmResult.successCallback(state.data)
                vmResult.completeCallback()
            } else if (state is VmState.Error) {
                LogUtil.e("error:${state.error}")
                vmResult.errorCallback(state.error)
                vmResult.completeCallback()
            }
        })
    }

    /**
     * Called in onCreate after requestRtcGet has started. A LiveData still hands its latest value
     * to a new observer, so a result set before this point is not lost.
     */
    private fun observeViewModel() {
        var vmResultRtcGet = VmResult<RtcBean>().apply {
            onSuccess {
                // Prefills the editor with the saved question, so editing starts from the existing
                // text.
                binding.etIssue.setText(it.question)
                track2(
                    "LiveRtcView",
                    "hoster_name" to UserInstance.userSign,
                    "live_id" to getMLiveId().toInt(),
                    "live_record_id" to getMLiveRecordId().toInt(),
                    "is_login" to isLoggedIn(),
                    "rtc_status" to it.status.toString()
                )
                // Runs after the tracking call, so the layout reflects the fetched status and
                // tips.
                updateRtcUi(it)
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        observeVmState(mViewMode.rtcGetLiveData, vmResultRtcGet)

        //提交申请

        var vmResultRtcPost = VmResult<RtcBean>().apply {
            onSuccess {
                // The post response is a full RtcBean, so the layout switches to the new status
                // without a second fetch.
                updateRtcUi(it)

                track2(
                    "LiveRtcAction",
                    "hoster_name" to UserInstance.userSign,
                    "live_id" to UserInfoUtils.getLiveId().toInt(),
                    "live_record_id" to UserInfoUtils.getLiveRecordId().toInt(),
                    "is_login" to UserInfoUtils.isLoggedIn(),
                    "option_name" to "申请连麦"
                )
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        observeVmState(mViewMode.rtcPostLiveData, vmResultRtcPost)


        //取消申请
        var vmResultRtcDelete = VmResult<Any>().apply {
            onSuccess {
                // A successful cancel closes the popup instead of redrawing it.
                dismiss()

                track2(
                    "LiveRtcAction",
                    "hoster_name" to UserInstance.userSign,
                    "live_id" to UserInfoUtils.getLiveId().toInt(),
                    "live_record_id" to UserInfoUtils.getLiveRecordId().toInt(),
                    "is_login" to UserInfoUtils.isLoggedIn(),
                    "option_name" to "取消申请"
                )
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        observeVmState(mViewMode.rtcDeleteLiveData, vmResultRtcDelete)


        //连麦补充问题
        var vmResultRtcQuestionAdd = VmResult<Any>().apply {
            // The question is saved, so this leaves the editor and returns to the apply panel.
            // Resetting the ivBack tag to 0 makes back close the popup again, and the label
            // switches to the edit wording because a question now exists.
            onSuccess {
                binding.llApply.visible()
                binding.clIssue.gone()
                binding.tvCancel.visible()
                binding.ivBack.tag = 0
                binding.ivBack.setImageResource(R.drawable.shezhi_sj2)
                binding.tvApplyLink.setText("修改连线问题")
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
            onComplete {
                // Runs on both success and error, so the title is cleared and the keyboard hidden
                // even when saving fails.
                binding.tvTitle.text = ""
                LiveUiHelper.hideKeyboard(binding.etIssue)
            }
        }
        observeVmState(mViewMode.rtcQuestionAddLiveData, vmResultRtcQuestionAdd)

        //连麦是否成功
        var vmResultRtcInteraction = VmResult<PopMsgRtc>().apply {
            onSuccess {
                // Any successful interaction result closes the popup.
                dismiss()
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        observeVmState(mViewMode.rtcInteractionLiveData, vmResultRtcInteraction)
    }

    @SuppressLint("SetTextI18n")
    private fun updateRtcUi(it: RtcBean) {
        status = it.status
        rtcId = it.rtc_id
        // Re-enabled on every update because status 4 disables it, and a later status must be able
        // to tap it again.
        binding.tvApplyLink.enable()
        //通用显示
        binding.tvTip1.text = it.tip1
        binding.tvTip2.text = it.tip2
        //按状态切换布局
        when (it.status) {
            0 -> {
                binding.llApply.visible()
                binding.tvCancel.gone()
                binding.tvApplyLink.text = "申请连线"
                binding.tvApplyLink.setBackgroundResource(R.drawable.bg_gradient_ff00b0)
            }

            1 -> {
                binding.llApply.visible()
                binding.tvApplyLink.text = if (it.question.isNotEmpty()) "修改连线问题" else "补充连线问题"
                binding.tvCancel.visible()
                binding.tvApplyLink.setBackgroundResource(R.drawable.bg_gradient_ff00b0)
            }
            2 -> {
                binding.clApplyRtc.visible()
                binding.tvApplyRtcTip.text = it.tip1
            }
            3 -> {
                binding.llApply.visible()
                binding.tvApplyRtcTip.text = it.tip1
                binding.clApplyRtc.gone()
                binding.tvCancel.gone()
                binding.tvApplyLink.text = "挂断"
                binding.tvApplyLink.setBackgroundResource(R.drawable.bg_gradient_ff00b0)
            }
            4 -> {
                binding.llApply.visible()
                binding.tvApplyLink.disable()
                binding.tvCancel.gone()
                binding.tvApplyLink.text = "申请连线"
                binding.tvApplyLink.setBackgroundResource(R.drawable.bg_gradient_8a81ff)
            }
        }
    }


    override fun getImplLayoutId(): Int = R.layout.popup_live_rtc

    override fun onCreate() {
        super.onCreate()
        // Logged-out users get no fetch, so status and rtcId stay 0.
        if (isLoggedIn()) {
            mViewMode.requestRtcGet(getMLiveRecordId())
        } else {
            binding.llLogin.visible()
        }
        observeViewModel()
        // Tag 0 means back closes the popup, and tag 1 means the question editor is open and back
        // returns to the apply panel.
        binding.ivBack.tag = 0

        binding.etIssue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The counter only changes while the length is at most 24. Past that, the label
                // keeps its last value, for example "24/24".
                if (p0!!.length <=24) {
                    binding.tvIssueCount.text = "${p0.length}/24"
                }
            }

            override fun afterTextChanged(p0: Editable?) {}

        })
        binding.tvApplyLink.setOnClickListener {
            // Blocked for 1000 ms whatever the request outcome, and re-enabled below.
            binding.tvApplyLink.isClickable = false
            binding.tvTitle.text = ""
            // Statuses 1, 2 and 4 all open the editor here, because only 0 and 3 are handled
            // separately.
            if (status != 0) {
                if (status != 3) {
                    binding.tvTitle.text = "填写连麦问题"
                    binding.ivBack.setImageResource(R.drawable.shezhi_houtui)
                    binding.ivBack.tag = 1
                    //补充连线问题
                    binding.llApply.gone()
                    binding.tvCancel.gone()
                    binding.clIssue.visible()

                } else {
                    //挂断
                    MessageBus.get("16").post(3)
                    // Closes right away without waiting for any response.
                    dismiss()
                }
            } else {
                //申请连线
                mViewMode.requestRtcPost(getMLiveRecordId())
            }
            binding.tvApplyLink.postDelayed({
                binding.tvApplyLink.isClickable = true
            }, 1000)
        }
        //确定按钮
        binding.tvIssue.setOnClickListener {
            binding.tvIssue.isClickable = false
            // Sends the current editor text with the stored rtcId. The rtcQuestionAddLiveData
            // observer handles the result.
            mViewMode.rtcQuestionAdd(rtcId, binding.etIssue.text.toString())
            binding.tvIssue.postDelayed({
                binding.tvIssue.isClickable = true
            }, 1000)
        }
        //取消申请
        binding.tvCancel.setOnClickListener {
            binding.tvCancel.isClickable = false
            // On success the delete observer dismisses the popup.
            mViewMode.requestRtcDelete(rtcId)
            binding.tvCancel.postDelayed({
                binding.tvCancel.isClickable = true
            }, 1000)
        }
        //设置退后
        binding.ivBack.setOnClickListener {
            binding.ivBack.isClickable = false
            binding.tvTitle.text = ""
            // The tag holds a boxed Int, so equality with 0 holds after either reset to 0.
            if (binding.ivBack.tag == 0) {
                dismiss()
            } else {
                // Undoes what the apply button did when it opened the editor: tag, icon, and which
                // panels are visible.
                binding.ivBack.tag = 0
                binding.ivBack.setImageResource(R.drawable.shezhi_sj2)
                binding.llApply.visible()
                binding.tvCancel.visible()
                binding.clIssue.gone()
            }
            binding.ivBack.postDelayed({
                binding.ivBack.isClickable = true
            }, 1000)
        }

        //拒绝
        binding.tvRejectApplyLink.setOnClickListener {
            binding.tvRejectApplyLink.isClickable = false
            // Reject, accept and hang-up differ only in the number passed on this a_2 line: 2, 1
            // and 3.
            MessageBus.get("16").post(2)
            dismiss()
            binding.tvRejectApplyLink.postDelayed({
                binding.tvRejectApplyLink.isClickable = true
            }, 1000)
        }

        //同意
        binding.tvAnswerApplyLink.setOnClickListener {
            binding.tvAnswerApplyLink.isClickable = false
            MessageBus.get("16").post(1)
            dismiss()
            binding.tvAnswerApplyLink.postDelayed({
                binding.tvAnswerApplyLink.isClickable = true
            }, 1000)
        }

        //跳转登陆
        binding.tvLogin.setOnClickListener {
            binding.tvLogin.isClickable = false
            // Throws unless the popup was created with an Activity context.
            val activity = context as Activity
            // Passes flags plus the live ids read from the same MMKV keys that getMLiveId and
            // getMLiveRecordId use.
            activity.startActivity(
                IntentBuilder.fillIntentArguments(
                    Intent(activity, LoginActivity::class.java),
                    "isRoomLiveVideo" to true,
                    "isToLive" to true,
                    "liveId" to MmKvUtils.decodeStringOrEmpty("live_id"),
                    "live_record_id" to MmKvUtils.decodeStringOrEmpty("live_record_id")
                )
            )
            // Closed after starting login, so this instance never refetches once login finishes.
            dismiss()
            binding.tvLogin.postDelayed({
                binding.tvLogin.isClickable = true
            }, 1000)
        }

    }


}
