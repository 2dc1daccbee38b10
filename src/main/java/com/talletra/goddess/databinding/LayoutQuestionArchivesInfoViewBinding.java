/*
 * Abstract data-binding base that keeps typed references to five views of a question archive info
 * layout and hands the binding component, root and observed-field count straight to
 * ViewDataBinding.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.libbase.view.image.GlideImageView;

public abstract class LayoutQuestionArchivesInfoViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView descText;
    @NonNull
    public final GlideImageView imageView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Subclasses supply views they have already located; LayoutQuestionArchivesInfoViewBindingImpl
     * passes 0 as the local field count because it observes nothing.
     */
    protected LayoutQuestionArchivesInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, GlideImageView imageView, ImageView iconView, TextView subtitleText, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.imageView = imageView;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.descText = descText;
    }
}
