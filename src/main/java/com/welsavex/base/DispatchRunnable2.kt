package com.welsavex.base

import android.app.Activity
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

/**
 * Runnable that performs one of several small actions on [target], selected by [type].
 */
class DispatchRunnable2(val type: Int, val target: Any?) : Runnable {

    /**
     * The app state argument is not used; this always builds a type 18 runnable whose target is
     * the result.
     */
    constructor(appState: AppState, result: PurchaseResult) : this(18, result)

    /** Writes the pending key/value snapshot once if it was marked as changed. */
    @Suppress("UNCHECKED_CAST")
    private fun flushKeys() {
        // The pending write is cleared before the snapshot is taken, whether or not the store
        // turns out to be marked.
        val cache = target as KeyValueCache
        (cache.pendingWrite as AtomicReference<Any?>).set(null)
        var snapshot: Map<String, String>? = null
        // The mark is read and cleared under the cache lock. A second run with no change in
        // between finds it unmarked and writes nothing.
        synchronized(cache) {
            val storeRef = cache.storeRef as AtomicMarkableReference<KeyValueStore>
            if (storeRef.isMarked) {
                val store = storeRef.reference
                synchronized(store) {
                    // The map is copied while the store is locked, so later store changes cannot
                    // alter what gets written.
                    snapshot = Collections.unmodifiableMap(HashMap(store.map))
                }
                storeRef.set(storeRef.reference, false)
            }
        }
        // The write runs outside both locks. When the store was unmarked, the snapshot is still
        // null and nothing is written.
        val map = snapshot
        if (map != null) {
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
                    val handler = ActivityRelauncher.mainHandler
                    val relaunchMethod = ActivityRelauncher.relaunchMethod
                    val sdk = Build.VERSION.SDK_INT
                    // From SDK 28 a plain recreate is used.
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        run relaunch@{
                            // On SDK 26 and 27 this path also needs relaunchMethod. On every SDK a
                            // stop method must be present. Otherwise the code falls through to the
                            // plain recreate below.
                            if ((sdk != 26 && sdk != 27 || relaunchMethod != null) &&
                                (ActivityRelauncher.stopMethod != null || ActivityRelauncher.stopMethodAlt != null)
                            ) {
                                try {
                                    // A missing token or thread leaves the labeled block and
                                    // reaches the plain recreate.
                                    val token = ActivityRelauncher.tokenField.get(activity) ?: return@relaunch
                                    val activityThread =
                                        ActivityRelauncher.mainThreadField.get(activity) ?: return@relaunch
                                    val application = activity.application
                                    val callbacks = RelaunchCallbacks(activity)
                                    // The callbacks are registered, and their runnable posted,
                                    // before the relaunch starts.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    handler.post(DispatchRunnable3(callbacks, 1, token))
                                    val needsRelaunch = sdk == 26 || sdk == 27
                                    try {
                                        if (needsRelaunch) {
                                            relaunchMethod.invoke(
                                                activityThread, token, null, null, 0, false, null, null, false, false
                                            )
                                        } else {
                                            activity.recreate()
                                        }
                                    } catch (e: Throwable) {
                                        // The same runnable is posted on failure as on success, so
                                        // the callbacks are handed to it either way.
                                        handler.post(DispatchRunnable4(application, 2, callbacks))
                                        // The rethrow is caught by the outer catch, which falls
                                        // through to the plain recreate.
                                        throw e
                                    }
                                    handler.post(DispatchRunnable4(application, 2, callbacks))
                                    // Returning here skips the fallback recreate.
                                    return
                                } catch (e: Throwable) {
                                    // Any failure falls back to a plain recreate below.
                                }
                            }
                        }
                        activity.recreate()
                    }
                }
            }

            1 -> {
                val activity = target as AvatarEditorActivity
                // l0 is called once for every selected index, in list order, and the same happens
                // for each of the three lists.
                activity.data.items.forEachIndexed { index, item ->
                    if (item.info().selected) {
                        (activity.binding.itemsList as RecyclerView).l0(index)
                    }
                }
                activity.data.choices.forEachIndexed { index, choice ->
                    if (choice.selected) {
                        activity.binding.choicesList.l0(index)
                    }
                }
                activity.data.toggles.forEachIndexed { index, toggle ->
                    if (toggle.selected) {
                        (activity.binding.togglesList as RecyclerView).l0(index)
                    }
                }
            }

            2 -> {
                val adapter = (target as MonthCalendarLayoutManager).F.adapter as MonthCalendarAdapter
                adapter.u()
            }

            3 -> LayoutUpdater.update(target as LayoutUpdater)

            4 -> (target as CarouselLayoutManager).v0()

            5 -> (target as StateController).setActive(true)

            6 -> {
                val holder = target as PendingActionHolder
                val action = holder.pendingAction
                if (action != null) {
                    // The action is cleared only after it runs. If it throws, it stays pending.
                    action.run()
                    holder.pendingAction = null
                }
            }

            7 -> PendingRefresh.execute(target as PendingRefresh)

            8 -> {
                val activity = target as CoupleEditorActivity
                activity.data.items.forEachIndexed { index, item ->
                    if (item.info().selected) {
                        activity.binding.itemsList.l0(index)
                    }
                }
                activity.restoreSelection()
                activity.data.toggles.forEachIndexed { index, toggle ->
                    if (toggle.selected) {
                        activity.binding.togglesList.l0(index)
                    }
                }
            }

            9 -> {
                val fragment = target as InputFragment
                (fragment.binding.input as TextInputEditText).addTextChangedListener(DispatchTextWatcher(0, fragment))
            }

            10 -> {
                val delegate = target as DropdownEndIconDelegate
                val popupShowing = delegate.dropdownView.isPopupShowing
                // The call runs before the field is updated, so during the call the field still
                // holds the previous value.
                delegate.updateExpanded(popupShowing)
                delegate.popupShowing = popupShowing
            }

            11 -> {
                val activity = target as EmojiActivity
                (activity.binding.toolbar as Toolbar).title = null
                val input = activity.binding.editText as AppCompatEditText
                // The caret moves to the end of the text before the field takes focus.
                input.setSelection(input.length())
                EditTextHelper.focus(activity.binding.editText as AppCompatEditText)
            }

            12 -> {
                val loader = target as FontMetadataLoader
                synchronized(loader.lock) {
                    // Without a callback, no font is fetched.
                    if (loader.callback == null) {
                        return
                    }
                }
                try {
                    val font = loader.fetchFont()
                    val resultCode = font.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {}
                    }
                    // Any code other than 0 is thrown and then reported through onFailed below.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val metadata: EmojiMetadata
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val fonts = arrayOf(font)
                        EmojiSupport.beginSection("TypefaceCompat.createFromFontInfo")
                        val typeface: Typeface?
                        try {
                            typeface = TypefaceFactory.impl.createFromFontInfo(loader.context, fonts, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer = BufferUtils.mapUri(loader.context, font.uri)
                        // A null buffer or typeface is treated as a failure.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            metadata = EmojiMetadata(typeface, EmojiSupport.readMetadata(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    synchronized(loader.lock) {
                        // The callback is read again under the lock, so nothing is delivered if it
                        // was cleared meanwhile.
                        loader.callback?.onLoaded(metadata)
                    }
                    // cleanUp runs on both the success path and the failure path.
                    loader.cleanUp()
                } catch (e: Throwable) {
                    synchronized(loader.lock) {
                        loader.callback?.onFailed(e)
                    }
                    loader.cleanUp()
                }
            }

            13 -> {
                val activity = target as LifeEditorActivity
                activity.data.items.forEachIndexed { index, item ->
                    if (item.info().selected) {
                        (activity.binding.itemsList as RecyclerView).i0(index)
                    }
                }
            }

            14 -> (target as Refresher).refresh()

            15 -> (target as MonthCalendarAdapter).u()

            16 -> {
                val dispatcher = target as PendingResultDispatcher
                val state = dispatcher.pendingState as PendingItems
                val item = state.pendingItem
                val list = state.pendingList
                // Delivery order is item, then list, then extras. Each one is cleared only after
                // it is delivered.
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
                    // The extras are copied before delivery, so clearing them afterwards leaves
                    // the delivered list unchanged.
                    dispatcher.deliverExtras(extras.toList())
                    extras.clear()
                }
            }

            17 -> {
                val owner = target as AppLifecycleOwner
                val registry = owner.registry
                // ON_PAUSE is sent only when nothing is resumed. ON_STOP is sent only when nothing
                // is started and a pause was already sent. For example, with both counts at 0,
                // ON_PAUSE is sent and then ON_STOP.
                if (owner.resumedCount == 0) {
                    owner.pauseSent = true
                    registry.d(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.startedCount == 0 && owner.pauseSent) {
                    registry.d(Lifecycle.Event.ON_STOP)
                    owner.stopSent = true
                }
            }

            18 -> {
                val result = target as PurchaseResult
                AppState.logFormat("onAcknowledgePurchaseResponse: code = %d, msg = %s", result.code, result.message)
                // Code 0 means success. Any other code only logs the message.
                if (result.code != 0) {
                    AppState.log(result.message)
                } else if (ViewFinder.getInstance().current != null) {
                    val analytics = AnalyticsHolder.analytics
                    (analytics.logger as AnalyticsLogger).firebaseAnalytics.a(null, "acknowledge_purchase")
                    val itemActivity = MiscUtils.currentActivity() as? ItemActivity
                    // The item id stays 0 when the current activity is not an ItemActivity or has
                    // no current item.
                    var itemId = 0
                    if (itemActivity != null) {
                        val item = itemActivity.getCurrentItem()
                        if (item != null) {
                            itemId = item.id
                        }
                    }
                    val logger = analytics.logger as AnalyticsLogger
                    val bundle = Bundle()
                    bundle.putInt("item_id", itemId)
                    logger.firebaseAnalytics.a(bundle, "purchase")
                }
            }

            19 -> {
                val activity = target as QRCodeEditorActivity
                (activity.binding.toolbar as Toolbar).title = null
            }

            20 -> (target as DeferredTask).execute()

            21 -> {
                val tracker = target as SettleTracker
                tracker.posted = false
                val behavior = tracker.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                // Settling continues only while the drag helper is still settling. If neither
                // branch applies, nothing happens.
                if (dragHelper != null && dragHelper.isSettling()) {
                    tracker.continueSettling(tracker.targetState)
                } else if (behavior.h == 2) {
                    behavior.x(tracker.targetState)
                }
            }

            22 -> (target as TextInputLayout).l.requestLayout()

            23 -> {
                val screen = target as PreviewScreen
                val index = screen.selection().currentIndex()
                // An index of -1 means nothing is selected, and in that case neither view moves.
                if (index != -1) {
                    screen.previewView().itemsRv.i0(index)
                    screen.previewView().previewPager.d(index, false)
                }
            }

            24 -> {
                val dispatcher = target as PendingResultDispatcher
                val state = dispatcher.pendingState as PendingUris
                val uris = state.pendingUris
                // This order is the reverse of type 16: the list is delivered before the single
                // value.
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

            25 -> (target as RecyclerView).i0(0)

            26 -> flushKeys()

            27 -> {
                val activity = target as UserQuoteEditActivity
                (activity.binding.toolbar as Toolbar).title = null
            }

            else -> {
                // Every type outside 0 to 27 lands here, and each run enqueues a new task.
                val owner = target as QueueOwner
                val queue = owner.queue
                val task = DispatchTask(25, owner)
                (queue as SerialQueue).enqueue(task)
            }
        }
    }
}
