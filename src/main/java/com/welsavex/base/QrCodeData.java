/*
 * Holds the QR editor's working state and compares it with the last saved state through snapshot
 * strings. The constructor fills defaults according to mask bits. refresh makes the current entity
 * the saved state again, and prepare fills the theme list once and keeps its selection on the
 * entity's theme. Only the row and its saved snapshot are written to a parcel; the flags and the
 * theme list are not.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * State of QRCodeEditorActivity: the edited row, the snapshot of its saved values, the theme list
 * and the save/reload flags. Only entity and originalQrCode are parcelled (ParcelableCreator 4).
 */
public final class QrCodeData implements Parcelable {
    public static final Parcelable.Creator<QrCodeData> CREATOR = new ParcelableCreator(4);

    public QrCodeEntity entity;
    /** entity.snapshot() as last loaded or saved; a differing snapshot means unsaved changes. */
    public String originalQrCode;
    /** The row is still being loaded; the editor fragment is built when it arrives. */
    public boolean reloadRequested;
    /** A save or delete is running. */
    public boolean isLoading;
    /** Non-zero lets an empty content be saved and saves on every content change. */
    public int flag;
    /** Rows of the theme list (ThemeOption, ColorOption, CategoryItem). */
    public final ArrayList themes = new ArrayList();

    /**
     * Set bits of mask take defaults: bit 0 a new text row, bit 1 the entity's own snapshot; bit 3
     * clear marks the entity as still to be loaded (reloadRequested).
     */
    public QrCodeData(QrCodeEntity entity, String originalQrCode, int mask) {
        // A null entity is replaced even without bit 0, so entity is never null afterwards.
        if ((mask & 1) != 0 || entity == null) {
            entity = new QrCodeEntity(0L, 0, 1);
            entity.themeId = ThemeManager.defaultThemeId;
        }
        this.entity = entity;
        // With bit 1, the saved snapshot equals the entity's own, so the data starts with no
        // unsaved changes.
        this.originalQrCode = (mask & 2) != 0 ? entity.snapshot() : originalQrCode;
        this.reloadRequested = (mask & 8) == 0;
    }

    /** Data of a new, unsaved text QR code. */
    public static QrCodeData empty() {
        // 31 sets bits 0 to 4: a new text row, its own snapshot, and bit 3, so reloadRequested is
        // false.
        return new QrCodeData(null, null, 31);
    }

    /** After entity was replaced by a loaded or saved row: it becomes the saved state. */
    public void refresh() {
        originalQrCode = entity.snapshot();
        prepare();
    }

    /** Builds the theme list on first use and marks the entity's theme as selected. */
    public void prepare() {
        // The list is filled only once; later calls only move the selection.
        if (themes.isEmpty()) {
            themes.addAll(ThemeManager.listThemes(ColorCategory.QR_CODE, false));
        }
        ThemeManager.select(themes, entity.themeId, entity.themeExtra);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Same order as ParcelableCreator kind 4 reads. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // entity is written before originalQrCode, and the reader must read them in that same
        // order.
        entity.writeToParcel(dest, flags);
        dest.writeString(originalQrCode);
    }
}
