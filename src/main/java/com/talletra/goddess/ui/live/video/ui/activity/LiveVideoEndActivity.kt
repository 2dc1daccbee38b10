/*
 * Shows the screen for a live room that has ended or that the user was removed from. initView asks
 * the view model to enter the room with mLiveId and mLiveRecordId. createObserver passes each
 * Result2 from webSocketDataLiveData to a VmResult whose handlers show progress, fill in the host
 * name, content, start time and avatar, and then hide progress. The videoStatus intent extra picks
 * the banner text, and every pause posts a finish-live event on the event bus.
 */
package com.talletra.goddess.ui.live.video.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import eventbus.EventBusHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.databinding.ActivityLiveRoomVideoEndBinding
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.live.video.bean.WebSocketDataBean
import com.talletra.goddess.ui.live.video.ui.viewmodule.LiveVideoViewMode
import com.gyf.immersionbar.ImmersionBar
import com.mivizo.project.mvvm.core.util.LogUtil
import app.ui.gone
import app.ui.visible
import win.regin.base.BaseVmActivity
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

/**
 * 直播已经结束Activity
 */
class LiveVideoEndActivity : BaseVmActivity() {
    private val binding: ActivityLiveRoomVideoEndBinding by viewBinding(ActivityLiveRoomVideoEndBinding::bind, R.id.root)
    private val layoutId = R.layout.activity_live_room_video_end
    /**
     * Built with a plain constructor call on first access, so each activity instance gets its own
     * view model object.
     */
    private val mViewMode: LiveVideoViewMode by lazy { LiveVideoViewMode() }

    override fun createObserver() {

        // Only holds the callbacks as lambdas; nothing calls them except the observer registered
        // below.
        val result = VmResult<WebSocketDataBean>()
        result.onAppLoading {
            showProgress()
        }
        result.onAppSuccess {

            binding.timeText.text = it.nickname
            binding.titleText.text = it.live_content
            // A null or empty start time clears the subtitle instead of showing the label with
            // nothing after it.
            if (!it.live_start_time_info.isNullOrEmpty()) {
                binding.subtitleText.text = "开播时间：${it.live_start_time_info}"
            } else {
                binding.subtitleText.text = ""
            }
            Glide.with(this@LiveVideoEndActivity)
                .load("https://cdn.example/" + it.avatar)
                .transform(CircleCrop())
                .into(binding.leftIcon)

        }
        result.onAppComplete {
            dismissProgress()
        }
        result.onAppError {

        }

        mViewMode.webSocketDataLiveData.observe(this, object : Observer<Result2<WebSocketDataBean>> {
            override fun onChanged(value: Result2<WebSocketDataBean>) {
                // Success and Error both end with onComplete, so progress is dismissed on either
                // path; any other Result2 type is ignored.
                if (value is Result2.Loading) {
                    result.onLoading.invoke()
                } else if (value is Result2.Success) {
                    result.onSuccess.invoke(value.data)

                    result.onComplete.invoke()
                } else if (value is Result2.Error) {
                    LogUtil.warn("error:${value.error}")

                    result.onError.invoke(value.error)
                    result.onComplete.invoke()
                }
            }

        })
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {

    }

    override fun initToolBar() {
        super.initToolBar()
        mToolBar.navigationIcon = null
        setHeadVisibility(View.GONE)
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The third argument is passed as "0"; the reply comes back through webSocketDataLiveData,
        // which createObserver handles.
        mViewMode.room(getMLiveId(), getMLiveRecordId(), "0")
        // With the default of 2, a missing extra shows the ended text and the announcement area;
        // any other value, such as 1, shows the removed-from-room text and hides that area.
        if (videoStatus == 2) { //结束
            binding.actionText.text = "直播已结束"
            binding.llAnnounce.visible()
        } else { //被踢出
            binding.actionText.text = "你已被踢出直播间"
            binding.llAnnounce.gone()
        }
        // 点击后一秒内不可重复点击
        val ivVideoClose: View = binding.ivVideoClose
        ivVideoClose.setOnClickListener {
            // Clickable is switched off before finish() so that taps arriving while the screen
            // closes are dropped.
            ivVideoClose.isClickable = false
            finish()
            ivVideoClose.postDelayed({ ivVideoClose.isClickable = true }, 1000L)
        }

    }

    override fun onPause() {
        super.onPause()
        LogUtils.e("========直播结束====")
        // Posted on every pause, not only when the screen closes, so listeners get
        // COMMON_JS_TO_NATIVE_FINISH_LIVE with an empty payload each time.
        EventBusHelper.getDefault().post(
            EventCenter(
                BaseRequestCode.COMMON_JS_TO_NATIVE_FINISH_LIVE,
                ""
            )
        )
        overridePendingTransition(0, R.anim.right_exit)
    }

    /**
     * Read from the intent on every access rather than cached.
     */
    private val videoStatus: Int
        get() = intent.getIntExtra("videoStatus", 2)

}
