/*
 * Adds one lazy-list item per image URL, each shown as a 97dp square that is cropped to fill and
 * clipped to 10dp rounded corners.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.talletra.goddess.base.compose.ImageForUrl

fun LazyListScope.IntroductionImagesRow(
    images: List<String>, modifier: Modifier
) {
    // Every image shares the same caller modifier, so any size or padding on it is repeated for
    // each item.
    items(images, itemContent = {
        ImageForUrl(
            modifier = modifier
                .size(97.dp)
                .clip(RoundedCornerShape(10.dp)),
            url = it,
            contentScale = ContentScale.Crop
        )
    })
}
