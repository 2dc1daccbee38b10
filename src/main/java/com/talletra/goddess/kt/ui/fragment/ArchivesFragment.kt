/*
 * Shows the user's archives in a swipeable list with an alphabet index column beside it, and a
 * filter that narrows the list by planet, sign and house. Full lists arrive from
 * HomeTabThreeViewModel.archivesLiveData and fill both adapters. A filter picked in
 * ArchivesFilterPopup is turned into a query string by buildFilterQuery, run through
 * ArchivesListManager.queryByCondition, and shown by updateIndexList. The fields share state:
 * filteredList keeps the last full list, archivesList keeps the last filter result, and the tag on
 * filterArchivesConfig tells which one is showing. initData must load the planet and sign arrays
 * before any filter is built, because the query maps names to positions in those arrays.
 */
package com.talletra.goddess.kt.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import eventbus.MessageBus
import com.talletra.goddess.R
import com.talletra.goddess.beans.archives.ArchivesFilterResultEntity
import com.talletra.goddess.beans.view.LetterAndPositionEntity
import com.talletra.goddess.databinding.FragmentArchivesBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.adapter.ArchivesIndexAdapter
import com.talletra.goddess.kt.ui.adapter.ArchivesListAdapter
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.kt.ui.archives.RelationDetailsActivity
import com.talletra.goddess.kt.ui.astrolable.activity.AstroSingleActivity
import com.talletra.goddess.kt.ui.home.BuyOrderListActivity
import com.talletra.goddess.kt.ui.home.HomeTabThreeViewModel
import com.talletra.goddess.kt.ui.popup.ArchivesFilterPopup
import com.talletra.goddess.libbase.utils.CommonUtils
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.model_bean.home.RecodeOrdersNum
import com.talletra.goddess.ui.archives.activity.PackageChoiceActivity
import com.talletra.goddess.ui.mine.activity.PersonalizationSettingsActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.mivizo.project.mvvm.core.channel.sendEvent
import com.mivizo.project.mvvm.core.widget.dialog.newTitleMessageDialog
import app.ui.invisible
import app.ui.singleClick
import app.ui.visible
import app.ui.visibleIf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import win.regin.base.BaseVmFragment
import win.regin.base.common.withExtras
import win.regin.user.UserInfoUtils
import java.util.ArrayList

/**
 * @describe Home主页面档案
 */
class ArchivesFragment(override val layoutId: Int = R.layout.fragment_archives) : BaseVmFragment() {

    private val binding: FragmentArchivesBinding by viewBinding(FragmentArchivesBinding::bind, R.id.root)

    private var signNames: List<String>? = null
    /**
     * Result of the last filter query; resetFilter clears it whenever the filter is switched off.
     */
    private var archivesList: MutableList<ArchivesInfo>? = null
    /**
     * Last full list emitted by archivesLiveData, put back into the adapter when an active filter
     * is cancelled.
     */
    private var filteredList: List<ArchivesInfo>? = null
    private var dialog: AlertDialog? = null
    /**
     * recodeOrders, selectedArchive and selectedPosition are written by the delete callback and
     * read later in onActivityResult; -1 in selectedPosition means no delete has been started.
     */
    private lateinit var recodeOrders: RecodeOrdersNum
    private lateinit var selectedArchive: ArchivesInfo
    private var planetNames: List<String>? = null
    private var planetNamesEn: List<String>? = null
    private var selectedPosition = -1
    /**
     * Height of one row in the index column; the touch handler divides the touch y by it to find
     * the touched letter.
     */
    private var letterHeight = DisplayUtils.dp2px(19f)
    private val sectionHeight = DisplayUtils.dp2px(54f)
    /**
     * Holds the adapter item count after each full list arrives; other code reads it through
     * getCountFlow.
     */
    private var countFlow = MutableStateFlow(0)

    private val viewModel: HomeTabThreeViewModel by viewModel()
    private val archivesAdapter = ArchivesListAdapter(true, isShowRelation = true)
    private val archivesIndexAdapter by lazy { ArchivesIndexAdapter() }

    /**
     * A false tag marks the filter as off, and filterArchivesConfig reads that tag to decide
     * whether a tap cancels or opens the filter.
     */
    private fun resetFilter() {
        archivesList?.clear()
        binding.filterArchivesConfig.text = "配置过滤"
        binding.filterArchivesConfig.tag = false
    }

    /**
     * A null or empty selection leaves the filter off and runs no query; any other selection sets
     * the tag to true before the query is built.
     */
    private fun applyFilterResult(resultList: List<ArchivesFilterResultEntity>?) {
        if (resultList?.isNotEmpty() == true) {
            binding.filterArchivesConfig.tag = true
            binding.filterArchivesConfig.text = "取消过滤"
            buildFilterQuery(resultList)
        } else {
            binding.filterArchivesConfig.text = "配置过滤"
            binding.filterArchivesConfig.tag = false
        }
    }

    /**
     * Builds one condition per filter entry and joins them with " and ". For example, a sign at
     * position 4 of signList and house "3" give "5-3-", which is wrapped as '5-3-%' and becomes
     * "<planet> like'5-3-%'".
     */
    private fun buildFilterQuery(resultList: List<ArchivesFilterResultEntity>?) {
        val finals = StringBuilder("")
        if (resultList?.isNotEmpty() == true) {
            for (index in resultList.indices) {
                val item = resultList[index]
                var planet = ""
                if (!TextUtils.isEmpty(item.planet)) {
                    // planetList and planetListEn are parallel arrays, so the English column name
                    // is taken at the same position as the localized planet name; an entry with no
                    // planet falls back to "sun".
                    planet = planetNamesEn?.get(planetNames?.indexOf(item.planet) ?: 1) ?: ""
                } else planet = "sun"
                val settingText = StringBuilder("")
                if (!TextUtils.isEmpty(item.sign)) {
                    // Signs are written as their 1-based position in signList, so the first sign
                    // becomes "1".
                    settingText.append(signNames?.indexOf(item.sign)?.plus(1) ?: 1)
                }
                settingText.append("-")
                if (!TextUtils.isEmpty(item.house)) {
                    settingText.append(item.house).append("-")
                }
                var result = settingText.toString()
                if (result.isNotEmpty() && planet.isNotEmpty() && "-" != result) {
                    // A value with no sign starts with "-", for example "-7-" for house 7. It gets
                    // a leading wildcard, '%-7-%', so it matches any sign; otherwise only a
                    // trailing wildcard is added.
                    result = if (result.startsWith("-")) "'%$result%'" else "'$result%'"
                } else if ("-" == result) {
                    result = "'%'"
                }
                finals.append(planet).append(" like").append(result)
                if (index != resultList.size - 1) {
                    finals.append(" and ")
                }
            }
            LogUtils.e("============finals===$finals")
        }
        // The query result is cast to a mutable list, kept in archivesList and shown through
        // updateIndexList, which also sets the count label and dismisses the loading view.
        archivesList = KoinJavaComponent.get<ArchivesListManager>(ArchivesListManager::class.java)
            .getArchivesListFilterByPackage2(finals.toString()) as MutableList<ArchivesInfo>?
        updateIndexList(archivesList)
    }

    /**
     * Only a logged-in user starts a reload. loadArchives runs in this fragment's lifecycleScope,
     * and the new list comes back through archivesLiveData, whose observer also clears the refresh
     * spinner.
     */
    private fun refreshArchives() {
        binding.refreshLayout.isRefreshing = true
        if (!UserInstance.isLoggedOut) {
            GlobalContext.get().get<ArchivesListManager>().refreshArchivesList(lifecycleScope)
            binding.refreshLayout.isRefreshing = false
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        binding.refreshLayout.also {
            it.setColorSchemeColors(CommonUtils.getColor(R.color.color_primary))
            it.setOnRefreshListener { refreshArchives() }
        }
        binding.firstRecyclerView.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = archivesAdapter
            // One listener handles every child view of a row and branches on the view id; the
            // position is resolved to the adapter's current item first.
            archivesAdapter.setOnItemChildClickListener { _, view, position ->
                LogUtils.e(">>> item child click position is $position <<<")
                val currentArchives = archivesAdapter.getItem(position)
                when (view.id) {
                    R.id.layout_item -> {
                        // Master accounts only get a toast here. Other users go either to the
                        // astrolabe or to the relation detail screen, depending on the user's
                        // click setting.
                        if (UserInstance.isMaster()) {
                            ToastUtils.showShortSafe(R.string.archives_detail_jump_query_workbench_is_master)
                        } else {
                            if (UserInfoUtils.isUidFlag()) {
                                activity?.let { activity ->
                                    activity.startActivity(
                                        Intent(activity, AstroSingleActivity::class.java)
                                            .withExtras("archives_id" to currentArchives.id)
                                    )
                                }
                            } else {
                                activity?.let { activity ->
                                    activity.startActivity(
                                        Intent(activity, RelationDetailsActivity::class.java).withExtras(
                                            "archives_id" to currentArchives.id,
                                            "comment" to currentArchives.comments,
                                            "name" to currentArchives.name,
                                            "avatar" to currentArchives.avatar
                                        )
                                    )
                                }
                            }

                            // Opening an unread archive marks it read and writes that change back
                            // through ArchivesListManager.
                            if (currentArchives.is_read == 0) {
                                currentArchives.is_read = 1
                                GlobalContext.get().get<ArchivesListManager>().updateArchivesInfo(currentArchives)
                            }
                            // The user's own archive is never added to the recently viewed
                            // entries.
                            if (currentArchives.id != UserInstance.mineArchivesId) {
                                GlobalContext.get().get<ArchivesListManager>()
                                    .addToRecentList(currentArchives.id)
                            }
                        }
                    }

                    R.id.tv_delete -> {
                        // The callback keeps the returned orders together with the archive and its
                        // current adapter position, so that onActivityResult can show the confirm
                        // dialog and delete again once request 1001 returns.
                        viewModel.getRecodeOrdersNum(currentArchives.id, position) { archivesId, _, orders ->
                            recodeOrders = orders
                            selectedArchive = currentArchives
                            selectedPosition = archivesAdapter.getItemPosition(currentArchives)
                            if (orders.unlock_num > 0) {
                                //有解锁次数: confirming opens the archive's order list, whose result
                                // (request 1001) brings the delete confirm of onActivityResult.
                                dialog = context?.newTitleMessageDialog(recodeOrders.title, recodeOrders.des) {
                                    setTitle(recodeOrders.title, 18f, textColor = resources.getColor(R.color.bg_0033CC), typeface = Typeface.DEFAULT_BOLD)
                                    setMessage(recodeOrders.des, textSize = 16f, textColor = resources.getColor(R.color.text_666666))
                                    leftButton("取消")
                                    centerButton("确定") {
                                        startActivityForResult(Intent(context, BuyOrderListActivity::class.java).withExtras("rid" to archivesId), 1001)
                                    }
                                }?.show()
                            } else {
                                //没有了
                                context?.newTitleMessageDialog(recodeOrders.title, recodeOrders.des) {
                                    setTitle(recodeOrders.title, 18f, textColor = resources.getColor(R.color.textColor20), typeface = Typeface.DEFAULT_BOLD)
                                    setMessage(recodeOrders.des, textSize = 16f, textColor = resources.getColor(R.color.textColor7))
                                    leftButton("取消")
                                    centerButton("确定") {
                                        MessageBus.get<String>("update_gender").postDelay("123", 2000L)
                                        viewModel.deleteArchives(currentArchives.id)
                                        archivesAdapter.notifyDataSetChanged()
                                        dismiss()
                                    }
                                }?.show()
                            }
                        }
                    }

                    R.id.tv_edit -> {
                        // Archives with a type above 2 cannot be edited and only show a toast;
                        // types 2 and below open AddArchivesActivity with the id and avatar.
                        if (currentArchives.type > 2) {
                            ToastUtils.showShortSafe("事件盘和卜卦盘不可编辑~")
                        } else {
                            activity?.let { activity ->
                                activity.startActivity(
                                    Intent(activity, AddArchivesActivity::class.java).withExtras(
                                        "archives_id" to currentArchives.id,
                                        "forward_address_name" to "互动",
                                        "avatarUrl" to currentArchives.avatar
                                    )
                                )
                            }
                        }
                    }

                    // The purchase button opens the package choice screen for this archive,
                    // passing its id under "archivesId".
                    R.id.tv_open -> {
                        activity?.let { activity ->
                            activity.startActivity(
                                Intent(activity, PackageChoiceActivity::class.java)
                                    .withExtras("archivesId" to currentArchives.id)
                            )
                        }
                    }
                }
            }
        }
        binding.secondRecyclerView.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = archivesIndexAdapter
            // Map the touched height onto the letter index and jump to its first item
            it.setOnTouchListener { _, event ->
                val index = (event.y / letterHeight).toInt()
                LogUtils.i("======touch====" + event.y + "=======position = " + index + "=====latterHeight==" + letterHeight)
                // With letterHeight at 19dp, a touch 45dp down gives index 2, so the list scrolls
                // so that the first item of the third index entry sits at the top; touches past
                // the last letter are ignored.
                if (index >= 0 && index < archivesIndexAdapter.data.size) {
                    val position = archivesIndexAdapter.data[index].position
                    LogUtils.e("====model.indexList[position]:" + archivesIndexAdapter.data[index].letter)

                    val layoutManager = binding.firstRecyclerView.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
                // Returning true consumes every touch, so the index column never scrolls or clicks
                // on its own.
                true
            }
        }

        // Hiding the hint only changes visibility; onResume and the next archives emission can
        // show it again.
        binding.ivHide.singleClick(1000L) {
            binding.deleteHint.invisible()
            binding.ivHide.invisible()
        }
    }

    override fun onViewReady() {

        // The filter button is wired here rather than in initView; the 1000 ms single-click guard
        // stops a double tap from opening two popups.
        binding.filterArchivesConfig.singleClick(1000L) {
            filterArchivesConfig()
        }
    }

    override fun createObserver() {
        // Each emission is treated as a full reload: it resets any filter, rebuilds the index, and
        // refreshes the count. The observer is tied to the fragment's lifecycle, which delivers only
        // once the fragment starts, after its view exists.
        viewModel.archives.observe(this) { archivesList ->

            binding.refreshLayout.isRefreshing = false
            filteredList = archivesList
            // An empty list hides the swipe hint and shows the empty state, whose second line
            // opens AddArchivesActivity.
            if (archivesList.isEmpty()) {
                binding.deleteHint.invisible()
                binding.ivHide.invisible()
                binding.llDataFailed.visible()
                binding.thirdTextView.visible()
                binding.thirdTextView.text = "您还没有档案"
                binding.dataFailed2.visible()
                binding.dataFailed2.text = "添加自己的档案 解锁更多精彩"
            } else {
                binding.llDataFailed.invisible()
                binding.deleteHint.visible()
                binding.ivHide.visible()
            }
            binding.dataFailed2.singleClick(1000L) {
                activity?.let { activity ->
                    activity.startActivity(Intent(activity, AddArchivesActivity::class.java))
                }
            }
            // New data always cancels an active filter, so the list shown afterwards is the
            // unfiltered one.
            resetFilter()

            // The view model must rebuild indexList before it is handed to the index adapter, whose
            // entries the touch handler reads.
            viewModel.buildLetters(archivesList)
            archivesIndexAdapter.setList(viewModel.letters)
            archivesAdapter.setList(archivesList)
            binding.firstTextView.text = String.format("(${archivesAdapter.itemCount})")
            countFlow.value = archivesAdapter.itemCount

            binding.tvAddFriend.visibleIf(false)
            // The add-friend prompt is shown only when the list holds a single archive and that
            // archive is the user's own.
            if (archivesList.size == 1 && archivesList[0].isself == 1) {
                binding.tvAddFriend.visibleIf(true)
                binding.tvAddFriend.singleClick(1000L) {
                    activity?.let { activity ->
                        activity.startActivity(Intent(activity, AddArchivesActivity::class.java))
                    }
                }
            }

            // Relations are requested only when the user has no relation setting stored. With 15
            // archives, the first is skipped and the ids of archives 2 to 11 are sent as one
            // comma-separated string.
            if (UserInfoUtils.getRelationSetting().isEmpty() && archivesList.size > 1) {
                val rids =
                    archivesList.drop(1).take(10).joinToString(",") { archivesInfo -> archivesInfo.id }
                viewModel.getRelationList(rids)
            }
        }

        // Relation data lives outside the list, so a full rebind of the adapter is enough to show
        // it.
        viewModel.relationList.observe(requireActivity()) {
            archivesAdapter.notifyDataSetChanged()
        }

        // After a delete, the count label is refreshed from the adapter, and the deleted id is
        // posted on the message bus for other screens.
        viewModel.deletedArchivesId.observe(requireActivity()) { archivesId ->

            binding.refreshLayout.isRefreshing = false
            // Deleting the user's own archive clears the cached own-archive id and info, then
            // sends "refreshSelfArchives" so listeners reload it.
            if (archivesId == UserInstance.mineArchivesId) {
                // 删除自己档案了
                UserInstance.mineArchivesId = null
                UserInstance.archivesInfo = null
                sendEvent("refreshSelfArchives")
            }

            MessageBus.get<String>("deleteSelfArchivesInfoSuccess").post(archivesId)
            binding.firstTextView.text = String.format("(${archivesAdapter.itemCount})")

            lifecycleScope.launch {
            }
        }

        // Observed with the fragment as lifecycle owner; any post just rebinds the visible rows.
        MessageBus.get<String>("notifyRefreshSelfArchives").observe(this) {
            archivesAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Loads the localized and English planet names and the sign names used by buildFilterQuery;
     * the two planet arrays must stay in the same order.
     */
    override fun initData() {
        planetNames = requireContext().resources.getStringArray(R.array.planetList).toList()
        planetNamesEn = requireContext().resources.getStringArray(R.array.planetListEn).toList()
        signNames = requireContext().resources.getStringArray(R.array.signList).toList()
    }


    /**
     * Request 1001 ends the delete flow: if a delete callback has already stored orders and a
     * position, it shows a styled confirm dialog whose positive button calls deleteArchives again
     * for the stored archive. Request 110 asks the view model to reload the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e("====ssss")
        LogUtils.e("====22===" + (requestCode == 1001))
        LogUtils.e("====333===" + (resultCode == Activity.RESULT_OK))
        when {
            requestCode == 1001 && resultCode == Activity.RESULT_OK -> {
                LogUtils.e("====ssss")
                dialog?.also {
                    it.dismiss()
                    // Both values come only from the delete callback, so the check skips the
                    // dialog when no delete has been started in this fragment.
                    if (this::recodeOrders.isInitialized && selectedPosition != -1) {
                        context?.newTitleMessageDialog(
                            recodeOrders.title,
                            getString(R.string.delete_archives_hint)
                        ) {
                            setTitle(
                                recodeOrders.title,
                                18F,
                                textColor = resources.getColor(R.color.timeline_color),
                                typeface = Typeface.DEFAULT_BOLD
                            )
                            setMessage(
                                getString(R.string.delete_archives_hint),
                                textSize = 16F,
                                textColor = resources.getColor(R.color.black_212121)
                            )
                            leftButton("取消")
                            rightButton("确定") {
                                viewModel.deleteArchives(selectedArchive.id)
                                archivesAdapter.removeAt(selectedPosition)
                                dismiss()
                            }
                        }?.show()
                    }
                }
            }
            requestCode == 110 && resultCode == Activity.RESULT_OK -> {
                refreshArchives()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The hint text depends on the user's click setting, which can change in
        // PersonalizationSettingsActivity, so it is rebuilt each time the fragment resumes.
        updateHintText()
    }

    /**
     * The hint offers a link to PersonalizationSettingsActivity. Its text and link range depend on
     * whether clicks currently go to the astrolabe.
     */
    private fun updateHintText() {
        if (UserInfoUtils.isUidFlag()) {
            val builder = SpannableString("左滑可修改和删除档案,可设置点击查看近期关系")
            val clickableSpan = object :
                ClickableSpan()  //需要对文字点击监听，就需要给文字添加可以点击的可穿戴字符串，是需要用ClickableSpan这个类来扩展功能。
            {
                override fun onClick(widget: View) {
                    //点击事件
                    activity?.let { activity ->
                        activity.startActivity(
                            Intent(activity, PersonalizationSettingsActivity::class.java).withExtras()
                        )
                    }
                }
            }
            // Offsets 12 to 22 cover the text from "设置" to the end of this 22-character string; if
            // the wording changes, these offsets must change with it.
            builder.setSpan(
                clickableSpan,
                12,
                22,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            ) //把clickableSpan对象添加到SpannableString对象里面。
            binding.deleteHint.text = builder
            binding.deleteHint.movementMethod = LinkMovementMethod.getInstance()
        } else {
            val builder = SpannableString("左滑可修改和删除档案,咨询师可设置点击进入星图")
            val clickableSpan = object :
                ClickableSpan()  //需要对文字点击监听，就需要给文字添加可以点击的可穿戴字符串，是需要用ClickableSpan这个类来扩展功能。
            {
                override fun onClick(widget: View) {
                    //点击事件
                    activity?.let { activity ->
                        activity.startActivity(
                            Intent(activity, PersonalizationSettingsActivity::class.java).withExtras()
                        )
                    }
                }
            }
            // Offsets 15 to 23 cover the text from "设置" to the end of this 23-character string;
            // like the first branch, they are tied to the exact wording.
            builder.setSpan(
                clickableSpan,
                15,
                23,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            ) //把clickableSpan对象添加到SpannableString对象里面。
            binding.deleteHint.text = builder
            binding.deleteHint.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun filterArchivesConfig() {
        // With the tag set, a tap cancels the filter and restores the last full list, its letter
        // index and its size.
        // Otherwise it opens the filter popup.
        if (binding.filterArchivesConfig.tag == true) {
            resetFilter()
            archivesIndexAdapter.setList(viewModel.letters)
            archivesAdapter.setList(filteredList)
            binding.firstTextView.text = String.format("(${filteredList?.size})")
        } else {
            XPopup.Builder(context)
                .isDestroyOnDismiss(false)
                .popupAnimation(PopupAnimation.TranslateFromRight)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(context?.let {
                    // The popup hands back the chosen entries; the loading view shown here is
                    // dismissed in updateIndexList once a query has run.
                    ArchivesFilterPopup(it) { resultList ->
                        showProgress()
                        applyFilterResult(resultList)
                    }
                })
                .show()
        }
    }

    /**
     * Returns the live flow rather than a copy, so collectors see every later count update.
     */
    fun getCountFlow(): MutableStateFlow<Int> {
        return countFlow
    }

    /**
     * Walks the list in order and marks the first archive of each new firstLetter with isFirst.
     * For firstLetters [own, "A", "A", "B"], positions 1 and 3 get isFirst and index labels ("A",
     * 1) and ("B", 3).
     */
    fun updateIndexList(msgList: List<ArchivesInfo>?) {
        val list = msgList ?: archivesList
        val letterAndPositionList = ArrayList<LetterAndPositionEntity>()
        if (list != null) {
            var firstLastLetter = ""
            for (i in list.indices) {
                val entity = list[i]
                if (TextUtils.isEmpty(firstLastLetter)) {
                    firstLastLetter = ""
                }
                // The user's own archive (isself == 1) never starts a section and does not change
                // the current letter.
                if (firstLastLetter != entity.firstLetter && entity.isself != 1) {
                    entity.isFirst = true
                    LogUtils.e("===entity.getFirstLetter()===" + entity.firstLetter)

                    if ("!" == entity.firstLetter) {
                        // "!" entries get no index label
                    } else {
                        // Special sort markers are shown with their own labels
                        when (entity.firstLetter) {
                            "~" -> letterAndPositionList.add(LetterAndPositionEntity("*", i))
                            "*" -> letterAndPositionList.add(LetterAndPositionEntity("邀请", i))
                            "#" -> letterAndPositionList.add(LetterAndPositionEntity("最近", i))
                            else -> letterAndPositionList.add(
                                LetterAndPositionEntity(
                                    entity.firstLetter,
                                    i
                                )
                            )
                        }
                    }

                    // The letter is remembered only on a section start, so repeated letters right
                    // after it get isFirst = false.
                    firstLastLetter = entity.firstLetter

                } else {
                    entity.isFirst = false
                }

            }
            // A null list leaves the adapters, the count label and the loading view unchanged.
            binding.firstTextView.text = String.format("(${list.size})")
            archivesIndexAdapter.setList(letterAndPositionList)
            archivesAdapter.setList(list)
            hideLoading()
        }
    }
}
