/*
 * Shows the ideal-type calculation result for one record id and lets the user share it or add more
 * archives to recalculate. initData asks the view model to load the result; the observer built in
 * createObserver fills the list adapter, sets the bottom button and summary text from the count
 * and status, and records analytics properties. Pull-to-refresh and the callback after adding
 * archives both call initData again, so every change ends in a fresh load. The add button opens a
 * multi-select chooser with request code 112, and onActivityResult submits only the ids not
 * already in the result.
 */
package com.talletra.goddess.ui.mine.relation.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.talletra.goddess.R
import com.talletra.goddess.beans.mine.BeldaZoResultBean
import com.talletra.goddess.beans.mine.ResultList
import com.talletra.goddess.databinding.ActivityBeldaZoResultLayoutBinding
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.home.fortune.fortunekotlin.view.ShareResultDialog
import com.talletra.goddess.ui.mine.relation.adapter.BeldaZoResultAdapter
import com.talletra.goddess.ui.mine.relation.dialog.ArchivesInfoDialog
import com.talletra.goddess.ui.mine.relation.vm.RelationResearchViewModel
import com.talletra.goddess.util.ShareImageUtils
import com.lxj.xpopup.XPopup
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import com.mivizo.project.mvvm.core.util.LogUtil
import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.ui.gone
import app.ui.visible

import win.regin.base.BaseVmActivity
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState

/**
 * Passes its layout id through the constructor's default argument, which overrides the base class
 * property.
 */
class BeldaZoResultActivity(private val layoutId: Int = R.layout.activity_ideal_type_result_layout) :
    BaseVmActivity() {

    override fun getLayoutId(): Int = layoutId
    /**
     * Binds to the view with id root_layout in the layout given by layoutId.
     */
    private val viewBinding by viewBinding(ActivityBeldaZoResultLayoutBinding::bind, R.id.root_layout)
    /**
     * Built directly on first access rather than obtained from a provider, so each activity
     * instance gets its own view model.
     */
    private val viewModel: RelationResearchViewModel by lazy {
        RelationResearchViewModel()
    }
    /**
     * Read from the "id" extra. When it is null, initData loads nothing and onActivityResult
     * submits nothing.
     */
    private val recordId: String? by lazy {
        intent.getStringExtra("id")
    }
    private val resultAdapter: BeldaZoResultAdapter by lazy {
        BeldaZoResultAdapter()
    }
    /**
     * Set only when the add button is clicked, from the result's rids. onActivityResult uses it to
     * drop ids already in the result. It stays null until that first click.
     */
    private var selectedIds: List<String>? = null

    /**
     * Builds one share image: the summary view is captured, then the whole scroll view content,
     * and the two are joined in that order. Bottom images are added, the file is saved, and its
     * path goes to the share dialog.
     */
    private fun shareBitmap() {
        lifecycleScope.launch {
            val cutBitmap = ShareImageUtils.captureView(viewBinding.headerLayout)
            val recordBitmap = ShareImageUtils.captureNestedScrollView(viewBinding.resultScrollView)
            val concatBitmap =
                ShareImageUtils.concatBitmaps(this@BeldaZoResultActivity, cutBitmap, recordBitmap)
            val bottomBitmap =
                ShareImageUtils.addBottomImages(
                    concatBitmap,
                    this@BeldaZoResultActivity
                )
            // Only the file write moves to the IO dispatcher. The captures and bitmap joins run on
            // lifecycleScope's main dispatcher.
            val path =
                withContext(Dispatchers.IO) {
                    ShareImageUtils.saveBitmapToShareDir(this@BeldaZoResultActivity, bottomBitmap, "shareimage")
                }
            XPopup.Builder(this@BeldaZoResultActivity)
                .asCustom(
                    ShareResultDialog(
                        this@BeldaZoResultActivity, path
                    )
                ).show()
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun createObserver() {
        // The callbacks run on each emission. onComplete stops the refresh spinner after both
        // success and error.
        val result = VmResult<BeldaZoResultBean>().apply {
            onSuccess = {
                resultAdapter.setList(it.list)
                if (it.num == 20) {
                    viewBinding.summaryTextView.text = "已添加20人(最多20人)\n档案添加已到达上限"
                    viewBinding.rightTextView.apply {
                        if (it.status == 1) {
                            text = "计算中"
                        } else {
                            gone()
                        }
                        backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF66E7E4"))
                        setOnClickListener {
                            isClickable = false
                            ToastUtils.showShortSafe("计算中...")
                            // Re-enabling the button after 1000 ms debounces repeated taps. The
                            // same pattern guards every button on this screen.
                            postDelayed({ isClickable = true }, 1000)
                        }
                    }
                } else {
                    // Below the cap, status 1 shows the calculating label with a tap that only
                    // toasts. Any other status turns the button into the add-archives entry.
                    if (it.status == 1) {
                        viewBinding.rightTextView.apply {
                            text = "计算中..."
                            backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF66E7E4"))
                            setOnClickListener {
                                isClickable = false
                                ToastUtils.showShortSafe("计算中...")
                                postDelayed({ isClickable = true }, 1000)
                            }
                        }
                        viewBinding.summaryTextView.text = "已添加${it.num}人\n新增档案后可重新计算"
                    } else {
                        viewBinding.rightTextView.apply {
                            text = "新增档案"
                            backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF00D8D3"))
                            // The view parameter is named "_" so that "it" still refers to the
                            // loaded result bean. That lets the listener read the rids captured at
                            // bind time.
                            setOnClickListener { _ ->
                                isClickable = false
                                // Saved here because onActivityResult has no other access to the
                                // ids already in the result.
                                selectedIds = it.rids
                                // choiceList is sent as a String array, so it takes the Array
                                // branch below. The three flags go through putBoolean.
                                val pairs = arrayOf<Pair<String, Any?>>(
                                    "isMultiChoice" to true,
                                    "isBeldaZoSelect" to true,
                                    "choiceList" to it.rids.toTypedArray(),
                                    "isNotInSelect" to true
                                )
                                val choiceIntent =
                                    Intent(this@BeldaZoResultActivity, ArchivesChoiceAndPackageActivity::class.java)
                                val bundle = Bundle()
                                // copy each extra into the bundle by its value type
                                for (pair in pairs) {
                                    // Each value is written by its runtime type. A value matching
                                    // none of the types, including null, is left out of the
                                    // bundle. For example, "choiceList" to arrayOf("a", "b")
                                    // becomes a String array extra.
                                    when (val value = pair.second) {
                                        is Int -> bundle.putInt(pair.first, value)
                                        is Float -> bundle.putFloat(pair.first, value)
                                        is Double -> bundle.putDouble(pair.first, value)
                                        is Boolean -> bundle.putBoolean(pair.first, value)
                                        is String -> bundle.putString(pair.first, value)
                                        is Array<*> -> {
                                            @Suppress("UNCHECKED_CAST")
                                            bundle.putStringArray(pair.first, value as Array<String>)
                                        }
                                        is List<*> -> {
                                            @Suppress("UNCHECKED_CAST")
                                            bundle.putStringArrayList(pair.first, value as ArrayList<String>)
                                        }
                                        is Parcelable -> bundle.putParcelable(pair.first, value)
                                    }
                                }
                                choiceIntent.putExtras(bundle)
                                // The request code 112 must match the check in onActivityResult,
                                // or the chooser's result is ignored.
                                startActivityForResult(choiceIntent, 112)
                                postDelayed({ isClickable = true }, 1000)
                            }
                        }
                        viewBinding.summaryTextView.text = "已添加${it.num}人(最多20人)\n新增档案后可重新计算"
                    }

                    // Runs only in the below-cap branch, so a result with 20 records records no
                    // properties. tag_list holds the tname of each info_list entry of the first
                    // result item, or stays empty when the list is empty.
                    kotlin.run {
                        properties?.apply {
                            put("record_num", it.num)
                            put("tag_list", ArrayList<String>().apply {
                                if (it.list.isNotEmpty()) {
                                    it.list[0].info_list.forEach { item ->
                                        add(item.tname)
                                    }
                                }
                            })
                            put("case_id", it.case_id)
                            put("order_id", it.order_id)
                        }
                    }

                }
            }
            onComplete = {
                viewBinding.refreshLayout.isRefreshing = false
            }
        }
        // Loading maps to onLoading. Success and Error each call their handler and then
        // onComplete, so the spinner clears on both paths. Errors are also logged first.
        viewModel.getBeldaZoResult().observe(this) { state ->
            when (state) {
                is VmState.Loading -> result.onLoading()
                is VmState.Success -> {
                    result.onSuccess(state.data)
                    result.onComplete()
                }
                is VmState.Error -> {
                    LogUtil.e("error:${state.error}")
                    result.onError(state.error)
                    result.onComplete()
                }
            }
        }
    }

    /**
     * Reloads the result for recordId. Pull-to-refresh and the add-record callback both call it.
     */
    override fun initData() {
        recordId?.let { viewModel.getRelationResultInfo(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setRightTitle("分享")
        tvTbRightTitle?.apply {
            // Gives the right title text the default typeface.
            paint.typeface =
                Typeface.DEFAULT
        }
        // Uses the "title" extra, or a fixed fallback when it is absent, followed by a fixed
        // suffix.
        setTitle("${intent.getStringExtra("title") ?: "方案"}结果")
        tvTbRightTitle?.apply {
            // Disables the share title for one second so a double tap does not start two captures.
            setOnClickListener {
                isClickable = false
                shareBitmap()
                postDelayed({ isClickable = true }, 1000)
            }
        }
        viewBinding.apply {
            refreshLayout.apply {
                setColorSchemeColors(resources.getColor(R.color.color_malibu_blue))
                // A refresh only reloads data. The spinner is stopped by onComplete in the
                // observer.
                setOnRefreshListener { initData() }
            }
            resultTypeRecyclerView.apply {
                adapter = resultAdapter
                // Vertical scrolling is turned off so the outer scrollView does all the scrolling.
                // That outer view is what shareBitmap captures.
                layoutManager = object : LinearLayoutManager(this@BeldaZoResultActivity) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                // The transparent 1 dp divider adds spacing between cards without a visible line.
                addItemDecoration(
                    RecycleViewDivider.Builder(context)
                        .setHeightResource(R.dimen._1_dp)
                        .setColor(Color.TRANSPARENT).build()
                )
            }
            // Child views are looked up by adapter position for the tapped row. The expanded or
            // collapsed state lives only in those views' visibility.
            resultAdapter.setOnItemChildClickListener { adapter, view, position ->
                val resultLayout =
                    adapter.getViewByPosition(
                        position,
                        R.id.layout
                    ) as ConstraintLayout
                val arrowImage =
                    adapter.getViewByPosition(position, R.id.imgSelected) as ImageView
                val rootLayout = adapter.getViewByPosition(position, R.id.root) as ConstraintLayout
                val infoText = adapter.getViewByPosition(position, R.id.info_text) as TextView
                val item = adapter.getItem(position) as ResultList
                when (view.id) {
                    // Toggles the card. If the detail layout is visible, the layout and info text
                    // are hidden, the arrow is unselected and the collapsed background is set.
                    // Otherwise the reverse happens.
                    R.id.headerDivider -> {
                        if (resultLayout.visibility == View.VISIBLE) {
                            resultLayout.gone()
                            infoText.gone()
                            arrowImage.isSelected = false
                            rootLayout.setBackgroundResource(R.drawable.bg_mine_ideal_type_card_down)
                        } else {
                            resultLayout.visible()
                            infoText.visible()
                            arrowImage.isSelected = true
                            rootLayout.setBackgroundResource(R.drawable.bg_mine_ideal_type_card_up)
                        }
                    }
                    // Opens a dialog with the tapped item's nickname and recode_info.
                    R.id.info_text -> {
                        XPopup.Builder(this@BeldaZoResultActivity)
                            .hasShadowBg(true)
                            .enableDrag(false)
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .asCustom(
                                ArchivesInfoDialog(
                                    item.nickname,
                                    item.recode_info,
                                    this@BeldaZoResultActivity
                                )
                            )
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Acts only on a successful return from the chooser started with code 112. It asks for
     * confirmation before changing anything.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 112) {
            newMessageChoiceDialog(
                "确认要新增档案进行重新计算吗？",
                "放弃",
                null,
                "重新计算",
                null
            ) {
                // Removes ids already in the result. For example, selectedIds [a, b] and a chooser
                // result of [a, b, c] leave [c] to submit.
                val newList = data?.getStringArrayExtra("choiceList")?.toMutableList() as ArrayList<String>
                //去除已经存在的id
                selectedIds?.let { newList.removeAll(it) }
                // Sends the new ids for this record. The callback reloads so the button and
                // summary reflect the new count.
                recordId?.let { id ->
                    viewModel.putCaseAddRecode(id, newList) {
                        initData()
                    }
                }
            }.show()
        }
    }

    /**
     * Sets the event name and a default referName only when none is set yet. The base call comes
     * last so it sees both values.
     */
    override fun setProperties() {
        eventName = "IdealLoverDetailView"
        if (referName == null) {
            referName = "你的理想型列表"
        }
        super.setProperties()
    }
}
