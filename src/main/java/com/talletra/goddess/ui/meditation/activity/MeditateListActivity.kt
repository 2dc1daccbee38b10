/*
 * Shows a Compose screen of meditation entries with one or two full-width action buttons at the
 * bottom, drawn from a list of MeditateDetail.BtnData. The activity also keeps a lazily built
 * Intent for MeditateService, a connection object and a nullable service reference. Each button
 * passes its BtnData type to btnDataClick.
 */
package com.talletra.goddess.ui.meditation.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.base.compose.DeprecatedComposeActivity
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.medutation.MeditateDetail
import com.talletra.goddess.ui.meditation.MeditateService
import com.talletra.goddess.ui.meditation.viewmodel.MeditateListViewModel

/**
 * Light status bar icons are turned off and the content fits system windows.
 */
class MeditateListActivity : DeprecatedComposeActivity<MeditateListViewModel>(
    isLightStatusBar = false,
    isFitsSystemWindows = true
) {
    /**
     * The view model comes from viewModels(), so it is scoped to this activity and survives
     * configuration changes.
     */
    private val viewModel: MeditateListViewModel by viewModels()

    private var isReady = false

    /**
     * The Intent is built lazily, on first access after the activity exists, and the same instance
     * is reused.
     */
    private val serviceIntent: Intent by lazy { Intent(this, MeditateService::class.java) }

    /**
     * The connection is created once, with this activity passed in, and the same instance is
     * returned on every access.
     */
    private val serviceConnection by lazy {
        MeditateServiceConnection(this)
    }

    /**
     * Starts null, so every read has to handle the null case.
     */
    private var service: MeditateService? = null

    // One button spans the full width; two buttons share a row split 1:2.
    @Composable
    private fun BtnDataView(list: List<MeditateDetail.BtnData>) {
        // Lists of any size other than one or two render nothing.
        if (list.size == 1) {
            // The background is applied after navigationBarsPadding, so the pill sits above the
            // navigation bar and the 32dp bottom gap is added beyond that inset.
            Text(
                text = list[0].name,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 32.dp)
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .background(
                        list[0].bg_color.toColor(),
                        shape = RoundedCornerShape(33.dp)
                    )
                    .padding(vertical = 14.dp)
                    .btnDataClick(list[0].type),
                color = Color.White,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.SemiBold
            )
        } else if (list.size == 2) {
            // The weights share the full row width, each button's outer padding included: in a
            // 360dp row the first button gets 120dp and the second gets 240dp.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Only the left corners are rounded here and only the right corners on the second
                // button, so together the two form one split pill.
                Text(
                    text = list[0].name,
                    modifier = Modifier
                        .padding(start = 16.dp, bottom = 32.dp)
                        .weight(1f)
                        .navigationBarsPadding()
                        .background(
                            list[0].bg_color.toColor(),
                            shape = RoundedCornerShape(
                                topStart = 33.dp,
                                bottomStart = 33.dp
                            )
                        )
                        .btnDataClick(list[0].type)
                        .padding(vertical = 14.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
                // Unlike the first button, this one is SemiBold, as the single button is.
                Text(
                    text = list[1].name,
                    modifier = Modifier
                        .padding(end = 16.dp, bottom = 32.dp)
                        .weight(2f)
                        .navigationBarsPadding()
                        .background(
                            list[1].bg_color.toColor(),
                            shape = RoundedCornerShape(
                                topEnd = 33.dp,
                                bottomEnd = 33.dp
                            )
                        )
                        .padding(vertical = 14.dp)
                        .btnDataClick(list[1].type),
                    color = Color.White,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}
