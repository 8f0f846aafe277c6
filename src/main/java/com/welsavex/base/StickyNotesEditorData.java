/*
 * Editor state for a sticky note: the note data, a snapshot string taken from the data's
 * describeData, the sticky-note theme list loaded at construction, and a working flag. The
 * capability methods read the note's transparent-background and daily-theme flags, and two of them
 * flip a flag on each call. Equality covers all four fields, but writeToParcel writes only the
 * data and the snapshot.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class StickyNotesEditorData implements Parcelable, Describable, CapabilityChecker {
    public static final Parcelable.Creator<StickyNotesEditorData> CREATOR = new ParcelableCreator(19);
    public StickyNotesData data;
    public String dataMd5;
    public final List themeList;
    public boolean isWorking;

    /**
     * The int i is a bit mask: when bit 2 is set, the given str is replaced.
     */
    public StickyNotesEditorData(StickyNotesData stickyNotesData, String str, int i) {
        // Bit 2 of the mask selects the default empty dataMd5.
        if ((i & 2) != 0) {
            str = "";
        }
        // Themes are listed before the null checks, so even a construction that fails on null data
        // still queries ThemeManager.
        ArrayList themes = ThemeManager.listThemes(ColorCategory.STICKY_NOTES, true);
        NullChecks.checkNotNullParameter(stickyNotesData, "data");
        // A null str with bit 2 clear fails here; with bit 2 set, any value is replaced by an
        // empty string first.
        NullChecks.checkNotNullParameter(str, "dataMd5");
        this.data = stickyNotesData;
        this.dataMd5 = str;
        this.themeList = themes;
        // A new editor always starts with isWorking set to false.
        this.isWorking = false;
    }

    /** A new default note; its snapshot is taken at once, so it counts as unchanged. */
    public static StickyNotesEditorData createDefaultData() {
        // A null snapshot is passed together with mask 2 so that the constructor's non-null check
        // passes before the real snapshot is set below.
        StickyNotesEditorData editorData = new StickyNotesEditorData(new StickyNotesData(), null, 2);
        // Taking the snapshot from the fresh data makes the snapshot and the data agree at the
        // start.
        editorData.dataMd5 = editorData.data.describeData();
        return editorData;
    }

    @Override
    public final boolean isAttached() {
        // Reads the transparent-background flag without changing it, while isEnabled flips the
        // same flag.
        return this.data.isTransparentBgEffect;
    }

    @Override
    public final boolean isActive() {
        // True when ThemeManager reports the note's themeId as custom.
        return ThemeManager.isCustom(this.data.themeId);
    }

    // Toggles the flag and returns its new value.
    @Override
    public final boolean isEnabled() {
        StickyNotesData stickyNotesData = this.data;
        // Example: when the flag is false, this call sets it to true and returns true.
        return stickyNotesData.isTransparentBgEffect ^= true;
    }

    @Override
    public final boolean isLocked() {
        return this.data.isDailyThemeMode;
    }

    // Toggles the flag and returns its new value.
    @Override
    public final boolean isVisible() {
        StickyNotesData stickyNotesData = this.data;
        // Same pattern as isEnabled, but for the daily-theme flag.
        return stickyNotesData.isDailyThemeMode ^= true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality checks data, snapshot, theme list and working flag, all four fields.
            return (obj instanceof StickyNotesEditorData) && NullChecks.areEqual(this.data, ((StickyNotesEditorData) obj).data) && NullChecks.areEqual(this.dataMd5, ((StickyNotesEditorData) obj).dataMd5) && NullChecks.areEqual(this.themeList, ((StickyNotesEditorData) obj).themeList) && this.isWorking == ((StickyNotesEditorData) obj).isWorking;
        }
        return true;
    }

    @Override
    public final String getPlainText() {
        return this.data.getPlainText();
    }

    @Override
    public final int hashCode() {
        // The hash mixes data, dataMd5 and themeList, then adds isWorking, which matches the
        // fields that equals checks.
        return Boolean.hashCode(this.isWorking) + HashUtil.combineList(this.themeList, HashUtil.combineString(this.data.hashCode() * 31, 31, this.dataMd5), 31);
    }

    @Override
    public final String toString() {
        StickyNotesData stickyNotesData = this.data;
        String str = this.dataMd5;
        boolean z = this.isWorking;
        StringBuilder sb = new StringBuilder("StickyNotesEditorData(data=");
        sb.append(stickyNotesData);
        sb.append(", dataMd5=");
        sb.append(str);
        sb.append(", themeList=");
        sb.append(this.themeList);
        sb.append(", isWorking=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        NullChecks.checkNotNullParameter(dest, "dest");
        // The data writes its own layout first and the snapshot string follows, so a reader must
        // read them in that order; themeList and isWorking are not written.
        this.data.writeToParcel(dest, flags);
        dest.writeString(this.dataMd5);
    }
}
