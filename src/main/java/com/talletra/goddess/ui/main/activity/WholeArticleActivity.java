/*
 * Shows articles in tabs, one child fragment per article category, in a scrollable TabLayout
 * linked to a ViewPager. Categories come from the UserInstance cache when it holds any. Otherwise
 * updateData fetches them, writes them back to the cache and builds the tabs from the reply.
 * setupTabs rebuilds the shared titles and fragments lists and creates a new pager adapter each
 * time. Load errors are shown over article_container_layout, the view returned as the loading
 * target.
 */
package com.talletra.goddess.ui.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.api.AppApi;
import app.network.ApiCallback;
import app.network.ApiService;

import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.TabFragmentAdapter;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.model_bean.home.ArticleTypeEntity;
import com.talletra.goddess.ui.main.fragment.MainArticleChildFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 星文全部文章页面，按文章分类分页展示
 */

public class WholeArticleActivity extends BaseActivity {

    @BindView(R.id.article_container_layout)
    LinearLayout article_container_layout;

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.icon_image)
    ImageButton icon_image;

    @BindView(R.id.icon_title)
    TextView icon_title;

    private AppApi articleApi;

    /**
     * The titles and fragments lists run in parallel: titles.get(i) labels fragments.get(i), and
     * setupTabs always fills both together.
     */
    private TabFragmentAdapter pagerAdapter;
    private List<Fragment> fragments;

    private List<String> titles;


    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            LogUtils.d("========getBundleExtras " + extras);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558911;
    }

    @Override
    protected View getLoadingTargetView() {
        return article_container_layout;
    }

    @Override
    protected void initViewsAndEvents() {
        if (icon_title != null) icon_title.setText("星文");
        if (icon_image != null) icon_image.setVisibility(View.GONE);
        tab_layout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Keeps up to three pages on each side of the current one alive, so switching among nearby
        // categories does not recreate their fragments.
        viewpager.setOffscreenPageLimit(3);
        List<ArticleTypeEntity> types = UserInstance.INSTANCE.getArticleTypes();
        // A null or empty cache triggers a network load. The tabs then appear when the reply
        // arrives, after setupWithViewPager below has already linked the pager; TabLayout picks up
        // the adapter that is set later.
        if (types != null && types.size() > 0) {
            setupTabs(types);
        } else {
            updateData();
        }
        tab_layout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Map<String, String> data = new HashMap<>();
                data.put("type",titles.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /** The referrer name the article list fragments report with their time on screen. */
    public String getReferName() {
        return referName;
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View v) {
        onBackPressed();
    }

    private void setupTabs(List<ArticleTypeEntity> types) {
        // Existing lists are cleared rather than replaced, so a reload discards the previous tabs
        // before the new ones are added.
        if (titles != null) {
            titles.clear();
        } else {
            titles = new ArrayList<>();
        }
        if (fragments != null) {
            fragments.clear();
        } else {
            fragments = new ArrayList<>();
        }
        if (types != null && types.size() > 0) {
            for (ArticleTypeEntity typeEntity : types) {
                titles.add(typeEntity.getName());
                fragments.add(MainArticleChildFragment.newInstance(typeEntity.getId()));
            }
        } else {
            // An empty or null list still installs an adapter below, just with no pages, behind
            // the retry error.
            showGetDataError("文章分类获取失败，请点击重试~");
        }
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(pagerAdapter);
    }

    @Override
    public void updateData() {
        // The API proxy is created on first use and reused for every retry.
        if (articleApi == null)
            articleApi = ApiService.getInstance().create(AppApi.class);
        articleApi.getArticleCategories().enqueue(new ApiCallback<List<ArticleTypeEntity>>() {
            @Override
            public void onResponse(List<ArticleTypeEntity> typeEntities) {
                // Replies that arrive after the activity is destroyed are dropped, so no views or
                // fragments are touched.
                if(isDestroyed()) return;
                // Caching the list before building tabs lets later launches skip this request, as
                // long as the list is not empty.
                UserInstance.INSTANCE.setArticleTypes(typeEntities);
                hideView();
                setupTabs(typeEntities);
            }

            @Override
            public void onFailed(String errorText) {
                if(isDestroyed()) return;
                // On failure the tabs are left as they were and only the error hint is shown.
                showGetDataError(getString(R.string.getdata_error_hint));
            }
        });
    }


}
