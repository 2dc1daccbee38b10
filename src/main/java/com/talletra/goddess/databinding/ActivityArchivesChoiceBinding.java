/*
 * Base ViewDataBinding holding the views of a screen with two RecyclerViews, a constraint Group,
 * two buttons, an EditText, a title text and an included toolbar binding. A subclass finds these
 * views and calls the protected constructor. That constructor passes the binding component, root
 * and local field count to ViewDataBinding and keeps every view in a public final field.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityArchivesChoiceBinding extends ViewDataBinding {

    @NonNull public final RecyclerView firstRecyclerView;
    @NonNull public final RecyclerView secondRecyclerView;
    @NonNull public final Group group;
    @NonNull public final View firstView;
    @NonNull public final Button firstButton;
    @NonNull public final Button secondButton;
    @NonNull public final View secondView;
    @NonNull public final ImageView firstImageView;
    @NonNull public final ImageView secondImageView;
    /**
     * A nested binding, not a View, so the toolbar's own views are reached through its fields.
     */
    @NonNull public final LayoutBaseToolbarViewBinding baseToolbarLayout;
    @NonNull public final EditText editText;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final TextView titleText;

    /**
     * All views arrive by position, and several share a type: two RecyclerViews, two Buttons, two
     * Views and two ImageViews. A subclass that passes them out of order would still compile but
     * would bind the wrong widgets.
     */
    protected ActivityArchivesChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, Group group, View firstView, Button
                                                    firstButton, Button secondButton, View secondView, ImageView
                                                    firstImageView, ImageView secondImageView,
                                            LayoutBaseToolbarViewBinding baseToolbarLayout, EditText editText,
                                            ConstraintLayout contentLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.group = group;
        this.firstView = firstView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.secondView = secondView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.baseToolbarLayout = baseToolbarLayout;
        this.editText = editText;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

}
