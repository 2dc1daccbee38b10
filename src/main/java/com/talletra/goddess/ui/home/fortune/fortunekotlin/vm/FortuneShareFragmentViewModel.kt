/*
 * Holds a daily fortune detail and a poster resource as two LiveData fields with no loading logic,
 * so callers set and observe them directly.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import androidx.lifecycle.MutableLiveData
import com.talletra.goddess.beans.fortune.DailyFortuneDetailEntity
import com.talletra.goddess.model_bean.fortune.PosterResource
import com.mivizo.project.mvvm.core.base.BaseViewModel

class FortuneShareFragmentViewModel : BaseViewModel() {

   val dailyFortuneDetail = MutableLiveData<DailyFortuneDetailEntity>()
   val posterResource = MutableLiveData<PosterResource>()
}
