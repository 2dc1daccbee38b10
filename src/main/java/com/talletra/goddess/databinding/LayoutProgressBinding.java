/*
 * Binds thirteen required children of a progress layout to typed final fields through the static
 * bind method. bind searches under any root View, hands the results to the private constructor and
 * fails on the first missing child. The root is kept as a plain View, so bind never casts it and
 * getRoot returns exactly the view that was passed in.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView iconFive;
    @NonNull
    public final ImageView iconFour;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final LinearLayout itemOne;
    @NonNull
    public final LinearLayout itemTwo;
    @NonNull
    public final TextView labelText;
    /**
     * The uncast View given to bind, returned by getRoot.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    /**
     * Arguments arrive in the order bind finds them, which is ascending ID order rather than field
     * order; the constructor only stores them and leaves every null check to bind.
     */
    private LayoutProgressBinding(@NonNull View rootView, @NonNull TextView titleText, @NonNull ImageView iconOne, @NonNull LinearLayout itemOne, @NonNull LinearLayout itemTwo, @NonNull TextView labelText, @NonNull ImageView iconTwo, @NonNull TextView valueText, @NonNull ImageView iconThree, @NonNull ConstraintLayout contentLayout, @NonNull TextView countText, @NonNull ImageView iconFour, @NonNull TextView statusText, @NonNull ImageView iconFive) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.labelText = labelText;
        this.iconTwo = iconTwo;
        this.valueText = valueText;
        this.iconThree = iconThree;
        this.contentLayout = contentLayout;
        this.countText = countText;
        this.iconFour = iconFour;
        this.statusText = statusText;
        this.iconFive = iconFive;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutProgressBinding bind(@NonNull View rootView) {
        // i is set before every lookup so that on failure it still holds the ID of the view that
        // was not found; the nested checks stop at the first gap, and no later view is searched.
        int i = 2131362052;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (titleText != null) {
            i = 2131362053;
            ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (iconOne != null) {
                i = 2131362343;
                LinearLayout itemOne = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (itemOne != null) {
                    i = 2131362344;
                    LinearLayout itemTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                    if (itemTwo != null) {
                        i = 2131362874;
                        TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (labelText != null) {
                            i = 2131362875;
                            ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, i);
                            if (iconTwo != null) {
                                i = 2131364215;
                                TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (valueText != null) {
                                    i = 2131364216;
                                    ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                    if (iconThree != null) {
                                        i = 2131368095;
                                        // contentLayout is looked up ninth, after the paired text
                                        // and icon views; its place in this chain, not in the
                                        // layout tree, decides which ID a failure reports.
                                        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                        if (contentLayout != null) {
                                            i = 2131368473;
                                            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (countText != null) {
                                                i = 2131368475;
                                                ImageView iconFour = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                if (iconFour != null) {
                                                    i = 2131368671;
                                                    TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                    if (statusText != null) {
                                                        i = 2131368672;
                                                        ImageView iconFive = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                        if (iconFive != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // views, so every field of the new binding is
                                                            // non-null.
                                                            return new LayoutProgressBinding(rootView, titleText, iconOne, itemOne, itemTwo, labelText, iconTwo, valueText, iconThree, contentLayout, countText, iconFour, statusText, iconFive);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if titleText and iconOne are found but the third lookup returns null, i holds
        // that third ID, getResourceName expands it to package:type/entry form, and the
        // NullPointerException names that child. A root that lacks every view reports the first
        // ID.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
