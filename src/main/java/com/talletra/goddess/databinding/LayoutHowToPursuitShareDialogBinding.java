/*
 * Binds a dialog layout's views to typed fields in one pass, so callers reach each child through
 * this object instead of looking views up by ID. The static bind method is the only way in. It
 * looks up every required child under the supplied root in a fixed order, builds the nested
 * binding for the included share section, and hands all the references to the private constructor.
 * The root view is both the value getRoot returns and the headerLayout field. If any child is
 * absent, bind throws instead of returning a partly filled binding.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.kwad.sdk.R;

public final class LayoutHowToPursuitShareDialogBinding implements ViewBinding {
    /**
     * This is the view handed to bind, cast to RelativeLayout. It is the same object stored in
     * headerLayout, so changes made through either field affect one view.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final GlideImageView firstImage;

    @NonNull
    public final GlideImageView secondImage;

    /**
     * This field holds a binding, not a view. bind finds the included view and wraps it at once
     * with BottomShareLayoutBinding.bind, so callers reach the share section's children through
     * this nested object.
     */
    @NonNull
    public final BottomShareLayoutBinding bottomShareLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * bind does not look this up by ID; it assigns the root view here. This field and getRoot
     * therefore always refer to the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ImageView headerIcon;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final TextView headerSubtitle;

    @NonNull
    public final ImageView starIcon;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * The constructor only assigns fields and checks nothing, so every reference must already be
     * resolved. It is private and is reached only after bind has found all nineteen looked-up
     * children.
     */
    private LayoutHowToPursuitShareDialogBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull GlideImageView firstImage, @NonNull GlideImageView secondImage,
                                                 @NonNull BottomShareLayoutBinding bottomShareLayout,
                                                 @NonNull ConstraintLayout contentLayout, @NonNull TextView firstText,
                                                 @NonNull TextView secondText, @NonNull TextView thirdText,
                                                 @NonNull RelativeLayout headerLayout, @NonNull ImageView headerIcon,
                                                 @NonNull TextView headerTitle, @NonNull TextView headerSubtitle,
                                                 @NonNull ImageView starIcon, @NonNull TextView firstLabel,
                                                 @NonNull TextView secondLabel, @NonNull AppCompatRatingBar ratingBar,
                                                 @NonNull TextView thirdLabel, @NonNull TextView fourthLabel,
                                                 @NonNull LinearLayout footerLayout, @NonNull TextView footerText,
                                                 @NonNull ConstraintLayout bottomLayout) {
        // bind passes the same object as rootView and as headerLayout, so root and headerLayout
        // end up identical.
        this.root = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.bottomShareLayout = bottomShareLayout;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.headerLayout = headerLayout;
        this.headerIcon = headerIcon;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.starIcon = starIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.ratingBar = ratingBar;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Resolves each required child of rootView in declaration order and returns a binding only
     * when all are present. The nested ifs form one chain: each lookup runs only if the previous
     * one succeeded. The first missing view stops the chain, and control falls through to the
     * throw at the end.
     */
    @NonNull
    public static LayoutHowToPursuitShareDialogBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup and never after a failure. When the chain breaks,
        // it still holds the ID that was not found, and that is the ID the error message reports.
        int id = 2131362297;
        // findChildViewById searches the views under rootView and returns null when none has the
        // ID. Its generic result is cast to the declared type on assignment, so a view of the
        // wrong class throws ClassCastException rather than yielding null.
        GlideImageView firstImage = ViewBindings.findChildViewById(rootView, id);
        if (firstImage != null) {
            id = 2131362298;
            GlideImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage != null) {
                id = 2131362446;
                // The included share section is fetched as a plain View, because only its own
                // binding class maps its inner children.
                View bottomShareLayout = ViewBindings.findChildViewById(rootView, id);
                if (bottomShareLayout != null) {
                    // The nested binding is created here, in the middle of the chain, so its work
                    // runs before contentLayout and the later views are checked.
                    BottomShareLayoutBinding binding_bottomShareLayout = BottomShareLayoutBinding.bind(bottomShareLayout);
                    // This ID comes from the imported R class rather than a literal, but it is
                    // checked the same way as the others.
                    id = R.id.content;
                    ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                    if (contentLayout != null) {
                        id = 2131362917;
                        TextView firstText = ViewBindings.findChildViewById(rootView, id);
                        if (firstText != null) {
                            id = 2131363132;
                            TextView secondText = ViewBindings.findChildViewById(rootView, id);
                            if (secondText != null) {
                                id = 2131363133;
                                TextView thirdText = ViewBindings.findChildViewById(rootView, id);
                                if (thirdText != null) {
                                    // the root view itself doubles as the header layout
                                    RelativeLayout headerLayout = (RelativeLayout) rootView;
                                    id = 2131365670;
                                    ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
                                    if (headerIcon != null) {
                                        id = 2131365913;
                                        TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (headerTitle != null) {
                                            id = 2131365915;
                                            TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
                                            if (headerSubtitle != null) {
                                                id = 2131366475;
                                                ImageView starIcon = ViewBindings.findChildViewById(rootView, id);
                                                if (starIcon != null) {
                                                    id = 2131366476;
                                                    TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
                                                    if (firstLabel != null) {
                                                        id = 2131366477;
                                                        TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
                                                        if (secondLabel != null) {
                                                            id = 2131366547;
                                                            AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
                                                            if (ratingBar != null) {
                                                                id = 2131366779;
                                                                TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
                                                                if (thirdLabel != null) {
                                                                    id = 2131367390;
                                                                    TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
                                                                    if (fourthLabel != null) {
                                                                        id = 2131367395;
                                                                        LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                                                                        if (footerLayout != null) {
                                                                            id = 2131367410;
                                                                            TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (footerText != null) {
                                                                                id = 2131367866;
                                                                                // bottomLayout is the last link in the chain, so
                                                                                // reaching the return below guarantees that every
                                                                                // field is non-null.
                                                                                ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                if (bottomLayout != null) {
                                                                                    // headerLayout is passed twice, as rootView and as
                                                                                    // the headerLayout argument, which is what makes
                                                                                    // root and headerLayout one object.
                                                                                    return new LayoutHowToPursuitShareDialogBinding(headerLayout,
                                                                                            firstImage,
                                                                                            secondImage,
                                                                                            binding_bottomShareLayout,
                                                                                            contentLayout,
                                                                                            firstText,
                                                                                            secondText,
                                                                                            thirdText,
                                                                                            headerLayout,
                                                                                            headerIcon,
                                                                                            headerTitle,
                                                                                            headerSubtitle,
                                                                                            starIcon,
                                                                                            firstLabel,
                                                                                            secondLabel,
                                                                                            ratingBar,
                                                                                            thirdLabel,
                                                                                            fourthLabel,
                                                                                            footerLayout,
                                                                                            footerText,
                                                                                            bottomLayout);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if firstImage is found but no
        // view has 2131362298, id still holds 2131362298, and getResourceName turns it into its
        // full resource name for the message. getResourceName itself throws
        // Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a binding with absent views; a caller gets either
        // every field filled or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the view given to bind, which is also headerLayout. No lookup happens here.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
