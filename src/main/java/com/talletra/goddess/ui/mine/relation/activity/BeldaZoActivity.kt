/*
 * Builds a step-by-step picker in which the user chooses one tag per server-supplied group, then
 * picks archives and pays for a match calculation. The view model's tag list is turned into one
 * inflated group view per entry inside binding.layout. Only the first group, and any group already
 * answered, starts out visible. Each tag click posts a TagSelectedItem on the "beldaZoItem" bus;
 * the observer records it in selectedTagMap and reveals the next group, or the pay controls once
 * the last group is answered. The map can be stored to MmKv under "beldaZoHistory" on back and
 * is read again in initView before the tags load.
 */
package com.talletra.goddess.ui.mine.relation.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.os.bundleOf
import androidx.core.view.forEachIndexed
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.beans.mine.BeldaZoInfo
import com.talletra.goddess.beans.mine.TagSelectedItem
import com.talletra.goddess.databinding.ActivityBeldaZoLayoutBinding
import com.talletra.goddess.databinding.LayoutBeldaZoRecyclerItemBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.libbase.utils.GsonUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import com.talletra.goddess.ui.mine.relation.adapter.BeldaZoTagItemAdapter
import com.talletra.goddess.ui.mine.relation.vm.RelationResearchViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import com.mivizo.project.mvvm.core.widget.dialog.newMessageCenterDialog
import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog
import eventbus.MessageBus
import app.ui.gone
import app.ui.visible
import java.io.Serializable
import win.regin.base.BaseVmActivity
import win.regin.base.common.JsonUtils
import win.regin.base.ext.vmObserver
import win.regin.utils.MmKvUtils

/**
 * Screen that owns the tag-selection flow, the archive choice and the order submission; the layout
 * id comes in through the constructor and is returned from getLayoutId.
 */
class BeldaZoActivity(private val layoutId: Int = R.layout.activity_ideal_type_layout) :
    BaseVmActivity() {

    //R.id.id_7f0a130b 为布局根视图的id
    private val binding: ActivityBeldaZoLayoutBinding by viewBinding(
        ActivityBeldaZoLayoutBinding::bind,
        R.id.id_7f0a130b
    )

    /**
     * Built directly rather than through a provider, so its lifetime is tied to this activity
     * instance.
     */
    private val viewModel: RelationResearchViewModel by lazy { RelationResearchViewModel() }

    /**
     * Last tag response; navigateToPlaceOrder reads its gid, which stays null until ideaTags
     * succeeds.
     */
    private var currentInfo: BeldaZoInfo? = null
    /**
     * Maps a group id (TagList.id) to the chosen tag id; it drives visibility, restore and the
     * submitted JSON.
     */
    private var selectedTagMap = hashMapOf<Int, Int>()

    //当前未选择分组的位置
    private var nowCurrentPos = -1


    /**
     * 添加一个标签分组的视图
     */
    private fun addTagItemView(index: Int, item: BeldaZoInfo.TagList) {
        // Inflated without a parent, so binding.layout.addView at the end of this method is what
        // attaches it.
        val rootView = layoutInflater.inflate(R.layout.layout_ideal_type_recycler_item, null)
        //标签item的tag是标签id，根据标签id是否存在于已选中标签集合中来判断是否隐藏
        rootView.tag = item.id
        // Only the first group starts visible; later ones appear as earlier ones are answered, or
        // through the restore branch below.
        if (index != 0) {
            rootView.gone()
        }
        val itemBinding: LayoutBeldaZoRecyclerItemBinding =
            LayoutBeldaZoRecyclerItemBinding.bind(rootView)
        itemBinding.line.isVisible = item.type == 1
        itemBinding.secondList.isVisible = item.type == 1

        itemBinding.nameText.text = "单选，请选择Ta的${item.title}"

        // Walks the groups in order until it reaches the first unanswered one, so only groups
        // before that point are changed.
        itemBinding.valueText.setOnSingleClickListener {
            //游离状态（都没选择）
            run breaker@{
                // Example with groups A, B, C where A and B are answered and revise is tapped on
                // A: A reopens its picker, B shows its result, C is hidden and its index 2 is
                // saved in nowCurrentPos, and the loop stops.
                binding.layout.forEachIndexed { childIndex, childView ->
                    if (!selectedTagMap.containsKey(childView.tag)) {
                        //游离状态则跳出当前循环
                        nowCurrentPos = childIndex
                        childView.gone()
                        return@breaker
                    } else {
                        //已选择的分组
                        val newItemTag = item.id
                        childView.apply {
                            if (newItemTag == childView.tag) {
                                //当前点击修改的分组重新展开选择
                                visible()
                                findViewById<View>(R.id.selectedLayout).gone()
                                findViewById<View>(R.id.selectLayout).visible()
                            } else {
                                //其他分组显示已选结果
                                findViewById<View>(R.id.selectedLayout).visible()
                                findViewById<View>(R.id.selectLayout).gone()
                            }
                        }
                    }
                }
            }
        }

        // Vertical scrolling is turned off so the wrapping rows lay out inside the outer layout
        // instead of scrolling on their own.
        val flexLayoutManager: FlexboxLayoutManager =
            object : FlexboxLayoutManager(this@BeldaZoActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
                .also {
                    it.flexDirection = FlexDirection.ROW
                    it.flexWrap = FlexWrap.WRAP
                }

        val secondFlexLayoutManager: FlexboxLayoutManager =
            object : FlexboxLayoutManager(this@BeldaZoActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
                .also {
                    it.flexDirection = FlexDirection.ROW
                    it.flexWrap = FlexWrap.WRAP
                }


        val firstAdapter = BeldaZoTagItemAdapter()

        val secondAdapter = BeldaZoTagItemAdapter()

        // Both lists pass the shared group data to onTagItemSelected, so a choice from either list
        // is handled the same way.
        firstAdapter.setOnItemClickListener { adapter, view, position ->
            onTagItemSelected(
                firstAdapter,
                secondAdapter,
                itemBinding,
                item,
                index,
                adapter,
                view,
                position
            )
        }

        //标签类型有男女两种区分开
        if (item.type == 1) {
            itemBinding.apply {
                line.visible()
                secondList.visible()
            }

            secondAdapter.setOnItemClickListener { adapter, view, position ->
                onTagItemSelected(
                    firstAdapter,
                    secondAdapter,
                    itemBinding,
                    item,
                    index,
                    adapter,
                    view,
                    position
                )
            }
            //分组，根据过滤档案男女标签
            val maleTagGroup = item.list.filter { it.sex == 1 }
            // Tags with a sex other than 1 or 2 go into neither list.
            val femaleTagGroup = item.list.filter { it.sex == 2 }
            // The order of the two lists depends on the current archive type: type 1 puts the
            // sex-2 tags in the first list, and any other value, or no archive, puts the sex-1
            // tags first.
            if (UserInstance.archivesInfo?.type == 1) {
                firstAdapter.setList(femaleTagGroup)
                secondAdapter.setList(maleTagGroup)
            } else {
                firstAdapter.setList(maleTagGroup)
                secondAdapter.setList(femaleTagGroup)
            }


            // The group title is written onto the first item of the first list, so that list is
            // expected to be non-empty.
            firstAdapter.getItem(0).title = "${item.title}:"

            itemBinding.firstList.apply {
                adapter = firstAdapter
                layoutManager = flexLayoutManager
                // The count check stops a second spacer from being added if the same RecyclerView
                // gets decorated again.
                if (itemDecorationCount < 1) {
                    addItemDecoration(
                        RecycleViewDivider.Builder(context)
                            .setHeightResource(com.talletra.goddess.libbase.R.dimen.dp_10)
                            .setColor(Color.TRANSPARENT)
                            .build()
                    )
                }
            }

            itemBinding.secondList.apply {
                adapter = secondAdapter
                layoutManager = secondFlexLayoutManager
                if (itemDecorationCount < 1) {
                    addItemDecoration(
                        RecycleViewDivider.Builder(context)
                            .setHeightResource(com.talletra.goddess.libbase.R.dimen.dp_10)
                            .setColor(Color.TRANSPARENT)
                            .build()
                    )
                }
            }

        } else {
            itemBinding.firstList.apply {
                adapter = firstAdapter
                layoutManager = flexLayoutManager
                if (itemDecorationCount < 1) {
                    addItemDecoration(
                        RecycleViewDivider.Builder(context)
                            .setHeightResource(com.talletra.goddess.libbase.R.dimen.dp_10)
                            .setColor(Color.TRANSPARENT)
                            .build()
                    )
                }
            }

            // Groups other than type 1 use a single list holding every tag of the group.
            firstAdapter.setList(item.list)
            firstAdapter.getItem(0).title = "${item.title}:"

            itemBinding.line.gone()
            itemBinding.secondList.gone()
        }

        LogUtils.e("selectedMap:$selectedTagMap")
        LogUtils.e("item:${item.id}")

        //已选择过的分组显示已选结果
        if (selectedTagMap.containsKey(item.id)) {
            rootView.visible()
            itemBinding.contentLayout.visible()
            itemBinding.selectLayout.gone()

            // Looks up the saved tag id and finds the matching tag in the group so both adapters
            // and the summary text show the earlier choice; if the id is no longer in the list,
            // nothing is marked.
            val selectId = selectedTagMap[item.id]
            item.list.filter { it.id == selectId }.also {
                if (it.isNotEmpty()) {
                    firstAdapter.setSelectedId(it[0].id)
                    secondAdapter.setSelectedId(it[0].id)
                    itemBinding.countText.text = "${item.title}: ${it[0].tname}"
                }
            }

        } else if (selectedTagMap.isNotEmpty() && shouldRestoreSelection) {
            //首个未选择的分组展开选择
            rootView.visible()
            itemBinding.contentLayout.gone()
            itemBinding.selectLayout.visible()
            // Clearing the flag means only the first unanswered group met after a restore opens
            // its picker. Example: a saved map {A} with groups A, B, C shows A's result, opens B,
            // and keeps C hidden.
            shouldRestoreSelection = false
        }

        // Children are added in tag_list order, so a child index equals the index used in
        // TagSelectedItem.pos.
        binding.layout.addView(rootView)
    }

    //标签item点击事件（填充或者更新）
    private fun onTagItemSelected(
        firstAdapter: BeldaZoTagItemAdapter,
        secondAdapter: BeldaZoTagItemAdapter,
        itemBinding: LayoutBeldaZoRecyclerItemBinding,
        item: BeldaZoInfo.TagList,
        index: Int,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The adapter that was clicked can be either list, so the tag comes from it. Both adapters
        // then get the same id, the group collapses to its summary, and the bus event leaves
        // recording the choice to the observer in createObserver.
        val tagitem = adapter.getItem(position) as BeldaZoInfo.TagList.TagListItem
        firstAdapter.setSelectedId(tagitem.id)
        secondAdapter.setSelectedId(tagitem.id)
        itemBinding.selectLayout.gone()
        itemBinding.contentLayout.visible()
        itemBinding.countText.text = "${item.title}: ${tagitem.tname}"
        //发送事件显示收起功能和保存数据
        MessageBus.get("beldaZoItem")
            .post(TagSelectedItem(item.id, index, tagitem))
    }

    //已选择的档案id集合
    private var selectedArchiveIds = ArrayList<String>()

    /**
     * Sets the count label from the current ids and submits only when at least one archive is
     * chosen; the tag map goes to the server as JSON.
     */
    private fun setupPayButton() {
        binding.leftText.text = "已选择${selectedArchiveIds.size}人(最多20人)"
        binding.actionButton.setOnSingleClickListener {
            if (selectedArchiveIds.isEmpty()) {
                ToastUtils.showShortSafe("请选择档案！")
            } else {
                viewModel.submitCase(JsonUtils.toJson(selectedTagMap), selectedArchiveIds)
            }
        }
    }


    /**
     * Optional extras; when absent they are null and navigateToPlaceOrder leaves them out of the
     * order bundle.
     */
    private fun getLiveId() = intent.extras?.getString("live_id")

    private fun getLiveRecordId() = intent.extras?.getString("live_record_id")

    //是否还需要展开首个未选择的分组
    private var shouldRestoreSelection = true

    /**
     * Wires every data source: the tag response rebuilds the groups, bus events move the flow
     * forward, and submit and archive results lead to the order or archive screens.
     */
    override fun createObserver() {
        viewModel.getBeldaZoInfo().vmObserver(this) {
            onSuccess { result ->
                currentInfo = result
                // The views are removed before rebuilding, so a repeated response does not
                // duplicate groups.
                if (binding.layout.childCount > 0) {
                    binding.layout.removeAllViews()
                }
                // Pay controls show at once only when every group is already answered, for example
                // after restoring a full saved map.
                if (selectedTagMap.size == result.tag_list.size) {
                    binding.actionButton.visible()
                    binding.headerLayout.visible()
                } else {
                    binding.actionButton.gone()
                    binding.headerLayout.gone()
                }
                result.tag_list.forEachIndexed { index, item ->
                    addTagItemView(index, item)
                }
                binding.actionButton.text = "${result.price}￥/次 计算匹配率"
            }
            onComplete { }
        }

        // Handles a choice posted by onTagItemSelected. When the group is not the last, has no
        // answer yet, and the next group is hidden, it reveals the next group and records the
        // choice before returning early. Otherwise it shows the pay controls for the last group,
        // or reopens the group saved in nowCurrentPos.
        MessageBus.get("beldaZoItem").observe(this, Observer<TagSelectedItem> {
            //不是最后一个分组
            if (it.pos < binding.layout.childCount - 1) {
                //且选中的不是已经选过的
                if (!selectedTagMap.containsKey(it.tyId)) {
                    //下一个分组是隐藏状态则显示它
                    val nextView = binding.layout.getChildAt(it.pos + 1)
                    // A next group that is already visible falls through to the general path
                    // below, which still records the choice.
                    if (nextView.visibility == View.GONE) {
                        val nextListItem = binding.layout.getChildAt(it.pos + 1)
                        nextListItem.visible()
                        selectedTagMap[it.tyId] = it.tagItem.id
                        return@Observer
                    }
                }
            }
            //最后一个分组已选择，显示计算按钮
            if (it.pos == binding.layout.childCount - 1) {
                // An answer in the last group shows the pay button and archive controls, whether
                // it is a first pick or a change.
                binding.actionButton.visible()
                binding.headerLayout.visible()
            } else {
                //显示正在修改的分组
                if (nowCurrentPos != -1 && nowCurrentPos < binding.layout.childCount) {
                    // The bounds check keeps getChildAt from being called with -1 or a stale index
                    // after a rebuild.
                    val currentView = binding.layout.getChildAt(nowCurrentPos)
                    currentView.visible()
                }
            }

            // Also replaces an earlier answer when a group is changed through revise.
            selectedTagMap[it.tyId] = it.tagItem.id
        })


        // A "refresh" event drops the saved history and closes the screen.
        MessageBus.get("refresh").observe(this, Observer<Any?> {
            MmKvUtils.remove("beldaZoHistory")
            finish()
        })

        viewModel.getSubmitCaseResult().vmObserver(this) {
            onSuccess {
                // Status 1 goes straight to the order; status 2 asks before buying again; any
                // other status does nothing.
                if (it.status == 1) {
                    navigateToPlaceOrder()
                } else if (it.status == 2) {
                    newMessageChoiceDialog(
                        this@BeldaZoActivity,
                        "检测到你当前选择的条件已经购买过，确认要重复购买吗？",
                        "放弃", {}, "再解锁一次", null, {
                            navigateToPlaceOrder()
                        }
                    ).show()
                }
            }
            onError {
                ToastUtils.showShortSafe(it.errorMsg)
            }
        }

        viewModel.getArchivesList().observe(this) {
            // A list of only the user's own archive blocks the flow. A list of fewer than three,
            // including an empty one, offers to add archives or to continue to the choice screen.
            // Larger lists show a notice and then open the choice screen.
            if (it.size == 1 && it[0].id == UserInstance.mineArchivesId) {//只有1个档案而且唯一的档案是自己
                newMessageChoiceDialog(
                    this@BeldaZoActivity,
                    "本功能需要至少1个除自己以外的档案才能使用，快去添加档案吧。",
                    "知道了",
                    {},
                    "去添加档案",
                    null,
                    {
                        startActivity(
                            Intent(
                                this@BeldaZoActivity,
                                AddArchivesActivity::class.java
                            ).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            })
                    }
                ).show()
            } else if (it.size < 3) {
                newMessageChoiceDialog(
                    this@BeldaZoActivity,
                    "你当前档案数量较少，匹配人数最多可添加20个档案(选择不足20个档案的情况下，解锁后仍可继续添加)。",
                    "去添加档案",
                    {
                        startActivity(
                            Intent(
                                this@BeldaZoActivity,
                                AddArchivesActivity::class.java
                            ).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            })
                    },
                    "知道了",
                    null,
                    {
                        openArchivesChoice()
                    }).show()
            } else {
                newMessageCenterDialog(
                    this@BeldaZoActivity,
                    "匹配人数最多可添加20个档案（选择不足20个档案的情况下，解锁后仍可继续添加）",
                    "知道了",
                    {
                        this.openArchivesChoice()
                    }
                ).show()
            }
        }

    }

    //跳转到档案选择界面
    private fun openArchivesChoice() {
        // Sends the current ids under "choiceList", the same key read back in onActivityResult.
        val bundle = bundleOf(
            "isMultiChoice" to true,
            "isBeldaZoSelect" to true,
            "choiceList" to selectedArchiveIds.toTypedArray()
        )
        val intent = Intent(
            this@BeldaZoActivity,
            ArchivesChoiceAndPackageActivity::class.java
        )
                    .apply {
                        putExtras(bundle)
                    }
        // The request code must match the check in onActivityResult, or the returned selection is
        // ignored.
        startActivityForResult(intent, 112)
    }

    //跳转到下单界面
    private fun navigateToPlaceOrder() {
        // The gid and the two live ids can be null; those pairs are left out of the bundle.
        val pairs = arrayOf<Pair<String, Any?>>(
            "g_type" to 24,
            "gid" to currentInfo?.gid,
            "live_record_id" to getLiveRecordId(),
            "live_id" to getLiveId()
        )
        val bundle = Bundle()
        //值为空或类型不支持时不放入bundle
        for ((key, value) in pairs) {
            // A null value matches no branch, so it is skipped. Example: with no "live_id" extra,
            // only g_type, gid (if loaded) and live_record_id go into the bundle.
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is Long -> bundle.putLong(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is String -> bundle.putString(key, value)
                is Array<*> -> bundle.putStringArray(key, value as Array<String>)
                is List<*> -> bundle.putStringArrayList(key, value as ArrayList<String>)
                is Serializable -> bundle.putSerializable(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
            }
        }
        // The order screen is started without waiting for a result, so this screen stays open
        // behind it.
        startActivity(Intent(this@BeldaZoActivity, MinePlaceOrderActivity::class.java).apply {
            putExtras(bundle)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }


    override fun getLayoutId() = layoutId

    override fun initData() {
        // Loading starts here; the groups are built when ideaTags delivers in createObserver.
        viewModel.getIdeaTags()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("你的理想型")
        tvToolbarTitle?.paint?.typeface = Typeface.DEFAULT_BOLD
        setRightTitle("玩法")
        tvTbRightTitle?.paint?.typeface = Typeface.DEFAULT

        //恢复本地保存的已选标签
        MmKvUtils.decodeString("beldaZoHistory")?.let {
            // A stored value that is empty is skipped, so the map stays as it is.
            if (MmKvUtils.decodeString("beldaZoHistory").isNullOrEmpty()) return@let
            // The restored map must be in place before the tags arrive, because addTagItemView and
            // the ideaTags handler both read it.
            selectedTagMap = GsonUtils.jsonToMap(it) as HashMap<Int, Int>
        }

        // Opens the intro video with the system viewer, using the MIME type worked out from the
        // file extension.
        tvTbRightTitle?.setOnSingleClickListener {
            val fileExtension =
                MimeTypeMap.getFileExtensionFromUrl("https://video.example/test/example_video/你的理想型简介.mp4")
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(
                Uri.parse("https://video.example/test/example_video/你的理想型简介.mp4"),
                mimeType
            )
            startActivity(intent)
        }
        // The toolbar back button goes through onBackPressed so it gets the same save-history
        // prompt.
        mToolBar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.headerLayout.setOnSingleClickListener {
            viewModel.getArchivesListSize()
        }
        setupPayButton()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 112 && resultCode == RESULT_OK -> {
                // A successful result replaces the whole archive id list and refreshes the count
                // label.
                val arraylist = data?.getStringArrayExtra("choiceList")?.toMutableList() as ArrayList<String>
                selectedArchiveIds = arraylist
                LogUtils.e("arraylist==${selectedArchiveIds.toString()}")
                binding.leftText.text = "已选择${selectedArchiveIds.size}人(最多20人)"
            }
        }
    }

    override fun onBackPressed() {
        // With any answer recorded, the user chooses between saving the map for the next visit and
        // clearing it; with none, the screen simply closes.
        if (selectedTagMap.isNotEmpty()) {
            newMessageChoiceDialog(
                this@BeldaZoActivity,
                "是否保留编辑记录？",
                "不保留", {
                    MmKvUtils.remove("beldaZoHistory")
                    finish()
                },
                "保留", null, {
                    // Saved as JSON under the same key that initView decodes.
                    MmKvUtils.put("beldaZoHistory", JsonUtils.toJson(selectedTagMap))
                    finish()
                }).show()
        } else {
            finish()
        }

    }

    override fun setProperties() {
        eventName = "IdealLoverView"
        // A referrer passed in from elsewhere is kept; the fallback is used only when none was
        // set.
        if (referName == null) {
            referName = "关系研究所首页"
        }
        super.setProperties()
    }
}

//点击后在 delay 毫秒内忽略重复点击
private inline fun View.setOnSingleClickListener(
    delay: Long = 1000L,
    crossinline action: () -> Unit
) {
    // The view stays unclickable from the tap until the delay ends. Example: a tap at 0 ms blocks
    // further taps until 1000 ms, even if the action finishes at once.
    setOnClickListener {
        isClickable = false
        action()
        postDelayed({ isClickable = true }, delay)
    }
}
