/*
 * Holds typed references to every required child of a share dialog layout whose root is a
 * RelativeLayout: one final field per view, plus a nested binding for an included share section.
 * The static bind method is the only way to build an instance. It looks each view up under the
 * given root in a fixed order and hands the views it finds to the private constructor. It throws
 * as soon as one view is missing, so a returned binding never has a null field, and getRoot
 * returns the same root that bind received.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.view.FlowViewGroup;
import com.kwad.sdk.R;

public final class LayoutPlayBoyShareDialogBinding implements ViewBinding {
    @NonNull
    public final GlideImageView backgroundImage;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final FlowViewGroup flowGroup;
    /**
     * Same object as rootView: bind casts the root itself to RelativeLayout and passes it for both
     * parameters, so this is not a separate child.
     */
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView reportText;
    @NonNull
    public final ImageView shareIcon;
    /**
     * Nested binding built by BottomShareLayoutBinding.bind from the view found under the include
     * ID, so the included children are reached through this field.
     */
    @NonNull
    public final BottomShareLayoutBinding shareLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView titleText;
    /**
     * Set from the view passed to bind and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Parameters follow the order in which bind locates the views, not the field order; each is
     * stored as given with no checks, so every null check lives in bind.
     */
    private LayoutPlayBoyShareDialogBinding(@NonNull RelativeLayout rootView, @NonNull GlideImageView backgroundImage, @NonNull BottomShareLayoutBinding shareLayout, @NonNull ConstraintLayout contentLayout, @NonNull TextView messageText, @NonNull RelativeLayout mainLayout, @NonNull FlowViewGroup flowGroup, @NonNull View divider, @NonNull ImageView closeIcon, @NonNull TextView nameText, @NonNull TextView dateText, @NonNull ImageView shareIcon, @NonNull TextView tipText, @NonNull TextView reportText, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ConstraintLayout bottomLayout, @NonNull LinearLayout footerLayout) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.shareLayout = shareLayout;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.mainLayout = mainLayout;
        this.flowGroup = flowGroup;
        this.divider = divider;
        this.closeIcon = closeIcon;
        this.nameText = nameText;
        this.dateText = dateText;
        this.shareIcon = shareIcon;
        this.tipText = tipText;
        this.reportText = reportText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutPlayBoyShareDialogBinding bind(@NonNull View rootView) {
        // i always holds the ID of the lookup in progress, so a failed check falls through to the
        // throw carrying the ID of the first missing view; because the checks are nested, no later
        // view is searched once one is absent.
        int i = 2131362296;
        GlideImageView glideImageView = (GlideImageView) ViewBindings.findChildViewById(rootView, 2131362296);
        if (glideImageView != null) {
            i = 2131362446;
            View findChildViewById = ViewBindings.findChildViewById(rootView, 2131362446);
            if (findChildViewById != null) {
                // i is not changed for this call, so anything the include's bind throws propagates
                // as is and is not reported through the message at the end.
                BottomShareLayoutBinding bind = BottomShareLayoutBinding.bind(findChildViewById);
                // Some IDs come from the R classes of other modules; the lookup treats them like
                // any other ID and searches only the tree under rootView.
                i = R.id.content;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content);
                if (constraintLayout != null) {
                    i = 2131363133;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131363133);
                    if (textView != null) {
                        // The root is cast only after the first four views are found, so a root
                        // that is not a RelativeLayout fails here with ClassCastException instead
                        // of the missing-view error.
                        RelativeLayout relativeLayout = (RelativeLayout) rootView;
                        i = 2131363582;
                        FlowViewGroup flowViewGroup = (FlowViewGroup) ViewBindings.findChildViewById(rootView, 2131363582);
                        if (flowViewGroup != null) {
                            i = com.talletra.goddess.model_bean.R.id.line;
                            View findChildViewById2 = ViewBindings.findChildViewById(rootView, com.talletra.goddess.model_bean.R.id.line);
                            if (findChildViewById2 != null) {
                                i = 2131365670;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131365670);
                                if (imageView != null) {
                                    i = 2131365912;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131365912);
                                    if (textView2 != null) {
                                        i = 2131366393;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, 2131366393);
                                        if (textView3 != null) {
                                            i = 2131366475;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, 2131366475);
                                            if (imageView2 != null) {
                                                i = 2131366477;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, 2131366477);
                                                if (textView4 != null) {
                                                    i = 2131366907;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, 2131366907);
                                                    if (textView5 != null) {
                                                        i = butterknife.R.id.title;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, butterknife.R.id.title);
                                                        if (textView6 != null) {
                                                            i = 2131367813;
                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, 2131367813);
                                                            if (textView7 != null) {
                                                                i = 2131367866;
                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131367866);
                                                                if (constraintLayout2 != null) {
                                                                    i = 2131368741;
                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131368741);
                                                                    if (linearLayout != null) {
                                                                        // Reached only when every lookup returned a view;
                                                                        // relativeLayout is passed twice, as the binding
                                                                        // root and as mainLayout.
                                                                        return new LayoutPlayBoyShareDialogBinding(relativeLayout, glideImageView, bind, constraintLayout, textView, relativeLayout, flowViewGroup, findChildViewById2, imageView, textView2, textView3, imageView2, textView4, textView5, textView6, textView7, constraintLayout2, linearLayout);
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
        // Example: if the first two lookups succeed but the view under R.id.content is missing, i
        // still equals R.id.content, getResourceName expands it to package:type/entry form, and
        // the message names that view.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
