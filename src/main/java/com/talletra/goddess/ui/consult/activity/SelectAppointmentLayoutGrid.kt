/*
 * Builds the appointment-time cells of a lazy grid for one reserve tab of the chat-details view
 * model. The class is itself a function over LazyGridScope, so it can be passed wherever grid
 * content is expected. When invoked, it reads that tab's time list and emits one Text per entry.
 * Highlighting follows view-model state by comparing model.reserveTime with each item's id. Clicks
 * go to reserveTimeClick with the same item, model and tab index.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel

internal class SelectAppointmentLayoutGrid(
    private val model: ChatDetailsViewModel,
    private val selectedTabIndex: Int,
) : (LazyGridScope) -> Unit {
    /**
     * Adds one grid cell per reserve time of the selected tab; the selected time is highlighted
     * and invalid times are greyed out.
     */
    override fun invoke(gridScope: LazyGridScope) {
        // selectedTabIndex must be a valid index into reserveItems or this throws. An empty
        // time_list yields no cells.
        val times = model.reserveItems[selectedTabIndex].time_list
        // A null key makes cells keyed by position, and every cell shares one null content type.
        gridScope.items(
            count = times.size,
            key = null,
            span = null,
            contentType = { null },
        ) { index ->
            val item = times[index]
            // Selection is plain id equality, so if reserveTime equals 7, only the item whose id
            // is 7 gets the tinted fill and primary-colour border.
            val selected = model.reserveTime == item.id
            Text(
                text = item.content,
                modifier = Modifier
                    .noEffectClick(onClick = AppointmentTimeClick(item, model, selectedTabIndex))
                    .background(
                        color = if (selected) "#F2FFFF".toColor() else when (item.is_valid) {
                            // Selection is checked before validity, so a selected item keeps the
                            // selected fill even when invalid. Only is_valid == 1 counts as valid;
                            // 0 or any other value is greyed.
                            1 -> Color.White
                            else -> "#EEEEEF".toColor()
                        },
                        shape = RoundedCornerShape(6.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = if (selected) colorResource(id = R.color.colorPrimary) else Color.Transparent,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(10.dp),
                color = when (item.is_valid) {
                    // Text colour depends on validity alone and ignores selection.
                    1 -> colorResource(R.color.black_1f)
                    else -> colorResource(R.color.hintColorPrimary)
                },
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
