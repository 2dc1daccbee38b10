/*
 * Shows a refreshable consult list: requestNetwork asks the shared ConsultMode to load it, and the
 * composed content reads vm.astrList, so rows appear once the view model fills that list.
 * The screen title state goes to the base class.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.EmptyLayout
import com.talletra.goddess.base.compose.refreshLayout.RefreshLayout
import com.talletra.goddess.ui.consult.fragment.AstrConsultItem
import com.talletra.goddess.ui.consult.vm.ConsultMode

/**
 * 关注界面
 */
class FocusOnActivity : BaseComposeActivity(mutableStateOf("关注")) {
    /**
     * Scoped to this activity; the composable's viewModel() call resolves through the same
     * activity store, so both refer to one instance.
     */
    val viewModel by viewModels<ConsultMode>()

    override fun requestNetwork() {
        viewModel.getAstrConsultList(-1)
    }

    @Composable
    override fun setContentView() {
        val vm = viewModel<ConsultMode>()
        RefreshLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.White),
            enableLoadMore = false
        ) {
            // With an empty list the placeholder is drawn, and the LazyColumn below still composes
            // with zero rows.
            if(vm.astrList.isEmpty()){
                EmptyLayout(text = "暂时没有关注")
            }
            LazyColumn {
                items(vm.astrList) {
                    AstrConsultItem(item = it)
                }
            }
        }
    }
}
