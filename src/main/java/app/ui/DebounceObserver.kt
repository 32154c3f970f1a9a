/*
 * Builds a debounced copy of a LiveData. Every change cancels the pending coroutine job and
 * launches another that waits delayMillis and then copies the source's value into the result. Only
 * the latest wait can finish because the job reference is shared across changes.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private class DebounceObserver<T>(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val result: MutableLiveData<T>,
    private val source: LiveData<T>,
    source2: LiveData<T>,
    private val scope: CoroutineScope,
    private val delayMillis: Long
) : Observer<T> {
    override fun onChanged(value: T) {
        // Changes at 0 and 200 ms with a 300 ms delay give one update, at 500 ms.
        jobRef.element?.cancel()
        jobRef.element = scope.launch {
            delay(delayMillis)
            // This reads the source at expiry, so the result gets its newest value.
            result.value = source.value
        }
    }
}

/**
 * This LiveData's value, passed on once delayMillis passes without another change.
 */
fun <T> LiveData<T>.debounce(delayMillis: Long, scope: CoroutineScope): LiveData<T> {
    val result = MediatorLiveData<T>()
    result.addSource(this, DebounceObserver(Ref.ObjectRef(), result, this, this, scope, delayMillis))
    return result
}
