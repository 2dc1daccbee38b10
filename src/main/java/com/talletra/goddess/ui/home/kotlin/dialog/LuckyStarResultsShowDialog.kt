/*
 * Shows a bottom popup that presents one lucky-star result from a ResultsShowInfo: preview and
 * real-prize images, a title, and a description whose text and placement depend on whether the
 * item is an exchange. In onCreate the bound views are filled in, and the action button is set up
 * by status to confirm an exchange, go dress up, or show the item as already worn. Each click
 * handler disables its view, performs its action, and posts a runnable that re-enables the view
 * after the given delay. Confirming only notifies the DismissCallback passed to setDialogClick,
 * while the dress-up buttons open DressedActivity with the item's tab index and close the popup.
 */
package com.talletra.goddess.ui.home.kotlin.dialog

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.ParcelableSpan
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.ResultsShowInfo
import com.talletra.goddess.databinding.LayoutLuckyStarResultsShowDialogBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.mine.activity.DressedActivity
import com.lxj.xpopup.core.BottomPopupView
import span.spannableString
import app.ui.unVisible
import app.ui.visible
import win.regin.base.ext.setTextColorRes
import java.io.Serializable

class LuckyStarResultsShowDialog(context: Context, val resultsShowInfo: ResultsShowInfo) :
    BottomPopupView(context) {

    /**
     * Set only through setDialogClick; because it is lateinit, clicking the confirm button before
     * a callback is set throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogClick : DismissCallback

    /**
     * Bound lazily because popupImplView holds the inflated layout only after the popup has
     * created it, and the first read is in onCreate. A null result makes onCreate skip all view
     * setup.
     */
    private val binding by lazy { DataBindingUtil.bind<LayoutLuckyStarResultsShowDialogBinding>(popupImplView) }

    /**
     * The popup base class inflates this layout into popupImplView, which the binding then wraps.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.layout_lucky_star_results_show_dialog
    }

    /**
     * The API level is required because the fallback status branch sets backgroundTintList.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate() {
        super.onCreate()
        binding?.let { mBinding ->
            //大图
            mBinding.secondImage.loadImage(StringUtil.getWholeUrl(resultsShowInfo.preview_img))
            //真实奖品图片展示
            mBinding.thirdImage.loadImage(StringUtil.getWholeUrl(resultsShowInfo.reality_img))
            mBinding.actionText.text = resultsShowInfo.title

            LogUtils.e("resultsShowInfo.status====${resultsShowInfo.cost?.length}")
            // Both branches edit this params object, and it is written back after the branch so
            // the description is placed relative to either the icon or the title.
            val params = mBinding.descText.layoutParams as ConstraintLayout.LayoutParams
            //兑换
            if (resultsShowInfo.isExchange) {
                mBinding.firstImage.visible()
                mBinding.firstImage.loadImage(StringUtil.getWholeUrl(resultsShowInfo.img))
                //设置内容文字放大
                mBinding.descText.text = spannableString {
                    addText("消耗 ${resultsShowInfo.cost} 颗幸运星")
                    addSpan {
                        spans = mutableListOf<ParcelableSpan>(AbsoluteSizeSpan(DisplayUtils.sp2px(16f)))
                        //数字起始的位置
                        start = 3
                        //数字结束的位置
                        end = (resultsShowInfo.cost?.length ?: 1) + 3
                    }
                }
                // Aligns the description's bottom with the icon and places the description just to
                // the right of it.
                params.bottomToBottom = R.id.img
                params.startToEnd = R.id.img
            }else{
                mBinding.firstImage.unVisible()
                mBinding.descText.text = resultsShowInfo.desc
                // Without the icon, the description sits 8dp below the title and lines up with the
                // title's start.
                params.topToBottom = R.id.title
                params.startToStart = R.id.title
                params.topMargin = DisplayUtils.dp2px(8f)
            }

            // Reassigning the params makes the view request a new layout with the changed
            // constraints.
            mBinding.descText.layoutParams = params

            // Closing uses the same one-second click lock as the action button.
            mBinding.closeButton.setOnClickListener(DismissClickListener(mBinding.closeButton, 1000, this))

            //确认按钮 0 是确认
            // 1 是去装扮 其他是装扮中
            val mTOW = mBinding.titleText
            // Status 0 asks the user to confirm the exchange, 1 offers to dress up, and every
            // other value shows the item as already being worn.
            when (resultsShowInfo.status) {
                0 -> {
                    mTOW.text = "确认兑换"
                    mTOW.background = mTOW.resources.getDrawable(R.drawable.bg_weared_selected)
                    mTOW.setTextColorRes(R.color.white)
                    // This does not dismiss the popup; it only calls the callback's onDismiss and
                    // leaves the reaction to the caller.
                    mTOW.setOnClickListener(ConfirmExchangeClickListener(
                        mTOW,
                        1000,
                        this
                    ))
                }

                1 -> {
                    mTOW.text = "去装扮"
                    mTOW.background = mTOW.resources.getDrawable(R.drawable.bg_weared_selected)
                    mTOW.setTextColorRes(R.color.white)
                    mTOW.setOnClickListener(
                        GoDressClickListener(mTOW, 1000, mTOW, this)
                    )
                }
                else -> {
                    mTOW.text = "装扮中"
                    mTOW.background = mTOW.resources.getDrawable(R.drawable.bg_weared_selected)
                    // Tints the shared background with a fixed color and pairs it with
                    // half-transparent white text, setting this state apart from the other two.
                    mTOW.backgroundTintList = ColorStateList.valueOf(0xFFE9FFFE.toInt())
                    mTOW.setTextColorRes(R.color.white_50)
                    mTOW.setOnClickListener(DressingClickListener(mTOW, 1000, mTOW, this))
                }
            }
        }
    }

    /**
     * Must be called before the user can press the confirm button, because that listener reads the
     * field directly.
     */
    fun setDialogClick(dialogClick: DismissCallback) {
        this.dialogClick = dialogClick
    }

    /**
     * Prevents double taps: after a press, the view stays unclickable for delayMs.
     */
    class ConfirmExchangeClickListener(
        private val target: View,
        private val delayMs: Long,
        private val dialog: LuckyStarResultsShowDialog
    ) : View.OnClickListener {
        override fun onClick(it: View) {
            //立即点击设置为不可点击然后等待1秒钟重新赋值
            // 防止出现重复点击问题
            target.isClickable = false
            LogUtils.e("====点击了")
            dialog.dialogClick.onDismiss()
            // The re-enable is posted on the view's own message queue, so it runs on the UI thread
            // delayMs after the press, for example 1000 ms.
            target.postDelayed(ConfirmClickableResetRunnable(target), delayMs)
        }
    }

    /**
     * Restores the confirm button's clickability once the lock period ends.
     */
    class ConfirmClickableResetRunnable(private val target: View) : Runnable {
        override fun run() {
            target.isClickable = true
        }
    }

    class DismissClickListener(
        private val target: View,
        private val delayMs: Long,
        private val dialog: LuckyStarResultsShowDialog
    ) : View.OnClickListener {
        override fun onClick(it: View) {
            //立即点击设置为不可点击然后等待1秒钟重新赋值
            // 防止出现重复点击问题
            target.isClickable = false
            // Dismisses first and then schedules the re-enable, so a second tap within the delay
            // cannot call dismiss again.
            dialog.dismiss()
            target.postDelayed(DismissClickableResetRunnable(target), delayMs)
        }
    }

    class DismissClickableResetRunnable(private val target: View) : Runnable {
        override fun run() {
            target.isClickable = true
        }
    }

    /**
     * Opens the dress-up screen at the item's tab and closes the popup. In this file, target and
     * textView are always the same button.
     */
    class GoDressClickListener(
        private val target: View,
        private val delayMs: Long,
        private val textView: TextView, private val dialog: LuckyStarResultsShowDialog
    ) : View.OnClickListener {
        @Suppress("UNCHECKED_CAST")
        override fun onClick(it: View) {
            //立即点击设置为不可点击然后等待1秒钟重新赋值
            // 防止出现重复点击问题
            target.isClickable = false
            val context = textView.context
            // The tab index is converted to a String, so only the String branch of the type switch
            // below ever runs, storing the value under the key "tab_index".
            val pairs = arrayOf<Pair<String, Any?>>("tab_index" to dialog.resultsShowInfo.tab_index.toString())
            context.startActivity(
                Intent(
                    context,
                    DressedActivity::class.java
                ).apply {
                    //按参数类型放入Bundle
                    val bundle = Bundle()
                    // Only the first pair is read, and the array holds just that one.
                    val pair = pairs[0]
                    when (val second = pair.second) {
                        is Int -> bundle.putInt(pair.first, second)
                        is Float -> bundle.putFloat(pair.first, second)
                        is Double -> bundle.putDouble(pair.first, second)
                        is Long -> bundle.putLong(pair.first, second)
                        is Boolean -> bundle.putBoolean(pair.first, second)
                        is String -> bundle.putString(pair.first, second)
                        is Array<*> -> bundle.putStringArray(pair.first, second as Array<String>)
                        is List<*> -> bundle.putStringArrayList(pair.first, second as ArrayList<String>)
                        is Serializable -> bundle.putSerializable(pair.first, second)
                        is Parcelable -> bundle.putParcelable(pair.first, second)
                    }
                    putExtras(bundle)
                    // NEW_TASK lets the activity start succeed when the button's context is not an
                    // Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            // The popup closes after the activity has been started, and the button is unlocked
            // delayMs later.
            dialog.dismiss()
            target.postDelayed(GoDressClickableResetRunnable(target), delayMs)
        }
    }

    class GoDressClickableResetRunnable(private val target: View) : Runnable {
        override fun run() {
            target.isClickable = true
        }
    }

    /**
     * Behaves the same as GoDressClickListener, so a worn item's button still opens the dress-up
     * screen at its tab.
     */
    class DressingClickListener(
        private val target: View,
        private val delayMs: Long,
        private val textView: TextView, private val dialog: LuckyStarResultsShowDialog
    ) : View.OnClickListener {
        @Suppress("UNCHECKED_CAST")
        override fun onClick(it: View) {
            //立即点击设置为不可点击然后等待1秒钟重新赋值
            // 防止出现重复点击问题
            target.isClickable = false
            val context = textView.context
            // Uses the same String conversion as GoDressClickListener, so the receiving screen
            // finds a String extra under "tab_index".
            val pairs = arrayOf<Pair<String, Any?>>("tab_index" to dialog.resultsShowInfo.tab_index.toString())
            context.startActivity(
                Intent(
                    context,
                    DressedActivity::class.java
                ).apply {
                    //按参数类型放入Bundle
                    val bundle = Bundle()
                    val pair = pairs[0]
                    when (val second = pair.second) {
                        is Int -> bundle.putInt(pair.first, second)
                        is Float -> bundle.putFloat(pair.first, second)
                        is Double -> bundle.putDouble(pair.first, second)
                        is Long -> bundle.putLong(pair.first, second)
                        is Boolean -> bundle.putBoolean(pair.first, second)
                        is String -> bundle.putString(pair.first, second)
                        is Array<*> -> bundle.putStringArray(pair.first, second as Array<String>)
                        is List<*> -> bundle.putStringArrayList(pair.first, second as ArrayList<String>)
                        is Serializable -> bundle.putSerializable(pair.first, second)
                        is Parcelable -> bundle.putParcelable(pair.first, second)
                    }
                    putExtras(bundle)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            dialog.dismiss()
            target.postDelayed(DressingClickableResetRunnable(target), delayMs)
        }
    }

    /**
     * Ends the lock started in DressingClickListener.onClick.
     */
    class DressingClickableResetRunnable(private val target: View) : Runnable {
        override fun run() {
            target.isClickable = true
        }
    }
}
