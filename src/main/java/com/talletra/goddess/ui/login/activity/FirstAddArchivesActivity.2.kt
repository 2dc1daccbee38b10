/*
 * Builds the Compose pieces of a two-step form that first asks for a birthplace and then a birth
 * time. Every composable here fetches FirstAddArchivesViewModel from the current
 * ViewModelStoreOwner, so they all share one instance and its flows: step, currentPage,
 * submitting, agreedToTerms, timezoneText and hint. A write from one composable therefore
 * recomposes the others. TopViewLayout stacks the sun, moon and ascendant artwork, a title row and
 * SwitchableLayout, which picks the toggle for the current step. BottomViewLayout shows a next
 * button that runs a click handler passed in by the caller, plus hint text for the step.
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
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.ui.login.vm.FirstAddArchivesViewModel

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
