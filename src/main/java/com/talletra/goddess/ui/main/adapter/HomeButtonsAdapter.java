/*
 * Lays out the home-screen entry buttons as pages of five in a pager. getCount rounds the entry
 * count up to whole pages. instantiateItem builds one row for a page from that page's slice of the
 * list, and destroyItem removes it again. Each button shows an icon, a name and an optional badge,
 * and a tap passes its target and link to RouteUtils.navigate. The constructor fixes the button
 * size once, so every page shares it.
 */
package com.talletra.goddess.ui.main.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.beans.home.HomeButtonEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.util.RouteUtils;

import java.util.List;

/**
 * @Describe 首页入口
 */
public class HomeButtonsAdapter extends PagerAdapter {
    /**
     * Held by reference, not copied. Changing its size without a notify call leaves getCount out
     * of step with pages already built.
     */
    private List<HomeButtonEntity> entities;
    private Activity activity;
    private int itemWidth;
    private int itemHeight;

    /**
     * Sizes each button to one fifth of the shorter screen side, so the width is the same in
     * portrait and landscape. For example, a 1080x1920 px screen gives 1080 / 5 = 216 px per
     * button. The height is a fixed 80 dp.
     */
    public HomeButtonsAdapter(Activity activity, List<HomeButtonEntity> entities) {
        this.activity = activity;
        this.entities = entities;
        int div = 5;
        itemHeight = DisplayUtils.dp2px(80);
        //一页5个
        if (DisplayUtils.getScreenWidth(activity) > DisplayUtils.getScreenHeight(activity)) {
            itemWidth = DisplayUtils.getScreenHeight(activity) / div;
        } else {
            itemWidth = DisplayUtils.getScreenWidth(activity) / div;
        }
    }

    /**
     * 转发到指定页面前进行关键词判断
     */
    private void checkLinkKeyword(String linkUri) {
        if (linkUri.contains("astrolable")) {
            //点击星盘
        } else if (linkUri.contains("composite")) {
            //点击合盘
        } else if (linkUri.contains("acg_map")) {
            //点击动漫
        } else if (linkUri.contains("rectification")) {
            //点击校时
        } else if (linkUri.contains("divination")) {
            //点击占卜
        } else if (linkUri.contains("fortune_for_year")) {
            //点击流年
        } else if (linkUri.contains("identify_love")) {
            //点击脱单
        } else if (linkUri.contains("course_list")) {
            //点击入门
        } else if (linkUri.contains("report_index")) {
            //点击报告
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the row that instantiateItem added to the container, so it can be cast
        // back to a View and removed.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Ceiling division by the page size of 5. For example, 12 entries give 12 % 5 = 2, not
        // zero, so 12 / 5 + 1 = 3 pages. An empty list gives 0 pages.
        return entities.size() % 5 == 0 ? entities.size() / 5 : (entities.size() / 5 + 1);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        //根据list大小实例化页数
        LinearLayout layout = new LinearLayout(activity);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int count = entities.size();
        // Clamps the page's end index to the list size. For position 2 of 12 entries, i runs from
        // 10 to min(15, 12), so the last page holds only two buttons.
        int last = (position + 1) * 5 > count ? count : ((position + 1) * 5);
        for (int i = position * 5; i < last; i++) {
            final HomeButtonEntity entity = entities.get(i);
            // Inflated without a parent, so the root's XML layout params are not applied. The
            // explicit LayoutParams set further down gives the button its size.
            View view = LayoutInflater.from(activity).inflate(R.layout.item_home_icon, null);
            RelativeLayout layoutRoot = view.findViewById(R.id.layout_home_item);
            GlideImageView icon = view.findViewById(R.id.iv_home_icon);
            ImageView ivNew = view.findViewById(R.id.iv_icon_new);
            TextView des = view.findViewById(R.id.tv_home_icon);
            // is_new picks the corner badge: 1 shows the new icon, 2 the hot icon, 3 the update
            // icon. Any other value hides the badge.
            if (entity.getIs_new() == 1) {
                ivNew.setVisibility(View.VISIBLE);
                ivNew.setImageResource(R.drawable.icon_module_new);
            } else if (entity.getIs_new() == 2) {
                ivNew.setVisibility(View.VISIBLE);
                ivNew.setImageResource(R.drawable.icon_module_hot);
            } else if (entity.getIs_new() == 3) {
                ivNew.setVisibility(View.VISIBLE);
                ivNew.setImageResource(R.drawable.icon_module_update);
            } else {
                ivNew.setVisibility(View.GONE);
            }
            icon.loadImage(StringUtil.getWholeUrl(entity.getIcon()));
            des.setText(entity.getName());
            layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(entity.getLink())) {
                        // Guarded by the emptiness check because the keyword test calls contains
                        // on the link, which would throw on null.
                        checkLinkKeyword(entity.getLink());
                    }
                    //记录点击入口发现次级页面
                    Bundle bundle = new Bundle();
                    // Only links the page tracker recognises get the home page marked as their
                    // source in the bundle. Otherwise the bundle goes out empty.
                    if (PageTrackerKt.isKnownPage(entity.getLink())) {
                        bundle.putString("forward_address_name", "首页");
                    }

                    // Navigation runs whether or not the link is empty; RouteUtils receives the
                    // entity's target along with the link.
                    RouteUtils.navigate(activity, entity.getTarget(), entity.getLink(), bundle);
                }
            });
            // Applies the size computed in the constructor to the clickable root, so all five
            // slots in a row have equal width.
            layoutRoot.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));
            layout.addView(view);
        }
        // The row must be added to the container here and also returned, since destroyItem and
        // isViewFromObject both treat the returned key as the page view itself.
        container.addView(layout);
        return layout;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the very layout it attached.
        return view == object;
    }
}
