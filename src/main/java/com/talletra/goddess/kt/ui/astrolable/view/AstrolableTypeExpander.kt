/*
 * Runs a fold-out panel with a four-column grid of type names. Tapping the panel or picking a grid
 * item flips it between open and closed. Opening and closing each fade the panel, turn an arrow 90
 * degrees and slide the grid by a fixed distance. The expanded flag is the only state and decides
 * which way toggle goes.
 */
package com.talletra.goddess.kt.ui.astrolable.view

import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.ui.astrolable.adapter.AstrolableTopTypeAdapter
import app.ui.gone
import app.ui.isClickIntervalPassed
import app.ui.visible

class AstrolableTypeExpander(
    typeList: List<String>,
    val expandLayout: LinearLayout,
    private val recyclerView: RecyclerView,
    private val arrowImage: ImageButton,
    typeSelected: (String) -> Unit
) {
    /**
     * Slide distance of 141dp in pixels, used as the offset for both directions.
     */
    private val expandHeight = DisplayUtils.dp2px(141f).toFloat()
    /**
     * Flips as soon as an animation starts, not when it ends, so a toggle during an animation
     * reverses direction at once.
     */
    private var expanded = false

    init {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4) // 设置四列
        // Picking an item reports typeList[position] first and then toggles, so a pick made while
        // open also closes the panel.
        recyclerView.adapter = AstrolableTopTypeAdapter(typeList)
        // 初始化子 RecyclerView 数据和点击事件处理

        (recyclerView.adapter as AstrolableTopTypeAdapter).setOnItemClickListener { _, _, position -> typeSelected(typeList[position]);toggle() }

        expandLayout.setOnClickListener {
            if (it.isClickIntervalPassed()) {
                toggle()
            }
        }
    }

    private fun collapse() {
        expandLayout.animate().alpha(0f).setDuration(150).start()
        // 垂直箭头图像向右旋转90度 (水平朝右)
        val collapseAnimation = RotateAnimation(
            90f, 0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        collapseAnimation.duration = 300
        // Keeps the arrow at its final angle; without it the arrow would snap back to its
        // unrotated state.
        collapseAnimation.fillAfter = true
        arrowImage.startAnimation(collapseAnimation)

        // 执行收起动画
        val animation = TranslateAnimation(0f, 0f, 0f, -expandHeight)
        animation.duration = 300
        recyclerView.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The panel is hidden only after the grid finishes sliding up, so the slide stays
                // visible.
                expandLayout.gone()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        expanded = false
    }

    private fun expand() {
        // Collapse leaves the panel gone at alpha 0, so it must be made visible before the fade-in
        // can show anything.
        expandLayout.visible()

        expandLayout.animate().alpha(1f).setDuration(150).start()

        // 水平箭头图像向下旋转90度 (垂直朝下)
        val expandAnimation = RotateAnimation(
            0f, 90f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        expandAnimation.duration = 300
        expandAnimation.fillAfter = true
        arrowImage.startAnimation(expandAnimation)

        // 执行展开动画
        val animation = TranslateAnimation(0f, 0f, -expandHeight, 0f)
        animation.duration = 300
        recyclerView.startAnimation(animation)
        expanded = true
    }

    fun collapseIfExpanded() {
        if (expanded) {
            collapse()
        }
    }

    /**
     * Relies on the adapter set in init being an AstrolableTopTypeAdapter.
     */
    fun selectAstroType(astroType: String) {
        (recyclerView.adapter as AstrolableTopTypeAdapter).setSelectedType(astroType)
    }

    fun toggle() {
        if (expanded) {
            collapse()
        } else {
            expand()
        }
    }
}
