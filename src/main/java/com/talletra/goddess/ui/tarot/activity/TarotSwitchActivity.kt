/*
 * Runs a tarot card-cutting screen: a one-shot animation plays first, and only when it ends is a
 * horizontal row of 78 face-down cards built, centered on the middle card, and the guide shown.
 * Scrolling updates a title naming the card under the screen center, using the cardLocations
 * ranges recorded while the cards were created. A long press on a card starts a drag through
 * CardDragHelper and hides that card; the remote control view reports failed drops, so the card
 * reappears, and reports the finished choice, which requests a tarot reading. Each tarotId the
 * view model emits opens TarotResultActivity and closes this screen.
 */
package com.talletra.goddess.ui.tarot.activity

import android.animation.Animator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.ui.gone
import app.ui.invisible
import app.ui.visible
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityTarotSwitchLayoutBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.view.HVScrollView
import com.talletra.goddess.ui.tarot.CardDragHelper
import com.talletra.goddess.ui.tarot.CardXLocation
import com.talletra.goddess.ui.tarot.ResultCallback
import com.talletra.goddess.ui.tarot.vm.TarotSwitchViewModel
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.util.StatusBarUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

//塔罗牌切牌布局
class TarotSwitchActivity : BaseActivityKt() {
    private val viewModel by viewModel<TarotSwitchViewModel>()
    /**
     * Lazy, so the content view is set on first access; lifecycleOwner lets LiveData-backed
     * bindings update.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityTarotSwitchLayoutBinding>(
            this, R.layout.activity_tarot_switch_layout
        ).apply { this.lifecycleOwner = this@TarotSwitchActivity }
    }

    /**
     * Defaults to 1 when the extra is absent, and setupRemoteControl falls back to 1 again if the
     * intent itself was null.
     */
    private val flag by lazy { intent?.getIntExtra("flag", 1) }
    private val tipList by lazy { intent?.getStringArrayListExtra("tipList") }

    private var centerX = 0          // 屏幕中心 X
    /**
     * Worked example: a 1080 px screen gives centerX 540; with cardWidth 111 px, 111 * 2 / 3 = 74
     * in integer math, so startOffset is 466.
     */
    private var startOffset = 0      // 初始偏移量（第一张牌居中）
    /**
     * Used both as the step between card left margins and as the width of each hit range in
     * cardLocations.
     */
    private val cardWidth = DisplayUtils.dp2px(37f)

    // 存储卡片位置信息

    private val cardLocations =
        ArrayList<CardXLocation>()

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun initView() {
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#06030A"), 1)
        binding.toolbarBinding.subtitleText.text = "塔罗占卜"
        binding.toolbarBinding.leftButton.setOnClickListener(::onBackClick)
        centerX = DisplayUtils.getScreenWidth(baseContext) / 2
        startOffset = centerX - cardWidth * 2 / 3
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun initData() {
        val intent = intent
        if (intent != null) {
            val question = intent.getStringExtra("question")
            binding.secondText.text = question
        }
        val animationView = binding.animationView
        animationView.visible()
        animationView.setImageAssetsFolder("tarot/")
        animationView.setAnimation("taluo3.json")
        // A repeat count of 0 plays the animation once, so onAnimationEnd, and with it the card
        // setup, runs once.
        animationView.setRepeatCount(0)
        animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                binding.animationView.gone()
                binding.secondText.gone()
                setupRemoteControl()
                showGuide()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animationView.playAnimation()
    }

    override fun startObserve() {
        // If tarotId is null, the bundle is sent without tarot_id; finish keeps back navigation
        // from returning here.
        viewModel.tarotId.observe(this) { tarotId ->
            startActivity(
                Intent(
                    this@TarotSwitchActivity,
                    TarotResultActivity::class.java
                ).also {
                    val bundle = Bundle()
                    tarotId?.let { id ->
                        bundle.putString("tarot_id", id)
                    }
                    it.putExtras(bundle)
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                })
            finish()
        }
    }

    private fun setupRemoteControl() {
        binding.nestedScrollView.visible()
        binding.remoteControl.setDragDropLitener(
            flag ?: 1,
            tipList ?: mutableListOf("过去", "现在", "未来"),
            object : ResultCallback {
                // The child index matches the card index because createCardViews adds cards to
                // frameLayout in order 0..77.
                override fun onResult(success: Boolean) {
                    // 拖拽未成功时重新显示被拖动的卡片
                    if (!success && selectedIndex >= 0) {
                        val imageView = binding.frameLayout.getChildAt(selectedIndex)
                        imageView.visible()
                    }
                }

                override fun onFinished() {
                    LogUtils.i("=====onTarotChoiceFinish====" + viewModel.tarotId)
                    val question = intent.getStringExtra("question")
                    viewModel.requestTarotId(2, question, null)
                }
            })
        binding.scrollView.setOnScrollChangeListener(HVScrollView.OnScrollChangeListener(::onCardScroll))
        // Padding on both sides lets the first and last cards scroll as far as the screen center.
        binding.frameLayout.setPadding(startOffset, 0, startOffset, 0)
        createCardViews()

        // 布局完成后再滚动
        if (cardLocations.isNotEmpty()) {
            // 初始居中并更新标题
            binding.scrollView.post { scrollToLastCard() }
        }
    }

    /**
     * Worked example: at x = 0, centerPosition is 540, which lies in card 0's range 466..577, so
     * the title reads 第1张. Ranges are half-open, so adjacent cards never both match. If the center
     * falls in the padding, no card matches and the title is left unchanged.
     */
    private fun onCardScroll(
        view: HVScrollView,
        x: Int,
        y: Int,
        oldX: Int,
        oldY: Int
    ) {
        // 计算当前屏幕中心的位置
        val centerPosition = centerX + x

        // 找到当前中心位置对应的卡片
        val currentCardIndex = (0..77).find { index ->
            val location =
                cardLocations[index]
            centerPosition >= location.startX && centerPosition < location.endX
        } ?: return

        val title = "第${currentCardIndex + 1}张"
        binding.titleView.text = title
    }

    private fun scrollToLastCard() {
        // startX minus startOffset equals 38 * cardWidth, for example 4218 with 111 px cards. This
        // scrolls card 38's left edge to screen x startOffset, which places the screen center
        // inside that card.
        val targetX = cardLocations[38].startX - startOffset
        binding.scrollView.smoothScrollTo(targetX, 0)
    }

    // 创建卡片视图
    private fun createCardViews() {
        // Only the recorded ranges are reset here; frameLayout children are not touched.
        cardLocations.clear()
        for (i in 0..77) {
            val card = ImageView(baseContext).apply {
                setImageResource(R.drawable.back_min_tarot)

                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Cards are placed cardWidth apart from the padded left edge.
                layoutParams.leftMargin = i * cardWidth
                this.layoutParams = layoutParams

                // Returning true consumes the long press. selectedIndex records the card so a
                // failed drop can show it again.
                setOnLongClickListener {
                    CardDragHelper.startCardDrag(this@apply)
                    selectedIndex = i
                    invisible()

                    true
                }

            }
            binding.frameLayout.addView(card)
            LogUtils.i("======每一张卡片左边距=====" + (card.layoutParams as FrameLayout.LayoutParams).leftMargin)
            // 记录卡片位置
            val left = (card.layoutParams as FrameLayout.LayoutParams).leftMargin
            // The frame's startOffset padding shifts each child, so it is added to the margin to
            // get content coordinates.
            cardLocations.add(
                CardXLocation(
                    startX = startOffset + left,
                    endX = startOffset + left + cardWidth
                )
            )
        }
    }

    /**
     * -1 means no card has been dragged yet, which makes onDropResult skip restoring a card.
     */
    private var selectedIndex = -1              // 当前选中的卡片索引

    /**
     * Called only from onAnimationEnd, after the card row exists; the page content comes from
     * include_tarot_switch_layout.
     */
    private fun showGuide() {
        NewbieGuide.with(this)
            .setLabel("guide").addGuidePage(
                GuidePage.newInstance()
                    .setLayoutRes(R.layout.include_tarot_switch_layout).setBackgroundColor(Color.parseColor("#7B7B7B"))
            ).show()
    }
}
