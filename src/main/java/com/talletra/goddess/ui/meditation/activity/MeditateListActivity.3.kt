/*
 * Draws one meditation chapter row in Jetpack Compose and shows a dialog when the row is tapped.
 * Each row remembers its own Boolean flag, which the companion helpers read and write. A tap sets
 * the flag true, recomposition then composes showBuYDialog, and that dialog's callback sets the
 * flag false again. The title's maximum width comes from the screen width minus space kept for the
 * index, duration, icon and, when present, the tip label. The activity's intent is read lazily and
 * cached on first request.
 */
package com.talletra.goddess.ui.meditation.activity

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.DeprecatedComposeActivity
import com.talletra.goddess.base.compose.ScreenWidthByPixels
import com.talletra.goddess.base.compose.formatSecondsToTime
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.beans.medutation.MeditateDetail
import com.talletra.goddess.ui.meditation.viewmodel.MeditateListViewModel

class MeditateListActivity : DeprecatedComposeActivity<MeditateListViewModel>() {

    /**
     * Kotlin lazy reads intent on first access and keeps that instance, so a later setIntent is
     * not seen through this property.
     */
    private val intentLazy = lazy { intent }

    // One chapter row: index, title, optional tip, duration and play icon.
    @Composable
    private fun PlayItemNotPlayView(
        it: MeditateDetail.ChapterList,
        index: Int,
        unlockToastType: Int
    ) {
        // The flag lives in this row's composition, so each row has its own flag; it survives
        // recomposition but resets if the row leaves composition.
        val notPlayDialogVisible = remember {
            mutableStateOf(false)
        }
        // The dialog is composed only while the flag is true; its second argument clears the flag,
        // and the next recomposition drops the dialog.
        if (isNotPlayDialogVisible(notPlayDialogVisible)){
            showBuYDialog(unlockToastType, { setNotPlayDialogVisible(notPlayDialogVisible, false) })
        }

        val maxWidth = ScreenWidthByPixels()
        val tip = it.tip
        // Leaves room for the tip label when the chapter has one
        var markWidth: Dp by remember(tip.isNullOrEmpty()) {
            mutableStateOf((maxWidth - if (tip.isNullOrEmpty()) 150 else 180).dp)
        }
        // Every tap sets the flag to true; tapping while the dialog is already shown leaves the
        // state unchanged.
        Row(
            noEffectClick(
                Modifier
                    .padding(start = 20.dp, end = 16.dp)
                    .padding(vertical = 15.dp),
                onClick = { setNotPlayDialogVisible(notPlayDialogVisible, true) }
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fixed 20.dp width keeps titles lined up whatever the index's digit count.
            Text(
                text = index.toString(),
                modifier = Modifier
                    .width(20.dp)
                    .align(Alignment.CenterVertically),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                color = colorResource(id = R.color.color_969696)
            )
            // weight(1f) lets the title group fill the space left over, which pushes the duration
            // and icon to the row's end.
            Row(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Capping the width with a one-line ellipsis keeps the tip label visible beside
                // long titles; status 1 gives one colour and every other status gets the other.
                Text(
                    text = it.title,
                    modifier = Modifier
                        .widthIn(max = markWidth),
                    fontSize = 14.sp,
                    color = colorResource(
                        id = if (it.status == 1) R.color.color_33C079
                        else R.color.color_2C313E
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    softWrap = false
                )

                // This uses the same emptiness check as the width key, so the reserved space and
                // the label always agree.
                if (!tip.isNullOrEmpty()) {
                    Text(
                        text = tip,
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .background(
                                color = colorResource(id = R.color.color_F0F5FA),
                                shape = RoundedCornerShape(
                                    4.dp
                                )
                            )
                            .border(
                                1.dp,
                                color = colorResource(id = R.color.color_C5D9EB),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 4.dp),
                        fontSize = 10.sp,
                        color = colorResource(id = R.color.color_5A6776),
                    )
                }
            }
            Text(
                text = it.duration.formatSecondsToTime(),
                fontSize = 12.sp,
                color = colorResource(id = R.color.color_818895)
            )
            // The icon tests status 0, while the title tests status 1. So status 1 gives the
            // accent title and the plain icon, status 0 gives the default title and the icon with
            // background, and a value such as 2 gives the default title and the plain icon.
            Image(
                painter = painterResource(
                    id =
                    if (it.status == 0) R.mipmap.icon_try_listen_with_bg
                    else R.mipmap.icon_try_listen
                ),
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(28.dp),
                contentDescription = null
            )
        }
    }

    companion object {
        /**
         * The helpers live in the companion, so they hold no reference to the activity and act
         * only on the state passed in.
         */
        private fun isNotPlayDialogVisible(
            notPlayDialogVisible: MutableState<Boolean>
        ): Boolean {
            return notPlayDialogVisible.value
        }

        private fun setNotPlayDialogVisible(
            data: MutableState<Boolean>,
            notPlayDialogVisible: Boolean
        ) {
            data.value = notPlayDialogVisible
        }
    }

    /**
     * This returns the intent cached by intentLazy, which is the one present at its first call.
     */
    private fun getLaunchIntent(): Intent {
        return intentLazy.value
    }
}
