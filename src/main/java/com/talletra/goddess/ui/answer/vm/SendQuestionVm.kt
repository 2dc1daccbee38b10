/*
 * Holds the question-and-answer screens' network and draft logic, turning calls on the GoddessApi
 * service into state that screens observe. Most methods pass a service call and a target LiveData
 * to the shared request helper, so each result lands in the matching ResultState field. A few
 * calls run directly in viewModelScope inside runCatching: some drop the outcome, and some run a
 * caller's callback only on success. The "Mine" list keeps its own page counter, and drafts are
 * stored as JSON in MmKv so that saveDraft and getDraft work as a pair.
 */
package com.talletra.goddess.ui.answer.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.goddess.api.GoddessApi
import app.di.RetrofitClientManager
import com.talletra.goddess.beans.goddess.ReportListsEntity
import com.talletra.goddess.beans.mine.BaseLoadMoreInfo
import com.talletra.goddess.track2
import com.talletra.goddess.ui.answer.bean.AnswerBean
import com.talletra.goddess.ui.answer.bean.getCommentTag
import com.talletra.goddess.ui.answer.bean.getPppealTag
import com.talletra.goddess.ui.answer.bean.getRequestInfo
import com.talletra.goddess.ui.answer.bean.getTaroOrDice
import com.talletra.goddess.ui.answer.bean.guessQuestion
import com.talletra.goddess.ui.answer.bean.index
import com.talletra.goddess.ui.answer.bean.BottomData
import com.talletra.goddess.ui.answer.bean.CommentData
import com.talletra.goddess.ui.answer.bean.CommentDetail
import com.talletra.goddess.ui.answer.bean.DraftInfo
import com.talletra.goddess.ui.answer.bean.GetDiceOrTaroInfo
import com.talletra.goddess.ui.answer.bean.GetQidInfo
import com.talletra.goddess.ui.answer.bean.GetRequestInfo
import com.talletra.goddess.ui.answer.bean.GuessQuestionBean
import com.talletra.goddess.ui.answer.bean.MineAQData
import com.talletra.goddess.ui.answer.bean.QuestionsComment
import com.talletra.goddess.ui.answer.bean.RatingInfo
import com.talletra.goddess.ui.answer.bean.SubmitQuestionInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.common.JsonUtils
import win.regin.base.ext.request
import win.regin.base.state.Result2 as ResultState
import win.regin.utils.MmKvUtils

/**
 * Several targets are shared: loadPppealTag and loadReportList both fill reportList, and
 * commentQuestion and replyComment both fill commentResult, so an observer of one of these sees
 * whichever call finished last.
 */
class SendQuestionVm : BaseViewModel() {
    var replyLevel = 0
    val requestInfo = MutableLiveData<ResultState<GetRequestInfo>>()
    val qidInfo = MutableLiveData<ResultState<GetQidInfo>>()
    val diceOrTaroInfo = MutableLiveData<ResultState<GetDiceOrTaroInfo>>()
    val ratingList = MutableLiveData<ResultState<List<RatingInfo>>>()
    val answerCommentResult = MutableLiveData<ResultState<String>>()
    val guessQuestion = MutableLiveData<ResultState<GuessQuestionBean>>()
    val reportList = MutableLiveData<ResultState<List<ReportListsEntity>>>()
    val questionDetail = MutableLiveData<ResultState<CommentDetail>>()
    val answerInfo = MutableLiveData<ResultState<CommentData>>()
    val indexResult = MutableLiveData<ResultState<AnswerBean>>()
    val bottomData = MutableLiveData<ResultState<BottomData>>()
    val commentResult = MutableLiveData<ResultState<CommentData>>()
    val commentReplyList = MutableLiveData<ResultState<CommentDetail>>()
    val delCommentResult = MutableLiveData<ResultState<Any>>()
    val commentGoodResult = MutableLiveData<ResultState<Any>>()
    val requestResult = MutableLiveData<ResultState<Any>>()
    val questionAppealResult = MutableLiveData<ResultState<Any>>()
    val delMyQuestionsResult = MutableLiveData<ResultState<Any>>()
    val userQuestions = MutableLiveData<ResultState<QuestionsComment>>()
    private val taskResult = MutableLiveData<ResultState<Any?>>()
    val draftSaved = MutableLiveData<Boolean>()
    /**
     * The private setter stops callers from swapping in another LiveData object, but because the
     * type is MutableLiveData they can still post values to it.
     */
    var draftText = MutableLiveData<String>()
        private set
    val loadMoreInfo = MutableLiveData<BaseLoadMoreInfo<MineAQData>>()
    internal val loadingState = MutableLiveData<Boolean>()
    internal val enabledState = MutableLiveData<Boolean>()
    internal var uploadPaths: List<String>? = null
    val firstFlow = MutableStateFlow<Boolean>(true)
    val secondFlow = MutableStateFlow<Boolean>(true)
    val thirdFlow = MutableStateFlow<Boolean>(true)
    /** Whether the question is asked privately (the send screen's private switch). */
    val ivIsPrivate = MutableLiveData(false)


    /**
     * Pagination works through the shared page field: a refresh resets it to 1, and only a
     * successful load advances it. For example, a refresh fetches page 1 and leaves page at 2, and
     * the next call with isRefresh false fetches page 2. If that call fails, page stays at 2, so a
     * retry asks for the same page again. A null isRefresh is treated like false.
     */
    fun loadMineAnswerInfo(type: Int, isRefresh: Boolean? = true) {
        viewModelScope.launch {
            if (isRefresh == true) {
                page = 1
            }
            enabledState.value = isRefresh == true
            // Because runCatching catches any failure, execution always reaches the reset to false
            // below, so isLoading cannot stay stuck at true after an error.
            loadingState.value = true
            runCatching {
                RetrofitClientManager.getService(GoddessApi::class.java)
                    .getMyQuestions(type, page)
            }.onSuccess { info ->
                loadMoreInfo.value = info.data
                page++
            }
            loadingState.value = false
        }
    }

    fun loadPppealTag() = request(this, {
        getPppealTag()
    }, reportList)
    fun loadReportList(type: Int, is_ask: Int? = 0) =
        request(this, {
            RetrofitClientManager.getService(GoddessApi::class.java).getReportList(type, is_ask)
        }, reportList)

    fun getDraft(): String? {
        // This key must match the one in saveDraft. The result is the raw DraftInfo JSON, which
        // callers have to parse themselves.
        return MmKvUtils.getString("aq_save_draft")
    }

    fun loadRequestInfo(qid: String?, qtype: Int?) =
        request(this, {
            getRequestInfo(qid, qtype)
        }, requestInfo)

    fun loadTaroOrDice(type: Int) = request(this, {
        getTaroOrDice(type)
    }, diceOrTaroInfo)
    fun loadGuessQuestion(page: Int,id: String)=request(this,{
        guessQuestion(page,id)
    },guessQuestion)
    fun loadIndex(page: Int)=request(this,{
        index(page)
    },indexResult)
    //获取评分标签
    fun loadCommentTag() = request(this, {
        getCommentTag()
    }, ratingList)
    /**
     * Reports false when loadingState has never been set, which is the case before the first
     * loadMineAnswerInfo call.
     */
    fun isLoading(): Boolean = loadingState.value ?: false
    /**
     * Reports true whenever enabledState holds no value.
     */
    fun isEnabled(): Boolean = enabledState.value ?: true
    private val firstLoadState = MutableLiveData<Boolean>()
    /**
     * Only loadMineAnswerInfo reads this counter. The other paged loaders take their page as a
     * parameter and leave it untouched.
     */
    internal var page = 1

    /** Returns the flag, initialising it to true on first access. */
    fun getFirstLoadState() = if (firstLoadState.value != null) firstLoadState else {
        firstLoadState.value = true; firstLoadState
    }

    /**
     * This is fire-and-forget: runCatching swallows any failure and nothing is exposed, so the
     * caller cannot learn whether the read was recorded.
     */
    fun postReadView(id: String) {
        viewModelScope.launch {
            runCatching {
                PostReadViewCoroutine(id).post()
            }
        }
    }

    /**
     * The server response goes to bottomData instead of a dedicated result field.
     */
    fun addQuestion(qid: String, content: String) {
        request(this, { RetrofitClientManager.getService(GoddessApi::class.java)
            .addQuestion(qid,content) }, bottomData)
    }

    /**
     * Like postReadView, failures here are swallowed and no result is kept.
     */
    fun postTaskSuccess() {
        viewModelScope.launch {
            runCatching {
                PostTaskSuccessCoroutine().post()
            }
        }
    }
    fun answerComment(qid: String, level: Int, remark: String, tid: Int) {

        request(this, {
            RetrofitClientManager.getService(GoddessApi::class.java)
                .answerComment(qid, level, remark, tid)
        }, answerCommentResult)
    }

    fun appealQuestion(qid: String, id: String, reason: String, tel: String) {
        request(this, {
            RetrofitClientManager.getService(GoddessApi::class.java)
                .appealQuestion(qid, id, reason, tel)
        }, questionAppealResult)
    }

    /**
     * The callback runs only when the service call returns without throwing. It runs inside
     * viewModelScope, so it is cancelled along with the ViewModel and a failure gives the caller
     * no signal at all.
     */
    fun cancelOrder(orderId: String, invoke: () -> Unit) {
        viewModelScope.launch {
            runCatching {
                RetrofitClientManager.getService(GoddessApi::class.java).closeOrder(orderId)
            }.onSuccess { invoke() }
        }
    }

    fun loadQuestionDetail(qid: String, page: Int) =
        request(this, {
            QuestionDetailCoroutine(qid, page).load()
        }, questionDetail)

    fun commentQuestion(qid: String, content: String) =
        request(this, {
            comment(qid, content)
        }, commentResult)

    fun requestAnswer(id: String, c_id: String, type: Int) =
        request(this, {
            ComplaintCoroutine(id, c_id, type).request()
        }, requestResult)

    //评论点赞
    fun commentGood(id: String, type: Int) =
        request(this, {
            RetrofitClientManager.getService(GoddessApi::class.java).likeGoddessComment(id, type)
        }, commentGoodResult)

    /**
     * Each save sends the QuestionDraftSaveSuccess tracking event with is_first_time set to true,
     * then replaces any earlier draft under the same key, so only one draft exists at a time.
     */
    fun saveDraft(
        questionString: String?,
        supplementString: String?,
        imgUrl: MutableList<String>,
        archivesList: MutableList<String>,
    ) {
        track2("QuestionDraftSaveSuccess", "\$is_first_time" to true)
        // All four parts go into a single DraftInfo object so that getDraft can return them
        // together as one JSON string.
        val draftJson = JsonUtils.toJson(
            DraftInfo(
                questionString,
                supplementString,
                imgUrl,
                archivesList
            )
        )
        MmKvUtils.put("aq_save_draft", draftJson)
    }

    fun replyComment(cid: String, content: String, pid: String) =
        request(this, {
            commentReply(cid, content, pid)
        }, commentResult)

    fun loadCommentReplyList(cid: String, page: Int) =
        request(this, {
            commentReplyList(cid, page)
        }, commentReplyList)

    /**
     * The paths are stored in uploadPaths before the call, and orEmpty sends an empty list if that
     * field is null. The call's outcome is neither posted nor returned, and runCatching hides any
     * failure.
     */
    fun submitQuestion(
        pathList: MutableList<String>,
        questionInfo: SubmitQuestionInfo,
        isUploadCloud: Boolean,
        selectPos: Int,
    ) {
        viewModelScope.launch {
            uploadPaths = pathList
            runCatching {
                submitQuestionTask(questionInfo, isUploadCloud, pathList, selectPos)
            }
        }
    }

    fun deleteComment(id: String, type: Int) =
        request(this, {
            delComment(id, type)
        }, delCommentResult)

    /**
     * This is fire-and-forget: the task id is sent and any error is discarded.
     */
    fun taskSuccess(taskId: Int) {
        viewModelScope.launch {
            runCatching {
                RetrofitClientManager.getService(GoddessApi::class.java).reportTaskSuccess(taskId)
            }
        }
    }

    /**
     * This variant takes an Int type and signals success through the callback.
     * deleteMyQuestionsByType reaches the same service method with a String type and posts to
     * delMyQuestionsResult instead.
     */
    fun deleteMyQuestion(id: String, type: Int, invoke: () -> Unit) {
        viewModelScope.launch {
            runCatching {
                RetrofitClientManager.getService(GoddessApi::class.java).deleteMyQuestion(id, type)
            }.onSuccess { invoke() }
        }
    }

    fun loadUserQuestionsComment(qid: String) =
        request(this, {
            userQuestionsComment(qid)
        }, userQuestions)

    /**
     * Unlike deleteMyQuestion, the result, including failure, reaches observers through
     * delMyQuestionsResult.
     */
    fun deleteMyQuestionsByType(id: String, type: String) =
        request(this, {
            delMyQuestionsByType(id, type)
        }, delMyQuestionsResult)

    /**
     * This loads into answerInfo, which is separate from commentResult even though both carry
     * CommentData.
     */
    fun loadAnswerInfo(qid: String) = request(this, {
        RetrofitClientManager.getService(GoddessApi::class.java).getAnswerInfo(qid)
    }, answerInfo)
}
