/*
 * Loads a natal report by rid through FortuneYearService and exposes it to Compose as a state flow
 * and an ordered snapshot list of forecast entries. On success, loadNatalReport stores the
 * response in reportState. It then rebuilds forecastList from the response's forecast_list, in the
 * order that bar_sort_index gives.
 */
package com.talletra.goddess.ui.home.vm

import androidx.compose.runtime.mutableStateListOf
import com.talletra.goddess.base.compose.BaseComposeViewModel
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.beans.natal.PredictReportEntity
import com.talletra.goddess.beans.natal.PredictReportForecastListEntity
import com.talletra.goddess.model_bean.db.ArchivesInfo
import kotlinx.coroutines.flow.MutableStateFlow
import fortuneyear.FortuneYearService
import app.di.RetrofitClientManager

class FortuneViewModel : BaseComposeViewModel(){
    private val _archivesInfo = MutableStateFlow<ArchivesInfo?>(null)
    val archivesInfo: MutableStateFlow<ArchivesInfo?> get() = _archivesInfo
    private val service by lazy {
        RetrofitClientManager.getService(FortuneYearService::class.java)
    }
    private val _reportState = MutableStateFlow<PredictReportEntity?>(null)
    val reportState : MutableStateFlow<PredictReportEntity?> get() = _reportState
    /**
     * Cleared before each rebuild, so a reload replaces entries rather than appending them; it
     * stays empty when bar_sort_index is null or empty.
     */
    val forecastList = mutableStateListOf<PredictReportForecastListEntity>()

    fun loadNatalReport(rid : String) {
        launchComposeRequest(
            request = { service.getNatalReportIndex(rid) },
            onSuccess = { data ->
                _reportState.value = data
                data?.let {  item ->
                    forecastList.clear()
                    val forecast_list: List<PredictReportForecastListEntity> = item.forecast_list;
                    // Entries are shown in the order given by bar_sort_index
                    if(item.getBar_sort_index() != null&& item.getBar_sort_index().size > 0){
                        for (s in item.getBar_sort_index()){
                            // For example, bar_sort_index [2, 0] yields forecast_list[2] and then
                            // forecast_list[0], and indices it omits are left out.
                            forecastList.add(forecast_list.get(s!!))
                        }
                    }
                }
            }
        )
    }
}
