/*
 * Looks up the views of an answer-appeal screen under a LinearLayout root and keeps them in public
 * final fields. The static bind method is the only way in: it checks each required child id in a
 * fixed order, collects the views and calls the private constructor, which only stores them. A
 * missing child aborts binding with a NullPointerException naming that id's resource, so a layout
 * edit that drops or renames any of these views fails here rather than later.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 活动答案上诉绑定
 */
public final class ActivityAnswerAppealBinding implements ViewBinding {

    /**
     * This is the root returned by getRoot. bind passes the same object again as contentLayout, so
     * both fields refer to one view.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final EditText firstEditText;

    @NonNull
    public final EditText secondEditText;

    /**
     * A ConstraintLayout Group, which applies visibility changes to all the views it references at
     * once.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final TextView fifthTextView;

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final View thirdView;

    @NonNull
    public final View fourthView;

    /**
     * Many parameters share a type, so arguments are matched only by position. Swapping two
     * TextViews or Views in the call from bind would still compile and would silently wire the
     * wrong views.
     */
    private ActivityAnswerAppealBinding(@NonNull LinearLayout rootView, @NonNull EditText firstEditTextParam, @NonNull EditText secondEditText, @NonNull Group group, @NonNull LinearLayout contentLayout, @NonNull RecyclerView
            recyclerView, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull TextView thirdTextView, @NonNull TextView fourthTextView, @NonNull TextView fifthTextView, @NonNull View firstView, @NonNull View secondView, @NonNull View thirdViewParam, @NonNull View fourthView) {
        this.root = rootView;
        this.firstEditText = firstEditTextParam;
        this.secondEditText = secondEditText;
        this.group = group;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdViewParam;
        this.fourthView = fourthView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityAnswerAppealBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so a failed lookup jumps past the return with id
        // still holding the id that failed. For example, if the first EditText is found but
        // nothing has id 2131363400, id keeps that value when the block is left, and the exception
        // names that view.
        missingId:
        {
            id = 2131363395;
            EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
            if (firstEditText == null) {
                break missingId;
            }

            id = 2131363400;
            EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
            if (secondEditText == null) {
                break missingId;
            }

            id = 2131363846;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            // No lookup happens here: the root itself serves as contentLayout, and the cast throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = 2131366871;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131368007;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = 2131368209;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = 2131368231;
            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = 2131368232;
            TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            id = 2131368233;
            TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fifthTextView == null) {
                break missingId;
            }

            id = 2131368591;
            View firstView = ViewBindings.findChildViewById(rootView, id);
            if (firstView == null) {
                break missingId;
            }

            id = 2131368592;
            View secondView = ViewBindings.findChildViewById(rootView, id);
            if (secondView == null) {
                break missingId;
            }

            id = 2131368593;
            View thirdView = ViewBindings.findChildViewById(rootView, id);
            if (thirdView == null) {
                break missingId;
            }

            id = 2131368594;
            View fourthView = ViewBindings.findChildViewById(rootView, id);
            if (fourthView == null) {
                break missingId;
            }

            // Reached only when all twelve lookups have succeeded, so every field of the new
            // binding is non-null.
            return new ActivityAnswerAppealBinding((LinearLayout) rootView, firstEditText, secondEditText,
                    group,
                    contentLayout, recyclerView, firstTextView, secondTextView, thirdTextView, fourthTextView,
                    fifthTextView, firstView, secondView, thirdView, fourthView);
        }
        // getResourceName turns the failing id into its resource name for the message. It throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
