/*
 * Shows the purchase page for a synastry report that pairs two archives, and lets the user choose
 * a relation and a report period before paying. initView fills the two person slots from the
 * rid1/rid2 extras, and initData asks the view model for the report. startObserve then fills the
 * relation and period adapters and the pay panel. Tapping in the dialogs changes
 * selectedRelationIndex and selectedGoodsIndex at once. Confirm copies them into the pending
 * fields and cancel copies them back. setupRelation, updateGoodsInfo and updatePrice redraw the
 * label, the goods name and the price. The chosen ids, the goods id and the period text then go
 * into the order page bundle.
 */
package com.talletra.goddess.ui.mine.natal.kotlin.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity
import com.talletra.goddess.databinding.ActivityCompositePredictionReportBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.libbase.base.DividerDecoration
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.natal.DefaultData
import com.talletra.goddess.model_bean.natal.NatalReport
import com.talletra.goddess.model_bean.natal.Relation
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.home.fortune.view.ChoiceUnlockTimeDialog
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import com.talletra.goddess.ui.mine.mall.activity.GoodRecommendView
import com.talletra.goddess.ui.mine.natal.kotlin.adapter.CompositeReportRelationAdapter
import com.talletra.goddess.ui.mine.natal.kotlin.adapter.CompositeTimeSelectAdapter
import com.talletra.goddess.ui.mine.natal.kotlin.adapter.OtherReportRecommendAdapter
import com.talletra.goddess.ui.mine.natal.kotlin.vm.CompositePredictionReportViewModel
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.util.AvatarHelper
import com.talletra.goddess.util.RouteUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.widget.dialog.newListDialog
import app.ui.disable
import app.ui.enable
import app.ui.gone
import app.ui.invisible
import app.ui.visible
import imageext.loadImage
import java.io.Serializable
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompositePredictionReportActivity : BaseActivityKt() {

    /**
     * The binding is created lazily on first access, and creating it also calls setContentView.
     * Because of that, the first binding use in initView is what puts the layout on screen.
     */
    private val binding: ActivityCompositePredictionReportBinding by lazy {
        DataBindingUtil.setContentView<ActivityCompositePredictionReportBinding>(this,
            R.layout.activity_composite_prediction_report).apply {
            lifecycleOwner = this@CompositePredictionReportActivity
        }
    }

    private val activityViewModel: CompositePredictionReportViewModel by viewModel()

    /**
     * The report id is read from the intent once. Without it, loadInitialData cannot request
     * anything and closes the page.
     */
    private val srid: String? by lazy {
        intent.getStringExtra("srid")
    }
    private val liveId: String? by lazy {
        intent.getStringExtra("live_id")
    }
    private val liveRecordId: String? by lazy {
        intent.getStringExtra("live_record_id")
    }

    /**
     * Month-picker dialog created in initView. Its result text is written into hintText, and
     * onPayClick later sends that text as choice_time.
     */
    private lateinit var timeSelectDialog: ChoiceUnlockTimeDialog

    private val relationAdapter = CompositeReportRelationAdapter()

    private val timeSelectAdapter = CompositeTimeSelectAdapter()

    /**
     * Set only when a report arrives. setupRelation and onPause check isInitialized before using
     * it.
     */
    private lateinit var relationList: List<Relation>
    private lateinit var defaultData: DefaultData
    /**
     * Becomes true once a relation is confirmed through setupRelation, and is reset by
     * onActivityResult. While it is false, the period and time taps open the relation dialog
     * instead.
     */
    private var relationSelected = false
    /**
     * Holds the first slot's archive id as a string. The value "0" means the slot is empty and
     * shows the add avatar.
     */
    private lateinit var rid1: String
    private lateinit var rid2: String
    /**
     * The gid of the currently shown goods, set by updateGoodsInfo and sent as "gid" in the order
     * bundle.
     */
    private var goodsId: Int = 0
    /**
     * Maps "no relation chosen" (-1) to index 0, so the first relation's goods list can supply
     * names and prices before any selection. For example, -1 gives 0 and 2 gives 2.
     */
    private val safeRelationIndex get() = if (selectedRelationIndex == -1) 0 else selectedRelationIndex
    private lateinit var baseSettingEntity: AstroBaseSettingInfoEntity
    private lateinit var otherReportRecommendAdapter: OtherReportRecommendAdapter

    private lateinit var selectRelationName: String

    /**
     * Goods index that is updated on every tap in the period dialog. pendingGoodsIndex keeps the
     * last confirmed value, and cancel re-highlights that one.
     */
    private var selectedGoodsIndex = 0
    private var pendingGoodsIndex = 0

    /**
     * Id of the relation bound by bindRelationInfo, sent as selectRelationId. It stays -1 until a
     * relation is bound.
     */
    private var selectedRelationId: Int = -1
    /**
     * Relation index that changes as soon as an item is tapped in the dialog. pendingRelationIndex
     * holds the last confirmed index, and -1 in either field means none.
     */
    private var selectedRelationIndex: Int = -1
    private var pendingRelationIndex: Int = -1

    override fun getViewModel(): BaseViewModel = activityViewModel

    override fun initData() {
        loadInitialData()
    }

    /**
     * Used both for the first load and for pull-to-refresh. A missing srid shows a toast and
     * finishes the page instead of making a request.
     */
    private fun loadInitialData() {
        if (srid == null) {
            ToastUtils.showShortSafe("服务器错误，请稍后重试！")
            finish()
            return
        }
        activityViewModel.getSynastryReport(srid!!, liveId = liveId, live_record_id = liveRecordId)
    }

    override fun initView() {
        // A missing extra becomes "0", the same value used everywhere for an empty slot.
        rid1 = intent.getStringExtra("rid1") ?: "0"
        rid2 = intent.getStringExtra("rid2") ?: "0"

        // On API 23 and above, the toolbar is padded by the status bar height so its content sits
        // below the status bar. A height of 0 or less leaves the padding unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val statusHeight = DisplayUtils.getStatusHeight(this)
            if (statusHeight > 0) {
                binding.toolbar.setPadding(0, statusHeight, 0, 0)
            }
        }

        binding.apply {
            // 显示标题栏
            toolbar.visible()

            menuButton.setOnClickListener { v -> onBackClick() }
            headerText.text = getString(R.string.composite_prediction)
            refreshLayout.apply {
                setColorSchemeColors(ContextCompat.getColor(context, R.color.color_FFE50635))
                setOnRefreshListener { onRefresh() }
                // The spinner starts at once and is stopped by the report observer whenever a
                // value arrives.
                isRefreshing = true
            }

            emptyText.setOnClickListener { onRelationClick() }
            priceText.setOnClickListener { onGoodsClick() }
            timeSelectDialog = ChoiceUnlockTimeDialog(this@CompositePredictionReportActivity)
            timeSelectDialog.setTextColor()
            timeSelectDialog.setSelectedResultListener {
                hintText.text = it
            }
            baseSettingEntity = AstroResourceUtils.loadBaseSettingInfo(this@CompositePredictionReportActivity)

            otherReportRecommendAdapter = OtherReportRecommendAdapter(this@CompositePredictionReportActivity)
            reportList.apply {
                adapter = otherReportRecommendAdapter
                // Vertical scrolling is turned off so the list sits inside the page's
                // NestedScrollView and scrolls with it.
                layoutManager = object : LinearLayoutManager(this@CompositePredictionReportActivity) {
                    override fun canScrollVertically(): Boolean = false
                }
                addItemDecoration(
                    DividerDecoration.Builder(this@CompositePredictionReportActivity)
                        .setHeight(DisplayUtils.dp2px(14f).toFloat())
                        .setColor(Color.WHITE)
                        .build()
                )
            }

            btnPay.setOnClickListener { v -> onPayClick() }

            // Runs inside binding.apply only so it has the binding ready. It adjusts the toolbar
            // fade as scrollContainer moves.
            initScrollListener()
        }

        // These run after the adapters and baseSettingEntity are set up, because loadArchive needs
        // baseSettingEntity to format sign info.
        setupPerson1()
        setupPerson2()

        GoodRecommendView(this, 8, "合盘报告").setup()
    }

    private fun onBackClick() {
        finish()
    }

    private fun onRefresh() = loadInitialData()

    /**
     * Does nothing until the view model has a relation list, so taps made before the report loads
     * are ignored.
     */
    private fun onRelationClick() {
        if (activityViewModel.getRelationList() != null) {
            showRelationDialog(0)
        }
    }

    /**
     * If no relation is confirmed yet, the relation dialog (0) opens instead of the period dialog
     * (1). This way a period is always chosen for a known relation.
     */
    private fun onGoodsClick() {
        if (activityViewModel.getRelationList() != null) {
            showRelationDialog(if (relationSelected) 1 else 0)
        }
    }

    private fun onPayClick() {
        // Identical ids are rejected before building the order, and this includes two empty "0"
        // slots.
        if (rid1 == rid2) {
            ToastUtils.showShortSafe("两个档案不能一致，请重新选择！")
            return
        }
        trackPage("确认订单页")
        val intent = Intent(this, MinePlaceOrderActivity::class.java)
        val bundle = Bundle()
        bundle.putString("archive_id", rid1)
        bundle.putString("archive_id2", rid2)
        bundle.putInt("g_type", 17)
        bundle.putString("gid", goodsId.toString())
        srid?.let { bundle.putString("srid", it) }
        bundle.putInt("selectRelationId", selectedRelationId)
        bundle.putString("selectRelationName", selectRelationName)
        // 按所选时间文本的实际类型写入
        when (val choiceTime = binding.hintText.text) {
            is String -> bundle.putString("choice_time", choiceTime)
            is Serializable -> bundle.putSerializable("choice_time", choiceTime)
            is Parcelable -> bundle.putParcelable("choice_time", choiceTime)
        }
        liveId?.let { bundle.putString("live_id", it) }
        bundle.putString("forward_address_name", "合盘报告页")
        intent.putExtras(bundle)
        // NEW_TASK is set on the order intent, so the order page is not started as a normal child
        // of this activity's task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun setupPerson1() {
        binding.apply {

            // When an archive id is present, the avatar is disabled so it cannot be replaced by
            // tapping. An empty slot instead gets a clickable add avatar that opens the archive
            // chooser.
            if (rid1 != "0") {
                // 有档案，加载档案数据并显示
                person1Icon.disable()  // 禁用
                loadArchive(rid1, true)
            } else {
                // 没有档案，显示添加按钮
                person1Icon.enable()  // 开启
                AvatarHelper.setAddAvatar(binding.person1Icon, this@CompositePredictionReportActivity)
                person1Icon.setOnClickListener { view ->
                    // 跳转到档案页面，1 秒内不可重复点击
                    view.isClickable = false
                    // Request code 111 marks the first slot. onActivityResult treats only this
                    // code as the first person.
                    openArchivesChoice(111)
                    view.postDelayed({ view.isClickable = true }, 1000L)
                }

                // 显示默认文本
                titleText.text = getString(R.string.str_no_data)
                person1SignInfo.invisible()
            }
        }
    }

    private fun setupPerson2() {
        binding.apply {

            // Pay always starts disabled here. Only setupRelation enables it, and only once a
            // relation index is set.
            btnPay.disable()

            if (rid2 != "0") {
                // 有档案，加载档案数据并显示
                person2Icon.disable()  // 禁用
                loadArchive(rid2, false)
                // The relation chooser is shown only when the second person exists. loadArchive
                // shows it again later once both slots hold an id.
                relationshipSelectLayout.visible()
            } else {
                // 没有档案，隐藏关系选择布局
                relationshipSelectLayout.gone()
                person2Icon.enable()  // 开启
                AvatarHelper.setAddAvatar(binding.person2Icon, this@CompositePredictionReportActivity)
                // 显示默认的添加按钮
                person2Icon.setOnClickListener {
                    // 跳转到档案页面
                    openArchivesChoice(112)
                }

                // 显示默认文本
                adviceText.text = getString(R.string.str_no_data)
                person2SignInfo.invisible()
            }
        }
    }

    /**
     * Looks up a locally stored archive and fills the first or second slot. If the lookup fails or
     * the id is null, the slot is reset to "0" and its setup runs again, so an unknown id falls
     * back to the add avatar.
     */
    private fun loadArchive(rid: String?, isFirst: Boolean) {
        val mInfo = rid?.let {
            get<ArchivesListManager>().getArchivesInfo(it)
        }

        if (mInfo != null) {
            // An own archive (isself == 1) shows the fixed self label. Other names are shortened
            // by keepArchivesNameLength with a limit of 6.
            val name: String = if (mInfo.isself == 1) "自己" else StringUtil.keepArchivesNameLength(mInfo.name, 6)
            // Sun, moon and ascendant signs are joined with "·", and then every occurrence of the
            // 座 character is removed from the joined text.
            val level: String = AstroResourceUtils.buildSunMoonRisingTextWithSeparator(baseSettingEntity, mInfo.sun, mInfo.moon,
                mInfo.asc, "·")
                .replace(Regex("座"), "")
            val url = StringUtil.getWholeUrl(mInfo.avatar)
            if (isFirst) {
                binding.person1Icon.loadCircleImage(url, R.drawable.placeholder_avatar_moren)

                binding.titleText.text = name

                binding.person1SignInfo.text = level
                binding.person1SignInfo.visibility = View.VISIBLE

                // The relation chooser is shown here only if the other slot is also filled, so it
                // never appears with a single person.
                if (binding.relationshipSelectLayout.visibility == View.GONE) {
                    if (rid2 != "0") binding.relationshipSelectLayout.visible()
                }

                // Keeps rid1 in step with the archive just loaded. This matters when loadArchive
                // is reached from onActivityResult with a newly chosen id.
                if (rid != rid1) {
                    rid1 = rid ?: "0"
                }
            } else {
                binding.person2Icon.loadCircleImage(url, R.drawable.placeholder_avatar_moren)

                binding.adviceText.text = name

                binding.person2SignInfo.text = level
                binding.person2SignInfo.visibility = View.VISIBLE

                if (binding.relationshipSelectLayout.visibility == View.GONE) {
                    if (rid1 != "0") binding.relationshipSelectLayout.visible()
                }

                if (rid != rid2) {
                    rid2 = rid ?: "0"
                }
            }
        } else {

            // setupPerson1 or setupPerson2 is called again with the id reset to "0", which takes
            // the add-avatar branch. That branch does not call loadArchive, so this cannot
            // recurse.
            if (isFirst) {

                binding.person1Icon.enable()
                rid1 = "0"
                setupPerson1()
            } else {

                binding.person2Icon.enable()
                rid2 = "0"
                setupPerson2()
            }
        }
    }

    private fun openArchivesChoice(requestCode: Int) {
        trackPage("选择档案页")
        val intent = Intent(this, ArchivesChoiceAndPackageActivity::class.java)
        val bundle = Bundle()
        bundle.putString("returnPage", "composite_report")
        bundle.putBoolean("isCompositeReport", true)
        bundle.putString("forward_address_name", "合盘报告下单介绍页")
        intent.putExtras(bundle)
        // The result comes back in onActivityResult as "archives_id". The request code decides
        // which slot receives it.
        startActivityForResult(intent, requestCode)
    }

    override fun startObserve() {
        // Runs on every report emission, including refreshes. Each emission rebuilds the lists and
        // the pay panel from the new report.
        activityViewModel.getReport().observe(this) { report ->
            binding.refreshLayout.isRefreshing = false
            if (report != null) {

                // The status bar height chooses the header image. A height below 76 px uses
                // header_bg and anything higher uses header_bg_x.
                if (DisplayUtils.getStatusHeight(this@CompositePredictionReportActivity) < 76) {
                    binding.avatarImage.loadImage(StringUtil.getWholeUrl(report.header_bg),
                        R.drawable.placeholder_gushi)
                } else {
                    binding.avatarImage.loadImage(StringUtil.getWholeUrl(report.header_bg_x),
                        R.drawable.placeholder_gushi)
                }

                relationList = report.relation_list
                defaultData = report.default_data
                relationAdapter.setList(report.relation_list)
                // A tap only moves the live selection and its highlight. The choice is committed
                // when the dialog's confirm button copies it into pendingRelationIndex.
                relationAdapter.setOnItemClickListener { _, _, position ->
                    selectedRelationIndex = position
                    relationAdapter.setSelectedId(relationList[selectedRelationIndex].id.toString())
                }

                // Until a relation is picked, the period list shows the first relation's goods.
                // This matches the index 0 that safeRelationIndex uses.
                timeSelectAdapter.setList(report.relation_list[0].goods_list)
                timeSelectAdapter.setOnItemClickListener { _, _, position ->
                    selectedGoodsIndex = position
                    // The goods name is looked up in the list of the currently selected relation,
                    // so the highlight follows the relation that is open in the dialog.
                    timeSelectAdapter.setSelectedName(relationList[selectedRelationIndex].goods_list[selectedGoodsIndex]
                        .gname)
                }

                binding.priceText.text = report.relation_list[0].goods_list[0].gname
                binding.sampleLayout.visible()

                if (report.natal_report_list.isNotEmpty()) {
                    binding.otherReportTitle.visible()
                    otherReportRecommendAdapter.setList(report.natal_report_list)
                    otherReportRecommendAdapter.setOnItemClickListener { adapter, _, position ->
                        val item = adapter.getItem(position) as NatalReport
                        RouteUtils.jumpTarget(this@CompositePredictionReportActivity, item.target, item.link)
                    }
                } else {
                    binding.otherReportTitle.gone()
                }

                // setupRelation redraws the relation label, info block and price from the current
                // indexes. After a refresh, the indexes still hold any earlier selection.
                setupRelation()
                binding.payContentLayout.visible()

                binding.hintText.text = report.default_time
                binding.hintText.setOnClickListener {
                    // Before a relation is confirmed, this opens the relation dialog. Afterwards
                    // it opens the month picker, bounded by the report's time_range and starting
                    // at default_time.
                    if (!relationSelected) {
                        showRelationDialog(0)
                    } else if (::timeSelectDialog.isInitialized) {
                        timeSelectDialog.showMonthChoice(false,
                            report.time_range.start_time, report.time_range.end_time,
                            report.default_time)
                    }
                }

            }
        }

    }

    private fun initScrollListener() {
        // The fade runs over the first 180 dp of scroll.
        val toolbarH = DisplayUtils.dp2px(180f)

        binding.scrollContainer.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, y, _, _ ->
            when {
                y == 0 -> {
                    binding.headerText.setTextColor(Color.parseColor("#24252a"))
                }
                y in 1 until toolbarH -> {
                    // Alpha grows linearly with scroll. For example, with toolbarH = 540 px and y
                    // = 270, alpha = (270 × 255 / 540) = 127, so the toolbar is about half opaque
                    // white and the title about half opaque black.
                    val alpha: Int = (y * 255f / toolbarH).toInt()
                    val titleAlpha: Int = alpha

                    // 只在滑动时更新
                    binding.toolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                    binding.headerText.setTextColor(Color.argb(titleAlpha, 0, 0, 0))
                }
                y > toolbarH -> {
                    // 完全显示
                    binding.toolbar.setBackgroundResource(R.color.white)
                    binding.headerText.setTextColor(Color.parseColor("#ff333333"))
                }
            }
        })
    }

    /**
     * Index 0 opens the relation grid and index 1 opens the period grid. In both, the adapter
     * clicks change only the live selection, confirm commits it, and cancel returns to the last
     * committed value.
     */
    private fun showRelationDialog(index: Int) {
        when (index) {
            0 -> {
                // 选择关系类型
                newListDialog("当前关系选择", GridLayoutManager(baseContext, 2), relationAdapter) {
                    setTitle("当前关系选择", 18f)
                    leftButton("取消") {
                        // Cancel copies the committed index back into the live one and resets the
                        // highlight. With no committed relation (-1), the highlight is cleared
                        // with an empty id.
                        val selectedId = if (pendingRelationIndex == -1) "" else relationList[pendingRelationIndex].id.toString()
                        relationAdapter.setSelectedId(selectedId)
                        selectedRelationIndex = pendingRelationIndex
                        val confirmedGoodsIndex = pendingGoodsIndex
                        setupRelation()
                        selectedGoodsIndex = confirmedGoodsIndex
                        pendingGoodsIndex = confirmedGoodsIndex
                        updateGoodsInfo()
                        dismiss()
                    }
                    centerButton("确定", textColor = 0xFFFF6C89.toInt()) {
                        // Confirm commits the tapped index and redraws. setupRelation also resets
                        // both goods indexes to 0, so a new relation always starts at its first
                        // period.
                        pendingRelationIndex = selectedRelationIndex
                        setupRelation()
                        dismiss()
                    }
                }.show()
            }
            1 -> {
                newListDialog("报告计算周期", GridLayoutManager(baseContext, 2), timeSelectAdapter) {
                    setTitle("报告计算周期", 18f)
                    leftButton("取消") {
                        // Cancel re-highlights the committed period, using the first relation's
                        // goods list when no relation is committed yet.
                        with (relationList[if (pendingRelationIndex == -1) 0 else pendingRelationIndex]
                            .goods_list[pendingGoodsIndex]) {
                            timeSelectAdapter.setSelectedName(gname)
                        }
                        dismiss()
                    }
                    centerButton("确定", textColor = 0xFFFF6C89.toInt()) {
                        // The tapped period is committed. updateGoodsInfo then refreshes the name,
                        // the goodsId and the price.
                        pendingGoodsIndex = selectedGoodsIndex
                        updateGoodsInfo()
                        dismiss()
                    }
                }.show()
            }
        }
    }

    private fun setupRelation() {
        LogUtils.e("======settingRelation=====")
        // Can be reached before any report has arrived, for example from onActivityResult. In that
        // case nothing is drawn.
        if (!::relationList.isInitialized) return

        val binding = binding

        binding.emptyText.text = if (selectedRelationIndex == -1) "请选择" else relationList[selectedRelationIndex].name
        // The period list is swapped to match the relation, or to the first relation's goods when
        // none is chosen.
        timeSelectAdapter.setList(relationList[safeRelationIndex].goods_list)

        // A chosen relation enables pay and binds its own info. Without one, the highlight is
        // cleared and the report's default data is shown.
        if (selectedRelationIndex != -1) {
            binding.btnPay.enable()
            relationSelected = true
            bindRelationInfo(relationList[safeRelationIndex], null)
        } else {
            relationAdapter.setSelectedId("")
            bindRelationInfo(null, defaultData)
        }

        selectedGoodsIndex = 0
        pendingGoodsIndex = 0

        updateGoodsInfo()
    }

    /**
     * Takes the goods at selectedGoodsIndex within the current relation. The name is highlighted
     * again in the adapter by matching text, and goodsId is stored for the order bundle.
     */
    private fun updateGoodsInfo() {
        val binding = binding
        binding.apply {
            priceText.text = relationList[safeRelationIndex].goods_list[selectedGoodsIndex].gname
            timeSelectAdapter.setSelectedName(priceText.text.toString())

            goodsId = relationList[safeRelationIndex].goods_list[selectedGoodsIndex].gid

        }
        updatePrice()
    }

    /**
     * With a relation chosen, the promotion markers follow the selected goods and the price comes
     * from that goods entry. Without one, only the default price is shown and the live marker is
     * hidden.
     */
    private fun updatePrice() {
        val binding = binding
        if (selectedRelationIndex != -1) {
            if (::relationList.isInitialized) {
                val selectedGoods = relationList[safeRelationIndex].goods_list[selectedGoodsIndex]

                // The value active_time "0" together with active_type 0 means no promotion, so
                // both markers are hidden.
                if (selectedGoods.active_time == "0" && selectedGoods.active_type == 0) {
                    binding.singleReportBargainTime.gone()
                    binding.liveLimitedTimeMark.gone()
                } else {

                    when (selectedGoods.active_type) {
                        2 -> {
                            binding.singleReportBargainTime.gone()
                            binding.liveLimitedTimeMark.visible()
                            binding.summaryText.apply {
                                // Assigning the flags replaces the paint's existing flags with
                                // exactly strike-through and anti-alias, so the original price is
                                // shown crossed out.
                                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                                text = selectedGoods.or_price
                            }
                        }
                        else -> {
                            binding.singleReportBargainTime.visible()
                            binding.liveLimitedTimeMark.gone()
                            // Any other type shows the bargain countdown. The string active_time
                            // is parsed as an Int, so for example "3600" becomes setTime(3600).
                            binding.singleReportBargainTime.setTime(selectedGoods.active_time.toInt())
                        }
                    }
                }
            }

            binding.nameText.text = "¥${relationList[safeRelationIndex].goods_list[selectedGoodsIndex].price}"
        } else {
            binding.liveLimitedTimeMark.gone()
            binding.nameText.text = "¥${defaultData.price}"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindRelationInfo(relation: Relation?, defaultData: DefaultData?) {
        if (relation != null) {
            selectedRelationId = relation.id
            selectRelationName = relation.name

            binding.apply {
                extraText.text = "${relation.unlock_num}人测过"
                noteText.text = "${relation.text_num}字专业报告"
                // The sample image is sized to the screen width minus 20 dp.
                sampleGraph.loadImage(StringUtil.getWholeUrl(relation.content_bg),
                    DisplayUtils.getScreenWidth(baseContext) - DisplayUtils.dp2px(20f))

            }
        } else if (defaultData != null) {
            // Use default data
            binding.apply {
                extraText.text = "${defaultData.unlock_num}人测过"
                noteText.text = "${defaultData.text_num}字专业报告"
                sampleGraph.loadImage(StringUtil.getWholeUrl(defaultData.img),
                    DisplayUtils.getScreenWidth(baseContext) - DisplayUtils.dp2px(20f))

                nameText.text = "￥${defaultData.price}"
                // Type 1 shows the bargain countdown, and type 2 shows the live marker with the
                // original price crossed out. Any other type hides both.
                when(defaultData.active_type){
                    1->{
                        binding.singleReportBargainTime.visible()
                        binding.singleReportBargainTime.setTime(defaultData.active_time)
                    }
                    2->{
                        binding.liveLimitedTimeMark.visible()
                        binding.summaryText.apply {
                            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                            text = defaultData.or_price
                        }
                    }
                    else->{
                        binding.singleReportBargainTime.gone()
                        binding.liveLimitedTimeMark.gone()
                    }
                }

            }
        }
    }

    override fun onPause() {
        // Tracking properties are filled just before the base onPause runs. The relation name is
        // added only after the report has loaded, and absent live ids are reported as 0.
        properties?.apply {
            if (::relationList.isInitialized && relationList.isNotEmpty()) {
                put("report_name", if (selectedRelationIndex == -1) "未选择" else relationList[selectedRelationIndex].name)
            }
            // has_self is true when either slot holds the user's own archive id.
            put("has_self", rid1 == UserInstance.mineArchivesId || rid2 == UserInstance.mineArchivesId)
            put("live_id", liveId?.toInt() ?: 0)
            put("live_record_id", liveRecordId?.toInt() ?: 0)
        }
        super.onPause()
    }

    override fun setProperties() {
        // The event name is set before the base setProperties runs.
        eventName = "SynastryReportBuyDesc"
        super.setProperties()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored, so both slots and the current
        // selection stay as they were.
        if (resultCode == RESULT_OK && data != null) {
            val archivesId = data.getStringExtra("archives_id")
            // Request code 111 fills the first slot and any other code fills the second.
            loadArchive(archivesId, requestCode == 111)

            // Changing a person clears the relation and period choice. Pay stays disabled until a
            // relation is confirmed again, and setupRelation then redraws the default state.
            selectedRelationIndex = -1
            selectedGoodsIndex = 0
            pendingRelationIndex = -1
            pendingGoodsIndex = 0
            binding.btnPay.disable()
            relationSelected = false

            setupRelation()
        }
    }

}
