package com.welsavex.base

/**
 * Returns the measurement API status, typed only as Any?.
 */
internal suspend inline fun JD.launchContinuation(): Any? = measurementManager.getMeasurementApiStatus()
