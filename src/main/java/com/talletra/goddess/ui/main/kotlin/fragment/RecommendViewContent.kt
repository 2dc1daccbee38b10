/*
 * Draws the home recommendation block from a list of button entries. One image sits on the left
 * and, when there are enough entries, a right column holds a wide image above one or two smaller
 * images side by side. Each image loads its entry's img through ImageOrGif. Tapping an image
 * passes that entry's target and link to RouteUtils.route with the home fragment's context. Widths
 * scale with the screen width so the proportions hold across devices.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.talletra.goddess.base.compose.ImageGif as ImageOrGif
import com.talletra.goddess.base.compose.ScreenWidthDp
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.beans.home.RecommendBtns
import com.talletra.goddess.util.RouteUtils

/**
 * The position of each entry decides where it appears: index 0 goes left, 1 goes top right, and 2
 * and 3 go bottom right. Index 0 is read without a size check, so the list must hold at least one
 * entry.
 */
class RecommendViewContent(
    private val recommendBtns: List<RecommendBtns>,
    private val homeFragment: HomeFragment
) {
    @Composable
    fun Content() {
        // Sizes are scaled against a 375dp design width
        val scale = ScreenWidthDp() / 375f

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Example: if ScreenWidthDp() returns 390, scale is 1.04 and this image is 130dp
                // wide.
                ImageOrGif(
                    modifier = Modifier
                        .width((125 * scale).dp)
                        .clip(RoundedCornerShape(10.dp))
                        .noEffectClick {
                            // Each tap handler reads its entry when the tap happens and routes by
                            // that entry's target and link.
                            RouteUtils.route(
                                homeFragment.context,
                                recommendBtns[0].target,
                                recommendBtns[0].link
                            )
                        },
                    url = recommendBtns[0].img
                )
                // The weighted spacer takes up all leftover row width, which pushes the right
                // column against the end edge.
                Spacer(modifier = Modifier.weight(1f))
                // The column reads indices 1 and 2, so it needs at least three entries. With
                // exactly two, only the left image is drawn.
                if (recommendBtns.size > 2) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The row below uses the same 200 * scale width, so the bottom pair lines
                        // up under this image.
                        val secondImageModifier = Modifier
                            .width((200 * scale).dp)
                            .clip(RoundedCornerShape(10.dp))
                        ImageOrGif(
                            modifier = secondImageModifier.noEffectClick {
                                RouteUtils.route(
                                    homeFragment.context,
                                    recommendBtns[1].target,
                                    recommendBtns[1].link
                                )
                            },
                            url = recommendBtns[1].img
                        )
                        Row(
                            modifier = Modifier
                                .padding(top = 9.dp)
                                .width((200 * scale).dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Equal weights split the row's width minus the 10dp gap evenly. With
                            // only three entries, this image takes the whole width.
                            ImageOrGif(
                                modifier = Modifier
                                    .weight(1f)
                                    .fillMaxHeight()
                                    .noEffectClick {
                                        RouteUtils.route(
                                            homeFragment.context,
                                            recommendBtns[2].target,
                                            recommendBtns[2].link
                                        )
                                    },
                                url = recommendBtns[2].img
                            )
                            // A fourth entry adds a second bottom image. Entries past index 3 are
                            // never drawn.
                            if (recommendBtns.size > 3) {
                                Spacer(modifier = Modifier.width(10.dp))
                                ImageOrGif(
                                    modifier = Modifier
                                        .weight(1f)
                                        .fillMaxHeight()
                                        .noEffectClick {
                                            RouteUtils.route(
                                                homeFragment.context,
                                                recommendBtns[3].target,
                                                recommendBtns[3].link
                                            )
                                        },
                                    url = recommendBtns[3].img
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
