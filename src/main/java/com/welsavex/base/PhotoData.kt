/*
 * Holds a Parcelable photo record whose equality and hash rest only on a stable id. When id is 0,
 * the stable id is a time-based value assigned on first use. getPlainText combines the fields with
 * the current resource settings and hashes the result. writeToParcel fixes the field order that
 * the creator must read.
 */
package com.welsavex.base

import android.os.Parcel
import android.os.Parcelable
import java.io.File
import java.util.Date
import java.util.concurrent.atomic.AtomicLong

data class PhotoData(
        @JvmField var id: Long,

        @JvmField var srcName: String?,
        @JvmField var themeId: Int,
        @JvmField var themeExtra: Int,
        @JvmField var srcAspectRatio: Float,
        @JvmField var position: Int = 0,
        @JvmField var dataMd5: String
) : Describable, Parcelable {
    /**
     * New records start with id 0, so getStableId falls back to the lazy id.
     */
    constructor(srcName: String? = null, srcAspectRatio: Float = 0f) : this(0, srcName, 0, 0, srcAspectRatio, 0, "")

    // id为0时返回懒加载生成的备用id.
    fun getStableId() : Long{
        return if(id != 0L){
            id
        }else{
            idLazy
        }
    }

    /**
     * The fallback id is the time of first access, raised past the last one handed out so each
     * is unique, and is not guarded against concurrent first reads.
     */
    private val idLazy: Long by lazy(LazyThreadSafetyMode.NONE){
        // For example, if the last id handed out was 1000 and the clock reads 999, this gives
        // 1001. If the clock reads 5000, it gives 5000.
        lastFallbackId.updateAndGet { maxOf(Date().time, it + 1) }
    }

    fun getImageFile(): File? {
        val widgetType = ColorCategory.PHOTO
        // A null or empty name gives null. Otherwise the path is
        // filesDir/widget_images/<folder>/srcName.
        return if (srcName != null && srcName!!.isNotEmpty()) {
            File(File(File(AppContext.get().filesDir, "widget_images"), widgetType.folder), srcName!!)
        } else {
            null
        }
    }

    override fun getPlainText(): String {
        // The digest changes whenever the transparency setting changes, not only when the fields
        // do.
        val info =  "id=$id," +
                "srcName=$srcName," +
                "themeId=$themeId," +
                "themeExtra=$themeExtra," +
                "srcAspectRatio=$srcAspectRatio," +
                "isEnableTransparentBgEffect=${ResourceUtils.getInstance().isTransparentBgEffect(ColorCategory.PHOTO.id)}, " +
                "customTheme=${if(this.themeId == Int.MAX_VALUE) {ResourceUtils.getInstance().getCustomTheme(ColorCategory.PHOTO.id)?.let {"${it.backgroundColor},${it.foregroundColor}"} ?: ""} else{""}},"

        return Hash.digest(info)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two records with the same stable id are equal even if every other field differs.
        if (javaClass != other?.javaClass) return false
        other as PhotoData
        return getStableId() == other.getStableId()
    }

    override fun hashCode(): Int {
        return getStableId().hashCode()
    }

    /**
     * Fields are written in declaration order, and a reader must take them back in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(srcName)
        dest.writeInt(themeId)
        dest.writeInt(themeExtra)
        dest.writeFloat(srcAspectRatio)
        dest.writeInt(position)
        dest.writeString(dataMd5)
    }

    companion object {

        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<PhotoData> = ParcelableCreator(1) as Parcelable.Creator<PhotoData>

        private val lastFallbackId = AtomicLong()
    }
}
