/*
 * Builds the Compose bottom panel of a chat details screen: an optional progress bar, a tappable
 * title pill, a message input row, and a reserve strip with remaining, buy-now and call-now cells.
 * Every displayed value and flag is read from a ChatDetailsViewModel, obtained through viewModel()
 * unless the caller passes one. User actions go back either through model.callNow() or through
 * sendMessage with the local input text. The caller supplies isAstrologer and isImeVisible, which
 * choose which buttons sit beside the input field. The draft text lives only in this composable's
 * remembered state.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.CustomTextField
import com.talletra.goddess.base.compose.onClick
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel

/**
 * Activity hosting the Compose chat bottom panel; the helpers it calls, such as showToast and
 * sendMessage, are members of the activity.
 */
class AudioChatDetailsActivity :
    AppCompatActivity() {
    /**
     * Lays out the bottom panel. The caller's modifier is chained onto almost every child, so
     * anything passed in is applied to each of them. The outer Column uses a plain Modifier
     * instead.
     */
    @Composable
    private fun BottomLayout(
        modifier: Modifier = Modifier,
        isAstrologer: Boolean,
        isImeVisible: Boolean,
        model: ChatDetailsViewModel = viewModel()
    ) {

        // The draft message is held with remember, so it survives recomposition but not a
        // configuration change. It is cleared only by the callback handed to sendMessage.
        var inputText by remember { mutableStateOf("") }

        // The progress bar is emitted before the Column, as a sibling in whatever layout calls
        // BottomLayout. It is not part of the Column itself.
        if (model.isShowLoading) LinearProgressIndicator(
            modifier = Modifier.fillMaxWidth(), color = colorResource(R.color.purple_500)
        )

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Tapping the title pill only shows a toast chosen from two flags, and isCallNow is
            // checked first. With isCallNow true, the call-for-text message wins even when
            // isTimeLimited is true. With both flags false, the charges-apply message shows. With
            // isCallNow false and isTimeLimited true, the confirm-charges message shows.
            Row(
                modifier = modifier
                    .align(Alignment.End)
                    .padding(end = 16.dp)
                    .onClick(false) {

                        if (model.isCallNow) {

                            showToast(R.string.text_call_for_text_desc)
                        } else if (!model.isTimeLimited) {

                            showToast(R.string.text_charges_apply_desc_2)
                        } else {
                            showToast(R.string.text_confirm_charges_to_send_desc_2)
                        }
                    }
                    .background(
                        colorResource(R.color.purple_500), shape = RoundedCornerShape(20.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painterResource(R.drawable.ic_baseline_arrow_right_24),
                    contentDescription = ""
                )
                // The pill label is the view model's title, drawn after the arrow icon with a 4dp
                // gap.
                Text(
                    text = model.title, modifier = modifier.padding(start = 4.dp),
                    color = colorResource(R.color.white_full), fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // Thin grey divider separating the title pill from the input row.
            CommonLine(
                modifier = modifier.padding(top = 10.dp),
                color = colorResource(R.color.theme_color_grey)
            )
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.split_color))
                    .padding(horizontal = 10.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The field is enabled only while remainingNum is above zero. For example, when
                // remainingNum is 0 the field is disabled, so the keyboard Send action in this
                // field cannot fire sendMessage. Send is requested as the IME action, so the
                // keyboard shows a send key wired to onSend. The trailing lambda passed to
                // sendMessage is what clears the field.
                CustomTextField(
                    inputText,
                    modifier = modifier
                        .padding(end = 10.dp)
                        .weight(1f)
                        .heightIn(32.dp),
                    enabled = model.remainingNum > 0,
                    placeholder = {
                        Text(model.inputHint)
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                    keyboardActions = KeyboardActions(onSend = {

                        sendMessage(inputText) { inputText = "" }
                    }),
                    shape = RoundedCornerShape(16.dp),
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = colorResource(R.color.theme_text_color),
                        backgroundColor = colorResource(R.color.white_full),
                        cursorColor = colorResource(R.color.purple_500),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent
                    ),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp),
                    onValueChange = {
                        inputText = it
                    }
                )
                // Astrologers get no send or action buttons next to the input
                if (!isAstrologer) {
                    // The send and add buttons use complementary conditions, so only one stays
                    // visible once the animation settles: send while the keyboard is up, add while
                    // it is down.
                    AnimatedVisibility(isImeVisible) {
                        Image(
                            painterResource(R.drawable.ic_baseline_send_24),
                            contentDescription = "",
                            modifier = modifier.onClick {
                                // Same send path as the keyboard action. The current draft is
                                // passed, and the clearing callback is given along with it.
                                sendMessage(inputText) { inputText = "" }
                            }
                        )
                    }
                    AnimatedVisibility(!isImeVisible) {
                        Image(
                            painterResource(R.drawable.ic_baseline_add_box_24),
                            contentDescription = "",
                            modifier = modifier.onClick {
                                // With the keyboard hidden, the add button starts a call through
                                // the view model instead of sending text.
                                model.callNow()
                            }
                        )
                    }
                }
            }
            // This spacer and the reserve strip below use opposite conditions on isReserveEnabled.
            // When the strip is absent, the spacer adds navigation-bar and 10dp bottom padding,
            // which keeps the input row clear of the system bar.
            if (!model.isReserveEnabled) {
                Spacer(
                    modifier = modifier
                        .navigationBarsPadding()
                        .padding(bottom = 10.dp)
                )
            }
            AnimatedVisibility(model.isReserveEnabled) {
                // IntrinsicSize.Min fixes the height to the tallest cell, so the fillMaxHeight
                // dividers stretch to match the cells rather than to an unbounded height.
                Column(
                    modifier = modifier.height(IntrinsicSize.Min),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The whole strip repeats the title pill's toast selection, with the same
                    // order of checks. Because the call-now cell has its own click handler, a tap
                    // on that cell starts a call through callNow.
                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .onClick(false) {

                                if (model.isCallNow) {

                                    showToast(R.string.text_call_for_text_desc)
                                } else if (!model.isTimeLimited) {

                                    showToast(R.string.text_charges_apply_desc_2)
                                } else {
                                    showToast(R.string.text_confirm_charges_to_send_desc_2)
                                }
                            }
                            .background(colorResource(R.color.split_color))
                            .height(intrinsicSize = IntrinsicSize.Min)
                            .padding(vertical = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The first of three cells weighted 1f each. After the two 1dp dividers
                        // take their space, each cell gets an equal third of the remaining width.
                        Column(
                            modifier = modifier
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                stringResource(id = R.string.text_remaining),
                                fontSize = 12.sp,
                                color = colorResource(R.color.white_full)
                            )
                            // remainingFormat is shown as given, so any formatting of the
                            // remaining amount happens in the view model.
                            Text(
                                model.remainingFormat,
                                fontSize = 16.sp,
                                fontWeight = FontWeight(600),
                                color = colorResource(R.color.white_full)
                            )
                        }
                        //分割线
                        CommonLine(
                            modifier = modifier
                                .fillMaxHeight()
                                .width(1.dp),
                            color = Color(0x4Dffffff)
                        )

                        //buy now
                        Column(
                            modifier = modifier
                                .weight(1f)
                                .onClick {


                                },
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // extendTime is displayed verbatim above the buy-now label.
                            Text(
                                model.extendTime, fontSize = 16.sp, fontWeight = FontWeight(600),
                                color = colorResource(R.color.white_full)
                            )
                            Text(
                                stringResource(id = R.string.text_buy_now),
                                fontSize = 12.sp, fontWeight = FontWeight(600),
                                color = colorResource(R.color.white_full)
                            )
                        }
                        //分割线
                        CommonLine(
                            modifier = modifier
                                .fillMaxHeight()
                                .width(1.dp),
                            color = Color(0x4Dffffff)
                        )

                        //call now
                        Column(
                            modifier = modifier
                                .weight(1f)
                                .onClick {
                                    // Same action as the add button beside the input, so both
                                    // entry points start a call in the same way.
                                    model.callNow()
                                },
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The call price is the only value drawn in gold, which sets it apart
                            // from the white text in the other cells.
                            Text(
                                model.callNowPrice,
                                fontSize = 16.sp, fontWeight = FontWeight(600),
                                color = colorResource(R.color.gold),
                            )
                            Text(
                                stringResource(id = R.string.text_call_now),
                                fontSize = 12.sp, fontWeight = FontWeight(600),
                                color = colorResource(R.color.white_full)
                            )
                        }

                    }
                }
            }
        }

    }

}
