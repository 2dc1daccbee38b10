/*
 * Exposes the root LinearLayout of a question description item through the ViewBinding contract by
 * returning the rootLayout field directly.
 */
package com.talletra.goddess.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutQuestionDescItemViewBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
