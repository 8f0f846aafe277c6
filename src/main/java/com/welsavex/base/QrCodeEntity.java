/*
 * Holds one saved QR code row and carries it between screens as a Parcelable, so writeToParcel and
 * ParcelableCreator kind 3 must agree on field order. snapshot gives a string of every column,
 * which callers compare to spot edits. getImageUrl resolves the saved image under the QR folder.
 * equals and hashCode cover the same ten fields, so two rows match only when every column does.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One row of the qr_code table. destName is the saved QR image's file name, logoName the logo's.
 */
public final class QrCodeEntity implements Parcelable {
    /**
     * ParcelableCreator kind 3 rebuilds the entity, so a field added here has to be written and
     * read at the same position on both sides.
     */
    public static final Parcelable.Creator<QrCodeEntity> CREATOR = new ParcelableCreator(3);

    /**
     * Row id; it stays 0 until the insert hands back the stored id.
     */
    public long id;
    public int widgetId;
    public int qrType;
    public String content;
    public String name;
    public int themeId;
    public int themeExtra;
    public String destName;
    public String logoName;
    public String actionConfig;

    public QrCodeEntity() {
    }

    /**
     * Starts a row with only id, widget and type set; the strings stay null and themeId stays 0
     * until they are assigned.
     */
    public QrCodeEntity(long id, int widgetId, int qrType) {
        this.id = id;
        this.widgetId = widgetId;
        this.qrType = qrType;
    }

    public QrCodeEntity(long id, int widgetId, int qrType, String content, String name, int themeId, int themeExtra,
                        String destName, String logoName, String actionConfig) {
        this.id = id;
        this.widgetId = widgetId;
        this.qrType = qrType;
        this.content = content;
        this.name = name;
        this.themeId = themeId;
        this.themeExtra = themeExtra;
        this.destName = destName;
        this.logoName = logoName;
        this.actionConfig = actionConfig;
    }

    /** Every column as one string, for telling later edits apart. */
    public String snapshot() {
        // toString prints every field, so two snapshots differ whenever any column differs, for
        // example after a rename.
        return toString();
    }

    /** The kind of code the row holds: its qr_type (1 typed text, 2 imported). */
    public int codeType() {
        return qrType;
    }

    /** Side in pixels of the saved QR image. */
    public int size() {
        // Returns the same 512 for every row, whatever its content.
        return 512;
    }

    /** Path of the saved QR image (filesDir/widget_images/qr_code/destName), or null before a save. */
    public String getImageUrl() {
        // A null name and an empty name both mean that no image has been saved yet.
        if (destName == null || destName.isEmpty()) {
            return null;
        }
        return new java.io.File(BitmapFiles.folder(ColorCategory.QR_CODE.folder), destName).getAbsolutePath();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Same order as ParcelableCreator kind 3 reads. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the read order of kind 3: a long, two ints, two strings, two ints,
        // then three strings.
        dest.writeLong(id);
        dest.writeInt(widgetId);
        dest.writeInt(qrType);
        dest.writeString(content);
        dest.writeString(name);
        dest.writeInt(themeId);
        dest.writeInt(themeExtra);
        dest.writeString(destName);
        dest.writeString(logoName);
        dest.writeString(actionConfig);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QrCodeEntity)) return false;
        QrCodeEntity e = (QrCodeEntity) o;
        return id == e.id && widgetId == e.widgetId && qrType == e.qrType && themeId == e.themeId
                && themeExtra == e.themeExtra && Objects.equals(content, e.content) && Objects.equals(name, e.name)
                && Objects.equals(destName, e.destName) && Objects.equals(logoName, e.logoName)
                && Objects.equals(actionConfig, e.actionConfig);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, widgetId, qrType, content, name, themeId, themeExtra, destName, logoName, actionConfig);
    }

    @Override
    public String toString() {
        return "QrCodeEntity(id=" + id + ", widgetId=" + widgetId + ", qrType=" + qrType + ", content=" + content
                + ", name=" + name + ", themeId=" + themeId + ", themeExtra=" + themeExtra + ", destName=" + destName
                + ", logoName=" + logoName + ", actionConfig=" + actionConfig + ")";
    }
}
