/*
 * Shows an astrologer booking sheet over a dimmed, translucent activity. requestNetwork loads
 * reservation data for the astro_id extra into ChatDetailsViewModel. ReserveLayout reads that
 * model's reserveItems and draws nothing until the list has entries. After that it draws day tabs,
 * a notice, and either the day's existing appointment or a slot grid, with a confirm or cancel
 * button overlaid at the bottom. One remembered tab index drives everything: the tabs, which day's
 * item is read, the button label, the reload effect and the confirm handler.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.blankj.utilcode.util.LogUtils
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.AvatarImageForUrl
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.AstroReserveDataItem
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel
import com.dalsaria.rtc.base.TabRow

/**
 * The status bar is tinted with the same translucent colour as the backdrop, and fitsSystemWindows
 * is off, so content draws behind the system bars.
 */
class AstrologerReserveActivity : BaseComposeActivity(
    statusColor = mutableStateOf("#66000000".toColor()),
    isFitsSystemWindows = false
) {
    /**
     * 选择预约时间的item
     */
    @Composable
    private fun SelectAppointmentLayout(
        modifier: Modifier,
        model: ChatDetailsViewModel,
        selectedTabIndex: Int
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = "选择预约时间",
                modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                color = colorResource(R.color.color_32),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )

            // Three fixed columns. The extra 60dp of bottom padding keeps the last row clear of
            // the confirm button, which ReserveLayout overlays at the bottom of the sheet.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .padding(bottom = 60.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // Passes the selected tab index so the grid content can pick which day's slots to
                // show.
                SelectAppointmentLayoutGrid(model, selectedTabIndex)(this)
            }
        }
    }

    /**
     * 已经预约了
     */
    @Composable
    private fun CurrentAppointment(appointmentInfo: AstroReserveDataItem.AppointmentInfo) {
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "当前预约",
                    modifier = Modifier,
                    color = colorResource(R.color.color_32),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // Aligned to the row's bottom so the smaller note sits on the title's baseline
                // area rather than its top.
                Text(
                    text = "（每日仅支持1个预约）",
                    modifier = Modifier.align(Alignment.Bottom),
                    color = colorResource(id = R.color.color_72),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, end = 16.dp)
                    .background(Color.White, shape = RoundedCornerShape(10.dp))
                    .padding(10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                //头像
                AvatarImageForUrl(url = appointmentInfo.avatar, size = 28.dp)

                Text(
                    text = appointmentInfo.name,
                    modifier = Modifier.padding(start = 10.dp),
                    color = colorResource(id = R.color.color_32),
                    fontSize = 14.sp
                )
                // The weighted spacer takes the leftover width, pushing time_desc to the card's
                // right edge whatever the name's length.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = appointmentInfo.time_desc,
                    color = colorResource(id = R.color.color_72),
                    fontSize = 12.sp
                )
            }
        }
    }

    /**
     * 预约布局预览
     */
    @Composable
    @Preview
    private fun ReserveLayoutPrev() {
        val model = viewModel<ChatDetailsViewModel>()
        val items = model.reserveItems
        // Fills the shared list with three sample days. Only the first has appointment_info, so
        // switching tabs in the preview shows both branches: the booked card with a cancel label,
        // and the slot grid with a confirm label.
        items.addAll(
            arrayListOf(
                AstroReserveDataItem(
                    AstroReserveDataItem.AppointmentInfo(1, "", "嘿嘿哈哈哈", "7月12日 11:00-12:00"),
                    "2024-08-26",
                    "今天",
                    arrayListOf(
                        AstroReserveDataItem.Time("04:00-05:00", 1, 1),
                        AstroReserveDataItem.Time("04:00-05:00", 1, 0),
                        AstroReserveDataItem.Time("04:00-05:00", 1, 0),
                        AstroReserveDataItem.Time("04:00-05:00", 1, 1),
                        AstroReserveDataItem.Time("04:00-05:00", 1, 1)
                    )
                ),
                AstroReserveDataItem(
                    null,
                    "2024-08-26",
                    "明天",
                    arrayListOf(
                        AstroReserveDataItem.Time("04:00-05:00", 1, 0),
                        AstroReserveDataItem.Time("04:00-05:00", 1, 0),
                        AstroReserveDataItem.Time("04:00-05:00", 1, 0),
                        AstroReserveDataItem.Time("04:00-05:00", 1, 0),
                        AstroReserveDataItem.Time("04:00-05:00", 1, 0)
                    )
                ),
                AstroReserveDataItem(
                    null,
                    "2024-08-26",
                    "后天",
                    arrayListOf(
                        AstroReserveDataItem.Time("04:00-05:00", 1, 0),
                        AstroReserveDataItem.Time("04:00-05:00", 1, 0),
                        AstroReserveDataItem.Time("04:00-05:00", 1, 0),
                        AstroReserveDataItem.Time("04:00-05:00", 1, 0),
                        AstroReserveDataItem.Time("04:00-05:00", 1, 0)
                    )
                )
            )
        )
        // Draws the real layout, which reads the list filled above through the same viewModel
        // lookup.
        ReserveLayout()
    }

    /**
     * 显示该占卜师预约相关
     */
    @Composable
    fun ReserveLayout(modifier: Modifier = Modifier) {
        //预约各种时间
        val model = viewModel<ChatDetailsViewModel>()
        //预约的时间索引
        val selectDateIndexState = remember { mutableIntStateOf(0) }
        //选择预约相关
        LaunchedEffect(key1 = selectDateIndexState.intValue) {
            // The effect is declared before the empty-list return below. So loading starts on
            // first composition even with no data, and reruns each time the selected tab index
            // changes.
            model.loadReservationInfo(id)
        }
        val context = LocalContext.current
        // Every later access indexes reserveItems by the selected tab. This return guarantees at
        // least one entry, so the initial index 0 is valid. The index must also stay below the
        // list size for those reads.
        if (model.reserveItems.isEmpty()) {
            return
        }
        val tabNames = model.reserveItems.map { it.tab_name }
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(605.dp)
                .background(
                    color = colorResource(id = R.color.color_b1),
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
                .padding(top = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            //顶部预约相关的tab
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The tab content receives the state holder itself, not just its value. The same
                // holder keys the LaunchedEffect and the content branch below.
                TabRow(selectedTabIndex = selectDateIndexState.intValue, indicatorHeight = 5.dp) { ReserveTabs(tabNames, selectDateIndexState)() }

                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 10.dp)
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(10.dp))
                        .padding(horizontal = 10.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.mipmap.white_notice),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp)
                    )
                    Text(
                        text = "选择你方便的时间段，咨询师会按约定等候你。",
                        modifier = Modifier.padding(start = 8.dp),
                        color = colorResource(id = R.color.color_32),
                        fontSize = 12.sp
                    )
                }

                // The branch depends only on appointment_info for the selected day. For example,
                // with the preview data, tab 0 has an appointment and shows CurrentAppointment,
                // while tabs 1 and 2 are null and show the selection grid.
                val currentAppointmentInfo =
                    model.reserveItems[selectDateIndexState.intValue].appointment_info
                if (currentAppointmentInfo != null) {
                    CurrentAppointment(currentAppointmentInfo)
                    // Fills the column's remaining height so the booked card stays at the top, as
                    // the weighted grid does in the other branch.
                    Spacer(modifier = Modifier.weight(1f))
                } else {
                    SelectAppointmentLayout(
                        modifier = Modifier.weight(1.0f),
                        model,
                        selectedTabIndex = selectDateIndexState.intValue
                    )
                }
            }
            //确认按钮
            val btnTitle =
                if (model.reserveItems[selectDateIndexState.intValue].appointment_info == null) "确认预约" else "取消预约"
            // Aligned to the Box's bottom, this column overlays the tabs column rather than
            // following it. That is why the grid reserves bottom padding.
            Column(modifier = Modifier
                .background(Color.White)
                .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                CommonLine(Modifier.background("#E6E6E6".toColor()))
                // Modifier order matters here. The outer paddings and navigationBarsPadding come
                // before noEffectClick, so only the rounded pill is clickable. The navigation bar
                // inset lifts the button above the system bar, since the activity does not fit
                // system windows.
                Text(
                    text = btnTitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp, bottom = 16.dp)
                        .navigationBarsPadding()
                        .noEffectClick {
                            // The same handler is used for both labels. It receives the model, the
                            // context, the tab state and this activity.
                            ReserveClickAction(model,context,selectDateIndexState,this@AstrologerReserveActivity)()
                        }
                        .background(
                            color = colorResource(id = R.color.mainColor),
                            shape = RoundedCornerShape(19.dp)
                        )
                        .padding(vertical = 8.dp),
                    color = colorResource(id = R.color.color_ff),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                )
            }

        }
    }

    /**
     * 预约并使用到的viewModel
     */
    val chatViewModel: ChatDetailsViewModel by viewModels()
    /**
     * Read once from the launching intent on first access. A missing extra yields 0, and that
     * value is what requestNetwork sends.
     */
    val id by lazy {
        intent.getIntExtra("astro_id",0)
    }
    /**
     * Loads through chatViewModel. If the composition's ViewModelStoreOwner is this activity, the
     * no-key viewModel() calls in the composables resolve to this same instance, which is how the
     * loaded reserveItems reach ReserveLayout.
     */
    override fun requestNetwork() {
        chatViewModel.loadReservationInfo(id)
    }


    @Composable
    override fun setContentView() {

            // Reading id here also forces the lazy lookup if requestNetwork has not done so
            // already.
            LogUtils.e("model.id:$id  ")


        // The full-screen column draws the dim backdrop. Its weighted spacer absorbs all height
        // not used by the fixed-height sheet.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background("#66000000".toColor()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Tapping anywhere in the dimmed area above the sheet closes the activity, so the
            // screen behaves like a dismissible bottom sheet.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .weight(1.0f)
                .noEffectClick {
                    LogUtils.e("点击了  finish")
                    finish()
                })
            //预约根布局
            ReserveLayout()
        }
    }
}
