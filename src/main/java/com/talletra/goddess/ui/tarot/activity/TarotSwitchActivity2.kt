/*
 * Runs a one-card tarot draw screen: a horizontally scrolling row of card backs is built, the user
 * long-presses a card and drags it onto the remoteControl target, and a finished drop locks
 * further drags and asks TarotSwitchViewModel2 for a record. When the records LiveData delivers
 * success, the target flips, the drawn card's image is shown over it, and after a second the
 * detail screen opens with the record id and this screen closes. Each card's span is kept in
 * mCardLocations so a scroll offset can be mapped back to a card number for the title. initView
 * must run before initData, because setupCardList reads startOffset and centerX.
 */
package com.talletra.goddess.ui.tarot.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import eventbus.MessageBus
import com.bumptech.glide.Glide
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.beans.RecordList
import com.talletra.goddess.databinding.ActivityTarotSwitchLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.libbase.view.HVScrollView
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.tarot.CardDragHelper
import com.talletra.goddess.ui.tarot.CardXLocation
import com.talletra.goddess.ui.tarot.ResultCallback
import com.talletra.goddess.ui.tarot.vm.TarotSwitchViewModel2
import com.gyf.immersionbar.ImmersionBar
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.util.LogUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.gone
import app.ui.invisible
import app.ui.visible
import win.regin.base.common.IntentBuilder
import win.regin.base.ext.setTextColorRes
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class TarotSwitchActivity2 : BaseActivityKt() {

    /***
     * 延时获取
     */
    private val tarotModel by lazy {
        TarotSwitchViewModel2()
    }
    private val binding by lazy {
        // The first access to binding inflates and sets the content view, so every later use
        // shares this one inflation.
        DataBindingUtil.setContentView<ActivityTarotSwitchLayoutBinding>(this, R.layout.activity_tarot_switch_layout).apply {
            lifecycleOwner =
                this@TarotSwitchActivity2
        }
    }
    /**
     * Step between the left margins of neighbouring cards, and also the width of each card's span
     * in mCardLocations.
     */
    private val cardSpacing = DisplayUtils.dp2px(37f)//卡牌左间距

    /**
     * One entry per card view, in the same order as frameLayout's children, holding each card's
     * horizontal span in scroll-content pixels; index i here and child i there must stay in step.
     */
    private var mCardLocations = ArrayList<CardXLocation>()
    /**
     * Stays -1 until the first long-press; the drop callback uses it to show the hidden card again
     * when a drop fails.
     */
    private var selectedIndex = -1            //拖动的牌的下标
    /**
     * Turned off once a drop finishes and turned back on only if the record request fails, so only
     * one card can be drawn per screen.
     */
    private var dragEnabled = true // 用于控制拖动开关的变量
    private var cardBitmap: Bitmap? = null
    private var centerX = 0
    private var screenWidth = 0
    private var startOffset = 0
    override fun getViewModel(): BaseViewModel? = null

    override fun initData() {
        intent?.let {
            val question = it.getStringExtra("question")
            binding.secondText.text = question
        }
        //先初始化状态
        binding.animationView.gone()
        binding.secondText.visibility = View.INVISIBLE
        binding.firstText.visibility = View.INVISIBLE
        setupCardList()
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        cardBitmap = BitmapFactory.decodeResource(resources, R.drawable.tarot_card_back_big)
        screenWidth = DisplayUtils.getScreenWidth(this)
        binding.toolbarBinding.subtitleText.text = ""
        binding.toolbarBinding.leftButton.setImageResource(R.drawable.arrow_left_back)
        binding.toolbarBinding.leftButton.setOnClickListener {
            finish()
        }
        binding.toolbarBinding.titleText.let {
            it.visible()
            it.text = "抽牌记录"
            it.setTextColorRes(com.kwad.sdk.R.color.white)
            // The 1000 ms is how long the button stays unclickable after it opens the record list.
            it.setOnClickListener(RecordClickListener(it, 1000, this)) // 设置自定义的点击事件监听器
        }
        binding.thirdText.let {
            // The prompt's wording depends on UserInstance.isAndroidCheck(); only the text
            // changes.
            if (UserInstance.isAndroidCheck()){
                it.text = "请跟随内心抽取一张卡牌"
            }else{
                it.text = "请跟随内心抽取一张塔罗牌"
            }
            it.setTextColorRes(R.color.color_343434)
        }

        centerX = DisplayUtils.getScreenWidth(baseContext) / 2
        // Example: on a 1080 px wide screen with a 100 px cardSpacing, centerX is 540 and
        // startOffset is 540 - 200 / 3 = 540 - 66 = 474, because of integer division.
        startOffset = centerX - cardSpacing * 2 / 3
        binding.contentLayout.setBackgroundResource(R.drawable.tarot_back) // 设置背景图片
    }

    override fun startObserve() {
        tarotModel.records.let {

            val vmResult = VmResult<RecordList>().apply {
                // On success the drawn card's image path is posted on the "cardImg" bus channel,
                // then the target spins 180 degrees over two seconds; the reveal and navigation
                // wait for the spin to end.
                onSuccess = {
                    MessageBus.channel("cardImg").post(it.card_img)
                    //翻转动画
                    val flipAnimator = ObjectAnimator.ofFloat(
                        binding.remoteControl, "rotationY", 0f, 180f
                    )
                    flipAnimator.duration = 2000
                    flipAnimator.repeatCount = 0
                    flipAnimator.start()
                    flipAnimator.addListener(CardRevealAnimationListener(this@TarotSwitchActivity2, it))
                }
                onComplete = {
                }
                onError = {
                    ToastUtils.showShort(it.message)
                    dragEnabled = true
                    if (selectedIndex >= 0) binding.frameLayout.getChildAt(selectedIndex).visible()
                }

            }
            // Success and Error each call their own handler and then onComplete; Loading only
            // calls onLoading.
            it.observe(this, Observer { resultEvent ->
                when (resultEvent) {
                    is Result2.Loading -> vmResult.onLoading()
                    is Result2.Success -> {
                        vmResult.onSuccess(resultEvent.data)
                        vmResult.onComplete()
                    }
                    is Result2.Error -> {
                        LogUtil.warn("error:" + resultEvent.error.toString())
                        vmResult.onError(resultEvent.error)
                        vmResult.onComplete()
                    }
                }
            })
        }

    }


    /**
     * Runs once the flip ends: it shows the face-up card image over the target, then moves on to
     * the detail screen.
     */
    private class CardRevealAnimationListener(
        private val activity: TarotSwitchActivity2,
        private val record: RecordList
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            val duration = animation.duration
            activity.binding.secondImage.visible()//显示正面卡牌
            //设置合理的widht height
            val lys = activity.binding.secondImage.layoutParams
            //初始化宽和高
            lys.height = activity.binding.remoteControl.mH
            // The face image takes the target's mH and mW, so it covers the flipped card exactly.
            lys.width = activity.binding.remoteControl.mW
            activity.binding.secondImage.layoutParams = lys

            val wholeUrl = StringUtil.getWholeUrl(record.card_img)
            // A null full URL is turned into an empty string before Glide loads it.
            Glide.with(activity).load(wholeUrl ?: "").into(activity.binding.secondImage)
            //延迟一秒页面跳转 使用协程
            activity.lifecycleScope.launch {
                // Runs in lifecycleScope, so if the activity is destroyed during the one-second
                // wait, the coroutine is cancelled and no detail screen opens.
                delay(1000)
                //跳转至详情
                activity.startActivity(
                    IntentBuilder.withExtras(
                        Intent(
                            activity,
                            TarotSwitchDetailActivity::class.java
                        ),
                        "cardId" to record.id.toString()
                    )
                )
                activity.finish()
            }
        }

    }

    /**
     * Blocks repeated taps: the button stops being clickable as soon as it opens the record list,
     * and becomes clickable again after delayMillis.
     */
    private class RecordClickListener(
        private val button: View, private val delayMillis: Long, private val activity: TarotSwitchActivity2
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // 执行点击事件操作
            button.isClickable = false // 禁用点击事件
            activity.startActivity(
                IntentBuilder.withExtras(
                    Intent(
                        activity,
                        TarotSwitchRecordActivity::class.java
                    )
                )
            )
            button.postDelayed(ReenableClickRunnable(button), delayMillis) // 延迟一段时间后重新启用点击事件
        }

        private class ReenableClickRunnable(private val button: View) : Runnable {
            override fun run() {
                button.isClickable = true
            }
        }
    }

    /**
     * Builds 78 card backs, each placed cardSpacing further right, and records each card's span
     * shifted by startOffset, since frameLayout is padded by that amount on the left.
     */
    private fun addCardViews() {
        mCardLocations.clear()
        for (i in 0 until 78) {
            val cardView = ImageView(baseContext)
            cardView.setImageResource(R.drawable.tarot_card_back)
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.leftMargin = cardSpacing * i
            cardView.layoutParams = layoutParams
            cardView.setOnLongClickListener { view ->
                onCardLongClick(i, view)
            }
            binding.frameLayout.addView(cardView)
            LogUtils.i("======每一张卡片左边距=====" + layoutParams.leftMargin)
            // Example: with startOffset 474 and cardSpacing 100, card 3 has leftMargin 300 and the
            // span 774 to 874.
            val leftX = startOffset + layoutParams.leftMargin
            val rightX = leftX + cardSpacing
            mCardLocations.add(CardXLocation(leftX, rightX))
        }
    }

    private fun setupCardList() {
        //显示列表
        binding.nestedScrollView.visible()
        // The drop callback either restores the hidden card when result is false, or starts the
        // reveal when the drag finishes.
        binding.remoteControl.setDragDropLitener(
            4, arrayListOf(""),
            object : ResultCallback {
                override fun onResult(result: Boolean) {
                    if (!result) {
                        //回复隐藏的卡牌
                        if (selectedIndex >= 0) binding.frameLayout.getChildAt(selectedIndex).visible()
                    }
                }

                // Drags are turned off before the request, so no card can be long-pressed while
                // the result loads.
                override fun onFinished() {
                    //执行开牌操作
                    dragEnabled = false
                    tarotModel.loadRecords()
                }

            })
// 监听scrollview的滚动事件
        binding.scrollView.setOnScrollChangeListener(HVScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            onCardScrollChanged(
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        }) //设置水平滚动的监听
        // Equal padding on both sides lets the first and last cards scroll to the screen centre.
        binding.frameLayout.setPadding(startOffset, 0, startOffset, 0)
        addCardViews()
        if (mCardLocations.size > 0) {
            // The scroll is queued on the view so it runs after this setup pass, once the new
            // children can be laid out.
            binding.scrollView.post {
                //默认滑动到中间的牌
                scrollToSecondCard()
            }
        }
    }


    /**
     * Hides the pressed card and remembers its index while a drag is allowed. It returns true in
     * both cases, so the long-press counts as handled.
     */
    private fun onCardLongClick(position: Int, view: View): Boolean {
        if (dragEnabled) { // 判断是否允许拖动
            CardDragHelper.startCardDrag(view)
            //隐藏view
            view.invisible()
            selectedIndex = position
            return true
        }
        return true
    }

    private fun onCardScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Converts the screen centre into scroll-content pixels. Example: with centerX 540 and
        // scrollX 300 this gives 840, which falls in card 3's span of 774 to 874, so the title
        // reads "第4张".
        var currentPosition = centerX + scrollX
        for (i in 0 until 78) {
            val location: CardXLocation = mCardLocations.get(i)
            if (currentPosition >= location.startX && currentPosition < location.endX) {
                binding.titleView.run {
                    text = "第" + (i + 1) + "张"
                }
            }
        }
    }

    private fun scrollToSecondCard() {
        //显示中间的牌
        val positon = 38
        val cardLocation = mCardLocations[positon]
        // The startOffset in the recorded span cancels out, leaving 38 * cardSpacing. With 100 px
        // that is 3800, which puts the centre at 4340, inside card 38's span of 4274 to 4374.
        val scrollX = cardLocation.startX - startOffset//下标为38的左边距
        binding.scrollView.smoothScrollTo(scrollX, 0)
    }
}
