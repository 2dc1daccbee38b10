/*
 * An animated GIF (or still image) in Compose: the drawable resId, or the image at url when one is
 * given, played by the app's GIF-capable Coil loader.
 */
package com.talletra.goddess.base.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

@Composable
fun ImageGif(modifier: Modifier = Modifier, resId: Int = 0, url: String? = null) {
    AsyncImage(
        model = url ?: resId,
        contentDescription = null,
        imageLoader = getImageLoader(),
        modifier = modifier
    )
}
