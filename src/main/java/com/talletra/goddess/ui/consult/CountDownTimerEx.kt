/*
 * Runs one shared countdown at a time on a background coroutine. Each tick and the final end
 * callback are delivered on the main thread, and stop or a new start cancels the shared job.
 *
 * Counts down from a given number to zero as a cold Flow that does nothing until it is collected.
 * The loop sends one value per second. onStart fires before the first value. Each value goes to
 * onCurrentNum, and as a formatted clock string to onTick. onFinish runs when the flow completes,
 * not on cancellation or failure.
 */
package com.talletra.goddess.ui.consult

import android.util.Log
import com.talletra.goddess.libbase.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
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

/**
 * 协程实现倒计时效果
 * @param total 从多少数到0
 */
fun countDownCoroutines(
    total: Int,
    onTick: ((String) -> Unit)?,
    onCurrentNum: ((Int) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onFinish: () -> Unit
): Flow<Int> {
    return flow<Int> { countDown(total) }
        .onStart { logCountDownStart(onStart) }
        .onCompletion { if (it == null) logCountDownFinish(onFinish) }
        .onEach { showCountDownTick(it, onCurrentNum, onTick) }
}

/**
 * 倒计时任务（协程）
 * @param total 从多少数到0
 *
 */
private suspend fun FlowCollector<Int>.countDown(total: Int) {
    // 从total数到0，每秒一次
    for (i in total downTo 0) {
        LogUtils.e("countDownCoroutines: $i")
        // 发送事件
        emit(i)
        // The delay follows every emit, including the last one, so total 3 gives 3, 2, 1, 0 and
        // completion about four seconds after start; a negative total emits nothing.
        delay(1000)
    }
}

/**
 * 开始倒计时
 */
private fun logCountDownStart(onStart :(() -> Unit)?){
    LogUtils.e("时间", "开始倒计时")
    onStart?.invoke()
}

/**
 * 完成倒计时
 */
private fun logCountDownFinish(onFinish :() -> Unit){
    LogUtils.e("时间", "倒计时结束")
    onFinish()
}

/**
 * 每秒更新UI显示
 * @param it 剩余秒数
 */
private fun showCountDownTick(
    it: Int,
    onCurrentNum: ((Int) -> Unit)?,
    onTick: ((String) -> Unit)?
) {
    onCurrentNum?.invoke(it)
    LogUtils.e("2countDownCoroutines: $it")
    val listFormatTime = formatSeconds(it)
    // formatSeconds separates parts with the full-width colon, which this split relies on;
    // formatPart then pads each part and appends an ASCII colon.
    val arrayOfString = listFormatTime.split("：").toTypedArray()
    var hours = ""
    var minutes = ""
    var seconds = ""
    for (i in arrayOfString.indices) {
        if (i == 0) {
            hours = formatPart(arrayOfString, 0)
        }
        if (i == 1) {
            minutes = formatPart(arrayOfString, 1)
        }
        if (i == 2) {
            seconds = formatPart(arrayOfString, 2)
        }
    }
    // Drops the hour part when hours and minutes are both zero, so 45 shows as 00:45 while 75
    // shows as 00:01:15.
    if (hours.contains("00") && minutes.contains("00")) {
        onTick?.invoke(minutes + seconds.replace(":", ""))
    } else {
        onTick?.invoke(hours + minutes + seconds.replace(":", ""))
    }
}
