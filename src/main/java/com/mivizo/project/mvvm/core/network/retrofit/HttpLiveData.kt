/*
 * LiveData for a result that also carries a separate observable request status.
 */
package com.mivizo.project.mvvm.core.network.retrofit

import androidx.lifecycle.MutableLiveData

class HttpLiveData<T> : MutableLiveData<T>() {
    val httpStatus: MutableLiveData<HttpStatus> = MutableLiveData()

}
