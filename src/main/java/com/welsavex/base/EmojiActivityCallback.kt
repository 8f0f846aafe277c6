/*
 * Handles two callbacks for EmojiActivity, chosen by kind. Kind 0 saves the result on back press.
 * Any other value sets the scroll view's bottom margin from window insets and records the keyboard
 * height.
 */
package com.welsavex.base

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import com.welsavex.emojilib.EmojiActivity

class EmojiActivityCallback(private val activity: EmojiActivity, private val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            arg as OnBackPressedCallback
            activity.saveResult()
            Unit
        }
        else -> {
            arg as WindowInsetsCompat
            val barsInsets = arg.getInsets(519)
            val imeInsets = arg.getInsets(8)
            var bottom = imeInsets.bottom
            if (bottom > 0) {
                val presenter = activity.presenter
                val minHeight = DimensionUtils.dpToPx(50)
                // Only keyboard insets above 50 dp are stored and persisted. A smaller inset keeps
                // the stored height, loading it when the presenter has none, but is still used as
                // the margin.
                if (bottom > minHeight) {
                    presenter.keyboardHeight = bottom
                    PreferenceStore.get("").putInt(bottom, presenter.prefKey)
                } else if (presenter.keyboardHeight <= 0) {
                    presenter.keyboardHeight = presenter.loadHeight()
                }
                activity.setEmojiPanelVisible(false)
            }
            // With no keyboard inset, the margin is 0 while the emoji panel shows, and otherwise
            // the bars' bottom inset.
            if (bottom <= 0) {
                bottom = if (activity.isEmojiPanelVisible) 0 else barsInsets.bottom
            }
            Logger2.instance.logDebug("barsInsets: $barsInsets, imeInsets = $imeInsets, isSoftKeyboardShown = ${activity.isEmojiPanelVisible}, bottom = $bottom")
            activity.binding.scrollView.layoutParams = (activity.binding.scrollView.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = bottom
            }
            Unit
        }
    }
}
