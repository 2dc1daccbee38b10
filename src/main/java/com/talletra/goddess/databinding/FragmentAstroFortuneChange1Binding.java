/*
 * Holds typed references to a screen with a header, share controls, three tab labels, a
 * SlidingTabLayout and a NoScrollViewPager, all under a LinearLayout root. Callers get an instance
 * only through bind, which finds each child by id in a fixed order and passes them all to the
 * private constructor, which just stores them. The first lookup that returns null ends the search.
 * Its id is turned into a resource name for the NullPointerException that is thrown. One field,
 * headTopLayout, is the root view itself rather than a child.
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

import butterknife.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.talletra.goddess.ui.astrolable.view.NoScrollViewPager;

public final class FragmentAstroFortuneChange1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout headLayout;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView shareIv;

    /**
     * Typed as plain View, so any kind of view with this id satisfies the lookup.
     */
    @NonNull
    public final View shareLine;

    @NonNull
    public final View shareLine1;

    @NonNull
    public final TextView tvForecastFortuneInfo;

    @NonNull
    public final TextView tvTitle;

    /**
     * Declared as an ImageView, so the view with this id in the layout must be an ImageView for
     * the cast in bind to pass.
     */
    @NonNull
    public final ImageView viewLine;

    /**
     * The same object as rootView: bind assigns it from the cast root.
     */
    @NonNull
    public final LinearLayout headTopLayout;

    @NonNull
    public final SlidingTabLayout viewTabLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTab2;

    @NonNull
    public final TextView tvTab3;

    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Private, so that bind, which has already checked every view for null, is the only caller.
     */
    private FragmentAstroFortuneChange1Binding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout headLayout, @NonNull ImageView iv,
            @NonNull ImageView shareIv, @NonNull View shareLine, @NonNull View shareLine1,
            @NonNull TextView tvForecastFortuneInfo, @NonNull TextView tvTitle,
            @NonNull ImageView viewLine, @NonNull LinearLayout headTopLayout,
            @NonNull SlidingTabLayout viewTabLayout, @NonNull ConstraintLayout rootLayout,
            @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
            @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.headLayout = headLayout;
        this.iv = iv;
        this.shareIv = shareIv;
        this.shareLine = shareLine;
        this.shareLine1 = shareLine1;
        this.tvForecastFortuneInfo = tvForecastFortuneInfo;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
        this.headTopLayout = headTopLayout;
        this.viewTabLayout = viewTabLayout;
        this.rootLayout = rootLayout;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView must be a LinearLayout, since it is cast both for headTopLayout and
     * for the constructor.
     */
    @NonNull
    public static FragmentAstroFortuneChange1Binding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A break out of this labelled block skips the return and leaves id holding the lookup
        // that failed.
        missingId: {
            id = 2131362974;
            ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }

            id = 2131364396;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = 2131364397;
            ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
            if (shareIv == null) {
                break missingId;
            }

            // The id is read from the imported R class's id_2.line1 constant instead of a literal,
            // and the error path reports whatever resource name that value has.
            id = R.id.line1;
            View shareLine = ViewBindings.findChildViewById(rootView, id);
            if (shareLine == null) {
                break missingId;
            }

            id = 2131365350;
            View shareLine1 = ViewBindings.findChildViewById(rootView, id);
            if (shareLine1 == null) {
                break missingId;
            }

            id = 2131365861;
            TextView tvForecastFortuneInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvForecastFortuneInfo == null) {
                break missingId;
            }

            id = 2131366809;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = 2131366810;
            ImageView viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // There is no lookup here, so the root can never be reported as missing; id keeps the
            // value from the viewLine lookup until viewTabLayout overwrites it.
            LinearLayout headTopLayout = (LinearLayout) rootView;

            id = 2131367358;
            SlidingTabLayout viewTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewTabLayout == null) {
                break missingId;
            }

            id = 2131367866;
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = 2131367970;
            TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab1 == null) {
                break missingId;
            }

            id = 2131367971;
            TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab2 == null) {
                break missingId;
            }

            id = 2131368137;
            TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab3 == null) {
                break missingId;
            }

            id = 2131368636;
            // Looked up last; if this view alone is absent, every other view has already been
            // found and the message names this id.
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Parameters are positional, and several are TextView or ImageView, so the order here
            // must match the constructor's order exactly.
            return new FragmentAstroFortuneChange1Binding((LinearLayout) rootView, headLayout, iv,
                    shareIv, shareLine, shareLine1, tvForecastFortuneInfo, tvTitle, viewLine,
                    headTopLayout, viewTabLayout, rootLayout, tvTab1, tvTab2, tvTab3, viewPager);
        }
        // Runs only on the error path, resolving the last recorded id to a resource name before
        // the throw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
