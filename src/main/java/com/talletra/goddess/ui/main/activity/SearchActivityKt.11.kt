/*
 * Builds the search screen: a top search bar, then either the result view (tabs plus results) or a
 * scrollable discovery list, picked by the view model's loading state. The Box lets a centered
 * Lottie loader overlay whichever branch is shown. The caller's modifier is passed down to
 * children and the Spacer, so any size it carries also applies to them.
 */
package com.talletra.goddess.ui.main.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.base.compose.LottieLoader
import com.talletra.goddess.ui.main.vm.SearchViewModel

/**
 * Reading value inside a composable subscribes that scope, so it recomposes when the state
 * changes.
 */
private fun readBooleanState(state: State<Boolean>): Boolean = state.value

@Composable
fun SearchScreen(
    modifier: Modifier = Modifier,
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so it survives
    // recomposition and configuration changes.
    val searchViewModel: SearchViewModel = viewModel()
    // Collects only while the lifecycle is at least STARTED, holding the last value otherwise.
    val isSearchResult = searchViewModel.loading.collectAsStateWithLifecycle()
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            TopSearchLayout(modifier)
            Spacer(modifier.height(16.dp))
            // 当前在哪个状态
            if (readBooleanState(isSearchResult)) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SearchTabLayout()
                    SearchResultLayout()
                }
            } else {
                // Only this discovery branch scrolls.
                Column(
                    modifier = modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null or empty history hides the history section.
                    if (searchViewModel.history.isNullOrEmpty().not()) {
                        SearchHistoryLayout(modifier)
                    }
                    EveryoneIsSearchingLayout(modifier)
                    RecommendedByConsultantLayout(modifier)
                    FunctionalRecommendations(modifier)
                }
            }


        }
        // Declared after the Column, so the loader draws on top of it.
        if (searchViewModel.showLoading) {
            LottieLoader(modifier = modifier
                .align(Alignment.Center)
                .size(100.dp))
        }
    }
}
