/*
 * Shows one BaZi record: setRid or initData calls loadRecord, which asks BaZiViewModel for the
 * record, and the baZiResult observer in createObserver fills eight horizontal rows of adapters
 * from the returned bean. That observer stores config_info.color in UserInfoUtils.baZiSkinMode,
 * and every color and drawable list below is indexed by it, so the value must lie in 0 to 3. Four
 * detail panels (archives, liuyun, shensha, guanxi) are inflated once, cached in fields, rebound
 * through applySkinMode and bindBaziDetail, and swapped into scrollLayout by the tab listener.
 * Tapping a year in the liuyun panel calls appendReplaceInfo, which inserts that year's
 * replacement values into the rows and rebinds the shensha and guanxi panels. Hiding and showing
 * the fragment recolors the host header and status bar, and reloads if the id changed while
 * hidden.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.archives.BaZiBean
import com.talletra.goddess.beans.archives.BaziOnlyTv
import com.talletra.goddess.beans.archives.Dayun
import com.talletra.goddess.beans.archives.Guanxi
import com.talletra.goddess.beans.archives.GunxiBgColor
import com.talletra.goddess.beans.archives.Liuyun
import com.talletra.goddess.beans.archives.RecodeInfo
import com.talletra.goddess.beans.archives.Shensha
import com.talletra.goddess.databinding.ActivityAstroAndBaziLayoutBinding
import com.talletra.goddess.databinding.BaziArchivesviewLayoutBinding
import com.talletra.goddess.databinding.BaziGuanxiLayoutBinding
import com.talletra.goddess.databinding.BaziLiuyunLayoutBinding
import com.talletra.goddess.databinding.BaziShenshaLayoutBinding
import com.talletra.goddess.kt.ui.astrolable.activity.AstroSingleActivity
import com.talletra.goddess.kt.ui.astrolable.adapter.BaZiOnlyTvAdapter
import com.talletra.goddess.kt.ui.astrolable.adapter.BaZiOnlyTvAdapter2
import com.talletra.goddess.kt.ui.astrolable.adapter.BaZiShenShaOnlyTvAdapter
import com.talletra.goddess.kt.ui.astrolable.adapter.BaZiZiZuoOnlyTvAdapter
import com.talletra.goddess.kt.ui.astrolable.adapter.CangGanAdapter
import com.talletra.goddess.kt.ui.astrolable.adapter.GuanxiTianGanDiZhiAdapter
import com.talletra.goddess.kt.ui.astrolable.adapter.GuanxiTianGanDiZhiLineAdapter
import com.talletra.goddess.kt.ui.astrolable.adapter.LiuYunAdapter
import com.talletra.goddess.kt.ui.astrolable.adapter.ShiJianAdapter
import com.talletra.goddess.kt.ui.astrolable.view.BaziSetting
import com.talletra.goddess.kt.ui.astrolable.view.PayOrderDialog
import com.talletra.goddess.kt.ui.astrolable.view.TaiyangshenDialog
import com.talletra.goddess.kt.ui.astrolable.viewmodel.BaZiViewModel
import com.talletra.goddess.libbase.before_base.DividerGridItemDecoration
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.SpanUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.libbase.view.tablayout.CommonTabLayout
import com.talletra.goddess.libbase.view.tablayout.listener.CustomTabEntity
import com.talletra.goddess.libbase.view.tablayout.listener.OnTabSelectListener
import com.talletra.goddess.ui.answer.bean.TabEntity
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.dpToPx
import com.talletra.goddess.util.loadImageWithPlaceholder
import com.talletra.goddess.util.showPopup
import com.talletra.goddess.util.showPopupDefault
import com.talletra.goddess.util.toFullUrl
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import eventbus.MessageBus
import app.ui.click
import app.ui.gone
import app.ui.show
import win.regin.base.BaseVmFragment
import win.regin.base.ext.vmObserver
import win.regin.user.UserInfoUtils

/**
 * layoutId lets a caller choose the layout; viewBinding looks up R.id.root in it and binds it as
 * ActivityAstroAndBaziLayoutBinding, so any other layout must hold a root view with that id and
 * the same children.
 */
class BaZiFragment(override val layoutId: Int = R.layout.activity_astro_and_bazi_layout) : BaseVmFragment() {
    private val binding: ActivityAstroAndBaziLayoutBinding by viewBinding(R.id.root)
    /**
     * Built by calling the constructor directly rather than through a ViewModelProvider, so each
     * fragment instance holds its own view model and its state is not kept apart from this
     * fragment.
     */
    private val viewModel: BaZiViewModel by lazy { BaZiViewModel() }
    /**
     * Attached to sixthRecycler in initView, filled from the result's shijian list, and extended
     * by appendReplaceInfo.
     */
    private val shiJianAdapter: ShiJianAdapter by lazy { ShiJianAdapter() }
    /**
     * Indexed by skin mode: the root background, the liuyun panel's top bar, the selected-cell
     * border passed to LiuYunAdapter, and the host header and status bar color.
     */
    private val statusBarColorOrBgList: ArrayList<String> by lazy {
        arrayListOf("#A3BAEE", "#E1CC91", "#C08099", "#9CB295")//状态栏颜色
    }
    /**
     * Indexed by skin mode; applySkinMode paints ninthLayout and secondLayout with it.
     */
    private val shiJianOrCangGanBgList: ArrayList<String> by lazy {
        arrayListOf("#F3F6FD", "#FFFAED", "#FFF5F9", "#FDFEF8")//时间顶端
    }
    /**
     * Indexed by skin mode; applySkinMode paints the six pillar layouts with it.
     */
    private val pillarBgList: ArrayList<String> by lazy {
        arrayListOf("#F9FAFF", "#FFFDF8", "#FFFAFC", "#FEFEF5")//四柱背景色
    }
    /**
     * Indexed by skin mode; the drawable behind constraintContainer.
     */
    private val tabOuterBgList: ArrayList<Int> by lazy {
        arrayListOf(
            R.drawable.yinyang_bazi0,
            R.drawable.yinyang_bazi1,
            R.drawable.yinyang_bazi2,
            R.drawable.yinyang_bazi3
        )
    }
    /**
     * One tab strip per skin, inflated without a parent on first read; createObserver adds the one
     * at the skin index to tabContainer after clearing that container, so a strip is never left
     * attached twice.
     */
    private val tabLayoutViewList: ArrayList<CommonTabLayout> by lazy {
        arrayListOf(
            LayoutInflater.from(context).inflate(R.layout.bazi_common_layout_left, null) as CommonTabLayout,
            LayoutInflater.from(context).inflate(R.layout.bazi_common_layout_center, null) as CommonTabLayout,
            LayoutInflater.from(context).inflate(R.layout.bazi_common_layout_right0, null) as CommonTabLayout,
            LayoutInflater.from(context).inflate(R.layout.bazi_common_layout_right1, null) as CommonTabLayout
        )
    }
    /**
     * Panel views start null, are inflated on the first bind and then reused; the tab listener
     * adds them into eighthLayout.
     */
    private var archivesView: View? = null
    private var shenShaView: View? = null
    private var guanxiView: View? = null
    /**
     * The strip currently in tabContainer; bindBaziDetail dereferences it with !!, so
     * createObserver sets it before calling applySkinMode.
     */
    private var tabLayout: CommonTabLayout? = null
    /**
     * Indexed by skin mode; the four label and value cells of the archives panel use it.
     */
    private val archivesBgList: ArrayList<String> by lazy {
        arrayListOf(
            "#FFF2E2",//档案
            "#FFF6FE",
            "#EEFDFF",
            "#F3FEF7"
        )
    }

    /**
     * Fills the archives panel from the record. The view is inflated once and bound again on every
     * call, so each call overwrites the text left by the previous record rather than stacking
     * views.
     */
    private fun bindArchivesView(recodeInfo: RecodeInfo) {
        if (null == archivesView) {
            archivesView = LayoutInflater.from(context).inflate(R.layout.bazi_archivesview_layout, null)
        }
        val baziArchivesviewLayoutBinding = BaziArchivesviewLayoutBinding.bind(archivesView!!)
        baziArchivesviewLayoutBinding.apply {
            secondLabelText.text = recodeInfo.name
            // sex_age must hold at least three strings; a shorter list throws
            // IndexOutOfBoundsException here.
            fourthLabelText.text = recodeInfo.sex_age[0]
            ninthValueText.text = recodeInfo.sex_age[1]
            titleText.text = recodeInfo.sex_age[2]
            seventhLabelText.text = recodeInfo.brithday1
            eighthLabelText.text = recodeInfo.brithday2
            thirdLabelText.text = recodeInfo.qiyun
            // Skin values outside 0 to 3 fall back to the first avatar here, but archivesBgList
            // just below is indexed directly, so the skin must still be in range.
            val icon = when (UserInfoUtils.baZiSkinMode) {
                0 -> R.drawable.aries_avatar
                1 -> R.drawable.taurus_avatar
                2 -> R.drawable.gemini_avatar
                3 -> R.drawable.cancer_avatar
                else -> R.drawable.aries_avatar
            }
            iconImage.setImageResource(icon)
            iconImage.click { activityHost.openAddArchives() }
            fifthLabelLayout.setBackgroundColor(Color.parseColor(archivesBgList[UserInfoUtils.baZiSkinMode]))
            eighthLabelLayout.setBackgroundColor(Color.parseColor(archivesBgList[UserInfoUtils.baZiSkinMode]))
            firstValueLayout.setBackgroundColor(Color.parseColor(archivesBgList[UserInfoUtils.baZiSkinMode]))
            secondLabelLayout.setBackgroundColor(Color.parseColor(archivesBgList[UserInfoUtils.baZiSkinMode]))
            // Each minggong piece is appended with its own color from colorMap, or #24252A when
            // colorMap is null or lacks the piece; only the piece at index 1 gets a trailing
            // space, so ["A", "B", "C"] renders as "AB C".
            var minggong = SpanUtils()
            recodeInfo.minggong.forEachIndexed { i1, it1 ->
                var bgColor = "#24252A"
                minggong.append(if (1 == i1) "$it1 " else it1)
                    .setForegroundColor(Color.parseColor((colorMap?.get(it1) ?: bgColor)))
            }
            firstValueText.text = minggong.create()
            // Same coloring and spacing as minggong, applied to taiyuan.
            var taiyuan = SpanUtils()
            recodeInfo.taiyuan.forEachIndexed { i1, it ->
                var bgColor = "#24252A"
                taiyuan.append(if (1 == i1) "$it " else it)
                    .setForegroundColor(Color.parseColor((colorMap?.get(it) ?: bgColor)))
            }
            sixthLabelText.text = taiyuan.create()
            fifthLabelText.text = recodeInfo.siling
        }
    }

    /**
     * Both are recreated in every bindLiuyunView call so they pick up the current skin colors;
     * their click listeners are the only other users.
     */
    private lateinit var daYunAdapter: LiuYunAdapter
    private lateinit var liuYearAdapter: LiuYunAdapter
    /**
     * Created on first read with the colorMap reference held at that moment; a later reassignment
     * of the colorMap field does not reach this adapter.
     */
    private val liuMonthAdapter by lazy { LiuYunAdapter(colorMap, isLiuYue = true) }
    private var liuYunView: View? = null
    /**
     * Set from config_info.liuyun == 1 in createObserver before applySkinMode runs; false hides
     * the month title and grid.
     */
    private var liuYunCanUse = true
    /**
     * Indexed by skin mode; passed to the dayun and liu_year adapters as the selected-cell color.
     */
    private val liuYunSelectBgColor: ArrayList<String> by lazy {
        arrayListOf(
            "#E1B9FF",
            "#E3CBFF",
            "#E4FFCB",
            "#FCEFAB"
        )
    }

    /**
     * Builds three linked grids: dayun (10 columns), liu_year (10 columns) and liu_month (12
     * columns). The dayun item with is_select 1 picks which liu_year list shows, and the liu_year
     * item with is_select 1 picks liu_month[dayun][year]. Clicks post to two local LiveData values
     * whose observers walk the same chain again.
     */
    private fun bindLiuyunView(liuyun: Liuyun) {
        if (null == liuYunView) {
            liuYunView = LayoutInflater.from(context).inflate(R.layout.bazi_liuyun_layout, null)
        }
        val baziLiuyunLayoutBinding = BaziLiuyunLayoutBinding.bind(liuYunView!!)
        baziLiuyunLayoutBinding.apply {
            // New objects on every call, so each bind's click listeners feed only that bind's
            // observers; the observers use the fragment as lifecycle owner and stop when it is
            // destroyed.
            val daYunClick = MutableLiveData<Int>()
            val liuYearClick = MutableLiveData<Int>()
            startTimeText.text = liuyun.start_time
            if (liuYunCanUse) {
                liuyueTitle.show()
                liuyueRecycler.show()
            } else {
                liuyueTitle.gone()
                liuyueRecycler.gone()
            }
            topBgView.setBackgroundColor(Color.parseColor(statusBarColorOrBgList[UserInfoUtils.baZiSkinMode]))
            dayunRecycler.layoutManager = GridLayoutManager(context, 10)
            // The panel view is reused across binds, so the divider is only added when none
            // exists; without the check every rebind would stack another decoration.
            if (dayunRecycler.itemDecorationCount == 0) {
                dayunRecycler.addItemDecoration(DividerGridItemDecoration(context).apply {
                    setmDivider(R.drawable.bottom_divider)
                })
            }
            daYunAdapter = LiuYunAdapter(
                colorMap, liuYunSelectBgColor[UserInfoUtils.baZiSkinMode],
                statusBarColorOrBgList[UserInfoUtils.baZiSkinMode]
            )
            dayunRecycler.adapter = daYunAdapter
            daYunAdapter.setList(liuyun.dayun)
            // Marks only the tapped dayun as selected, clears the others, and posts the position
            // so the daYunClick observer swaps in that dayun's years.
            daYunAdapter.setOnItemClickListener { _, _, position ->
                daYunAdapter.data.forEachIndexed { index, item ->
                    (item as Dayun).apply {
                        if (index == position) {
                            is_select = 1
                            daYunClick.value = position
                        } else is_select = 0
                    }
                }
                daYunAdapter.notifyDataSetChanged()
            }
            liuyearRecycler.layoutManager = GridLayoutManager(context, 10)
            if (liuyearRecycler.itemDecorationCount == 0) {
                liuyearRecycler.addItemDecoration(DividerGridItemDecoration(context).apply {
                    setmDivider(R.drawable.bottom_divider)
                })
            }
            liuYearAdapter = LiuYunAdapter(
                colorMap, liuYunSelectBgColor[UserInfoUtils.baZiSkinMode],
                statusBarColorOrBgList[UserInfoUtils.baZiSkinMode]
            )
            liuyearRecycler.adapter = liuYearAdapter
            // Same single selection for years; the posted position reloads the month grid, then
            // the tapped year's replacement data is merged into the main rows.
            liuYearAdapter.setOnItemClickListener { adapter, _, position ->
                liuYearAdapter.data.forEachIndexed { index, item ->
                    (item as Dayun).apply {
                        if (index == position) {
                            is_select = 1
                            liuYearClick.value = position
                        } else is_select = 0
                    }
                }
                liuYearAdapter.notifyDataSetChanged()
                appendReplaceInfo(adapter.data[position] as Dayun)
            }
            liuyueRecycler.layoutManager = GridLayoutManager(context, 12)
            if (liuyueRecycler.itemDecorationCount == 0) {
                liuyueRecycler.addItemDecoration(DividerGridItemDecoration(context).apply {
                    setmDivider(R.drawable.bottom_divider)
                })
            }
            liuyueRecycler.adapter = liuMonthAdapter
            // Stays 0 when no dayun has is_select 1; when several do, the last one wins. The year
            // index below follows the same rule.
            var daYunIndex = 0
            liuyun.dayun.forEachIndexed { index, it ->
                if (1 == it.is_select) {
                    daYunIndex = index
                }
            }
            // liu_year is nullable; when it is null the lookup yields null and no year list is
            // read.
            var size = liuyun.liu_year?.get(daYunIndex)?.size
            LogUtils.e(size)
            liuYearAdapter.setList((liuyun.liu_year?.get(daYunIndex)))
            var liuYearIndex = 0
            liuyun.liu_year?.get(daYunIndex)?.forEachIndexed { index, it ->
                if (1 == it.is_select) {
                    liuYearIndex = index
                }
            }
            // liu_month is not null-checked, so it must contain an entry at
            // [daYunIndex][liuYearIndex] or this line throws.
            liuMonthAdapter.setList(liuyun.liu_month[daYunIndex][liuYearIndex])
            // A new dayun resets the year to index 0 by posting to liuYearClick, which reloads
            // months; tapping dayun 3 shows liu_year[3] and then liu_month[3][0].
            daYunClick.observe(this@BaZiFragment) {
                daYunIndex = it
                liuYearAdapter.setList(liuyun.liu_year?.get(it))
                liuYearClick.value = 0
            }
            // Reads daYunIndex as last written by the dayun observer, so months always come from
            // the currently selected dayun.
            liuYearClick.observe(this@BaZiFragment) {
                liuYearIndex = it
                liuMonthAdapter.setList(liuyun.liu_month[daYunIndex][liuYearIndex])
            }
        }
    }

    /**
     * Created in createObserver each time a result arrives; appendReplaceInfo needs them
     * initialized, which holds because it is only reached from a liuyun panel built after a
     * result.
     */
    private lateinit var shiShenAdapter: BaZiOnlyTvAdapter
    private lateinit var tianGanAdapter: BaZiOnlyTvAdapter
    private lateinit var diZhiAdapter: BaZiOnlyTvAdapter
    private lateinit var jieLingAdapter: BaZiOnlyTvAdapter2//节令
    private lateinit var nayinAdapter: BaZiOnlyTvAdapter2
    private lateinit var kongwangAdapter: BaZiOnlyTvAdapter2
    private lateinit var cangGanAdapter: CangGanAdapter
    /**
     * Last loaded record; applySkinMode rebuilds the detail panels from it and does nothing with
     * them while it is null.
     */
    private var baZiBean: BaZiBean? = null

    /**
     * Fills the shensha panel with two horizontal lists, zizuo and shensha; new adapters each call
     * replace the old ones, so nothing from a previous call is kept.
     */
    private fun bindShensha(shensha: Shensha) {
        if (null == shenShaView) {
            shenShaView = LayoutInflater.from(context).inflate(R.layout.bazi_shensha_layout, null)
        }
        val baziShenshaLayoutBinding = BaziShenshaLayoutBinding.bind(shenShaView!!)
        baziShenshaLayoutBinding.apply {
            ziZuoRecycler.apply {
                adapter = BaZiZiZuoOnlyTvAdapter().apply {
                    setList(shensha.zizuo)
                }
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
            shenShaRecycler.apply {
                adapter = BaZiShenShaOnlyTvAdapter().apply {
                    setList(shensha.shensha)
                }
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
        }
    }

    /**
     * Indexed by skin mode: bg1 paints leftBg, bg2 paints rightBg in the guanxi panel.
     */
    private val guanxiBgList: ArrayList<GunxiBgColor> by lazy {
        arrayListOf(
            GunxiBgColor("#FEF7EF", "#FFFFFF"),
            GunxiBgColor("#FFFFEF", "#FFFFFF"),
            GunxiBgColor("#FFFEF5", "#FFFFFF"),
            GunxiBgColor("#FFFFF7", "#FFFFFF")
        )
    }

    // Places a vertical line one sixth of the usable screen width after the previous one
    private fun applyVerticalLineMargin(view: View) {
        (view.layoutParams as LinearLayout.LayoutParams).apply {
            // Integer division: on a 1080 px screen where 32 dp is 96 px, each margin is (1080 -
            // 96) / 6 = 164 px. The cast requires the line's parent to be a LinearLayout.
            marginStart = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(32f)) / 6
            view.layoutParams = this
        }
    }

    /**
     * Builds the guanxi panel: a six-column grid of tiangan then dizhi entries, two line lists for
     * tiangan_guanxi and dizhi_guanxi, and left and right backgrounds sized to cover four and two
     * of the six columns.
     */
    private fun bindGuanxiView(guanxi: Guanxi) {
        guanxi.apply {
            if (null == guanxiView) {
                guanxiView = LayoutInflater.from(context).inflate(R.layout.bazi_guanxi_layout, null)
            }
            val baziGuanxiLayoutBinding = BaziGuanxiLayoutBinding.bind(guanxiView!!)
            baziGuanxiLayoutBinding.apply {
                // A null colorMap becomes an empty map, so the grid adapter always receives a map.
                val guanxiTianGanDiZhiAdapter = GuanxiTianGanDiZhiAdapter(colorMap ?: ArrayMap())
                tianganDizhiRecycler.adapter = guanxiTianGanDiZhiAdapter
                // The adapter is new, so addData appends tiangan first and dizhi after it, and the
                // six-column grid lays them out row by row in that order.
                guanxiTianGanDiZhiAdapter.addData(tiangan)
                guanxiTianGanDiZhiAdapter.addData(dizhi)
                tianganDizhiRecycler.layoutManager = GridLayoutManager(context, 6)
                tianganGuanxiRecycler.apply {
                    adapter = GuanxiTianGanDiZhiLineAdapter().apply {
                        setList(tiangan_guanxi)
                    }
                    layoutManager = LinearLayoutManager(context)
                }
                dizhiGuanxiRecycler.apply {
                    adapter = GuanxiTianGanDiZhiLineAdapter().apply {
                        setList(dizhi_guanxi)
                    }
                    layoutManager = LinearLayoutManager(context)
                }
                // Same column width as applyVerticalLineMargin; with 164 px columns and 1 dp = 3
                // px, leftBg is 164 * 4 + 48 + 9 = 713 px and rightBg is 164 * 2 + 48 - 12 = 364
                // px.
                var appWidth = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(32f)) / 6
                (leftBg.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width =
                        appWidth * 4 + DisplayUtils.dp2px(16f) + DisplayUtils.dp2px(3f)
                    leftBg.layoutParams = this
                }
                rightBg.layoutParams.apply {
                    width = appWidth * 2 + DisplayUtils.dp2px(16f) - DisplayUtils.dp2px(4f)
                    rightBg.layoutParams = this
                }
                leftBg.setBackgroundColor(Color.parseColor(guanxiBgList[UserInfoUtils.baZiSkinMode].bg1))
                rightBg.setBackgroundColor(Color.parseColor(guanxiBgList[UserInfoUtils.baZiSkinMode].bg2))
                // Each margin is measured from the previous sibling, so five lines one column
                // apart split the row into six columns.
                applyVerticalLineMargin(verticalLine1)
                applyVerticalLineMargin(verticalLine2)
                applyVerticalLineMargin(verticalLine3)
                applyVerticalLineMargin(verticalLine4)
                applyVerticalLineMargin(verticalLine5)
            }
        }
    }

    /**
     * Applies skin index type (0 to 3) to the main layout, then rebuilds the detail panels so they
     * pick up the same skin. The header and status bar are only touched while visible; when
     * hidden, onHiddenChanged sets them on the next show.
     */
    private fun applySkinMode(type: Int) {
        binding.apply {
            root.setBackgroundColor(Color.parseColor(statusBarColorOrBgList[type]))
            ninthLayout.setBackgroundColor(Color.parseColor(shiJianOrCangGanBgList[type]))
            secondLayout.setBackgroundColor(Color.parseColor(shiJianOrCangGanBgList[type]))
            tenthLayout.setBackgroundColor(Color.parseColor(pillarBgList[type]))
            eleventhLayout.setBackgroundColor(Color.parseColor(pillarBgList[type]))
            thirdLayout.setBackgroundColor(Color.parseColor(pillarBgList[type]))
            fourthLayout.setBackgroundColor(Color.parseColor(pillarBgList[type]))
            seventhLayout.setBackgroundColor(Color.parseColor(pillarBgList[type]))
            fifthLayout.setBackgroundColor(Color.parseColor(pillarBgList[type]))
            constraintContainer.setBackgroundResource(tabOuterBgList[type])
            if (!isHidden) {
                activityHost.setHeaderColor(statusBarColorOrBgList[type])
                ImmersionBar.with(activityHost).reset().fitsSystemWindows(true).statusBarDarkFont(true)
                    .statusBarColor(statusBarColorOrBgList[type]).init()
            }
        }
        // Before the first result baZiBean is null, so only the main layout colors change.
        baZiBean?.apply { bindBaziDetail(this) }
    }

    /**
     * Binds all four panels from one record; shensha is nullable and its panel is left as it was
     * when absent. It ends by selecting tab 1 on tabLayout, which must already be set.
     */
    private fun bindBaziDetail(baziBean: BaZiBean) {
        baziBean.apply {
            bindArchivesView(recode_info)
            bindLiuyunView(liuyun)
            shensha?.apply { bindShensha(this) }
            bindGuanxiView(guanxi)
        }
        tabLayout!!.currentTab = 1
    }

    // Inserts the selected year's replacement pillar at positions 4 and 5 of every row
    private fun appendReplaceInfo(dayYun: Dayun) {
        // Each add shifts the items from index 4 on two places to the right; the shijian row must
        // already hold at least four items or add throws.
        shiJianAdapter.apply {
            data.add(4, dayYun.replace.shijian[0])
            data.add(5, dayYun.replace.shijian[1])
            notifyDataSetChanged()
        }
        tianGanAdapter.apply {
            // The color list is only patched when it holds exactly six entries; then slots 4 and 5
            // take the replacement tiangan colors, or #24252A when colorMap is null or lacks the
            // key.
            val colors = colorList
            if (colors != null && colors.size == 6) {
                colors[4] = colorMap?.get(dayYun.replace.tiangan[0]) ?: "#24252A"
                colors[5] = colorMap?.get(dayYun.replace.tiangan[1]) ?: "#24252A"
            }
            data.apply {
                add(4, BaziOnlyTv(4, dayYun.replace.tiangan[0]))
                add(5, BaziOnlyTv(5, dayYun.replace.tiangan[1]))
                tianGanAdapter.notifyDataSetChanged()
            }
        }
        // createObserver gives shiShenAdapter the same tianGanBgColor list as tianGanAdapter, and
        // here too the tiangan values, not the shishen ones, choose the colors.
        shiShenAdapter.apply {
            val colors = colorList
            if (colors != null && colors.size == 6) {
                colors[4] = colorMap?.get(dayYun.replace.tiangan[0]) ?: "#24252A"
                colors[5] = colorMap?.get(dayYun.replace.tiangan[1]) ?: "#24252A"
            }
            data.apply {
                add(4, BaziOnlyTv(4, dayYun.replace.shishen[0]))
                add(5, BaziOnlyTv(5, dayYun.replace.shishen[1]))
                shiShenAdapter.notifyDataSetChanged()
            }
        }
        // dizhi colors come from the replacement dizhi values, matching how createObserver colored
        // this row.
        diZhiAdapter.apply {
            val colors = colorList
            if (colors != null && colors.size == 6) {
                colors[4] = colorMap?.get(dayYun.replace.dizhi[0]) ?: "#24252A"
                colors[5] = colorMap?.get(dayYun.replace.dizhi[1]) ?: "#24252A"
            }
            data.apply {
                add(4, BaziOnlyTv(4, dayYun.replace.dizhi[0]))
                add(5, BaziOnlyTv(5, dayYun.replace.dizhi[1]))
                diZhiAdapter.notifyDataSetChanged()
            }
        }
        // The canggan, jieling, nayin and kongwang rows take the replacement items at 4 and 5 with
        // no color patch.
        cangGanAdapter.apply {
            data.apply {
                add(4, dayYun.replace.canggan[0])
                add(5, dayYun.replace.canggan[1])
                cangGanAdapter.notifyDataSetChanged()
            }
        }
        jieLingAdapter.apply {
            data.apply {
                add(4, dayYun.replace.jieling[0])
                add(5, dayYun.replace.jieling[1])
                jieLingAdapter.notifyDataSetChanged()
            }
        }
        nayinAdapter.apply {
            data.apply {
                add(4, dayYun.replace.nayin[0])
                add(5, dayYun.replace.nayin[1])
                nayinAdapter.notifyDataSetChanged()
            }
        }
        kongwangAdapter.apply {
            data.apply {
                add(4, dayYun.replace.kongwang[0])
                add(5, dayYun.replace.kongwang[1])
                kongwangAdapter.notifyDataSetChanged()
            }
        }
        // shensha is rebound only when the replacement carries one; otherwise the panel keeps its
        // current lists.
        dayYun.replace.shensha?.apply {
            bindShensha(this)
        }
        // The cached guanxi view is rebound in place, so a guanxi panel already shown in
        // scrollLayout updates without switching tabs.
        bindGuanxiView(guanxi = dayYun.replace.guanxi)
    }

    /**
     * Returns a new fragment with the default layout and rid stored under the "rid" argument key;
     * the instance it is called on is not changed.
     */
    fun newInstance(rid: String?): BaZiFragment {
        val arguments = Bundle()
        arguments.putString("rid", rid)
        val bazi = BaZiFragment()
        bazi.arguments = arguments
        return bazi
    }

    private var recordId: String? = null
    /**
     * True while a new id has arrived but has not been loaded because the fragment was hidden.
     */
    private var ridChanged = false
    /**
     * While visible the record loads at once, even for an unchanged id; while hidden only the flag
     * is set, and onHiddenChanged loads on the next show. Calling setRid("a") twice while hidden
     * then showing loads "a" once.
     */
    fun setRid(rid: String) {
        if (recordId != rid) {
            ridChanged = true
        }
        recordId = rid
        if (!isHidden) {
            ridChanged = false
            loadRecord()
        }
    }

    /**
     * Does nothing until setRid has supplied an id.
     */
    private fun loadRecord() {
        recordId?.let {
            viewModel.getBaZiShouYe(it)
        }
    }

    /**
     * Read from the "disableBtn" argument; 1 hides the bottom button bar even when the record has
     * buttons.
     */
    private var disableBtn = 0
    /**
     * Maps a text value to a color string; taken from the result's color_data and read by every
     * coloring step, null before the first result.
     */
    private var colorMap: Map<String, String>? = null
    /**
     * Only layout managers and the shijian adapter are set up here; the other row adapters are
     * attached in createObserver because they need colors from the result.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        disableBtn = arguments?.getInt("disableBtn") ?: 0
        binding.apply {
            sixthRecycler.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = shiJianAdapter
            }
            seventhRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            eighthRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            secondRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            firstRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            thirdRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            fifthRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            fourthRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * Registers all observers. The main one runs on each successful load: it sets skin and colors,
     * rebuilds the row adapters, swaps the tab strip, applies the skin (which binds the panels),
     * and rebuilds the bottom buttons.
     */
    override fun createObserver() {
        viewModel.baZiResult.vmObserver(this) {
            onAppSuccess {
                binding.root.show()
                // Stored before any list is indexed by the skin below.
                UserInfoUtils.baZiSkinMode = it.config_info.color
                colorMap = it.color_data
                shiJianAdapter.setList(it.shijian)
                // One color per tiangan entry in the same order; colorMap was just assigned from
                // color_data, so a null color_data throws here.
                val tianGanBgColor: ArrayList<String> = arrayListOf()
                it.tiangan.forEach {
                    tianGanBgColor.add(colorMap!![it] ?: "#24252A")
                }
                val diZhiBgColor: ArrayList<String> = arrayListOf()
                it.dizhi.forEach {
                    diZhiBgColor.add(colorMap!![it] ?: "#24252A")
                }
                // New adapters on every result replace the ones appendReplaceInfo extended, so a
                // reload drops inserted replacement items.
                shiShenAdapter = BaZiOnlyTvAdapter(tianGanBgColor, 0)
                tianGanAdapter = BaZiOnlyTvAdapter(tianGanBgColor, 1)
                diZhiAdapter = BaZiOnlyTvAdapter(diZhiBgColor, 1)
                jieLingAdapter = BaZiOnlyTvAdapter2(null, 0)
                nayinAdapter = BaZiOnlyTvAdapter2(null, 0)
                kongwangAdapter = BaZiOnlyTvAdapter2(null, 0)
                cangGanAdapter = CangGanAdapter(colorMap!!)

                binding.apply {
                    seventhRecycler.adapter = shiShenAdapter
                    eighthRecycler.adapter = tianGanAdapter
                    secondRecycler.adapter = diZhiAdapter
                    firstRecycler.adapter = cangGanAdapter
                    thirdRecycler.adapter = jieLingAdapter
                    fifthRecycler.adapter = nayinAdapter
                    fourthRecycler.adapter = kongwangAdapter
                }
                // Each shishen entry is wrapped with its position so the row keeps its index next
                // to its text.
                val list = arrayListOf<BaziOnlyTv>()
                it.shishen.forEachIndexed { index1, s ->
                    list.add(BaziOnlyTv(index1, s))
                }
                do {
                    shiShenAdapter.setList(list)
                } while (false)

                val list2 = arrayListOf<BaziOnlyTv>()
                it.tiangan.forEachIndexed { index2, s ->
                    list2.add(BaziOnlyTv(index2, s))
                }
                do {
                    tianGanAdapter.setList(list2)
                } while (false)
                val list3 = arrayListOf<BaziOnlyTv>()
                it.dizhi.forEachIndexed { index3, s ->
                    list3.add(BaziOnlyTv(index3, s))
                }
                do {
                    diZhiAdapter.setList(list3)
                } while (false)
                do {
                    cangGanAdapter.setList(it.canggan)
                } while (false)
                do {
                    jieLingAdapter.setList(it.jieling)
                } while (false)
                do {
                    nayinAdapter.setList(it.nayin)
                } while (false)
                do {
                    kongwangAdapter.setList(it.kongwang)
                } while (false)
                // Saved before applySkinMode, which binds the panels from it.
                baZiBean = it
                binding.apply {
                    if (constraintContainer.childCount > 0) {
                        constraintContainer.removeAllViews()
                    }
                    tabLayout = tabLayoutViewList[UserInfoUtils.baZiSkinMode]
                    constraintContainer.addView(tabLayout)
                    // config_info.shensha == 0 gives three tabs without 神煞; any other value gives
                    // four.
                    tabLayout!!.setTabData(
                        if (0 == it.config_info.shensha) arrayListOf<CustomTabEntity>(
                            TabEntity("档案", 0, 0),
                            TabEntity("流运", 0, 0),
                            TabEntity("关系", 0, 0)
                        ) else arrayListOf<CustomTabEntity>(
                            TabEntity("档案", 0, 0),
                            TabEntity("流运", 0, 0),
                            TabEntity("神煞", 0, 0),
                            TabEntity("关系", 0, 0)
                        )
                    )
                    // applySkinMode below calls bindBaziDetail, which moves the selection on to
                    // tab 1.
                    tabLayout!!.currentTab = 0
                    tabLayout!!.setOnTabSelectListener(object : OnTabSelectListener {
                        // With four tabs, 2 shows shensha and 3 guanxi; with three, position 2
                        // fails the shensha check and falls through to guanxi.
                        override fun onTabSelect(position: Int) {
                            eighthLayout.removeAllViews()
                            if (position == 0) {
                                eighthLayout.addView(archivesView)
                            } else if (position == 1) {
                                eighthLayout.addView(liuYunView)
                            } else if (position == 2 && it.config_info.shensha != 0) {
                                eighthLayout.addView(shenShaView)
                            } else {
                                eighthLayout.addView(guanxiView)
                            }
                        }

                        override fun onTabReselect(position: Int) {
                        }
                    })
                    // Must be set before applySkinMode, because bindLiuyunView reads it to show or
                    // hide the month grid.
                    liuYunCanUse = it.config_info.liuyun == 1
                    applySkinMode(UserInfoUtils.baZiSkinMode)
                    // Buttons show only when the record has some and disableBtn is not 1; a single
                    // button gets a different bar background than two or more.
                    if (!it.btn_list.isNullOrEmpty() && disableBtn != 1) {
                        scrollView.show()
                        if (it.btn_list.size == 1) {
                            scrollView.setBackgroundResource(R.drawable.shape_num_btn_bg2)
                        } else {
                            scrollView.setBackgroundResource(R.drawable.shape_num_btn_bg1)
                        }
                        // Old buttons are removed first so repeated loads do not duplicate them.
                        if (firstLayout.childCount > 0) firstLayout.removeAllViews()
                        it.btn_list.forEach { btn ->
                            val layout = LayoutInflater.from(context).inflate(R.layout.bazi_tipbtns_layout, null)
                            layout.findViewById<ImageView>(R.id.img).loadImageWithPlaceholder(btn.icon.toFullUrl())
                            layout.findViewById<TextView>(R.id.text).text = btn.name
                            // Weight 1 on each button splits the bar width evenly among them.
                            layout.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                1f
                            ).apply {
                                gravity = Gravity.CENTER_VERTICAL
                                marginStart = DisplayUtils.dp2px(10f)
                                marginEnd = DisplayUtils.dp2px(10f)
                            }
                            // A button with alert_info opens a PayOrderDialog whose callback
                            // reloads the record; one without it navigates straight to its target
                            // and link.
                            layout.setOnClickListener {
                                val alertInfo = btn.alert_info
                                if (alertInfo != null) {
                                    context?.let { ctx ->
                                        PayOrderDialog(ctx, alertInfo, btn.target, btn.link) {
                                            loadRecord()
                                        }.showPopup(maxWidth = dpToPx(295))
                                    }
                                } else {
                                    RouteUtils.navigate(context, btn.target, btn.link)
                                }
                            }
                            scrollView.show()
                            firstLayout.addView(layout)
                        }
                    } else {
                        scrollView.gone()
                    }
                }
                binding.imageView.click { _ -> showPopupDefault(BaziSetting(requireContext(), it.config_info, viewModel)) }
                // The tip popup needs both the local flag and the record's is_need_show_tip to be
                // 1.
                if (UserInfoUtils.isNeedShowTip() && it.is_need_show_tip == 1) {
                    XPopup.Builder(requireContext()).atView(binding.imageView)
                        .offsetX(-DisplayUtils.dp2px(40f)).setPopupCallback(object : SimpleCallback() {})
                        .asCustom(TaiyangshenDialog(requireContext()))
                        .show()
                }
            }
        }
        // Page index 1 overrides the root and pillar backgrounds with fixed colors; the next
        // applySkinMode call repaints them with skin colors.
        viewModel.pageIndex.observe(this) {
            val ridFrame2 = binding
            if (it == 1) {
                ridFrame2.root.setBackgroundColor(Color.parseColor("#F9F4EB"))
                ridFrame2.tenthLayout.setBackgroundColor(Color.parseColor("#FEFBF5"))
                ridFrame2.eleventhLayout.setBackgroundColor(Color.parseColor("#FEFBF5"))
                ridFrame2.thirdLayout.setBackgroundColor(Color.parseColor("#FEFBF5"))
                ridFrame2.fourthLayout.setBackgroundColor(Color.parseColor("#FEFBF5"))
                ridFrame2.seventhLayout.setBackgroundColor(Color.parseColor("#FEFBF5"))
                ridFrame2.fifthLayout.setBackgroundColor(Color.parseColor("#FEFBF5"))
            }
        }
        // After a config save succeeds, the record is reloaded so skin, tabs and panels reflect
        // the new settings.
        viewModel.setConfig.vmObserver(this) {
            onAppSuccess {
                LogUtils.e("mark:onAppSuccess 设置成功,it====${it}")
                ToastUtils.showShortSafe("设置成功")
                loadRecord()
            }
        }
        // A post on this bus key reloads the current record; the observer is tied to the
        // fragment's lifecycle.
        MessageBus.get("send_question_activity_finish")
            .observe(
                this@BaZiFragment,
                object : Observer<Any?> {
                    override fun onChanged(t: Any?) {
                        loadRecord()
                    }
                })

    }

    /**
     * Loads only if setRid ran before this point; otherwise loadRecord does nothing.
     */
    override fun initData() {
        LogUtils.e("????rid====$recordId")
        loadRecord()
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any other activity.
     */
    private val activityHost: AstroSingleActivity by lazy { activity as AstroSingleActivity }
    /**
     * Hidden sets the host header and status bar to white, shown sets the skin color; on showing,
     * an id that arrived while hidden is loaded once and the flag cleared.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        activityHost.setHeaderColor(
            if (hidden) "#FFFFFF" else statusBarColorOrBgList[UserInfoUtils.baZiSkinMode]
        )
        ImmersionBar.with(activityHost).reset().fitsSystemWindows(true).statusBarDarkFont(true)
            .statusBarColor(if (hidden) "#FFFFFF" else statusBarColorOrBgList[UserInfoUtils.baZiSkinMode])
            .init()
        if (!isHidden && ridChanged) {
            ridChanged = false
            loadRecord()
        }
    }
}
