/*
 * Builds the rounded 318dp header of a meditation screen from the state held by
 * MeditateListViewModel. The title string goes to renderTopView, which is drawn as the bottom
 * layer. The nullable detail object supplies the cover image, title, description lines, tag chips
 * and body text, which are laid over that layer. Every value is read from the view model on each
 * composition, so the header shows whatever detail holds when it recomposes.
 */
package com.talletra.goddess.ui.meditation.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.DeprecatedComposeActivity
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.beans.medutation.MeditateDetail
import com.talletra.goddess.ui.meditation.viewmodel.MeditateListViewModel

/**
 * The activity is typed by its view model, and TopLayout reaches its data only through the
 * viewModel property.
 */
class MeditateListActivity : DeprecatedComposeActivity<MeditateListViewModel>() {

    /**
     * Header of the meditation screen: cover image, title, description lines,
     * tags and the content text.
     */
    @Composable
    private fun TopLayout() {
        // The title is read before any layout, and renderTopView receives it whether or not detail
        // has loaded yet.
        val title = viewModel.getTitle()
        // The fixed height and the clip keep every child inside the card and cut only the two
        // bottom corners, with a 20dp radius.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(318.dp)
                .clip(
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomStart = 20.dp,
                        bottomEnd = 20.dp
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // A Box stacks its children in call order, so this layer is painted first and the
            // Column below draws over it.
            renderTopView(title)
            // The text starts 58dp below the status bar inset, so it clears the top area on
            // devices with different status bar heights.
            Column(
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(top = 58.dp, bottom = 18.dp)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // While detail is null the url falls back to an empty string, and errorImgId
                    // gives the 100dp slot the default app icon in its place.
                    ImageForUrl(
                        url = viewModel.detail?.img ?: "",
                        modifier = Modifier
                            .size(100.dp)
                            .clip(shape = RoundedCornerShape(14.dp)),
                        errorImgId = R.drawable.app_icon_default
                    )
                    // The whole text block next to the cover is left out until detail exists, and
                    // the !! reads inside it depend on this check.
                    if (viewModel.detail != null)
                        Column(
                            modifier = Modifier.padding(start = 14.dp),
                            verticalArrangement = Arrangement.spacedBy(6.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The 8dp top padding moves the title down from the top edge of the
                            // cover image beside it.
                            Text(
                                viewModel.detail!!.title,
                                modifier = Modifier.padding(top = 8.dp),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.SemiBold,
                                color = colorResource(id = R.color.normalTextColor)
                            )
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(16.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                // Each entry in desc becomes its own small text, 16dp from the
                                // next, all on one line with no scrolling, so an empty list leaves
                                // an empty row.
                                viewModel.detail!!.desc.forEach {
                                    Text(
                                        it,
                                        fontSize = 12.sp,
                                        color = colorResource(id = R.color.secondTextColor)
                                    )
                                }
                            }
                            // Only the tag row scrolls sideways, which lets any number of chips
                            // fit beside the cover without widening the header.
                            Row(
                                modifier = Modifier
                                    .padding(top = 2.dp)
                                    .horizontalScroll(rememberScrollState()),
                                horizontalArrangement = Arrangement.spacedBy(10.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                // Each tag becomes a chip on a 15% black background, with 4dp
                                // padding on the left and 8dp on the right.
                                viewModel.detail!!.tag_list.forEach {
                                    Row(
                                        modifier = Modifier
                                            .background(
                                                color = Color.Black.copy(0.15f),
                                                shape = RoundedCornerShape(11.dp)
                                            )
                                            .padding(start = 4.dp, end = 8.dp)
                                            .padding(vertical = 4.dp),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // No errorImgId is passed here, unlike the cover image, so
                                        // a tag icon that fails to load gets no fallback drawable.
                                        ImageForUrl(
                                            url = it.icon,
                                            modifier = Modifier.size(16.dp),
                                        )
                                        Text(
                                            text = it.name,
                                            modifier = Modifier.padding(start = 4.dp),
                                            fontSize = 10.sp,
                                            color = colorResource(id = R.color.normalTextColor)
                                        )
                                    }
                                }

                            }
                        }
                }

                // The body text appears only when both detail and its content are non-null.
                viewModel.detail?.content?.let {
                    // The text scrolls inside whatever height is left in the card. If the text
                    // column is no taller than the cover, that is 318 − 58 − 18 − 100 − 10 =
                    // 132dp, less the status bar height.
                    Text(
                        it,
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .verticalScroll(rememberScrollState()),
                        fontSize = 12.sp,
                        lineHeight = 21.sp,
                        color = colorResource(id = R.color.normalTextColor)
                    )
                }
            }
        }
    }

}
