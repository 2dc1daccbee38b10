/*
 * Holds the LiveData and request methods behind the astro fortune, time note, article and famous
 * person screens, with each load method sending one AstroApi call and publishing its Result2 to a
 * matching field. Most methods hand a suspend call and its target LiveData to launchRequest, while
 * the time note list and the post with photos run their own coroutines. The time note list keeps
 * paging state in page, firstPage and hasMore, which the load and query methods share. The post
 * method uploads each photo first and only then sends the post, so the stored photo paths are
 * ready when the request body is built.
 */
package com.talletra.goddess.ui.astrolable.kotlin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import astro.AstroApi
import com.talletra.goddess.beans.CombineEntity
import com.talletra.goddess.beans.FateRankingEntity
import app.network.ImagePartFactory
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.answer.bean.CommentDetail
import com.talletra.goddess.ui.astrolable.kotlin.entity.AstroFortuneChangeEntity
import com.talletra.goddess.ui.astrolable.kotlin.entity.AstroFortuneList
import com.talletra.goddess.ui.astrolable.kotlin.entity.List1
import com.talletra.goddess.ui.astrolable.kotlin.entity.Mdata
import com.talletra.goddess.ui.astrolable.kotlin.entity.RemarkTimeData
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.mivizo.project.mvvm.core.util.JsonUtil
import app.goddess.api.GoddessApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.di.RetrofitClientManager
import service.UploadApi
import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.ext.launchRequest
import win.regin.base.ext.postError
import win.regin.base.state.Result2

class AstroFortuneViewModel : BaseViewModel() {

    // 上传成功的图片路径，发布时转成 JSON 提交
    private var uploadedPhotos: List<String>? = null

    /**
     * Built on first use and reused by every method below, except requestComplaint, which fetches
     * a GoddessApi service on each call.
     */
    private val service by lazy { RetrofitClientManager.getService(AstroApi::class.java) }
    private val astroFortuneChangeIndex = MutableLiveData<Result2<AstroFortuneChangeEntity>>()

    private val articleIndex = MutableLiveData<Result2<Mdata>>()
    private val deleteResult = MutableLiveData<Result2<Any>>()
    private val createResult = MutableLiveData<Result2<Any>>()
    val zanResult = MutableLiveData<Result2<Any>>()

    /**
     * Time note page cursor, read and rewritten only by loadTimeNoteIndex.
     */
    private var page = 1
    /**
     * Set on each successful time note load; hasMoreData reads it with a false default.
     */
    private val hasMore = MutableLiveData<Boolean>()
    /**
     * Starts with no value, so isFirstPage reports true before the first time note load.
     */
    private val firstPage = MutableLiveData<Boolean>()
    val timeNoteList = MutableLiveData<List<RemarkTimeData>>()
    val timeNoteCreate = MutableLiveData<Result2<RemarkTimeData>>()
    val timeNoteUpdate = MutableLiveData<Result2<RemarkTimeData>>()
    val timeNoteDelete = MutableLiveData<Result2<Any>>()
    val famousPersonList = MutableLiveData<Result2<List<CombineEntity>>>()
    val famousPersonRanking = MutableLiveData<Result2<FateRankingEntity>>()

    private val total = MutableLiveData<Int>()
    private val articleDetails = MutableLiveData<Result2<CommentDetail>>()
    private val request = MutableLiveData<Result2<Any>>()
    val surpriseDetail = MutableLiveData<Result2<List1>>()
    val detailList =  MutableLiveData<Result2<AstroFortuneList>>()
    val count = MutableLiveData<Int>()

    //解锁
    val unlockResult = MutableLiveData<Result2<Any>>()
    private val changeZanResult = MutableLiveData<Result2<Any>>()

    fun changeZanAstroFortune(id: Int, type: Int) {
        launchRequest(
            { service.changeZanAstroFortune(id, type) },
            changeZanResult
        )
    }

    fun changeZan(id: String, type: Int) {
        launchRequest(
            { service.changeZan(id, type) },
            zanResult
        )
    }

    fun create2(content: String,
                photo_list: List<String>,
                id: String) {
        // Uploads and the post run in order inside one coroutine, so the post request is built
        // only after the upload block has returned.
        viewModelScope.launch {

            // The upload block's result replaces the stored paths on every call: the collected
            // list, or null when any upload fails.
            uploadedPhotos = withContext(Dispatchers.IO) {
                val paths = mutableListOf<String>()
                photo_list.forEach { path ->
                    LogUtils.e("====上传图片：$path")
                    // A thrown upload error is caught per photo and ends the whole upload block
                    // after reporting it.
                    runCatching {
                        HttpClientManager.create(UploadApi::class.java).uploadImage(
                            1,
                            ImagePartFactory.prepareFilePart("file", path.toString())
                        )
                    }.onSuccess { result ->
                        if (result.code != 200) {
                            // Failed uploads are reported on createResult, the same LiveData that
                            // the post uses.
                            postError(createResult, Throwable())
                            return@withContext null   // 任意一张失败，整体失败
                        }
                        // Only photos whose response carries a non-null path are added, so the
                        // list can be shorter than photo_list when an upload returns no path.
                        result.data?.path?.let(paths::add)
                    }.onFailure {
                        // Returns early here, like the non-200 branch.
                        postError(createResult, Throwable())
                        return@withContext null
                    }
                }
                paths
            }
            if (uploadedPhotos == null) return@launch
            launchRequest(
                {
                    service.create2(
                        content,
                        JsonUtil.toJson(uploadedPhotos).toString(),
                        id
                    )
                },
                createResult
            )
        }
    }


    fun loadFamousPersonRanking(id: String) {
        launchRequest({ service.famousPersonRanking(id) }, famousPersonRanking)
    }

    fun getArticleIndex(): MutableLiveData<Result2<Mdata>> {
        return articleIndex
    }

    fun loadFamousPersonList(id: String) {
        launchRequest( { service.famousPersonList(id) }, famousPersonList)
    }

    fun loadTimeNoteIndex(isRefresh: Boolean?) {
        viewModelScope.launch {

            // A refresh restarts at page 1; otherwise the cursor moves ahead before the request,
            // so a cursor of 3 asks for page 4.
            if (isRefresh == true) page = 1 else page++

            runCatching {
             service.timeNoteIndex(page)

            }.onSuccess { result ->
                (result.data)?.apply {
                    // The server's current_page overwrites the local cursor, so the next load
                    // counts on from the page that actually came back.
                    page = current_page
                    firstPage.postValue(current_page == 1)
                    // With current_page 4 and last_page 4, hasMore becomes false; with
                    // current_page 2 and last_page 5 it stays true.
                    hasMore.postValue(if (current_page >= last_page) false else true)
                    // The list LiveData gets only this page's items, so a screen that adds more
                    // rows must append them itself.
                    timeNoteList.postValue(data)
                }
            }.onFailure {
                // A failed load-more steps the cursor back, and only a toast reports the failure.
                if (isRefresh != true) page--
                ToastUtils.showShortSafe(it.message)
            }
        }
    }

    fun deleteTimeNote(id: String) {
        launchRequest({ service.deleteTimeNote(id) }, timeNoteDelete)
    }

    fun createTimeNote(date: String, content: String) {
        launchRequest({ service.createTimeNote(date, content) }, timeNoteCreate)
    }

    fun updateTimeNote(id: String, date: String, content: String) {
        launchRequest({ service.updateTimeNote(id, content, date) }, timeNoteUpdate)
    }

    fun zan(id: String, type: Int) {
        launchRequest({ service.zan(id, type) }, zanResult)
    }

    fun delete(id: String) {
        launchRequest({ service.delete(id) }, deleteResult)
    }

    fun loadAstroFortuneChangeIndex(date: String?, type: Int) {
        launchRequest({ service.astroFortuneChangeIndex(date, type) }, astroFortuneChangeIndex)
    }

    /**
     * Screens observe this field for results of loadAstroFortuneChangeIndex.
     */
    fun getAstroFortuneChange(): MutableLiveData<Result2<AstroFortuneChangeEntity>> = astroFortuneChangeIndex

    fun loadArticleIndex(page: Int, type: String) {
        launchRequest({ service.articleIndex(page, type) }, articleIndex)
    }

    /**
     * Reads the last posted value, which may lag a postValue still pending on the main thread.
     */
    fun isFirstPage() = firstPage.value ?: true

    fun hasMoreData() = hasMore.value ?: false

    fun requestComplaint(id: String, c_id: String, type: Int) {
        // The complaint goes through GoddessApi, not the shared AstroApi service, and its result
        // goes to the private request field, which no getter exposes.
        launchRequest({
            RetrofitClientManager.getService(GoddessApi::class.java)
                .requestComplaint(id, c_id, type)
        }, request)
    }

    /**
     * total is never written in this class, so observers receive no values unless another class
     * posts them.
     */
    fun getTotal() = total

    fun getArticleDetails() = articleDetails

    fun loadArticleDetails(page: Int, id: String) {
        launchRequest({ service.articleDetails(page, id) }, articleDetails)
    }

    fun getCreateResult() = createResult

    fun getDeleteResult() = deleteResult

    fun openSurprise(id: String) {
        launchRequest({ service.openSurprise(id) }, surpriseDetail)
    }

    //获取好运列表
    fun loadDetailList(id: String, status: String, score: String , date:String) {
        // The four filter strings are passed to the service unchanged and in the same order.
        launchRequest({ service.detailList(id , status, score, date) },detailList )
    }

    // 解锁好运详情
    fun unlockAstroFortuneChange(type: Int, date: String) {
        // Unlock results are posted to unlockResult, which is separate from the
        // astroFortuneChangeIndex data.
        launchRequest({ service.unlockAstroFortuneChange(type, date) } ,unlockResult )
    }
}
