/*
 * Runs a two-step first-profile form. Step 0 picks a birthplace, either from a three-level wheel
 * fed by a bundled JSON asset or by typing degrees and minutes, and step 1 picks a birth date and
 * time zone. Compose content supplies the pager and the next action, whose callback checks and
 * stores the birthplace in the view model before calling nextStep, and on step 1 saves the place
 * and time as the user's own archive and ends the screen. Collectors registered in
 * createObserver react to the view model's step, currentPage, submitting and agreedToTerms flows
 * by swapping the picker view or scrolling it. Both picker views are inflated once and cached, and
 * their pickers and lateinit bindings exist only after first display, which is why several
 * handlers check for them first.
 */
package com.talletra.goddess.ui.login.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.talletra.goddess.R
import com.talletra.goddess.beans.BaseLocationResponse
import com.talletra.goddess.databinding.ActivityFirstAddArchivesBinding
import com.talletra.goddess.databinding.LayoutChoiceLocationView1Binding
import com.talletra.goddess.databinding.LayoutChoiceTimeView2Binding
import com.talletra.goddess.kt.ui.archives.AddArchivesViewModel
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.libbase.view.timepicker.adapter.ArrayWheelAdapter
import com.talletra.goddess.mvvm.bean.params.BirthLocationParams
import com.talletra.goddess.mvvm.view.CustomEditText
import com.talletra.goddess.ui.archives.view.WheelOptions
import com.talletra.goddess.ui.archives.view.WheelTimePicker
import com.talletra.goddess.ui.login.vm.FirstAddArchivesViewModel
import com.talletra.goddess.util.AssetUtils
import com.talletra.goddess.util.JsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.mivizo.project.mvvm.core.util.DateUtil

import java.util.Calendar

import kotlin.math.abs

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

import win.regin.base.BaseVmActivity

/**
 * 添加人员信息
 */
class FirstAddArchivesActivity(private val layoutId: Int = R.layout.activity_first_add_archives) : BaseVmActivity() {

    private val viewModel: FirstAddArchivesViewModel by viewModels()
    private val archivesViewModel: AddArchivesViewModel by koinViewModel()
    private val binding: ActivityFirstAddArchivesBinding by viewBinding(ActivityFirstAddArchivesBinding::bind, R.id.root)
    override fun getLayoutId(): Int = layoutId

    /**
     * Location data is parsed before any collector can show the address view, because
     * showAddressView passes the parsed name lists straight into the wheel.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setHeadVisibility(false)
        //解析本地的地址数据
        loadLocationData()

        ImmersionBar.with(this).fitsSystemWindows(false).init()

        binding.closeIcon.layoutParams.apply {
            //设置标题栏的上边距为状态栏高度
            (this as ConstraintLayout.LayoutParams).topMargin = DisplayUtils.getStatusHeight(this@FirstAddArchivesActivity)
        }.run {
            // Assigning the params back triggers a new layout pass, so the changed top margin
            // takes effect right away.
            binding.closeIcon.layoutParams = this
        }
        val pages = binding.ageWheel
        pages.setContent {
            TopViewLayout()
        }
        binding.sexType.setContent {
            // The lambda runs on the content's next action. On step 0 it fills
            // viewModel.birthLocation from whichever address page is active and then advances; a
            // failed check returns early without advancing.
            BottomViewLayout {
                //第一步填写的信息
                if (viewModel.step.value == 0) {
                    if (viewModel.currentPage.value == 1) {
                        //手动填写经纬度时先校验输入
                        addressViewBinding.let { bind ->
                            if (bind.thirdEditText.text == null) {
                                ToastUtils.showShort("您还没有填写经纬度~")
                                return@BottomViewLayout
                            } else {
                                if (TextUtils.isEmpty(bind.thirdEditText.text.toString())) {
                                    ToastUtils.showShort("您还没有填写经纬度~")
                                    return@BottomViewLayout
                                }
                            }
                            if (bind.firstEditText.text == null) {
                                ToastUtils.showShort("您还没有填写经纬度~")
                                return@BottomViewLayout
                            } else {
                                if (TextUtils.isEmpty(bind.firstEditText.text.toString())) {
                                    ToastUtils.showShort("您还没有填写经纬度~")
                                    return@BottomViewLayout
                                }
                            }
                            if (!coordinatesInRange()) return@BottomViewLayout
                            saveBirthLocation()
                        }

                    } else {
                        // One index triple selects province, city and district. It addresses
                        // locationList and the three name lists alike because loadLocationData
                        // built them from the same tree, e.g. indices 2, 0, 5 read
                        // locationList[2].children[0].children[5] and districtNames[2][0][5].
                        val i1 = addressPicker!!.currentIndices[0]
                        val i2 = addressPicker!!.currentIndices[1]
                        val i3 = addressPicker!!.currentIndices[2]
                        val baseResponse = locationList!![i1].children[i2].children[i3]
                        val p1 = provinceNames!![i1]
                        val p2 = cityNames!![i1][i2]
                        val p3 = districtNames!![i1][i2][i3]
                        val ew = baseResponse.ew
                        val longDeg = baseResponse.long_deg
                        val longMin = baseResponse.long_min
                        val ns = baseResponse.ns
                        val latDeg = baseResponse.lat_deg
                        val latMin = baseResponse.lat_min
                        val timezone = baseResponse.timezone
                        // Unlike the manual path, this replaces any earlier birthLocation object
                        // entirely, taking its time zone from the location data.
                        viewModel.birthLocation =
                            BirthLocationParams(p1, p2, p3, ew, longDeg, longMin, ns, latDeg, latMin, timezone)
                    }
                }
                if (viewModel.step.value == 1) {
                    //出生地点和时间存为自己的档案
                    archivesViewModel.run {
                        // a new archive of the user's own, as setArchivesId starts one
                        comments.value = "自己"
                        type.value = 2
                        birthTime.value = DateUtil.parseUtcDateTime(birthdayPicker!!.time, "yyyy.MM.dd HH:mm")
                        timezone.value = this@FirstAddArchivesActivity.timezone
                        birthLocation.value = viewModel.birthLocation
                        liveLocation.value = viewModel.birthLocation
                        submitArchivesInfo(null) { finish() }
                    }
                    return@BottomViewLayout
                }
                viewModel.nextStep()
            }
        }
    }

    override fun initData() {
    }

    override fun createObserver() {
        lifecycleScope.launch {
            // Step 0 shows the address picker and step 1 the birthday picker; other values leave
            // the container as it is.
            viewModel.step.collect(PickerTypeCollector(this@FirstAddArchivesActivity))
        }

        lifecycleScope.launch {
            // Page 1 scrolls the address view to the coordinate inputs; any other page scrolls
            // back to the top.
            viewModel.currentPage.collect(AddressScrollCollector(this@FirstAddArchivesActivity))
        }

        lifecycleScope.launch {
            // Each submitting value switches the date wheel's lunar mode and redraws the stored
            // date.
            viewModel.submitting.collect(BirthdayToggleCollector(this@FirstAddArchivesActivity))
        }

        lifecycleScope.launch {
            viewModel.agreedToTerms.collect(BirthdayScrollCollector(this@FirstAddArchivesActivity))
        }

    }

    /**
     * 时区选择器显示的时区列表
     */
    val zoneEnList: List<String> by lazy {
        // Builds 25 labels: index 0 is GMT+12 through index 11 as GMT+1, index 12 is GMT 0, then
        // index 13 is GMT-1 through index 24 as GMT-12. onBirthdayZoneSelected and applyBirthDate
        // convert between this index and a signed hour offset.
        buildList {
            for (i in 12 downTo 1) {
                add("GMT+$i")
            }
            add("GMT 0")
            for (i in 1..12) {
                add("GMT-$i")
            }
        }
    }
    /**
     * Read with the same wheel index as zoneEnList to fill timezoneText, so the array needs at
     * least 25 entries in the same order.
     */
    private val zoneList: List<String> by lazy { resources!!.getStringArray(R.array.zone_array).toList() }

    /**
     * 获取国家和地区列表
     */
    private var locationList: List<BaseLocationResponse>? = null

    /**
     * 获取省名称列表
     */
    private var provinceNames: List<String>? = null

    /**
     * 获取市名称列表
     */
    private var cityNames: List<List<String>>? = null

    /**
     * 获取县名称列表
     */
    private var districtNames: List<List<List<String>>>? = null

    /**
     * 地址选择器
     */
    private var addressPicker: WheelOptions<String>? = null
    /**
     * Last date passed to applyBirthDate, replayed when the lunar mode changes; it stays null
     * until that method first runs.
     */
    private var birthDateTime: DateTime? = null

    /**
     * 选择出生日期的view
     */
    private var birthdayView: View? = null

    /**
     * 选择出生地的view
     */
    private var addressView: View? = null
    private lateinit var addressViewBinding: LayoutChoiceLocationView1Binding
    private lateinit var birthdayViewBinding: LayoutChoiceTimeView2Binding

    /**
     * 选择出生日期
     */
    private var birthdayPicker: WheelTimePicker? = null
    /**
     * Signed hour offset, positive to the east; the default 8 matches wheel item 4, which
     * setupBirthdayWheel selects first.
     */
    private var timezone: Int = 8

    /**
     * Shared by all four coordinate fields and also called directly by saveBirthLocation with 60,
     * 180 or 90 to show the matching message.
     */
    private val editChangeListener = CustomEditText.OnEditChangeListener { p -> showCoordinateError(p) }

    /**
     * 加载出生日期布局。
     */
    private fun showBirthdayView() {
        // The container holds one picker at a time, so it is emptied before the cached view is
        // re-added; reusing the same view instance keeps what the user entered when steps switch.
        binding.bar.removeAllViews()
        if (birthdayView == null) {
            // Inflated without a parent, so the layout root's own params are dropped and replaced
            // below by a centered box 60dp narrower than the screen and 200dp tall.
            birthdayView =
                LayoutInflater.from(this@FirstAddArchivesActivity).inflate(R.layout.layout_choice_time_view2, null)
            birthdayView?.let { nView ->
                birthdayViewBinding = LayoutChoiceTimeView2Binding.bind(nView)
                nView.layoutParams = FrameLayout.LayoutParams(
                    DisplayUtils.getScreenWidth(this@FirstAddArchivesActivity) - DisplayUtils.dp2px(60f),
                    DisplayUtils.dp2px(200f)
                ).apply {
                    gravity = Gravity.CENTER
                }
                //初始化选择出生日期的数据
                initBirthdayPicker()
                // Both setup calls depend on birthdayViewBinding assigned just above; without it
                // they return early and birthdayPicker stays null.
                setupBirthdayWheel()
            }
        }
        binding.bar.addView(birthdayView)
    }

    private fun initBirthdayPicker() {
        if (!::birthdayViewBinding.isInitialized) return
        birthdayPicker = WheelTimePicker(birthdayViewBinding.wheelContainer).apply {
            val minProvince = Calendar.getInstance()
            // Kotlin's indexed set calls Calendar.set(year, month, day) with a zero-based month,
            // so the allowed range runs from 1 January 1900 to 28 December 2099; applyBirthDate
            // checks the same year bounds.
            minProvince[1900, 0] = 1
            val maxProvince = Calendar.getInstance()
            maxProvince[2099, 11] = 28
            setRangeDate(minProvince, maxProvince)
            // The month argument is zero-based, hence 1 - 1 for January; this initial value equals
            // the fallback applyBirthDate uses when no date is stored.
            setPicker(1995, 1 - 1, 1, 12, 0)
            setCyclic(false, false, false, false, false)
        }
    }

    private fun setupBirthdayWheel() {
        if (!::birthdayViewBinding.isInitialized) return
        birthdayViewBinding.area.apply {
            setAdapter(ArrayWheelAdapter(zoneEnList))
            setGravity(Gravity.CENTER)
            //选项的文字大小
            setOuterTextSize(18f)
            setCenterTextSize(19f)
            //设置默认选中的条目
            setCurrentItem(4)
            //选中时区后更新时区
            setOnItemSelectedListener { i ->
                onBirthdayZoneSelected(i)

            }
        }
    }

    /**
     * Converts the wheel index to an offset: index 4 gives 12 - 4 = 8, index 15 gives -3, and
     * index 12 gives 0. The hint then compares that offset with the birthplace's time zone.
     */
    private fun onBirthdayZoneSelected(i: Int) {
        viewModel.timezoneText.value = zoneList[i]
        timezone = (if (i == 12) 0 else 12 - i)
        //出生地未设置时按东八区比较
        if (timezone == (viewModel.birthLocation?.timezone ?: 8)) {
            viewModel.hint.value = "已自动切换至出生地所在的时区"
        } else {
            viewModel.hint.value = "当前时区和出生地时区不一致"
        }
    }

    /**
     * 加载出生地点布局
     */
    private fun showAddressView() {
        // As with the birthday view, the address view, its binding and its WheelOptions are built
        // on first display only and then re-added on later visits.
        binding.bar.removeAllViews()
        if (addressView == null) {
            addressView =
                LayoutInflater.from(this@FirstAddArchivesActivity).inflate(R.layout.layout_choice_location_view1, null)
            addressView?.let { nView ->
                nView.layoutParams = FrameLayout.LayoutParams(
                    DisplayUtils.getScreenWidth(this@FirstAddArchivesActivity) - DisplayUtils.dp2px(60f),
                    DisplayUtils.dp2px(160f)
                ).apply {
                    gravity = Gravity.CENTER
                }
                // addressViewBinding is assigned only here, so the step-0 check in the next action
                // depends on this view having been shown for step 0 first.
                addressViewBinding = LayoutChoiceLocationView1Binding.bind(nView)
                addressViewBinding.apply {
                    // Pairs each field with its unit symbol and the bound 180, 90 or 60, the same
                    // three values showCoordinateError tells apart.
                    thirdEditText.setUnit("°", 180)
                    fourthEditText.setUnit("′", 60)
                    firstEditText.setUnit("°", 90)
                    secondEditText.setUnit("′", 60)
                    thirdEditText.setEditChangeListener(editChangeListener)
                    fourthEditText.setEditChangeListener(editChangeListener)
                    firstEditText.setEditChangeListener(editChangeListener)
                    secondEditText.setEditChangeListener(editChangeListener)
                    secondLabel.setOnClickListener { view ->
                        toggleEastWest(view)
                    }
                    firstLabel.setOnClickListener { view ->
                        toggleNorthSouth(view)
                    }
                    // When a minute field finishes input, both degree fields receive the current
                    // minute values of their own axis, so each degree field knows its companion
                    // minutes.
                    fourthEditText.setOnImputCompleteListener {
                        syncLongitudeHints()
                    }
                    secondEditText.setOnImputCompleteListener {
                        syncLatitudeHints()
                    }

                    // setItems receives the three nested name lists, whose shapes mirror
                    // locationList, so currentIndices can index both in the step-0 callback.
                    addressPicker = WheelOptions<String>(firstContainer, true).apply {
                        setCyclic(false)//不循环
                        //设置选择器数据
                        setItems(provinceNames, cityNames, districtNames)
                        //设置选择器中间线颜色
                        setDividerColor(android.graphics.Color.parseColor("#DBE4F2"))
                        //设置中间条目的字体大小
                        setCenterTextSize(18)
                        //设置选择器其它item字体大小
                        setOuterTextSize(16)
                    }
                }
            }
        }
        binding.bar.addView(addressView)
    }

    /**
     * 切换纬度的南北方位
     */
    private fun toggleNorthSouth(view: View) {
        // The label text itself holds the direction; saveBirthLocation reads it back and treats
        // any text other than N as south.
        if ("N" == addressViewBinding.firstLabel.text.toString()) {
            addressViewBinding.firstLabel.text = "S"
        } else {
            addressViewBinding.firstLabel.text = "N"
        }
    }

    /**
     * 经度分值输入完成后，把分值同步给对应的度数输入框
     */
    private fun syncLongitudeHints() {
        addressViewBinding.apply {
            // Both pairs are refreshed whichever minute field finished, so either sync method
            // leaves the same state.
            thirdEditText.setOtherValue(readIntFromEditText(fourthEditText))
            firstEditText.setOtherValue(readIntFromEditText(secondEditText))
        }
    }

    /**
     * 纬度分值输入完成后，把分值同步给对应的度数输入框
     */
    private fun syncLatitudeHints() {
        addressViewBinding.apply {
            thirdEditText.setOtherValue(readIntFromEditText(fourthEditText))
            firstEditText.setOtherValue(readIntFromEditText(secondEditText))
        }
    }

    /**
     * 切换经度的东西方位
     */
    private fun toggleEastWest(view: View) {
        // Any text other than E switches to E; saveBirthLocation treats anything but E as west.
        if ("E" == addressViewBinding.secondLabel.text.toString()) {
            addressViewBinding.secondLabel.text = "W"
        } else {
            addressViewBinding.secondLabel.text = "E"
        }
    }

    /**
     * Stores the given date and offset first, so a later lunar-mode switch replays the same
     * values, then shows them. A null date falls back to 1 January 1995 12:00, and a year outside
     * 1900 to 2099 keeps month, day and time but moves to 1995, e.g. 1850-06-15 10:30 becomes
     * 1995-06-15 10:30.
     */
    private fun applyBirthDate(dNow: DateTime?, timezone: Int) {
        var dateTime: DateTime?
        birthDateTime = dNow
        this@FirstAddArchivesActivity.timezone = timezone
        if (dNow == null) {
            dateTime = DateTime(1995, 1, 1, 12, 0)
        } else {
            if (dNow.year < 1900) {
                ToastUtils.showShort("年份超出范围")
                dateTime = DateTime(1995, dNow.monthOfYear, dNow.dayOfMonth, dNow.hourOfDay, dNow.minuteOfHour)
            } else if (dNow.year > 2099) {
                ToastUtils.showShort("年份超出范围")
                dateTime = DateTime(1995, dNow.monthOfYear, dNow.dayOfMonth, dNow.hourOfDay, dNow.minuteOfHour)
            } else {
                dateTime = dNow
            }
        }
        dateTime?.apply {
            // Joda months run 1 to 12 while the picker takes 0 to 11, hence monthOfYear - 1.
            birthdayPicker!!.setPicker(
                year, monthOfYear - 1,
                dayOfMonth,
                hourOfDay,
                minuteOfHour
            )
            // The offset maps back to the zoneEnList index: +8 selects 12 - 8 = 4, 0 selects 12,
            // and -5 selects 5 + 12 = 17; timezoneText is filled from zoneList at the same index.
            if (timezone in -12..12) {
                if (timezone > 0) {
                    timezone.let {
                        (12 - it).apply {
                            birthdayViewBinding.area.setCurrentItem(this)
                            viewModel.timezoneText.value = zoneList[this]
                        }
                    }
                } else if (timezone == 0) {
                    birthdayViewBinding.area.setCurrentItem(12)
                    viewModel.timezoneText.value = zoneList[12]
                } else {
                    birthdayViewBinding.area.setCurrentItem(abs(timezone) + 12)
                    viewModel.timezoneText.value = zoneList[(abs(timezone.toDouble()) + 12).toInt()]
                }
            } else {
                // An offset outside -12..12 moves the wheel to item 7 and leaves timezoneText
                // unchanged.
                timezone.let {
                    birthdayViewBinding.area.setCurrentItem(7)
                }
            }
        }

    }

    /**
     * Chooses the message by the value passed in: 90 for latitude degrees, 180 for longitude
     * degrees, and any other value for minutes, which covers the 60 passed by saveBirthLocation.
     */
    private fun showCoordinateError(value: Int) {
        when (value) {
            90 -> {
                ToastUtils.showShort("请输入正确的纬度度数（纬度范围在0~90）")
            }

            180 -> {
                ToastUtils.showShort("请输入正确的经度度数（经度范围在0~180）")
            }

            else -> {
                ToastUtils.showShort("请输入正确的分数值（分值范围在0~60）")
            }
        }
    }

    /**
     * Expects digits followed by one unit character, e.g. "45°" becomes 45; a field holding only
     * the unit, or nothing at all, yields 0, and one that is not an integer yields Int.MAX_VALUE.
     */
    private fun readIntFromEditText(editText: EditText): Int {
        if (editText.text != null) {
            val textStr = editText.text.toString()
            return if (TextUtils.isEmpty(textStr)) {
                0
            } else {
                //去掉末尾的单位符号
                val subStr = textStr.substring(0, textStr.length - 1)
                if (TextUtils.isEmpty(subStr)) {
                    0
                } else {
                    subStr.toIntOrNull() ?: Int.MAX_VALUE
                }
            }
        }
        return 0
    }

    private fun loadLocationData() {
        if (locationList == null) {
            // Runs once per activity instance. The asset is parsed into a province, city and
            // district tree, and the three name lists mirror its shape; if parsing yields null,
            // all three lists become empty.
            val text = AssetUtils.readAssetText(this, "XZNSLocationDataInfo.json")
            locationList = JsonUtils.parseJsonToList(text, BaseLocationResponse::class.java)
            provinceNames = locationList?.map { it.text } ?: emptyList()
            cityNames = locationList?.map { response -> response.children.map { it.text } } ?: emptyList()
            districtNames =
                locationList?.map { response -> response.children.map { it.children.map { mm -> mm.text } } }
                    ?: emptyList()
        }
    }

    /**
     * Applies the same range rules as saveBirthLocation and shows the first failing message.
     */
    private fun coordinatesInRange(): Boolean {
        val lgF = readIntFromEditText(addressViewBinding.fourthEditText)
        val lgE = readIntFromEditText(addressViewBinding.thirdEditText)
        val ltB = readIntFromEditText(addressViewBinding.secondEditText)
        val ltA = readIntFromEditText(addressViewBinding.firstEditText)
        val bound = when {
            lgF > 60 -> 60
            lgE > 180 || (lgE == 180 && lgF > 0) -> 180
            ltB > 60 -> 60
            ltA > 90 || (ltA == 90 && ltB > 0) -> 90
            else -> return true
        }
        editChangeListener.onEditChangeHint(bound)
        return false
    }

    /**
     * 保存手动填写的出生地经纬度信息
     */
    private fun saveBirthLocation() {
        // Reuses an existing birthLocation, so a field that fails its range check keeps its
        // earlier value, or whatever a fresh BirthLocationParams holds.
        if (viewModel.birthLocation == null) {
            viewModel.birthLocation = BirthLocationParams()
        }
        addressViewBinding.run {
            if ("E" == secondLabel.text.toString().trim()) {
                //以东为正
                viewModel.birthLocation!!.setEw(1)
            } else {
                //以西为负
                viewModel.birthLocation!!.setEw(-1)
            }
            val lg_f = readIntFromEditText(fourthEditText)
            // Minutes above 60 only show the hint and leave long_min unchanged; 60 itself is
            // accepted.
            if (lg_f > 60) {
                editChangeListener.onEditChangeHint(60)
            } else {
                viewModel.birthLocation!!.long_min = lg_f
            }
            val lg_e = readIntFromEditText(thirdEditText)
            // 180 degrees is allowed only with 0 minutes: 180°0′ is stored, while 180°30′ shows
            // the longitude message and keeps the old long_deg.
            if (lg_e > 180 || (lg_e == 180 && lg_f > 0)) {
                editChangeListener.onEditChangeHint(180)
            } else {
                viewModel.birthLocation!!.long_deg = lg_e
            }
            if ("N" == firstLabel.text.toString().trim()) {
                //以北为正
                viewModel.birthLocation!!.setNs(1)
            } else {
                //以南为负
                viewModel.birthLocation!!.setNs(-1)
            }
            val lt_b = readIntFromEditText(secondEditText)
            if (lt_b > 60) {
                editChangeListener.onEditChangeHint(60)
            } else {
                viewModel.birthLocation!!.lat_min = lt_b
            }
            val lt_a = readIntFromEditText(firstEditText)
            // Same rule with 90: 90°0′ is stored, while 90°15′ is rejected and lat_deg keeps its
            // old value.
            if (lt_a > 90 || (lt_a == 90 && lt_b > 0)) {
                editChangeListener.onEditChangeHint(90)
            } else {
                viewModel.birthLocation!!.lat_deg = lt_a
            }
            // Checked on the stored values, so an all-zero entry, including one where every field
            // was left empty, becomes 116 degrees longitude and 39 degrees latitude with zero
            // minutes.
            if (viewModel.birthLocation!!.long_deg == 0 && viewModel.birthLocation!!.long_min == 0 && viewModel.birthLocation!!.lat_deg == 0 && viewModel.birthLocation!!.lat_min == 0) {
                //未填写时使用默认经纬度
                viewModel.birthLocation!!.long_deg = 116
                viewModel.birthLocation!!.lat_deg = 39
            }
            // The region name fields are cleared for a manual coordinate entry, while ew, ns and
            // timezone stay as set.
            viewModel.birthLocation!!.birth_country = null
            viewModel.birthLocation!!.birth_province = null
            viewModel.birthLocation!!.birth_city = null
        }

    }

    /**
     * 监听输入地点还是日期，显示对应的view
     */
    private class PickerTypeCollector(private val activity: FirstAddArchivesActivity) :
        FlowCollector<Int> {
        /**
         * Called with each step value. Showing a view here is what creates its binding and picker,
         * which the other collectors check before they use them.
         */
        override suspend fun emit(value: Int) {
            when (value) {
                0 -> activity.showAddressView()
                1 -> activity.showBirthdayView()
            }
        }
    }

    private class AddressScrollCollector(private val activity: FirstAddArchivesActivity) :
        FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // Returns until the address view has been built once.
            if (!activity::addressViewBinding.isInitialized) return
            val binding: LayoutChoiceLocationView1Binding = activity.addressViewBinding
            if (value == 1) {
                // Scrolls so the top edge of the coordinate block sits at the top of the scroll
                // view.
                binding.scrollView.smoothScrollTo(0, binding.secondContainer.top)
            } else {
                binding.scrollView.smoothScrollTo(0, 0)
            }
        }
    }

    private class BirthdayToggleCollector(private val activity: FirstAddArchivesActivity) :
        FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // Nothing happens before the birthday view has been shown, since the picker is created
            // there.
            val picker: WheelTimePicker = activity.birthdayPicker ?: return
            activity.birthDateTime = DateTimeFormat.forPattern("yyyy.MM.dd HH:mm").parseDateTime(picker.time)
            picker.setLunarMode(value)
            // Reapplies the date read from the wheels and the offset so the wheels redraw in the
            // new mode.
            activity.applyBirthDate(activity.birthDateTime, activity.timezone)
        }
    }

    private class BirthdayScrollCollector(private val activity: FirstAddArchivesActivity) :
        FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // Returns until the birthday view has been built; true scrolls to the time zone wheel
            // and false back to the top.
            if (!activity::birthdayViewBinding.isInitialized) return
            val binding: LayoutChoiceTimeView2Binding = activity.birthdayViewBinding
            if (value) {
                binding.scrollView.smoothScrollTo(0, binding.area.top)
            } else {
                binding.scrollView.smoothScrollTo(0, 0)
            }
        }
    }
}

/*
 * Builds the Compose pieces of a two-step form that first asks for a birthplace and then a birth
 * time. Every composable here fetches FirstAddArchivesViewModel from the current
 * ViewModelStoreOwner, so they all share one instance and its flows: step, currentPage,
 * submitting, agreedToTerms, timezoneText and hint. A write from one composable therefore
 * recomposes the others. TopViewLayout stacks the sun, moon and ascendant artwork, a title row and
 * SwitchableLayout, which picks the toggle for the current step. BottomViewLayout shows a next
 * button that runs a click handler passed in by the caller, plus hint text for the step.
 */

/**
 * 第一次添加档案
 *
 */
@Composable
private fun SunMoonAscLayout(modifier: Modifier = Modifier) {
    // The outer Box fills the width, and its three groups overlap. The ascendant group keeps the
    // default top-start position, the sun group sits top-center and the moon group sits top-end.
    Box(modifier = modifier.fillMaxWidth()) {
        Box {
            Image(painter = painterResource(R.mipmap.ic_icon_asc_bg), contentDescription = "")
            // A Box takes the size of its largest child, so the background image sets the group
            // size and the icon is centered over it.
            Image(
                painter = painterResource(R.mipmap.ic_icon_asc),
                contentDescription = "",
                modifier = modifier.align(Alignment.Center)
            )
        }

        // Aligned within the outer Box, so the sun group overlaps the ascendant group instead of
        // following it.
        Box(modifier = modifier.align(Alignment.TopCenter)) {
            //太阳底下文本背景
            Image(
                painter = painterResource(R.mipmap.ic_icon_sun_bg),
                contentDescription = "",
            )
            Image(
                painter = painterResource(R.mipmap.ic_icon_sun),
                contentDescription = "",
                modifier = modifier.align(Alignment.Center)
            )
        }

        // The moon group is pinned to the top-end corner, the same way the sun group is pinned to
        // the top center.
        Box(modifier = modifier.align(Alignment.TopEnd)) {
            //月亮底下文本背景
            Image(
                painter = painterResource(R.mipmap.ic_icon_moon_bg),
                contentDescription = "",
            )

            Image(
                painter = painterResource(R.mipmap.ic_icon_moon),
                contentDescription = "",
                modifier = modifier.align(Alignment.Center)
            )
        }
    }
}

/**
 * 设置地点的一个切换
 */
@Composable
fun SwitchAddressLayout(modifier: Modifier = Modifier) {
    // checkNotNull throws IllegalStateException with this message when the composition has no
    // owner. Passing the owner to viewModel explicitly gives every composable in this file the
    // same view model instance.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val firstAddArchivesViewModel: FirstAddArchivesViewModel = viewModel(viewModelStoreOwner)
    // currentPage 0 selects the first option and 1 selects the second. collectAsStateWithLifecycle
    // only collects while the lifecycle is at least STARTED.
    val currentPage by firstAddArchivesViewModel.currentPage.collectAsStateWithLifecycle()

    // Each tap writes currentPage directly, and the new value comes back through the collected
    // state on the next recomposition.
    SwitchCommonLayout(modifier = modifier,
        isCheck1 = currentPage == 0,
        text1 = "地址库",
        text2 = "经纬度",
        onClick1 = {
            firstAddArchivesViewModel.currentPage.value = 0
        },
        onClick2 = {
            firstAddArchivesViewModel.currentPage.value = 1
        },
    )
}

/**
 * Draws a two-segment toggle where isCheck1 highlights the first segment and its negation
 * highlights the second, so exactly one segment looks selected. It also reads step, agreedToTerms
 * and timezoneText itself. That means both callers get the back link and the timezone prompt
 * without passing them in.
 */
@Composable
private fun SwitchCommonLayout(
    modifier: Modifier = Modifier,
    isCheck1: Boolean,
    text1: String,
    text2: String,
    onClick1: () -> Unit,
    onClick2: () -> Unit,
) {
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val firstAddArchivesViewModel: FirstAddArchivesViewModel = viewModel(viewModelStoreOwner)
    val currentStep by firstAddArchivesViewModel.step.collectAsStateWithLifecycle()
    val isAgree by firstAddArchivesViewModel.agreedToTerms.collectAsStateWithLifecycle()
    val nowSelectedTimeZone by firstAddArchivesViewModel.timezoneText.collectAsStateWithLifecycle()

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 22.dp)
            .padding(horizontal = 26.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This check and the later isAgree check are complementary. Exactly one of the toggle or
        // the back link is shown.
        if (!isAgree) {
            Row(
                modifier = modifier.background(
                    Color.White, RoundedCornerShape(14.dp)
                )
            ) {
                // Each segment is a fixed 56×23 dp tap target that calls the callback supplied for
                // that side.
                Box(
                    modifier = modifier
                        .size(56.dp, 23.dp)
                        .noEffectClick(
                            onClick = onClick1,
                        )
                ) {
                    // With isCheck1 true, the first segment gets the selection background and
                    // white semibold text, while the second stays gray and normal weight. With
                    // isCheck1 false, the two swap.
                    if (isCheck1) {
                        Image(
                            painter = painterResource(id = R.mipmap.ic_icon_select_bg),
                            contentDescription = "",
                            modifier = modifier.size(56.dp, 23.dp)
                        )
                    }
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = text1,
                        fontSize = 12.sp,
                        fontWeight = if (isCheck1) FontWeight.SemiBold else FontWeight.Normal,
                        color = if (isCheck1) colorResource(id = R.color.white) else colorResource(
                            id = R.color.color_666666
                        ),
                    )
                }

                Box(
                    modifier = modifier
                        .size(56.dp, 23.dp)
                        .noEffectClick(
                            onClick = onClick2,
                        )
                ) {
                    if (!isCheck1) {
                        Image(
                            painter = painterResource(id = R.mipmap.ic_icon_select_bg),
                            contentDescription = "",
                            modifier = modifier.size(56.dp, 23.dp)
                        )
                    }
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = text2,
                        fontSize = 12.sp,
                        fontWeight = if (!isCheck1) FontWeight.SemiBold else FontWeight.Normal,
                        color = if (!isCheck1) colorResource(id = R.color.white) else colorResource(
                            id = R.color.color_666666
                        ),
                    )
                }
            }
        }

        if (isAgree) {
            Text(
                modifier = modifier
                    .noEffectClick {
                        // Resets agreedToTerms to false, which hides this link and brings the
                        // two-option toggle back.
                        firstAddArchivesViewModel.agreedToTerms.value = false
                    }
                    .background(Color.White, RoundedCornerShape(14.dp))
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                text = "返回选择出生时间",
                fontSize = 12.sp,
                color = "#16DAF1".toColor(),
            )
        }

        // The weighted spacer takes the leftover width and pushes the timezone prompt to the end
        // of the row.
        Spacer(modifier = modifier.weight(1f))

        // Shown only on step 1. The fixed label is followed by the selected timezone in a larger,
        // blue, semibold span.
        if (currentStep == 1) {
            val textSelect = buildAnnotatedString {
                append("请选择准确时区:")
                withStyle(
                    style = SpanStyle(
                        color = colorResource(id = R.color.color_1677FF),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                ) {
                    // timezoneText is appended as it is, so an empty value leaves only the label
                    // visible.
                    append(nowSelectedTimeZone)
                }
            }

            // Tapping sets agreedToTerms to true, which swaps the toggle for the
            // back-to-birth-time link in this same row.
            Text(
                modifier = modifier.noEffectClick(
                    onClick = {
                        firstAddArchivesViewModel.agreedToTerms.value = true
                    },
                ),
                text = textSelect,
                fontSize = 12.sp,
                color = colorResource(id = R.color.color_666666),
            )
        }
    }
}

/**
 * 可切换的一个内容性的布局
 */
@Composable
fun SwitchableLayout() {
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val firstAddArchivesViewModel: FirstAddArchivesViewModel = viewModel(viewModelStoreOwner)
    val step by firstAddArchivesViewModel.step.collectAsStateWithLifecycle()
    // Only steps 0 and 1 are handled. Any other step value renders nothing here.
    when (step) {
        0 -> {
            SwitchAddressLayout()
        }
        1 -> {
            TimeOfBirthLayout()
        }
    }
}

@Composable
fun TimeOfBirthLayout(modifier: Modifier = Modifier) {
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val firstAddArchivesViewModel: FirstAddArchivesViewModel = viewModel(viewModelStoreOwner)
    // The submitting flag stores the calendar choice here. false selects the first option (阳历) and
    // true selects the second (农历), which is why isCheck1 is its negation.
    val isSubmitting by firstAddArchivesViewModel.submitting.collectAsStateWithLifecycle()
    SwitchCommonLayout(modifier = modifier,
        isCheck1 =
        !isSubmitting,
        text1 = "阳历",
        text2 = "农历",
        onClick1 = {
            firstAddArchivesViewModel.submitting.value = false
        },
        onClick2 = {
            firstAddArchivesViewModel.submitting.value = true
        },
    )
}

@Composable
private fun TopViewLayout(modifier: Modifier = Modifier) {
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val firstAddArchivesViewModel: FirstAddArchivesViewModel = viewModel(viewModelStoreOwner)
    val currentStep by firstAddArchivesViewModel.step.collectAsStateWithLifecycle()
    val hint by firstAddArchivesViewModel.hint.collectAsStateWithLifecycle()

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        SunMoonAscLayout()
        Box(
            modifier = modifier.fillMaxWidth()
        ) {
            // On step 1, a back link sits 30 dp below the artwork and calls previousStep on the
            // shared view model.
            if (currentStep == 1) {
                Text(
                    modifier = modifier
                        .padding(top = 30.dp)
                        .noEffectClick(
                            onClick = {
                                firstAddArchivesViewModel.previousStep()
                            },
                        )
                        .align(Alignment.TopCenter)
                        .background(Color.White, RoundedCornerShape(14.dp))
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    text = "返回修改出生地点",
                    fontSize = 12.sp,
                    color = "#16DAF1".toColor(),
                )
            }

            // The title row is in the same Box as the back link. Its 103 dp top padding places it
            // below the link rather than after it in a column.
            Row(
                modifier = modifier.padding(start = 24.dp, top = 103.dp, end = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title follows the step: step 1 asks for the birth time and any other step
                // asks for the birthplace.
                val title = if (currentStep == 1) "你的出生时间" else "你的出生地点"
                Text(
                    text = title,
                    fontSize = 16.sp,
                    color = colorResource(id = R.color.color_8A8A8A),
                    fontWeight = FontWeight.SemiBold,
                )

                // The weighted spacer pushes the hint to the right edge of the title row.
                Spacer(modifier = modifier.weight(1f))

                // The view model's hint text appears only on step 1.
                if (currentStep == 1) {
                    Text(
                        text = hint,
                        fontSize = 12.sp,
                        color = "#BFC9D4".toColor(),
                    )
                }
            }
        }

        // The toggle for the current step sits directly under the header.
        SwitchableLayout()
    }
}

/**
 * The caller's onBtnClick does all of the advancing. Nothing here changes step.
 */
@Composable
private fun BottomViewLayout(modifier: Modifier = Modifier, onBtnClick: () -> Unit) {
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val firstAddArchivesViewModel: FirstAddArchivesViewModel = viewModel(viewModelStoreOwner)
    val step by firstAddArchivesViewModel.step.collectAsStateWithLifecycle()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(bottom = 54.dp),
    ) {
        // The noEffectClick is on the full-width Box, so a tap anywhere across the width triggers
        // onBtnClick, not just a tap on the image.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .noEffectClick(
                    onClick = onBtnClick,
                )
                .padding(bottom = 16.dp),
        ) {

            Image(
                painter = painterResource(id = R.mipmap.ic_icon_next),
                modifier = modifier.align(Alignment.Center),
                contentDescription = "",
            )

            // Step 1 shows the "2/4" label, and every other step, including 0, shows the "1/4"
            // label.
            val text = when (step) {
                1 -> {
                    "保存出生时间，下一步(2/4)"
                }
                else -> {
                    "保存出生地点，下一步(1/4)"
                }
            }

            Text(
                modifier = modifier.align(Alignment.Center),
                text = text,
                fontSize = 16.sp,
                color = colorResource(id = R.color.white),
                fontWeight = FontWeight.SemiBold,
            )
        }

        // Steps outside 0 and 1 get an empty string. The Text is still laid out with its
        // horizontal padding.
        val textHint = when (step) {
            0 -> {
                "出生地点对星盘的影响主要体现在上升星座、宫位划分、四轴点以及行星交点等方面…"
            }
            1 -> {
                "若时辰不详，请选择 12:00 暂作参考；星盘是根据你出生的那一刻的星空排布情况而生成的..."
            }
            else -> ""
        }
        Text(
            modifier = modifier.padding(horizontal = 40.dp),
            text = textHint,
            fontSize = 11.sp,
            color = colorResource(id = R.color.color_8A8A8A),
            textAlign = TextAlign.Center,
            lineHeight = 16.sp,
        )
    }
}

/**
 * Preview with a no-op click handler. The step shown depends on the view model's initial value.
 */
@Preview(showBackground = true)
@Composable
private fun BottomViewLayoutPreview() {
    BottomViewLayout(onBtnClick = {

    })
}

@Preview(showBackground = true, backgroundColor = 0xfff0f7ff)
@Composable
private fun TopViewLayoutPreview() {
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val firstAddArchivesViewModel: FirstAddArchivesViewModel = viewModel(viewModelStoreOwner)
    // Forces step to 1 so the preview shows the back link, hint and birth-time toggle. The
    // assignment runs again on every recomposition of the preview.
    firstAddArchivesViewModel.step.value = 1
    TopViewLayout()
}
