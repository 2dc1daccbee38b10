/*
 * Chooses which lottery popup to show on click. While a lottery is active, the fragment's
 * showLottery opens winner or losing mode depending on isLotteryWinner. Otherwise a centered popup
 * is built here from the fragment's award start, award end and ask-user values. The view stays
 * locked for delay milliseconds either way.
 */
package com.talletra.goddess.ui.live.video

import android.view.View
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.live.video.popup.LiveVideoLotteryPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

/**
 * 点击监听类
 */
class LotteryClickListener(
    private val targetView: View,
    private val delay: Long,
    private val fragment: LiveVideoMainFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        targetView.isClickable = false
        // Logs the two flags that choose the branch below.
        LogUtils.e("" + fragment.isLotteryActive() + "  ------ " + fragment.isLotteryWinner())
        // Example: active true and winner false opens LotteryMode.losing. Active false skips the
        // winner check entirely.
        if (fragment.isLotteryActive()) {
            if (fragment.isLotteryWinner()) {//中奖用户
                fragment.showLottery(LiveVideoLotteryPopup.LotteryMode.winner)
            } else {
                fragment.showLottery(LiveVideoLotteryPopup.LotteryMode.losing)
            }
        } else {
            // requireActivity throws if the fragment is detached, unlike the context-based
            // builders in the other listeners.
            XPopup.Builder(fragment.requireActivity())
                .borderRadius(20f)
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(
                    LiveVideoLotteryPopup(
                        fragment.requireActivity(),
                        popAwardStart = fragment.popAwardStart,
                        popAwardEnd = fragment.popAwardEnd,
                        askUserDialog = fragment.askUserDialog
                    )
                )
                .show()
        }

        // Scheduled after whichever branch ran.
        targetView.postDelayed(LotteryReenableTask(targetView), delay)
    }
}
