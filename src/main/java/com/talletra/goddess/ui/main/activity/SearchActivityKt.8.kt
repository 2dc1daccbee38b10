/*
 * Shows suggested search keywords from SearchViewModel and sends a tapped keyword back to it as a
 * search. EveryoneIsSearchingLayout collects the view model's recommendation flow and reads it
 * through recommendOf. The title and the keyword grid are built from that value, and each tap
 * hides the keyboard and then calls model.search.
 */
package com.talletra.goddess.ui.main.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.base.compose.VerticalGrid
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.SearchRecommendEntity
import com.talletra.goddess.ui.main.vm.SearchViewModel

/**
 * "Everyone is searching" block: a title and a two-column grid of suggested keywords,
 * followed by a divider line.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun EveryoneIsSearchingLayout(modifier: Modifier) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so other
    // composables under the same owner share this model and its state.
    val model: SearchViewModel = viewModel()
    // Collection follows the lifecycle, and each new value recomposes this block.
    val state = model.recommend.collectAsStateWithLifecycle()
    // The controller may be null, which is why the hide call uses a safe call.
    val softwareKeyboard = LocalSoftwareKeyboardController.current
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // While no recommendation has arrived, the null value gives an empty title and an empty
        // list, so the block still renders.
        Text(
            text = recommendOf(state)?.title1 ?: "",
            color = colorResource(id = 2131100075),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
        // The caller's modifier is reused here and on each keyword and the spacer, so anything it
        // carries applies to all of them.
        VerticalGrid(
            modifier.padding(top = 16.dp),
            recommendOf(state)?.guess_list ?: emptyList(),
            2,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) { keyword: String ->
            Text(
                text = keyword,
                modifier = modifier
                    .noEffectClick {
                        // Hiding the keyboard first keeps it from covering the results that the
                        // search brings in.
                        softwareKeyboard?.hide()
                        model.inputText.value = keyword
                        model.search()
                    }
                    .fillMaxWidth()
                    .background("#F2F6FF".toColor(), RoundedCornerShape(2.dp))
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                color = colorResource(id = 2131100075),
                fontSize = 12.sp
            )
        }
    }
    // This sits outside the Column, so the caller's layout decides where the divider goes.
    Spacer(
        modifier = modifier
            .padding(vertical = 24.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(1.dp)
            .background(colorResource(id = 2131100177))
    )
}

/**
 * Reading state.value during composition subscribes the caller to later changes.
 */
private fun recommendOf(state: State<SearchRecommendEntity?>): SearchRecommendEntity? = state.value
