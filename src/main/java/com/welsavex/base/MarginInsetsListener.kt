/*
 * Shifts an activity's add button inward by the system insets it receives, so the button stays
 * clear of them. An instance holds base margins and a mode. When called with insets, the mode
 * picks which activity class the target is cast to and which button in its binding is moved. Each
 * branch adds the insets' left, right and bottom sides to the base margins and writes the params
 * back; the top margin is never changed.
 */
package com.welsavex.base

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import com.welsavex.pixmoji.activity.StickyNotesListActivity
import com.welsavex.pixmoji.widget.avatar.activity.AvatarListActivity
import com.welsavex.pixmoji.widget.emoji.activity.EmojiListActivity
import com.welsavex.pixmoji.widget.pagenum.activity.PageNumListActivity
import com.welsavex.pixmoji.widget.qrcode.activity.QrCodeListActivity
import com.welsavex.pixmoji.widget.special_days.activity.SpecialDaysEditorActivity

// Keeps the add button of the activity clear of the window insets.
class MarginInsetsListener(
    val target: EdgeToEdgeActivity,
    val leftMargin: Int,
    val rightMargin: Int,
    val bottomMargin: Int,
    val mode: Int,
) :
    (WindowInsetsCompat) -> Unit {
    /**
     * Margins are rebuilt from the constructor's base values on every call, never added to the
     * current ones, so repeated inset passes don't pile up. Example: leftMargin 16 and bars.left 24
     * give 40 each time.
     */
    override fun invoke(insets: WindowInsetsCompat) {
        // Modes map as follows: 0 is the avatar list, 1 the emoji list, 2 the page-number list, 3
        // the QR code list, 4 the special-days editor, and anything else the sticky-notes list.
        // The target must be an instance of the matching activity, or the cast throws
        // ClassCastException.
        when (mode) {
            1 -> {
                val activity = target as EmojiListActivity
                // All six branches query the same type mask 647, so every button is offset by the
                // same kinds of insets.
                val bars = insets.getInsets(647)
                val addBtn = activity.binding.addBtn
                // This cast requires the button's parent to supply margin-capable layout params;
                // otherwise it throws.
                val params = addBtn.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = leftMargin + bars.left
                params.rightMargin = rightMargin + bars.right
                params.bottomMargin = bottomMargin + bars.bottom
                // Assigning the params back makes the view request a new layout; changing the
                // fields on the object alone would not re-lay out the button.
                addBtn.layoutParams = params
            }
            4 -> {
                val activity = target as SpecialDaysEditorActivity
                val bars = insets.getInsets(647)
                // Only this branch moves a button named addFab rather than addBtn. It is typed as
                // a plain View, since only its layout params are touched.
                val addFab: View = activity.binding.addFab
                val params = addFab.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = leftMargin + bars.left
                params.rightMargin = rightMargin + bars.right
                params.bottomMargin = bottomMargin + bars.bottom
                addFab.layoutParams = params
            }
            3 -> {
                val activity = target as QrCodeListActivity
                val bars = insets.getInsets(647)
                val addBtn = activity.binding.addBtn
                val params = addBtn.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = leftMargin + bars.left
                params.rightMargin = rightMargin + bars.right
                params.bottomMargin = bottomMargin + bars.bottom
                addBtn.layoutParams = params
            }
            0 -> {
                val activity = target as AvatarListActivity
                val bars = insets.getInsets(647)
                val addBtn = activity.binding.addBtn
                val params = addBtn.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = leftMargin + bars.left
                params.rightMargin = rightMargin + bars.right
                params.bottomMargin = bottomMargin + bars.bottom
                addBtn.layoutParams = params
            }
            2 -> {
                val activity = target as PageNumListActivity
                val bars = insets.getInsets(647)
                val addBtn = activity.binding.addBtn
                val params = addBtn.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = leftMargin + bars.left
                params.rightMargin = rightMargin + bars.right
                params.bottomMargin = bottomMargin + bars.bottom
                addBtn.layoutParams = params
            }
            else -> {
                // This branch is the fallback for every mode other than 0 to 4, including negative
                // values.
                val activity = target as StickyNotesListActivity
                val bars = insets.getInsets(647)
                val addBtn = activity.binding.addBtn
                val params = addBtn.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = leftMargin + bars.left
                params.rightMargin = rightMargin + bars.right
                params.bottomMargin = bottomMargin + bars.bottom
                addBtn.layoutParams = params
            }
        }
    }
}
