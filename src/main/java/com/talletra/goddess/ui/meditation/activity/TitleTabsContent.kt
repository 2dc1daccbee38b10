/*
 * Builds one Tab per title and marks a tab as selected when its index matches the value read from
 * typeState. A click does not write typeState. It emits the tapped index into the activity's
 * viewModel.type, and the highlight moves only once typeState itself changes.
 */
package com.talletra.goddess.ui.meditation.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.tablayout.Tab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TitleTabsContent(
    private val titles: Array<String>,
    private val typeState: State<Int>,
    private val scope: CoroutineScope,
    private val activity: MeditationHistoryActivity
) {
    @Composable
    operator fun invoke() {
        // Titles map to type values by array position, so the array order must match the type
        // indices.
        titles.forEachIndexed { index, title ->
            val selected = MeditationHistoryActivity.readRightState(typeState) == index
            // The click lambda only launches a coroutine; the suspending emit then runs on scope.
            Tab(selected = selected, onClick = {
                scope.launch {
                    activity.viewModel.type.emit(index)
                }
            }, backgroundColor = Color.Transparent, unSelectBgColor = Color.Transparent) {
                Box(Modifier) {
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        // The selection is read again from typeState rather than reusing selected.
                        // Both reads see the same state, so colour and weight stay in step with
                        // the Tab's selected flag.
                        Text(text = title, color = colorResource(id = if (MeditationHistoryActivity.readRightState(typeState) == index) {
                            R.color.goddess_item_normal
                        } else {
                            R.color.goddess_home_title_txt
                        }), fontSize = 16.sp, fontWeight = if (MeditationHistoryActivity.readRightState(typeState) == index) FontWeight.SemiBold else FontWeight.Normal)
                        // This 4dp spacer follows every title, the last one included, and adds
                        // trailing space inside each tab.
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                }
            }
        }
    }
}
