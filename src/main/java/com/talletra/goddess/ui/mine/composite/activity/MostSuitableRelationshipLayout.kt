/*
 * Draws the "most suitable relationship" section of a composite detail screen in Compose. All of
 * its data comes from the NewCompositeDetailViewModel's detailEntity. A header row shows an icon
 * and a title. Outside the share dialog, the header also has a "see more" link that packs the
 * nicknames and relations into a Bundle and opens CompositeRelationDetailActivity. Below the
 * header, up to two RelationshipItem rows are listed, followed by a divider when not in the share
 * dialog.
 */
package com.talletra.goddess.ui.mine.composite.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.beans.composite.CompositeRelationEntity
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel
import java.io.Serializable

/**
 * isShareDialog switches to a compact variant: a smaller title, no "see more" link and no bottom
 * divider.
 */
@Composable
internal fun MostSuitableRelationshipLayout(
    isShareDialog: Boolean
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this section
    // reads the same detailEntity as other composables under that owner.
    val viewModel: NewCompositeDetailViewModel = viewModel()
    val context = LocalContext.current

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier,
                painter = painterResource(R.drawable.icon_new_composite_suitable),
                contentDescription = null
            )
            Text(
                modifier = Modifier.padding(start = 10.dp),
                text = "最适合的关系",
                color = colorResource(R.color.c_1b1b1b),
                fontSize = (if (isShareDialog) 14 else 18).sp,
                fontWeight = FontWeight.SemiBold
            )
            // The weighted spacer takes the leftover width, pushing the "see more" link to the end
            // of the row.
            Spacer(modifier = Modifier.weight(1f))
            if (!isShareDialog) {
                Row(
                    modifier = Modifier
                        .noEffectClick {
                            // Opens the relation detail screen with both archive names and the full relation list
                            val ext = arrayOf(
                                "archivesName1" to viewModel.detailEntity?.nickname1,
                                "archivesName2" to viewModel.detailEntity?.nickname2,
                                "relationList" to ArrayList<CompositeRelationEntity>().apply {
                                    // Each relation is copied into a new CompositeRelationEntity,
                                    // with per converted through toFloat(). If detailEntity or
                                    // relation is null, the list stays empty.
                                    viewModel.detailEntity?.relation?.forEach {
                                        CompositeRelationEntity().apply {
                                            name_cn = it.name_cn
                                            name_en = it.name_en
                                            per = it.per.toFloat()
                                        }.apply {
                                            add(this)
                                        }
                                    }
                                }
                            )
                            val intent = Intent(context, CompositeRelationDetailActivity::class.java)
                            val bundle = Bundle()
                            for (pair in ext) {
                                // Each value is routed by its runtime type, and the first matching
                                // branch wins, so branch order decides the put method. For
                                // example, the relation ArrayList matches List<*> before
                                // Serializable is checked. A null nickname matches no branch, so
                                // its key is left out of the bundle.
                                when (pair.second) {
                                    is Int -> bundle.putInt(pair.first, pair.second as Int)
                                    is Float -> bundle.putFloat(pair.first, pair.second as Float)
                                    is Double -> bundle.putDouble(pair.first, pair.second as Double)
                                    is Long -> bundle.putLong(pair.first, pair.second as Long)
                                    is Boolean -> bundle.putBoolean(pair.first, pair.second as Boolean)
                                    is String -> bundle.putString(pair.first, pair.second as String)
                                    is Array<*> -> bundle.putStringArray(pair.first, pair.second as Array<String>?)
                                    is List<*> -> bundle.putStringArrayList(pair.first, pair.second as ArrayList<String>)
                                    is Serializable -> bundle.putSerializable(pair.first, pair.second as Serializable)
                                    is Parcelable -> bundle.putParcelable(pair.first, pair.second as Parcelable)
                                }
                            }
                            intent.putExtras(bundle)
                            // The context from LocalContext need not be an Activity, and starting
                            // an activity from a non-activity context needs
                            // FLAG_ACTIVITY_NEW_TASK. Assigning flags replaces any flags already
                            // on the intent.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.padding(end = 2.dp),
                        text = "查看更多",
                        fontSize = 12.sp,
                        color = colorResource(R.color.c_3d60e2)
                    )
                    // The arrow is sized to 6×15dp and cropped, then tinted to match the link text
                    // color.
                    Image(
                        modifier = Modifier.size(
                            width = 6.dp,
                            height = 15.dp
                        ),
                        imageVector = Icons.Default.KeyboardArrowRight,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        colorFilter = ColorFilter.tint(colorResource(R.color.c_3d60e2))
                    )
                }
            }
        }
        Column(
            modifier = Modifier
                .padding(top = 19.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Only the first two relations are shown; a null entity or relation list leaves this
            // column empty. With one relation, one row is drawn.
            viewModel.detailEntity?.relation?.take(2)?.forEach {
                RelationshipLayout(
                    it.name_cn,
                    it.per,
                    isShareDialog
                )
            }
        }
        // The divider and its 32dp/24dp spacing separate this section from the content below, and
        // they appear only on the full screen.
        if (!isShareDialog) {
            CommonLine(
                modifier = Modifier.padding(
                    top = 32.dp,
                    bottom = 24.dp
                )
            )
        }
    }
}
