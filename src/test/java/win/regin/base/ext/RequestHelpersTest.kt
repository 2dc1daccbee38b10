/*
 * Robolectric tests of the request helpers. BaseViewModel.request turns a block's BaseEntity or
 * exception into Result2 states on a LiveData, vmObserver routes each Result2 to its callbacks,
 * and retrofitWithBaseResult calls the callbacks that match the entity's code or a thrown
 * exception. Entity records which of BaseEntity's custom hooks ran.
 */
package win.regin.base.ext

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.common.BaseEntity
import win.regin.base.state.Result2

@RunWith(RobolectricTestRunner::class)
class RequestHelpersTest {

    private class Entity(code: Int, msg: String, data: String?) : BaseEntity<String?>(code, msg, data) {
        val hooks = mutableListOf<String>()
        override fun onCustomSuccess() { hooks += "success" }
        override fun onCustomFail() { hooks += "fail" }
    }

    /**
     * Observes forever so that every state is recorded in order without a lifecycle owner, then
     * idles the main looper so that work queued there has run before the list is returned.
     */
    private fun runRequest(block: suspend () -> BaseEntity<String?>): List<Result2<String?>> {
        val states = mutableListOf<Result2<String?>>()
        val liveData = MutableLiveData<Result2<String?>>()
        liveData.observeForever { states += it }
        BaseViewModel().request(block, liveData)
        shadowOf(Looper.getMainLooper()).idle()
        return states
    }

    @Test
    fun requestHandsSuccessAndErrorOn() {
        val ok = Entity(200, "ok", "payload")
        // Code 200 yields Loading and then Success with the entity's data, and it runs
        // onCustomSuccess.
        assertEquals(listOf(Result2.Loading, Result2.Success("payload")), runRequest { ok })
        assertEquals(listOf("success"), ok.hooks)

        val refused = Entity(405, "login first", null)
        // A non-200 code such as 405 ends in an Error carrying the entity's code and msg, and it
        // runs onCustomFail.
        val error = runRequest { refused }.last() as Result2.Error
        assertEquals(405, error.error.errorCode)
        assertEquals("login first", error.error.errorMsg)
        assertEquals(listOf("fail"), refused.hooks)

        // A thrown exception ends in an Error with ERROR_CODE_THROWABLE and keeps the exception as
        // its cause.
        val thrown = runRequest { throw IOException("offline") }.last() as Result2.Error
        assertEquals(AppException.ERROR_CODE_THROWABLE, thrown.error.errorCode)
        assertTrue(thrown.error.cause is IOException)
    }

    @Test
    fun vmObserverHandsEachStateToItsCallback() {
        val owner = object : androidx.lifecycle.LifecycleOwner {
            val registry = androidx.lifecycle.LifecycleRegistry(this)
            override val lifecycle get() = registry
        }
        // LiveData delivers only to observers whose owner is at least STARTED, so the owner is
        // moved to RESUMED before any value is set.
        owner.registry.currentState = androidx.lifecycle.Lifecycle.State.RESUMED
        val liveData = MutableLiveData<Result2<String?>>()
        val calls = mutableListOf<String>()
        liveData.vmObserver(owner) {
            onLoading { calls += "loading" }
            onSuccess { calls += "success $it" }
            onError { calls += "error ${it.errorCode}" }
            onComplete { calls += "complete" }
        }
        liveData.value = Result2.Loading
        liveData.value = Result2.Success("x")
        liveData.value = Result2.Error(AppException(500, "broken"))
        // onComplete follows each Success and each Error, but not Loading.
        assertEquals(listOf("loading", "success x", "complete", "error 500", "complete"), calls)
    }

    @Test
    fun retrofitWithBaseResultCallsTheMatchingCallbacks() = runBlocking {
        val calls = mutableListOf<String>()
        retrofitWithBaseResult<String?> {
            request { Entity(200, "done", "x") }
            onStart { calls += "start" }
            onSuccess { msg, data -> calls += "success $msg $data" }
            onComplete { calls += "complete" }
        }
        assertEquals(listOf("start", "success done x", "complete"), calls)

        calls.clear()
        var failure: Throwable? = null
        retrofitWithBaseResult<String?> {
            request { Entity(500, "broken", null) }
            // A 500 entity reaches onFailedAndResult with its code, its msg and null data.
            onFailedAndResult { code, msg, data -> calls += "result $code $msg $data" }
        }
        retrofitWithBaseResult<String?> {
            request { throw IOException("offline") }
            onFailed { _, _, e -> failure = e }
            // A thrown request goes to onFailed with the exception; the assert below expects calls
            // to hold only the 500 line, which shows that onSuccess never ran.
            onSuccess { _, _ -> calls += "unexpected" }
        }
        assertEquals(listOf("result 500 broken null"), calls)
        assertTrue(failure is IOException)
    }
}
