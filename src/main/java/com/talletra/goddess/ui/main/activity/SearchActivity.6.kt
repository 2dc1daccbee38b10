/*
 * Builds two search-page sections in Compose from SearchViewModel's recommendation data: a heading
 * over a grid of tappable tools, and a heading over a consultant list. Both composables get the
 * view model through viewModel(), so within one ViewModelStoreOwner they read the same recommend
 * flow and update together. Missing data gives an empty heading and an empty grid instead of
 * hiding a section.
 */
package com.talletra.goddess.ui.main.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.VerticalGrid
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.beans.SearchRecommendEntity
import com.talletra.goddess.beans.Tool
import com.talletra.goddess.ui.main.vm.SearchViewModel

// Search page sections: the functional tool recommendations and the consultant recommendations,
// each followed by a divider line.
@Composable
fun FunctionalRecommendations(modifier: Modifier) {
    // Resolves the SearchViewModel scoped to the nearest ViewModelStoreOwner, the same instance
    // RecommendedByConsultantLayout receives.
    val viewModel: SearchViewModel = viewModel()
    // Collected only while the lifecycle is at least STARTED; each new value recomposes this
    // section, and it is null-checked below before data arrives.
    val recommend by viewModel.recommend.collectAsStateWithLifecycle()
    // Captured during composition because the click lambda runs outside it, where LocalContext
    // cannot be read.
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val filter = recommend
        // Null data yields an empty heading while loading.
        val text = filter?.title3 ?: ""
        Text(
            text = text, fontSize = 16.sp, fontWeight = FontWeight.SemiBold,
            color = colorResource(id = R.color.theme_333)
        )
        // An empty list renders no grid cells.
        val list = recommend?.tool_list ?: listOf()
        VerticalGrid(
            modifier.padding(top = 16.dp),
            list,
            5,
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .noEffectClick {
                        // Hands the tapped cell's item to openTool.
                        openTool(context, it)
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ImageForUrl(url = it.icon, size = 30.dp)
                Text(
                    text = it.name,
                    modifier = modifier.padding(top = 8.dp),
                    color = colorResource(id = R.color.theme_666),
                    fontSize = 12.sp
                )
            }
        }
    }
    // Modifier order shapes the divider: the outer 24dp vertical padding spaces it, the 16dp inset
    // and 1dp height size it, and background comes last so only that strip is colored, giving 49dp
    // of height with a 1dp visible line.
    Spacer(
        modifier = modifier
            .padding(vertical = 24.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(1.dp)
            .background(
                colorResource(
                    id = R.color.theme_e1e
                )
            )
    )
}

@Composable
fun RecommendedByConsultantLayout(modifier: Modifier) {
    val viewModel: SearchViewModel = viewModel()
    val recommend by viewModel.recommend.collectAsStateWithLifecycle()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val filter = recommend
        // This section takes title2, while the tools section takes title3.
        val text = filter?.title2 ?: ""
        Text(
            text = text, fontSize = 16.sp, fontWeight = FontWeight.SemiBold,
            color = colorResource(id = R.color.theme_333)
        )
        // astr_list is forwarded without a fallback, so it may be null here.
        astrListLayout(list = recommend?.astr_list)
    }
    Spacer(
        modifier = modifier
            .padding(vertical = 24.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(1.dp)
            .background(
                colorResource(
                    id = R.color.theme_e1e
                )
            )
    )
}
