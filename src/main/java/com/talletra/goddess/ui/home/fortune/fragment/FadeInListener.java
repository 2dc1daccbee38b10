/*
 * Listens to the bottom panel's alpha fade started by FlightListener, reaching the fragment
 * through that listener's fragment field.
 */
package com.talletra.goddess.ui.home.fortune.fragment;

import android.animation.Animator;
import android.view.View;

/** 面板淡入结束后将其显示 */
class FadeInListener implements Animator.AnimatorListener {
    final FlightListener flightListener;

    FadeInListener(FlightListener flightListener){
        this.flightListener = flightListener;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    /**
     * The panel becomes visible only when the 2000 ms fade ends; cancel and repeat change nothing.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        flightListener.fragment.getPanel().setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
