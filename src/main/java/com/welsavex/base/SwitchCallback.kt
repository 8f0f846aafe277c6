/*
 * Bundles many unrelated one-argument callbacks into a single function type, picking the body by
 * the id given at construction and casting both the captured caller and the argument to the types
 * that branch expects. Several branches apply window insets to view margins, others write picker
 * results into editor data and refresh the screen, and one builds a calendar month layout. Any
 * mismatch between id, caller and argument types fails with a ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.welsavex.base

import android.net.Uri
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.textview.MaterialTextView
import com.welsavex.pixmoji.R
import com.welsavex.pixmoji.activity.LifeEditorActivity
import com.welsavex.pixmoji.activity.TiltedPhotoEditorActivity
import com.welsavex.pixmoji.widget.quote.activity.UserQuoteEditActivity
import com.welsavex.pixmoji.widget.quote.activity.UserQuoteListActivity
import com.welsavex.wallpaper.activity.BlurImageActivity
import java.time.LocalDate

/**
 * Implements (Any?) -> Any? so an instance can go wherever a one-argument lambda is accepted.
 * Branches 0, 4, 8 and 10 return a value; every other branch returns Unit.
 */
class SwitchCallback(val id: Int, val caller: Any?) : (Any?) -> Any? {
    override fun invoke(i: Any?): Any? = when (id) {
        // Printing a placeholder when the element is the collection itself keeps a collection that
        // contains itself from recursing forever in toString; a null element prints as "null".
        0 -> if (i === caller) "(this Collection)" else i.toString()

        1 -> {
            val activity = caller as BlurImageActivity
            val windowInsetsCompat = i as WindowInsetsCompat
            val statusBarInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBarInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars())
            activity.view.getBackIv().apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Each margin is a fixed dp base plus the matching system bar inset.
                    // Reassigning layoutParams, not just mutating them, makes the view lay out
                    // again with the new margins.
                    leftMargin = DimensionUtils.dpToPx(16f) + navigationBarInsets.left
                    topMargin = DimensionUtils.dpToPx(8f) + statusBarInsets.top
                }
            }
            activity.view.getOpenMenuIv().apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    rightMargin = DimensionUtils.dpToPx(16f) + navigationBarInsets.right
                    topMargin = DimensionUtils.dpToPx(8f) + statusBarInsets.top
                }
            }
            activity.view.getCardView().apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomMargin = DimensionUtils.dpToPx(24f) + navigationBarInsets.bottom
                    leftMargin = DimensionUtils.dpToPx(24f) + navigationBarInsets.left
                    rightMargin = DimensionUtils.dpToPx(24f) + navigationBarInsets.right
                }
            }
            Unit
        }

        2 -> {
            caller as CoupleEditorPresenter
            val newValue = i as Long?
            caller.data.run {
                // The non-null assertion throws a NullPointerException if the picker delivers
                // null. The cached text is cleared before elapsedDaysText() is called below, so
                // that call works from the new timestamp.
                this.data.startTimestamp = newValue!!
                this.data.cachedElapsedText = null
            }
            caller.binding.dateTv.text = caller.data.data.elapsedDaysText()
            Unit
        }

        3 -> {
            caller as LifeEditorDelegate
            val newValue = i as Long?
            (caller.data as LifeEditorData).data.birthTimestamp = newValue!!
            (caller.host as LifeEditorActivity).notifyPagesChanged()
            Unit
        }

        4 -> {
            val adapter = caller as MonthGridSource
            val yearMonth = adapter.startMonth.plusMonths((i as Int).toLong())
            // Days of the previous month shown before the first day of this month
            val offset = (yearMonth.atDay(1).dayOfWeek.ordinal - adapter.firstDayOfWeek.ordinal + 7) % 7
            val filledDays = yearMonth.lengthOfMonth() + offset
            // With 31 days and offset 3, filledDays is 34 and 34 % 7 = 6, so 1 trailing day
            // completes a 35-cell, 5-row grid. Unless the style is EndOfRow, the next line adds (6
            // - 5) * 7 = 7 more days, giving 42 cells.
            val blankEndCount = if (filledDays % 7 != 0) 7 - filledDays % 7 else 0
            // Pads the grid up to six rows unless only the last row is to be completed
            val extraRowDays = if (adapter.outDateStyle != com.kizitonwose.calendar.core.OutDateStyle.EndOfRow) (6 - (filledDays + blankEndCount) / 7) * 7 else 0
            com.kizitonwose.calendar.data.MonthData(yearMonth, offset, blankEndCount + extraRowDays).calendarMonth
        }

        // A null quote shows an error toast instead of applying edits. Either way the trailing let
        // makes the branch return Unit.
        5 -> (i as UserQuote?).let { if (it != null) (caller as WidgetEditorHelper).applyQuoteEdits(it) else MainHandler.showToast(R.string.vv_something_went_wrong) }.let { Unit }

        // Stores the connection on the holder, replacing any earlier one.
        6 -> {
            (caller as DbHolder).db = i as androidx.sqlite.SQLiteConnection
            Unit
        }

        7 -> (i as com.kizitonwose.calendar.core.CalendarMonth).yearMonth.let { yearMonth ->
            (caller as SpecialDaysCalendarFragment).run {
                (binding.monthYearText as MaterialTextView).text = ResultKt2.formatYearMonth(yearMonth)
                // The month's stored date is looked up by the YearMonth string. When there is
                // none, the first day of the month is selected instead.
                val date = state.monthYearMap[yearMonth.toString()] as LocalDate?
                if (date != null) setSelectedDate(date) else setSelectedDate(yearMonth.atDay(1))
            }
            Unit
        }

        // For a blank argument, returns whichever of the two strings is longer, the argument
        // winning ties: s = "ab" with "   " gives "   ", with " " gives "ab". A non-blank argument
        // is appended: "ab" and "x" give "abx".
        8 -> (caller as String).let { s -> (i as String).let { if (it.isBlank()) if (it.length >= s.length) it else s else s + it } }

        9 -> {
            val windowInsetsCompat = i as WindowInsetsCompat
            // Raw type mask as passed to getInsets
            val topInsets = windowInsetsCompat.getInsets(647)
            val navigationBarInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars())
            (caller as BaseWallpaperActivity).run {
                getPreviewLayout().getBackIv().apply {
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        leftMargin = DimensionUtils.dpToPx(16f) + navigationBarInsets.left
                        // Unlike the first insets branch, the top margin uses the insets from the
                        // raw mask above rather than status bars alone. Only the menu icon's right
                        // margin is set here.
                        topMargin = DimensionUtils.dpToPx(8f) + topInsets.top
                    }
                }
                getPreviewLayout().getOpenMenuIv().apply {
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        rightMargin = DimensionUtils.dpToPx(16f) + navigationBarInsets.right
                    }
                }
                getPreviewLayout().getItemsRv().apply {
                    // Horizontal padding keeps the list's items inside the side navigation bar
                    // insets, while the bottom margin lifts the whole list above the bottom bar.
                    setPadding(navigationBarInsets.left, 0, navigationBarInsets.right, 0)
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomMargin = navigationBarInsets.bottom
                    }
                }
            }
            Unit
        }

        10 -> {
            val holder = caller as TiltedPhotoDao
            @Suppress("UNCHECKED_CAST")
            val list = holder.read(DatabaseQuery(17)) as List<ThemeItem>
            // Each entry's refs are set by its own getThemes call, mutating the items of the
            // returned list in place.
            for (entry in list) {
                entry.refs = holder.getThemes(entry.id)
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
            val scrollView = (caller as UserQuoteEditActivity).binding.scrollView as ScrollView
            val params = scrollView.layoutParams as ConstraintLayout.LayoutParams
            // The IME bottom inset is 0 while the keyboard is hidden, so the margin returns to
            // zero then. The params are reassigned below to trigger a new layout.
            params.bottomMargin = insets.bottom
            scrollView.layoutParams = params
            Unit
        }

        else -> {
            caller as UserQuoteListActivity
            // The refreshing flag is cleared first, so it resets even when the fragment is missing
            // or not ready and no toast is shown.
            caller.refreshing = false
            // "f2" is the tag ViewPager2 gives the page with item id 2 (quotes on design)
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
