/*
 * Draws two pieces of the composite-chart choice screen: an action button for the composite type
 * currently held by the view model, and a swipeable row for one saved history entry. Both map a
 * composite type to the same five accent colours, and the row reads the type as an integer code
 * from 0 to 4 where the button uses the enum. Tapping the button goes to the view model's
 * permission check. Tapping a history row reloads that entry through a view model callback and
 * passes the result to dispatchCompositeHistory. Swiping a row opens a delete confirmation.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.CommonPopDialog
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.CompositeHistoryEntityItem
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeAstroChoiceViewModel
import me.saket.swipe.SwipeAction
import me.saket.swipe.SwipeableActionsBox
import win.regin.user.UserInfoUtils

class NewCompositeAstroChoiceActivity : BaseComposeActivity() {
    @Composable
    private fun CompositeButtonLayout() {
        // Comes from the Compose viewModel() helper, so recompositions of this button within the
        // same owner get the same instance, and its compositeType drives both the colour and the
        // label.
        val composeViewModel: NewCompositeAstroChoiceViewModel = viewModel()
        val context = LocalContext.current
        // The click modifier sits after the top padding but before the horizontal padding. The tap
        // area therefore spans the full width, including the 46dp side margins, while the coloured
        // pill is drawn only inside them.
        Box(
            modifier = Modifier
                .padding(top = 24.dp)
                .noEffectClick {
                    composeViewModel.checkCompositePermission(context = context)
                }
                .padding(horizontal = 46.dp)
                .fillMaxWidth()
                .height(48.dp)
                .background(
                    when (composeViewModel.compositeType) {
                        // PUBLIC, LOVE, MARRIAGE, CAUSE and FRIEND use the same colour order as
                        // the integer codes 0 to 4 in the history row, so a type keeps one accent
                        // colour across the screen.
                        CompositeType.PUBLIC -> "#FF9E61".toColor()
                        CompositeType.LOVE -> "#F781A1".toColor()
                        CompositeType.MARRIAGE -> "#46C7EF".toColor()
                        CompositeType.CAUSE -> "#A76EFF".toColor()
                        CompositeType.FRIEND -> "#45E1AD".toColor()
                    },
                    shape = RoundedCornerShape(23.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = when (composeViewModel.compositeType) {
                    // Each type has two labels: when UserInfoUtils.isHg() is true the text ends in
                    // 关系解析, otherwise in 合盘.
                    CompositeType.PUBLIC -> if (UserInfoUtils.isHg()) {
                        "大众关系解析"
                    } else {
                        "大众合盘"
                    }

                    CompositeType.LOVE -> if (UserInfoUtils.isHg()) {
                        "恋爱关系解析"
                    } else {
                        "恋爱合盘"
                    }

                    CompositeType.MARRIAGE -> if (UserInfoUtils.isHg()) {
                        "婚姻关系解析"
                    } else {
                        "婚姻合盘"
                    }

                    CompositeType.CAUSE -> if (UserInfoUtils.isHg()) {
                        "事业关系解析"
                    } else {
                        "事业合盘"
                    }

                    CompositeType.FRIEND -> if (UserInfoUtils.isHg()) {
                        "朋友关系解析"
                    } else {
                        "朋友合盘"
                    }
                },
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }

    /**
     * Each history entry gets its own delete-dialog state, so opening the dialog for one row does
     * not affect the others.
     */
    @Composable
    private fun CompositeHistoryItem(item: CompositeHistoryEntityItem) {
        val context = LocalContext.current
        // Kept with remember, so the flag survives recomposition but starts again at false if this
        // row leaves the composition.
        val showDeleteDialog = remember { mutableStateOf(false) }
        // Only an end-side action is given, and it runs once the drag passes 80dp.
        SwipeableActionsBox(
            swipeThreshold = 80.dp,
            endActions = listOf(
                // Swiping the row open asks for delete confirmation
                SwipeAction(
                    {
                        // The swipe only raises the dialog flag. Nothing is deleted until the
                        // dialog is confirmed.
                        showDeleteDialog.value = true
                    },
                    { Text("删除", color = Color.White) },
                    Color.Red,
                    isUndo = false
                )
            )
        ) {
            // As with the button, the click modifier comes before the 16dp padding, so taps in the
            // outer margin also open the entry, while the tinted background stays inset.
            Row(
                modifier = Modifier
                    .noEffectClick(true) {
                        // An entry is refused when a cached history with a non-blank id exists. In
                        // that case a toast asks the user to save first, and no reload starts.
                        val cachedHistory = compositeAstroPreferences.cachedHistory
                        if (cachedHistory != null && cachedHistory.id.isNotBlank()) {
                            showToast("当前有未保存解析，请保存后进行本操作")
                            return@noEffectClick
                        }
                        // The callback gets the destination user info before the self user info
                        // and passes them on as destInfo and selfInfo respectively.
                        viewModel.getCompositeHistoryCache(context,
                            item) { destUserInfo, selfUserInfo ->
                            dispatchCompositeHistory(
                                astroName = item.astroName,
                                compositeType = when (item.compositeType.toInt()) {
                                    // Codes outside 0 to 4 return from the callback, so the loaded
                                    // cache is never dispatched for an unknown type. A missing
                                    // destinyCardId becomes an empty string.
                                    0 -> CompositeType.PUBLIC
                                    1 -> CompositeType.LOVE
                                    2 -> CompositeType.MARRIAGE
                                    3 -> CompositeType.CAUSE
                                    4 -> CompositeType.FRIEND
                                    else -> return@getCompositeHistoryCache
                                },
                                destinyCardId = item.destinyCardId ?: "",
                                selfInfo = selfUserInfo,
                                destInfo = destUserInfo
                            )
                        }
                    }
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .background(
                        when (item.compositeType.toInt()) {
                            // The background is the type's accent colour at alpha 0.36. An unknown
                            // code gets a transparent background, so the row has no tint.
                            0 -> "#FF9E61".toColor().copy(alpha = 0.36f)
                            1 -> "#F781A1".toColor().copy(alpha = 0.36f)
                            2 -> "#46C7EF".toColor().copy(alpha = 0.36f)
                            3 -> "#A76EFF".toColor().copy(alpha = 0.36f)
                            4 -> "#45E1AD".toColor().copy(alpha = 0.36f)
                            else -> Color.Transparent
                        },
                        shape = RoundedCornerShape(16.dp)
                    ),
            ) {
                // The same drawable is used for every entry, whatever its type. Its 16dp padding
                // is applied before the 70dp size, so the image takes 102dp of row width.
                Image(
                    painter = painterResource(
                        id = R.drawable.ic_composite_history
                    ),
                    modifier = Modifier.padding(16.dp).size(70.dp),
                    contentDescription = null
                )
                Column(
                    modifier = Modifier.padding(start = 8.dp, top = 22.dp, end = 8.dp, bottom = 22.dp)
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The tag's colour comes from padding applied before the background, so
                        // the 4dp end gap to the name stays uncoloured. The inner padding pads the
                        // text inside the chip.
                        Box(
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .background(
                                    when (item.compositeType.toInt()) {
                                        0 -> "#FF9E61".toColor()
                                        1 -> "#F781A1".toColor()
                                        2 -> "#46C7EF".toColor()
                                        3 -> "#A76EFF".toColor()
                                        4 -> "#45E1AD".toColor()
                                        else -> Color.Transparent
                                    },
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(start = 6.dp, top = 2.dp, bottom = 2.dp, end = 6.dp)
                        ) {
                            // An unknown type code shows an empty string here, which leaves only
                            // the chip's padding visible.
                            Text(
                                text = when (item.compositeType.toInt()) {
                                    0 -> "大众"
                                    1 -> "恋爱"
                                    2 -> "婚姻"
                                    3 -> "事业"
                                    4 -> "朋友"
                                    else -> ""
                                },
                                color = Color.White,
                                fontSize = 9.sp
                            )
                        }
                        Text(
                            text = item.astroName,
                            color = "#010101".toColor(),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    // The #66 alpha prefix is 102/255, about 40% opacity, on the near-black text
                    // colour. The date below uses the same secondary colour.
                    Text(
                        modifier = Modifier.padding(top = 12.dp),
                        text = "合盘对象：${item.compositeName}",
                        color = "#66010101".toColor(),
                        fontSize = 12.sp
                    )
                    // The raw createTime is passed to formatData, and whatever that returns is
                    // shown as is.
                    Text(
                        modifier = Modifier.padding(top = 8.dp),
                        text = formatData(item.createTime),
                        color = "#66010101".toColor(),
                        fontSize = 10.sp
                    )
                }
            }
        }
        // The dialog sits outside the swipe box, so it is composed only while the flag is true and
        // does not move with the row.
        if (showDeleteDialog.value) {
            // Dismissing the dialog clears the flag. Confirming hands the item to the view model's
            // deleteCompositeHistory.
            CommonPopDialog(
                title = "确认要删除吗？",
                confirmText = "删除",
                onDismissRequest = {
                    showDeleteDialog.value = false
                },
                onConfirm = {
                    viewModel.deleteCompositeHistory(item)
                }
            )
        }
    }
}
