/*
 * Shows one gift pack's details in Compose. onCreate asks the view model to load the pack named by
 * the "gift_pack_id" extra, and setContentView draws GiftPackDetailScreen once viewModel.detail is
 * non-null. The screen stacks the pack card, purchase notes and usage records in a scrolling
 * column, with a bottom action button laid over it whose label and colour follow the pack's
 * status. Tapping the button opens CoverageConsultationActivity or MainActivity depending on
 * use_range, and tapping a usage record passes its target and link to RouteUtils.
 */
package com.talletra.goddess.ui.consult.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.beans.GiftPackEntity
import com.talletra.goddess.ui.consult.vm.GiftPackDetailViewModel
import com.talletra.goddess.ui.main.activity.MainActivity
import com.talletra.goddess.util.RouteUtils
import eventbus.MessageBus

/**
 * Detail page for a single gift pack; the body comes from setContentView and the page title from
 * the inherited titleText.
 */
class GiftPackDetailActivity:BaseComposeActivity(){

    /**
     * Activity-scoped view model; onCreate starts the load on this instance.
     */
    val viewModel: GiftPackDetailViewModel by viewModels()

    /**
     * 礼包详情
     */
    @Composable
    private fun GiftPackDetailScreen(giftPackList: GiftPackEntity.GiftPackList) {
        // Read here during composition because the click lambdas below run outside composition and
        // need a Context to start activities.
        val context = LocalContext.current
        Box(modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.color_page_bg))) {
            // Only the column scrolls; the surrounding Box keeps the bottom button fixed over it,
            // aligned to the bottom centre.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                // 礼包详情卡片
                giftPackDetail(
                    giftPack = giftPackList,
                    isDetailActivity = true
                )
                Spacer(modifier = Modifier.height(16.dp))
                // 购买须知
                purchaseNotesLayout(
                    modifier = Modifier,
                    intro = giftPackList.intro,
                    id = giftPackList.id,
                    userRange = giftPackList.use_range
                )
                Spacer(modifier = Modifier.height(10.dp))
                // 使用记录
                UsageRecordsLayout(
                    userList = giftPackList.use_list,
                    timeLeft = giftPackList.remaining_time
                )
            }

            // 底部按钮
            if (giftPackList.status != 2) {
                // Status 2 shows no button at all; status 1 gets the red "use" label, and any
                // other value gets the grey expired label, so status 3, for example, renders grey.
                val text = if (giftPackList.status == 1) {
                    "前往使用"
                } else {
                    "该礼包已过期，不可使用"
                }
                val color = if (giftPackList.status == 1) {
                    R.color.color_red
                } else {
                    R.color.color_gray
                }
                // Modifier order matters here: the first paddings act as outer margins (10dp at
                // the sides, 32dp plus the navigation bar height below), the rounded background is
                // drawn inside them, and the last vertical padding sits inside the background
                // around the text.
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .padding(bottom = 32.dp)
                        .navigationBarsPadding()
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .background(colorResource(id = color), RoundedCornerShape(21.dp))
                        .padding(vertical = 10.dp)
                        .noEffectClick {
                            // The click branches only on use_range. A value of 1 opens
                            // consultation with the pack id turned into a string under the same
                            // "gift_pack_id" key this activity reads in onCreate; any other value
                            // goes to MainActivity.
                            if (giftPackList.use_range == 1) {
                                val intent = Intent(context, CoverageConsultationActivity::class.java)
                                val bundle = Bundle()
                                bundle.putString("gift_pack_id", giftPackList.id.toString())
                                intent.putExtras(bundle)
                                // Starting an activity from a non-Activity Context requires
                                // FLAG_ACTIVITY_NEW_TASK, so the flag keeps this call working
                                // whatever Context LocalContext provides.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                context.startActivity(intent)
                            } else {
                                val intent = Intent(context, MainActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                context.startActivity(intent)
                                MessageBus.get("31").post(true)
                            }
                        },
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    // 预览函数
    @Preview
    @Composable
    private fun GiftPackDetailScreenPreview() {
        // Takes the first list entry of the first group: indexing throws if the sample has no
        // groups or an empty list, and !! throws if that list is null.
        val mockData = getSampleGiftPack()
        val firstList = mockData.gift_pack_data[0].list?.get(0)
        GiftPackDetailScreen(giftPackList = firstList!!)
    }

    /**
     * 使用记录
     */
    @Composable
    private fun UsageRecordsLayout(
        modifier: Modifier = Modifier,
        userList: List<GiftPackEntity.GiftPackList.UserList>?,
        timeLeft: Int
    ) {
        // A white rounded card with a header row (title and remaining minutes), a divider, then
        // either a placeholder or one row per record.
        Column(
            modifier = modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(horizontal = 13.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // 标题和剩余时间行
            Row(
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "使用记录",
                    color = colorResource(id = R.color.color_black),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // The weighted spacer pushes the remaining-time text to the right edge of the row.
                Spacer(modifier = modifier.weight(1f))
                // timeLeft is shown as minutes, so 45 renders as 剩余:45分钟.
                Text(
                    text = "剩余:${timeLeft}分钟",
                    color = colorResource(id = R.color.color_7A7773),
                    fontSize = 12.sp,
                )
            }
            // 顶部线条
            CommonLine(
                modifier = modifier.padding(top = 12.dp)
            )
            // 使用记录列表
            if (userList.isNullOrEmpty()) {
                // A null list and an empty list both show this placeholder.
                Text(
                    text = "暂无使用",
                    modifier = modifier.padding(top = 12.dp),
                    color = colorResource(id = R.color.color_7A7773),
                    fontSize = 12.sp,
                )
            } else {
                // isNullOrEmpty smart-casts userList to non-null in this branch. Only the last
                // record is flagged, so with three records indices 0 and 1 draw a divider below
                // them and index 2 does not.
                userList.forEachIndexed { index, record ->
                    UserListLayout(record, index == userList.lastIndex)
                }
            }
        }
    }

    /**
     * One tappable usage row with create_time on the left and btn_name on the right; a tap
     * anywhere in the column routes by the record's target and link.
     */
    @Composable
    private fun UserListLayout(it: GiftPackEntity.GiftPackList.UserList, isLast: Boolean) {
        val context = LocalContext.current
        Column(
            modifier = Modifier.noEffectClick {
                RouteUtils.navigate(context, it.target, it.link)
            },
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 时间
                Text(
                    text = it.create_time,
                    color = colorResource(id = R.color.color_7A7773),
                    fontSize = 12.sp,
                )
                Spacer(modifier = Modifier.weight(1f))
                // 前往
                Text(
                    text = it.btn_name,
                    color = colorResource(id = R.color.color_red),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            // Dividers sit only between rows, never under the final one.
            if (!isLast) {
                CommonLine(
                    modifier = Modifier.padding(top = 12.dp)
                )
            }
        }
    }

    /**
     * The load starts only when the launching intent carries a "gift_pack_id" string; otherwise
     * nothing is requested here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化
        val id = intent.getStringExtra("gift_pack_id")
        if (id != null) {
            viewModel.loadDetail(id)
        }
    }

    @Composable
    override fun setContentView() {
        // The title is assigned on every composition of this content.
        titleText.value = "详情"
        // viewModel() resolves through the composition's ViewModelStoreOwner. When that owner is
        // this activity, it returns the same instance onCreate loaded, since both lookups use the
        // default key for this class.
        val viewModel: GiftPackDetailViewModel = viewModel()
        val list = viewModel.detail
        // Until detail is non-null the body stays empty; the screen is drawn only with a loaded
        // pack.
        if(list != null){
            GiftPackDetailScreen(giftPackList = list)
        }
    }

}
