/*
 * Lets the user report a live-stream message. initData reads the message text and id from the
 * intent and shows the text. It also wires seven reason check boxes so that only one stays
 * checked, and keeps the chosen reason in selectedReason. The submit listener checks that reason
 * and asks the view model to send the report. createObserver then turns the view model's report
 * state into a progress dialog, an error toast or closing the page.
 */
package com.talletra.goddess.ui.live.video.ui.activity

import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityLiveVideoReportBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.libbase.utils.statusbar.StatusBarBgColorUtils
import com.talletra.goddess.ui.live.video.ui.viewmodule.LiveVideoViewMode
import com.mivizo.project.mvvm.core.util.LogUtil
import app.ui.visible
import win.regin.base.BaseVmActivity
import win.regin.base.common.getExtra
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState

class LiveVideoReportActivity(private val layoutId: Int = R.layout.activity_live_video_report) : BaseVmActivity() {
    private val binding: ActivityLiveVideoReportBinding by viewBinding(ActivityLiveVideoReportBinding::bind, R.id.root)
    private val mViewMode: LiveVideoViewMode by lazy { LiveVideoViewMode() }
    private var msgId :String? = ""
    private var liveMsg :String? = ""
    /**
     * Text of the chosen reason. An empty value means nothing is chosen, and ReportClickListener
     * then blocks submission.
     */
    private  var selectedReason: String? = ""
    override fun getLayoutId(): Int = layoutId

    override fun initData() {
        // A missing extra becomes an empty string, so liveMsg and msgId hold no null after this
        // point.
        liveMsg = intent.getExtra<String>("liveMsg") ?:""
        msgId = intent.getExtra<String>("msgId") ?:""
        binding.textLabel1.text = liveMsg

        // 点击单选处理逻辑
        binding.reasonRadio1.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Clears every box, this one included, and the next line re-checks it, so exactly
                // one reason stays checked.
                uncheckAllReasons()
                binding.reasonRadio1.isChecked = isChecked
                selectedReason = binding.reasonRadio1.text.toString()
            }
        }
        binding.reasonRadio2.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                uncheckAllReasons()
                binding.reasonRadio2.isChecked = isChecked
                selectedReason = binding.reasonRadio2.text.toString()
            }
        }
        binding.reasonRadio3.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                uncheckAllReasons()
                binding.reasonRadio3.isChecked = isChecked
                selectedReason = binding.reasonRadio3.text.toString()
            }
        }
        binding.reasonRadio4.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                uncheckAllReasons()
                binding.reasonRadio4.isChecked = isChecked
                selectedReason = binding.reasonRadio4.text.toString()
            }
        }
        binding.reasonRadio5.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                uncheckAllReasons()
                binding.reasonRadio5.isChecked = isChecked
                selectedReason = binding.reasonRadio5.text.toString()
            }
        }
        binding.reasonRadio6.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                uncheckAllReasons()
                binding.reasonRadio6.isChecked = isChecked
                selectedReason = binding.reasonRadio6.text.toString()
            }
        }
        binding.reasonRadio7.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                uncheckAllReasons()
                binding.reasonRadio7.isChecked = isChecked
                // 其他原因：取其他原因控件的文本，并显示其分组
                selectedReason = binding.reasonInput.text.toString()
                binding.otherGroup.visible()
            }
        }

        // Sets a 1000 ms window during which the submit button ignores further taps.
        binding.textLabel2.setOnClickListener(ReportClickListener(binding.textLabel2, 1000,this))
    }

    // 清除其他单选选中状态的方法
    private fun uncheckAllReasons() {
        binding.reasonRadio1.isChecked = false
        binding.reasonRadio2.isChecked = false
        binding.reasonRadio3.isChecked = false
        binding.reasonRadio4.isChecked = false
        binding.reasonRadio5.isChecked = false
        binding.reasonRadio6.isChecked = false
        binding.reasonRadio7.isChecked = false
    }
    /**
     * Guards the submit button against repeated taps. Each click turns clickable off and schedules
     * it back on after delay milliseconds, whether or not a report was sent.
     */
    class ReportClickListener(private val target: View, private val delay: Long,private val activity: LiveVideoReportActivity) :
        View.OnClickListener {

        override fun onClick(v: View) {
            target.isClickable = false
            if (activity.binding.reasonRadio7.isChecked) {
                activity.selectedReason = activity.binding.reasonInput.text.toString()
            }
            // Only an empty reason is caught here. A null reason fails this check and is sent as
            // an empty string.
            if (activity.selectedReason?.isEmpty() == true){
                ToastUtils.showShort("请填写举报原因")
            }else{
                LogUtils.e("=======举报id：" + activity.msgId)
                // Sends the live id, message id, record id and reason. The outcome arrives through
                // messageReportLiveData, which createObserver handles.
                activity.mViewMode.messageReport(activity.getMLiveId(),activity.msgId,activity.getMLiveRecordId(),activity.selectedReason?:"")
            }
            target.postDelayed(ClickableResetRunnable(target), delay)
        }

        /**
         * View的clickable重置任务
         */
        class ClickableResetRunnable(private val view: View) : Runnable {

            override fun run() {
                view.isClickable = true
            }
        }

    }

    /**
     * Maps each report state onto the VmResult callbacks. Loading only shows progress. Success and
     * Error each call complete right after their own callback, so on success finish() runs before
     * dismissProgress().
     */
    override fun createObserver() {
        // 举报请求：加载中显示进度，成功关闭页面，失败提示错误，结束后关闭进度
        val result = VmResult<String>()
        result.onAppLoading {
            showProgress()
        }
        result.onAppSuccess {
            finish()
        }
        result.onAppError {
            ToastUtils.showShort(it.errorMsg)
        }
        result.onAppComplete {
            dismissProgress()
        }
        mViewMode.messageReportLiveData.observe(this) { state ->
            when (state) {
                is VmState.Loading -> result.loadingBlock()
                is VmState.Success -> {
                    result.successBlock(state.data)
                    result.completeBlock()
                }
                is VmState.Error -> {
                    LogUtil.e("error:" + state.error)
                    result.errorBlock(state.error)
                    result.completeBlock()
                }
            }
        }
    }

    override fun initToolBar() {
        // Paints the status bar white, shows the header with a black back icon and sets the title.
        StatusBarBgColorUtils.setColorNoTranslucent(this,ContextCompat.getColor(this, R.color.white))
        setHeadVisibility(View.VISIBLE)
        mToolBar.navigationIcon = ContextCompat.getDrawable(this, com.talletra.goddess.model_bean.R.drawable.icon_back_black)
        setTitle("弹幕举报")
    }
}
