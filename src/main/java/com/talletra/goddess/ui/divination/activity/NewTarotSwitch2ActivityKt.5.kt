/*
 * Draws tarot UI pieces in Compose: text whose "@@"-marked runs are semi-bold, and a card face
 * that stacks a remotely loaded front picture over a local back picture. The card composable
 * builds its remote address only for the card whose id matches the drawn card's selected id, then
 * toggles the two layers by alpha rather than by composing one or the other.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.talletra.goddess.base.compose.getImageLoader
import com.talletra.goddess.beans.divination.TarotCardDrawInfo
import com.talletra.goddess.ui.divination.TarotCard2

// Renders "@@"-delimited text with alternating semi-bold spans.
@Composable
private fun systemContent(modifier: Modifier = Modifier, content: String) {
    // Odd indexes are the runs between markers, e.g. "a@@b@@c" splits to ["a","b","c"] and only
    // "b" is bold; an unmatched marker, as in "a@@b", bolds everything after it.
    val annotatedString = content.split("@@").foldIndexed(AnnotatedString.Builder()) { index, acc, str ->
        if (index % 2 == 1) acc.withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
            append(str)
        } else {
            acc.append(str)
        }
        // withStyle returns its block's result, so the builder is returned explicitly to keep the
        // fold's accumulator a Builder.
        acc
    }.toAnnotatedString()
    Box(contentAlignment = Alignment.TopStart) {
        Text(
            text = annotatedString,
            fontSize = 14.sp, color = Color(0xFF272727),
            modifier = modifier.padding(top = 4.dp)
        )
    }
}

// Shows the remote front picture of the drawn card or the local back picture, depending on showFrontImage.
@Composable
fun tarotImage(card: TarotCard2, showFrontImage: Boolean, tarotCardInfo: TarotCardDrawInfo?, @DrawableRes localImage: Int, modifier: Modifier) {
    val context = LocalContext.current
    // Only the selected card gets an address, built from card_id and direction; every other card
    // gets an empty string.
    val remoteImage: String = if (tarotCardInfo != null && card.id == tarotCardInfo.selected_card_id) {
        "https://cdn.app.example/${String.format("/test/tarot/new_cards/%d-%d.png", tarotCardInfo.card_id, tarotCardInfo.direction)}"
    } else ""
    // Keyed on the address only, so toggling showFrontImage does not rebuild the request.
    val request = remember(remoteImage) {
        if (remoteImage.isNotEmpty()) {
            ImageRequest.Builder(context)
                .data(remoteImage).build()
        } else {
            // With no address the request carries null data, so the front layer shows nothing.
            ImageRequest.Builder(context).data(null).build()
        }
    }
    val imageLoader = remember { getImageLoader(context) }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Both layers are always composed; alpha decides which one is visible.
        AsyncImage(model = request, contentDescription = null, imageLoader = imageLoader, modifier = Modifier
            .alpha(if (showFrontImage) 1.0f else 0.0f)
            .fillMaxSize())
        Image(painterResource(localImage), null, modifier = Modifier.alpha(if (showFrontImage) 0.0f else 1.0f))
    }
}
