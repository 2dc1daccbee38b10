/*
 * Draws an archive header as a column: a frame image picked by the view model's composite type,
 * the avatar centred on that frame, and the name beneath it, with every size a little smaller when
 * isShareDialog is true.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.AvatarImageForUrl
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel

/**
 * Archive header: the composite-type frame with the avatar inside and the name below.
 */
@Composable
fun ArchivesInfoLayout(
    modifier: Modifier = Modifier,
    name: String,
    avatar: String,
    isShareDialog: Boolean
) {
    val context = LocalContext.current
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so this reads the
    // same NewCompositeDetailViewModel as other callers under that owner instead of creating a new
    // one.
    val compositeViewModel: NewCompositeDetailViewModel = viewModel()
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The box and the frame image have the same size, so the frame fills the box exactly;
        // TopStart applies only to children that do not set their own alignment.
        Box(
            modifier = Modifier.size(if (isShareDialog) 80.dp else 86.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The when has no else branch, so it must cover every CompositeType value; adding a
            // value without a drawable here stops the build.
            Image(
                painter = painterResource(
                    when (compositeViewModel.compositeType) {
                        CompositeType.PUBLIC -> R.drawable.new_bg_archives_header_bind_ta_identity
                        CompositeType.CAUSE -> R.drawable.new_bg_archives_header_bind_gy_identity
                        CompositeType.FRIEND -> R.drawable.new_bg_archives_header_bind_fx_identity
                        CompositeType.LOVE -> R.drawable.new_bg_archives_header_bind_al_identity
                        CompositeType.MARRIAGE -> R.drawable.new_bg_archives_header_bind_hy_identity
                    }

                ),
                contentDescription = null,
                modifier = Modifier.size(if (isShareDialog) 80.dp else 86.dp)
            )
            // The avatar sizes leave an even ring of frame around it: (80 - 60) / 2 = 10dp in the
            // share dialog and (86 - 66) / 2 = 10dp otherwise.
            AvatarImageForUrl(
                modifier = Modifier.align(Alignment.Center),
                url = avatar,
                size = if (isShareDialog) 60.dp else 66.dp,
                defaultRes = R.drawable.new_ic_default_user
            )
        }
        // Spacing and font size shrink along with the smaller share-dialog frame, so the label
        // stays in proportion to the 80dp header.
        Text(
            text = StringUtil.keepArchivesNameLength(name, 6),
            modifier = Modifier
                .padding(top = if (isShareDialog) 2.dp else 6.dp),
            color = colorResource(id = R.color.black),
            fontSize = if (isShareDialog) 13.sp else 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
