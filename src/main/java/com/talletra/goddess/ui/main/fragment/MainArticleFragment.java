/*
 * Hosts one tab per article category, and each tab page is a MainArticleChildFragment for that
 * category's id. Categories come from the list cached in UserInstance. When that cache is null or
 * empty, they are fetched from AppApi, stored back into the cache and then turned into tabs.
 * populateTabs rebuilds the title list and page list together and installs a new pager adapter,
 * and the TabLayout follows the pager.
 */
package com.talletra.goddess.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.api.AppApi;

import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.base.TabFragmentAdapter;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.model_bean.home.ArticleTypeEntity;
import com.google.android.material.tabs.TabLayout;

import app.network.ApiCallback;
import app.network.ApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainArticleFragment extends BaseFragment {
    @BindView(R.id.article_container_layout)
    LinearLayout article_container_layout;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;


    private List<Fragment> tabFragments;
    private List<String> tabTitles;
    private TabFragmentAdapter tabAdapter;
    /**
     * Created on the first fetch and reused for later retries.
     */
    private AppApi articleService;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_main_article;
    }

    @Override
    protected View getLoadingTargetView() {
        return article_container_layout;
    }

    @Override
    protected void initViewsAndEvents() {
        tab_layout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Keeps up to three pages on each side of the current one alive, so nearby category lists
        // keep their loaded rows while swiping.
        viewpager.setOffscreenPageLimit(3);
        List<ArticleTypeEntity> articleTypes = UserInstance.INSTANCE.getArticleTypes();
        if (articleTypes == null || articleTypes.size() <= 0) {
            updateData();
        } else {
            populateTabs(articleTypes);
        }
        // Linked even when the categories have not arrived yet. TabLayout listens for later
        // adapter changes, so the tabs appear once populateTabs sets an adapter.
        tab_layout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Map<String, String> data = new HashMap<>();
                data.put("type", tabTitles.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void updateData() {
        if (articleService == null) {
            articleService = ApiService.getInstance().create(AppApi.class);
        }
        articleService.getArticleCategories().enqueue(new ApiCallback<List<ArticleTypeEntity>>() {
            @Override
            public void onResponse(List<ArticleTypeEntity> response) {
                //更新数据
                UserInstance.INSTANCE.setArticleTypes(response);
                // The response has already been cached at this point, even if it is empty.
                // populateTabs then shows its own error when there are no categories.
                hideView();
                populateTabs(response);
            }

            @Override
            public void onFailed(String message) {
                if (isAdded()) {
                    showGetDataError(getString(R.string.getdata_error_hint));
                }
            }
        });
    }

    private void populateTabs(List<ArticleTypeEntity> articleTypes) {
        // Skipped entirely when the fragment is not attached, which leaves any previous pages in
        // place.
        if (isAdded()) {
            // Both lists are cleared in place and then refilled in step, so title i always belongs
            // to page i.
            if (tabTitles != null) {
                tabTitles.clear();
            } else {
                tabTitles = new ArrayList<>();
            }
            if (tabFragments != null) {
                tabFragments.clear();
            } else {
                tabFragments = new ArrayList<>();
            }
            if (articleTypes != null && articleTypes.size() > 0) {
                for (ArticleTypeEntity articleType : articleTypes) {
                    tabTitles.add(articleType.getName());
                    tabFragments.add(MainArticleChildFragment.newInstance(articleType.getId()));
                }
            } else {
                // With no categories, the error is shown and an adapter with no pages is still
                // installed.
                showGetDataError("文章分类获取失败，请点击重试~");
            }
            tabAdapter = new TabFragmentAdapter(getChildFragmentManager(), tabFragments, tabTitles);
            viewpager.setAdapter(tabAdapter);
        }
    }
}
