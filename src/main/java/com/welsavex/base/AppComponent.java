/*
 * Gathers static entry points: several names for the lazily built AppWidgetPinHelper, a factory
 * for a rounded ViewOutlineProvider, five interchangeable wrappers around Room's
 * DBUtil.performBlocking, and the objectEmojis keyword table. The pin helper comes from the Lazy
 * in AppWidgetPinHelper.lazyLock, so every getter returns the same object. Each emoji row holds
 * the emoji first and one or two lowercase keywords after it, so rows have two or three entries
 * and readers must not assume a fixed length.
 */
package com.welsavex.base;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.room.util.DBUtil;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

/**
 * Static access to the app-wide widget pin helper, blocking database work (a block run on a
 * connection through DBUtil.performBlocking; call off the main thread), and the rounded outline that gives previews the
 * corner radius of a placed widget.
 */
public final class AppComponent {
    private AppComponent() {
    }

    /** The one AppWidgetPinHelper, created on first use. */
    public static AppWidgetPinHelper getInstance() {
        // The cast requires lazyLock to hold a Lazy that produces an AppWidgetPinHelper; anything
        // else fails with ClassCastException at this call.
        return (AppWidgetPinHelper) ((Lazy) AppWidgetPinHelper.lazyLock).getValue();
    }

    /**
     * pinHelper and getPinHelper both forward to getInstance, so changing how the helper is
     * obtained only needs a change to getInstance.
     */
    public static AppWidgetPinHelper pinHelper() {
        return getInstance();
    }

    public static AppWidgetPinHelper getPinHelper() {
        return getInstance();
    }

    /**
     * Forwards to createOutlineProvider; each call builds a new provider.
     */
    public static ViewOutlineProvider getOutlineProvider(Context context) {
        return createOutlineProvider(context);
    }

    /** Clips a view to a rounded rectangle with the widget background radius. */
    public static ViewOutlineProvider createOutlineProvider(Context context) {
        // The radius is read once, when the provider is made; if the widget background radius
        // changes later, a new provider is needed.
        final float radius = AppWidgetPinHelper.getBackgroundRadius(context);
        return new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Width and height are read at each outline request, so the rounded rectangle
                // follows resizes. It clips only if the view has clipToOutline enabled.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        };
    }

    /** Runs block on a connection of db (the writer, in a transaction, unless readOnly) and returns its result. */
    @SuppressWarnings("unchecked")
    public static Object performBlocking(Database2 db, boolean readOnly, boolean inTransaction, Function1 block) {
        // Blocks the calling thread until block returns and hands back block's result unchanged;
        // readOnly and inTransaction go straight through to Room.
        return DBUtil.performBlocking(db, readOnly, inTransaction, block);
    }

    /**
     * perform, runQuery, executeQuery and execute all call performBlocking with their arguments
     * unchanged, so all five behave identically.
     */
    public static Object perform(Database2 db, boolean readOnly, boolean inTransaction, Function1 block) {
        return performBlocking(db, readOnly, inTransaction, block);
    }

    public static Object runQuery(Database2 db, boolean readOnly, boolean inTransaction, Function1 block) {
        return performBlocking(db, readOnly, inTransaction, block);
    }

    public static Object executeQuery(Database2 db, boolean readOnly, boolean inTransaction, Function1 block) {
        return performBlocking(db, readOnly, inTransaction, block);
    }

    public static Object execute(Database2 db, boolean readOnly, boolean inTransaction, Function1 block) {
        return performBlocking(db, readOnly, inTransaction, block);
    }

    /** Emoji table for EmojiData2: each row is the emoji, then its keywords. */
    public static final String[][] objectEmojis = {
            {"\u231a", "watch"},
            {"\ud83d\udcf1", "mobile phone", "phone"},
            {"\ud83d\udcbb", "laptop"},
            {"\u2328\ufe0f", "keyboard"},
            {"\ud83d\udda5\ufe0f", "desktop computer"},
            {"\ud83d\udda8\ufe0f", "printer"},
            {"\ud83d\uddb1\ufe0f", "computer mouse"},
            {"\ud83d\udcbe", "floppy disk"},
            {"\ud83d\udcbf", "optical disk"},
            {"\ud83d\udcf7", "camera"},
            {"\ud83d\udcf8", "camera with flash"},
            {"\ud83d\udcf9", "video camera"},
            {"\ud83c\udfa5", "movie camera"},
            {"\ud83d\udcde", "telephone receiver"},
            {"\u260e\ufe0f", "telephone"},
            {"\ud83d\udcfa", "television", "tv"},
            {"\ud83d\udcfb", "radio"},
            {"\ud83c\udf99\ufe0f", "studio microphone"},
            {"\u23f0", "alarm clock"},
            {"\u231b", "hourglass done"},
            {"\ud83d\udd0b", "battery"},
            {"\ud83d\udd0c", "electric plug"},
            {"\ud83d\udca1", "light bulb", "idea"},
            {"\ud83d\udd26", "flashlight"},
            {"\ud83d\udd6f\ufe0f", "candle"},
            {"\ud83d\udcb8", "money with wings"},
            {"\ud83d\udcb5", "dollar banknote", "money"},
            {"\ud83d\udcb0", "money bag"},
            {"\ud83d\udcb3", "credit card"},
            {"\ud83d\udc8e", "gem stone", "diamond"},
            {"\ud83d\udd27", "wrench"},
            {"\ud83d\udd28", "hammer"},
            {"\ud83d\udee0\ufe0f", "hammer and wrench", "tools"},
            {"\ud83d\udd29", "nut and bolt"},
            {"\u2699\ufe0f", "gear"},
            {"\ud83e\uddf2", "magnet"},
            {"\ud83d\udd2b", "water pistol"},
            {"\ud83d\udca3", "bomb"},
            {"\ud83d\udd2a", "kitchen knife"},
            {"\ud83d\udee1\ufe0f", "shield"},
            {"\ud83d\udd2e", "crystal ball"},
            {"\ud83d\udc8a", "pill"},
            {"\ud83d\udc89", "syringe"},
            {"\ud83e\uddec", "dna"},
            {"\ud83d\udd2c", "microscope"},
            {"\ud83d\udd2d", "telescope"},
            {"\ud83e\uddf9", "broom"},
            {"\ud83e\uddfa", "basket"},
            {"\ud83e\uddfb", "roll of paper"},
            {"\ud83d\udeaa", "door"},
            {"\ud83d\udecf\ufe0f", "bed"},
            {"\ud83d\udecb\ufe0f", "couch and lamp"},
            {"\ud83d\udebd", "toilet"},
            {"\ud83d\udec1", "bathtub"},
            {"\ud83d\udd11", "key"},
            {"\ud83c\udf81", "wrapped gift", "present"},
            {"\ud83c\udf88", "balloon"},
            {"\ud83c\udf89", "party popper", "party"},
            {"\ud83c\udf8a", "confetti ball"},
            {"\u2709\ufe0f", "envelope", "mail"},
            {"\ud83d\udce6", "package"},
            {"\ud83d\udcdd", "memo", "note"},
            {"\ud83d\udcc5", "calendar"},
            {"\ud83d\udccc", "pushpin"},
            {"\ud83d\udcce", "paperclip"},
            {"\u2702\ufe0f", "scissors"},
            {"\ud83d\udd12", "locked"},
            {"\ud83d\udd13", "unlocked"},
            {"\ud83d\udcda", "books"},
            {"\ud83d\udcd6", "open book"},
            {"\u270f\ufe0f", "pencil"},
            {"\ud83d\udd8a\ufe0f", "pen"},
    };
}
