/*
 * Runs one shared countdown at a time on a background coroutine. Each tick and the final end
 * callback are delivered on the main thread, and stop or a new start cancels the shared job.
 */
package com.talletra.goddess.ui.consult

import android.util.Log
import com.talletra.goddess.libbase.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CountDownTimerEx {
    private var job: Job? = null
    /**
     * Cancelling first keeps two countdowns from calling back at once.
     */
    fun start(seconds: Int, callback: (second: Int) -> Unit, endCallback: () -> Unit) {
        job?.cancel()  //先将上次协程取消
        job = CoroutineScope(Dispatchers.Default).launch {
            //在后台线程循环执行延时操作
            for (i in seconds downTo 0) {
                //如果要对界面有所操作切换到主线程执行
                withContext(Dispatchers.Main) {
                   callback(i) //执行回调操作
                    Log.e("倒计时","countDownCoroutines: $i")
                }
                // The delay also follows tick 0, so start(3) ticks 3, 2, 1, 0 and ends about four
                // seconds later.
                delay(1000)
            }
            withContext(Dispatchers.Main){
                LogUtils.e("endCallback 倒计时结束")
                endCallback()
            }
        }
    }

    fun stop(){
        job?.cancel()  //停止协程任务
        job = null
    }
}
