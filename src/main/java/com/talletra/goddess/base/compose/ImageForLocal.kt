/*
 * A square image w on each side from a local file path (or a url), cropped to fill, as the post
 * composer's picked photos and the chat tiles show them.
 */
package com.talletra.goddess.base.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage

@Composable
fun ImageForLocal(modifier: Modifier = Modifier, url: String?, w: Dp) {
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier.size(w),
        contentScale = ContentScale.Crop
    )
}
