/*
 * A ViewModel that sends fortune requests through a Retrofit FortuneApi and publishes each
 * response type through its own LiveData. The screening, stage and fluctuate requests each pass
 * their API call to launch together with the matching LiveData, whose type carries a ResultState
 * of that entity. Callers reach each LiveData through its getter.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin

import androidx.lifecycle.MutableLiveData
import app.api.FortuneApi
import app.di.RetrofitClientManager
import com.talletra.goddess.beans.FluctuateEntity
import com.talletra.goddess.beans.StageEntity
import com.talletra.goddess.beans.YearFilterEntity
import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.ext.launch
import win.regin.base.state.Result2 as ResultState
import org.koin.androidx.viewmodel.dsl.viewModel
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.FortuneShareFragmentViewModel
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.FortuneShareViewModel
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.MapHistoryViewModel
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.MonthAndYearHistoryFortuneViewModel
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.MonthFortuneReportViewModel
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.WeekFortuneViewModel
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.YearFortuneReportViewModel
import com.mivizo.project.mvvm.core.network.HttpClientManager
import org.koin.dsl.module

class FortuneModule : BaseViewModel() {
    private val fortuneApi = RetrofitClientManager.getService(FortuneApi::class.java)

    fun getFortuneApi(): FortuneApi {
        return fortuneApi;
    }

    private val yearFilterLiveData = MutableLiveData<ResultState<YearFilterEntity>>()

    private val stageLiveData = MutableLiveData<ResultState<StageEntity>>()

    private val fluctuateLiveData = MutableLiveData<ResultState<FluctuateEntity>>()


    fun getFluctuateLiveData(): MutableLiveData<ResultState<FluctuateEntity>> {
        return fluctuateLiveData
    }

    fun getYearFilterLiveData(): MutableLiveData<ResultState<YearFilterEntity>> {
        return yearFilterLiveData
    }

    fun getStageLiveData(): MutableLiveData<ResultState<StageEntity>> {
        return stageLiveData
    }


    fun getScreening(rid: String, order_id: String) {
        launch({ fortuneApi.getYearScreening(rid, order_id) }, yearFilterLiveData)
    }

    fun getStage(rid: String, year: String, order_id: String) {
        launch({ fortuneApi.getYearStage(rid, year, order_id) }, stageLiveData)
    }

    fun getFluctuate(rid: String) {
        launch({ fortuneApi.getYearFluctuate(rid) }, fluctuateLiveData)
    }

    /**
     * The result goes to a new MutableLiveData that nothing else holds, so callers cannot observe
     * the fetchUrl response.
     */
    fun checkButton(url:String){
        launch({ fortuneApi.fetchUrl(url) }, MutableLiveData())
    }

}

/*
 * Koin definitions for the fortune screens: view models are created through factories, and the
 * FortuneApi client is built through a single. Each get() supplies a constructor argument by
 * looking up its type among the loaded definitions.
 */
private val viewModelModules = module {
    // A factory builds a new instance on every injection, so screens never share one view model's
    // state.
    viewModel {
        YearFortuneReportViewModel(get())
    }

    viewModel {
        WeekFortuneViewModel(get())
    }

    viewModel {
        MonthFortuneReportViewModel(get())
    }

    viewModel {
        MonthAndYearHistoryFortuneViewModel(get())
    }

    viewModel {
        MapHistoryViewModel(get())
    }

    viewModel {
        FortuneShareViewModel(get())
    }

    // Unlike the others, this view model takes no injected dependency.
    viewModel {
        FortuneShareFragmentViewModel()
    }
}

private val serviceModules = module {
    // A single is created once and reused for every injection.
    single {
        HttpClientManager.create(FortuneApi::class.java)
    }
}

/**
 * Load both modules together, or type lookups may fail at runtime.
 */
val modules = listOf(viewModelModules, serviceModules)
