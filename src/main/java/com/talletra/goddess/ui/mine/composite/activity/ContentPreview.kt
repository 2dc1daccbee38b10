/*
 * Shows the detail screen in the IDE preview by seeding a view model with sample data before
 * drawing the layout.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel

// Preview of the detail layout, filled from sample data.
@Preview(heightDp = 2200)
@Composable
private fun ContentPreview() {
    val viewModel: NewCompositeDetailViewModel = viewModel()
    // This runs on every recomposition, so the entity is set again each time.
    viewModel.detailEntity = createSampleDetailEntity()
    // The image-loading callback does nothing here.
    DetailLayout(onBtnClick = { })
}
