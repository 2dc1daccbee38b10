/*
 * Holds the state of a question-composing screen (chosen divination type, visibility, anonymity,
 * main and second archive, tarot cards, dice result and question text) in Compose state holders,
 * so composables that read them recompose on change. At construction it starts watching the
 * archive table to keep a count. loadTaroOrDice fills the tarot list or dice result from the
 * server. submitQuestion sends the question with only the payload that matches the selected type,
 * then opens the order screen with ids from the response and from this state.
 */
package com.talletra.goddess.ui.answer.vm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import app.goddess.api.GoddessApi
import com.blankj.utilcode.util.ActivityUtils
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.base.compose.replaceOrAddAll
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.beans.CreateQuestionIntro.DiceData
import com.talletra.goddess.ui.answer.bean.SubmitQuestionInfo
import com.talletra.goddess.ui.answer.bean.TarotData
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.di.RetrofitClientManager
import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.common.JsonUtils
import java.io.Serializable

/**
 * Most members are plain getter and setter pairs over private state. Only loadArchivesCount,
 * loadTaroOrDice and submitQuestion start coroutines or requests.
 */
class SendQuestionViewModel : BaseViewModel() {

    // <到达页面可选择占星：0，塔罗：1，抛骰子：2>
    private val selectedType = mutableIntStateOf(0)

    // 默认是否需要公开
    private val isQuestionOpen = mutableStateOf(true)

    /**
     * Starts as true. submitQuestion takes anonymity from SubmitQuestionInfo, not from this field.
     */
    private val isAnonymous = mutableStateOf(true)

    // 二人档案
    private val isSecondArchiveSelected = mutableStateOf(false)

    //  主档案 副档案
    private val archiveInfo = mutableStateOf<ArchivesInfo?>(null)
    /**
     * Only goes into the order extras when isSecondArchiveSelected is true. A value set while that
     * flag is false is kept but not sent.
     */
    private val secondArchiveInfo = mutableStateOf<ArchivesInfo?>(null)

    // 塔罗数据
    private val tarotList = mutableStateListOf<TarotData>()

    // 问题
    private val questionText = mutableStateOf("")

    // 骰子
    private val diceData = mutableStateOf<DiceData?>(null)
    /**
     * Only stored and read back through its accessors. Loading a dice result does not change it.
     */
    private val isDiceAllowed = mutableStateOf(false)

    // 塔罗牌面板：选中的牌、当前位置、是否还需要掷骰子引导
    var selectedIndex = 0
    var currentSelectionIndex = 0
    var isNeedGuide = true


    // 档案总数计数器
    private val archivesCount = MutableStateFlow(0)

    /**
     * Built on first use. submitQuestion asks RetrofitClientManager for its own instance instead
     * of using this one.
     */
    private val questionService by lazy {
        RetrofitClientManager.getService(GoddessApi::class.java)
    }

    /**
     * Runs at construction, so the count starts following the table before any screen reads it.
     */
    init {
        loadArchivesCount()
    }

    private fun loadArchivesCount() {
        viewModelScope.launch {
            // collect never returns while the query keeps emitting. It stops only when
            // viewModelScope is cancelled as the ViewModel is cleared.
            XznsDatabase.getInstance().archivesInfoDao().observeAll().collect {
                LogUtils.e(">>> choice archives search  all result size is ${it.size} <<<")
                archivesCount.value = it.size
            }
        }
    }

    fun getArchiveInfo(): ArchivesInfo? {
        return archiveInfo.value
    }

    fun getSecondArchiveInfo(): ArchivesInfo? {
        return secondArchiveInfo.value
    }

    /**
     * Returns the mutable flow itself, so a caller can also write the count.
     */
    fun getArchivesCountFlow(): MutableStateFlow<Int> {
        return archivesCount
    }

    fun isAnonymous(): Boolean {
        return isAnonymous.value
    }

    fun isDiceAllowed(): Boolean {
        return isDiceAllowed.value
    }

    fun getDiceData(): DiceData? {
        return diceData.value
    }

    fun getQuestionText(): String {
        return questionText.value
    }

    fun getSelectedType(): Int {
        return selectedType.intValue
    }

    @JvmName("questionService")
    fun getQuestionService(): GoddessApi {
        return questionService
    }

    /**
     * The caller's onSuccess runs before the results are stored. If it reads the tarot list or
     * dice data, it still sees the previous values. A response without dice_data leaves the old
     * dice result in place instead of clearing it.
     */
    fun loadTaroOrDice(type: Int, onSuccess: () -> Unit = {}) {
        launchComposeRequest(
            request = {
                getQuestionService().getDivinationResult(type)
            },
            onSuccess = {
                onSuccess.invoke()
                it.tarot_data?.let { getTarotList().replaceOrAddAll(it) }
                it.dice_data?.let { data ->
                    setDiceData(data)
                }
            }
        )
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers are seen by the screen.
     */
    fun getTarotList(): SnapshotStateList<TarotData> {
        return tarotList
    }

    fun isQuestionOpen(): Boolean {
        return isQuestionOpen.value
    }

    fun isSecondArchiveSelected(): Boolean {
        return isSecondArchiveSelected.value
    }

    fun setArchiveInfo(info: ArchivesInfo?) {
        archiveInfo.value = info
    }

    fun setSecondArchiveInfo(info: ArchivesInfo?) {
        secondArchiveInfo.value = info
    }

    fun setAnonymous(value: Boolean) {
        isAnonymous.value = value
    }

    fun setDiceAllowed(value: Boolean) {
        isDiceAllowed.value = value
    }

    fun setSecondArchiveSelected(selected: Boolean) {
        isSecondArchiveSelected.value = selected
    }

    fun setDiceData(data: DiceData?) {
        diceData.value = data
    }

    fun setQuestionText(text: String) {
        questionText.value = text
    }

    fun setSelectedType(type: Int) {
        selectedType.intValue = type
    }

    fun setQuestionOpen(isOpen: Boolean) {
        isQuestionOpen.value = isOpen
    }


    /**
     * Each payload is serialized only when its type is the selected one and question_type is not
     * 0. For example, selected type 1 with question_type 2 sends only tarot_data, while
     * question_type 0 sends all three as null.
     */
    fun submitQuestion(questionInfo: SubmitQuestionInfo) {
        launchComposeRequest(request = {
           RetrofitClientManager.getService(GoddessApi::class.java).createQuestion(
                questionId = questionInfo.qid,
                questionKind = questionInfo.qtype,
                questionType = questionInfo.question_type,
                images = null,
                question = questionInfo.question,
                isAnonymous = questionInfo.is_anonymity, //是否匿名
                questionDesc = questionInfo.question_des,
                gid = questionInfo.gid,
                astroData = if (  getSelectedType() ==0 && questionInfo.question_type != 0) JsonUtils.toJson(questionInfo.astro_data) else null,//占星json
                diceData =  if (getSelectedType() ==2 && questionInfo.question_type != 0) JsonUtils.toJson(questionInfo.dice_data) else null,//扔骰子
                tarotData = if (getSelectedType() ==1 && questionInfo.question_type != 0) JsonUtils.toJson(questionInfo.tarot_data) else null,
                isHide = questionInfo.is_hide
            )
        }, onSuccess = {
            when (questionInfo.question_type) {
                // Only question_type 1 adds archive ids. archive_id2 is null unless the second
                // archive is selected, so its key is left out of the extras.
                1 -> {
                    // The current top activity is used as the launch context rather than a context
                    // held by this ViewModel.
                    startPlaceOrderActivity(
                        ActivityUtils.getTopActivity(),
                        "gid" to questionInfo.gid,
                        "g_type" to 22,
                        "history_id" to it.qid,
                        "problem" to getQuestionText(),
                        "archive_id" to getArchiveInfo()?.id,
                        "archive_id2" to if (isSecondArchiveSelected()) getSecondArchiveInfo()?.id else null,
                    )
                }
                else -> {
                    // Covers question_type 0 and every value other than 1, and sends no archive
                    // ids.
                    startPlaceOrderActivity(
                        ActivityUtils.getTopActivity(),
                        "gid" to questionInfo.gid,
                        "g_type" to 22,
                        "history_id" to it.qid,
                        "problem" to getQuestionText(),
                    )
                }
            }

        })
    }

    // Pairs with a null or unsupported value are not put into the extras
    @Suppress("UNCHECKED_CAST")
    private fun startPlaceOrderActivity(context: Context, vararg pairs: Pair<String, Any?>) {
        // Each pair's key becomes an extra key in the launched activity.
        val intent = Intent(context, MinePlaceOrderActivity::class.java)
        val bundle = Bundle()
        for (pair in pairs) {
            // The first matching branch wins. Int, String and the other basic types are therefore
            // stored with their typed put calls before the broader Serializable branch can catch
            // them.
            when (pair.second) {
                is Int -> bundle.putInt(pair.first, pair.second as Int)
                is Float -> bundle.putFloat(pair.first, pair.second as Float)
                is Double -> bundle.putDouble(pair.first, pair.second as Double)
                is Long -> bundle.putLong(pair.first, pair.second as Long)
                is Boolean -> bundle.putBoolean(pair.first, pair.second as Boolean)
                is String -> bundle.putString(pair.first, pair.second as String)
                is Array<*> -> bundle.putStringArray(pair.first, pair.second as Array<String>?)
                is List<*> -> bundle.putStringArrayList(pair.first, pair.second as ArrayList<String>)
                is Serializable -> bundle.putSerializable(pair.first, pair.second as Serializable)
                is Parcelable -> bundle.putParcelable(pair.first, pair.second as Parcelable)
            }
        }
        // Copies every entry of the bundle into the intent's extras.
        intent.putExtras(bundle)
        // Assigning flags replaces any flags already on the intent instead of adding to them.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
