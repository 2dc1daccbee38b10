/*
 * Drives a screen that loads a user's reading for an archive id and shows it in one of two modes,
 * chosen by the `status` field of the loaded `YongShenEntity`. In mode 0 the user picks up to
 * three tags from each of two grids, then submits or skips. Either button calls
 * `calculateYongshen`; when that call succeeds, a `Timer` reloads the entity every two seconds. In
 * mode 1 the result is drawn: rows are built in code for `intro_list` and `analysis`, and list
 * adapters are filled for `integration` and `good_things`. The selection maps, the joined key
 * strings, `entity`, `timer` and `unlockInfo` are shared state between the observers and the click
 * handlers.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.Label
import com.talletra.goddess.beans.Tag
import com.talletra.goddess.beans.UnlockRecodeInfo
import com.talletra.goddess.beans.X
import com.talletra.goddess.beans.YongShenEntity
import com.talletra.goddess.databinding.ActivityYongShenBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.astrolable.adapter.GoodOccasionTabLabelAdapter
import com.talletra.goddess.kt.ui.astrolable.viewmodel.BaZiViewModel
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.archives.activity.ArchivesNewDetailsActivity
import com.talletra.goddess.ui.live.video.utils.SpanTextBuilder
import com.talletra.goddess.util.RouteUtils
import com.gyf.immersionbar.ImmersionBar
import com.mivizo.project.mvvm.core.util.LogUtil as LogUtils
import app.ui.visible
import app.ui.disable
import app.ui.gone
import app.ui.setRoundBackground
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import win.regin.base.BaseVmActivity
import win.regin.base.common.withExtras
import win.regin.base.ext.setTextSizeSp as applyTextSize
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState
import win.regin.ex.GridItemDivider
import win.regin.utils.DisplayUtils2 as DisplayUtils

/**
 * 用神
 */
class YongShenActivity(private val layoutId: Int = R.layout.activity_yong_shen) :
    BaseVmActivity() {

    /**
     * Created directly on first use. Both LiveData streams observed in createObserver, `yongShen`
     * and `yongShenCalc`, come from this instance.
     */
    private val viewModel by lazy { BaZiViewModel() }
    /**
     * Binds the generated binding to the view with id `root` in the layout returned by
     * getLayoutId.
     */
    private val requireBinding by viewBinding(ActivityYongShenBinding::bind, R.id.root)

    /**
     * Holds the tags built from `good_year.time_list`; clicks on it go through
     * getPrimaryTagMapKeys.
     */
    private val getPrimaryLabelAdapter = GoodOccasionTabLabelAdapter()
    /**
     * Holds the tags built from `bad_year.time_list`; clicks on it go through
     * getSecondaryTagMapKeys.
     */
    private val tvOtherLabelAdapter = GoodOccasionTabLabelAdapter()

    /**
     * Used as an ordered set of selected tag names: the values are always the empty string and
     * only the keys matter. `mutableMapOf` keeps insertion order, so the joined string sent on
     * submit lists tags in the order they were clicked.
     */
    private val getPrimaryMapList = mutableMapOf<String, String>()
    private val getSecondaryMapList = mutableMapOf<String, String>()

    /**
     * Fill the two 7-column grids; their lists get header cells at positions 0 and 7 before being
     * set.
     */
    private val tiangan = IntegrationAdapter()
    private val dizhi = IntegrationAdapter()
    private val goodThings = GoodThingsAdapter()

    /**
     * Comma-joined tag names built from the two selection maps in the submit handler and passed to
     * `calculateYongshen`.
     */
    private var primaryTagMapKeys = ""
    private var secondaryTagMapKeys = ""


    /**
     * Latest loaded result. Its `status` gates both buttons, and its `id` is sent with the
     * calculation request.
     */
    private var entity: YongShenEntity? = null
    /**
     * Non-null only while polling. Set by the calculation success handler; cancelled when a result
     * with status 1 arrives, or in onDestroy.
     */
    private var timer: Timer? = null
    /**
     * Kept so the click handlers for archive details and for routing can read the unlock info
     * after loading.
     */
    private var unlockInfo: UnlockRecodeInfo? = null

    /**
     * Recomputed on every read, including from the Timer thread. The `archives_id` extra wins;
     * otherwise `UserInstance.mineArchivesId` is used, and a null from both becomes an empty
     * string.
     */
    private val archivesId: String
        get() {
            var archivesId = intent.getStringExtra("archives_id")
            if (archivesId == null) {
                archivesId = UserInstance.mineArchivesId
            }
            return archivesId.orEmpty()
        }

    //切换标签选中状态，最多选3个
    private fun getPrimaryTagMapKeys(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes the adapter's data are `Tag` items; any other type throws ClassCastException
        // here.
        val item = adapter.data[position] as Tag
        if (!item.isCheck) {
            if (!getPrimaryMapList.containsKey(item.name)) {
                // Caps the selection at three. With three names already in the map, a fourth
                // unchecked tag returns early, so its check flag and row stay unchanged.
                if (getPrimaryMapList.size >= 3) {
                    return
                } else {
                    item.isCheck = true
                    getPrimaryMapList[item.name] = ""
                }
            }
        } else {
            // Unchecking removes the name, freeing a slot for another tag.
            if (getPrimaryMapList.containsKey(item.name)) {
                item.isCheck = false
                getPrimaryMapList.remove(item.name)
            }
        }
        // Redraws only the clicked row so its checked state shows; the early return above skips
        // this because nothing changed.
        getPrimaryLabelAdapter.notifyItemChanged(position)
    }

    //切换标签选中状态，最多选3个
    private fun getSecondaryTagMapKeys(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Same rules as getPrimaryTagMapKeys, applied to the second grid and its own map, so each
        // grid allows three picks independently.
        val item = adapter.data[position] as Tag
        if (!item.isCheck) {
            if (!getSecondaryMapList.containsKey(item.name)) {
                if (getSecondaryMapList.size >= 3) {
                    return
                } else {
                    item.isCheck = true
                    getSecondaryMapList[item.name] = ""
                }
            }
        } else {
            if (getSecondaryMapList.containsKey(item.name)) {
                item.isCheck = false
                getSecondaryMapList.remove(item.name)
            }
        }
        tvOtherLabelAdapter.notifyItemChanged(position)

    }

    //点击跳转
    private fun goodThings(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Each item carries its own route target and link; RouteUtils decides where that leads.
        val item = adapter.data[position] as X
        RouteUtils.navigate(
            this, item.target, item.link
        )
    }

    override fun createObserver() {
        // Callbacks that the `yongShen` observer below invokes by state; the same handler runs for
        // the first load and for every poll.
        val yongShenResult = VmResult<YongShenEntity>().apply {
            onSuccess = { yongShen ->
                val alreadyShown = entity?.status == 1
                entity = yongShen
                unlockInfo = yongShen.unlock_recode_info
                val clInfo = requireBinding.c
                val unlockInfo = yongShen.unlock_recode_info
                if (unlockInfo != null && unlockInfo.recode_is_change == 1) {
                    // When `recode_is_change` is 1, the change title and description are shown;
                    // any other value hides that group.
                    requireBinding.y.text = yongShen.unlock_recode_info!!.change_title
                    requireBinding.x.text = yongShen.unlock_recode_info!!.change_desc
                    clInfo.visibility = View.VISIBLE
                } else {
                    clInfo.visibility = View.GONE
                }
                if (yongShen.status == 1) {
                    // Status 1 means the calculation is finished, so polling stops here, before
                    // the result views are drawn.
                    timer?.cancel()
                    timer = null
                }
                if (yongShen.status == 0) {
                    // Status 0 is the selection mode: the two tag grids are filled and the result
                    // container is hidden.
                    requireBinding.q.gone()
                    requireBinding.f.visible()
                    requireBinding.e.visible()
                    requireBinding.j.sectionThird.gone()
                    requireBinding.w.text = yongShen.intro
                    if (yongShen.good_year != null) {
                        requireBinding.d.visible()
                        requireBinding.B.text = yongShen.good_year!!.title
                        requireBinding.C.text = yongShen.good_year!!.des
                        // Each year string becomes an unchecked Tag. Zeros and an empty list fill
                        // the other fields, and only the name is used by the selection code.
                        val item = ArrayList<Tag>()
                        for (t in yongShen.good_year!!.time_list) {
                            item.add(Tag(0, 0, t, arrayListOf(), false))
                        }
                        getPrimaryLabelAdapter.setList(item)
                    } else {
                        requireBinding.d.gone()
                    }
                    if (yongShen.bad_year != null) {
                        requireBinding.b.visible()
                        requireBinding.D.text = yongShen.bad_year!!.title
                        requireBinding.E.text = yongShen.bad_year!!.des
                        val item = arrayListOf<Tag>()
                        for (t in yongShen.bad_year!!.time_list) {
                            item.add(Tag(0, 0, t, arrayListOf(), false))
                        }
                        tvOtherLabelAdapter.setList(item)
                    } else {
                        requireBinding.b.gone()
                    }
                } else if (yongShen.status == 1 && !alreadyShown) {
                    // Status 1 is the result mode: the selection widgets are hidden and the result
                    // sections are built from the entity.
                    requireBinding.q.visible()
                    requireBinding.j.sectionThird.visible()
                    requireBinding.f.gone()
                    requireBinding.e.gone()
                    requireBinding.j.labelThird.text = yongShen.intro
                    if (yongShen.intro_list != null) {
                        // For each intro entry, a horizontal row is built in code: a coloured
                        // title followed by a horizontally scrolling strip of rounded tags. The
                        // row is appended to the result container.
                        for (i in yongShen.intro_list!!.indices) {
                            //父布局
                            val rootLinearLayout = LinearLayout(this@YongShenActivity)
                            rootLinearLayout.orientation = LinearLayout.HORIZONTAL
                            val rootLinearLayoutParams =
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                            rootLinearLayoutParams.setMargins(
                                0, DisplayUtils.dpToPx(
                                    12, this@YongShenActivity
                                ), 0, 0
                            )
                            rootLinearLayout.layoutParams = rootLinearLayoutParams
                            //标题
                            val tvTitle = TextView(this@YongShenActivity)
                            tvTitle.textSize = 14f
                            // `Color.parseColor` throws IllegalArgumentException on a colour
                            // string it cannot parse, so every colour field from the server must
                            // be valid.
                            val titleColor =
                                Color.parseColor(yongShen.intro_list!![i].title_color)
                            tvTitle.setTextColor(titleColor)
                            //获取[REPLACE]位置
                            val replaceIndex =
                                yongShen.intro_list!![i].title.indexOf("[")
                            // Splits the title at the first `[`. For example, "Your [REPLACE]
                            // element" gives "Your " plus `title_replace` in its own colour plus "
                            // element". A bracket at index 0 or no bracket (-1) shows the raw
                            // title.
                            if (replaceIndex > 0) {
                                val str0 =
                                    yongShen.intro_list!![i].title.substring(0, replaceIndex)
                                val str1 = yongShen.intro_list!![i].title.substring(
                                    replaceIndex,
                                    yongShen.intro_list!![i].title.length
                                )
                                SpanTextBuilder.create("").setText(str0).setText(
                                        yongShen.intro_list!![i].title_replace
                                    ).setForegroundColor(
                                        Color.parseColor(
                                            yongShen.intro_list!![i].title_replace_color
                                        )
                                    ).setText(str1.replace("[REPLACE]", ""))
                                    .applyTo(tvTitle)
                            } else {
                                tvTitle.text = yongShen.intro_list!![i].title
                            }
                            //标签父布局
                            val horizontalScrollView = HorizontalScrollView(this@YongShenActivity)
                            // Wraps the tag strip so tags that don't fit the row width scroll
                            // sideways, with the scroll bar hidden.
                            val scrollViewLayoutParams =
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                            scrollViewLayoutParams.setMargins(
                                DisplayUtils.dpToPx(4, this@YongShenActivity), 0, 0, 0
                            )
                            horizontalScrollView.layoutParams = scrollViewLayoutParams
                            horizontalScrollView.isHorizontalScrollBarEnabled = false
                            //标签子布局
                            val tagLinearLayout =
                                LinearLayout(this@YongShenActivity)
                            tagLinearLayout.orientation = LinearLayout.HORIZONTAL
                            val tagLinearLayoutParams =
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                            tagLinearLayoutParams.setMargins(
                                DisplayUtils.dpToPx(
                                    4, this@YongShenActivity
                                ), 0, 0, 0
                            )
                            tagLinearLayout.layoutParams = tagLinearLayoutParams

                            horizontalScrollView.addView(tagLinearLayout)
                            // Each tag gets its text colour and rounded background from the
                            // server, with 8dp side margins and 8dp/2dp padding.
                            for (j in yongShen.intro_list!![i].tag_list.indices) {
                                val tag = TextView(this@YongShenActivity)
                                tag.textSize = 14f
                                val tagColor =
                                    Color.parseColor(yongShen.intro_list!![i].tag_list[j].color)
                                tag.setTextColor(tagColor)
                                tag.text = yongShen.intro_list!![i].tag_list[j].name
                                val bgColor =
                                    yongShen.intro_list!![i].tag_list[j].bg_color
                                tag.setRoundBackground(
                                    bgColor, DisplayUtils.dpToPx(20, this@YongShenActivity)
                                )
                                val tagLayoutParams =
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                tagLayoutParams.setMargins(
                                    DisplayUtils.dpToPx(8, this@YongShenActivity),
                                    0,
                                    DisplayUtils.dpToPx(8, this@YongShenActivity),
                                    0
                                )
                                tag.layoutParams = tagLayoutParams
                                tag.setPadding(
                                    DisplayUtils.dpToPx(8, this@YongShenActivity),
                                    DisplayUtils.dpToPx(2, this@YongShenActivity),
                                    DisplayUtils.dpToPx(8, this@YongShenActivity),
                                    DisplayUtils.dpToPx(2, this@YongShenActivity)
                                )
                                tagLinearLayout.addView(tag)
                            }
                            //父布局添加标题
                            rootLinearLayout.addView(tvTitle)
                            //父布局添加滑动布局
                            rootLinearLayout.addView(horizontalScrollView)
                            requireBinding.j.sectionSecond.addView(rootLinearLayout)
                        }
                    }
                    // The header image URL is completed by StringUtil before loading. One inflated
                    // item per analysis entry carries a title, content text and a rounded strip of
                    // coloured tags.
                    if (yongShen.analysis != null) {
                        com.bumptech.glide.Glide.with(this@YongShenActivity).load(
                                StringUtil.getWholeUrl(yongShen.analysis!!.title_img)
                            ).into(requireBinding.j.iconFirst)
                        for (i in yongShen.analysis!!.list.indices) {
                            /**
                             * 动态添加布局
                             */
                            val objInflater =
                                layoutInflater.inflate(R.layout.layout_yongshen_item, null)
                            // The title id comes from the `model_bean` module's R class, while the
                            // other ids come from this module's R.
                            val title = objInflater.findViewById<TextView>(com.talletra.goddess.model_bean.R.id.tvTitle)
                            val tagLayout = objInflater.findViewById<LinearLayout>(R.id.llWuXing)
                            val intro = objInflater.findViewById<TextView>(R.id.tvIntro)
                            title.text = yongShen.analysis?.list?.get(i)?.title
                            intro.text = yongShen.analysis?.list?.get(i)?.content
                            // Adds 6 pixels of extra spacing between lines, with the multiplier
                            // left at 1.
                            intro.setLineSpacing(6f, 1f)
                            tagLayout.setRoundBackground(
                                "#f7f7f7", DisplayUtils.dpToPx(20, this@YongShenActivity)
                            )
                            for (j in yongShen.analysis!!.list[i].tag_list.indices) {
                                val tag = TextView(this@YongShenActivity)
                                tag.textSize = 14f
                                tag.setTextColor(
                                    Color.parseColor(yongShen.analysis!!.list[i]!!.tag_list[j].color)
                                )
                                tag.text = yongShen.analysis!!.list[i]!!.tag_list[j]!!.name
                                val layoutParams =
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                layoutParams.setMargins(
                                    DisplayUtils.dpToPx(4, this@YongShenActivity), 0, DisplayUtils.dpToPx(4, this@YongShenActivity), 0
                                )
                                tag.layoutParams = layoutParams
                                tagLayout.addView(tag)
                            }
                            requireBinding.j.sectionFirst.addView(objInflater)
                        }
                    }
                    // Fills both 7-column grids. The entity's own lists are mutated in place
                    // before being handed to the adapters.
                    if (yongShen.integration != null) {
                        com.bumptech.glide.Glide.with(this@YongShenActivity).load(
                                StringUtil.getWholeUrl(yongShen.integration!!.title_img)
                            ).into(requireBinding.j.iconThird)
                        requireBinding.j.labelSecond.text = yongShen.integration!!.des
                        // Inserts a header label at positions 0 and 7 so each grid row starts with
                        // one. Inserting at index 7 needs at least six entries from the server, or
                        // `add` throws. For example, 10 entries become 12 after both inserts, and
                        // the two blank labels make 14 cells, two full rows of 7.
                        yongShen.integration!!.tiangan.add(0, Label("等级", "天干"))
                        yongShen.integration!!.tiangan.add(7, Label("等级", "天干"))
                        yongShen.integration!!.tiangan.add(Label("", ""))
                        yongShen.integration!!.tiangan.add(Label("", ""))
                        yongShen.integration!!.dizhi.add(
                            0, Label(
                                "等级", "地支"
                            )
                        )
                        // No blank padding is added to this list. For example, 12 entries plus the
                        // two headers give 14 cells.
                        yongShen.integration!!.dizhi.add(
                            7, Label(
                                "等级", "地支"
                            )
                        )
                        /**
                         * 填充数据
                         */
                        tiangan.setList(yongShen.integration!!.tiangan)
                        dizhi.setList(yongShen.integration!!.dizhi)
                    }
                    // The good-things list is handed to the horizontal adapter as-is; its clicks
                    // route through goodThings().
                    if (yongShen.good_things != null) {
                        Glide.with(this@YongShenActivity).load(
                                StringUtil.getWholeUrl(yongShen.good_things!!.title_img)
                            ).into(requireBinding.j.iconSecond)
                        requireBinding.j.labelFirst.text = yongShen.good_things!!.des
                        goodThings.setList(yongShen.good_things!!.list)
                    }
                }
            }

            // Errors from loading, including those from polling, are only shown as a toast.
            onError = {
                ToastUtils.showLongSafe(it.errorMsg)
            }
        }
        // Maps the three VmState cases onto the callbacks above; onComplete follows both success
        // and error.
        viewModel.yongShen.observe(this, Observer { state ->
            when (state) {
                is VmState.Loading -> yongShenResult.onLoading()
                is VmState.Success -> {
                    yongShenResult.onSuccess(state.data)
                    yongShenResult.onComplete()
                }
                is VmState.Error -> {
                    LogUtils.log("error:" + state.error)
                    yongShenResult.onError(state.error)
                    yongShenResult.onComplete()
                }
            }
        })

        // Starts polling only after the calculation request succeeds. Errors pass through to the
        // VmResult without setting a timer.
        val calcResult = VmResult<Any?>().apply {
            onSuccess = {
                lifecycleScope.launch {
                    // Runs in `lifecycleScope`, so if the activity is destroyed during this
                    // 2-second wait, the coroutine is cancelled and no timer is created.
                    delay(2000L)
                    //每2秒轮询一次计算结果
                    timer = Timer().apply {
                        // The first reload runs immediately (0 ms delay), then every 2000 ms on
                        // the Timer's own thread. Each reload feeds the `yongShen` observer, which
                        // cancels the timer once status is 1.
                        schedule(object : TimerTask() {
                            override fun run() {
                                viewModel.horoscopeYongshenInfo(archivesId)
                            }
                        }, 0, 2000)
                    }
                }
            }
        }
        // Same state-to-callback mapping as the `yongShen` observer, for the calculation request.
        viewModel.yongShenCalc.observe(this, Observer { state ->
            when (state) {
                is VmState.Loading -> calcResult.onLoading()
                is VmState.Success -> {
                    calcResult.onSuccess(state.data)
                    calcResult.onComplete()
                }
                is VmState.Error -> {
                    LogUtils.log("error:" + state.error)
                    calcResult.onError(state.error)
                    calcResult.onComplete()
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        // Defaults to `activity_yong_shen` through the constructor parameter.
        return layoutId
    }


    override fun initData() {
        setHeadVisibility(false)
        /**
         * 设置风险提示
         */
        UserInstance.ifAndroidCheck({
            // The two branches of `UserInstance.ifAndroidCheck` differ only in the notice text and
            // the icon shown.
            requireBinding.F.text = "该功能根据传统生辰推测，仅供参考"
            requireBinding.h.setImageResource(R.drawable.icon_zc_report)
        }, {
            requireBinding.F.text = "该功能根据传统国学推测，仅供参考"
            requireBinding.h.setImageResource(R.drawable.icon_gx_report)
        })
        // The first load for the resolved archive id; its status decides which mode createObserver
        // shows.
        viewModel.horoscopeYongshenInfo(archivesId)
        val builder = AnimationUtils.loadAnimation(this, R.anim.anim_spider_kt)
        // A linear interpolator keeps the animation at a constant rate, with no easing at its
        // start or end.
        builder.interpolator = LinearInterpolator()
        requireBinding.i.startAnimation(builder)
        requireBinding.g.run {
            // Disables the click before finishing and re-enables it after 1 s; the same pattern
            // guards every button below against double taps.
            setOnClickListener {
                isClickable = false
                finish()
                postDelayed({ isClickable = true }, 1000L)
            }
        }
        requireBinding.u.run {
            // Four tags per row in each of the two selection grids.
            layoutManager = GridLayoutManager(this@YongShenActivity, 4)
            adapter = getPrimaryLabelAdapter
        }
        requireBinding.t.run {
            layoutManager = GridLayoutManager(this@YongShenActivity, 4)
            adapter = tvOtherLabelAdapter
        }
        requireBinding.j.listThird.run {
            addItemDecoration(
                GridItemDivider(
                    DisplayUtils.dpToPx(1, this@YongShenActivity),
                    ContextCompat.getColor(this@YongShenActivity, R.color.colorDivider)
                )
            )
            // Seven columns match the header cells inserted at positions 0 and 7, so each row
            // holds one header plus six labels.
            layoutManager = GridLayoutManager(this@YongShenActivity, 7)
            adapter = tiangan
        }
        requireBinding.j.listFirst.run {
            addItemDecoration(
                GridItemDivider(
                    DisplayUtils.dpToPx(1, this@YongShenActivity),
                    ContextCompat.getColor(this@YongShenActivity, R.color.colorDivider)
                )
            )
            layoutManager = GridLayoutManager(this@YongShenActivity, 7)
            adapter = dizhi
        }
        requireBinding.j.listSecond.run {
            // Good-things items scroll sideways in a single row.
            layoutManager = LinearLayoutManager(
                this@YongShenActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = goodThings
        }
        // Starts with this view hidden and the result container visible until the first load picks
        // the mode.
        requireBinding.e.gone()
        requireBinding.j.sectionThird.visible()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).fitsSystemWindows(false).init()
    }

    override fun onClickListener() {
        /**
         * 获取大吉大利标签
         */
        getPrimaryLabelAdapter.setOnItemClickListener { adapter, view, position ->
            getPrimaryTagMapKeys(adapter, view, position)
        }
        /**
         * 获取其它日子标签
         */
        tvOtherLabelAdapter.setOnItemClickListener { adapter, view, position ->
            getSecondaryTagMapKeys(adapter, view, position)
        }
        /**
         * 跳过
         */
        requireBinding.z.run {
            // Only acts while the loaded status is 0. It hides itself, disables and dims the
            // submit button, and requests the calculation with the key strings as they stand,
            // without reading the current selections.
            setOnClickListener {
                isClickable = false
                if (entity?.status == 0) {
                    requireBinding.z.gone()
                    requireBinding.A.disable()
                    requireBinding.A.alpha = 0.6f
                    requireBinding.A.text = "已跳过该选择，正在计算中..."
                    viewModel.horoscopeYongshenCalculate(primaryTagMapKeys, secondaryTagMapKeys, (entity?.id).toString())
                }
                postDelayed({ isClickable = true }, 1000L)
            }
        }
        /**
         * 提交选择计算用神
         */
        requireBinding.A.run {
            // Only acts while status is 0. It joins the selected names of each map into its key
            // string, disables the buttons and starts the calculation, whose success begins
            // polling.
            setOnClickListener {
                isClickable = false
                if (entity?.status == 0) {
                    // Appends each key followed by a comma except after the last; for example,
                    // selections A then B give "A,B".
                    for (i in getPrimaryMapList.keys.indices) {
                        primaryTagMapKeys += getPrimaryMapList.keys.elementAt(i)
                        if (i < getPrimaryMapList.keys.size - 1) {
                            primaryTagMapKeys += ","
                        }
                    }
                    for (j in getSecondaryMapList.keys.indices) {
                        secondaryTagMapKeys += getSecondaryMapList.keys.elementAt(j)
                        if (j < getSecondaryMapList.keys.size - 1) {
                            secondaryTagMapKeys += ","
                        }
                    }
                    requireBinding.z.gone()
                    requireBinding.A.disable()
                    requireBinding.A.alpha = 0.6f
                    requireBinding.A.text = "已完成提交，正在计算中..."
                    // `entity` is non-null here because the status check passed, so the id string
                    // is the real id.
                    viewModel.horoscopeYongshenCalculate(primaryTagMapKeys, secondaryTagMapKeys, (entity?.id).toString())
                }
                postDelayed({ isClickable = true }, 1000L)
            }
        }

        /**
         * 大吉大利权益跳转
         */
        goodThings.setOnItemClickListener { adapter, view, position ->
            goodThings(adapter, view, position)
        }
        /**
         * 跳转到档案
         */
        requireBinding.q.run {
            setOnClickListener {
                isClickable = false
                // Passes the first entry of the unlock info list as the `infoList` extra, or null
                // when `unlockInfo` is null or its `info` list is null or empty.
                startActivity(
                    Intent(this@YongShenActivity, ArchivesNewDetailsActivity::class.java)
                        .withExtras("infoList" to unlockInfo?.info?.firstOrNull())
                )
                postDelayed({ isClickable = true }, 1000L)
            }
        }
        /**
         * 关闭
         */
        requireBinding.l.run {
            setOnClickListener {
                isClickable = false
                // Hides the view that createObserver shows when `recode_is_change` is 1.
                requireBinding.c.gone()
                postDelayed({ isClickable = true }, 1000L)
            }
        }
        /**
         * 去修改
         */
        requireBinding.v.run {
            setOnClickListener {
                isClickable = false
                // Uses the target and link from the unlock info of the latest load; both may be
                // null if nothing has loaded yet.
                RouteUtils.navigate(
                    this@YongShenActivity, unlockInfo?.target,
                    unlockInfo?.link
                )
                postDelayed({ isClickable = true }, 1000L)
            }
        }
    }

    override fun onDestroy() {
        // Cancels polling before teardown so the Timer thread stops requesting reloads for a
        // destroyed screen.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    /**
     * Draws one cell of an integration grid: `name` on top and `level` below, both at 12sp.
     */
    class IntegrationAdapter :
        BaseQuickAdapter<Label, BaseViewHolder>(R.layout.item_integration_child) {
        override fun convert(holder: BaseViewHolder, item: Label) {
            val tvTitle = holder.getView<TextView>(com.talletra.goddess.model_bean.R.id.tvTitle)
            tvTitle.text = item.name
            val tvTiangan = holder.getView<TextView>(R.id.tvIntegrationScore)
            tvTiangan.text = item.level
            tvTitle.applyTextSize(12f)
            tvTiangan.applyTextSize(12f)
            // Positions 0 and 7 are the header cells inserted in createObserver; they use plain
            // grey text on a pale background, while other cells get bold dark and orange text.
            if (holder.adapterPosition == 0 || holder.adapterPosition == 7) {
                tvTitle.typeface = Typeface.DEFAULT
                tvTiangan.typeface = Typeface.DEFAULT
                tvTitle.setBackgroundColor(Color.parseColor("#F9FCFE"))
                tvTiangan.setBackgroundColor(Color.parseColor("#F9FCFE"))
                tvTitle.setTextColor(Color.parseColor("#9FA1AA"))
                tvTiangan.setTextColor(Color.parseColor("#9FA1AA"))
            } else {
                tvTitle.typeface = Typeface.DEFAULT_BOLD
                tvTiangan.typeface = Typeface.DEFAULT_BOLD
                tvTitle.setBackgroundColor(Color.parseColor("#FFFFFF"))
                tvTiangan.setBackgroundColor(Color.parseColor("#FFFFFF"))
                tvTitle.setTextColor(Color.parseColor("#24252A"))
                tvTiangan.setTextColor(Color.parseColor("#D26F27"))
            }
        }
    }

    /**
     * Draws one good-things card: image URL completed by StringUtil and loaded with Glide, plus
     * name and description text.
     */
    class GoodThingsAdapter :
        BaseQuickAdapter<X, BaseViewHolder>(
            R.layout.activity_item_child
        ) {
        override fun convert(holder: BaseViewHolder, item: X) {
            Glide.with(context).load(StringUtil.getWholeUrl(item.img))
                .into(holder.getView<ImageView>(R.id.ivImg))
            holder.setText(com.talletra.goddess.model_bean.R.id.tvTitle, item.name)
            holder.setText(R.id.tvContent, item.des)
        }
    }
}
