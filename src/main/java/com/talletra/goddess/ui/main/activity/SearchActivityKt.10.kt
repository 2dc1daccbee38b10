/*
 * Draws the search-history block of the search screen: a header row with a delete icon, the saved
 * terms as wrapping chips, and a one-pixel divider. All state comes from the SearchViewModel
 * returned by viewModel(), so history and inputText are shared with other composables under the
 * same owner. Tapping the icon sets a local flag that shows a confirm dialog. Confirming empties
 * the in-memory list and stores null through UserInfoUtils. Tapping a chip copies its text into
 * the input, starts a search and hides the soft keyboard.
 */
package com.talletra.goddess.ui.main.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.CommonPopDialog
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.ui.main.vm.SearchViewModel
import win.regin.user.UserInfoUtils

@OptIn(ExperimentalLayoutApi::class, ExperimentalComposeUiApi::class)
@Composable
fun SearchHistoryLayout(modifier: Modifier = Modifier) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this
    // composable reads the same history and input as its siblings rather than a fresh copy.
    val searchViewModel = viewModel<SearchViewModel>()
    val keyboard = LocalSoftwareKeyboardController.current
    // remember keeps the flag across recompositions, and writing it triggers the recomposition
    // that brings in the dialog below.
    var showDeleteDialog by remember {
        mutableStateOf(false)
    }
    // The dialog is composed only while the flag is true, and only the delete icon sets it.
    if (showDeleteDialog) {
        CommonPopDialog(
            title = "确定要删除所有历史吗",
            onConfirm = { searchViewModel.history.clear(); UserInfoUtils.setHistoryList(null) },
            onCancel = {})
    }
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "搜索历史",
                color = colorResource(id = R.color.theme_light_color),
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp,
            )
            // A weight of 1 takes up the leftover width, which pushes the delete icon to the end
            // of the row.
            Spacer(modifier = modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.history_delete),
                contentDescription = null,
                modifier = Modifier.noEffectClick {
                    showDeleteDialog = true
                }
            )
        }
        // FlowRow wraps chips onto a new line when the width runs out, with 10dp gaps both ways.
        FlowRow(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // One chip is drawn for each history entry, in list order.
            searchViewModel.history.forEach {
                Text(
                    text = it,
                    modifier = modifier
                        .noEffectClick {
                            // inputText is assigned before search() is called, so the field
                            // already holds the chip's text when the search starts.
                            searchViewModel.run {
                                inputText.value = it
                                this.search()
                            }
                            // A safe call is used because the keyboard controller can be null.
                            keyboard?.hide()
                        }.background(colorResource(id = R.color.gray), RoundedCornerShape(2.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = "#9C9EAA".toColor(),
                    fontSize = 14.sp,
                )
            }
        }
        // A 1dp-tall gray spacer serves as the divider under the chips.
        Spacer(
            modifier = modifier
                .padding(top = 14.dp, bottom = 24.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(1.dp)
                .background(colorResource(id = R.color.gray))
        )
    }
}
