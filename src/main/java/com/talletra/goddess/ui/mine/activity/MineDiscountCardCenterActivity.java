/*
 * Hosts a tabbed ViewPager that serves two screens chosen by the type extra. The value growupList
 * builds a growth-detail screen with three MineGrowupListFragment tabs for indices 0 to 2 and
 * hides the top-right button. Any other value, including a missing one, builds the coupon center
 * with three MineDiscountCardFragment tabs for 1 to 3 and an exchange button. On pause the
 * selected tab's coupon title is written into properties, and setProperties assigns an event name
 * only when pageType is discountCenter.
 */
package com.talletra.goddess.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.TabFragmentAdapter;
import com.talletra.goddess.libbase.view.tablayout.TabLayout;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.mine.fragment.MineDiscountCardFragment;
import com.talletra.goddess.ui.mine.fragment.MineGrowupListFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 卡卷中心
 **/
public class MineDiscountCardCenterActivity extends BaseActivity {

    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_save)
    TextView icon_save;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private TabFragmentAdapter pagerAdapter;
    /**
     * Stays null when no extras bundle arrives. It defaults to discountCenter only when a bundle
     * exists without a type key.
     */
    private String pageType;//类型


    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null)
            pageType = extras.getString("type", "discountCenter");
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_discountcard_center;
    }

    @Override
    protected void initViewsAndEvents() {
        List<String> tabList = new ArrayList<>();
        List<Fragment> fragment_list = new ArrayList<>();
        // equals is called on the literal, so a null pageType falls through to the coupon-center
        // branch without an exception.
        if ("growupList".equals(pageType)) {
            icon_title.setText("成长明细");
            icon_save.setVisibility(View.GONE);
            tabList.add("全部记录");
            tabList.add("只看收入");
            tabList.add("只看支出");
            fragment_list.add(MineGrowupListFragment.newInstance(0));
            fragment_list.add(MineGrowupListFragment.newInstance(1));
            fragment_list.add(MineGrowupListFragment.newInstance(2));
        } else {
            icon_title.setText("卡券中心");
            icon_save.setText("兑换");
            tabList.add("未使用");
            tabList.add("可赠与");
            tabList.add("已失效");
            // The coupon fragments start at 1 while the growth fragments start at 0. In each
            // branch the fragment order must match the tab titles added just above.
            fragment_list.add(MineDiscountCardFragment.newInstance(1));
            fragment_list.add(MineDiscountCardFragment.newInstance(2));
            fragment_list.add(MineDiscountCardFragment.newInstance(3));
        }


        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragment_list, tabList);
        // A limit equal to the tab count, 3 in both modes, keeps every page's fragment alive while
        // switching tabs.
        viewPager.setOffscreenPageLimit(fragment_list.size());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }


    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        finish();
    }


    @OnClick(R.id.icon_save)
    public void onExchangeClick(View view) {
        Bundle extras = new Bundle();
        extras.putString("forward_address_name", "卡券中心");
        readyGo(DiscountCardExchangeActivity.class, extras);
        resetReferName("兑换");
    }


    @Override
    protected void onPause() {
        if (null != properties) {
            try {
                String selectType = "";
                // Maps the selected index to a tab title: 0, 1 and 2 give 未使用, 可赠与 and 已失效. Any
                // other value, such as -1 when no tab is selected, leaves the empty string.
                int position = tabLayout.getSelectedTabPosition();
                switch (position) {
                    case 0:
                        selectType = "未使用";
                        break;
                    case 1:
                        selectType = "可赠与";
                        break;
                    case 2:
                        selectType = "已失效";
                        break;
                }
                // Written before super.onPause, so the value is already in properties whatever the
                // base pause handling does with them.
                properties.put("coupon_type", selectType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        super.onPause();
    }

    @Override
    public void setProperties() {
        // With a null pageType (no extras bundle) this is skipped, so the event name stays unset
        // even though the coupon-center layout was built.
        if (null != pageType && pageType.equals("discountCenter")) {
            /**页面事件名称*/
            eventName = "CouponView";
            super.setProperties();
        }
    }
}
