/*
 * Provides static helpers for drawable loading, widget styling with RemoteViews, reading a shared
 * image from an intent, saving avatars, index and range checks, a coroutine failure helper and a
 * reflective registry loader. loadDrawableCompat tries the themed path in getThemedDrawable while
 * the shared volatile flag themeWrapperEnabled is set, and falls back to plain resources
 * otherwise. The three index checks build their exception text with formatPositionMessage.
 * Subclasses supply getChildView and hasContent.
 */
package com.welsavex.base

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Size
import android.view.View
import android.widget.RemoteViews
import java.io.FileNotFoundException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Collections
import java.util.ServiceConfigurationError
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class AppUtils {

    abstract fun getChildView(position: Int): View?
    abstract fun hasContent(): Boolean

    companion object {

        /**
         * Every call in the process shares this flag. Once loadDrawableCompat clears it after a
         * NoClassDefFoundError, later calls go straight to the plain resource path. It is volatile
         * so other threads see the cleared value.
         */
        @Volatile
        @JvmField
        var themeWrapperEnabled: Boolean = true

        @JvmStatic
        fun loadDrawableCompat(
            baseContext: Context,
            callingContext: Context,
            id: Int,
            theme: Resources.Theme?
        ): Drawable? {
            try {
                if (themeWrapperEnabled) {
                    return getThemedDrawable(callingContext, id, theme)
                }
            } catch (e: NoClassDefFoundError) {
                // The themed path is switched off for good, and this call goes on to the fallback
                // below.
                themeWrapperEnabled = false
            } catch (e: IllegalStateException) {
                // A failure within the app's own package is rethrown. Only a calling context from
                // another package gets a second try through its own getDrawable, which ignores the
                // passed theme.
                if (baseContext.packageName == callingContext.packageName) {
                    throw e
                }
                return callingContext.getDrawable(id)
            } catch (ignored: Resources.NotFoundException) {
            }
            // Fall back to loading through the calling context's resources
            val resolvedTheme = theme ?: callingContext.theme
            // This line is reached when the flag is off, after a NoClassDefFoundError, or after a
            // Resources.NotFoundException from the themed path.
            val resources = callingContext.resources
            return resources.getDrawable(id, resolvedTheme)
        }

        @JvmStatic
        fun getThemedDrawable(context: Context, id: Int, theme: Resources.Theme?): Drawable? {
            var target = context
            if (theme != null) {
                val wrapper = androidx.appcompat.view.ContextThemeWrapper(context, theme)
                // The override has to be applied before the wrapper's resources are first used,
                // because the wrapper rejects it afterwards with IllegalStateException. Applying
                // it gives the drawable the theme's own configuration instead of the context's.
                wrapper.applyOverrideConfiguration(theme.resources.configuration)
                target = wrapper
            }
            // With a null theme, the drawable is resolved against the original context unchanged.
            return androidx.core.content.ContextCompat.getDrawable(target, id)
        }

        @JvmStatic
        fun setViewAlpha(views: RemoteViews, viewId: Int, alpha: Float) {
            // From Android 12, setAlpha takes the float directly. Older versions get an int scaled
            // to 0..255; for example, alpha 0.5 becomes 127 because toInt truncates 127.5.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                views.setFloat(viewId, "setAlpha", alpha)
            } else {
                views.setInt(viewId, "setAlpha", (alpha * 255).toInt())
            }
        }

        @JvmStatic
        fun setWidgetBackground(
            views: RemoteViews,
            viewId: Int,
            type: ColorCategory,
            styleId: Int,
            theme: Int
        ) {
            // A styleId of Int.MAX_VALUE selects the custom theme colour for this category instead
            // of a resource. In either branch, a null lookup leaves the view's background as it
            // was.
            if (styleId == Int.MAX_VALUE) {
                val entry = ResourceUtils.getInstance().getCustomTheme(type.id) ?: return
                views.setInt(viewId, "setBackgroundColor", entry.backgroundColor)
            } else {
                val id = ThemeManager.getBackgroundRes(type, styleId, theme) ?: return
                views.setInt(viewId, "setBackgroundResource", id.toInt())
            }
        }

        @JvmStatic
        fun getSharedImageUri(intent: Intent?): Uri? {
            val action = intent?.action
            // A null intent or a missing MIME type returns null before the action is checked.
            val type: String = intent?.type ?: return null
            if (action == null || !StringUtil.startsWith(type, "image/", false)) {
                return null
            }
            // ACTION_SEND carries the image in EXTRA_STREAM, while ACTION_EDIT carries it as the
            // intent data. Any other action yields null.
            if (Intent.ACTION_SEND == action) {
                val extra = IntentExtras.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java) as Uri?
                return extra
            }
            if (Intent.ACTION_EDIT == action) {
                val data = intent.data
                return data
            }
            return null
        }

        @JvmStatic
        @Throws(java.io.IOException::class)
        fun saveAvatar(data: AvatarEditorData): String {
            // The output is always 1080x1080 (CommonUtils.saveAvatar).
            try {
                return CommonUtils.saveAvatar(data)
            } catch (e: Exception) {
                // The failure is recorded and then rethrown unchanged, so callers still see the
                // original exception.
                AdapterWrapper.recordException(e)
                throw e
            }
        }

        @JvmField
        val interpolatorNames: Array<String> =
            arrayOf("standard", "accelerate", "decelerate", "linear")

        @JvmField
        val lock: Any = Any()

        @JvmStatic
        fun singletonListOf(o: Any?): List<Any?> = Collections.singletonList(o)

        @JvmField
        var reflectMethod: Method? = null

        @JvmField
        var registryLoaded = false

        @JvmStatic
        fun equalsNullable(a: Any?, b: Any?): Boolean {
            // Identity covers the case where both are null. When only a is null the result is
            // false; otherwise a's equals decides, so two equal strings give true.
            return if (a === b) true else (a != null && a.equals(b))
        }

        // True unless b is a UTF-8 continuation byte (0x80..0xBF)
        @JvmStatic
        fun isAsciiOrLeadByte(b: Byte): Boolean = b > -65

        /**
         * Verifies that 0 <= n <= size.
         *
         * @throws IndexOutOfBoundsException if n < 0 or n > size.
         */
        @JvmStatic
        fun checkPositionIndex(n: Int, size: Int) {
            // The end position, size itself, is accepted. For example, n = 3 with size 3 passes,
            // while n = 4 fails with "index (4) must not be greater than size (3)".
            if (n < 0 || n > size) throw IndexOutOfBoundsException(
                formatPositionMessage(n, size, "index")
            )
        }

        /**
         * Verifies that 0 <= start <= end <= size.
         *
         * @throws IndexOutOfBoundsException if start or end index lies outside the valid range, or
         * the start is greater than the end.
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // The message names the first bound at fault: an out-of-range start is reported first,
            // then an out-of-range end. Only when both are in range does the order message apply;
            // for example, start 4, end 2, size 5 gives "end index (2) must not be less than start
            // index (4)".
            if (start < 0 || end < start || end > size) throw IndexOutOfBoundsException(
                if (start < 0 || start > size) formatPositionMessage(
                    start,
                    size,
                    "start index"
                ) else if (end < 0 || end > size) formatPositionMessage(
                    end,
                    size,
                    "end index"
                ) else String.format(
                    "end index (%s) must not be less than start index (%s)", end, start
                )
            )
        }

        /**
         * Verifies that 0 <= index < size.
         *
         * @throws IndexOutOfBoundsException if index < 0 or index >= size.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Unlike checkPositionIndex, an index equal to size fails here. For example, index 3
            // with size 3 reports "index (3) must be less than size (3)".
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                // A negative size is reported only when the index is non-negative. A negative
                // index takes the other branch whatever the size.
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                message = String.format("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = String.format("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        /**
         * Returns a formatted error message in the form of:
         *
         * `desc` `(` `index` `) must not be` `negative|greater than size (` `size` `)`
         *
         * @param index a negative index or that greater than `size`
         * @param size  the size of the collection
         * @param desc  the parameter name or other description of the data being checked
         * @returns a formatted error message
         * @throws IllegalArgumentException if `index` is not negative and `size` is negative
         */
        @JvmStatic
        fun formatPositionMessage(index: Int, size: Int, desc: String): String {
            // The check methods call this only with an index already out of range, so a
            // non-negative index is treated as exceeding size.
            return if (index < 0) String.format("%s (%s) must not be negative", desc, index) else if (size < 0) throw IllegalArgumentException(
                "negative size: $size"
            ) else String.format("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

        @JvmStatic
        fun sortEvents(events: List<Any?>): List<Any?> {
            // Ordered by the days left until each event (SpecialDayEvent.daysUntilEvent).
            val keySelector: (Any?) -> Long = { (it as SpecialDayEvent).daysUntilEvent() }
            val comparator = compareBy(keySelector)
            // sortedWith returns a new list and is stable, so events with the same day count keep
            // their input order. Any element that is not a SpecialDayEvent throws
            // ClassCastException during the sort.
            return events.sortedWith(comparator)
        }

        @JvmStatic
        fun coerceInRange(i: Int, range: IntRange): Int {
            // An empty range has no value to clamp to, so it fails with IllegalArgumentException.
            // Otherwise 15 in 1..10 becomes 10, and -3 becomes 1.
            require(!range.isEmpty()) { "Cannot coerce value to an empty range: $range." }
            if (i < range.first) return range.first
            if (i > range.last) return range.last
            return i
        }

        @JvmStatic
        fun intRangeUntil(i: Int, j: Int): IntRange {
            // j - 1 would overflow at Int.MIN_VALUE, so that case returns the empty range.
            // Otherwise the end is exclusive: (0, 3) gives 0..2, and (5, 5) gives the empty 5..4.
            return if (j <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(i, j - 1)
        }

        @JvmStatic
        fun stepRange(i: Int, range: IntRange): IntProgression {
            require(i > 0) { "Step must be positive, was: $i." }
            // The sign of the new step follows the direction of the input. For example, step 2
            // over 10 downTo 1 (step -1) yields 10, 8, 6, 4, 2.
            return IntProgression.fromClosedRange(range.first, range.last, if (range.step > 0) i else -i)
        }

        @JvmStatic
        suspend fun awaitFailure(e: Exception) {
            // Returning COROUTINE_SUSPENDED makes the caller suspend. The exception reaches the
            // caller only after the task on Dispatchers.Default runs, and intercepted() routes
            // that resumption through the continuation's own dispatcher.
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                // The dispatched task resumes the continuation with the failure
                kotlinx.coroutines.Dispatchers.Default.dispatch(continuation.context, Runnable {
                    continuation.intercepted().resumeWithException(e)
                })
                COROUTINE_SUSPENDED
            }
        }

        @JvmStatic
        fun loadExtensionRegistry(): Constants? {
            val classLoader = AppUtils::class.java.classLoader
            val loaderClassName: String = if (Constants::class.java != Constants::class.java) {
                if (Constants::class.java.getPackage() != AppUtils::class.java.getPackage()) {
                    throw IllegalArgumentException(
                        Constants::class.java.getName()
                    )
                }
                Constants::class.java.getPackage().getName() + ".BlazeGenerated" +
                    Constants::class.java.getSimpleName() + "Loader"
            } else {
                "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader"
            }
            try {
                // The class is loaded and initialized through this class's loader. Every
                // reflective failure while creating the instance is wrapped in
                // IllegalStateException.
                val loaderClass = Class.forName(loaderClassName, true, classLoader)
                try {
                    return loaderClass.getConstructor().newInstance() as Constants
                } catch (e: NoSuchMethodException) {
                    throw IllegalStateException(e)
                } catch (e: InstantiationException) {
                    throw IllegalStateException(e)
                } catch (e: IllegalAccessException) {
                    throw IllegalStateException(e)
                } catch (e: InvocationTargetException) {
                    throw IllegalStateException(e)
                }
            } catch (e: ClassNotFoundException) {
                val iterator: Iterator<AppUtils?> = try {
                    Arrays.asList(*arrayOfNulls<AppUtils>(0)).iterator()
                } catch (e1: Throwable) {
                    throw ServiceConfigurationError(e1.message, e1)
                }
                val list = ArrayList<Any?>()
                while (iterator.hasNext()) {
                    try {
                        if (iterator.next() != null) {
                            throw ClassCastException()
                        }
                    } catch (e1: ServiceConfigurationError) {
                        Logger.getLogger(AppUtils::class.java.getName())
                            .logp(
                                Level.SEVERE,
                                "com.google.protobuf.GeneratedExtensionRegistryLoader",
                                "load",
                                "Unable to load " + Constants::class.java.getSimpleName(),
                                e1
                            )
                        continue
                    }
                    throw NullPointerException()
                }
                if (list.size == 1) {
                    return list[0] as Constants?
                }
                if (list.size == 0) {
                    return null
                }
                try {
                    return Constants::class.java.getMethod("combine", Collection::class.java)
                        .invoke(null, list) as Constants?
                } catch (e1: NoSuchMethodException) {
                    throw IllegalStateException(e1)
                } catch (e1: IllegalAccessException) {
                    throw IllegalStateException(e1)
                } catch (e1: InvocationTargetException) {
                    throw IllegalStateException(e1)
                }
            }
            throw NullPointerException()
        }
    }
}
