/*
 * Draws the archive-chart picker section of a question screen. It shows a header row with a
 * toggle, a hint line, and one or two archive slots. All state comes from SendQuestionViewModel,
 * and the toggle writes isSecondArchiveSelected, which decides whether the second slot is drawn.
 * Tapping a slot starts an archive choice with request code 100 for the first slot and 200 for the
 * second, so returned results can be told apart. When there are no archives yet, the first slot
 * opens archive creation instead of the chooser.
 */
package com.talletra.goddess.ui.answer.activity

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.ui.answer.vm.SendQuestionViewModel

@Composable
fun AstroView(modifier: Modifier = Modifier) {
    // viewModel() returns the instance scoped to the hosting owner, so this state is shared with
    // anything else in that owner that asks for the same view model.
    val viewModel = viewModel<SendQuestionViewModel>()
    val context = LocalContext.current
    // Collected with lifecycle awareness, so count updates arrive only while the host is at least
    // started; both the click handler and the label read its latest value.
    val archivesCount = viewModel.getArchivesCountFlow().collectAsStateWithLifecycle()
    // Shared base for every slot; each use appends its own clickable, so the handlers differ while
    // size and background stay the same.
    val itemModifier = Modifier
        .fillMaxWidth()
        .height(47.dp)
        .background(color = colorResource(id = R.color.c_f1f0eb), shape = RoundedCornerShape(4.dp))

    Box(modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 16.dp), contentAlignment = Alignment.TopStart) {
        Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Text(text = stringResource(id = 2131886838), color = colorResource(id = R.color.c_4c4c4c), fontSize = 14.sp, fontWeight = FontWeight.Bold)
                // Weighted spacer pushes the toggle to the right edge of the row.
                Spacer(modifier = Modifier.weight(1f))
                RadioAstroButton { isSelected ->
                    viewModel.setSecondArchiveSelected(isSelected)
                }
            }
            Text(text = "咨询师会根据你选择的档案星盘给出答案", modifier = Modifier.padding(top = 6.dp), color = colorResource(id = R.color.c_8a8a8a), fontSize = 11.sp)
            Spacer(modifier = Modifier.height(16.dp))
            if (viewModel.getArchiveInfo() != null) {
                // Filled first slot: tapping opens the chooser again to swap the archive.
                ArchivesInfoView(itemModifier.clickable { startArchivesChoice(context, 100) }, viewModel.getArchiveInfo()!!)
            } else {
                ArchivesEmpty(
                    itemModifier.clickable {
                        // Without any archive yet, go straight to creating one
                        if (archivesCount.value == 0) {
                            (context as Activity).startActivityForResult(Intent(context, AddArchivesActivity::class.java).putExtra("need_callback", true), 100)
                        } else {
                            startArchivesChoice(context, 100)
                        }
                    },
                    if (archivesCount.value == 0) "添加档案" else "选择档案",
                )
            }

            // Second slot shows only while the toggle is on; turning it off hides the slot but
            // leaves secondArchiveInfo as it was.
            if (viewModel.isSecondArchiveSelected()){
                Spacer(modifier = Modifier.height(16.dp))
                if (viewModel.getSecondArchiveInfo() != null) {
                    ArchivesInfoView(itemModifier.clickable { startArchivesChoice(context, 200) }, viewModel.getSecondArchiveInfo()!!)
                } else {
                    // Empty second slot always goes to the chooser, never to creation, and passes
                    // no label.
                    ArchivesEmpty(itemModifier.clickable { startArchivesChoice(context, 200) })
                }
            }

        }
    }
}
