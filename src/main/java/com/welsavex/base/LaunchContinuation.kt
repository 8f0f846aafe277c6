/*
 * Suspends until the measurement API status arrives. Runnable::run delivers the callback on the
 * calling thread, and OutcomeContinuation resumes with the status or throws the reported
 * exception.
 */
package com.welsavex.base

internal suspend inline fun android.adservices.measurement.MeasurementManager.launchContinuation(): Any? =
    kotlinx.coroutines.suspendCancellableCoroutine { c -> getMeasurementApiStatus(Runnable::run, OutcomeContinuation(c)) }

/** Resumes the continuation with the outcome, or with the error. */
internal class OutcomeContinuation<R>(private val c: kotlin.coroutines.Continuation<R>) :
    android.os.OutcomeReceiver<R, Exception> {
    /**
     * Only one of these two callbacks should fire, since a continuation can be resumed only once.
     */
    override fun onResult(result: R) = c.resumeWith(Result.success(result))
    override fun onError(error: Exception) = c.resumeWith(Result.failure(error))
}
