/*
 * Looks up nine required children, three ConstraintLayouts, three ImageViews and three TextViews,
 * under a root View and keeps them as public final fields for callers. bind is the only factory.
 * It checks each child in a fixed order and, at the first absent one, throws NullPointerException
 * naming that view's resource instead of returning a partial binding. getRoot then returns the
 * root exactly as given.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveAnswerLayoutBinding implements ViewBinding {
    /**
     * Kept as a plain View, so bind accepts a root of any type and never casts it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout layoutFirst;

    @NonNull
    public final ConstraintLayout layoutSecond;

    @NonNull
    public final ConstraintLayout layoutThird;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final ImageView imageThird;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    /**
     * Private; bind is the only caller, and it passes every view only after that view's lookup has
     * succeeded.
     */
    private LiveAnswerLayoutBinding(@NonNull View rootView, @NonNull ConstraintLayout layoutFirst,
                                    @NonNull ConstraintLayout layoutSecond, @NonNull ConstraintLayout layoutThird,
                                    @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
                                    @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird) {
        this.rootView = rootView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    @NonNull
    public static LiveAnswerLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block: each failed lookup breaks out with id still holding the searched id,
        // so the code after the block can name the missing view.
        missingId: {
            id = 2131362738;
            // The three ConstraintLayouts are checked first, then the images, then the texts; this
            // order decides which id is reported when several are missing.
            ConstraintLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
            if (layoutFirst == null) {
                break missingId;
            }

            id = 2131362739;
            ConstraintLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
            if (layoutSecond == null) {
                break missingId;
            }

            id = 2131362740;
            ConstraintLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
            if (layoutThird == null) {
                break missingId;
            }

            id = 2131364393;
            ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) {
                break missingId;
            }

            id = 2131364394;
            ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) {
                break missingId;
            }

            id = 2131364395;
            ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
            if (imageThird == null) {
                break missingId;
            }

            id = 2131367960;
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = 2131367961;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = 2131367962;
            TextView textThird = ViewBindings.findChildViewById(rootView, id);
            if (textThird == null) {
                break missingId;
            }

            return new LiveAnswerLayoutBinding(rootView, layoutFirst, layoutSecond, layoutThird, imageFirst,
                    imageSecond, imageThird, textFirst, textSecond, textThird);
        }
        // For example, with imageSecond and textFirst both absent, the break at imageSecond comes
        // first, and getResourceName turns its id into a package:type/name string for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same root that was passed to bind.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
