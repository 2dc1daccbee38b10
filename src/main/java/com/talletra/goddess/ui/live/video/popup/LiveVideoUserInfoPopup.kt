/*
 * Full-width popup that loads and shows details of the current live broadcast: duration and total
 * figure, nickname, intro, content, announcement and avatar. onCreate first subscribes to the view
 * model's LiveData and then asks it to load info for the stored live and record ids. The observer
 * maps Loading, Success and Error states onto a VmResult's callbacks, and those callbacks fill the
 * views through a view binding. The ImmersionBar chain called in onCreate with true is called
 * again in dismiss with false.
 */
package com.talletra.goddess.ui.live.video.popup

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.talletra.goddess.R
import com.talletra.goddess.databinding.PopupLivevideoUserinfoBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.track2
import com.talletra.goddess.ui.live.video.bean.VideoInfoBean
import com.talletra.goddess.ui.live.video.ui.viewmodule.LiveVideoViewMode
import com.gyf.immersionbar.ImmersionBar
import com.mivizo.project.mvvm.core.util.LogUtil
import app.ui.hide
import app.ui.show
import win.regin.base.popou.BasePositionPopupView
import win.regin.base.state.Result2
import win.regin.base.state.VmResult
import win.regin.user.UserInfoUtils
import win.regin.utils.DisplayUtils2

class LiveVideoUserInfoPopup(val mContext: Context): BasePositionPopupView(mContext) {

    override fun getImplLayoutId(): Int = R.layout.popup_livevideo_userinfo

    override fun getPopupWidth(): Int {
        return DisplayUtils2.getScreenWidth(mContext)
    }

    /**
     * Created on first use inside createObserver, so the observer and loadVideoInfo share one
     * instance.
     */
    private val mViewMode by lazy {
        LiveVideoViewMode()
    }
    private fun createObserver() {
        mViewMode.videoInfoLiveData.apply {
            val vmResult = VmResult<VideoInfoBean>().apply {
                setOnLoading {
                    showProgress()
                }
                onSuccess {
                    dismissProgress()
                    track2(
                        "LiveInfoView",
                        "hoster_name" to UserInstance.userSign,
                        "live_id" to UserInfoUtils.getLiveId().toInt(),
                        "live_record_id" to UserInfoUtils.getLiveRecordId().toInt()
                    )
                    // Puts duration and total_num after a fixed label, separated by a tab, e.g.
                    // 01:20 and 300 give the label, 01:20, a tab, then 300.
                    binding.tvLiveDuration.text = String.format("已开播：%s\t%s", it.duration, it.total_num)
                    binding.tvNickname.text = it.nickname
                    binding.tvIntro.text = it.intro
                    binding.tvLiveContent.text = it.live_content
                    // Only an empty announcement hides these views; a null live_advance yields a
                    // null length, which is not 0, so the views are shown with no text.
                    if (it.live_advance?.length == 0) {
                        binding.textview2.hide()
                        binding.tvCurrVideoAnnounce.hide()
                    } else {
                        binding.textview2.show()
                        binding.tvCurrVideoAnnounce.show()
                        binding.tvCurrVideoAnnounce.text = it.live_advance
                    }
                    Glide.with(mContext)
                        .load("https://oss.media.example/${it.avatar}")
                        .error(R.drawable.login)
                        .transform(CircleCrop())
                        .into(binding.ivAvatar)
                }
                onComplete {
                }
                onError {
                    showProgress(false)
                }
            }
            observe(this@LiveVideoUserInfoPopup, Observer {
                // Success and Error both end with onComplete, which is empty; Error also logs
                // before onError clears the loading state.
                when (it) {
                    is Result2.Loading -> vmResult.onLoading.invoke()
                    is Result2.Success<VideoInfoBean> -> {
                        vmResult.onSuccess.invoke(it.data)
                        vmResult.onComplete.invoke()
                    }
                    is Result2.Error -> {
                        LogUtil.warn("error:${it.error}")
                        vmResult.onError.invoke(it.error)
                        vmResult.onComplete.invoke()
                    }
                }
            })
        }
    }

    /**
     * In the layout editor the popup itself is bound at once; at runtime binding waits until first
     * access and then binds the child with id root found under the given view group.
     */
    private val bindingDelegate: ViewBindingProperty<ViewGroup, PopupLivevideoUserinfoBinding> =
        if (isInEditMode) {
            EagerViewBindingProperty(PopupLivevideoUserinfoBinding.bind(this@LiveVideoUserInfoPopup))
        } else
            LazyViewBindingProperty(emptyVbCallback()) { vg ->
                PopupLivevideoUserinfoBinding.bind(ViewCompat.requireViewById(vg, com.kwad.sdk.R.id.root))
            }

    private val binding by bindingDelegate

    override fun onCreate() {
        super.onCreate()
        createObserver()
        ImmersionBar.with(context as Activity)
                .statusBarDarkFont(true)
                .init()
        // Runs after createObserver so the observer is registered before loading begins.
        mViewMode.getOnlineDurationSndNum(UserInfoUtils.getLiveId(), UserInfoUtils.getLiveRecordId())
    }

    override fun dismiss() {
        super.dismiss()
        ImmersionBar.with(context as Activity)
            .statusBarDarkFont(false)
            .init()
    }
}
