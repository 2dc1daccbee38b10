/*
 * GiftModelBean is a GiftModel subclass whose clone returns a shallow copy from super.clone(), and
 * returns null when cloning is refused.
 */
package com.talletra.goddess.ui.live.video.bean;

import androidx.annotation.NonNull;

import org.dync.giftlibrary.widget.GiftModel;

public class GiftModelBean extends GiftModel {
    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            GiftModel copy = (GiftModel) super.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
