/*
 * Holds a Parcelable quote record whose equality and hash rest only on id. writeToParcel sets the
 * field order that the creator reads back.
 */
package com.welsavex.base

import android.os.Parcel
import android.os.Parcelable

data class UserQuote(@JvmField var id: Long, @JvmField var content: String?, @JvmField val author: String?, @JvmField val type: Long, @JvmField val updateTime: Long) : Parcelable {

    /**
     * New quotes get id 0 and the current time as updateTime.
     */
    constructor(content: String ?= null, author: String ?= null, type: Long = 1) : this(0, content, author,type, System.currentTimeMillis())

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UserQuote
        // Because equality uses only id, all unsaved quotes with id 0 are equal to one another and
        // collide in sets and maps.
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * The order of these writes must match the order in which the creator reads the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(content)
        dest.writeString(author)
        dest.writeLong(type)
        dest.writeLong(updateTime)
    }

    companion object {

        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<UserQuote> = ParcelableCreator(23) as Parcelable.Creator<UserQuote>
    }
}
