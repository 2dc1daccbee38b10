/*
 * Runs one keyword search across three paged remote categories (topics, articles, videos) and one
 * local archive table, publishing each result through LiveData. Each remote search launches in
 * viewModelScope and wraps a HomeApi call in retrofitWithBaseResult. On success it records the
 * server's current page, a first-page flag and a has-more flag, then posts the payload. The page
 * counters are plain fields shared by the request block and the success handler, while the flags
 * live in private LiveData read back through the is* getters. Calling resetPaging for a category
 * returns its counter to page 1 before a new search.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.HomeApi
import com.talletra.goddess.beans.goddess.GoddessDynamicEntity
import com.talletra.goddess.beans.home.HomeArticleListEntity
import com.talletra.goddess.beans.home.TopicList
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.model_bean.main.SearchInteractiveInfo
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.launch

/**
 * 搜索结果页面的ViewModel
 * @property service HomeApi 用于和后台进行交互的接口
 * @property topicResults MutableLiveData<SearchInteractiveInfo<TopicList>> 搜索出来的星话题的结果
 * @property articleResults MutableLiveData<SearchInteractiveInfo<HomeArticleListEntity>> 搜索出来的文章的结果
 * @property videoResults MutableLiveData<SearchInteractiveInfo<GoddessDynamicEntity>> 搜索出来的视频的结果
 * @property archives LiveData<List<ArchivesInfo>> 搜索出来的档案的结果
 * @property topicHasMore MutableLiveData<Boolean> 话题搜索的结果是否还有更多，主要用于分页加载
 * @property topicIsFirstPage MutableLiveData<Boolean> 搜索出来的话题是否为第一页
 * @property topicPage Int 搜索出来的话题的页码
 * @property articleHasMore MutableLiveData<Boolean> 文章搜索的结果是否还有更多，主要用于分页加载
 * @property articleIsFirstPage MutableLiveData<Boolean>Boolean 搜索出来的文章是否为第一页
 * @property articlePage Int 搜索出来的文章的页码
 * @property videoHasMore MutableLiveData<Boolean> 视频搜索的结果是否还有更多，主要用于分页加载
 * @property videoIsFirstPage MutableLiveData<Boolean> 搜索出来的视频是否为第一页
 * @property videoPage Int 搜索出来的视频的页码
 */
class SearchResultsFragmentViewModel(
    val service: HomeApi,
) :
    BaseViewModel() {


    /** 搜索出来的星话题的结果 */
    val topicResults = MutableLiveData<SearchInteractiveInfo<TopicList>>()

    /** 搜索出来的文章的结果 */
    val articleResults = MutableLiveData<SearchInteractiveInfo<HomeArticleListEntity>>()

    /** 搜索出来的视频的结果 */
    val videoResults = MutableLiveData<SearchInteractiveInfo<GoddessDynamicEntity>>()

    /** 搜索出来的档案的结果 */
    private val archivesResults = MutableLiveData<List<ArchivesInfo>>()
    /**
     * Read-only view of archivesResults, so screens can observe archive matches while only this
     * class writes them.
     */
    val archives: LiveData<List<ArchivesInfo>> = archivesResults

    /** 话题搜索的结果是否还有更多，主要用于分页加载 */
    private val topicHasMore = MutableLiveData<Boolean>()

    /** 搜索出来的话题是否为第一页 */
    private val topicIsFirstPage = MutableLiveData<Boolean>()

    /** 搜索出来的话题的页码 */
    private var topicPage = 1

    /** 文章搜索的结果是否还有更多，主要用于分页加载 */
    private val articleHasMore = MutableLiveData<Boolean>()

    /** 搜索出来的文章是否为第一页 */
    private val articleIsFirstPage = MutableLiveData<Boolean>()

    /** 搜索出来的文章的页码 */
    private var articlePage = 1

    /** 视频搜索的结果是否还有更多，主要用于分页加载 */
    private val videoHasMore = MutableLiveData<Boolean>()

    /** 搜索出来的视频是否为第一页 */
    private val videoIsFirstPage = MutableLiveData<Boolean>()

    /** 搜索出来的视频的页码 */
    private var videoPage = 1

    /** 话题搜索的结果是否还有更多，主要用于分页加载 */
    val isTopicHasMore: Boolean
        get() = topicHasMore.value ?: false

    /** 文章搜索的结果是否还有更多，主要用于分页加载 */
    val isArticleHasMore: Boolean
        get() = articleHasMore.value ?: false

    /** 视频搜索的结果是否还有更多，主要用于分页加载 */
    val isVideoHasMore: Boolean
        get() = videoHasMore.value ?: false

    /** 搜索出来的话题是否为第一页 */
    val isTopicFirstPage: Boolean
        get() = topicIsFirstPage.value ?: true

    /** 搜索出来的文章是否为第一页 */
    val isArticleFirstPage: Boolean
        get() = articleIsFirstPage.value ?: true

    /** 搜索出来的视频是否为第一页 */
    val isVideoFirstPage: Boolean
        get() = videoIsFirstPage.value ?: true


    /** 重置分页的相关参数 */
    fun resetPaging(type: Int) {
        // Type codes 1, 2 and 3 match the first argument that topic, article and video searches
        // pass to HomeApi; any other value changes nothing.
        when (type) {
            1 -> {
                topicHasMore.value = false
                topicIsFirstPage.value = true
                // With the page back at 1, the next getSearchTopicInfo call without isRefresh asks
                // for the first page. The flags are set with value, so the is* getters see them at
                // once, which requires the main thread.
                topicPage = 1
            }

            2 -> {
                articleHasMore.value = false
                articleIsFirstPage.value = true
                // Same reset for articles, so getSearchArticleInfo without isRefresh starts again
                // from page 1.
                articlePage = 1
            }

            3 -> {
                videoHasMore.value = false
                videoIsFirstPage.value = true
                // Same reset for videos, used by getSearchVideoInfo.
                videoPage = 1
            }
        }
    }

    /** 搜索本地的数据库 */
    fun getSearchArchivesInfo(keyword: String) {
        LogUtils.e("开始搜索了档案数据")
        viewModelScope.launch {
            // The whole archive list is replaced by the DAO's keyword matches and delivered to
            // observers of archives.
            archivesResults.value = XznsDatabase.getInstance().archivesInfoDao().searchByName(keyword)
        }
    }

    /**
     * 查询星话题的数据
     * @param keyword name 要搜索的信息
     * @param isRefresh Boolean 是否刷新
     */
    fun getSearchTopicInfo(keyword: String, isRefresh: Boolean = false) {
        LogUtils.e("开始搜索了星话题===$keyword")
        viewModelScope.launch {
            retrofitWithBaseResult {
                request {
                    // isRefresh advances the counter before the request, so it loads the next
                    // page: after page 2 has loaded, a call with true requests page 3.
                    if (isRefresh) {
                        topicPage++
                    }
                    // The leading 1 is the topic type code, the same one resetPaging uses.
                    service.searchTopics(1, keyword, topicPage)
                }
                onToastShow {
                    LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
                }

                onSuccess { code, info ->

                    info?.let {
                        // The server's current_page overwrites the local counter, so the next
                        // increment starts from the page actually returned.
                        topicPage = it.current_page
                        topicIsFirstPage.postValue(it.current_page == 1)
                        // With current_page 2 and last_page 5 the flag is true; with 5 and 5 it is
                        // false. postValue applies asynchronously, so isTopicHasMore read straight
                        // after may still hold the old value.
                        topicHasMore.postValue(it.current_page < it.last_page)
                    }

                    // Posted even when info is null; in that case counters and flags keep their
                    // previous values and observers receive null.
                    topicResults.postValue(info)
                }

                // A failure only shows the message as a short toast; topicResults is not posted.
                onFailed { code, msg, info ->
                    ToastUtils.showShortSafe(msg)
                }
            }
        }
    }

    /**
     * 查询星文的数据
     * @param keyword name 要搜索的信息
     * @param isRefresh Boolean 是否刷新
     */
    fun getSearchArticleInfo(keyword: String, isRefresh: Boolean = false) {
        LogUtils.e("开始搜索了星文数据")
        viewModelScope.launch {
            retrofitWithBaseResult {
                request {
                    if (isRefresh) {
                        // Same next-page rule as topics: the counter is incremented first, then
                        // sent with article type code 2.
                        articlePage++
                    }
                    LogUtils.e("========page:$articlePage")
                    LogUtils.e("========isRefresh:$isRefresh")
                    service.searchArticles(2, keyword, articlePage)
                }
                onToastShow {
                    LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
                }

                onSuccess { code, info ->

                    info?.let {
                        // The server's page replaces the local one, and the flags below follow the
                        // same current_page versus last_page rule as topics.
                        articlePage = it.current_page
                        articleIsFirstPage.postValue(it.current_page == 1)
                        articleHasMore.postValue(it.current_page < it.last_page)
                    }

                    // A null info is still posted, leaving the article counter and flags
                    // unchanged.
                    articleResults.postValue(info)
                }

                // Failures show the message only; articleResults is not updated.
                onFailed { code, msg, info ->
                    ToastUtils.showShortSafe(msg)
                }
            }
        }
    }

    /**
     * 查询视频的数据
     * @param keyword name 要搜索的信息
     * @param isRefresh Boolean 是否刷新
     */
    fun getSearchVideoInfo(keyword: String, isRefresh: Boolean = false) {
        LogUtils.e("开始搜索了视频数据")
        viewModelScope.launch {
            retrofitWithBaseResult {
                request {
                    if (isRefresh) {
                        // The video counter advances by one before the request, so true fetches
                        // the page after the last one loaded.
                        videoPage++
                    }
                    // 3 is the video type code, matching the third branch of resetPaging.
                    service.searchGoddessDynamics(3, keyword, videoPage)
                }
                onToastShow {
                    LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
                }

                onSuccess { code, info ->

                    info?.let {
                        videoPage = it.current_page
                        videoIsFirstPage.postValue(it.current_page == 1)
                        // For example, current_page 1 with last_page 1 means the first page is
                        // also the last, so isVideoFirstPage is true and isVideoHasMore is false.
                        videoHasMore.postValue(it.current_page < it.last_page)
                    }
                    // Posted regardless of null, as in the other two searches.
                    videoResults.postValue(info)
                }

                // The failure message is shown as a toast and videoResults keeps its previous
                // value.
                onFailed { code, msg, info ->
                    ToastUtils.showShortSafe(msg)
                }
            }
        }
    }
}
