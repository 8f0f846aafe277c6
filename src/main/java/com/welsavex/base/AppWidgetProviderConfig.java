/*
 * Registry of widget kinds: each of the twelve constants ties a short tag, an intent action
 * string, an app widget provider class and the activity that edits that widget. All four fields
 * are final and set once in the constructor. equals, hashCode and toString all work on those same
 * four fields, so two separately built configs with matching values compare equal and can serve as
 * the same key in hash-based collections.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.activity.CalcEditorActivity;
import com.welsavex.pixmoji.activity.CoupleEditorActivity;
import com.welsavex.pixmoji.activity.LifeEditorActivity;
import com.welsavex.pixmoji.activity.PhotoEditorActivity;
import com.welsavex.pixmoji.activity.StickyNotesEditorActivity;
import com.welsavex.pixmoji.activity.TiltedPhotoEditorActivity;
import com.welsavex.pixmoji.awp.CoupleAWP;
import com.welsavex.pixmoji.awp.LifeAWP;
import com.welsavex.pixmoji.awp.StickyNotesAWP;
import com.welsavex.pixmoji.awp.photo.PhotoAWP;
import com.welsavex.pixmoji.awp.photo.TiltedPhotoAWP;
import com.welsavex.pixmoji.widget.avatar.AvatarAWP;
import com.welsavex.pixmoji.widget.avatar.activity.AvatarEditorActivity;
import com.welsavex.pixmoji.widget.calc.CalcAWP;
import com.welsavex.pixmoji.widget.emoji.EmojiAWP;
import com.welsavex.pixmoji.widget.emoji.activity.EmojiEditorActivity;
import com.welsavex.pixmoji.widget.pagenum.PageNumAWP;
import com.welsavex.pixmoji.widget.pagenum.activity.PageNumEditorActivity;
import com.welsavex.pixmoji.widget.qrcode.QrCodeAWP;
import com.welsavex.pixmoji.widget.qrcode.activity.QrCodeConfigureActivity;
import com.welsavex.pixmoji.widget.quote.QuoteAWP;
import com.welsavex.pixmoji.widget.quote.activity.QuoteEditorActivity;
import com.welsavex.pixmoji.widget.special_days.SpecialDaysAWP;
import com.welsavex.pixmoji.widget.special_days.activity.SpecialDaysEditorActivity;

/**
 * Immutable value holder; because the constructor is public, configs can exist beyond the
 * constants, and they compare by value rather than by identity.
 */
public final class AppWidgetProviderConfig {

    /**
     * Each constant passes its arguments in constructor order: tag, action, provider class, editor
     * activity class.
     */
    public static final AppWidgetProviderConfig TILTED_PHOTO = new AppWidgetProviderConfig(
            "TiltedPhotoAWP",
            "com.welsavex.pixmojiwidgets.action.TILTED_PHOTO",
            TiltedPhotoAWP.class,
            TiltedPhotoEditorActivity.class);
    public static final AppWidgetProviderConfig LIFE = new AppWidgetProviderConfig(
            "LifeAWP",
            "com.welsavex.pixmojiwidgets.action.LIFE",
            LifeAWP.class,
            LifeEditorActivity.class);
    public static final AppWidgetProviderConfig PHOTO = new AppWidgetProviderConfig(
            "PhotoAWP",
            "com.welsavex.pixmojiwidgets.action.PHOTO",
            PhotoAWP.class,
            PhotoEditorActivity.class);
    public static final AppWidgetProviderConfig COUPLE = new AppWidgetProviderConfig(
            "CoupleAWP",
            "com.welsavex.pixmojiwidgets.action.COUPLE",
            CoupleAWP.class,
            CoupleEditorActivity.class);
    public static final AppWidgetProviderConfig EMOJI = new AppWidgetProviderConfig(
            "EmojiAWP",
            "com.welsavex.pixmojiwidgets.action.EMOJI",
            EmojiAWP.class,
            EmojiEditorActivity.class);
    /**
     * Tags from here on carry no AWP suffix; equals and hashCode use the exact tag string, so
     * rewording a tag changes equality for that config.
     */
    public static final AppWidgetProviderConfig STICKY_NOTES = new AppWidgetProviderConfig(
            "StickyNotes",
            "com.welsavex.pixmojiwidgets.action.STICKY_NOTES",
            StickyNotesAWP.class,
            StickyNotesEditorActivity.class);
    public static final AppWidgetProviderConfig QUOTE = new AppWidgetProviderConfig(
            "Quote",
            "com.welsavex.pixmojiwidgets.action.QUOTE",
            QuoteAWP.class,
            QuoteEditorActivity.class);
    public static final AppWidgetProviderConfig CALCULATOR = new AppWidgetProviderConfig(
            "Calculator",
            "com.welsavex.pixmojiwidgets.action.CALCULATOR",
            CalcAWP.class,
            CalcEditorActivity.class);
    /**
     * QR_CODE pairs its provider with a configure activity rather than an editor activity; the
     * field accepts any Class, so nothing here checks what kind of activity is given.
     */
    public static final AppWidgetProviderConfig QR_CODE = new AppWidgetProviderConfig(
            "QrCode",
            "com.welsavex.pixmojiwidgets.action.QR_CODE",
            QrCodeAWP.class,
            QrCodeConfigureActivity.class);
    public static final AppWidgetProviderConfig PAGE_NUM = new AppWidgetProviderConfig(
            "PageNum",
            "com.welsavex.pixmojiwidgets.action.PAGE_NUM",
            PageNumAWP.class,
            PageNumEditorActivity.class);
    public static final AppWidgetProviderConfig AVATAR = new AppWidgetProviderConfig(
            "Avatar",
            "com.welsavex.pixmojiwidgets.action.AVATAR",
            AvatarAWP.class,
            AvatarEditorActivity.class);
    public static final AppWidgetProviderConfig SPECIAL_DAYS = new AppWidgetProviderConfig(
            "SpecialDays",
            "com.welsavex.pixmojiwidgets.action.SPECIAL_DAYS",
            SpecialDaysAWP.class,
            SpecialDaysEditorActivity.class);

    /**
     * Short label for the widget kind; it takes part in equality and hashing like every other
     * field.
     */
    public final String tag;

    public final String action;

    /**
     * Raw Class fields accept any class, and nothing in this type checks that they really are a
     * provider or an activity.
     */
    public final Class widgetProviderClass;

    public final Class activityClass;

    public AppWidgetProviderConfig(String tag, String action, Class widgetProviderClass, Class activityClass) {
        this.tag = tag;
        this.action = action;
        this.widgetProviderClass = widgetProviderClass;
        this.activityClass = activityClass;
    }

    /**
     * Produces text like AppWidgetProviderConfig(tag=Quote, action=..., widgetProviderClass=class
     * ..., activityClass=class ...), because Class values print through their own toString, which
     * prefixes "class ".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AppWidgetProviderConfig(tag=");
        sb.append(this.tag);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", widgetProviderClass=");
        sb.append(this.widgetProviderClass);
        sb.append(", activityClass=");
        sb.append(this.activityClass);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Combines the fields in order with multiplier 31: ((tag*31 + action)*31 + provider)*31 +
     * activity. With field hashes 1, 2, 3 and 4 this gives ((1*31+2)*31+3)*31+4 = 31810; larger
     * values wrap around in int arithmetic without error. Each field is dereferenced directly, so
     * a null field throws NullPointerException here.
     */
    public final int hashCode() {
        int hashCode = tag.hashCode();
        return (((((hashCode * 31) + action.hashCode()) * 31)
                + widgetProviderClass.hashCode()) * 31) + activityClass.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(obj instanceof AppWidgetProviderConfig)) {
            return false;
        }
        AppWidgetProviderConfig other = (AppWidgetProviderConfig) obj;
        // Fields are compared in the same order in which they are hashed, and the first mismatch
        // returns false.
        if (!EqualityUtil.areEqual(tag, other.tag)) {
            return false;
        }
        if (!EqualityUtil.areEqual(action, other.action)) {
            return false;
        }
        if (!EqualityUtil.areEqual(widgetProviderClass, other.widgetProviderClass)) {
            return false;
        }
        if (!EqualityUtil.areEqual(activityClass, other.activityClass)) {
            return false;
        }
        return true;
    }
}
