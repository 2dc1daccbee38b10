/*
 * Holds typed references to the views of a question-and-answer screen whose root is a
 * ConstraintLayout, including a nested binding for an embedded reward list. The static bind method
 * is the only way to build one. It looks up each required child by id under the given root, stops
 * at the first that is absent, and otherwise hands every view to the private constructor. A
 * missing view becomes a NullPointerException whose message carries that id's resource name, so
 * the layout and this binding must stay in step. The fields are final and are never re-read from
 * the tree after binding.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.libbase.view.image.GlideImageView;

public final class FragmentAstroAqLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rlTop;

    @NonNull
    public final ConstraintLayout rlContent;

    @NonNull
    public final LinearLayout rlBottom;

    @NonNull
    public final TextView tvConstellationName;

    @NonNull
    public final TextView tvConstellationInfo;

    @NonNull
    public final GlideImageView ivConstellation;

    @NonNull
    public final GlideImageView ivPraisePerson;

    @NonNull
    public final ImageView ivPrice;

    @NonNull
    public final ImageView ivConstellationIcon;

    @NonNull
    public final RadioButton rbQuestionTrue;

    /**
     * Groups are ConstraintLayout helpers that set the visibility of several referenced views at
     * once.
     */
    @NonNull
    public final Group groupTwo;

    @NonNull
    public final Group groupOne;

    @NonNull
    public final TextView tvCutDown;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final RadioGroup rgQuestion;

    /**
     * This is a binding, not a view: bind wraps the view found by id in
     * SelectRewardQaListLayoutBinding, so its children are reached through it.
     */
    @NonNull
    public final SelectRewardQaListLayoutBinding rlListReward;

    /**
     * Refers to the same object as rootView, since bind casts the root instead of looking up a
     * child.
     */
    @NonNull
    public final ConstraintLayout rlEnd;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvAnswerInfo;

    @NonNull
    public final RadioButton rbQuestionFalse;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view.
     */
    private FragmentAstroAqLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rlTop, @NonNull ConstraintLayout rlContent,
            @NonNull LinearLayout rlBottom, @NonNull TextView tvConstellationName,
            @NonNull TextView tvConstellationInfo, @NonNull GlideImageView ivConstellation,
            @NonNull GlideImageView ivPraisePerson, @NonNull ImageView ivPrice,
            @NonNull ImageView ivConstellationIcon, @NonNull RadioButton rbQuestionTrue,
            @NonNull Group groupTwo, @NonNull Group groupOne, @NonNull TextView tvCutDown,
            @NonNull TextView tvPrice, @NonNull RadioGroup rgQuestion,
            @NonNull SelectRewardQaListLayoutBinding rlListReward,
            @NonNull ConstraintLayout rlEnd, @NonNull TextView tvAnswer,
            @NonNull TextView tvAnswerInfo, @NonNull RadioButton rbQuestionFalse) {
        this.rootView = rootView;
        this.rlTop = rlTop;
        this.rlContent = rlContent;
        this.rlBottom = rlBottom;
        this.tvConstellationName = tvConstellationName;
        this.tvConstellationInfo = tvConstellationInfo;
        this.ivConstellation = ivConstellation;
        this.ivPraisePerson = ivPraisePerson;
        this.ivPrice = ivPrice;
        this.ivConstellationIcon = ivConstellationIcon;
        this.rbQuestionTrue = rbQuestionTrue;
        this.groupTwo = groupTwo;
        this.groupOne = groupOne;
        this.tvCutDown = tvCutDown;
        this.tvPrice = tvPrice;
        this.rgQuestion = rgQuestion;
        this.rlListReward = rlListReward;
        this.rlEnd = rlEnd;
        this.tvAnswer = tvAnswer;
        this.tvAnswerInfo = tvAnswerInfo;
        this.rbQuestionFalse = rbQuestionFalse;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout, or a cast throws ClassCastException.
     * Lookups run in a fixed order, and the first one that fails decides the error.
     */
    @NonNull
    public static FragmentAstroAqLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Any break leaves this block and falls through to the error lines after it, so reaching
        // the return means every view was found.
        missingId: {
            id = 2131362095;
            // findChildViewById searches the root's descendants and returns null when no view has
            // the id; a view of another type would fail the implicit cast at assignment.
            ConstraintLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = 2131362096;
            ConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = 2131362097;
            LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = 2131362098;
            TextView tvConstellationName = ViewBindings.findChildViewById(rootView, id);
            if (tvConstellationName == null) {
                break missingId;
            }

            id = 2131362099;
            TextView tvConstellationInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvConstellationInfo == null) {
                break missingId;
            }

            id = 2131362297;
            GlideImageView ivConstellation = ViewBindings.findChildViewById(rootView, id);
            if (ivConstellation == null) {
                break missingId;
            }

            id = 2131362298;
            GlideImageView ivPraisePerson = ViewBindings.findChildViewById(rootView, id);
            if (ivPraisePerson == null) {
                break missingId;
            }

            id = 2131362676;
            ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
            if (ivPrice == null) {
                break missingId;
            }

            id = 2131362677;
            ImageView ivConstellationIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivConstellationIcon == null) {
                break missingId;
            }

            id = 2131362886;
            RadioButton rbQuestionTrue = ViewBindings.findChildViewById(rootView, id);
            if (rbQuestionTrue == null) {
                break missingId;
            }

            id = 2131363847;
            Group groupTwo = ViewBindings.findChildViewById(rootView, id);
            if (groupTwo == null) {
                break missingId;
            }

            id = 2131363848;
            Group groupOne = ViewBindings.findChildViewById(rootView, id);
            if (groupOne == null) {
                break missingId;
            }

            id = 2131365913;
            TextView tvCutDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCutDown == null) {
                break missingId;
            }

            id = 2131365915;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = 2131366515;
            RadioGroup rgQuestion = ViewBindings.findChildViewById(rootView, id);
            if (rgQuestion == null) {
                break missingId;
            }

            id = 2131366800;
            View rlListReward = ViewBindings.findChildViewById(rootView, id);
            if (rlListReward == null) {
                break missingId;
            }
            // The nested layout is wrapped at once, before the later lookups, and its bind runs on
            // the found child rather than on rootView.
            SelectRewardQaListLayoutBinding binding_rlListReward = SelectRewardQaListLayoutBinding.bind(rlListReward);

            // Taken from the root itself, so no id is recorded and no null check is needed; a
            // later failure still reports its own id.
            ConstraintLayout rlEnd = (ConstraintLayout) rootView;

            id = 2131366975;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = 2131366976;
            TextView tvAnswerInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerInfo == null) {
                break missingId;
            }

            id = 2131367214;
            RadioButton rbQuestionFalse = ViewBindings.findChildViewById(rootView, id);
            if (rbQuestionFalse == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters; many of them share a type,
            // so a swap would compile yet bind the wrong views.
            return new FragmentAstroAqLayoutBinding((ConstraintLayout) rootView, rlTop, rlContent,
                    rlBottom, tvConstellationName, tvConstellationInfo, ivConstellation, ivPraisePerson,
                    ivPrice, ivConstellationIcon, rbQuestionTrue, groupTwo, groupOne, tvCutDown,
                    tvPrice, rgQuestion, binding_rlListReward, rlEnd, tvAnswer, tvAnswerInfo,
                    rbQuestionFalse);
        }
        // getResourceName turns the recorded int id into its full resource name for the message,
        // and throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
