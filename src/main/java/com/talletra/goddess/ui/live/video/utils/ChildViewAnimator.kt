/*
 * Plays a one-shot entrance and exit for a child view of a LinearLayout. slideInThenRemove slides
 * the view in from the left over 2500 ms with deceleration. When that ends, ChainAnimListener
 * starts playSequence, which moves the view up while fading it out. When that set ends,
 * RemoveViewListener takes the view out of the layout and calls customFun. The view must already
 * be a child of parentView for the removal to have an effect.
 */
package com.talletra.goddess.ui.live.video.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

object ChildViewAnimator {

    /**
     * Each animator built here changes translationY from star to end and also fades alpha from 1
     * to 0, so every slide it makes also hides the view.
     */
    private fun createSlideAnimator(
        target: View,
        star: Float,
        end: Float,
        duration: Int,
        startDelay: Int
    ): ObjectAnimator {
        val anim = ObjectAnimator.ofPropertyValuesHolder(
            target,
            PropertyValuesHolder.ofFloat("translationY", star, end),
            PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
        )
        anim.startDelay = startDelay.toLong() //0 出现时间
        anim.duration = duration.toLong()//向上移动时间
        return anim
    }

    private fun playSequence(chileView: View): AnimatorSet {
        val animSlide: ObjectAnimator? = createSlideAnimator(chileView, 0f, -100f, 500, 0)
        // With a duration of 0 this step jumps straight to its end values, leaving the view at
        // translationY 0 with alpha 0 after the 100-pixel upward slide.
        val animStick: ObjectAnimator? = createSlideAnimator(chileView, 100f, 0f, 0, 0)
        val animSet = AnimatorSet()
        // before() holds the stick step until the slide has finished, so the whole set takes about
        // 500 ms.
        animSet.play(animSlide).before(animStick)
        animSet.start()
        return animSet
    }

    //入场滑动移出
    @SuppressLint("ObjectAnimatorBinding")
    fun slideInThenRemove(chileView: View, parentView: LinearLayout, customFun: () -> Unit) {
        val translationX = ObjectAnimator.ofFloat(chileView, "translationX", -1000F, 0F)
        translationX.interpolator = DecelerateInterpolator()
        translationX.duration = 2500
        translationX.addListener(
            ChainAnimListener(
                chileView,
                parentView,
                customFun
            )
        )
        translationX.start()
    }

    class ChainAnimListener(
        private val view: View, private val layout: LinearLayout,
        private val customFun: () -> Unit
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            val animSet = playSequence(view)
            // The listener is added after start(), but the set runs for about 500 ms, so it still
            // receives the end event; removal and customFun happen only after the fade-out.
            animSet?.addListener(RemoveViewListener(layout, view, customFun))
        }

        override fun onAnimationStart(animation: Animator) {}
        class RemoveViewListener(
            private val layout: LinearLayout,
            private val view: View, private val customFun: () -> Unit
        ) :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                layout.removeView(view)
                customFun.invoke()
            }
        }
    }
}
