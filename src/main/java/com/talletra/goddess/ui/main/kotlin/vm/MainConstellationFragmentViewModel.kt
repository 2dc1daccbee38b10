/*
 * Runs the constellation screen's network calls. Each public method wraps one Retrofit call
 * (ArticleApi, ConsultApi or GoddessApi) in a suspend lambda and passes it to a launcher, getting
 * the service from RetrofitClientManager each time. Methods that use launchRequest post a Result2
 * into one of the LiveData fields below, which views observe. Methods that use
 * launchComposeRequest instead pass the bare payload to a callback or to commentListLiveData.
 * Apart from the LiveData, the only mutable state is photoUrls, which createArticle writes during
 * its upload and then reads.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.ArticleApi
import app.network.api.ConsultApi
import app.goddess.api.GoddessApi
import com.mivizo.project.mvvm.core.util.JsonUtil
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.beans.CommunityPlazaEntity
import com.talletra.goddess.beans.HomePageArticleListResponse
import com.talletra.goddess.beans.goddess.ReportListsEntity
import com.talletra.goddess.beans.home.HomeArticleListEntity
import com.talletra.goddess.beans.home.CommunityArticle
import com.talletra.goddess.beans.home.SelfTest
import com.talletra.goddess.beans.home.TabsBean
import com.talletra.goddess.model_bean.home.ArticleTypeEntity
import com.talletra.goddess.ui.answer.bean.CommentData
import com.talletra.goddess.ui.answer.bean.CommentDetail
import com.talletra.goddess.ui.answer.bean.CommentListInfo
import com.talletra.goddess.ui.answer.bean.CommentReplyListInfo
import com.talletra.goddess.ui.answer.bean.ReplyList
import com.talletra.goddess.ui.main.entity.ConstellationEntity
import com.talletra.goddess.ui.main.entity.MakeVideoBean
import com.talletra.goddess.ui.main.entity.VideoArticleBean
import app.di.RetrofitClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.common.BaseEntity
import win.regin.base.ext.launchRequest
import win.regin.base.state.Result2

/**
 * The LiveData fields are public and mutable, and nothing here resets them, so an observer that
 * attaches later gets the last value posted.
 */
class MainConstellationFragmentViewModel : BaseViewModel() {
    val selfTestLiveData = MutableLiveData<Result2<SelfTest>>()
    val constellationLiveData = MutableLiveData<Result2<ConstellationEntity>>()
    val communityPlazaLiveData = MutableLiveData<Result2<CommunityPlazaEntity>>()
    val tabsLiveData = MutableLiveData<Result2<TabsBean>>()
    val mdata2LiveData = MutableLiveData<Result2<CommunityArticle>>()
    val commentDetailLiveData = MutableLiveData<Result2<CommentDetail>>()
    val communityDataItemLiveData = MutableLiveData<Result2<CommunityPlazaEntity.DataItem>>()
    val requestLiveData = MutableLiveData<Result2<Any>>()
    val commentGoodLiveData = MutableLiveData<Result2<Any>>()
    val articleZanLiveData = MutableLiveData<Result2<CommentData>>()
    /**
     * Both addArticleComment and addComment post here, so an observer cannot tell which endpoint
     * produced a given value.
     */
    val articleCommentLiveData = MutableLiveData<Result2<CommentData>>()
    val genericLiveData = MutableLiveData<Result2<Any>>()
    val videoArticleLiveData = MutableLiveData<Result2<VideoArticleBean>>()
    val articleListLiveData =
        MutableLiveData<Result2<HomePageArticleListResponse<HomeArticleListEntity>>>()
    val articleTypeLiveData =
        MutableLiveData<Result2<List<ArticleTypeEntity>>>()
    val makeVideoLiveData = MutableLiveData<Result2<List<MakeVideoBean>>>()
    val communityHomeLiveData =
        MutableLiveData<Result2<CommunityPlazaEntity.DataList>>()
    val commentReplyListLiveData =
        MutableLiveData<Result2<CommentDetail>>()
    val delArticleLiveData = MutableLiveData<Result2<Any>>()
    val contentGoodLiveData = MutableLiveData<Result2<Any>>()
    val reportListLiveData =
        MutableLiveData<Result2<List<ReportListsEntity>>>()
    val signZanLiveData = MutableLiveData<Result2<Any>>()
    /**
     * Starts at 1, not null. No method in this class writes it, so any other value comes from a
     * caller.
     */
    val selectedIndexLiveData = MutableLiveData<Int?>(1)
    /**
     * Holds the bare CommentListInfo, not a Result2. Only the success lambda of loadCommentList
     * posts here, so loading and error states never arrive through this class.
     */
    val commentListLiveData = MutableLiveData<CommentListInfo>()
    /**
     * Set from the CreateArticleUploadPhotos result in createArticle, then read by the article request that
     * follows; it stays set after that call.
     */
    internal var photoUrls: List<String?>? = null

    /**
     * All four arguments go to getCommentList unchanged. Paging by minId is left to the caller.
     */
    fun loadCommentList(dataType: Int, id: String, minId: Int, type: Int) {
        launchComposeRequest(
            { RetrofitClientManager.getService(ConsultApi::class.java).getCommentList(dataType, id, minId, type) },
            { commentListLiveData.postValue(it) }
        )
    }

    /**
     * The reply page goes only to onSuccess. No LiveData changes, and this method passes no
     * failure handler.
     */
    fun loadCommentReplyList(
        dataType: Int, id: String, minId: Int, type: Int,
        onSuccess: Function1<CommentReplyListInfo, Unit>
    ) {
        launchComposeRequest(
            { RetrofitClientManager.getService(ConsultApi::class.java).getCommentReplyList(dataType, id, minId, type) },
            { onSuccess(it) }
        )
    }
    /**
     * The result goes into a new MutableLiveData that nothing else references, so callers cannot
     * observe the outcome through this ViewModel.
     */
    fun taskSuccess() {
        launchRequest({ RetrofitClientManager.getService(GoddessApi::class.java)
            .reportTaskSuccess(9) }, MutableLiveData())
    }

    /**
     * 星盘信息
     */
    fun loadAstrRelation() {
        // The explicit BaseEntity<TabsBean> type matches the lambda to tabsLiveData's
        // Result2<TabsBean>, so launchRequest gets a single element type for both.
        val request: suspend () -> BaseEntity<TabsBean> =
            { RetrofitClientManager.getService(ArticleApi::class.java).getAstrRelation() }
        launchRequest(request, tabsLiveData)
    }

    /**
     * 星盘关系详细
     */
    fun loadAstrRelationIntro(inSign: Int) {
        val request: suspend () -> BaseEntity<ConstellationEntity> =
            { RetrofitClientManager.getService(ArticleApi::class.java).getAstrRelationIntro(inSign) }
        launchRequest(request, constellationLiveData)
    }

    /**
     * Calls postArticleComment, whereas addComment calls postFortuneArticleComment; both post CommentData into
     * the same LiveData.
     */
    fun addArticleComment(id: String, content: String, type: Int, pid: String) {
        launchRequest(
            { RetrofitClientManager.getService(ArticleApi::class.java)
                .postArticleComment(id, content, type, pid) },
            articleCommentLiveData
        )
    }

    fun addComment(id: String, content: String, type: Int, pid: String) {
        val request: suspend () -> BaseEntity<CommentData> = {
            RetrofitClientManager.getService(ArticleApi::class.java)
                .postFortuneArticleComment(id, content, type, pid)
        }
        launchRequest(request, articleCommentLiveData)
    }

    /**
     * The added comment is posted on refreshCommunityCommentForId, then onSuccess runs; it defaults
     * to an empty lambda, so a caller can send a comment and ignore the result.
     */
    fun commentAdd(
        id: String, content: String, dataType: Int,
        onSuccess: Function0<Unit> = {}
    ) {
        launchComposeRequest(
            { RetrofitClientManager.getService(ConsultApi::class.java).postComment(id, content, dataType) },
            CommentAddSuccessListener(onSuccess)
        )
    }

    /**
     * pid is nullable and goes to postReply unchanged. The created ReplyList goes only to
     * onSuccess.
     */
    fun commentReply(
        id: String, pid: String?, content: String, dataType: Int,
        onSuccess: Function1<ReplyList, Unit>
    ) {
        launchComposeRequest ( { RetrofitClientManager.getService(ConsultApi::class.java).postReply(id, pid, content, dataType) },
            { onSuccess(it) })
    }

    /**
     * Calls commentGood with a type argument and posts to commentGoodLiveData. likeCommentCallback
     * instead calls commentGood2, which sends the reply type 2, and reports through a callback.
     */
    fun likeComment(id: String, type: Int, status: Int, dataType: Int) {
        launchRequest(
            { commentGood(id, type, status, dataType) },
            commentGoodLiveData
        )
    }

    fun likeCommentCallback(
        id: String,
        status: Int,
        dataType: Int,
        onSuccess: Function0<Unit>
    ) {
        launchComposeRequest(
            { commentGood2(id, status, dataType) },
            { onSuccess() }
        )
    }

    /**
     * Reports only through onSuccess; communityPlazaLiveData is left as it is, so the view has to
     * update its own like state.
     */
    fun communityPlazaZan(
        id: String,
        status: Int,
        dataType: Int,
        onSuccess: Function0<Unit>
    ) {
        launchComposeRequest(
            { communityPlazaZan(id, status, dataType) },
            { onSuccess() }
        )
    }

    /**
     * Sends only id and type. Unlike the comment like calls, there is no status value.
     */
    fun likeContent(id: String, type: Int) {
        launchRequest(
            { contentGood(id, type) },
            contentGoodLiveData
        )
    }

    /**
     * Parameters go to squareCommunityIndex in declared order. Each page replaces the whole value
     * in communityPlazaLiveData, so the observer must append pages itself.
     */
    fun loadSquareCommunityIndex(
        type: Int,
        inSign: String,
        relationIds: String,
        page: Int,
        sort: Int
    ) {
        val request: suspend () -> BaseEntity<CommunityPlazaEntity> =
            { RetrofitClientManager.getService(ArticleApi::class.java).getSquareIndex(
                type, inSign, relationIds, page, sort
            ) }
        launchRequest(request, communityPlazaLiveData)
    }

    fun createArticle(
        inSign: Int,
        relationId: Int,
        title: String,
        photoList: List<String>
    ) {
        // Runs in viewModelScope, so an upload still in progress is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            // Photos are handled off the main thread before the article itself is posted
            photoUrls = withContext(Dispatchers.IO, CreateArticleUploadPhotos(photoList, this@MainConstellationFragmentViewModel))
            // Runs only after the upload returns. The request reads the field photoUrls, not a
            // local copy, so it sends whatever the field holds when launchRequest runs it.
            launchRequest(CreateArticleRequest(inSign, relationId, title, this@MainConstellationFragmentViewModel), mdata2LiveData)
        }
    }
/**
     * 文章详情
     */
fun loadArticleDetail(id: String, page: Int) {
    // The page argument selects a page of the detail. Each result replaces the previous value in
    // commentDetailLiveData.
    val request: suspend () -> BaseEntity<CommentDetail> =
        { RetrofitClientManager.getService(ArticleApi::class.java).getArticleDetail(id, page) }
    launchRequest(request, commentDetailLiveData)
}

    fun loadCommentDetail(id: String, dataType: Int) {
        // Returns a DataItem, the same type as a plaza list row, so the view can show it like a
        // list entry.
        val request: suspend () -> BaseEntity<CommunityPlazaEntity.DataItem> =
            { RetrofitClientManager.getService(ArticleApi::class.java).getSquareContentDetail(id, dataType) }
        launchRequest(request, communityDataItemLiveData)
    }

    fun loadRequestInfo(id: String, cId: String, type: Int) {
        val request: suspend () -> BaseEntity<Any> =
            { RetrofitClientManager.getService(GoddessApi::class.java).requestComplaint(id, cId, type) }
        launchRequest(request, requestLiveData)
    }

    fun deleteArticle(id: String, type: Int) {
        val request: suspend () -> BaseEntity<Any> =
            { RetrofitClientManager.getService(ArticleApi::class.java).deleteContent(id, type) }
        launchRequest(request, delArticleLiveData)
    }

    /** Deletes a comment (type 1) or a reply (type 2); genericLiveData tells the result. */
    fun delComment(id: String, type: Int, dataType: Int) {
        launchRequest(DelCommentRequest(id, type, dataType), genericLiveData)
    }

    /**
     * Only onSuccess is told of the deletion. No list LiveData here is updated, so removing the
     * row from the view is left to the callback.
     */
    fun deleteComment(id: String, type: Int, dataType: Int, onSuccess: Function0<Unit>) {
        launchComposeRequest(
            { RetrofitClientManager.getService(GoddessApi::class.java).deleteComment(id, type, dataType) },
            { onSuccess() }
        )
    }

    /**
     * status is a String here, while the other like calls take an Int.
     */
    fun signZan(id: String, status: String) {
        val request: suspend () -> BaseEntity<Any> =
            { RetrofitClientManager.getService(ArticleApi::class.java).likeSignExplain(id, status) }
        launchRequest(request, signZanLiveData)
    }

    /**
     * Posts into articleZanLiveData, which is separate from articleCommentLiveData even though
     * both hold CommentData.
     */
    fun articleZan(id: String, status: Int, dataType: Int) {
        val request: suspend () -> BaseEntity<CommentData> =
            { RetrofitClientManager.getService(ArticleApi::class.java).likeSquareContent(id, status, dataType) }
        launchRequest(request, articleZanLiveData)
    }

    fun loadArticleList(cid: Int, page: Int) {
        launchRequest(
            { RetrofitClientManager.getService(ArticleApi::class.java).getArticleList(cid, page) }, articleListLiveData
        )
    }

    fun loadArticleTypes() {
        launchRequest(
            { RetrofitClientManager.getService(ArticleApi::class.java).getArticleCategories() }, articleTypeLiveData
        )
    }

    /**
     * Same CommentDetail type as loadArticleDetail but a separate LiveData, so reply pages do not
     * overwrite the article detail.
     */
    fun loadArticleCommentReplies(commentId: String, page: Int) {
        val request: suspend () -> BaseEntity<CommentDetail> =
            { RetrofitClientManager.getService(ArticleApi::class.java).getArticleCommentReplies(commentId, page) }
        launchRequest(request, commentReplyListLiveData)
    }

    /**
     * isHome is forwarded as a String without checking.
     */
    fun loadSelfTestInfo(rid: String, isHome: String) {
        launchRequest(
            { RetrofitClientManager.getService(ArticleApi::class.java).getSignInfo(rid, isHome) }, selfTestLiveData
        )
    }

    fun loadCommunityHome(page: Int) {
        val request: suspend () -> BaseEntity<CommunityPlazaEntity.DataList> =
            { communityHome(page) }
        launchRequest(request, communityHomeLiveData)
    }

    /**
     * isAsk defaults to 0 but is nullable, so if a caller passes null explicitly, getReportList
     * receives null.
     */
    fun loadReportList(type: Int, isAsk: Int? = 0) {
        launchRequest({ RetrofitClientManager.getService(GoddessApi::class.java).getReportList(type, isAsk) },
            reportListLiveData)


    }

    /**
     * Posts the preview list into makeVideoLiveData, replacing any earlier value.
     */
    fun loadPreviewList() {
        launchRequest(
            { RetrofitClientManager.getService(ArticleApi::class.java).getLivePreviewList() }, makeVideoLiveData
        )
    }

    /**
     * Each page replaces the value in videoArticleLiveData; merging pages is left to the observer.
     */
    fun loadVideoArticles(page: Int, type: Int) {
        launchRequest(
            { RetrofitClientManager.getService(ArticleApi::class.java).getGoddessStateList(page, type) }, videoArticleLiveData
        )
    }

}
