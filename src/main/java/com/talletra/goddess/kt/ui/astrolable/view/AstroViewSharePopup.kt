/*
 * Shows a bottom sheet that previews shareable content (title, description, an optional icon and
 * an optional astrology chart) and sends it to a social channel or saves it on the device.
 * onCreate fills the views and wires one click handler per channel. When isShowAstro is set, it
 * loads the chart in a coroutine: singleViewModel supplies the first archive, astroViewModel
 * fetches the chart and publishes it through responses, and the observer marks signs, houses and
 * planets as highlighted before drawing. Each share either screenshots the whole scrollView or
 * passes text and links to ShareActions, depending on isShareImage.
 */
package com.talletra.goddess.kt.ui.astrolable.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.bumptech.glide.Glide
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse
import com.talletra.goddess.databinding.BottomShareWithTopLayoutBinding
import com.talletra.goddess.kt.ui.astrolable.viewmodel.AstroSingleViewModel
import com.talletra.goddess.kt.ui.astrolable.viewmodel.AstroViewViewModel
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.astrolable.view.CustomBaseAstroView
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.util.ShareActions
import com.talletra.goddess.util.ShareImageUtils
import app.ui.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import win.regin.base.popou.BaseBottomPopupView
import win.regin.utils.MmKvUtils

/**
 * **描述:** 星图分享弹窗
 */
class AstroViewSharePopup(
    val mContext: Context, val title: String? = null,
    val des: String? = null, val basis: String? = null,
    val icon: String? = null, private val isShowAstro: Boolean = false,
    private val isShareImage: Boolean = false, private val isZiWei: Boolean = false,
    val content: String = "",
    val localImagePath: String? = null, private val url: String? = null,
    private val imageUrl: String? = null, val UMKey: String = "",
    val UMValue: String = "",
) : BaseBottomPopupView(mContext) {

    /**
     * In edit mode the binding is made at once from this view. At runtime it is bound lazily to
     * the child with id root, and requireViewById throws if that id is not yet in the hierarchy,
     * so binding must first be read after the layout from getImplLayoutId is inflated, as in
     * onCreate.
     */
    private val bindingDelegate: ViewBindingProperty<AstroViewSharePopup, BottomShareWithTopLayoutBinding> =
        if (isInEditMode) {
            EagerViewBindingProperty(BottomShareWithTopLayoutBinding.bind(this))
        } else {
            LazyViewBindingProperty<ViewGroup, BottomShareWithTopLayoutBinding>(emptyVbCallback()) { viewGroup ->
                BottomShareWithTopLayoutBinding.bind(ViewCompat.requireViewById(viewGroup, R.id.root))
            }
        }

    private val binding: BottomShareWithTopLayoutBinding by bindingDelegate

    /** The activity the popup was opened on: the screenshots and the share go through it. */
    private val activity: Activity get() = context as Activity

    override fun getImplLayoutId(): Int {
        return R.layout.bottom_share_with_top_layout
    }

    /**
     * Both view models are built directly by this popup rather than obtained from a provider, so
     * their state belongs to this instance only.
     */
    private val astroViewModel = AstroViewViewModel()
    private val singleViewModel = AstroSingleViewModel()

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        // This must run before the delayed coroutine below calls getFirstArchives on the same view
        // model.
        singleViewModel.init(MmKvUtils.decodeStringOrEmpty("mine_archives_id"))

        binding.contentView6.text = title
        binding.contentView5.text = des
        // Turns clicks off on the top area for one second after a tap, so repeated taps do not
        // call dismiss again while the popup closes.
        binding.secondLayout.setOnClickListener {
            val llTopView = binding.secondLayout
            llTopView.isClickable = false
            dismiss()
            llTopView.postDelayed({
                llTopView.isClickable = true
            }, 1000)
        }
        // Ziwei mode puts the icon in secondImage and hides that view when there is no icon.
        // Otherwise the icon goes into firstImage, whose visibility is left as the layout sets it.
        // A null result from getWholeUrl becomes an empty string for Glide.
        if (isZiWei) {
            if (!icon.isNullOrEmpty()) {
                Glide.with(context).load(StringUtil.getWholeUrl(icon) ?: "")
                    .into(binding.secondImage)
                binding.secondImage.setVisibility(View.VISIBLE)
            } else {
                binding.secondImage.setVisibility(View.GONE)
            }
        } else {
            if (!icon.isNullOrEmpty()) {
                Glide.with(context).load(StringUtil.getWholeUrl(icon) ?: "")
                    .into(binding.firstImage)
            }
        }
        if (isShowAstro) {
            binding.astroView.visibility = View.VISIBLE
        } else {
            binding.astroView.visibility = View.GONE
        }
        if (isShowAstro) {
            // Runs in the popup's lifecycle scope, so it is cancelled with the popup. After a 500
            // ms pause it sets the archive and type, and only then asks for the chart using basis.
            lifecycleScope.launch {
                delay(500L)
                astroViewModel.archivesInfo1 = singleViewModel.firstArchives
                astroViewModel.astroType = "本命"
                astroViewModel.getAstroInfo(basis)
                // The chart in the share preview is display only
                binding.astroView.setOnTouchListener { v, event -> true }
                // Only the first element of the response list is used, so an empty list would
                // throw at list[0].
                astroViewModel.responses.observe(this@AstroViewSharePopup) { list ->
                    list ?: return@observe
                    applyAstroResult(binding.astroView, list[0])
                    binding.astroView.visible()
                    binding.astroView.setAstroStyle(
                        false,
                        AstroResourceUtils.getColorStyleParams(3, true, false),
                        true,
                        astroViewModel.isCustomStyle
                    )
                    // For each tagged house key, filtering the houses map yields at most one
                    // entry, because map keys are unique. The filtered map holds the same value
                    // objects, so setting highlight marks the house inside list[0]. For example,
                    // an h_list of two keys highlights the two matching houses, and keys not in
                    // the map highlight nothing.
                    list[0].getTagged_element_list()?.getH_list()?.let {
                        it.forEach({
                            val homeData =
                                list[0].houses.filter { filterData -> filterData.key == it }
                            homeData.entries?.forEach { entry ->
                                homeData[entry.key]!!.isHighlight = true
                            }
                        })
                    }
                    // Planets follow the same scheme, driven by p_list.
                    list[0].getTagged_element_list()?.getP_list()?.let {
                        it.forEach({
                            val homeData =
                                list[0].planets.filter { filterData -> filterData.key == it }
                            homeData.entries?.forEach { entry ->
                                homeData[entry.key]!!.isHighlight = true
                            }
                        })

                    }
                    // setAstroInfo comes last, so the view receives the response only after every
                    // highlight flag is set.
                    binding.astroView.setAstroInfo(list[0])
                }
            }
        }
        val shareLocal = binding.titleView
        binding.contentView2.setOnClickListener {
            shareAndDismiss(
                "Wechat", "微信"
            )
        }
        binding.contentView4.setOnClickListener {
            shareAndDismiss(
                "WechatCircle", "朋友圈"
            )
        }
        binding.contentView3.setOnClickListener {
            shareAndDismiss(
                "Weibo", "微博"
            )
        }
        binding.subtitleView.setOnClickListener {
            shareAndDismiss(
                "QQ", "QQ好友"
            )
        }
        binding.contentView1.setOnClickListener {
            shareAndDismiss(
                "QQZone", "QQ空间"
            )
        }
        // Unlike the channel buttons, saving locally leaves the popup open. The button is blocked
        // for one second to stop double saves.
        shareLocal.setOnClickListener {
            shareLocal.isClickable = false
            shareOnPlatform(
                "Dalsaria", "Local"
            )
            shareLocal.postDelayed({
                shareLocal.isClickable = true
            }, 1000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApp.setShareFinished(true)
    }

    /**
     * 应用星盘加载结果到视图
     */
    private fun applyAstroResult(
        astroView: CustomBaseAstroView,
        info: BaseInfoAstroResponse,
    ) {
        // Highlight mode is turned off and compact mode turned on before the settings are applied
        // at the end.
        astroView.setHighlight(false)
        astroView.setCompactMode(true)

        // ps_list entries are turned into strings before they are compared with sign keys, and
        // matches get highlight2, while s_list below sets highlight. If sign is null, this step
        // does nothing.
        info.getTagged_element_list()?.getPs_list()?.indices?.forEach { idx ->
            astroViewModel.settings.sign?.filter {
                info.getTagged_element_list()?.getPs_list()?.get(idx).toString() == it.key
            }?.entries?.forEach {
                it.value.isHighlight2 = true
            }
        }
        info.getTagged_element_list()?.getS_list()?.let {
            it.forEach {
                val savedConfig = astroViewModel.settings.sign
                val filter = savedConfig.filter { result -> result.key == it }
                filter.entries.forEach { entry ->
                    filter[entry.key]!!.isHighlight = true
                }
            }
        }
        // The settings object goes to the view only after both highlight passes have changed its
        // sign entries.
        astroView.setBaseSettingInfo(astroViewModel.settings)
        astroView.setBaseExtentInfo(AstroResourceUtils.loadExtentInfo(context))
    }

    private fun shareOnPlatform(
        platform: String, channelName: String,
    ) {
        // Captures the whole scrollView, not only its visible part, and hands the image to
        // ShareActions with the platform label and tracking values.
        val imagePath = ShareImageUtils.saveWholeViewScreenshot(activity, binding.scrollView)
        ShareActions.saveImageWithPermission(activity, imagePath, platform, UMKey, UMValue)
    }

    private fun shareAndDismiss(
        platform: String, channelName: String,
    ) {
        // Does nothing unless isShow is true, so a tap that lands while the popup is closing
        // shares nothing. Image mode shares a screenshot, and link mode sends title, content, url
        // and imageUrl. Both paths then record the channel label with UMValue and dismiss.
        if (isShow) {
            if (isShareImage) {
                val imagePath = ShareImageUtils.saveWholeViewScreenshot(activity, binding.scrollView)
                ShareActions.shareByChannelName(activity, imagePath, platform, UMKey, UMValue)
            } else {
                ShareActions.shareWithChannelName(
                    activity, title, content, url, imageUrl, platform, UMKey, UMValue
                )
            }
            ShareActions.trackShareEvent(channelName, UMValue)
            dismiss()
        }
    }
}
