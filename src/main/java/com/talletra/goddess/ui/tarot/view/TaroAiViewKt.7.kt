/*
 * Draws one row of a tarot pay-option list as a composable that keeps no state of its own. The
 * caller supplies the icon, name, selected flag, coin mode and balance, and handles taps through
 * onClick. In coin mode, the row's top-up chip opens the coin deposit screen directly from the
 * captured context. The caller's modifier is the base for the row and for each child, so anything
 * it carries is applied to every one of them.
 */
package com.talletra.goddess.ui.tarot.view

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.ui.mine.activity.MineCGCoinDepositActivity

// One pay option: its icon and name, a selection marker and, in coin mode,
// the coin balance with a top-up link; other options get a divider below.
@Composable
private fun PayItem(
    modifier: Modifier = Modifier,
    icon: Painter,
    name: String,
    isSelected: Boolean = false,
    isCoin: Boolean = false,
    coinNum: Int = 0,
    onClick: () -> Unit
) {
    // Read during composition so the top-up click lambda can start an activity later.
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tapping anywhere in this row reports through onClick, and the caller decides the new
        // selection. The top-up chip inside carries its own click handler.
        Row(
            modifier = modifier.padding(top = 15.dp).noEffectClick {onClick.invoke()},
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = icon,
                contentDescription = null
            )
            Text(
                text = name,
                modifier = modifier.padding(start = 6.dp),
                color = colorResource(R.color.foreground_body),
                fontSize = 14.sp
            )
            // The weighted spacer takes the free width, pushing the coin chip and the selection
            // marker to the row's end.
            Spacer(modifier = modifier.weight(1F))
            // The balance chip and its gap exist only in coin mode, so other options show just
            // icon, name and marker.
            if (isCoin) {
                Row(
                    modifier = modifier
                        .border(1.dp, colorResource(R.color.border_default), RoundedCornerShape(13.dp))
                        .padding(horizontal = 10.dp, vertical = 4.dp)
                        .noEffectClick {
                            val intent = Intent(context, MineCGCoinDepositActivity::class.java).apply {
                                // NEW_TASK lets startActivity succeed even when the composition's
                                // context is not an Activity.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            context.startActivity(intent)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The balance is shown exactly as passed: coinNum 0 renders as zero coins, and
                    // negative values are not clamped.
                    Text(
                        text = "余额：${coinNum}币",
                        color = colorResource(R.color.foreground_weak),
                        fontSize = 12.sp
                    )
                    Text(
                        text = "充值",
                        modifier = modifier.padding(start = 12.dp),
                        color = colorResource(R.color.foreground_link),
                        fontSize = 12.sp
                    )
                }

                // Keeps a 16dp gap between the chip and the selection marker.
                Spacer(modifier = modifier.width(16.dp))
            }
            // The marker only mirrors isSelected; tapping does not change it until the caller
            // recomposes with a new value.
            Image(
                painter = if (isSelected) {
                    painterResource(R.drawable.ic_participate_selected)
                } else {
                    painterResource(R.drawable.ic_participate_unselected)
                },
                contentDescription = null,
                modifier = modifier.size(20.dp)
            )
        }
        if (!isCoin) {
            Spacer(
                modifier = modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorResource(R.color.border_muted))
            )
        }
    }
}
