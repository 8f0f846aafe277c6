/*
 * Lists each widget kind the app offers, pairing a numeric id, a folder name, title and summary
 * string resources, and the activity class that edits or lists that kind. Callers walk the shared
 * entries list to show every kind and use one constant's getters to label a row and open its
 * activity. Ids do not follow declaration order: COUPLE is declared before LIFE but carries 4
 * while LIFE carries 3. Code that stores or looks up a kind by id must therefore never use
 * ordinal() in its place.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.activity.CalcEditorActivity;
import com.welsavex.pixmoji.activity.CoupleEditorActivity;
import com.welsavex.pixmoji.activity.LifeEditorActivity;
import com.welsavex.pixmoji.activity.PhotoEditorActivity;
import com.welsavex.pixmoji.activity.StickyNotesListActivity;
import com.welsavex.pixmoji.activity.TiltedPhotoEditorActivity;
import com.welsavex.pixmoji.widget.avatar.activity.AvatarListActivity;
import com.welsavex.pixmoji.widget.emoji.activity.EmojiListActivity;
import com.welsavex.pixmoji.widget.pagenum.activity.PageNumListActivity;
import com.welsavex.pixmoji.widget.qrcode.activity.QrCodeListActivity;
import com.welsavex.pixmoji.widget.quote.activity.QuoteEditorActivity;
import com.welsavex.pixmoji.widget.special_days.activity.SpecialDaysEditorActivity;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ColorCategory {
    PHOTO(1, "photo", R.string.photo_widget_with_emoji, R.string.photo_widget_summary, PhotoEditorActivity.class),
    TILTED_PHOTO(2, "tilted_photo", R.string.tilted_photo_with_emoji, R.string.tilted_photo_summary, TiltedPhotoEditorActivity.class),
    COUPLE(4, "couple", R.string.couple_widget_with_emoji, R.string.couple_widget_summary, CoupleEditorActivity.class),
    /**
     * Declared fourth but given id 3. Ordinal and id differ here and for COUPLE, so lookups by id
     * must match the id field.
     */
    LIFE(3, "life", R.string.time_remaining_with_emoji, R.string.time_remaining_summary, LifeEditorActivity.class),
    EMOJI(5, "emoji", R.string.emoji_widget_with_emoji, R.string.emoji_widget_summary, EmojiListActivity.class),
    QUOTE(6, "quote", R.string.quote_widget_with_emoji, R.string.quote_widget_summary, QuoteEditorActivity.class),
    STICKY_NOTES(7, "sticky_notes", R.string.sticky_notes_widget_with_emoji, R.string.sticky_notes_widget_summary, StickyNotesListActivity.class),
    CALCULATOR(8, "calculator", R.string.calculator_widget_with_emoji, R.string.calculator_widget_summary, CalcEditorActivity.class),
    PAGE_NUMBER(9, "page_number", R.string.page_num_widget_with_emoji, R.string.page_num_widget_summary, PageNumListActivity.class),
    QR_CODE(10, "qr_code", R.string.qr_code_widget_with_emoji, R.string.qr_code_widget_summary, QrCodeListActivity.class),
    AVATAR(11, "avatar", R.string.avatar_widget_with_emoji, R.string.avatar_widget_summary, AvatarListActivity.class),
    SPECIAL_DAYS(12, "special_days", R.string.special_days_with_emoji, R.string.special_days_summary, SpecialDaysEditorActivity.class);

    /**
     * Built once at class initialisation from values(), so it holds all twelve constants in
     * declaration order, not in id order.
     */
    public static final EnumEntries<ColorCategory> entries = EnumEntriesKt.enumEntries(values());
    public final int id;
    public final String folder;
    public final int titleResId;
    public final int summaryResId;
    /**
     * Stored as a raw Class; getClazz hands the same object back typed as Class<?> for launching
     * the activity.
     */
    public final Class clazz;

    /**
     * The first argument is named widgetLayoutId but is stored as id, the value every getter and
     * caller sees.
     */
    ColorCategory(int widgetLayoutId, String folder, int titleResId, int summaryResId, Class clazz) {
        this.id = widgetLayoutId;
        this.folder = folder;
        this.titleResId = titleResId;
        this.summaryResId = summaryResId;
        this.clazz = clazz;
    }

    public static EnumEntries<ColorCategory> getEntries() {
        return entries;
    }

    public final Class<?> getClazz() {
        return clazz;
    }

    public final String getFolder() {
        return folder;
    }

    public final int getId() {
        return id;
    }

    public final int getSummaryResId() {
        return summaryResId;
    }

    public final int getTitleResId() {
        return titleResId;
    }
}
