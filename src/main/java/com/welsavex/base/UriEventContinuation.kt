/*
 * Suspends until registerSource reports its outcome, then returns normally or throws the reported
 * error.
 */
package com.welsavex.base

import android.net.Uri
import android.view.InputEvent

internal suspend inline fun android.adservices.measurement.MeasurementManager.registerUriEvent(uri: Uri, event: InputEvent) {
    kotlinx.coroutines.suspendCancellableCoroutine<Any?> { c -> registerSource(uri, event, Runnable::run, OutcomeContinuation(c)) }
}
