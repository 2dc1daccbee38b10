/*
 * Holds a ConstraintLayout root for view binding, and getRoot returns the stored rootView field as
 * it is, with no lookups of its own.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.R;

public final class ActivityAstroFortuneDetailTitleItemBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    private ActivityAstroFortuneDetailTitleItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAstroFortuneDetailTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAstroFortuneDetailTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_astro_fortune_detail_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAstroFortuneDetailTitleItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityAstroFortuneDetailTitleItemBinding((ConstraintLayout) rootView);
    }
}
