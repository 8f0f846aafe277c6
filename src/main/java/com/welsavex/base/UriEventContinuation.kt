package com.welsavex.base

import android.net.Uri
import android.view.InputEvent

/**
 * Registers the URI as an attribution source for this input event.
 */
internal suspend inline fun JD.registerUriEvent(uri: Uri, event: InputEvent) {
    measurementManager.registerSource(uri, event)
}
