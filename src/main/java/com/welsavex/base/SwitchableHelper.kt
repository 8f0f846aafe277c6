/*
 * Gathers unrelated small implementations in one open class. These are Glide hooks that open a
 * file as a read-only ParcelFileDescriptor, a pass-through converter and transcoder, Gson object
 * construction chosen by kind, and callbacks that do nothing. The companion keeps shared instances
 * and builds the default emoji and page-number configurations. The class also holds a package
 * signature lookup and a stack-trace trimmer.
 */
package com.welsavex.base

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.os.ParcelFileDescriptor
import android.util.Log
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.model.FileLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.google.gson.internal.ObjectConstructor
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.concurrent.Executor

/**
 * A single class implements many one-method interfaces. kind selects the behaviour only where a
 * method branches on it (construct, toString).
 */
open class SwitchableHelper(val kind:Int) :
    Converter2<Any>,
    FileLoader.FileOpener<ParcelFileDescriptor>,
    ModelLoaderFactory<File, ParcelFileDescriptor>,
    ObjectConstructor<Any>,
    ResultCallback,
    ResourceTranscoder<Bitmap, Bitmap>,
    Downsampler.DecodeCallbacks
{
    // Ignores its argument, which fits the "EmptyConsumer" name that toString gives kind 24.
    override fun accept(t: Any?) {
    }

    override fun getDataClass(): Class<ParcelFileDescriptor> {
        return ParcelFileDescriptor::class.java
    }
    @Throws(IOException::class)
    override fun close(t: ParcelFileDescriptor) {
        t.close()
    }
    @Throws(FileNotFoundException::class)
    override fun open(file: File): ParcelFileDescriptor {
        // A missing file throws FileNotFoundException; close releases the descriptor once Glide is
        // finished with it.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }
    override fun convert(t: Any?): Any? {
        return t
    }

    // Identity transcode: the decoded bitmap resource is returned as it came in.
    override fun transcode(resource: Resource<Bitmap>, options: Options): Resource<Bitmap>? {
        return resource
    }
    override fun build(registry: MultiModelLoaderFactory): ModelLoader<File, ParcelFileDescriptor> {
        // Each build makes a new FileLoader whose opener is a fresh helper with kind 12. open and
        // close do not depend on kind.
        return FileLoader(SwitchableHelper(12))
    }
    override fun teardown() {
    }
    override fun onDecodeComplete(pool: BitmapPool, bitmap: Bitmap) {

    }
    override fun onObtainBounds() {

    }
    // Kind 15 yields an insertion-ordered LinkedHashSet. Every other kind yields a TreeMap, which
    // sorts keys by natural order, so its keys must be Comparable.
    override fun construct(): Any {
        when(kind){
            15 ->{
                return LinkedHashSet<Any>()
            }
            else ->{
                return TreeMap<Any, Any>()
            }
        }
    }
    override fun toString(): String {
        return when(kind){
            24 -> "EmptyConsumer"
            else -> super.toString()
        }
    }


    companion object{
        /**
         * Shared instances. None of these kinds is 15 or 24, so each one constructs a TreeMap and
         * prints the default toString.
         */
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
            // The last label of NumeralLabels.LABELS on the default theme (PageNumDefaults).
            return PageNumDefaults.create()
        }
    }


    @Throws(PackageManager.NameNotFoundException::class)
    fun PackageManager.getSignatures(pkgName: String) : Array<Signature>?{
        // getPackageInfo throws NameNotFoundException for a package that is not installed; the
        // returned signatures array may be null.
        val flags = PackageManager.GET_SIGNATURES
        return getPackageInfo(pkgName,flags).signatures
    }
    // Arrays of at most 1024 elements are returned unchanged. Larger ones keep the first 512 and
    // last 512 and drop the middle. For example, 3000 frames keep indices 0..511 and 2488..2999.
    fun stackTraceToString(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        if (elements.size <= 1024) {
            return elements
        }
        val result = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, result, 0, 1024 / 2)
        System.arraycopy(elements, elements.size - 1024 / 2, result, 1024 / 2, 1024 / 2)
        return result
    }

}
