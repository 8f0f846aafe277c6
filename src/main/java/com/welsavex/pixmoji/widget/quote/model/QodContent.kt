/*
 * Holds the rendered HTML body of a quote, or null.
 */
package com.welsavex.pixmoji.widget.quote.model

import androidx.annotation.Keep

@Keep
data class QodContent(
    var rendered: String? = null
)
