package com.welsavex.base

import android.net.Uri
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.google.android.material.textview.MaterialTextView
import com.welsavex.pixmoji.R
import com.welsavex.pixmoji.activity.LifeEditorActivity
import com.welsavex.pixmoji.activity.TiltedPhotoEditorActivity
import com.welsavex.pixmoji.widget.quote.activity.UserQuoteEditActivity
import com.welsavex.pixmoji.widget.quote.activity.UserQuoteListActivity
import com.welsavex.wallpaper.activity.BlurImageActivity
import java.time.LocalDate

/**
 * Dispatches on id, and caller must be the type the branch casts it to, or a ClassCastException is
 * thrown.
 */
class SwitchCallback(val id: Int, val caller: Any?) : (Any?) -> Any? {
    override fun invoke(i: Any?): Any? = when (id) {
        // Prints a placeholder when an element is the caller itself, so a collection that contains
        // itself does not recurse when turned into a string.
        0 -> if (i === caller) "(this Collection)" else i.toString()

        1 -> {
            val activity = caller as BlurImageActivity
            val windowInsetsCompat = i as WindowInsetsCompat
            val statusBarInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBarInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars())
            activity.view.getBackIv().apply {
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    leftMargin = 16f.px + navigationBarInsets.left
                    topMargin = 8f.px + statusBarInsets.top
                }
            }
            activity.view.getOpenMenuIv().apply {
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    rightMargin = 16f.px + navigationBarInsets.right
                    topMargin = 8f.px + navigationBarInsets.top
                }
            }
            activity.view.getCardView().apply {
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    bottomMargin = 24f.px + navigationBarInsets.bottom
                    leftMargin = 24f.px + navigationBarInsets.left
                    rightMargin = 24f.px + navigationBarInsets.right
                }
            }
            Unit
        }

        2 -> {
            caller as CoupleEditorPresenter
            val newValue = i as Long?
            caller.data.run {
                // A null timestamp throws here, before any state changes.
                this.data.startTimestamp = newValue!!
                this.data.cachedElapsedText = null
            }
            // Runs after the cached text is cleared, so the shown days follow the new timestamp.
            caller.binding.daysTv.text = caller.data.data.elapsedDaysText()
            Unit
        }

        3 -> {
            caller as LifeEditorPresenter
            val newValue = i as Long?
            (caller.data as LifeEditorData).data.currentItem = newValue
            (caller.activity as LifeEditorActivity).notifyPagesChanged()
            Unit
        }

        4 -> {
            val adapter = caller as KE
            val yearMonth = adapter.f.plusMonths((i as Int).toLong())
            // Days of the previous month shown before the first day of this month
            val offset = (yearMonth.atDay(1).dayOfWeek.ordinal - adapter.g.ordinal + 7) % 7
            val filledDays = yearMonth.lengthOfMonth() + offset
            // With a 30-day month and offset 3, filledDays is 33, so 2 blank cells close the fifth
            // row.
            val blankEndCount = if (filledDays % 7 != 0) 7 - filledDays % 7 else 0
            // Pads the grid up to six rows unless only the last row is to be completed
            val extraRowDays = if (adapter.e != hH.EndOfRow) (6 - (filledDays + blankEndCount) / 7) * 7 else 0
            // Unless the mode is EndOfRow, the grid always has 42 cells: 35 cells get 7 extra to
            // make six rows.
            LE(yearMonth, offset, blankEndCount + extraRowDays).g
        }

        // Null edits show an error toast, and the result is always Unit.
        5 -> (i as QuoteEdits?).let { if (it != null) (caller as QuoteEditController).applyQuoteEdits(it) else MainHandler.showToast(R.string.vv_something_went_wrong) }.let { Unit }

        6 -> {
            (caller as DbHolder).db = i as LocalDatabase
            Unit
        }

        7 -> (i as Cb).i.let { yearMonth ->
            (caller as CalendarFragment).run {
                (binding.monthTv as MaterialTextView).text = formatMonth(yearMonth)
                // Dates are keyed by the YearMonth string, and a month with no entry selects its
                // first day.
                val date = state.dates[yearMonth.toString()] as LocalDate?
                if (date != null) setSelectedDate(date) else setSelectedDate(yearMonth.atDay(1))
            }
            Unit
        }

        // Blank input returns whichever of it and the caller is longer, so "ab" with "   " gives "
        // ", with " " gives "ab", and with "x" gives "abx".
        8 -> (caller as String).let { s -> (i as String).let { if (it.isBlank()) if (it.length >= s.length) it else s else s + it } }

        9 -> {
            val windowInsetsCompat = i as WindowInsetsCompat
            // Raw type mask as passed to getInsets
            val topInsets = windowInsetsCompat.getInsets(647)
            val navigationBarInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars())
            (caller as ItemListFragment).run {
                requireBinding().getBackIv().apply {
                    updateLayoutParams<ConstraintLayout.LayoutParams> {
                        leftMargin = 16f.px + navigationBarInsets.left
                        topMargin = 8f.px + topInsets.top
                    }
                }
                requireBinding().getOpenMenuIv().apply {
                    updateLayoutParams<ConstraintLayout.LayoutParams> {
                        rightMargin = 16f.px + navigationBarInsets.right
                    }
                }
                requireBinding().getItemsRv().apply {
                    // Side insets are padding so items scroll edge to edge, while the bottom inset
                    // is a margin.
                    setPadding(navigationBarInsets.left, 0, navigationBarInsets.right, 0)
                    updateLayoutParams<ConstraintLayout.LayoutParams> {
                        bottomMargin = navigationBarInsets.bottom
                    }
                }
            }
            Unit
        }

        10 -> {
            val holder = caller as DataHolder
            @Suppress("UNCHECKED_CAST")
            val list = aB.j(holder.db as cP, true, false, IndexedCallback(17)) as List<ThemedEntry>
            // Entries are updated in place, and the same list is returned.
            for (entry in list) {
                entry.theme = holder.resolveTheme(entry)
            }
            list
        }

        11 -> {
            caller as TiltedPhotoEditorActivity
            val uri = i as Uri?
            if (uri != null) {
                caller.presenter.loadImage(uri)
            }
            Unit
        }

        12 -> {
            caller as PhotoPickerController
            val uri = i as Uri?
            if (uri != null) {
                caller.loadImage(uri)
            }
            Unit
        }

        13 -> (i as WindowInsetsCompat).getInsets(WindowInsetsCompat.Type.ime()).let { insets ->
            ((caller as UserQuoteEditActivity).binding.scrollView as ScrollView).updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Follows the keyboard's bottom inset, which is 0 while it is hidden.
                bottomMargin = insets.bottom
            }
            Unit
        }

        else -> {
            caller as UserQuoteListActivity
            // Cleared before the fragment check, so it resets even when no reload happens.
            caller.refreshing = false
            // "f2" is the tag of the pager's third page fragment
            caller.supportFragmentManager.findFragmentByTag("f2").let { fragment ->
                if (fragment is ProgressState && fragment.isReady()) {
                    fragment.presenter.loadQrCodeFromDb()
                    MainHandler.showToast(R.string.data_refreshed)
                }
            }
            Unit
        }
    }
}
