package com.welsavex.pixmoji.widget.quote.model

import androidx.annotation.Keep

/**
 * The excerpt of a [QuoteOnDesign].
 *
 * @property rendered The excerpt in HTML format, or null.
 */
@Keep
data class QodExcerpt(var rendered: String? = null)
