/*
 * Shows a list of picture paths page by page in a ViewPager through PicturePreviewAdapter.
 * getBundleExtras reads the path list and start position from the launch extras.
 * initViewsAndEvents then builds the pager and records the screen width, and the back button
 * closes the screen.
 */
package com.talletra.goddess.ui.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.ui.mine.adapter.PicturePreviewAdapter;

import java.util.ArrayList;
import java.util.List;

public class PicturePreviewActivity extends BaseActivity {

    @BindView(2131368636)
    ViewPager viewpager;
    @BindView(2131362502)
    TextView btn_choose_img;

    private List<String> pathList;
    private PicturePreviewAdapter adapter;
    private int screenWidth;
    private int position;
    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras!=null){
            // When the list is missing or empty, a fixed two-entry list is used instead, so the
            // pager has at least two pages.
            pathList = extras.getStringArrayList("path_list");

            if (pathList==null || pathList.isEmpty()){
                pathList = new ArrayList<>();
                pathList.add("icon_fortune_month_unlock_bimg");
                pathList.add("1");
            }
            // getInt gives 0 when the key is absent.
            position = extras.getInt("position");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558639;
    }

    @Override
    protected void initViewsAndEvents() {
        setupViewPager();
        screenWidth = DisplayUtils.getScreenWidth(mContext);
    }

    private void setupViewPager() {
        adapter = new PicturePreviewAdapter(mContext);
        viewpager.setAdapter(adapter);

        // The empty check is repeated because getBundleExtras leaves pathList null when no extras
        // were passed at all.
        if (pathList == null || pathList.isEmpty()) {
            pathList = new ArrayList<>();
            pathList.add("icon_fortune_month_unlock_bimg");
            pathList.add("1");
        }

        adapter.setPictureUrls(pathList);

        // Opens on the position that came from the extras, animating to it.
        viewpager.setCurrentItem(position,true);
    }

    @OnClick(2131364075)
    public void onBackClicked() {
        onBackPressed();
    }
}
