/*
 * Renders an advice card whose icons, fill, border and text color all switch on the composite type
 * held by NewCompositeDetailViewModel. A header row pairs a type-specific icon with a fixed title.
 * Below it, a rounded card frames the caller's advice string between a left and a right decorative
 * image. Each choice reads vm.compositeType during composition, and types without their own branch
 * fall back to the love-style artwork.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel

/**
 * The passed modifier goes on the outer Column only.
 */
@Composable
internal fun AdviceOnGettingAlongLayout(modifier: Modifier = Modifier, advice: String) {
    // viewModel() returns the instance from the nearest ViewModelStoreOwner, so this reads the
    // view model the hosting screen shares instead of creating a new one for each call.
    val vm:NewCompositeDetailViewModel = viewModel()
    Column(modifier = modifier
        .padding(horizontal = 16.dp)
        .padding(bottom = 120.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Image(
                painterResource(
                    id = when (vm.compositeType) {
                        // LOVE has no branch here, so LOVE and any other unlisted type both get
                        // ic_composite_fire.
                        CompositeType.MARRIAGE -> R.drawable.icon_composite_water_heart
                        CompositeType.CAUSE -> R.drawable.ic_composite_spark
                        CompositeType.FRIEND -> R.drawable.ic_composite_star
                        else -> R.drawable.ic_composite_fire
                    }
                ), contentDescription = null
            )
            Text(
                "相处建议",
                modifier = Modifier.padding(start = 10.dp),
                fontWeight = FontWeight.SemiBold,
                color = colorResource(R.color.navy),
                fontSize = 18.sp
            )
        }
        // The background is painted before the border, and both use the same 26.dp shape, so the
        // 1.dp outline sits on the fill's edge. The trailing padding insets the children inside
        // that outline.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .background(
                    when (vm.compositeType) {
                        // Unlisted types get LOVE's fill (#FFF9FA), but the border below gives
                        // them #33C1EE instead of LOVE's #FFF0F2.
                        CompositeType.LOVE -> "#FFF9FA".toColor()
                        CompositeType.MARRIAGE -> "#ECFBFF".toColor()
                        CompositeType.CAUSE -> "#FBF8FF".toColor()
                        CompositeType.FRIEND -> "#ECFFFA".toColor()
                        else -> "#FFF9FA".toColor()
                    }, shape = RoundedCornerShape(26.dp)
                )
                .border(
                    1.dp,
                    when (vm.compositeType) {
                        CompositeType.LOVE -> "#FFF0F2".toColor()
                        CompositeType.MARRIAGE -> "#DDF3F9".toColor()
                        CompositeType.CAUSE -> "#F3EAFF".toColor()
                        CompositeType.FRIEND -> "#D4F9F0".toColor()
                        else -> "#33C1EE".toColor()
                    }, shape = RoundedCornerShape(26.dp)
                )
                .padding(horizontal = 18.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Because the row aligns children to the top, this 27.dp padding sets the image's
            // height. The right image uses 11.dp, so the two sit at different heights.
            Image(
                painterResource(
                    id = when (vm.compositeType) {
                        CompositeType.MARRIAGE -> R.drawable.ic_marriage_left
                        CompositeType.CAUSE -> R.drawable.icon_cause_left_spark
                        CompositeType.FRIEND -> R.drawable.icon_friend_left
                        else -> R.drawable.ic_love_left
                    }
                ), contentDescription = null,
                modifier = Modifier.padding(top = 27.dp)
            )
            // An unlisted type gets #33C1EE here, the same value as its fallback border.
            val color = when (vm.compositeType) {
                CompositeType.LOVE -> "#FE6991".toColor()
                CompositeType.MARRIAGE -> "#27C9FC".toColor()
                CompositeType.CAUSE -> "#A265FF".toColor()
                CompositeType.FRIEND -> "#45E1AD".toColor()
                else -> "#33C1EE".toColor()
            }
            // weight(1f) gives the text all the width left after both images.
            // align(CenterVertically) overrides the row's top alignment for this child only.
            Text(
                advice, modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .padding(horizontal = 20.dp, vertical = 15.dp),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                color = color,
                textAlign = TextAlign.Center
            )
            // Like the left image, LOVE and unlisted types share the else artwork, ic_love_right.
            Image(
                painterResource(
                    id = when (vm.compositeType) {
                        CompositeType.MARRIAGE -> R.drawable.ic_marriage_right
                        CompositeType.CAUSE -> R.drawable.icon_cause_right_spark
                        CompositeType.FRIEND -> R.drawable.icon_friend_right
                        else -> R.drawable.ic_love_right
                    }
                ), contentDescription = null,
                modifier = Modifier.padding(top = 11.dp)
            )
        }
    }
}
