/*
 * Draws one section of a composite-chart detail screen: a type-specific icon and title, then two
 * numbered lists read from NewCompositeDetailViewModel. The single composable pulls the ViewModel
 * itself rather than taking data as parameters, and reads only `compositeType` and `detailEntity`.
 * `compositeType` picks the icon, the accent colours and one label. `detailEntity` supplies the
 * text lines for each list.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel

@Composable
internal fun OverallRelationshipRatingLayout(modifier: Modifier = Modifier) {
    // `viewModel()` returns the instance held by the nearest ViewModelStoreOwner, so this reads
    // the same state as any other composable in that owner instead of creating its own.
    val model  = viewModel<NewCompositeDetailViewModel>()
    // Rating header, then the matching points and the conflict points of the composite
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ){
            // Each `when` over `compositeType` in this file has no `else`, so every CompositeType
            // value must have a branch. Adding a new type means adding a branch here and in each
            // colour `when` below.
            Image(
                painter = painterResource(
                    id = when (model.compositeType) {
                        CompositeType.PUBLIC -> 2131233042
                        CompositeType.LOVE -> 2131233015
                        CompositeType.MARRIAGE -> 2131233028
                        CompositeType.CAUSE -> 2131232969
                        CompositeType.FRIEND -> 2131232999
                    }
                ),
                contentDescription = null
            )
            Text(
                modifier = modifier.padding(start = 10.dp),
                text = "整体关系评价",
                fontWeight = FontWeight.SemiBold,
                color = colorResource(id = R.color.white),
                fontSize = 18.sp
            )
        }

        Row(
            modifier = Modifier.padding(top = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 6dp spacer with a 1.5dp circular border draws a small ring used as a bullet. Its
            // colour must stay in step with the label beside it, because the two `when` tables are
            // separate copies.
            Spacer(
                modifier = modifier.size(6.dp).border(
                    width = 1.5.dp,
                    color = when (model.compositeType) {
                        CompositeType.PUBLIC -> "#FFA973".toColor()
                        CompositeType.LOVE -> "#FE6991".toColor()
                        CompositeType.MARRIAGE -> "#33C1EE".toColor()
                        CompositeType.CAUSE -> "#A265FF".toColor()
                        CompositeType.FRIEND -> "#45E1AD".toColor()
                    },
                    shape = CircleShape
                )
            )
            // The matching-points accent differs for every type. For example, LOVE gives "#FE6991"
            // for both the ring and this label.
            Text(
                modifier = Modifier.padding(start = 7.dp),
                text = "契合点",
                fontWeight = FontWeight.SemiBold,
                color = when (model.compositeType) {
                    CompositeType.PUBLIC -> "#FFA973".toColor()
                    CompositeType.LOVE -> "#FE6991".toColor()
                    CompositeType.MARRIAGE -> "#33C1EE".toColor()
                    CompositeType.CAUSE -> "#A265FF".toColor()
                    CompositeType.FRIEND -> "#45E1AD".toColor()
                },
                fontSize = 16.sp
            )
        }

        Column(
            modifier = modifier.padding(top = 16.dp), verticalArrangement = Arrangement.spacedBy(
                14.dp
            )
        ) {
            // Entries are numbered from one by adding 1 to the zero-based index, so ["a", "b"]
            // renders "1.a" and "2.b". If `detailEntity` or `foothold` is null, nothing is drawn
            // but the header row above still shows. An empty list leaves only the column's 16dp
            // top padding.
            model.detailEntity?.foothold?.forEachIndexed{i,text->
                Text(
                    text = "${i+1}.${text}",
                    color = colorResource(id = R.color.white),
                    fontSize = 16.sp,
                    lineHeight = 26.sp
                )
            }
        }

        // The second list's accent is "#E7BC12" for every type except LOVE, which uses "#6194FA".
        // Any change has to be made in both the ring's table and the label's table.
        Row(modifier = Modifier.padding(top = 24.dp), verticalAlignment = Alignment.CenterVertically) {
            Spacer(
                modifier = modifier.size(6.dp).border(
                    width = 1.5.dp,
                    color = when (model.compositeType) {
                        CompositeType.PUBLIC -> "#E7BC12".toColor()
                        CompositeType.LOVE -> "#6194FA".toColor()
                        CompositeType.MARRIAGE -> "#E7BC12".toColor()
                        CompositeType.CAUSE -> "#E7BC12".toColor()
                        CompositeType.FRIEND -> "#E7BC12".toColor()
                    },
                    shape = CircleShape
                )
            )
            // Only MARRIAGE gets the "冲突点" wording; every other type, LOVE included, shows "矛盾点".
            Text(
                modifier = Modifier.padding(start = 7.dp),
                text = if (model.compositeType == CompositeType.MARRIAGE) "冲突点" else "矛盾点",
                fontWeight = FontWeight.SemiBold,
                color = when (model.compositeType) {
                    CompositeType.PUBLIC -> "#E7BC12".toColor()
                    CompositeType.LOVE -> "#6194FA".toColor()
                    CompositeType.MARRIAGE -> "#E7BC12".toColor()
                    CompositeType.CAUSE -> "#E7BC12".toColor()
                    CompositeType.FRIEND -> "#E7BC12".toColor()
                },
                fontSize = 16.sp
            )
        }

        Column(
            modifier = modifier.padding(top = 16.dp), verticalArrangement = Arrangement.spacedBy(
                14.dp
            )
        ) {
            // Numbering and null handling work the same as in the first list. The `conflict`
            // entries are numbered independently, so they start again at "1.".
            model.detailEntity?.conflict?.forEachIndexed{i,text->
                Text(
                    text = "${i+1}.${text}",
                    color = colorResource(id = R.color.white),
                    fontSize = 16.sp,
                    lineHeight = 26.sp
                )

            }
        }


        // Closes the section with CommonLine, padded 32dp above and 24dp below.
        CommonLine(
            modifier = modifier.padding(top = 32.dp, bottom = 24.dp)
        )


    }
}
