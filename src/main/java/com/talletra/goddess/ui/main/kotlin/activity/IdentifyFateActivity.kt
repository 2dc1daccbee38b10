/*
 * Shows one archive's avatar, name and sun/moon/rising line, two entrance cards that open other
 * screens, and a list of advert cards built from view-model data. The archive id comes from the
 * "rid" extra, or from UserInstance.getMineArchivesId when the extra is absent. initView uses that
 * id to read the archive through ArchivesListManager, and initData passes it as an Int to
 * getIdentifyFateInfo. The observer registered in startObserve then inflates one card per AdvInfo
 * into lAdvContainer.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.beans.composite.AdvInfo
import com.talletra.goddess.databinding.ActivityIdentifyFateLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.main.kotlin.vm.IdentifyFateViewModel
import com.talletra.goddess.ui.mine.composite.activity.CompositeAstroChoiceActivity
import com.talletra.goddess.ui.mine.composite.activity.IdentifyLoveActivity
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.TouchAnimationUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import app.ui.isClickIntervalPassed
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class IdentifyFateActivity : BaseActivityKt() {
    private val fateViewModel by viewModel<IdentifyFateViewModel>()
    /**
     * The first access calls setContentView, so whichever method touches binding first attaches
     * the layout. Setting lifecycleOwner lets LiveData bound in the layout follow this activity's
     * lifecycle.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityIdentifyFateLayoutBinding>(
            this,
            R.layout.activity_identify_fate_layout
        ).apply { lifecycleOwner = this@IdentifyFateActivity }
    }

    /**
     * Lazy and nullable. When both the extra and the fallback are null, the header shows default
     * values and initData loads nothing.
     */
    private val rid by lazy { intent?.getStringExtra("rid") ?: UserInstance.mineArchivesId }

    override fun getViewModel(): BaseViewModel = fateViewModel

    override fun setProperties() {
        eventName = "IdentifyFateView"
        super.setProperties()
        // The flag is added after the super call. The safe call skips it if properties is still
        // null at that point.
        properties?.put("\$is_first_time", true)
    }

    override fun startObserve() {
        fateViewModel.apply {
            // Each emission appends a card for every item and never clears the container, so cards
            // from earlier emissions stay in place.
            advInfoLiveData.observe(this@IdentifyFateActivity, Observer {
                it.forEach { adv ->
                    addAdvView(adv)
                }
            })
        }
    }

    override fun initView() {
        binding.apply {
            titleViewHolder.apply {
                toolbarTitle.text = "鉴缘分"
                toolbarBack.setOnClickListener {
                    finish()
                }
            }

            val bView = vRoseCard
            TouchAnimationUtils.bindTouchAnimationAlt(bView, this@IdentifyFateActivity)
            bView.setOnClickListener {
                // The screen opens only when isClickIntervalPassed returns true for this view.
                if (bView.isClickIntervalPassed()) {
                    val bundle =
                        Bundle().apply { putString("forward_address_name", "鉴缘分") }
                    Intent(this@IdentifyFateActivity, CompositeAstroChoiceActivity::class.java).apply {
                        putExtras(bundle)
                        // Assigning flags replaces any flags already on the intent instead of
                        // adding to them.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }.also {
                        startActivity(it)
                    }
                    // The jump is recorded after startActivity returns, under the target page's
                    // name.
                    this@IdentifyFateActivity.trackPage("合盘浏览页")
                }
            }

            val aView = vIdentifyLoveEntrance
            TouchAnimationUtils.bindTouchAnimationAlt(aView, this@IdentifyFateActivity)
            aView.setOnClickListener {
                if (aView.isClickIntervalPassed()) {
                    val bundle =
                        Bundle().apply { putString("forward_address_name", "鉴缘分") }
                    Intent(this@IdentifyFateActivity, IdentifyLoveActivity::class.java).apply {
                        putExtras(bundle)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }.also {
                        startActivity(it)
                    }
                    this@IdentifyFateActivity.trackPage("鉴爱")
                }
            }

            // info is null when rid is null or the manager returns nothing. Every read below uses
            // a safe call, so the avatar falls back to the mipmap placeholder.
            val info = rid?.let { get<ArchivesListManager>().getArchivesInfo(it) }
            ivArchives.loadCircleImage(StringUtil.getWholeUrl(info?.avatar), R.mipmap.head_big_male)
            // An archive with isself equal to 1 gets the fixed label. Any other archive shows its
            // name shortened by keepArchivesNameLength with a limit of 6.
            tvArchivesName.text =
                if (info?.isself == 1) "自己" else StringUtil.keepArchivesNameLength(info?.name, 6)

            tvSunMoonRising.text = AstroResourceUtils.buildSunMoonRisingTextWithSeparator(
                AstroResourceUtils.loadBaseSettingInfo(this@IdentifyFateActivity),
                info?.sun, info?.moon, info?.asc, ""
            )
        }
    }

    /**
     * Inflates one advert card, sizes and fills it from advInfo, wires its click to routing and
     * tracking, and appends it to lAdvContainer.
     */
    private fun addAdvView(advInfo: AdvInfo) {
        val advItemView =
            LayoutInflater.from(this).inflate(R.layout.adv_product_layout, null)
        val ivMauled = advItemView.findViewById<GlideImageView>(R.id.deep_predict_item_bg)
        val tvUnlockNum = advItemView.findViewById<TextView>(R.id.tv_unlock_num)
        val tvStatus = advItemView.findViewById<TextView>(R.id.tv_status)

        // Full width minus margins, keeping a 335:114 aspect ratio
        val elImLayoutParams = ivMauled.layoutParams as RelativeLayout.LayoutParams
        // Example: with a 1080 px screen and dp2px(40f) returning 120, the width is 960. The
        // height is then 960 * 114 / 335 = 326, because integer division drops the .7.
        val screenWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dp2px(40f)
        elImLayoutParams.width = screenWidth
        elImLayoutParams.height = (screenWidth * 114 / 335)
        ivMauled.layoutParams = elImLayoutParams
        ivMauled.loadCornerImage(
            StringUtil.getWholeUrl(advInfo.bg_img),
            R.mipmap.l_de_common_bg,
            DisplayUtils.dp2px(10f)
        )
        // Status 3 hides the purchase count, and the click handler below shows only a toast.
        if (advInfo.status == 3) {
            tvUnlockNum.visibility = View.GONE
        } else {
            tvUnlockNum.visibility = View.VISIBLE
            tvUnlockNum.setTextColor(StringUtils.getColor(advInfo.gcolor))
            // The count's background uses gcolor with alpha 51, while its text uses the full
            // gcolor.
            tvUnlockNum.background = DisplayUtils.changeGradientDrawable(
                tvUnlockNum,
                StringUtils.getAlphaColor(advInfo.gcolor, 51),
                6, DisplayUtils.dp2px(10f)
            )
            tvUnlockNum.text = "${StringUtil.getWanStr(advInfo.unlock_num)}人已购买"
        }

        tvStatus.background = DisplayUtils.changeGradientDrawable(
            tvStatus, StringUtils.getColor(advInfo.gcolor),
            1, DisplayUtils.dp2px(30f)
        )
        // Any status other than 1, 2 or 3, including 0 or negative values, shows the purchase
        // label.
        tvStatus.text = when(advInfo.status){
            1 -> "计算中"
            2 -> "查看"
            3 -> "敬请期待"
            else -> "购买"
        }

        advItemView.setOnClickListener {
            // This returns early, so status 3 cards never navigate or send a tracking event.
            if (advInfo.status == 3) {
                ToastUtils.showShortSafe("敬请期待~")
                return@setOnClickListener
            }
            val bundle = Bundle().apply { putString("forward_address_name", "鉴缘分") }
            // Navigation is driven entirely by advInfo.target and advInfo.link, with the same
            // forward_address_name extra the entrance cards use.
            RouteUtils.navigate(this, advInfo.target, advInfo.link, bundle)
            // The tracked page depends on an exact string match on gname. Every other product
            // falls into the else branch.
            if (advInfo.gname == "恋爱合盘预测报告") {
                trackPage("合盘恋爱报告下单介绍页")
            } else {
                trackPage("一生报告详情")
            }
        }
        // Cards are added in list order beneath any that are already in the container.
        binding.lAdvContainer.addView(advItemView)
    }

    override fun initData() {
        rid?.let {
            // toInt throws NumberFormatException when rid is not a plain integer string, such as
            // an empty string.
            fateViewModel.getIdentifyFateInfo(it.toInt())
        }
    }
}
