/*
 * Single callback reporting a like or dislike as one boolean.
 */
package com.talletra.goddess.listener;

/**
 * [[ 是否是喜欢和不喜欢点击回调 ]]
 */

public interface OnAstroResponseListener {
    void onResponse(boolean isLiked);
}
