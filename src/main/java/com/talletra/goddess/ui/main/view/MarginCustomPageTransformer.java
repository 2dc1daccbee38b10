/*
 * Shifts each ViewPager2 page along the pager's scroll axis in proportion to its position, at
 * margin pixels per page of distance. transformPage looks up the owning pager on every call to
 * read its orientation.
 */
package com.talletra.goddess.ui.main.view;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class MarginCustomPageTransformer implements ViewPager2.PageTransformer {

    private int margin;

    public MarginCustomPageTransformer(int margin) {
        this.margin = margin;
    }

    private ViewPager2 getViewPager(@NonNull View page) {
        ViewParent parent = page.getParent();
        ViewParent parentParent = parent.getParent();

        // ViewPager2 hosts pages in an inner RecyclerView, so a page's grandparent is the pager;
        // any other hierarchy throws.
        if (parent instanceof RecyclerView && parentParent instanceof ViewPager2) {
            return (ViewPager2) parentParent;
        } else {
            throw new IllegalStateException("Expected the page view to be managed by a ViewPager2 instance.");
        }
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        ViewPager2 viewPager = getViewPager(page);
        // Example: with margin 20, a page at position -1 moves 20px back and one at 0.5 moves 10px
        // forward.
        float offset = position * margin;
        if (viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            page.setTranslationX(offset);
        } else {
            page.setTranslationY(offset);
        }
    }
}
