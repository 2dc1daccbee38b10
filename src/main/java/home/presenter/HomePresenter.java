/*
 * Loads the home screen for its view and keeps the last good data at two levels. The in-memory
 * maps are checked first, then ResponseCache under keys prefixed with this class name. The home
 * info response fills fortuneIndexMap, which maps each fortune category type to its list position;
 * loadFortune does nothing until that map holds entries. Fortune and bottom-content loads show
 * cached data first, then request fresh data, show it and write it to both levels. The dynamic and
 * area loads share one page counter, which moves forward after each page arrives.
 */
package home.presenter;

import android.text.TextUtils;

import app.api.HomeService;

import app.network.ApiService;
import app.network.ApiCallback;
import app.network.ResponseCache;

import contract.HomeFragmentPresenter;
import contract.HomeFragmentView;

import com.talletra.goddess.beans.BaseMultiPageEntity;
import com.talletra.goddess.beans.goddess.GoddessAreaEntity;
import com.talletra.goddess.beans.goddess.GoddessDynamicEntity;
import com.talletra.goddess.beans.home.HomeArticleListEntity;
import com.talletra.goddess.beans.home.HomeBottomContentEntity;
import com.talletra.goddess.beans.home.HomeFortuneCategoryItemEntity;
import com.talletra.goddess.beans.home.HomeFortuneResponse;
import com.talletra.goddess.beans.home.HomeInfoResponse;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter implements HomeFragmentPresenter {
    private HomeFragmentView view;
    private HomeService service;
    /**
     * Next page to request, shared by the dynamic and area loads. A refresh sets it to 1 and each
     * loaded page moves it on.
     */
    private int page;
    /**
     * Maps each fortune category type to its position in the home info list. It is rebuilt on
     * every home info response and gives the view its index.
     */
    private HashMap<Integer, Integer> fortuneIndexMap;
    /**
     * Fortune responses keyed by their own type; putFortune creates the map on first use.
     */
    private Map<Integer, HomeFortuneResponse> fortuneCache;
    /**
     * Bottom content keyed by buildCacheKey; putContent creates the map on first use and stores
     * only non-empty lists.
     */
    private Map<String, List<HomeBottomContentEntity>> contentCache;
    /**
     * Position of the last requested fortune type, kept so that a failure can still tell the view
     * which slot it belongs to.
     */
    private int fortuneIndex;
    private boolean fortuneCacheEnabled = true;
    private boolean contentCacheEnabled = true;


    public HomePresenter(HomeFragmentView view) {
        this.view = view;
        view.setPresenter(this);
        service = ApiService.getInstance().create(HomeService.class);
    }

    @Override
    public void start() {
    }

    @Override
    public void loadHomeInfo() {
        int signId = UserInstance.INSTANCE.getDefaultSignId();
        service.getHomeIndex(signId).enqueue(new ApiCallback<HomeInfoResponse>() {
            @Override
            public void onResponse(HomeInfoResponse model) {
                view.onHomeInfoLoaded(model);
                // Saves true only when has_bind_tel equals 1; any other value saves false.
                UserInstance.INSTANCE.saveBindPhone(model.getHas_bind_tel() == 1);
                if (model.getFortune_category() != null) {
                    List<HomeFortuneCategoryItemEntity> fortuneCategory = model.getFortune_category().getList();
                    if (fortuneCategory != null && fortuneCategory.size() > 0) {
                        // An existing map is cleared, not kept, so a type missing from a later
                        // list loses its position.
                        if (fortuneIndexMap == null) {
                            fortuneIndexMap = new HashMap<>();
                        } else {
                            fortuneIndexMap.clear();
                        }
                        for (int i = 0; i < fortuneCategory.size(); i++) {
                            fortuneIndexMap.put(fortuneCategory.get(i).getType(), i);
                        }

                    }
                    //缓存运势数据默认值
                    cacheFortune(model.getFortune_category().getContent());
                }
            }

            @Override
            public void onFailed(String msg) {
                view.onHomeInfoFailed(msg);
            }
        });
    }

    @Override
    public void loadArticles() {
        //从缓存中拿底部文章内容
        loadContentFromCache(1, 0);

        service.getArticleIndex().enqueue(new ApiCallback<List<HomeArticleListEntity>>() {
            @Override
            public void onResponse(List<HomeArticleListEntity> articleListEntityList) {
                if (articleListEntityList != null) {
                    List<HomeBottomContentEntity> list = new ArrayList<>();
                    for (HomeArticleListEntity entity : articleListEntityList) {
                        list.add(new HomeBottomContentEntity(entity));
                    }
                    // The two flags match the paged loaders: true means first page, and false
                    // means no further pages, since articles arrive as one list.
                    view.showBottomContent(1, true, list, false);

                    //缓存数据
                    cacheContent(1, 0, list);
                }
            }

            @Override
            public void onFailed(String msg) {
                view.onBottomContentFailed(true, msg);
            }
        });
    }

    @Override
    public void loadFortune(int type) {
        // Before the first home info response fills the map, this reads no cache and sends no
        // request.
        if (fortuneIndexMap != null && fortuneIndexMap.size() > 0) {
            // Set before the asynchronous call so that onFailed can report it.
            fortuneIndex = fortuneIndexMap.get(type);
            //先尝试从缓存中拿数据
            loadFortuneFromCache(type);

            int signId = UserInstance.INSTANCE.getDefaultSignId();
            service.getFortuneCategory(type, signId).enqueue(new ApiCallback<HomeFortuneResponse>() {
                @Override
                public void onResponse(HomeFortuneResponse model) {

                    cacheFortune(model);
                    // The index is looked up from the type in the response, not from the requested
                    // type.
                    view.showFortune(model, fortuneIndexMap.get(model.getType()));
                }

                @Override
                public void onFailed(String msg) {
                    view.onFortuneDataFailed(msg, fortuneIndex);
                }
            });
        }
    }

    @Override
    public void loadDynamicList(final boolean isRefresh, final int type) {
        // Only a refresh resets the page and shows cached content. A load-more call uses whatever
        // page the last response left behind.
        if (isRefresh) {
            //刷新先重置页数，加载第一页数据
            page = 1;
            //从缓存中拿底部动态内容
            loadContentFromCache(2, type);
        }

        service.getGoddessStatePage(page, type).enqueue(new ApiCallback<BaseMultiPageEntity<GoddessDynamicEntity>>() {
            @Override
            public void onResponse(BaseMultiPageEntity<GoddessDynamicEntity> model) {
                onDynamicPageLoaded(model, type);
            }

            @Override
            public void onFailed(String msg) {
                view.onBottomContentFailed(page == 1, msg);
            }
        });
    }

    @Override
    public void loadTopicList(boolean isRefresh) {
        if (isRefresh) {
            //刷新先重置页数，加载第一页数据
            page = 1;

            //从缓存中拿底部秀场内容
            loadContentFromCache(3, 0);
        }

        service.getGoddessAreaPage(page).enqueue(new ApiCallback<BaseMultiPageEntity<GoddessAreaEntity>>() {
            @Override
            public void onResponse(BaseMultiPageEntity<GoddessAreaEntity> model) {
                onAreaPageLoaded(model);
            }

            @Override
            public void onFailed(String msg) {
                view.onBottomContentFailed(page == 1, msg);
            }
        });
    }

    /**
     * 文章列表加载完毕
     *
     * @param articleListEntityList 文章列表
     */
    public void onArticleListLoaded(List<HomeArticleListEntity> articleListEntityList) {
        // Does the same conversion, display and caching as the article response handler inside
        // loadArticles.
        if (articleListEntityList != null) {
            List<HomeBottomContentEntity> list = new ArrayList<>();
            for (HomeArticleListEntity entity : articleListEntityList) {
                list.add(new HomeBottomContentEntity(entity));
            }
            view.showBottomContent(1, true, list, false);

            //缓存数据
            cacheContent(1, 0, list);
        }
    }

    /**
     * 女神动态分页加载完毕
     *
     * @param model 女神动态分页列表
     */
    public void onDynamicPageLoaded(BaseMultiPageEntity<GoddessDynamicEntity> model, int type) {
        if (model != null && model.getData() != null) {
            List<HomeBottomContentEntity> list = new ArrayList<>();
            for (GoddessDynamicEntity entity : model.getData()) {
                list.add(new HomeBottomContentEntity(entity));
            }
            view.showBottomContent(2, model.getCurrent_page() == 1, list, model
                    .getCurrent_page() < model.getLast_page());
            // The page moves on only while more pages exist. For example, current 2 of last 5 sets
            // page to 3, while current 5 of last 5 keeps it at 5, so a further load-more asks for
            // page 5 again.
            page = model.getCurrent_page() < model.getLast_page() ? model.getCurrent_page() + 1 : model.getLast_page();

            // Only the first page is cached, so a refresh can show it at once. The key includes
            // type, so each dynamic subtype gets its own entry.
            if (model.getCurrent_page() == 1) {
                //缓存第一页数据
                cacheContent(2, type, list);
            }
        }
    }

    /**
     * 女神秀场分页加载完毕
     *
     * @param model 女神秀场分页列表
     */
    public void onAreaPageLoaded(BaseMultiPageEntity<GoddessAreaEntity> model) {
        if (model != null && model.getData() != null) {
            List<HomeBottomContentEntity> list = new ArrayList<>();
            for (GoddessAreaEntity entity : model.getData()) {
                list.add(new HomeBottomContentEntity(entity));
            }
            view.showBottomContent(3, model.getCurrent_page() == 1, list, model
                    .getCurrent_page() < model.getLast_page());
            // Follows the same page rule as the dynamic loader and writes the same shared page
            // field.
            page = model.getCurrent_page() < model.getLast_page() ? model.getCurrent_page() + 1 : model.getLast_page();

            if (model.getCurrent_page() == 1) {
                //缓存第一页数据
                cacheContent(3, 0, list);
            }
        }
    }


    /**
     * 先从缓存中加载底部内容数据
     */
    public void loadContentFromCache(int type, int status) {
        // When this flag is off, nothing is shown from the cache. Both flags start true, and no
        // method of this class changes them.
        if (contentCacheEnabled) {
            String key = buildCacheKey(type, status);
            //从内存中取
            if (contentCache != null && contentCache.containsKey(key)) {
                LogUtils.i("========底部内容===从内存中读取===" + key);
                view.showBottomContent(type, true, contentCache.get(key), false);
            } else {
                // On a memory miss the stored JSON is parsed and moved into memory, so the next
                // call for the same key is served from the map.
                String content = ResponseCache.getInstance().get(HomePresenter.class.getName() + "-content-type-" + key);
                if (!TextUtils.isEmpty(content)) {
                    List<HomeBottomContentEntity> list = JsonUtils.parseJsonToList(content, HomeBottomContentEntity.class);
                    // putContent skips a null or empty list, but the view is still sent whatever
                    // the parse returned.
                    putContent(key, list);
                    LogUtils.i("========底部内容===从SD卡中读取===" + key);
                    view.showBottomContent(type, true, list, false);
                }

            }
        }
    }

    /**
     * 先从缓存中加载运势fortune数据
     */
    public void loadFortuneFromCache(int type) {
        if (fortuneCacheEnabled) {
            //从内存中取
            if (fortuneCache != null && fortuneCache.containsKey(type)) {
                HomeFortuneResponse model = fortuneCache.get(type);
                LogUtils.i("========运势内容===从内存中读取===" + type);
                // Needs fortuneIndexMap to hold the cached type; loadFortune calls this only after
                // checking that the map has entries.
                view.showFortune(model, fortuneIndexMap.get(model.getType()));
            }
            //从SD卡中取
            else {
                String content = ResponseCache.getInstance().get(HomePresenter.class.getName() + "-fortune-type-" + type);
                if (!TextUtils.isEmpty(content)) {
                    HomeFortuneResponse model = JsonUtils.parseJsonToObject(content, HomeFortuneResponse.class);
                    putFortune(model);
                    LogUtils.i("========运势内容===从SD卡中读取===" + type);

                    if (model != null) {
                        // A null parse result is neither shown nor stored, because putFortune
                        // returns early on null.
                        view.showFortune(model, fortuneIndexMap.get(model.getType()));
                    }
                }
            }
        }

    }

    /**
     * 将底部内容数据缓存到内存和SD卡
     *
     * @param type   底部内容类型：1文章，2动态，3秀场
     * @param status 女神动态的子类型
     * @param list   底部内容列表
     */
    private void cacheContent(int type, int status, List<HomeBottomContentEntity> list) {
        // Null or empty lists are cached at neither level, so an empty response leaves the earlier
        // cached content in place.
        if (list != null && list.size() > 0) {
            // The memory key and the stored key both come from buildCacheKey. The stored one is
            // prefixed with the class name and "-content-type-", the same string
            // loadContentFromCache reads back.
            String key = buildCacheKey(type, status);
            //内存缓存一份
            putContent(key, list);
            //sd卡缓存一份
            ResponseCache.getInstance().put(
                    HomePresenter.class.getName() + "-content-type-" + key,
                    JsonUtils.toJsonExcludingEmpty(list)
            );
        }
    }

    /**
     * 将fortune数据缓存到内存和SD卡
     */
    private void cacheFortune(HomeFortuneResponse response) {
        // Keyed by the response's own type at both levels, so a later response of the same type
        // replaces the earlier one.
        if (response != null) {
            //内存缓存一份
            putFortune(response);
            //sd卡缓存一份
            ResponseCache.getInstance().put(
                    HomePresenter.class.getName() + "-fortune-type-" + response.getType(),
                    JsonUtils.toJsonExcludingNull(response)
            );
        }
    }

    /**
     * 存储一条底部内容
     *
     * @param key     缓存key
     * @param content 底部内容
     */
    private void putContent(String key, List<HomeBottomContentEntity> content) {
        if (content == null || content.size() <= 0) {
            return;
        }
        if (contentCache == null) {
            contentCache = new HashMap<>();
        }
        contentCache.put(key, content);
    }

    /**
     * 存储运势内容
     *
     * @param response 运势内容
     */
    private void putFortune(HomeFortuneResponse response) {
        if (response == null) {
            return;
        }
        if (fortuneCache == null) {
            fortuneCache = new HashMap<>();
        }
        fortuneCache.put(response.getType(), response);
    }

    /**
     * 生成底部内容缓存key值
     *
     * @param type   底部内容类型：1文章，2动态，3秀场
     * @param status 女神动态的子类型
     * @return 拼接生成key
     */
    private String buildCacheKey(int type, int status) {
        String key = String.valueOf(type);
        // Only type 2 adds its subtype to the key. Type 2 with status 3 gives "23", while types 1
        // and 3 give "1" and "3" whatever status is passed.
        if (type == 2) {
            key += status;
        }

        return key;
    }
}
