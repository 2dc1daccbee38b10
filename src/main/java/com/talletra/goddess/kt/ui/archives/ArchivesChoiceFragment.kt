/*
 * Hosts the archive picker screen, whose behaviour is chosen entirely by fragment arguments:
 * live-room picking, two-person chat picking, paid chart sending, or plain single or multi
 * selection. Search text flows from the edit box into the list view model's keyword, which reruns
 * the search and feeds archivesData back to whichever list adapter the chosen mode created in
 * initView. A side index list maps touch height to letter sections computed by the view model and
 * scrolls the main list there. Chat mode tracks picks in a StateFlow so the confirm button text
 * follows every change, while the other modes mutate choiceList directly and refresh the adapter
 * by hand.
 */
package com.talletra.goddess.kt.ui.archives

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import eventbus.MessageBus
import com.talletra.goddess.R
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.beans.ChatDetailList
import com.talletra.goddess.databinding.ActivityArchivesChoiceBinding
import com.talletra.goddess.kt.ui.adapter.ArchivesIndexAdapter
import com.talletra.goddess.kt.ui.adapter.ArchivesListAdapter
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.SpanUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel
import com.talletra.goddess.ui.live.adapter.LiveArchivesListAdapter
import com.talletra.goddess.ui.live.video.utils.PayPasswordDialogs
import com.talletra.goddess.util.FlutterBridge
import com.talletra.goddess.view.PayPwdAlertDialog
import com.mivizo.project.mvvm.core.base.BaseViewModel
import app.ui.gone
import app.ui.goneAll
import app.ui.isClickIntervalPassed
import app.ui.visible
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import win.regin.base.common.JsonUtils
import win.regin.user.UserInfoUtils

class ArchivesChoiceFragment : BaseFragmentKt<ActivityArchivesChoiceBinding>() {

    companion object

    /**
     * Starts from the whetherAPasswordIsSet argument in initView and is later overwritten by every
     * updatePasswordStatus bus event; the send button uses it to decide between asking for the pay
     * password and prompting the user to set one.
     */
    private var hasPasswordSet = false
    /**
     * Ids that single-selection mode refuses to return; filled from the archivesIdList argument in
     * initView and never null after that.
     */
    private var archivesIdList: MutableList<String>? = null

    private val listViewModel: ArchivesListViewModel by viewModel()
    private val isMultiChoice by lazy { arguments?.getBoolean("isMultiChoice", false) }
    private val typePerson by lazy { arguments?.getBoolean("typePerson", true) }
    /**
     * choiceList and choiceListState are built from the same argument array but are two separate
     * lists, so a change to one is never seen by the other; only chat mode uses the StateFlow, the
     * other modes edit choiceList.
     */
    private val choiceList by lazy { arguments?.getStringArray("choiceList")?.toMutableList() ?: mutableListOf() }
    private val choiceListState by lazy {
        MutableStateFlow(arguments?.getStringArray("choiceList")?.toMutableList() ?: mutableListOf())
    }
    private val isLiveChoice by lazy { arguments?.getBoolean("isLiveChoice", false) }
    private val isBeldaZoSelect by lazy { arguments?.getBoolean("isBeldaZoSelect", false) }
    private val isNotInSelect by lazy { arguments?.getBoolean("isNotInSelect", false) }
    private val archivesIndexAdapter by lazy { ArchivesIndexAdapter() }
    private val isChat by lazy { arguments?.getInt("is_chat", 0) }
    private val isChoiceMode by lazy { arguments?.getInt("isChoiceMode", 0) ?: 0 }
    private val needCoinNum by lazy { arguments?.getInt("needCoinNum", 0) ?: 0 }
    private val chatDetailsViewModel: ChatDetailsViewModel by viewModels()
    private val astroId by lazy { arguments?.getInt("id", 0) ?: 0 }
    private val isFlutter by lazy { arguments?.getBoolean("isFlutter", false) ?: false }

    /**
     * A getter, so the argument bundle is read again on every access; 20 is used when the argument
     * is absent.
     */
    private val multiMaxNum: Int
        get() = arguments?.getInt("multiMaxNum", 20) ?: 20

    private val isShowOwner: Boolean
        get() = arguments?.getBoolean("isShowOwner", true) ?: true

    /**
     * Number of archives preselected on entry in ideal-type mode; in multi-select with
     * isNotInSelect, trimming removes the entry at this index so the preselected leading entries
     * survive. It stays 0 in every other mode, which makes that trim the same as dropping the
     * oldest.
     */
    private var baseSelectCount = 0
    private var payPwdDialog: PayPwdAlertDialog? = null
    /**
     * Upper bound for plain multi-select; stays 2 unless ideal-type mode replaces it with
     * multiMaxNum, and the confirm button in plain multi-select requires exactly this many picks.
     */
    private var maxSelectNum = 2

    /**
     * Id last announced on the selectedId bus topic; a live-mode tap on this same id only shows a
     * toast instead of posting itemClick.
     */
    private var selectedId = ""
    /**
     * Chat master archive id; with is_chat 1 it is fixed and cannot be unticked, with is_chat 2 it
     * is reassigned to the first pick after every tap.
     */
    private var masterArchives: String? = ""

    private var pageSize = 20

    private lateinit var archivesListAdapter: ArchivesListAdapter
    private lateinit var liveArchivesListAdapter: LiveArchivesListAdapter

    override fun getCurrentViewModel(): BaseViewModel? {
        return listViewModel
    }

    override fun initData() {
        // A null keyword runs the initial search so the list is filled before the user types
        // anything.
        listViewModel.updateSearch(null, isNotInSelect ?: false)
    }

    override fun getLayoutId() = R.layout.activity_archives_choice

    override fun startObserve() {
        // Every search result lands here; the adapter that receives it depends on the mode set up
        // in initView, and the index list is reset to the view model's letter positions each time.
        listViewModel.searchResults.observe(this) { archivesList ->
            if (isNotInSelect == true) {
                val showList = ArrayList<ArchivesInfo>()
                showList.addAll(archivesList)
                // The already chosen ids come from the choiceList argument, so those archives are
                // removed before display and letter positions are rebuilt from the filtered list,
                // keeping side-index jumps aligned with the rows actually shown.
                if (choiceList.isNotEmpty()) {
                    // Hide the archives that are already chosen
                    val selectedList = ArrayList<ArchivesInfo>()
                    for (i in archivesList.indices) {
                        val info = archivesList[i]
                        if (choiceList.contains(info.id)) {
                            selectedList.add(info)
                        }
                    }
                    showList.removeAll(selectedList)
                }
                archivesListAdapter.setList(showList)
                listViewModel.buildLetterIndex(showList)
                archivesIndexAdapter.setList(listViewModel.letterPositions)
            } else {
                if (archivesList != null) {
                    if (isLiveChoice == true) {
                        liveArchivesListAdapter.setList(archivesList)
                    } else {
                        archivesListAdapter.setList(archivesList)
                    }
                }
                archivesIndexAdapter.setList(listViewModel.letterPositions)
            }
        }
        // Closes the search loop: the text watcher writes searchKeyword, and this observer reruns
        // the search with the current isNotInSelect filter, which in turn emits a new
        // archivesData.
        listViewModel.searchKeyword.observe(this) {
            listViewModel.updateSearch(it, isNotInSelect ?: false)
        }

        // Any selectBackOrConfirm event clears both the current and the selected highlight in the
        // live list.
        MessageBus.get<Any?>("selectBackOrConfirm").observe(this) {
            if (::liveArchivesListAdapter.isInitialized) {
                liveArchivesListAdapter.setCurrentId("")
                liveArchivesListAdapter.setSelectArchivesId("")
            }
        }
        // Sticky, so an id posted before this fragment started is still delivered; the special
        // value single switches the live adapter to its default icon as well as being stored as the
        // selected id.
        MessageBus.get<String>("selectedId").observeSticky(this) {
            selectedId = it
            if (::liveArchivesListAdapter.isInitialized) {
                liveArchivesListAdapter.setUseDefaultIcon(it == "single")
                liveArchivesListAdapter.setSelectArchivesId(it)
            }
        }
        MessageBus.get<Boolean>("updatePasswordStatus").observe(this) {
            hasPasswordSet = it
        }
    }

    /**
     * Assigns a new copy rather than editing the current list in place, so the StateFlow receives
     * a different value and the chat button collector recomputes; the adapter is then handed that
     * same new list.
     */
    fun addChoice(id: String) {
        choiceListState.value = choiceListState.value.toMutableList().apply {
            add(id)
        }
        archivesListAdapter.setChoiceList(choiceListState.value)
    }

    /** Removes [id] from the choices, or the entry at [index] when no id is given. */
    fun removeChoice(id: String? = null, index: Int = 0) {
        // remove(id) drops only the first equal entry and does nothing when the id is absent,
        // while removeAt(index) throws when the index is outside the list, so callers use the
        // index form only after checking the size.
        choiceListState.value = choiceListState.value.toMutableList().apply {
            if (id == null) {
                removeAt(index)
            } else {
                remove(id)
            }
        }
        archivesListAdapter.setChoiceList(choiceListState.value)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        // These three fields are read here rather than lazily because they are reassigned later,
        // by bus events or chat-mode taps.
        hasPasswordSet = arguments?.getBoolean("whetherAPasswordIsSet", false) ?: false
        masterArchives = arguments?.getString("master_archives")
        archivesIdList = arguments?.getStringArray("archivesIdList")?.toMutableList() ?: mutableListOf()

        // Ideal-type selection widens the limit to multiMaxNum and remembers how many archives
        // arrived preselected, for example 3 preselected with a limit of 20 shows a count of 3 and
        // sets baseSelectCount to 3.
        if (isBeldaZoSelect == true) {
            maxSelectNum = multiMaxNum
            binding.titleText.visible()
            binding.titleText.text = "当前已选择${choiceList.size}人(最多${multiMaxNum}人）"
            baseSelectCount = choiceList.size
        }

        binding.editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Reads the whole edit box on every change, so each keystroke triggers a fresh search
            // through the searchKeyword observer.
            override fun afterTextChanged(s: Editable?) {
                listViewModel.searchKeyword.value = binding.editText.text.toString()
            }
        })

        val clearView = binding.firstImageView
        clearView.setOnClickListener {
            if (clearView.isClickIntervalPassed()) {
                // Clearing the text also fires afterTextChanged, so the list returns to the
                // unfiltered search.
                binding.editText.text = null
            }
        }

        binding.secondRecyclerView.layoutManager = LinearLayoutManager(binding.secondRecyclerView.context)
        // Live-room mode uses its own adapter and strips the screen down to just the list; none of
        // the index, search or chat setup below runs in this mode.
        if (isLiveChoice == true) {

            liveArchivesListAdapter = LiveArchivesListAdapter().also { adapter ->
                binding.secondRecyclerView.adapter = adapter
                adapter.setOnItemChildClickListener { _, _, position ->
                    val archive = liveArchivesListAdapter.getItem(position) as ArchivesInfo
                    // A tap on a different archive marks it current and announces it on the
                    // itemClick topic for the live screen to handle; the already selected archive
                    // is rejected with a toast.
                    if (selectedId != archive.id) {
                        liveArchivesListAdapter.setCurrentId(archive.id)
                        MessageBus.get<ArchivesInfo>("itemClick").post(archive)
                    } else {
                        ToastUtils.showShortSafe("当前档案已选择！")
                    }
                }

                if (isLiveChoice == true) {
                    binding.apply {
                        goneAll(firstButton, firstView, contentLayout, firstRecyclerView, secondView)
                        baseToolbarLayout.root.gone()
                        (secondRecyclerView.layoutParams as ConstraintLayout.LayoutParams).let { params ->
                            params.topMargin = 0
                            // Top margin is removed because the toolbar and search views are
                            // hidden, and an 80dp bottom margin is left under the list.
                            params.bottomMargin = DisplayUtils.dp2px(80f)
                            secondRecyclerView.layoutParams = params
                        }
                        root.fitsSystemWindows = false
                    }
                }
            }
        } else {
            // is_chat above 0 selects two-person chat mode: 1 keeps the master archive fixed in
            // the first slot, 2 lets the first pick act as master.
            if ((isChat ?: 0) > 0) {

                binding.group.visible()

                lifecycleScope.launch {
                    // Runs for the fragment's lifecycle scope and rebuilds the confirm button on
                    // each new list: it is enabled only with at least two picks, and the hint
                    // counts the remaining picks as 2 minus the size, so zero picks shows 2 and
                    // one pick shows 1. The hint wording depends on the user's AI chat type and
                    // isHg flag.
                    choiceListState.collect { select ->
                        LogUtils.e("????it:" + select.size + " " + JsonUtils.toJson(select))
                        binding.firstButton.isEnabled = select.size > 1
                        binding.firstButton.text =
                            if (select.size > 1) {
                                if (UserInfoUtils.getAiChatType() == 1) {
                                    SpanUtils().append("确认").setFontSize(DisplayUtils.sp2px(16f))
                                        .append("(已选中2人可解读关系)").setFontSize(DisplayUtils.sp2px(14f))
                                        .create()

                                } else {
                                    if (UserInfoUtils.isHg()) {
                                        SpanUtils().append("确认")
                                            .setFontSize(DisplayUtils.sp2px(16f))
                                            .append("(已选中2人可双人模式)").setFontSize(DisplayUtils.sp2px(14f))
                                            .create()
                                    } else {
                                        SpanUtils().append("确认")
                                            .setFontSize(DisplayUtils.sp2px(16f))
                                            .append("(已选中2人可合盘)").setFontSize(DisplayUtils.sp2px(14f))
                                            .create()
                                    }
                                }
                            } else {
                                if (UserInfoUtils.getAiChatType() == 1) {
                                    SpanUtils().append("确认").setFontSize(DisplayUtils.sp2px(16f))
                                        .append("(再选中${2 - select.size}人可解读关系)")
                                        .setFontSize(DisplayUtils.sp2px(14f)).create()
                                } else {
                                    if (UserInfoUtils.isHg()) {
                                        SpanUtils().append("确认").setFontSize(DisplayUtils.sp2px(16f))
                                            .append("(再选中${2 - select.size}人可双人模式)")
                                            .setFontSize(DisplayUtils.sp2px(14f)).create()
                                    } else {
                                        SpanUtils().append("确认").setFontSize(DisplayUtils.sp2px(16f))
                                            .append("(再选中${2 - select.size}人可合盘)")
                                            .setFontSize(DisplayUtils.sp2px(14f)).create()
                                    }
                                }
                            }
                    }
                }

                // The master archive is put into the same list object the adapter is given below,
                // so it appears ticked when the list first shows.
                if (isChat == 1) {
                    choiceListState.value = choiceListState.value.toMutableList().apply {
                        add(masterArchives)
                    }
                }
                archivesListAdapter = ArchivesListAdapter(
                    isCheck = true,
                    isChat = isChat!!,
                    choiceList = choiceListState.value
                ).also { adapter ->
                    binding.secondRecyclerView.adapter = adapter
                    adapter.setOnItemChildClickListener { _, view, position ->
                        val archive = archivesListAdapter.getItem(position) as ArchivesInfo
                        if (view.id == R.id.layout_item) {
                            // With is_chat 1 the master archive cannot be unticked here; the toast
                            // says a new session is needed to switch it.
                            if (isChat == 1 && archive.id == masterArchives) {
                                ToastUtils.showShortSafe("切换主档案需要创建新的会话！")
                                return@setOnItemChildClickListener
                            }
                            // Toggling goes through addChoice and removeChoice so every change
                            // reaches both the StateFlow collector and the adapter.
                            if (!choiceListState.value.contains(archive.id)) {
                                addChoice(archive.id)
                            } else if (choiceListState.value.contains(archive.id)) {
                                removeChoice(archive.id)
                            }
                            if (isChat == 2) {
                                masterArchives = if (choiceListState.value.isNotEmpty()) {
                                    choiceListState.value[0]
                                } else {
                                    ""
                                }
                            }
                            // Picks are capped at two. With is_chat 2 the oldest entry goes, so
                            // [A, B] plus C becomes [B, C]; otherwise slot 0, which holds the
                            // master, is kept and slot 1 goes, so [M, A] plus B becomes [M, B].
                            if (choiceListState.value.size > 2) {
                                if (isChat!! == 2) {
                                    removeChoice(index = 0)
                                } else {
                                    removeChoice(index = 1)
                                }
                            }
                            archivesListAdapter.notifyDataSetChanged()
                        }
                    }
                }

                val itemHeight = DisplayUtils.dp2px(19f)
                binding.firstRecyclerView.layoutManager = LinearLayoutManager(binding.firstRecyclerView.context)
                binding.firstRecyclerView.adapter = archivesIndexAdapter
                // Jump to the section of the touched index letter
                binding.firstRecyclerView.setOnTouchListener { _, event ->
                    val sideBarY = event.y
                    // Each index row is taken to be 19dp tall, so the touched row is the touch
                    // height divided by that, rounded down; at 3 pixels per dp a row is 57px and a
                    // touch at y 130 selects row 2. The adapter's header count is added because
                    // list positions include header views before the data rows.
                    val letterPosition = (sideBarY / itemHeight).toInt()
                    if (letterPosition in 0 until listViewModel.letterPositions.size) {
                        val position = listViewModel.letterPositions[letterPosition].position
                        (binding.secondRecyclerView.layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(position + archivesListAdapter.headerLayoutCount, 0)
                    }
                    // Returning false leaves the touch unconsumed, so the index list still handles
                    // it normally.
                    false
                }

                val confirmButton = binding.firstButton
                confirmButton.setOnClickListener {
                    if (confirmButton.isClickIntervalPassed()) {
                        val intent = Intent()
                        LogUtils.e("ARCHIVES_CHOICE_ARRAY:" + choiceListState.value.toTypedArray())
                        LogUtils.e("ischat:$isChat")
                        // is_chat 2 returns the whole pick list, while is_chat 1 returns only slot
                        // 1, the archive chosen alongside the fixed master.
                        if (isChat != 1) {
                            intent.putExtra("choiceList", choiceListState.value.toTypedArray())
                        } else {
                            intent.putExtra("archives_id", choiceListState.value[1])
                        }
                        activity?.apply {
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                }

            } else if (isChoiceMode > 0) {

                // Paid chart-sending mode: isChoiceMode is the pick limit and needCoinNum is the
                // coin price shown on the send button, which replaces the bottom confirm group.
                archivesListAdapter = ArchivesListAdapter(
                    isCheck = true,
                    choiceList = choiceList,
                    isChoiceMode = true
                ).also { adapter ->
                    binding.secondRecyclerView.adapter = adapter
                    binding.secondButton.visible()
                    binding.secondButton.text = "支付${needCoinNum}币发送星盘"
                    binding.group.gone()
                    adapter.setOnItemChildClickListener { _, view, position ->
                        val archive = archivesListAdapter.getItem(position) as ArchivesInfo
                        when (view.id) {
                            R.id.layout_item -> {
                                if (!choiceList.contains(archive.id)) {
                                    LogUtils.e("选择add：" + archive.id)
                                    choiceList.add(archive.id)
                                } else if (choiceList.contains(archive.id)) {
                                    LogUtils.e("选择remove：" + archive.id)
                                    choiceList.remove(archive.id)
                                }
                                choiceList.forEach {
                                    LogUtils.e("选择：" + it)
                                }
                                // Once picks exceed isChoiceMode the oldest is dropped; with a
                                // limit of 1 each new tap replaces the previous pick.
                                if (choiceList.size > isChoiceMode) {
                                    choiceList.removeAt(0)
                                }
                                archivesListAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }

                val sendButton = binding.secondButton
                sendButton.setOnClickListener {
                    // The button is made unclickable on every press, even with no pick, and
                    // re-enabled a second later by the delayed post below, which limits repeated
                    // payment requests.
                    sendButton.isClickable = false
                    if (choiceList.isNotEmpty()) {
                        if (hasPasswordSet) {
                            // Only the first pick is sent. The dialog reference comes back through
                            // the last callback and is kept in payPwdDialog so a failed payment
                            // can show its error message on the open dialog; on success a non-null
                            // result is posted to addChatDetailsEntity before the screen closes.
                            PayPasswordDialogs.showPayPasswordDialog(
                                requireActivity(), needCoinNum,
                                { pwd ->
                                    chatDetailsViewModel.sendChatRecord(
                                        astroId,
                                        choiceList[0] ?: "0",
                                        AstroResourceUtils.encrypt(pwd),
                                        { entity: ChatDetailList.ChatDetailsEntity ->
                                            if (entity != null) {
                                                MessageBus.get<ChatDetailList.ChatDetailsEntity>("addChatDetailsEntity")
                                                    .post(entity)
                                            }
                                            activity?.finish()
                                        },
                                        { message: String ->
                                            if (message != null) {
                                                payPwdDialog?.settingPayErrorHint(message)
                                            }
                                        }
                                    )
                                }
                            ) { payPwdDialog = it }
                        } else {
                            PayPasswordDialogs.showSetPasswordDialog(requireContext())
                        }
                    }
                    // The button becomes clickable again after a second
                    sendButton.postDelayed({ sendButton.isClickable = true }, 1000L)
                }

            } else {
                // Default mode: a plain single or multi selection list, where isShowOwner is
                // passed to the adapter's compact setting.
                archivesListAdapter = ArchivesListAdapter(
                    isCheck = isMultiChoice ?: false,
                    choiceList = choiceList
                ).apply {
                    setCompact(isShowOwner)
                }.also { adapter ->
                    binding.secondRecyclerView.adapter = adapter
                    adapter.setOnItemChildClickListener { _, view, position ->
                        val archive = archivesListAdapter.getItem(position) as ArchivesInfo
                        if (view.id == R.id.layout_item) {
                            // typePerson defaults to true, so archive types above 2 are refused
                            // unless the caller passed false for it.
                            if (typePerson != false && archive.type > 2) {
                                ToastUtils.showShortSafe("不能选择档案类型为事件或卜卦的档案~")
                            } else {
                                val intent = Intent()
                                if (isMultiChoice == true) {
                                    LogUtils.e("======点击了======")
                                    if (!choiceList.contains(archive.id)) {
                                        choiceList.add(archive.id)
                                    } else if (choiceList.contains(archive.id)) {
                                        choiceList.remove(archive.id)
                                    }
                                    LogUtils.e("choiceList.size===" + choiceList.size)
                                    LogUtils.e("choiceList.===$choiceList")
                                    // Picks over maxSelectNum are trimmed. With isNotInSelect the
                                    // entry at baseSelectCount goes, so the preselected leading
                                    // entries stay; for example with 3 preselected and a limit of
                                    // 5, [a, b, c, d, e] plus f removes d. Otherwise the oldest
                                    // entry goes.
                                    if (choiceList.size > maxSelectNum) {
                                        if (isNotInSelect == true) {
                                            choiceList.removeAt(baseSelectCount)
                                        } else {
                                            choiceList.removeAt(0)
                                        }
                                    }
                                    archivesListAdapter.notifyDataSetChanged()
                                    binding.titleText.text =
                                        "当前已选择${choiceList.size}人(最多${multiMaxNum}人）"
                                } else {
                                    // Single selection refuses ids listed in archivesIdList.
                                    // Otherwise the id is posted on topic 5001 and returned
                                    // together with the caller's rid_index and original choiceList
                                    // argument.
                                    if (archivesIdList?.contains(archive.id) == true) {
                                        ToastUtils.showShort("已选择该档案")
                                        return@setOnItemChildClickListener
                                    }
                                    MessageBus.get<String>("5001").post(archive.id)
                                    intent.putExtra("rid_index", arguments?.getString("rid_index"))
                                    intent.putExtra("choiceList", arguments?.getStringArray("choiceList"))
                                    intent.putExtra("archives_id", archive.id)
                                    // When launched from Flutter the archive is sent as JSON over
                                    // the common Flutter channel and the activity closes without
                                    // setting an activity result.
                                    if (isFlutter) {
                                        FlutterBridge.invokeFlutterMethod(
                                            "flutter_engine_common",
                                            "commonNativeToFlutterRecord",
                                            JsonUtils.toJson(archive)
                                        )
                                        activity?.finish()
                                    } else {
                                        activity?.setResult(Activity.RESULT_OK, intent)
                                        activity?.finish()
                                    }
                                }
                            }
                        }
                    }
                }

                val itemHeight = DisplayUtils.dp2px(19f)
                binding.firstRecyclerView.layoutManager = LinearLayoutManager(binding.firstRecyclerView.context)
                binding.firstRecyclerView.adapter = archivesIndexAdapter
                // Jump to the section of the touched index letter
                binding.firstRecyclerView.setOnTouchListener { _, event ->
                    val sideBarY = event.y
                    val letterPosition = (sideBarY / itemHeight).toInt()
                    if (letterPosition in 0 until listViewModel.letterPositions.size) {
                        val position = listViewModel.letterPositions[letterPosition].position
                        (binding.secondRecyclerView.layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(position + archivesListAdapter.headerLayoutCount, 0)
                    }
                    false
                }

                // Only multi-select shows the confirm group; single selection returns straight
                // from the row tap.
                if (isMultiChoice == true) {
                    binding.group.visible()

                    val confirmButton = binding.firstButton
                    confirmButton.setOnClickListener {
                        if (confirmButton.isClickIntervalPassed()) {
                            // A pick count equal to maxSelectNum is always accepted; ideal-type
                            // mode also accepts any count of at least one, and other modes show a
                            // toast asking for exactly maxSelectNum archives.
                            if (choiceList.size == maxSelectNum) {
                                val intent = Intent()
                                intent.putExtra("choiceList", choiceList.toTypedArray())
                                activity?.setResult(Activity.RESULT_OK, intent)
                                activity?.finish()
                            } else if (isBeldaZoSelect == true) {
                                if (choiceList.size < 1) {
                                    ToastUtils.showShortSafe("请选择档案~")
                                } else {
                                    val intent = Intent()
                                    intent.putExtra("choiceList", choiceList.toTypedArray())
                                    activity?.setResult(Activity.RESULT_OK, intent)
                                    activity?.finish()
                                }
                            } else {
                                ToastUtils.showShortSafe("需要选择${maxSelectNum}个档案~")
                            }
                        }
                    }
                } else {
                    binding.group.gone()
                }
            }

        }
        LogUtils.e(">>> choiceList size is ${choiceList} <<<")

    }
}
