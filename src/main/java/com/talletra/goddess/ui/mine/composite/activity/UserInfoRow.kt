/*
 * Builds the header row of a composite detail screen, with the first person's profile on the left,
 * the second person's on the right, and an icon for the composite type between them. Both profiles
 * and the icon read from the view model's detailEntity and compositeType. The isShareDialog flag
 * sets the row's top padding and is passed on to both profile layouts.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talletra.goddess.R
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel

@Composable
internal fun userInfo(
    modifier: Modifier,
    vm: NewCompositeDetailViewModel,
    isShareDialog: Boolean
) {
    Row(
        modifier = modifier
            .run {
                // The share dialog uses a smaller top gap (22dp instead of 42dp) before the shared
                // 20dp horizontal padding is applied.
                if (isShareDialog)
                    padding(top = 22.dp)
                else
                    padding(top = 42.dp)
            }
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        // A null detailEntity turns both the nickname and the avatar into empty strings, so the
        // layout still draws.
        val nickname1 = vm.detailEntity?.nickname1 ?: ""
        val avatar1 = vm.detailEntity?.avatar1 ?: ""
        // Both sides get weight 1f, so they split the leftover width equally around the icon.
        ArchivesInfoLayout(
            modifier = Modifier.weight(1f),
            name = nickname1,
            avatar = avatar1,
            isShareDialog = isShareDialog
        )
        // Because this when is used as an expression, adding a CompositeType value needs a new
        // branch here.
        val resId = when (vm.compositeType) {
            CompositeType.PUBLIC -> R.mipmap.composite_detail_public
            CompositeType.LOVE -> R.mipmap.composite_detail_love
            CompositeType.MARRIAGE -> R.mipmap.composite_detail_marry
            CompositeType.CAUSE -> R.mipmap.composite_detail_cause
            CompositeType.FRIEND -> R.mipmap.composite_detail_friend
        }
        // The row aligns its children to the top, but the icon is centred vertically on its own.
        Image(
            painter = painterResource(id = resId),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically)
        )
        val nickname2 = vm.detailEntity?.nickname2 ?: ""
        val avatar2 = vm.detailEntity?.avatar2 ?: ""
        ArchivesInfoLayout(
            modifier = Modifier.weight(1f),
            name = nickname2,
            avatar = avatar2,
            isShareDialog = isShareDialog
        )
    }
}
