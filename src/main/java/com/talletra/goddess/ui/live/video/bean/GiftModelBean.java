/*
 * GiftModelBean is a b_2 subclass whose clone returns a shallow copy from super.clone(), and
 * returns null when cloning is refused.
 */
package com.talletra.goddess.ui.live.video.bean;

import androidx.annotation.NonNull;

import org.dync.giftlibrary.widget.b_2;

public class GiftModelBean extends b_2 {
    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            b_2 copy = (b_2) super.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
