/*
 * Runs one of twenty-eight numbered actions on target, picked by type, and hands any other type
 * number to a serial queue. Each branch casts target to the class it needs when run() is called,
 * so a type paired with the wrong target throws ClassCastException there. Most branches post small
 * UI follow-ups such as scrolling to a selected row, clearing a toolbar title or requesting
 * layout. The longer paths load emoji font metadata and report to a callback, flush a marked
 * key/value snapshot to its writer, or log a purchase acknowledgement. The object keeps no state
 * beyond type and target, so one instance can be run again.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.welsavex.base

import android.app.Activity
import androidx.core.app.ActivityCompat
import androidx.core.graphics.TypefaceCompat
import androidx.core.graphics.TypefaceCompatUtil
import androidx.emoji2.text.MetadataRepo
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarLayoutManager
import com.welsavex.emojilib.EmojiActivity
import com.welsavex.pixmoji.activity.CoupleEditorActivity
import com.welsavex.pixmoji.activity.LifeEditorActivity
import com.welsavex.pixmoji.widget.avatar.activity.AvatarEditorActivity
import com.welsavex.pixmoji.widget.qrcode.activity.QRCodeEditorActivity
import com.welsavex.pixmoji.widget.quote.activity.UserQuoteEditActivity
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import androidx.lifecycle.Lifecycle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Runnable that performs one of several small actions on [target], selected by [type].
 */
class DispatchRunnable2(val type: Int, val target: Any?) : Runnable {

    /**
     * The appState argument is unused; only the response is kept, with type fixed at 18, so run()
     * takes the purchase-acknowledgement branch.
     */
    constructor(appState: BillingConnection, result: BillingResponse) : this(18, result)

    /** Writes the pending key/value snapshot once if it was marked as changed. */
    @Suppress("UNCHECKED_CAST")
    private fun flushKeys() {
        // pendingWrite is cleared before the mark is checked, and the cache lock is taken before
        // the store lock.
        val cache = target as KeyValueCache
        (cache.pendingWrite as AtomicReference<Any?>).set(null)
        // The snapshot stays null unless the store was marked changed, and in that case nothing is
        // written.
        var snapshot: Map<String, String>? = null
        synchronized(cache) {
            val storeRef = cache.storeRef as AtomicMarkableReference<KeyValueStore>
            if (storeRef.isMarked) {
                val store = storeRef.reference
                synchronized(store) {
                    // Copying into a new HashMap under the store lock means later edits to
                    // store.map do not reach the written snapshot.
                    snapshot = Collections.unmodifiableMap(HashMap(store.map))
                }
                // Resetting the mark under the cache lock means a second flush with no new change
                // writes nothing.
                storeRef.set(storeRef.reference, false)
            }
        }
        val map = snapshot
        if (map != null) {
            // The write runs after both locks are released, with writer.first as the key name and
            // cache.scope passed along.
            val writer = cache.writer
            (writer.second as KeyValueWriter).write(writer.first as String, map, cache.scope)
        }
    }

    override fun run() {
        when (type) {
            0 -> {
                val activity = target as Activity
                // A finishing activity is left alone.
                if (!activity.isFinishing) {
                    // ActivityCompat holds the relaunch path (plain recreate from SDK 28, the
                    // ActivityThread relaunch with a recreate fallback below).
                    ActivityCompat.recreate(activity)
                }
            }

            1 -> {
                // For each list, smoothScrollToPosition is called once per row that is selected or
                // applied, in list order.
                val activity = target as AvatarEditorActivity
                // Each list scrolls to its selected rows, in list order.
                activity.data.shapeDataList.forEachIndexed { index, item ->
                    if ((item as ShapeItem).selected) {
                        activity.binding.shapeRv.smoothScrollToPosition(index)
                    }
                }
                activity.data.effectList.forEachIndexed { index, item ->
                    if ((item as EffectItem).applied) {
                        activity.binding.effectRv.smoothScrollToPosition(index)
                    }
                }
                activity.data.themeList.forEachIndexed { index, item ->
                    if ((item as ItemRef).getState()?.selected == true) {
                        activity.binding.themeRv.smoothScrollToPosition(index)
                    }
                }
            }

            // The layout manager decides whether its scroll listener needs a call.
            2 -> {
                (target as MonthCalendarLayoutManager).notifyScrollListenerIfNeeded()
            }

            3 -> LayoutUpdater.update(target as LayoutUpdater)

            4 -> (target as CarouselLayoutManager).requestLayout()

            5 -> (target as StateController).setActive(true)

            // The action runs before the field is cleared, so if it throws, pendingAction stays
            // set.
            6 -> {
                val holder = target as PendingActionHolder
                val action = holder.pendingAction
                if (action != null) {
                    action.run()
                    holder.pendingAction = null
                }
            }

            7 -> PendingRefresh.execute(target as PendingRefresh)

            8 -> {
                // Same as type 1 for shapes and themes, with scrollToSelectedItem run between the
                // two lists.
                val activity = target as CoupleEditorActivity
                activity.data.shapeDataList.forEachIndexed { index, item ->
                    if ((item as ShapeItem).selected) {
                        activity.binding.shapeRv.smoothScrollToPosition(index)
                    }
                }
                activity.scrollToSelectedItem()
                activity.data.themeList.forEachIndexed { index, item ->
                    if ((item as ItemRef).getState()?.selected == true) {
                        activity.binding.themeRv.smoothScrollToPosition(index)
                    }
                }
            }

            9 -> {
                val fragment = target as EditTextDialogFragment
                (fragment.binding.editText as TextInputEditText).addTextChangedListener(MultiTextWatcher(1, fragment))
            }

            10 -> {
                val delegate = target as DropdownEndIconDelegate
                // isPopupShowing is read once, so updateExpanded and the stored flag always agree.
                val popupShowing = delegate.dropdownView.isPopupShowing
                delegate.updateExpanded(popupShowing)
                delegate.popupShowing = popupShowing
            }

            11 -> {
                val activity = target as EmojiActivity
                (activity.binding.toolbar as Toolbar).title = null
                val input = activity.binding.editText as AppCompatEditText
                // Moves the cursor to the end of the current text before the keyboard is shown.
                input.setSelection(input.length())
                LifecycleBinder.showKeyboard(activity.binding.editText as AppCompatEditText)
            }

            12 -> {
                val loader = target as FontMetadataLoader
                // With no callback registered, the branch returns at once and cleanUp is not
                // called.
                synchronized(loader.lock) {
                    if (loader.callback == null) {
                        return
                    }
                }
                try {
                    val font = loader.fetchFont()
                    val resultCode = font.resultCode
                    // Code 2 only passes through the lock once; it then falls to the check below
                    // and throws like every other nonzero code.
                    if (resultCode == 2) {
                        synchronized(loader.lock) {}
                    }
                    if (resultCode != 0) {
                        // This and the exceptions below reach the catch block, which reports
                        // onFailed and cleans up.
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val metadata: MetadataRepo
                    try {
                        // Each Trace.beginSection is closed in a finally, so the sections stay
                        // balanced even when a step throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val fonts = arrayOf(font)
                        Trace.beginSection("TypefaceCompat.createFromFontInfo")
                        val typeface: Typeface?
                        try {
                            typeface = TypefaceCompat.createFromFontInfo(loader.context, null, fonts, 0)
                        } finally {
                            Trace.endSection()
                        }
                        // Both the typeface and the mapped font buffer must exist before
                        // MetadataRepo.create is tried.
                        val buffer = TypefaceCompatUtil.mmap(loader.context, null, font.uri)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            metadata = MetadataRepo.create(typeface, buffer)
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock, since it may have been cleared
                    // after the first check.
                    synchronized(loader.lock) {
                        loader.callback?.onLoaded(metadata)
                    }
                    // cleanUp runs on both the success and the failure path.
                    loader.cleanUp()
                } catch (e: Throwable) {
                    synchronized(loader.lock) {
                        loader.callback?.onFailed(e)
                    }
                    loader.cleanUp()
                }
            }

            // Unlike type 1, this jumps without animation, and state is read without a null check.
            13 -> {
                val activity = target as LifeEditorActivity
                activity.editorData.themeList.forEachIndexed { index, item ->
                    if ((item as ItemRef).state.selected) {
                        activity.binding.themeRv.scrollToPosition(index)
                    }
                }
            }

            14 -> (target as DisposableResource).disposeOnMain()

            // The adapter decides whether its month-scroll listener needs a call.
            15 -> (target as com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarAdapter).notifyMonthScrollListenerIfNeeded()

            16 -> {
                // Delivers the pending item, then the list, then the extras, clearing each after
                // delivery; an empty list or empty extras is skipped.
                val dispatcher = target as PendingResultDispatcher
                val state = dispatcher.pendingState as PendingItems
                val item = state.pendingItem
                val list = state.pendingList
                if (item != null) {
                    dispatcher.deliverItem(item)
                    state.pendingItem = null
                }
                if (list.isNotEmpty()) {
                    dispatcher.deliverList(list, null)
                    list.clear()
                }
                val extras = state.pendingExtras
                if (extras.isNotEmpty()) {
                    // Extras are passed as a copy, so clearing them afterwards does not empty what
                    // was delivered.
                    dispatcher.deliverExtras(extras.toList())
                    extras.clear()
                }
            }

            17 -> {
                val owner = target as AppLifecycleOwner
                val registry = owner.registry
                // With no resumed activities, ON_PAUSE is sent and pauseSent is recorded. ON_STOP
                // then needs both zero started activities and a pause already sent. For example,
                // resumed 0 and started 0 send both events; resumed 1 and started 0 send ON_STOP
                // only if pauseSent was set by an earlier run.
                if (owner.resumedCount == 0) {
                    owner.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.startedCount == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.stopSent = true
                }
            }

            18 -> {
                val result = target as BillingResponse
                // The code and message are logged first, whatever the code.
                Logger2.instance.logDebug("onAcknowledgePurchaseResponse: code = %d, msg = %s", result.responseCode, result.debugMessage)
                if (result.responseCode != 0) {
                    Logger2.instance.logDebug(result.debugMessage)
                } else if (ViewFinder.getInstance().current != null) {
                    val analytics = CacheHolder.cache
                    ((analytics.adapter as AdapterWrapper).delegate as FirebaseAnalytics).a(null, "acknowledge_purchase")
                    val itemActivity = ViewFinder.getInstance().current as? BaseActivity
                    // item_id stays 0 when the current object is not a BaseActivity or has no
                    // widget type.
                    var itemId = 0
                    if (itemActivity != null) {
                        val item = itemActivity.getWidgetType()
                        if (item != null) {
                            itemId = item.id
                        }
                    }
                    val logger = (analytics.adapter as AdapterWrapper).delegate as FirebaseAnalytics
                    val bundle = Bundle()
                    bundle.putInt("item_id", itemId)
                    logger.a(bundle, "purchase")
                }
            }

            19 -> {
                val activity = target as QRCodeEditorActivity
                (activity.binding.toolbar as Toolbar).title = null
            }

            // Runs the target Runnable directly on this thread.
            20 -> (target as Runnable).run()

            21 -> {
                val tracker = target as SettleTracker
                // posted is cleared first, so it is already false when continueSettling runs
                // below.
                tracker.posted = false
                val behavior = tracker.behavior as SideSheetBehavior<*>
                val dragHelper = tracker.dragHelper
                // While the drag helper is still settling, the target state is passed back to the
                // tracker. Otherwise, a behavior in state 2 is set straight to the target state.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.continueSettling(tracker.targetState)
                } else if (behavior.state == 2) {
                    behavior.state = tracker.targetState
                }
            }

            22 -> (target as TextInputLayout).requestLayout()

            23 -> {
                val screen = target as BaseWallpaperActivity
                // An index of -1 leaves both the list and the pager unchanged.
                val index = screen.data.getCheckedIndex()
                if (index != -1) {
                    screen.previewLayout.itemsRv.scrollToPosition(index)
                    // The pager moves to the same index as the list, without a smooth scroll.
                    screen.previewLayout.previewPager.setCurrentItem(index, false)
                }
            }

            24 -> {
                // Unlike type 16, the URI list is delivered before the single URI; each is cleared
                // after delivery and skipped when empty.
                val dispatcher = target as PendingResultDispatcher
                val state = dispatcher.pendingState as PendingUris
                val uris = state.pendingUris
                if (uris.isNotEmpty()) {
                    dispatcher.deliverUris(uris, null)
                    uris.clear()
                }
                val uri = state.pendingUri
                if (uri != null) {
                    dispatcher.deliverUri(uri)
                    state.pendingUri = null
                }
            }

            // Jumps to the first position without animation.
            25 -> (target as RecyclerView).scrollToPosition(0)

            26 -> flushKeys()

            27 -> {
                val activity = target as UserQuoteEditActivity
                (activity.binding.toolbar as Toolbar).title = null
            }

            else -> {
                // Any type outside 0–27, including negative values, lands here. runQueued is not
                // called now; it runs later when the serial queue executes the task.
                val owner = target as QueueOwner
                val queue = owner.queue
                val task = Runnable { owner.runQueued() }
                (queue as SerialQueue).enqueue(task)
            }
        }
    }
}
