/*
 * Represents a dated event with an id, a required name, a date in epoch milliseconds and an
 * optional description and action config, and writes them to a Parcel. formatLabel takes
 * daysUntilEvent, which counts calendar days in ZoneHolder.zone, passes it to daysText to pick a
 * localized phrase, and appends that phrase after the name. Equality and hashing cover all five
 * fields, four of which stay mutable.
 */
package com.welsavex.base;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.welsavex.pixmoji.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

public final class SpecialDayEvent implements Parcelable {
    public static final Parcelable.Creator<SpecialDayEvent> CREATOR = new ParcelableCreator(13);

    public final long id;
    public String name;
    public long eventDate;
    public String description;
    public String actionConfig;

    public SpecialDayEvent(long id, String name, long eventDate, String description, String actionConfig) {
        // Name must be non-null, while description and actionConfig may be null.
        NullChecks.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.eventDate = eventDate;
        this.description = description;
        this.actionConfig = actionConfig;
    }

    public SpecialDayEvent(long eventDate) {
        // Builds an event with id 0, an empty name and no description or action config, keeping
        // only the date.
        this(0L, "", eventDate, null, null);
    }

    public static String formatLabel(SpecialDayEvent specialDayEvent) {
        // The label is the name, a middle dot, and then the days phrase; the middle slot is always
        // filled with an empty string.
        return String.format(Locale.getDefault(), "%s \u00b7 %s%s", specialDayEvent.name, "", specialDayEvent.daysText(specialDayEvent.daysUntilEvent()));
    }

    // Whole days from today to the event date; negative once the date has passed.
    public final long daysUntilEvent() {
        // Calendar days between the two dates in ZoneHolder.zone, so a summer-time change costs no
        // day. An event at 18:30 two days ahead gives 2.
        return ChronoUnit.DAYS.between(LocalDate.now(ZoneHolder.zone), Instant.ofEpochMilli(this.eventDate).atZone(ZoneHolder.zone).toLocalDate());
    }

    public final String daysText(Long l) {
        // Unboxing means a null argument throws a NullPointerException here.
        long longValue = l;
        Context applicationContext = AppContext.get();
        // Example: 3 gives sd_days_left with 3, 0 gives sd_today, and -2 gives sd_missed_days with
        // 2, because Math.abs drops the sign.
        if (longValue > 0L) {
            String string = applicationContext.getString(R.string.sd_days_left, longValue);
            // Each returned string is checked for non-null before it is returned.
            NullChecks.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } else if (longValue == 0L) {
            String string2 = applicationContext.getString(R.string.sd_today);
            NullChecks.checkNotNullExpressionValue(string2, "getString(...)");
            return string2;
        } else {
            String string3 = applicationContext.getString(R.string.sd_missed_days, Math.abs(longValue));
            NullChecks.checkNotNullExpressionValue(string3, "getString(...)");
            return string3;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SpecialDayEvent)) return false;
        SpecialDayEvent other = (SpecialDayEvent) obj;
        if (this.id != other.id) return false;
        // Name, eventDate, description and actionConfig are mutable and take part in equality, so
        // changing them changes equals and hashCode.
        if (!NullChecks.areEqual(this.name, other.name)) return false;
        if (this.eventDate != other.eventDate) return false;
        if (!NullChecks.areEqual(this.description, other.description)) return false;
        if (!NullChecks.areEqual(this.actionConfig, other.actionConfig)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // The fields are mixed in the same order equals compares them, with a null description or
        // actionConfig counting as 0.
        int c = HashUtil.combineString(Long.hashCode(this.id) * 31, 31, this.name);
        int hashCode = Long.hashCode(this.eventDate);
        int i2 = (c + hashCode) * 31;
        String str = this.description;
        int hashCode2 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.actionConfig;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        String str = this.name;
        long j = this.eventDate;
        String str2 = this.description;
        String str3 = this.actionConfig;
        return "SpecialDayEvent(id=" + this.id + ", name=" + str + ", eventDate=" + j + ", description=" + str2
                + ", actionConfig=" + str3 + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        NullChecks.checkNotNullParameter(dest, "dest");
        // The fields go out in a fixed order (id, name, date, description, config), and the
        // reading side must take them back in that same order.
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeLong(this.eventDate);
        dest.writeString(this.description);
        dest.writeString(this.actionConfig);
    }
}
