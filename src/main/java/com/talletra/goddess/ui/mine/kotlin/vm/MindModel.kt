/*
 * View model that sends profile API calls for mood diary entries and a blacklist, and hands each
 * call's outcome to its own LiveData so screens observe results rather than get return values.
 * Most methods pass their field to launchVmState. Blacklist removal instead uses launchVmRequest
 * callbacks and reloads the list on success.
 */
package com.talletra.goddess.ui.mine.kotlin.vm

import androidx.lifecycle.MutableLiveData
import app.api.ProfileApi
import app.di.RetrofitClientManager
import com.talletra.goddess.beans.mine.DiaryEntity
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.answer.bean.UserInfo
import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.ext.launchVmRequest
import win.regin.base.ext.launchVmState
import win.regin.base.state.Result2

class MindModel : BaseViewModel() {
    /**
     * One service instance is obtained per view model and shared by every call below.
     */
    val api=RetrofitClientManager.getService(ProfileApi::class.java)

    //我的心情列表
    val listResult: MutableLiveData<Result2<DiaryEntity>> = MutableLiveData<Result2<DiaryEntity>>()

    /**
     * get my mood list
     */
    fun loadList(page:Int){
        launchVmState(api={api.getMoodList(page)}, result = listResult)
    }
    val delResult: MutableLiveData<Result2<Any>> = MutableLiveData<Result2<Any>>()

    /**
     * delete diary
     */
    fun deleteDiary(id:String){
        launchVmState(api={api.deleteMood(id)},result = delResult)
    }

    val updateResult: MutableLiveData<Result2<Any>> = MutableLiveData<Result2<Any>>()

    /**
     *更新
     */
    fun update(mood_id:String,tag_ids:String,content:String,id:String,desire:String,state:String){
        // The six strings go to api.update in the same order, so callers must match its parameter
        // order.
        launchVmState(api={api.update(mood_id,tag_ids,content,id,desire,state)},result = updateResult)
    }

    val blackListResult: MutableLiveData<Result2<List<UserInfo>>> = MutableLiveData<Result2<List<UserInfo>>>()

    /**
     * Adding does not reload blackListResult, unlike removal; observers must call loadBlacklist
     * themselves.
     */
    val addResult : MutableLiveData<Result2<Any>> = MutableLiveData<Result2<Any>>()
    /**
     *
     * 加入黑名单
     */
    fun addToBlacklist(type:Int,id:String){ launchVmState(api={api.addBlacklist(type,id)}, result = addResult) }

    /**
     * 移出黑名单
     */
    fun removeFromBlacklist(id:String){
        // On error only a toast is shown and blackListResult keeps its previous value.
        launchVmRequest(api={api.deleteBlacklist(id)},result ={
            setOnSuccess { loadBlacklist() }
            setOnError { ToastUtils.showShortSafe(it.message) }
        } )
    }
    /**
     *
     * 黑名单列表
     */
    fun loadBlacklist(){ launchVmState(api={api.getBlacklist()},result = blackListResult)}
}
