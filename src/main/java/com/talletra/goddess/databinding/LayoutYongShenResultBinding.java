/*
 * Collects a layout's three icons, three lists, three labels and two inner LinearLayout sections
 * by id, while the LinearLayout root itself serves as the third section. bind is the only way to
 * build an instance. It checks each required child in a fixed order and either returns a binding
 * holding all of them or throws NullPointerException naming the first id not found. Afterwards
 * getRoot and sectionThird return the same object.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutYongShenResultBinding implements ViewBinding {
    /**
     * This is the same object as sectionThird: bind casts the root to LinearLayout and passes it
     * into both constructor slots.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconThird;

    @NonNull
    public final RecyclerView listFirst;

    @NonNull
    public final RecyclerView listSecond;

    @NonNull
    public final RecyclerView listThird;

    @NonNull
    public final TextView labelFirst;

    @NonNull
    public final TextView labelSecond;

    @NonNull
    public final TextView labelThird;

    @NonNull
    public final LinearLayout sectionFirst;

    @NonNull
    public final LinearLayout sectionSecond;

    @NonNull
    public final LinearLayout sectionThird;

    /**
     * Private, so instances come only from bind, after every child has been found.
     */
    private LayoutYongShenResultBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView iconFirst, @NonNull ImageView iconSecond, @NonNull ImageView iconThird,
                                        @NonNull RecyclerView listFirst, @NonNull RecyclerView listSecond,
                                        @NonNull RecyclerView listThird, @NonNull TextView labelFirst, @NonNull TextView labelSecond,
                                        @NonNull TextView labelThird, @NonNull LinearLayout sectionFirst,
                                        @NonNull LinearLayout sectionSecond, @NonNull LinearLayout sectionThird) {
        this.rootView = rootView;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.listThird = listThird;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.sectionFirst = sectionFirst;
        this.sectionSecond = sectionSecond;
        this.sectionThird = sectionThird;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutYongShenResultBinding bind(@NonNull View rootView) {
        // Each step assigns id before searching, so after a break it still holds the id that was
        // not found.
        int id;
        // A labelled block used as an early exit: any null lookup breaks to the error path below,
        // and only a run in which all eleven lookups succeed reaches the return.
        missingId: {
            id = 2131364391;
            // findChildViewById searches beneath the root and yields null when the id is absent,
            // which is the only failure this method checks.
            ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
            if (iconFirst == null) {
                break missingId;
            }

            id = 2131364441;
            ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
            if (iconSecond == null) {
                break missingId;
            }

            id = 2131364458;
            ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
            if (iconThird == null) {
                break missingId;
            }

            id = 2131365419;
            LinearLayout sectionFirst = ViewBindings.findChildViewById(rootView, id);
            if (sectionFirst == null) {
                break missingId;
            }

            id = 2131365485;
            LinearLayout sectionSecond = ViewBindings.findChildViewById(rootView, id);
            if (sectionSecond == null) {
                break missingId;
            }

            // The third section is the root layout itself
            LinearLayout sectionThird = (LinearLayout) rootView;

            // rootView has already been cast to LinearLayout above, so a root of another type
            // fails with ClassCastException rather than the missing-view message.
            id = 2131366876;
            RecyclerView listFirst = ViewBindings.findChildViewById(rootView, id);
            if (listFirst == null) {
                break missingId;
            }

            id = 2131366878;
            RecyclerView listSecond = ViewBindings.findChildViewById(rootView, id);
            if (listSecond == null) {
                break missingId;
            }

            id = 2131366888;
            RecyclerView listThird = ViewBindings.findChildViewById(rootView, id);
            if (listThird == null) {
                break missingId;
            }

            id = 2131368070;
            TextView labelFirst = ViewBindings.findChildViewById(rootView, id);
            if (labelFirst == null) {
                break missingId;
            }

            id = 2131368082;
            TextView labelSecond = ViewBindings.findChildViewById(rootView, id);
            if (labelSecond == null) {
                break missingId;
            }

            id = 2131368083;
            TextView labelThird = ViewBindings.findChildViewById(rootView, id);
            if (labelThird == null) {
                break missingId;
            }

            // Arguments follow the constructor order, not the lookup order; sectionThird appears
            // first as the root and again last as the third section.
            return new LayoutYongShenResultBinding(sectionThird, iconFirst, iconSecond, iconThird, listFirst,
                    listSecond, listThird, labelFirst, labelSecond, labelThird, sectionFirst,
                    sectionSecond, sectionThird);
        }
        // For example, if iconFirst and labelThird were both absent, the first check breaks with
        // iconFirst's id, so only that view is named; getResourceName renders the id as
        // package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
