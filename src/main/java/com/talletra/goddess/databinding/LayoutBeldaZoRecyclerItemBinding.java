/*
 * Resolves the eight required children of a list item layout under a LinearLayout root and keeps
 * them as final fields. bind looks them up one at a time in a fixed order, each only after the
 * previous one was found. It then passes them, with the cast root, to the private constructor. The
 * first missing child ends the chain, and the method throws with that child's resource name.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.model_bean.R;

public final class LayoutBeldaZoRecyclerItemBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View line;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final LinearLayout selectLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final TextView countText;

    /**
     * The constructor assigns without checks, so it relies on bind having already confirmed every
     * argument is non-null.
     */
    private LayoutBeldaZoRecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
                                               @NonNull View line, @NonNull TextView valueText,
                                               @NonNull LinearLayout selectLayout,
                                               @NonNull ConstraintLayout contentLayout,
                                               @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
                                               @NonNull TextView countText) {
        this.root = rootView;
        this.nameText = nameText;
        this.line = line;
        this.valueText = valueText;
        this.selectLayout = selectLayout;
        this.contentLayout = contentLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.countText = countText;
    }

    @NonNull
    public static LayoutBeldaZoRecyclerItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failed lookup it names exactly the child
        // that was missing.
        int id = 2131363891;
        TextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText != null) {
            // The line and selectLayout IDs come from the imported R class instead of literals,
            // and they are checked the same way as the rest.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line != null) {
                id = 2131366795;
                TextView valueText = ViewBindings.findChildViewById(rootView, id);
                if (valueText != null) {
                    id = R.id.selectLayout;
                    LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
                    if (selectLayout != null) {
                        id = 2131366987;
                        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                        if (contentLayout != null) {
                            id = 2131367397;
                            RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
                            if (firstList != null) {
                                id = 2131367398;
                                RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
                                if (secondList != null) {
                                    id = 2131367400;
                                    TextView countText = ViewBindings.findChildViewById(rootView, id);
                                    if (countText != null) {
                                        // The root is cast only after all children are found. A
                                        // root that is not a LinearLayout therefore throws
                                        // ClassCastException at this last step, even though every
                                        // lookup succeeded.
                                        return new LayoutBeldaZoRecyclerItemBinding((LinearLayout) rootView, nameText, line,
                                                valueText, selectLayout, contentLayout, firstList, secondList, countText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if nameText and line exist but no view has 2131366795, id still holds
        // 2131366795, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
