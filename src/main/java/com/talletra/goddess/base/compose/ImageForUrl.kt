/*
 * Network images in Compose, loaded by Coil: a picture cut to the modifier (or to a square of
 * size), and a round avatar, plain or in a white ring. The placeholder resource shows while
 * loading and when loading fails.
 */
package com.talletra.goddess.base.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
fun ImageForUrl(
    modifier: Modifier? = Modifier,
    url: String?,
    size: Dp = Dp.Unspecified,
    placeholder: Int = 0,
    contentScale: ContentScale = ContentScale.Crop
) {
    var m = modifier ?: Modifier
    if (size != Dp.Unspecified) {
        m = m.size(size)
    }
    val painter = if (placeholder != 0) painterResource(placeholder) else null
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = m,
        placeholder = painter,
        error = painter,
        fallback = painter,
        contentScale = contentScale
    )
}

/** A round avatar of the given size; defaultRes shows while loading and for a missing url. */
@Composable
fun AvatarImageForUrl(
    modifier: Modifier = Modifier,
    url: String?,
    size: Dp = Dp.Unspecified,
    defaultRes: Int = 0
) {
    ImageForUrl(
        modifier = modifier.clip(CircleShape),
        url = url,
        size = size,
        placeholder = defaultRes
    )
}

/** A round avatar of the given size from a drawable resource; a null modifier stands for Modifier. */
@Composable
fun AvatarImage(modifier: Modifier?, resId: Int, size: Dp) {
    Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = (modifier ?: Modifier).size(size).clip(CircleShape),
        contentScale = ContentScale.Crop
    )
}

/** A round avatar of the given size inside a thin white ring. */
@Composable
fun ImageBorder(modifier: Modifier = Modifier, avatar: String?, size: Dp) {
    AvatarImageForUrl(
        modifier = modifier.border(1.dp, Color.White, CircleShape),
        url = avatar,
        size = size
    )
}
