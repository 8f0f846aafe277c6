/*
 * Gathers unrelated static helpers around a small reactive base type. On the instance side,
 * subscribe hands each subscriber to the subclass's subscribeActual. observeOn wraps this source
 * so that every new subscriber is attached upstream through ObserveOnObserver with the given
 * scheduler. The companion holds shared empty arrays, analytics event-name tables, binary searches
 * over sorted primitive arrays, a DataStore migration runner, and drawing and intent helpers.
 * openUrl and shareText both end in startActivitySafely. fromObject recursively turns plain
 * values, maps and lists into ScriptValue trees.
 */
package com.welsavex.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import java.time.LocalDate
import java.time.YearMonth
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlin.properties.ReadOnlyProperty

abstract class AppHelpers2 {

    /**
     * Builds a new source without subscribing anything yet; upstream is only subscribed once
     * someone subscribes to the returned wrapper.
     */
    open fun observeOn(scheduler: TaskScheduler): Observable2 {
        // The buffer size is read only to reject a non-positive value before the wrapper is built.
        val bufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize()
        if (bufferSize <= 0) {
            throw IllegalArgumentException("bufferSize > 0 required but it was $bufferSize")
        }
        // Inside the anonymous object, this would mean the wrapper itself, so the outer source is
        // captured here.
        val upstream = this
        // Events reach the subscriber on the scheduler (ObserveOnObserver).
        return object : Observable2() {
            override fun subscribeActual(observer: Subscriber2) {
                // Runs once per subscriber, so each subscription gets its own ObserveOnObserver
                // and its own upstream subscription.
                upstream.subscribe(ObserveOnObserver(observer, scheduler))
            }
        }
    }

    /**
     * Callers use this rather than subscribeActual, so that failures leave in a single exception
     * type.
     */
    open fun subscribe(subscriber: Subscriber2) {
        try {
            subscribeActual(subscriber)
        } catch (e: NullPointerException) {
            // A NullPointerException passes through unchanged.
            throw e
        } catch (e: Throwable) {
            // Any other throwable is passed to ErrorUtils.toNpe, with the original as cause, and
            // the result is thrown in its place.
            throw ErrorUtils.toNpe(e, "Actually not, but can't throw other exceptions due to RS", e)
        }
    }

    /**
     * Subclasses put their real subscription logic here; it is reached only through subscribe.
     */
    abstract fun subscribeActual(subscriber: Subscriber2)

    companion object {
        // Has no elements to change, so one instance can be shared instead of allocating new empty
        // arrays.
        @JvmField
        val EMPTY_INTS = IntArray(0)

        @JvmField
        val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

        // A distinct object whose identity differs from every other value, including null, so it
        // can mark a slot by reference comparison.
        @JvmField
        val SENTINEL = Any()

        @JvmField
        val EVENT_NAMES = arrayOf(
            "ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward",
            "adunit_exposure", "app_clear_data", "app_exception", "app_remove", "app_store_refund",
            "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew",
            "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase",
            "notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update",
            "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view",
            "ga_extra_parameter", "app_background", "firebase_campaign"
        )

        @JvmField
        val IMPRESSION_EVENT_NAMES = arrayOf("ad_impression")

        // Has the same length as EVENT_NAMES (33 entries). Four entries repeat their long name
        // unchanged, and _cmp occurs twice, at the positions of ga_campaign and firebase_campaign.
        @JvmField
        val EVENT_SHORT_NAMES = arrayOf(
            "_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_cd", "_ae", "_ui", "app_store_refund",
            "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "_ug",
            "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr", "_e", "_ai",
            "_vs", "_ep", "_ab", "_cmp"
        )

        @JvmField
        val ECOMMERCE_EVENT_NAMES = arrayOf(
            "purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart",
            "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart",
            "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund",
            "set_checkout_option", "checkout_progress", "select_content", "view_search_results"
        )

        /**
         * Runs the steps through [updater], then runs every collected clean-up action.
         * A failing clean-up does not stop the others; the first failure is thrown at the end
         * with later ones attached as suppressed.
         */
        @JvmStatic
        suspend fun runWithCleanUps(steps: List<DataMigration<Any?>>, updater: DataStore<Any?>) {
            // Filled inside the update transform and drained only after updateData has returned.
            val cleanUps = ArrayList<suspend () -> Unit>()
            updater.updateData { startingData ->
                // Each step that wants to migrate the data does so and queues its clean-up.
                var data = startingData
                for (step in steps) {
                    // Each step is tested against the data as already changed by earlier steps,
                    // not against the starting data.
                    if (step.shouldMigrate(data)) {
                        // The clean-up is queued before migrate runs. If migrate throws,
                        // updateData fails and none of the queued clean-ups run.
                        cleanUps.add { step.cleanUp() }
                        data = step.migrate(data)
                    }
                }
                // This value becomes the stored data; if no step wanted to migrate, it is the
                // untouched starting data.
                data
            }
            // Example: if clean-ups 2 and 3 of three fail, the exception from 2 is thrown with the
            // one from 3 suppressed on it, and clean-up 1 still ran.
            var failure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    val previous = failure
                    if (previous == null) {
                        failure = e
                    } else {
                        previous.addSuppressed(e)
                    }
                }
            }
            failure?.let { throw it }
        }

        /** Returns the index of [value], or the bitwise complement of its insertion point. */
        @JvmStatic
        fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
            // Only the first size elements are searched, and they must be sorted ascending. A size
            // of 0 returns -1.
            var high = size - 1
            var low = 0
            while (low <= high) {
                // The unsigned shift keeps the midpoint correct even when low + high goes past
                // Int.MAX_VALUE.
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (midValue < value) {
                    low = mid + 1
                    continue
                }
                // Reached only when midValue is not less than value, so this tests equality. With
                // duplicates, any matching index may be returned.
                if (midValue <= value) {
                    return mid
                }
                high = mid - 1
            }
            // Example: searching 6 in [2, 5, 9] ends with low 2 and returns -3; the caller
            // recovers the insertion point as the complement of the result.
            return low.inv()
        }

        /** Returns the index of [value], or the bitwise complement of its insertion point. */
        @JvmStatic
        fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
            // Same algorithm as binarySearchInts, with the array argument first; only the first
            // size elements are searched.
            var high = size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (midValue < value) {
                    low = mid + 1
                    continue
                }
                if (midValue <= value) {
                    return mid
                }
                high = mid - 1
            }
            return low.inv()
        }

        @JvmStatic
        fun build(builder: Set<*>): Set<*> {
            // Collections.unmodifiableSet returns a read-only view, so later changes to builder
            // show through it.
            val backing = java.util.Collections.unmodifiableSet(builder)
            // An empty input yields Kotlin's shared empty set instead of the view.
            return if (backing.size > 0) backing else emptySet<Any?>()
        }

        @JvmStatic
        fun checkSubRange(toIndex: Int, size: Int) {
            // Only the upper bound is checked; toIndex equal to size passes, as an exclusive end.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        /** Scales the bitmap to fill the canvas, centered, cropping what overflows. */
        @JvmStatic
        fun drawCenterCrop(canvas: Canvas, bitmap: Bitmap) {
            val width = canvas.width
            val height = canvas.height
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height
            val matrix = Matrix()
            // The larger ratio makes the bitmap cover both dimensions. Example: a 200x100 canvas
            // and a 100x100 bitmap give scale 2, so the bitmap is drawn at 200x200.
            val scale = max(width.toFloat() / bitmapWidth, height.toFloat() / bitmapHeight)
            matrix.setScale(scale, scale)
            // The translation is applied after scaling, so the offsets are in canvas pixels. In
            // the example, the offset is (0, -50), which crops 50 px at the top and 50 px at the
            // bottom.
            matrix.postTranslate((width - bitmapWidth * scale) / 2.0f, (height - bitmapHeight * scale) / 2.0f)
            canvas.drawBitmap(bitmap, matrix, null)
        }

        @JvmStatic
        fun LocalDate.toYearMonth(): YearMonth {
            // The day of the month is dropped; only year and month are kept.
            return YearMonth.of(year, month)
        }

        @JvmStatic
        fun typeIndex(type: Int): Int {
            // Accepts only single-bit values 1 through 512 and returns the bit position. For
            // example, 64 gives 6. Combined flags such as 3, and any other value, throw.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }
        }

        @JvmStatic
        fun isFromSource(event: MotionEvent, source: Int): Boolean {
            // True only when every bit of source is set in the event's source. A source of 0
            // always matches.
            return (event.source and source) == source
        }

        @JvmStatic
        fun openUrl(context: Context, url: String, newTask: Boolean): Boolean {
            val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
            intent.addCategory("android.intent.category.BROWSABLE")
            if (newTask) {
                // Starting an activity from a non-Activity context requires this flag, so callers
                // pass true in that case.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Returns false instead of throwing when no activity can handle the URL.
            return startActivitySafely(context, intent)
        }

        @JvmStatic
        fun createStoreDelegate(name: String, handler: ReplaceFileCorruptionHandler<Preferences>?): ReadOnlyProperty<Context, DataStore<Preferences>> {
            // Created once per delegate, when createStoreDelegate is called. SupervisorJob keeps
            // one failed child from cancelling the scope shared with the store.
            val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            // One store per delegate, created on first use in the context's datastore folder.
            var instance: DataStore<Preferences>? = null
            return ReadOnlyProperty { thisRef, _ ->
                synchronized(scope) {
                    // The lock makes concurrent first reads build a single store. Later reads
                    // return the cached one, whatever thisRef they pass.
                    instance ?: PreferenceDataStoreFactory.create(handler, emptyList(), scope) {
                        // Example: name "settings" resolves to
                        // filesDir/datastore/settings.preferences_pb of the first reading
                        // context's application.
                        java.io.File(thisRef.applicationContext.filesDir, "datastore/$name.preferences_pb")
                    }.also { instance = it }
                }
            }
        }

        @JvmStatic
        fun shareText(activity: Activity, text: String?) {
            try {
                val intent = Intent("android.intent.action.SEND")
                intent.putExtra("android.intent.extra.TEXT", text)
                intent.setType("text/plain")
                // Failures to start the chooser are already handled by startActivitySafely, whose
                // Boolean result is ignored here. The catch covers building the intent.
                startActivitySafely(activity, Intent.createChooser(intent, null))
            } catch (e: Exception) {
                Logger2.log(e)
            }
        }

        /** Starts the activity; on failure logs the error and shows its message as a toast. */
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent): Boolean {
            try {
                context.startActivity(intent)
                return true
            } catch (e: Exception) {
                Logger2.log(e)
                val text: String = e.localizedMessage
                val handler: Handler = MainHandler.handler
                // The Message comes from the handler's pool with what=1, arg1=0, arg2=1 and the
                // text as obj. Sending it queues the work on the handler's thread rather than the
                // caller's.
                val message: Message = handler.obtainMessage(1, 0, 1, text)
                handler.sendMessage(message)
                return false
            }
        }

        // Example: a map of "a" to 1 and 2 to a list holding true becomes a MapValue with "a" as
        // NumberValue(1.0) and "2" as a ListValue holding BooleanValue(true).
        @JvmStatic
        fun fromObject(value: Any?): ScriptValue {
            if (value == null) {
                return ScriptValue.NULL
            }
            if (value is String) {
                return StringValue(value)
            }
            if (value is Double) {
                return NumberValue(value)
            }
            if (value is Long) {
                // Long and Int are widened to Double, so very large Long values can lose
                // precision.
                return NumberValue(value.toDouble())
            }
            if (value is Int) {
                return NumberValue(value.toDouble())
            }
            if (value is Boolean) {
                return BooleanValue(value)
            }
            if (value is Map<*, *>) {
                val result = MapValue()
                for (key in value.keys) {
                    // The value is converted before the key is checked, so an unconvertible value
                    // under a null key still throws.
                    val converted = fromObject(value[key])
                    if (key != null) {
                        // Non-String keys use their toString text.
                        val textKey = if (key is String) key else key.toString()
                        result.put(textKey, converted)
                    }
                }
                return result
            }
            // Anything not matched above and not a List is rejected, for example Float or Short.
            if (value !is List<*>) {
                throw IllegalArgumentException("Invalid value type")
            }
            val result = ListValue()
            for (item in value) {
                result.add(fromObject(item))
            }
            return result
        }
    }
}
