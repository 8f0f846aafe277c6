package com.welsavex.base

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.cardview.widget.CardView
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.concurrent.Executor

/**
 * A single class implements many one-method interfaces. kind selects the behaviour only where a
 * method branches on it (create, construct, toString).
 */
open class SwitchableHelper(val kind:Int) :
    Converter2<Any>,
    Transformer<ParcelFileDescriptor>,
    IoFunction<Any, ParcelFileDescriptor>,
    Converter<Class<*>>,
    Provider<Any>,
    LoaderFactory<Any, ParcelFileDescriptor>,
    ObjectConstructor<Any>,Provider2<Any>,
    Provider3<Class<*>,Any>,
    Provider4,
    Provider5,
    ResultCallback<Resource<Bitmap>>,
    Provider6<Resource<Bitmap>>
{
    override fun accept(t: Any?) {
    }

    override fun getDataClass(): Class<*>? {
        return ParcelFileDescriptor::class.java
    }
    @Throws(IOException::class)
    override fun close(t: Any?) {
        (t as ParcelFileDescriptor).close()
    }
    @Throws(FileNotFoundException::class)
    override fun open(file: File): Any {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }
    override fun convert(t: Any?): Any? {
        return t as ResultItem?
    }

    override fun isSupported(c: Class<*>?): Boolean {
        // c must not be null, because Class.isAssignableFrom throws on null.
        return GeneratedMessage::class.java.isAssignableFrom(c)
    }
    override fun transcode(resource: Resource<Bitmap>, options: DecodeOptions): Resource<Bitmap> {
        return resource
    }
    override fun messageInfoFor(messageType: Class<*>): RawMessageInfo? {
        if (!GeneratedMessage::class.java.isAssignableFrom(messageType)) {
            throw IllegalArgumentException("Unsupported message type: " + messageType.name)
        }

        // Any failure, including a result that is not RawMessageInfo, is rethrown with the message
        // type's name.
        try {
            val message = messageType.asSubclass(GeneratedMessage::class.java)
            return GeneratedMessage.getDefaultInstance(message)
                .dynamicMethod(3) as RawMessageInfo
        } catch (e: Exception) {
            throw RuntimeException("Unable to get message info for " + messageType.name, e)
        }


    }
    override fun create(container: BitmapLoader): Any? {
        // the executor qualifier depends on the instance kind
        when(kind){
            // Kind 4 resolves the PrimaryExecutor-qualified executor; every other kind uses
            // SecondaryExecutor.
            4 ->{
                return container.durationLabels(Qualified(PrimaryExecutor::class.java, Executor::class.java)).toDispatcher()
            }
            else ->{
                return container.durationLabels(Qualified(SecondaryExecutor::class.java, Executor::class.java)).toDispatcher()
            }
        }
    }
    override fun build(registry: LoaderRegistry): ModelLoader<Any, ParcelFileDescriptor>? {
        return SwitchableLoader(0, SwitchableOpener(12))
    }
    override fun onDecodeComplete(bitmap: Bitmap, pool: BitmapPool) {

    }
    override fun onObtainBounds() {

    }
    override fun construct(): Any {
        when(kind){
            // Kind 15 builds an insertion-ordered set. Other kinds build a sorted map, whose keys
            // must be mutually comparable.
            15 ->{
                return LinkedHashSet<Any>()
            }
            else ->{
                return TreeMap<Any, Any>()
            }
        }
    }
    override fun then(o: Any?): Task<Boolean> {
        return TaskUtils.forResult(true)
    }
    suspend fun getInstallationId(firebaseInstallations: InstallationsProvider): NamePair {

        // Both values default to empty. Each lookup fails independently and is only logged, so
        // either or both fields of the result may be empty.
        var token = ""
        var installationId = ""
        try {
            token = (firebaseInstallations as FirebaseInstallationsLike).getToken().await().token
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
        }

        try {
            installationId = (firebaseInstallations as FirebaseInstallationsLike).getId().await()
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }

        val idToken = NamePair(installationId, token)

        return idToken
    }
    fun setMaxElevation(holder: CardViewHolder, maxElevation: Float) {
        val background = holder.cardBackground as RoundedBackgroundDrawable
        val cardView = holder.cardView as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // The drawable is updated only when padding or an inset flag changed, which skips a
        // redundant bounds update and redraw.
        if (maxElevation != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
            background.padding = maxElevation
            background.insetForPadding = useCompatPadding
            background.insetForRadius = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }

        // Without compat padding, no space is reserved for the shadow.
        if (!cardView.useCompatPadding) {
            holder.setShadowPadding(0, 0, 0, 0)
            return
        }

        val drawable = holder.cardBackground as RoundedBackgroundDrawable
        val padding = drawable.padding
        val radius = drawable.radius


        // Both gaps round up to whole pixels, so 3.2 becomes 4 and the shadow is not cut by a
        // fractional pixel.
        val hGap =
            Math.ceil(RoundRectHelper.calculateHorizontalPadding(padding, radius, cardView.preventCornerOverlap).toDouble())
                .toInt()
        val vGap = Math.ceil(RoundRectHelper.calculateVerticalPadding(padding, radius, cardView.preventCornerOverlap).toDouble())
            .toInt()

        holder.setShadowPadding(hGap, vGap, hGap, vGap)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any?): Any {
        return AppUtils.fromList(t as List<SoundListItem>)
    }

    override fun toString(): String {
        return when(kind){
            24 -> "EmptyConsumer"
            else -> super.toString()
        }
    }


    companion object{
        @JvmField val ONE = SwitchableHelper(1)
        @JvmField val TWO = SwitchableHelper(2)
        @JvmField val FOUR = SwitchableHelper(4)
        @JvmField val FIVE = SwitchableHelper(5)
        @JvmField val SEVEN = SwitchableHelper(7)
        @JvmField val EIGHT = SwitchableHelper(8)
        @JvmField val NINE = SwitchableHelper(9)
        @JvmField val TEN = SwitchableHelper(10)
        @JvmStatic
        fun createDefaultConfig(): EmojiData {
            // A new widget starts with a random emoji and the default theme; its snapshot is the
            // saved state, so it counts as unchanged.
            val widget = EmojiWidget().apply {
                emoji = EmojiData2.randomEmojiText()
                themeId = ThemeManager.defaultThemeId
            }
            return EmojiData(widget).apply {
                savedSnapshot = widget.snapshot()
            }
        }
        @JvmStatic
        fun createDefaultRequest(): PageNumData {
            val widget = PageNumWidget(format =  NumeralLabels.LABELS.lastItem().value)
            return PageNumData(widget).apply {
                setName(text)
            }
        }
    }


    /**
     * Throws NameNotFoundException when pkgName is not installed.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun PackageManager.getSignatures(pkgName: String) : Array<Signature>?{
        val flags = PackageManager.GET_SIGNATURES
        return getPackageInfo(pkgName,flags).signatures
    }
    override fun stackTraceToString(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // Longer traces keep the first 512 and last 512 frames. For example, 3000 frames keep
        // 0–511 and 2488–2999.
        if (elements.size <= 1024) {
            return elements
        }
        val result = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, result, 0, 1024 / 2)
        System.arraycopy(elements, elements.size - 1024 / 2, result, 1024 / 2, 1024 / 2)
        return result
    }

}
