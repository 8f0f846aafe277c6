package com.welsavex.base

import android.view.View
import android.view.ViewGroup

/**
 * Lazily yields [view] and, when it is a [ViewGroup], every view below it.
 */
fun walkViews(view: View): Sequence<View> = sequence {
    // The root comes first, so a view that is not a group yields only itself.
    yield(view)
    if (view is ViewGroup) {
        // Each child's subtree in order, depth first.
        for (i in 0 until view.childCount) {
            yieldAll(walkViews(view.getChildAt(i)))
        }
    }
}
