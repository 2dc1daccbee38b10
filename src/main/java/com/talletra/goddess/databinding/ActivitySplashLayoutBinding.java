/*
 * Binds the splash screen's RelativeLayout root and its frame container, splash image, ad image
 * and skip button. The static bind method looks up each child by id in order and passes them to
 * the private constructor. A missing child aborts with a NullPointerException naming its resource.
 * contentLayout is the root itself.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.libbase.view.image.GlideImageView;

public final class ActivitySplashLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView splashImage;

    @NonNull
    public final GlideImageView adImage;

    @NonNull
    public final Button skipButton;

    private ActivitySplashLayoutBinding(@NonNull RelativeLayout rootLayout,
            @NonNull FrameLayout frameContainer, @NonNull RelativeLayout contentLayout,
            @NonNull ImageView splashImage, @NonNull GlideImageView adImage, @NonNull Button skipButton) {
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.splashImage = splashImage;
        this.adImage = adImage;
        this.skipButton = skipButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySplashLayoutBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the resource that could not be found
        int id;
        missingId: {
            id = 2131361931;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            // Cast from rootView rather than looked up, so contentLayout is the same object as the
            // root and is never reported missing. A root of another type throws
            // ClassCastException.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = 2131367223;
            ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
            if (splashImage == null) {
                break missingId;
            }

            id = 2131367242;
            GlideImageView adImage = ViewBindings.findChildViewById(rootView, id);
            if (adImage == null) {
                break missingId;
            }

            id = 2131367244;
            Button skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The root is passed twice, as
            // rootLayout and again as contentLayout.
            return new ActivitySplashLayoutBinding((RelativeLayout) rootView, frameContainer, contentLayout, splashImage, adImage, skipButton);
        }
        // id still holds the id of the lookup that broke out, so the message names the first
        // missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
