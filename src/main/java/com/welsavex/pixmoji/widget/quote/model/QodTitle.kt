package com.welsavex.pixmoji.widget.quote.model

import androidx.annotation.Keep

/**
 * The title of a [QuoteOnDesign].
 *
 * @property rendered The title in HTML format, or null.
 */
@Keep
data class QodTitle(var rendered: String? = null)
