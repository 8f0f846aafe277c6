/*
 * Keeps the running Application in a static volatile field. When nothing has been set, it falls
 * back to the framework's ActivityThread.currentApplication through reflection, and get and its
 * four aliases all read that same value. Instances serve only as font-load callbacks that
 * subclasses override. The class also carries two keyword tables for EmojiData2. In smileysEmojis,
 * rows have two to four entries and keywords such as smile, love, laugh and sleep appear in
 * several rows, so one keyword can match many emoji. In flagEmojis, every row's first keyword
 * contains flag, so searching flag matches the whole table.
 */
package com.welsavex.base;

import android.app.Application;
import android.graphics.Typeface;

/**
 * Holds the application context (set by BaseApp before anything else runs). An instance is also
 * a font-load callback (ResourcesCompat.FontCallback shape) for TypefaceCompat: applyTypeface on
 * success, onRetrievalFailed with the reason code on failure; both do nothing unless overridden.
 */
public class AppContext {
    /**
     * Being volatile, a value written by set or cached by get is visible to every thread without
     * locking.
     */
    private static volatile Application app;

    public static void set(Application application) {
        // A later call replaces the earlier value, including one found by reflection.
        app = application;
    }

    public static Application get() {
        Application current = app;
        // Reflection runs only while the field is null. A null result is stored as well, so the
        // next call tries again.
        if (current == null) {
            current = currentApplication();
            app = current;
        }
        // May be null when set was never called and reflection failed; a caller that dereferences
        // it then throws NullPointerException.
        return current;
    }

    /**
     * getApp, getContext, getInstance and m all forward to get, so they share its reflection
     * fallback and its null case.
     */
    public static Application getApp() {
        return get();
    }

    /**
     * Returns the Application, not an Activity, so starting an activity from it needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static Application getContext() {
        return get();
    }

    public static Application getInstance() {
        return get();
    }

    public static Application m() {
        return get();
    }

    // Before BaseApp has run (e.g. a content provider started first), the framework knows it.
    private static Application currentApplication() {
        try {
            // currentApplication is a static method, hence invoke(null). If the result is not an
            // Application, the cast throws a RuntimeException, which the catch below also turns
            // into null.
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // A missing class or method, denied access, and any failure thrown inside the invoked
            // call all end as null instead of an exception.
            return null;
        }
    }

    /**
     * Called with the loaded Typeface on success; this base does nothing, so a subclass must
     * override it to use the font.
     */
    public void applyTypeface(Typeface typeface) {
    }

    /**
     * Receives the failure reason code and ignores it unless overridden, so a failed load is
     * otherwise silent.
     */
    public void onRetrievalFailed(int reason) {
    }

    /** Emoji table for EmojiData2: each row is the emoji, then its keywords. */
    public static final String[][] smileysEmojis = {
            {"\ud83d\ude00", "grinning face", "smile", "happy"},
            {"\ud83d\ude03", "grinning face with big eyes", "smile"},
            {"\ud83d\ude04", "grinning face with smiling eyes", "smile"},
            {"\ud83d\ude01", "beaming face", "grin"},
            {"\ud83d\ude06", "grinning squinting face", "laugh"},
            {"\ud83d\ude05", "grinning face with sweat", "relief"},
            {"\ud83e\udd23", "rolling on the floor laughing", "lol"},
            {"\ud83d\ude02", "face with tears of joy", "laugh"},
            {"\ud83d\ude42", "slightly smiling face"},
            {"\ud83d\ude43", "upside-down face"},
            {"\ud83d\ude09", "winking face", "wink"},
            {"\ud83d\ude0a", "smiling face with smiling eyes", "blush"},
            {"\ud83d\ude07", "smiling face with halo", "angel"},
            {"\ud83e\udd70", "smiling face with hearts", "love"},
            {"\ud83d\ude0d", "smiling face with heart-eyes", "love"},
            {"\ud83e\udd29", "star-struck"},
            {"\ud83d\ude18", "face blowing a kiss", "kiss"},
            {"\ud83d\ude17", "kissing face"},
            {"\ud83d\ude0b", "face savoring food", "yum"},
            {"\ud83d\ude1b", "face with tongue"},
            {"\ud83d\ude1c", "winking face with tongue"},
            {"\ud83e\udd2a", "zany face", "crazy"},
            {"\ud83e\udd17", "hugging face", "hug"},
            {"\ud83e\udd14", "thinking face", "think"},
            {"\ud83e\udd10", "zipper-mouth face"},
            {"\ud83d\ude10", "neutral face"},
            {"\ud83d\ude11", "expressionless face"},
            {"\ud83d\ude36", "face without mouth"},
            {"\ud83d\ude0f", "smirking face", "smirk"},
            {"\ud83d\ude12", "unamused face"},
            {"\ud83d\ude44", "face with rolling eyes"},
            {"\ud83d\ude2c", "grimacing face"},
            {"\ud83d\ude0c", "relieved face"},
            {"\ud83d\ude14", "pensive face"},
            {"\ud83d\ude2a", "sleepy face"},
            {"\ud83d\ude34", "sleeping face", "sleep"},
            {"\ud83d\ude37", "face with medical mask", "sick"},
            {"\ud83e\udd12", "face with thermometer"},
            {"\ud83e\udd22", "nauseated face"},
            {"\ud83e\udd75", "hot face"},
            {"\ud83e\udd76", "cold face"},
            {"\ud83d\ude0e", "smiling face with sunglasses", "cool"},
            {"\ud83e\udd13", "nerd face"},
            {"\ud83d\ude15", "confused face"},
            {"\ud83d\ude1f", "worried face"},
            {"\ud83d\ude2e", "face with open mouth", "wow"},
            {"\ud83d\ude32", "astonished face"},
            {"\ud83d\ude33", "flushed face"},
            {"\ud83e\udd7a", "pleading face"},
            {"\ud83d\ude22", "crying face", "sad"},
            {"\ud83d\ude2d", "loudly crying face", "cry"},
            {"\ud83d\ude31", "face screaming in fear", "scream"},
            {"\ud83d\ude24", "face with steam from nose"},
            {"\ud83d\ude21", "pouting face", "angry"},
            {"\ud83d\ude20", "angry face"},
            {"\ud83e\udd2f", "exploding head", "mind blown"},
            {"\ud83d\ude08", "smiling face with horns", "devil"},
            {"\ud83d\udc80", "skull"},
            {"\ud83d\udca9", "pile of poo"},
            {"\ud83e\udd21", "clown face"},
            {"\ud83d\udc7b", "ghost"},
            {"\ud83d\udc7d", "alien"},
            {"\ud83e\udd16", "robot"},
            {"\ud83d\ude3a", "grinning cat"},
            {"\ud83d\ude3b", "smiling cat with heart-eyes"},
            {"\ud83d\udc8b", "kiss mark"},
            {"\ud83d\udcaf", "hundred points"},
            {"\ud83d\udca5", "collision"},
            {"\ud83d\udcab", "dizzy"},
            {"\ud83d\udca4", "zzz", "sleep"},
            {"\u2764\ufe0f", "red heart", "love"},
            {"\ud83e\udde1", "orange heart"},
            {"\ud83d\udc9b", "yellow heart"},
            {"\ud83d\udc9a", "green heart"},
            {"\ud83d\udc99", "blue heart"},
            {"\ud83d\udc9c", "purple heart"},
            {"\ud83d\udda4", "black heart"},
            {"\ud83d\udc94", "broken heart"},
            {"\ud83d\udc95", "two hearts"},
    };

    /** Emoji table for EmojiData2: each row is the emoji, then its keywords. */
    public static final String[][] flagEmojis = {
            {"\ud83c\udfc1", "chequered flag"},
            {"\ud83d\udea9", "triangular flag"},
            {"\ud83c\udf8c", "crossed flags"},
            {"\ud83c\udff4", "black flag"},
            {"\ud83c\udff3\ufe0f", "white flag"},
            {"\ud83c\udff3\ufe0f\u200d\ud83c\udf08", "rainbow flag", "pride"},
            {"\ud83c\udff4\u200d\u2620\ufe0f", "pirate flag"},
            {"\ud83c\udde6\ud83c\uddf7", "flag argentina"},
            {"\ud83c\udde6\ud83c\uddfa", "flag australia"},
            {"\ud83c\udde6\ud83c\uddf9", "flag austria"},
            {"\ud83c\udde7\ud83c\uddea", "flag belgium"},
            {"\ud83c\udde7\ud83c\uddf7", "flag brazil"},
            {"\ud83c\udde8\ud83c\udde6", "flag canada"},
            {"\ud83c\udde8\ud83c\uddf1", "flag chile"},
            {"\ud83c\udde8\ud83c\uddf3", "flag china"},
            {"\ud83c\udde8\ud83c\uddf4", "flag colombia"},
            {"\ud83c\udde9\ud83c\uddf0", "flag denmark"},
            {"\ud83c\uddea\ud83c\uddec", "flag egypt"},
            {"\ud83c\uddeb\ud83c\uddee", "flag finland"},
            {"\ud83c\uddeb\ud83c\uddf7", "flag france"},
            {"\ud83c\udde9\ud83c\uddea", "flag germany"},
            {"\ud83c\uddec\ud83c\uddf7", "flag greece"},
            {"\ud83c\uddee\ud83c\uddf3", "flag india"},
            {"\ud83c\uddee\ud83c\udde9", "flag indonesia"},
            {"\ud83c\uddee\ud83c\uddea", "flag ireland"},
            {"\ud83c\uddee\ud83c\uddf1", "flag israel"},
            {"\ud83c\uddee\ud83c\uddf9", "flag italy"},
            {"\ud83c\uddef\ud83c\uddf5", "flag japan"},
            {"\ud83c\uddf0\ud83c\uddea", "flag kenya"},
            {"\ud83c\uddf2\ud83c\uddfd", "flag mexico"},
            {"\ud83c\uddf3\ud83c\uddf1", "flag netherlands"},
            {"\ud83c\uddf3\ud83c\uddff", "flag new zealand"},
            {"\ud83c\uddf3\ud83c\uddec", "flag nigeria"},
            {"\ud83c\uddf3\ud83c\uddf4", "flag norway"},
            {"\ud83c\uddf5\ud83c\uddf0", "flag pakistan"},
            {"\ud83c\uddf5\ud83c\uddea", "flag peru"},
            {"\ud83c\uddf5\ud83c\udded", "flag philippines"},
            {"\ud83c\uddf5\ud83c\uddf1", "flag poland"},
            {"\ud83c\uddf5\ud83c\uddf9", "flag portugal"},
            {"\ud83c\uddf7\ud83c\uddf4", "flag romania"},
            {"\ud83c\uddf8\ud83c\udde6", "flag saudi arabia"},
            {"\ud83c\uddf8\ud83c\uddec", "flag singapore"},
            {"\ud83c\uddff\ud83c\udde6", "flag south africa"},
            {"\ud83c\uddf0\ud83c\uddf7", "flag south korea"},
            {"\ud83c\uddea\ud83c\uddf8", "flag spain"},
            {"\ud83c\uddf8\ud83c\uddea", "flag sweden"},
            {"\ud83c\udde8\ud83c\udded", "flag switzerland"},
            {"\ud83c\uddf9\ud83c\udded", "flag thailand"},
            {"\ud83c\uddf9\ud83c\uddf7", "flag turkey"},
            {"\ud83c\uddfa\ud83c\udde6", "flag ukraine"},
            {"\ud83c\udde6\ud83c\uddea", "flag united arab emirates"},
            {"\ud83c\uddec\ud83c\udde7", "flag united kingdom"},
            {"\ud83c\uddfa\ud83c\uddf8", "flag united states"},
            {"\ud83c\uddfb\ud83c\uddf3", "flag vietnam"},
            {"\ud83c\uddea\ud83c\uddfa", "flag european union"},
            {"\ud83c\uddfa\ud83c\uddf3", "flag united nations"},
    };
}
