/*
 * startFlyAnimation attaches one of these to each flight animator. It dims the tapped item when
 * the flight starts, and when it ends it either schedules the tip reset or runs the finale through
 * the fragment's getters and shared handler.
 */
package com.talletra.goddess.ui.home.fortune.fragment;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

/** 星座图标飞行动画的监听 */
class FlightListener implements Animator.AnimatorListener {

    final FortuneImproveFragment fragment;
    final View anchorView; // 被点击的源 View

    FlightListener(FortuneImproveFragment fragment, View source) {
        this.fragment = fragment;
        this.anchorView = source;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // 淡化源 View
        anchorView.setAlpha(0.2f);
    }

    // 淡入底部面板
    private void fadeInPanel() {
        // Fades the panel to full alpha over 2000 ms; FadeInListener then sets it visible.
        fragment.getPanel().animate().alpha(1f).setDuration(2000).setListener(new FadeInListener(this)).start();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // At the finale, it hides the flying icons, FortuneView, grids and tip, shows upAnim and
        // sets refreshPending. The panel fade is posted 3500 ms later on the handler that
        // onDestroy clears.
        if (fragment.isAllClicked()) {
            for (ImageView icon : fragment.getFlyingIcons()) {
                icon.setVisibility(View.GONE);
            }
            fragment.getFortuneView().setVisibility(View.GONE);
            fragment.getTopList().setVisibility(View.GONE);
            fragment.getBottomList().setVisibility(View.GONE);
            fragment.getUpAnim().setVisibility(View.VISIBLE);
            fragment.getTipText().setVisibility(View.GONE);
            if (!fragment.getUpAnim().isAnimating()) {
                fragment.getUpAnim().playAnimation();
            }
            fragment.setRefreshPending(true);

            fragment.getHandler().postDelayed(
                    () -> fadeInPanel()
                    , 3500);
        } else {
            // Restores the default tip 1500 ms later unless the next tap removes this callback
            // first.
            fragment.getHandler().postDelayed(fragment.getHideTipTask(), 1500);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }


}
