/*
 * Renders a list of archive entries passed in by the caller, reading the selected tab from the
 * shared SearchViewModel to decide how many rows to draw. Each row's click packs that entry's id,
 * comments, name and avatar into an Intent and starts RelationDetailsActivity, so that screen gets
 * its data from extras rather than a lookup.
 */
package com.talletra.goddess.ui.main.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.AvatarImageForUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.kt.ui.archives.RelationDetailsActivity
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.main.vm.SearchViewModel
import com.talletra.goddess.util.AstroResourceUtils
import java.io.Serializable
import java.util.ArrayList

// Archives list section of the search screen: a titled column of archive rows,
// each with an avatar, a name and an arrow icon, where a tap opens the relation
// details screen.
@Composable
fun ArchivesListLayout(modifier: Modifier = Modifier, archives: List<ArchivesInfo>) {
    val ctx= LocalContext.current
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this reads
    // the same tab state that other composables under that owner set.
    val viewModel=viewModel<SearchViewModel>()
    // Collecting as state makes the list recompose when the tab changes, and collection pauses
    // while the lifecycle is below STARTED.
    val tabType=viewModel.selectedTab.collectAsStateWithLifecycle()
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            "档案",
            modifier = modifier.padding(16.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            color = colorResource(R.color.color_614D37)
        )
        // Rows are spaced 10dp apart; for example, with 8 archives tab 0 shows 5 and any other tab
        // shows all 8, while take never fails when the list is shorter than five.
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)){
            // At most five archives are shown while tab 0 is selected
            archives.take(if(tabType.value==0) 5 else archives.size).forEach { item ->
                Row(
                    modifier
                        .fillMaxWidth()
                        .noEffectClick(onClick = {
                            val pairs = arrayOf<Pair<String, Any?>>(
                                "archives_id" to item.id,
                                "comment" to item.comments,
                                "name" to item.name,
                                "avatar" to item.avatar
                            )
                            Intent(ctx,RelationDetailsActivity::class.java).run {
                                // The extras are built only at click time, so they reflect the
                                // item captured by this row.
                                val bundle = Bundle()
                                for ((key, value) in pairs) {
                                    // The first matching branch wins, so a String goes to
                                    // putString before the Serializable check and an Int goes to
                                    // putInt; a null value or a type matching no branch adds no
                                    // extra.
                                    when (value) {
                                        is Int -> bundle.putInt(key, value)
                                        is Float -> bundle.putFloat(key, value)
                                        is Double -> bundle.putDouble(key, value)
                                        is Long -> bundle.putLong(key, value)
                                        is Boolean -> bundle.putBoolean(key, value)
                                        is String -> bundle.putString(key, value)
                                        is Array<*> -> bundle.putStringArray(key, value as Array<String>)
                                        is List<*> -> bundle.putStringArrayList(key, value as ArrayList<String>)
                                        is Serializable -> bundle.putSerializable(key, value)
                                        is Parcelable -> bundle.putParcelable(key, value)
                                    }
                                }
                                putExtras(bundle)
                                // This flag lets startActivity succeed even when LocalContext is
                                // not an Activity context.
                                flags=Intent.FLAG_ACTIVITY_NEW_TASK
                                // Inside run the receiver is the Intent, so this refers to the
                                // Intent just filled.
                                ctx.startActivity(this)
                            }
                        }),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The Box stacks the badge over the avatar, with the badge pinned to the
                    // bottom-end corner.
                    Box(modifier = modifier.padding(start = 16.dp), contentAlignment = Alignment.TopStart) {
                        // The sign icon comes from the integer before the first dash of sun, so
                        // "5-12" gives 5; a value whose first part is not an integer makes toInt
                        // throw.
                        AvatarImageForUrl(
                            url = item.avatar,
                            size = 42.dp,
                            defaultRes = AstroResourceUtils.getSignIconDarkRes(
                                item.sun.split(
                                    "-"
                                )[0].toInt()
                            )
                        )
                        // type 1 shows icon_middle and every other type shows icon_precision.
                        Image(
                            painter = painterResource(id = if (item.type == 1) R.mipmap.icon_middle else R.mipmap.icon_precision),
                            contentDescription = "",
                            modifier = modifier.align(Alignment.BottomEnd)
                        )

                    }


                    Text(
                        item.name,
                        modifier = modifier.padding(start = 24.dp),
                        fontSize = 16.sp,
                        color = colorResource(id = R.color.color_614D37)
                    )
                    // With no weight on the name, the arrow sits 6dp after the text rather than at
                    // the row's end.
                    Image(painter = painterResource(id = R.drawable.icon_right_arrow),
                        contentDescription ="",
                        modifier=modifier.padding(start=6.dp))
                }

            }
        }
    }
}
