/*
 * An IllegalStateException subtype that only passes its optional, possibly null, detail message to
 * the parent constructor.
 */
package com.talletra.goddess.libbase.rxlifecycle;

import androidx.annotation.Nullable;

@SuppressWarnings("unused")
public class OutsideLifecycleException extends IllegalStateException {

    public OutsideLifecycleException(@Nullable String detailMessage) {
        super(detailMessage);
    }
}
