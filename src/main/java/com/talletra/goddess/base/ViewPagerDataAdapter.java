/*
 * A ViewPager adapter over a list of ready-made page views: the subclass builds them once in
 * createView, and each page shows the view at its position.
 */
package com.talletra.goddess.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class ViewPagerDataAdapter extends PagerAdapter {
    private List<View> views;

    public abstract List<View> createView();

    private List<View> getViews() {
        if (views == null) {
            views = createView();
        }
        return views;
    }

    @Override
    public int getCount() {
        return getViews().size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = getViews().get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
