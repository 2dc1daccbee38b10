/*
 * Holds the views of an answer-details screen whose root is a ConstraintLayout, including three
 * nested bindings for included layouts: LayoutArchivesSelectBinding, LayoutBaseToolbarViewBinding
 * and LayoutTarotPosType1ViewBinding. inflate creates the view tree from a layout resource and
 * hands it to bind. bind finds each required child by id, wraps each included layout in its own
 * binding type and passes everything to a private constructor that only stores references. Any
 * missing required child stops binding with a NullPointerException that names it, so the layout
 * and this class must list the same ids.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import win.regin.view.widget.NodeProgressBar;

/**
 * 活动答案详情绑定
 */
public final class ActivityAnswerDetailsBinding implements ViewBinding {

    /**
     * Root of the tree. bind also stores the same object as contentLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final LinearLayout firstLinearLayout;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final LinearLayout secondLinearLayout;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ImageView thirdImageView;

    @NonNull
    public final LinearLayout thirdLinearLayout;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final TextView fifthTextView;

    @NonNull
    public final TextView sixthTextView;

    /**
     * Nested bindings: each wraps the root view of an included layout found by id, and its own
     * fields reach the views inside that layout.
     */
    @NonNull
    public final LayoutArchivesSelectBinding archivesSelectLayout;

    @NonNull
    public final LayoutBaseToolbarViewBinding baseToolbarLayout;

    @NonNull
    public final LayoutTarotPosType1ViewBinding tarotPosType1Layout;

    @NonNull
    public final LinearLayout fourthLinearLayout;

    @NonNull
    public final LinearLayout fifthLinearLayout;

    @NonNull
    public final LinearLayout sixthLinearLayout;

    @NonNull
    public final LinearLayout seventhLinearLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final NodeProgressBar progressBar;

    @NonNull
    public final TextView seventhTextView;

    @NonNull
    public final TextView eighthTextView;

    /**
     * Same object as root, so both fields point at one view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Arguments are matched by position only, and many share a type. Reordering the call in bind
     * would still compile but would attach views to the wrong fields.
     */
    private ActivityAnswerDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstTextView, @NonNull ImageView firstImageView, @NonNull LinearLayout firstLinearLayout, @NonNull TextView
            secondTextView, @NonNull ImageView secondImageView, @NonNull LinearLayout secondLinearLayout, @NonNull TextView thirdTextView, @NonNull RelativeLayout relativeLayout,
                                         @NonNull ImageView thirdImageView, @NonNull LinearLayout thirdLinearLayout, @NonNull TextView fourthTextView, @NonNull TextView fifthTextView, @NonNull TextView sixthTextView, @NonNull LayoutArchivesSelectBinding archivesSelectLayout, @NonNull LayoutBaseToolbarViewBinding baseToolbarLayout, @NonNull LayoutTarotPosType1ViewBinding tarotPosType1Layout, @NonNull LinearLayout fourthLinearLayout, @NonNull LinearLayout fifthLinearLayout, @NonNull LinearLayout sixthLinearLayout, @NonNull LinearLayout seventhLinearLayout, @NonNull NestedScrollView scrollView, @NonNull NodeProgressBar progressBar, @NonNull TextView seventhTextView, @NonNull TextView eighthTextView, @NonNull ConstraintLayout contentLayout) {
        this.root = rootView;
        this.firstTextView = firstTextView;
        this.firstImageView = firstImageView;
        this.firstLinearLayout = firstLinearLayout;
        this.secondTextView = secondTextView;
        this.secondImageView = secondImageView;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdTextView = thirdTextView;
        this.relativeLayout = relativeLayout;
        this.thirdImageView = thirdImageView;
        this.thirdLinearLayout = thirdLinearLayout;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.archivesSelectLayout = archivesSelectLayout;
        this.baseToolbarLayout = baseToolbarLayout;
        this.tarotPosType1Layout = tarotPosType1Layout;
        this.fourthLinearLayout = fourthLinearLayout;
        this.fifthLinearLayout = fifthLinearLayout;
        this.sixthLinearLayout = sixthLinearLayout;
        this.seventhLinearLayout = seventhLinearLayout;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Shortcut with no parent and no attaching. The inflated root then gets no layout params built
     * from a parent.
     */
    @NonNull
    public static ActivityAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the inflated root, not the
        // parent, is always what reaches bind. Passing parent still lets the inflater build layout
        // params from it, and attaching is then done by hand below.
        View root = inflater.inflate(2131558453, parent, false);
        // Attaching needs a non-null parent. Passing attachToParent true with a null parent fails
        // with a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind may throw if the inflated layout lacks a required child. When attaching, that
        // happens after the root has already been added to the parent.
        return bind(root);
    }

    /**
     * Accepts any view, not only one from inflate, as long as it is a ConstraintLayout that
     * contains every required id.
     */
    @NonNull
    public static ActivityAnswerDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a failed lookup breaks out of this block with
        // id naming the first missing view, and later views are not checked. For example, with
        // every view up to 2131363287 present but 2131363402 absent, the block exits holding
        // 2131363402, and the exception reports that id's name.
        missingId:
        {
            id = 2131362046;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = 2131363278;
            ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }

            id = 2131363279;
            LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLinearLayout == null) {
                break missingId;
            }

            id = 2131363280;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = 2131363281;
            ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }

            id = 2131363282;
            LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLinearLayout == null) {
                break missingId;
            }

            id = 2131363283;
            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = 2131363284;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = 2131363285;
            ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
            if (thirdImageView == null) {
                break missingId;
            }

            id = 2131363286;
            LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLinearLayout == null) {
                break missingId;
            }

            id = 2131363287;
            TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            id = 2131363402;
            TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fifthTextView == null) {
                break missingId;
            }

            id = 2131363403;
            TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
            if (sixthTextView == null) {
                break missingId;
            }

            // Included layouts are found as plain Views and wrapped by their own binding type's
            // bind, so any checks on the views inside them happen in that method.
            id = 2131365285;
            View archivesSelectLayout = ViewBindings.findChildViewById(rootView, id);
            if (archivesSelectLayout == null) {
                break missingId;
            }
            // LayoutArchivesSelectBinding.bind receives the found view as its root. Whatever it
            // throws propagates out of this method unchanged, since nothing here catches it.
            LayoutArchivesSelectBinding binding_archivesSelectLayout = LayoutArchivesSelectBinding.bind(archivesSelectLayout);

            id = 2131365300;
            View baseToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (baseToolbarLayout == null) {
                break missingId;
            }
            LayoutBaseToolbarViewBinding binding_baseToolbarLayout = LayoutBaseToolbarViewBinding.bind(baseToolbarLayout);

            id = 2131365318;
            View tarotPosType1Layout = ViewBindings.findChildViewById(rootView, id);
            if (tarotPosType1Layout == null) {
                break missingId;
            }
            LayoutTarotPosType1ViewBinding binding_tarotPosType1Layout = LayoutTarotPosType1ViewBinding.bind(tarotPosType1Layout);

            id = 2131365421;
            LinearLayout fourthLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthLinearLayout == null) {
                break missingId;
            }

            id = 2131365431;
            LinearLayout fifthLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fifthLinearLayout == null) {
                break missingId;
            }

            id = 2131365505;
            LinearLayout sixthLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (sixthLinearLayout == null) {
                break missingId;
            }

            id = 2131365532;
            LinearLayout seventhLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (seventhLinearLayout == null) {
                break missingId;
            }

            id = 2131366016;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = 2131366452;
            NodeProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131366501;
            TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
            if (seventhTextView == null) {
                break missingId;
            }

            id = 2131366789;
            TextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
            if (eighthTextView == null) {
                break missingId;
            }

            // No lookup happens here: contentLayout is the root itself, so a root that is not a
            // ConstraintLayout fails this cast with ClassCastException before the constructor
            // runs.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // Reached only after all twenty-four lookups succeed, so no field of the new binding
            // is null.
            return new ActivityAnswerDetailsBinding((ConstraintLayout) rootView, firstTextView, firstImageView,
                    firstLinearLayout, secondTextView, secondImageView, secondLinearLayout, thirdTextView,
                    relativeLayout, thirdImageView, thirdLinearLayout, fourthTextView, fifthTextView, sixthTextView
                    , binding_archivesSelectLayout, binding_baseToolbarLayout, binding_tarotPosType1Layout,
                    fourthLinearLayout
                    , fifthLinearLayout, sixthLinearLayout, seventhLinearLayout, scrollView, progressBar,
                    seventhTextView
                    , eighthTextView, contentLayout);
        }
        // Builds the message from the failing id's resource name. getResourceName itself throws
        // Resources.NotFoundException for an id that has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
