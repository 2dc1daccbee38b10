/*
 * Shows one tarot card in a modal dialog: a header with the card image and two lines of text, a
 * scrollable body with the description and keywords, and a full-width action button at the bottom.
 * The image comes from the view model's selected card, while all text comes from the passed
 * tarotDetails, so the two only match when the caller passes the selected card. Button clicks go
 * to buttonClick and dismissal to onDismissRequest. The dialog never hides itself; the caller
 * decides whether it stays in the composition.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.model_bean.taro.TaroSaveInfo
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitch2ViewModel

/**
 * btnName overrides the button label: it is ignored only for type 1 when null or empty, and is
 * used whenever non-null for types 2 and 3.
 */
@Composable
fun TarotDetailsDialog2(
    model: NewTaroSwitch2ViewModel,
    tarotDetails: TaroSaveInfo.TarotCards,
    btnName: String? = null,
    buttonClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // A back press or a tap outside the content calls onDismissRequest. Nothing here changes state
    // in response.
    Dialog(onDismissRequest = onDismissRequest) {
        // 显示的弹框
        Column(
            modifier = Modifier
                .height(475.dp)
                .background(
                    Color.White,
                    RoundedCornerShape(16.dp)
                )
                .padding(16.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Only the image is read from model.selectedCard; the text below comes from
                // tarotDetails.
                val img = model.selectedCard?.img ?: ""
                ImageForUrl(
                    url = img,
                    size = DpSize(49.dp, 77.dp)
                )
                Column(modifier = Modifier.padding(start = 10.dp),verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    Text(
                        text = tarotDetails.tip,
                        fontSize = 14.sp,
                        color = colorResource(id = R.color.color_doing_di)
                    )
                    Text(
                        text = tarotDetails.name,
                        fontSize = 12.sp,
                        modifier = Modifier.padding(top = 4.dp),
                        color = colorResource(id = R.color.white)
                    )
                }
            }
            // weight(1f) gives this body whatever height the fixed 475dp column has left after the
            // header row and the 76dp button box. A long description therefore scrolls here
            // instead of pushing the button out of the dialog.
            Column(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(
                        rememberScrollState()
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val des = tarotDetails.desc
                Text(
                    text = des,
                    color = colorResource(id = R.color.white),
                    fontSize = 12.sp,
                    lineHeight = 21.sp
                )
                Text(
                    text = "主要代表意向",
                    modifier = Modifier.padding(top = 16.dp),
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.color_doing_di)
                )
                Text(
                    text = tarotDetails.keyword,
                    modifier = Modifier.padding(top = 8.dp),
                    color = colorResource(id = R.color.white),
                    fontSize = 12.sp,
                    lineHeight = 21.sp
                )
            }
            // The box is a fixed 76dp tall. The button's 24dp top padding sits inside it, so the
            // visible button starts 24dp below the scrolling body.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(76.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Button(
                    onClick = buttonClick,
                    shape = RoundedCornerShape(22.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(
                            id = R.color.color_divination_btn_enabled
                        ),
                        contentColor = Color.White
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                ) {
                    // The label is picked by type and btnName. For example, type 1 with btnName
                    // null or empty shows the fixed text below, and type 1 with btnName set shows
                    // btnName. Type 2 or 3 shows btnName, or its own fixed text when btnName is
                    // null. Any other type leaves the button with no label.
                    val tarotType = tarotDetails.type
                    if (tarotType == 1 && btnName.isNullOrEmpty()) {
                        Text(
                            text = "知道了",
                            fontSize = 13.sp,
                            color = Color.White.copy(0.7f),
                            modifier = Modifier
                                .padding(
                                    start = 8.dp,
                                    top = 6.dp,
                                    end = 8.dp,
                                    bottom = 6.dp
                                )
                        )
                    }

                    // This is the exact complement of the previous condition, so exactly one label
                    // renders for type 1. Because btnName is non-empty here, the elvis fallback
                    // text is never reached.
                    if (tarotType == 1 && btnName.isNullOrEmpty().not()) {
                        Text(
                            text = btnName ?: "成功解读揭晓，连我家豆豆都没我理解的这么深",
                            fontSize = 13.sp,
                            color = Color.White.copy(0.7f),
                            modifier = Modifier
                                .padding(
                                    start = 8.dp,
                                    top = 6.dp,
                                    end = 8.dp,
                                    bottom = 6.dp
                                )
                        )
                    }

                    // Only null falls back to the fixed text here. An empty btnName is shown as an
                    // empty label, unlike type 1.
                    if (tarotType == 2) {
                        Text(
                            text = btnName ?: "立马解析",
                            fontSize = 13.sp,
                            color = Color.White.copy(0.7f),
                            modifier = Modifier
                                .padding(
                                    start = 8.dp,
                                    top = 6.dp,
                                    end = 8.dp,
                                    bottom = 6.dp
                                )
                        )
                    }

                    // Same rule as type 2: null falls back to the fixed text, and an empty btnName
                    // gives an empty label.
                    if (tarotType == 3) {
                        Text(
                            text = btnName ?: "立即购买",
                            fontSize = 13.sp,
                            color = Color.White.copy(0.7f),
                            modifier = Modifier
                                .padding(
                                    start = 8.dp,
                                    top = 6.dp,
                                    end = 8.dp,
                                    bottom = 6.dp
                                )
                        )
                    }
                }
            }
        }
    }
}
