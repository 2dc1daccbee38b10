/*
 * Shows a "72" pattern-decision screen for an archive. It loads the data through BaZiViewModel,
 * then builds its body from nested section and item layouts. When the load succeeds, the result's
 * unlock record is kept in unlockRecodeInfo. The bottom purchase bar and the top-right button read
 * that field later. initData picks the archive id, starts the load and the header animation, and
 * wires up the buttons. It also swaps the toolbar title as the app bar collapses or expands.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.talletra.goddess.R
import com.talletra.goddess.beans.UnlockRecodeInfo
import com.talletra.goddess.databinding.Activity72DecisionBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.astrolable.viewmodel.BaZiViewModel
import com.talletra.goddess.listener.AppBarStateChangeListener
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.archives.activity.ArchivesNewDetailsActivity
import com.talletra.goddess.util.RouteUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import app.ui.hide
import app.ui.setBackground
import app.ui.show
import win.regin.base.BaseVmActivity
import win.regin.base.common.fillIntentArguments
import win.regin.base.ext.vmObserver
import win.regin.utils.dp

class Decision72Activity(@LayoutRes private val layoutId: Int = R.layout.activity_72_decision) : BaseVmActivity() {

    override fun getLayoutId(): Int = layoutId

    /**
     * Set on every successful load and read only by the rightTitle and tvCommit click handlers. It
     * stays null until the first success, so taps made earlier pass null values on.
     */
    private var unlockRecodeInfo: UnlockRecodeInfo? = null

    /**
     * Falls back in three steps: the "archives_id" intent extra, then UserInstance.mineArchivesId,
     * then an empty string. The result is never null.
     */
    private fun getArchivesId(): String {
        val archivesId =
            intent.getStringExtra("archives_id") ?: UserInstance.mineArchivesId
        return archivesId ?: ""
    }

    private val model: BaZiViewModel by lazy {
        BaZiViewModel()
    }

    /**
     * The binding is taken from the view with id R.id.root inside the layout given by layoutId.
     */
    private val binding by viewBinding(Activity72DecisionBinding::bind, R.id.root)

    override fun createObserver() {
        model.patternDecision.vmObserver(this) {
            onAppSuccess { entity ->
                unlockRecodeInfo = entity.unlock_recode_info
                binding.contentLayout.visibility = entity.unlock_recode_info?.let { unlock ->
                    if (unlock.recode_is_change == 1) {
                        binding.actionText.text = unlock.change_title
                        binding.subtitleText.text = unlock.change_desc
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } ?: View.GONE
                entity.list?.forEach {
                    val collectorView = layoutInflater.inflate(R.layout.item_72_decision_parent2, null)
                    val collectorContainer = collectorView.findViewById<LinearLayout>(R.id.battle_container)
                    // The header image and the description are each hidden when their string is
                    // empty. Otherwise the image is loaded through Glide from the full URL built
                    // by StringUtil.getWholeUrl.
                    if (it.title_img.isEmpty()) {
                        collectorView.findViewById<ImageView>(R.id.image3).hide()
                    } else {
                        Glide.with(this@Decision72Activity).load(StringUtil.getWholeUrl(it.title_img))
                            .into(collectorView.findViewById<ImageView>(R.id.image3))
                        collectorView.findViewById<ImageView>(R.id.image3).show()
                    }
                    if (it.des.isEmpty()) {
                        collectorView.findViewById<TextView>(R.id.tvTitleDes).hide()
                    } else {
                        collectorView.findViewById<TextView>(R.id.tvTitleDes).let { tv ->
                            tv.show()
                            tv.text = it.des
                        }
                    }
                    /**
                     * 子布局
                     */
                    it.item?.forEach {
                        // Inside this loop, `it` is the sub-item rather than the section. Each
                        // sub-item inflates one card, which is added to its own section's
                        // battle_container.
                        val collectorItemView =
                            layoutInflater.inflate(R.layout.item_72_decision_parent2_item, null)
                        val clItem = collectorItemView.findViewById<ConstraintLayout>(R.id.card_item_info)
                        val ivLabelIcon = collectorItemView.findViewById<ImageView>(R.id.card_item_info_icon)
                        val tvTitle1 = collectorItemView.findViewById<TextView>(R.id.card_item_info_title)
                        val ivLabelIcon1 = collectorItemView.findViewById<ImageView>(R.id.card_item_icon)
                        val tvContent1 = collectorItemView.findViewById<TextView>(R.id.card_item_name)
                        val tvTitle = collectorItemView.findViewById<TextView>(R.id.tvTitle)
                        val tvTitle3 = collectorItemView.findViewById<TextView>(R.id.card_item_info_tag)
                        val tvContent = collectorItemView.findViewById<TextView>(R.id.card_item_body)
                        if (it.content.isEmpty()) {
                            tvContent1.hide()
                        } else {
                            tvContent1.show()
                            tvContent1.text = it.content
                        }
                        if (it.title.isEmpty()) {
                            tvTitle1.hide()
                        } else {
                            tvTitle1.show()
                            tvTitle1.text = it.title
                        }
                        if (it.icon.isEmpty()) {
                            ivLabelIcon1.hide()
                        } else {
                            ivLabelIcon1.show()
                            Glide.with(this@Decision72Activity).load(StringUtil.getWholeUrl(it.icon)).into(ivLabelIcon1)
                        }
                        // Type 2 hides only the tag card. The content, title and icon rows above
                        // it are still filled in either case.
                        if (it.type == 2) {
                            clItem.hide()
                        } else {
                            clItem.show()
                            // The `== true` check means a null tag_info or a null icon counts as
                            // not empty. That case takes the show branch, as does the content
                            // check below.
                            if (it.tag_info?.icon?.isEmpty() == true) {
                                ivLabelIcon.hide()
                            } else {
                                ivLabelIcon.show()
                                Glide.with(this@Decision72Activity)
                                    .load(StringUtil.getWholeUrl(it.tag_info?.icon)).into(ivLabelIcon)
                            }
                            if (it.tag_info?.title.isNullOrEmpty()) {
                                tvTitle.hide()
                            } else {
                                tvTitle.show()
                                tvTitle.text = it.tag_info?.title.toString()
                            }
                            if (it.tag_info?.tag_list.isNullOrEmpty()) {
                                tvTitle3.hide()
                            } else {
                                tvTitle3.show()
                                tvTitle3.text = it.tag_info?.tag_list
                                it.tag_info?.text_color?.let { c -> tvTitle3.setTextColor(Color.parseColor(c)) }
                                // Colors that are missing fall back to "#ffffff" for both the fill
                                // and the border. The corner radius is 6 dp, converted to pixels
                                // for this activity, and the border width is 1.
                                val bg = it.tag_info?.bg_color ?: "#ffffff"
                                val bt = 6.dp(this@Decision72Activity)
                                val bc = it.tag_info?.bg_border_color ?: "#ffffff"
                                tvTitle3.setBackground(bg = bg, radius = bt, borderColor = bc, borderSize = 1)
                            }
                            if (it.tag_info?.content?.isEmpty() == true) {
                                tvContent.hide()
                            } else {
                                tvContent.show()
                                tvContent.text = it.tag_info?.content
                            }
                        }
                        // 设置布局
                        collectorContainer.addView(collectorItemView)
                    }
                    binding.bodyLayout.addView(collectorView)
                }
            }
        }
    }

    override fun initData() {
        setHeadVisibility(false)
        // The two branches set different footer texts and header images. The branch is decided
        // inside UserInstance.ifAndroidCheck.
        UserInstance.ifAndroidCheck(onAndroid = {
            binding.footerText.text = "该功能根据传统生辰推测，仅供参考"
            binding.firstImage.setImageResource(R.drawable.ic_72_bazi)
        }, otherwise = {
            binding.footerText.text = "该功能根据传统国学推测，仅供参考"
            binding.firstImage.setImageResource(R.drawable.ic_72_not_bazi)
        })
        // The load result is delivered through the patternDecision observer registered in
        // createObserver.
        model.horoscopePattern72DecisionInfo(getArchivesId())
        // A linear interpolator keeps the rotation speed constant through each cycle of
        // anim_card_rotate.
        val rotate = AnimationUtils.loadAnimation(this, R.anim.anim_card_rotate)
        rotate.interpolator = LinearInterpolator()
        binding.secondImage.startAnimation(rotate)
        // Each button is disabled for a second after a tap to ignore repeated taps
        val iconBack = binding.backButton
        iconBack.setOnClickListener {
            iconBack.isClickable = false
            finish()
            // The delayed re-enable is posted to the view after finish() is called.
            iconBack.postDelayed({ iconBack.isClickable = true }, 1000L)
        }

        val rightTitle = binding.bodyText
        rightTitle.setOnClickListener {
            rightTitle.isClickable = false
            startActivity(
                Intent(this, ArchivesNewDetailsActivity::class.java).fillIntentArguments(
                    "infoList" to unlockRecodeInfo?.info?.firstOrNull()
                )
            )
            rightTitle.postDelayed({ rightTitle.isClickable = true }, 1000L)
        }

        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
                // "72格局" appears only in the COLLAPSED state. EXPANDED and every other state clear
                // the title.
                when (state) {
                    AppBarStateChangeListener.State.EXPANDED -> {
                        binding.titleText.text = ""
                    }

                    AppBarStateChangeListener.State.COLLAPSED -> {
                        binding.titleText.text = "72格局"
                    }

                    else -> {
                        binding.titleText.text = ""
                    }
                }
            }
        })
        val ivClose = binding.thirdImage
        ivClose.setOnClickListener {
            ivClose.isClickable = false
            // This only hides the bar on screen. A later successful load sets clBuy's visibility
            // again from recode_is_change.
            binding.contentLayout.hide()
            ivClose.postDelayed({ ivClose.isClickable = true }, 1000L)
        }
        val tvCommit = binding.captionText
        tvCommit.setOnClickListener {
            tvCommit.isClickable = false
            // Opens the record's target and link through JumpUtils. Both are null if no load has
            // succeeded yet.
            RouteUtils.openLink(this, unlockRecodeInfo?.target, unlockRecodeInfo?.link)
            tvCommit.postDelayed({ tvCommit.isClickable = true }, 1000L)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).fitsSystemWindows(false).titleBar(binding.toolbar).init()
    }
}
