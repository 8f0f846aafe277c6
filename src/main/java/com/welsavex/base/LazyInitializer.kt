/*
 * Builds one value for each call, chosen by kind: objects, drawables, color filters, paints,
 * formatters, SQLite methods found by reflection, random numbers, or side effects such as showing
 * a message. Nothing is cached here, so every getValue2 call builds or looks up its value again.
 */
package com.welsavex.base

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.graphics.Paint
import android.os.CancellationSignal
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.room.Room
import com.welsavex.pixmoji.R
import com.welsavex.pixmoji.db.AppDatabase
import java.text.DecimalFormat
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

public class LazyInitializer(val kind: Int) : ValueSource {
    /**
     * The holder argument is ignored; this constructor always gives kind 20, whose getValue2
     * returns Unit.
     */
    constructor(holder: androidx.room.InvalidationTracker) : this(20) {
    }

    override fun getValue2() : Any? {
        // Starts as null so that the reflection branches return null when a lookup throws.
        var obj: Any? = null
        // Any kind outside 0 to 28, including negative values, falls to the else branch and
        // returns a NamedLookup.
        return when (this.kind) {
            0 -> QuoteCache()
            1 -> {
                Room.databaseBuilder(AppContext.getApp(), AppDatabase::class.java, "app_widgets.db")
                    .addCallback(AppDatabaseCallback())
                    .build()
            }
            2 -> {
                val type = ColorCategory.QR_CODE
                // Emoji and page number widgets use a smaller grid
                val size = if (type != ColorCategory.EMOJI && type != ColorCategory.PAGE_NUMBER) 30 else 8
                // The corner radius is the widget background radius plus 2 dp.
                val padding = AppWidgetPinHelper.getBackgroundRadius(AppContext.getApp()) + DimensionUtils.dp2px(2)
                val drawable = CheckerboardDrawable(size)
                drawable.cornerRadius = padding
                drawable
            }
            3 -> SharedObject()
            4 -> SharedStore()
            5 -> AppCompatResources.getDrawable(AppContext.getApp(), R.drawable.cp_ic_check_light_item)
            // Cases 6 and 7 differ only in the color int that is applied with SRC_ATOP.
            6 -> BlendModeColorFilterCompat.createBlendModeColorFilterCompat(-1, BlendModeCompat.SRC_ATOP)
            7 -> BlendModeColorFilterCompat.createBlendModeColorFilterCompat(-16777216, BlendModeCompat.SRC_ATOP)
            8 -> {
                // Flag 1 is Paint.ANTI_ALIAS_FLAG.
                val paint = Paint(1)
                paint.color = -1446414
                paint.strokeWidth = DimensionUtils.dpToPxF(2f)
                paint.style = Paint.Style.STROKE
                paint
            }
            9 -> CheckerboardDrawable(4)
            10 -> DecimalFormat("#,###")
            11 -> AppWidgetPinHelper()
            12 -> SharedQueue()
            13 -> TimeZone.getTimeZone("UTC")
            14 -> DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(Locale.getDefault()).withZone(
                ZoneOffset.UTC)
            // Cases 15, 23 and 25 each return a fresh random Long, so separate calls almost never
            // match.
            15 -> UUID.randomUUID().mostSignificantBits
            16 -> {
                try {
                    // Looks up a non-public method by name; any failure is swallowed and the
                    // branch yields null.
                    val declaredMethod = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                    declaredMethod.isAccessible = true
                    obj = declaredMethod
                } catch (e: Throwable) {
                }
                obj
            }
            17 -> {
                try {
                    // Depends on the method held by SqliteReflection; if it is null or the lookup
                    // throws, this branch returns null.
                    val method = SqliteReflection.threadSessionMethod.value
                    val returnType = if (method != null) method.getReturnType() else null
                    if (returnType != null) {
                        val cls = Integer.TYPE
                        // Picks the four-argument overload by its parameter types: int, listener,
                        // int, CancellationSignal.
                        obj = returnType.getDeclaredMethod("beginTransaction", *arrayOf<Class<out Any?>>(cls, SQLiteTransactionListener::class.java, cls, CancellationSignal::class.java))
                    }
                } catch (e: Throwable) {
                }
                obj
            }
            18 -> GlobalRegistry()
            19 -> AppCompatResources.getDrawable(AppContext.getApp(), R.drawable.cp_ic_check_light_item)
            20 -> {
                Unit
            }
            21 -> Defaults3()
            22 -> DecimalFormat("#,###")
            23 -> UUID.randomUUID().mostSignificantBits
            24 -> SourceSelector()
            25 -> UUID.randomUUID().mostSignificantBits
            26 -> ThemePreferences()
            27 -> FeatureList()
            28 -> {
                // Shows a message as a side effect and returns Unit instead of a value.
                MainHandler.showMessage(R.string.vv_something_went_wrong)
                Unit
            }
            else -> NamedLookup()
        }
    }
}
