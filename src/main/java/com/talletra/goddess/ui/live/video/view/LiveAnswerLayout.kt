/*
 * Shows up to three tappable answer slots, each with an icon and hint text, filled from the list
 * passed to setAnswers. The constructors inflate the layout and set up the click listeners once.
 * setAnswers stores the list, hides every slot, then fills only as many slots as the list holds.
 * Tapping a slot routes using the target and link of the answer currently stored for that slot,
 * and does nothing if either value is empty.
 */
package com.talletra.goddess.ui.live.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talletra.goddess.R
import com.talletra.goddess.databinding.LiveAnswerLayoutBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.live.video.bean.InteractionInfoBean
import com.talletra.goddess.util.RouteUtils
import app.ui.gone
import app.ui.invisible
import app.ui.visible
import win.regin.base.ext.loadImage

class LiveAnswerLayout : FrameLayout {
    /**
     * These are the answers behind each slot and are read when a slot is tapped. Each stays null
     * until a list long enough to fill its slot is rendered, and keeps its old value when a later,
     * shorter list arrives.
     */
    private var firstAnswer: InteractionInfoBean? = null
    private var secondAnswer: InteractionInfoBean? = null
    private var thirdAnswer: InteractionInfoBean? = null
    private var binding: LiveAnswerLayoutBinding? = null
    /**
     * This is the last list given to setAnswers. A size above three matches no branch in
     * renderAnswers, so every slot stays hidden.
     */
    private var answers: List<InteractionInfoBean> = arrayListOf()


    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()

    }


    private fun initViews() {
        // With attachToRoot set to true, the layout is added as children of this FrameLayout, and
        // the binding wraps those children.
        val root = LayoutInflater.from(context).inflate(R.layout.live_answer_layout, this, true)
        binding = LiveAnswerLayoutBinding.bind(root)

        binding?.layoutFirst?.apply {
            setOnClickListener {
                // Disabling the slot for one second blocks quick repeated taps from routing twice,
                // and the delayed post enables it again.
                isClickable = false
                navigate(
                    firstAnswer?.target ?: "",
                    firstAnswer?.link ?: ""
                )
                postDelayed({  isClickable = true }, 1000)

            }
        }
        binding?.layoutSecond?.apply {
            setOnClickListener {
                isClickable = false
                navigate(
                    secondAnswer?.target ?: "",
                    secondAnswer?.link ?: ""
                )
                postDelayed({  isClickable = true }, 1000)
            }
        }
        binding?.layoutThird?.apply {
            setOnClickListener {
                isClickable = false
                navigate(
                    thirdAnswer?.target ?: "",
                    thirdAnswer?.link ?: ""
                )
                postDelayed({  isClickable = true }, 1000)
            }
        }

    }


    private fun navigate(target: String, link: String) {
        LogUtils.e("=======$target----$link")
        // Routing runs only when both values are non-empty, so tapping a slot with no stored
        // answer, where both default to empty, does nothing.
        if (target != "" && link != "") {
            RouteUtils.route(context, target, link)
        }
    }

    private fun renderAnswers() {
        val dataBinding = binding
        // 根据 answers 数量控制 UI 显示
        when (answers.size) {
            1 -> {
                // 一个答案布局
                firstAnswer = answers[0]
                dataBinding?.layoutSecond?.gone()
                dataBinding?.layoutThird?.gone()
                // Only a hint equal to the empty string hides the slot. Any other value is shown
                // as the slot's text.
                if (firstAnswer?.hint != "") {
                    dataBinding?.layoutFirst?.visible()
                    dataBinding?.textFirst?.text = firstAnswer?.hint
                    dataBinding?.textFirst?.visible()
                } else {
                    dataBinding?.layoutFirst?.invisible()
                }
                // The icon loads whenever it is non-null, even if the slot was just made
                // invisible.
                firstAnswer?.icon?.let { imageUrl ->
                    dataBinding?.imageFirst?.loadImage("$imageUrl")
                }
            }

            2 -> {
                // 两个答案布局
                firstAnswer = answers[0]
                secondAnswer = answers[1]
                dataBinding?.layoutThird?.gone()
                firstAnswer?.icon?.let { imageUrl ->
                    dataBinding?.imageFirst?.loadImage("$imageUrl")
                }
                secondAnswer?.icon?.let { imageUrl ->
                    dataBinding?.imageSecond?.loadImage("$imageUrl")
                }
                if (firstAnswer?.hint != "") {
                    dataBinding?.layoutFirst?.visible()
                    dataBinding?.textFirst?.text = firstAnswer?.hint
                    dataBinding?.textFirst?.visible()
                } else {
                    dataBinding?.layoutFirst?.invisible()
                }
                if (secondAnswer?.hint != "") {
                    dataBinding?.layoutSecond?.visible()
                    dataBinding?.textSecond?.text = secondAnswer?.hint
                    dataBinding?.textSecond?.visible()
                } else {
                    dataBinding?.layoutSecond?.invisible()
                }

            }

            3 -> {
                // 三个答案布局
                firstAnswer = answers[0]
                secondAnswer = answers[1]
                thirdAnswer = answers[2]

                firstAnswer?.icon?.let { imageUrl ->
                    dataBinding?.imageFirst?.loadImage("$imageUrl")
                }
                secondAnswer?.icon?.let { imageUrl ->
                    dataBinding?.imageSecond?.loadImage("$imageUrl")
                }
                thirdAnswer?.icon?.let { imageUrl ->
                    dataBinding?.imageThird?.loadImage("$imageUrl")
                }
                if (firstAnswer?.hint != "") {
                    dataBinding?.layoutFirst?.visible()
                    dataBinding?.textFirst?.text = firstAnswer?.hint
                    dataBinding?.textFirst?.visible()
                } else {
                    dataBinding?.layoutFirst?.invisible()
                }
                if (secondAnswer?.hint != "") {
                    dataBinding?.layoutSecond?.visible()
                    dataBinding?.textSecond?.text = secondAnswer?.hint
                    dataBinding?.textSecond?.visible()
                } else {
                    dataBinding?.layoutSecond?.invisible()
                }
                if (thirdAnswer?.hint != "") {
                    dataBinding?.layoutThird?.visible()
                    dataBinding?.textThird?.text = thirdAnswer?.hint
                    dataBinding?.textThird?.visible()
                } else {
                    dataBinding?.layoutThird?.invisible()
                }
            }

            // An empty list leaves every slot invisible, which repeats what setAnswers already
            // did.
            0 -> {
                // 无答案时全部隐藏
                hideAnswerViews()
            }
        }
    }


    /**
     * The slots are made invisible rather than gone, so they keep their space until renderAnswers
     * removes the unused ones.
     */
    private fun hideAnswerViews() {
        binding?.layoutFirst?.invisible()
        binding?.layoutSecond?.invisible()
        binding?.layoutThird?.invisible()
    }

    // 用于更新 LiveAnswerLayout 的 answers
    fun setAnswers(answer: List<InteractionInfoBean>) {
        answers = answer
        // Hiding first clears the slots from the previous list before only the new list's slots
        // are shown again.
        hideAnswerViews()
        renderAnswers()
    }


}
