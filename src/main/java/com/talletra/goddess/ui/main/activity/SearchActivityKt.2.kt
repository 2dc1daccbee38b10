/*
 * Builds the search screen's top bar and its video result list. The top bar takes a
 * SearchViewModel and writes to it: the clear icon resets the input and loading state, and the
 * search label hides the keyboard and then calls search. VideoListLayout only draws a list that it
 * is given, so results reach it through its caller rather than through the view model.
 */
package com.talletra.goddess.ui.main.activity

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.beans.CommunityPlazaEntity
import com.talletra.goddess.ui.main.vm.SearchViewModel

@Composable
fun TopSearchLayout(modifier: Modifier) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so other
    // composables under that owner share this state.
    val viewModel: SearchViewModel = viewModel()
    // The back click casts this to Activity, so this layout must be hosted where LocalContext is
    // the Activity itself.
    val context = LocalContext.current
    // This can be null when no controller is available, which is why the search click uses a safe
    // call.
    val keyboardController = LocalSoftwareKeyboardController.current
    Row(verticalAlignment = Alignment.CenterVertically){
        Image(
            painter = painterResource(id = R.mipmap.base_navi_back_black),
            contentDescription = null,
            modifier = modifier.noEffectClick {
                (context as Activity).finish()
            }
                .padding(start = 16.dp)
                .size(22.dp)
                .padding(3.dp)
        )
        // The weight gives the grey rounded box all the width left after the back icon and the
        // search label. Because padding comes before background, the 8dp start gap stays outside
        // the grey shape.
        Row(
            modifier = modifier
                .weight(1f)
                .padding(start = 8.dp)
                .background(
                    color = colorResource(id = R.color.grey_f6f6f6),
                    shape = RoundedCornerShape(16.dp)
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight lets the input fill the box, while the clear icon keeps its own size plus
            // 10dp on each side.
            EditTextLayout(modifier.weight(1f))
            Image(
                painter = painterResource(id = R.mipmap.clear_icon),
                contentDescription = "",
                modifier = modifier.noEffectClick {
                    // Clearing also turns loading off, not just the text.
                    viewModel.inputText.value = ""
                    viewModel.loading.value = false
                }.padding(horizontal = 10.dp)
            )
        }
        Text(
            text = "搜索",
            fontSize = 14.sp,
            color = Color.Black,
            modifier = modifier
                .noEffectClick {
                    keyboardController?.hide()
                    viewModel.search()
                }
                .padding(start = 10.dp, end = 16.dp)
        )
    }
}

/**
 * Every item is followed by a divider, including the last one. An empty list shows only the
 * header. The modifier is applied to the header and to each divider, not to the Column.
 */
@Composable
fun VideoListLayout(modifier: Modifier = Modifier, items: List<CommunityPlazaEntity.DataItem>) {
    Column {
        Text(
            text = "视频",
            fontSize = 16.sp,
            color = colorResource(id = R.color.grey_333),
            fontWeight = FontWeight.SemiBold,
            modifier = modifier.padding(16.dp)
        )
        items.forEach { item ->
            CommunityPlazaLayout(item = item)
            // Padding comes before the size and the background, so the drawn line is inset 16dp on
            // each side and takes 49dp of height in total.
            Spacer(
                modifier = modifier
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(color = colorResource(id = R.color.grey_f6f6f6))
            )
        }
    }
}

// Shows the number when it is non-zero, otherwise the default title
private fun titleOrNumber(defTitle: String, num: Int): String {
    // For example, ("Likes", 0) gives "Likes", and ("Likes", 5) gives "5".
    return if (num != 0) num.toString() else defTitle
}
