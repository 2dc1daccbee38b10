/*
 * Shows a titled list of consultants for a gift pack. onCreate asks the view model to load them,
 * using the pack id from the launching intent. The composable then renders whatever list that view
 * model holds, or an empty placeholder.
 */
package com.talletra.goddess.ui.consult.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.EmptyLayout
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.ui.consult.fragment.AstrConsultItem
import com.talletra.goddess.ui.consult.vm.CoverageConsultationViewModel

class CoverageConsultationActivity:  BaseComposeActivity(contentColor = mutableStateOf("#f7f7f7".toColor())){

    val viewModel: CoverageConsultationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this extra, no load is requested here.
        intent.getStringExtra("gift_pack_id")?.let { viewModel.loadGiftAstros(it) }
    }

    @Composable
    override fun setContentView(){
        titleText.value = "覆盖咨询师"
        // Uses the default key for the same class, so when this activity is the store owner it is
        // the instance loaded in onCreate.
        val vm = viewModel<CoverageConsultationViewModel>()
        // An empty list shows the placeholder instead of an empty scroll area.
        if(vm.astroList.isEmpty()){
            EmptyLayout()
        } else {
            val list = vm.astroList
            LazyColumn(modifier = Modifier
                .padding(bottom = 20.dp)
                .padding(horizontal = 16.dp)
            ) {
                // Items are addressed by position only, with no stable keys.
                items(list.size) { index ->
                    AstrConsultItem(item = list[index])
                }
            }
        }
    }
}
