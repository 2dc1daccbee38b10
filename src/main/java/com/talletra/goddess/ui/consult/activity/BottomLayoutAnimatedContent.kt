/*
 * Renders the bottom toolbar of the chat screen as a composable lambda run inside an
 * AnimatedVisibility scope: a divider, then one icon-and-label column for each entry in the view
 * model's toolList. A tap on a tool is routed by the tool's type to a method on
 * AudioChatDetailsActivity. Two remembered booleans decide whether the pay dialog or the no-skill
 * dialog is drawn after the row. Each dialog gets a callback that clears its flag, so the dialog
 * is dropped on the next recomposition.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel

/**
 * Implements the composable function type directly, so an instance can be passed where the
 * animated content lambda is expected. The stored modifier is the base of every child modifier.
 */
internal class BottomLayoutAnimatedContent(
    private val modifier: Modifier,
    private val activity: AudioChatDetailsActivity,
    private val model: ChatDetailsViewModel
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // remember keeps the flag across recompositions. It goes back to false when a dialog's
        // dismiss callback runs, or when this content leaves composition and the state is created
        // again.
        var showPayDialog = remember {
            mutableStateOf(false)
        }
        var showNoAstrDialog = remember {
            mutableStateOf(false)
        }
        val context = LocalContext.current

        // Divider in the c_99d5beff colour with a 10dp gap below it, drawn above the tool row.
        CommonLine(modifier.padding(0.dp, 0.dp, 0.dp, 10.dp), colorResource(id = R.color.c_99d5beff))

        //1.工具栏
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(0.dp, 16.dp, 0.dp, 70.dp)
                .padding(16.dp, 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // One column per tool, in list order. SpaceBetween spreads the columns evenly across
            // the padded row width.
            model.toolList.forEach {
                Column(
                    modifier = modifier
                        .noEffectClick(model.remainingNum > 0) {
                            // Types 1 and 2 follow the same path. With a player selected
                            // (selectedPlayer > 0), the tool's skillId goes to selectSkillAuto.
                            // Otherwise the no-skill dialog flag is raised. Type 5 does nothing,
                            // and any type not listed here is ignored.
                            when (it.type) {
                                1 -> {
                                    if (model.selectedPlayer > 0) {
                                        activity.selectSkillAuto(model, it.skillId)
                                    } else {
                                        showNoAstrDialog.value = true
                                    }
                                }
                                2 -> {
                                    if (model.selectedPlayer > 0) {
                                        activity.selectSkillAuto(model, it.skillId)
                                    } else {
                                        showNoAstrDialog.value = true
                                    }
                                }
                                3 -> {
                                    activity.chooseMeUploadBills()
                                }
                                4 -> {
                                    activity.handleRecord(model, it)
                                }
                                5 -> {
                                }
                                6 -> {
                                    showPayDialog.value = true
                                }
                            }
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The tool icon is loaded from its URL and cropped to a 62dp square, with the
                    // name in 12sp text below it.
                    ImageForUrl(
                        modifier = modifier.size(62.dp),
                        model = it.icon, contentScale = ContentScale.Crop
                    )
                    Text(
                        text = it.name, modifier = modifier.padding(0.dp, 6.dp, 0.dp, 0.dp),
                        colorResource(id = R.color.c_000), fontSize = 12.sp
                    )
                }
            }
        }
        // The flag is read here, outside the click lambda, so a click that sets it causes a
        // recomposition that calls renderActionButton with the current coinNum and sendAstrCoin.
        // The callback closes the dialog by clearing the flag.
        if (showPayDialog.value) {
            activity.renderActionButton(model.coinNum, model.sendAstrCoin) {
                showPayDialog.value = false
            }
        }
        // Same pattern for the dialog shown when a skill tool is tapped while no player is
        // selected.
        if (showNoAstrDialog.value) {
            activity.showNoAstroSkillDialog {
                showNoAstrDialog.value = false
            }
        }
    }

}
