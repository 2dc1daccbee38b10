/*
 * Counts down once per second from total to 0 as a flow launched in the given scope, and returns
 * the Job so callers can cancel it. Values are emitted on Dispatchers.Default. onStart, onEach and
 * onCompletion run on Dispatchers.Main, because the later flowOn applies to them. formatTime
 * splits the seconds into three parts joined by full-width colons, and formatSegment pads each
 * part and appends ":" before onTick joins them.
 */
package win.regin.utils

import com.talletra.goddess.libbase.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

fun countDownCoroutines(
    total: Int,
    onStart: (() -> Unit)? = null,
    onTick: ((String) -> Unit)? = null,
    onFinish: () -> Unit,
    scope: CoroutineScope = GlobalScope,
    onCurrentNum: ((Int) -> Unit)? = null
): Job {
    return flow {
        // Emits total+1 values, including 0; a negative total emits nothing and goes straight to
        // completion.
        for (i in total downTo 0) {
            LogUtils.d("countDownCoroutines: $i")
            emit(i)
            // The delay also follows the 0 emission, so onFinish comes about one second after the
            // last tick.
            delay(1000)
        }
    }.flowOn(Dispatchers.Default)
        .onStart { LogUtils.e("时间", "开始倒计时");onStart?.invoke()}
        .onCompletion { cause -> LogUtils.e("时间", "倒计时结束");if (cause == null) onFinish.invoke()}
        .onEach {
            onCurrentNum?.invoke(it)
            LogUtils.d("2countDownCoroutines: $it")
            val time1: Array<String> = formatTime(it).split("：").toTypedArray()
            var h=""
            var m=""
            var s=""
            for ((index, _) in time1.withIndex()) {
                if(index==0){
                    h=formatSegment(time1,0)
                }
                if(index==1){
                    m=formatSegment(time1,1)
                }
                if(index==2){
                    s=formatSegment(time1,2)
                }
            }
            // Example: 75 gives "0：1：15", so h="00:", m="01:", s="15:" and onTick gets "00:01:15".
            // For 15, both hour and minute are "00:", so only "00:15" is sent.
            if (h.contains("00")&&m.contains("00")){
                onTick?.invoke("${m}${s.replace(":","")}")
            }else{
                onTick?.invoke("${h}${m}${s.replace(":","")}")
            }
        }
        .flowOn(Dispatchers.Main)
        .launchIn(scope)
}
fun formatTime(second: Int): String {
    var minute=0
    var hour=0
    var s=second
    var m=minute
    var h=hour
    if (s >= 60) {
        m = s / 60
        s %= 60
    }
    if (m >= 60) {
        h = m / 60
        m %= 60
    }
    return "${h}：${m}：${s}"
}
/**
 * Values above 9 stay as they are, 1 to 9 get a leading zero, and zero or a negative value becomes
 * "00:". A non-numeric part throws NumberFormatException.
 */
fun formatSegment(split: Array<String>,index:Int):String{
   return when{
       split[index].toInt()>9->{ split[index]+":"}
       split[index].toInt()>0->"0${split[index]}:"
       else ->"00:"
   }
}
