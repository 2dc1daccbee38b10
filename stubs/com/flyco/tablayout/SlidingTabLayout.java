// Stand-in for FlycoTabLayout (com.flyco.tablayout): the tab row of a ViewPager. Tabs take the
// pager's page titles (or the titles given); a tab tap turns the pager and a page turn selects the tab.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SlidingTabLayout extends BaseTabLayout {
    private ViewPager viewPager;
    private boolean snapOnTabClick;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        attach(viewPager, pageTitles(viewPager));
    }

    /** Re-reads the tabs' titles from the pager's adapter. */
    public void notifyDataSetChanged() {
        if (viewPager != null) setTitles(pageTitles(viewPager));
    }

    private static List<String> pageTitles(ViewPager viewPager) {
        List<String> titles = new ArrayList<>();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles.add(title == null ? "" : title.toString());
        }
        return titles;
    }

    public void setViewPager(ViewPager viewPager, String[] titles) {
        attach(viewPager, Arrays.asList(titles));
    }

    private void attach(ViewPager pager, List<String> titles) {
        viewPager = pager;
        setTitles(titles);
        super.setCurrentTab(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                SlidingTabLayout.super.setCurrentTab(position);
            }
        });
    }

    @Override
    public void setCurrentTab(int position) {
        setCurrentTab(position, !snapOnTabClick);
    }

    public void setCurrentTab(int position, boolean smoothScroll) {
        super.setCurrentTab(position);
        if (viewPager != null && viewPager.getCurrentItem() != position) viewPager.setCurrentItem(position, smoothScroll);
    }

    /** With snap, tab taps turn the pager without its slide. */
    public void setSnapOnTabClick(boolean snap) {
        snapOnTabClick = snap;
    }
}
