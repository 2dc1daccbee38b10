/*
 * Turns the AppBarLayout's raw vertical offset into three states and reports them through
 * onStateChanged. An offset of 0 means expanded, a magnitude at or beyond the total scroll range
 * means collapsed, and anything between is idle. The remembered state makes expanded and collapsed
 * fire once per entry, while idle fires on every intermediate offset.
 */
package com.talletra.goddess.listener;

import com.google.android.material.appbar.AppBarLayout;

/**
 * [[ AppBarLayout 状态监听 ]]
 */

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Starting at IDLE means the first fully expanded or fully collapsed offset always fires a
     * callback.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            onStateChanged(appBarLayout, State.IDLE);
            mCurrentState = State.IDLE;
        }
    }

    /**
     * [[ 回调 ]]
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    /**
     * [[ 包含三种状态 ]]
     */
    public enum State {
        EXPANDED, // 展开
        COLLAPSED, // 折叠
        IDLE // 中间状态
    }
}
