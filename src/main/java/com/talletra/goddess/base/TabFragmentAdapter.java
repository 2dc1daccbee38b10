/*
 * ViewPager adapter over a fixed list of fragments, with optional page titles for a tab strip.
 */
package com.talletra.goddess.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages come from the fragment list by index, and the optional titles list is matched to it by the
 * same index.
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;
    private final List<String> titles;

    public TabFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        // Passing null titles makes getPageTitle return null for every page, so a tab strip shows
        // no text.
        this(fm, fragments, null);
    }

    public TabFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        // With this behaviour only the selected page's fragment reaches RESUMED, and the other
        // fragments it keeps stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A titles list shorter than the fragments yields null for the extra pages instead of
        // throwing: with 3 fragments and 2 titles, position 2 has no title.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
