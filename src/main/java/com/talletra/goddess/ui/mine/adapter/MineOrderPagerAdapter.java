/*
 * Provides the order-list pages. There is one MineOrderListFragment per title, or a single page
 * titled "全部" when there are no titles. Each fragment receives its page index as "type", plus the
 * current order_type and is_live. updateFilter stores the new filter and notifies the pager.
 * Because getItemPosition always returns POSITION_NONE, every page is destroyed and created again
 * through getItem with the new arguments.
 */
package com.talletra.goddess.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.ui.mine.fragment.MineOrderListFragment;

import java.util.List;

public class MineOrderPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;

    private String orderType;

    private int isLive;

    @SuppressLint("WrongConstant")
    public MineOrderPagerAdapter(FragmentManager fm, List<String> titles,int isLive) {
        // The user-visible-hint behaviour flag makes the pager tell fragments through
        // setUserVisibleHint when they become the visible page.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.titles = titles;
        this.isLive=isLive;
    }

    public void updateFilter(String order_type,int is_live) {
        LogUtils.e("=======order_type===="+order_type);
        this.orderType = order_type;
        this.isLive = is_live;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count never drops below 1, so an empty or null title list still gives the fallback
        // "全部" page at index 0.
        return titles != null && titles.size() > 0 ? titles.size() : 1;
    }

    @Override
    public Fragment getItem(int position) {
        MineOrderListFragment f = new MineOrderListFragment();
        Bundle b = new Bundle();
        if (titles != null && titles.size() > 0) {
            b.putInt("type", position);
        } else {
            b.putInt("type", 0);
        }
        b.putString("order_type", orderType);
        b.putInt("is_live", isLive);
        f.setArguments(b);
        return f;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping
        // old fragments with stale filter arguments.
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null && titles.size() > 0) {
            return titles.get(position);
        }
        return "全部";
    }

}
