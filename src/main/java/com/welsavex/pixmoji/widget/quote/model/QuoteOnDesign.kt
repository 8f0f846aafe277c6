package com.welsavex.pixmoji.widget.quote.model

import android.text.Html
import androidx.annotation.Keep

/**
 * A data class representing a Quote on Design.
 *
 * @property id The id of the quote.
 * @property link The link of the quote.
 * @property title The title of the quote, which contains the author.
 * @property content The content of the quote.
 * @property excerpt An excerpt of the quote's content.
 */
@Keep
data class QuoteOnDesign(
    var id: Int = 0,
    var link: String? = null,
    var title: QodTitle? = null, // Contains author information
    var content: QodContent? = null,
    var excerpt: QodExcerpt? = null
) {
    /**
     * Extracts and returns the author's name from the [title] object.
     *
     * If the author's name is not already prefixed with an em dash (—), one is added.
     *
     * @return The formatted author's name or null if not available.
     */
    fun getAuthor(): String? {
        val rawTitle = title?.rendered
        // A null title gives null. Tags and surrounding whitespace are removed, so "<p>X</p>\n"
        // becomes "— X". An empty title yields "— ".
        return rawTitle?.let {
            // Extract the author's name and remove any HTML tags.
            val authorName = Html.fromHtml(it, 0).toString().trim()
            // Prepend an em dash if not already present.
            if (authorName.startsWith("—")) authorName else "— $authorName"
        }
    }

    /**
     * Extracts and returns the quote's content text from the [content] object.
     *
     * Removes any HTML tags and trailing newlines.
     *
     * @return The formatted quote content or null if not available.
     */
    fun getContentText(): String? {
        val rawContent = content?.rendered
        // A null content gives null. Empty HTML yields an empty string. Flag 0 is the legacy HTML
        // parsing mode.
        return rawContent?.let {
            // Strip HTML tags and trim whitespace.
            var text = Html.fromHtml(it, 0).toString().trim()
            // Remove trailing newlines.
            while (text.endsWith("\n")) {
                text = text.substring(0, text.length - 1)
            }
            text
        }
    }
}
