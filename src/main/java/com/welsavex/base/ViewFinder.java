/*
 * Groups three separate roles in one class. The static find methods all end in
 * ViewBindings.findChildViewById with the same arguments, so they differ only in name. The
 * database helpers wrap DBUtil.performBlocking in a CallableObservable, so no query runs until
 * subscription. The read helpers turn a null result into an error, and the write helpers emit
 * Unit. The instance side does nothing by default: filters and transformations come back as given,
 * and enabling has no effect.
 */
package com.welsavex.base;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.util.DBUtil;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View lookups for the hand-written view bindings (all by id among the root's children, as
 * androidx ViewBindings does), the app-wide FirebaseAnalytics singleton, and a shared state
 * object, and the database's Rx-style queries (sources that run a block on a database connection
 * at subscribe time; subscribe them on a background scheduler). As an instance it is also the pass-through base of the emoji TextView helper
 * (EmojiTextViewWrapper), whose methods leave filters and transformations unchanged.
 */
public class ViewFinder {
    /** Created once by the application under lock. */
    public static volatile FirebaseAnalytics instance;
    /**
     * Shared monitor for creating instance. Because instance is volatile, a thread that sees it
     * non-null also sees it fully built.
     */
    public static final Object lock = new Object();

    /**
     * DEFAULT is created when the class loads, so getInstance always returns this same object and
     * never null.
     */
    private static final ViewFinder DEFAULT = new ViewFinder();

    /** Set by the application in its main process. */
    public Object provider;
    public Object current;

    public static ViewFinder getInstance() {
        return DEFAULT;
    }

    /**
     * find, findView and findViewByTag all forward here with unchanged arguments, so they behave
     * identically and return null when no child has the id.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T findViewByTag(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /**
     * A pass-through: the caller's array comes back as the same object, not a copy.
     */
    public InputFilter[] getFilters(InputFilter[] filters) {
        return filters;
    }

    /**
     * Always false, and setEnabled ignores its argument, so enabling through this base has no
     * effect.
     */
    public boolean isEnabled() {
        return false;
    }

    public void setAllCaps(boolean allCaps) {
    }

    public void setEnabled(boolean enabled) {
    }

    /**
     * Returns the given method object as it is, including null.
     */
    public TransformationMethod getTransformationMethod(TransformationMethod method) {
        return method;
    }

    /** One query result; a null result ends with EmptyResultSetException. */
    @SuppressWarnings("unchecked")
    public static Observable2 createSingle(Database2 db, boolean readOnly, boolean inTransaction, Function1 block) {
        // Wrapping the work in a lambda defers it, so building the Observable2 does not touch the
        // database.
        return new CallableObservable(2, () -> {
            // readOnly and inTransaction pass straight to DBUtil.performBlocking, which runs the
            // block with a connection and returns its result.
            Object result = DBUtil.performBlocking(db, readOnly, inTransaction, block);
            // A block that returns null, for example a single-row query with no match, ends in an
            // error instead of emitting a null item.
            if (result == null) {
                throw new EmptyResultSetException("Query returned empty result set");
            }
            return result;
        });
    }

    /** The query result, read once when subscribed. */
    public static Observable2 createObservable(Database2 db, boolean readOnly, boolean inTransaction, Function1 block) {
        // createObservable, createFlowable, query and the four-argument createQuery all forward
        // here. Each gives exactly one item or the empty-result error, not a live stream.
        return createSingle(db, readOnly, inTransaction, block);
    }

    public static Observable2 createFlowable(Database2 db, boolean readOnly, boolean inTransaction, Function1 block) {
        return createSingle(db, readOnly, inTransaction, block);
    }

    public static Observable2 query(Database2 db, boolean readOnly, boolean inTransaction, Function1 block) {
        return createSingle(db, readOnly, inTransaction, block);
    }

    /** A write in a transaction; emits Unit when it is done, then completes. */
    @SuppressWarnings("unchecked")
    public static Observable2 createCompletable(Database2 db, Function1 block) {
        return new CallableObservable(2, () -> {
            // Writes always run with readOnly false and inTransaction true, and the block's own
            // return value is dropped.
            DBUtil.performBlocking(db, false, true, block);
            // Unit stands in as the item because nothing is read back. fromCallable and the
            // two-argument createQuery behave the same way.
            return Unit.INSTANCE;
        });
    }

    public static Observable2 fromCallable(Database2 db, Function1 block) {
        return createCompletable(db, block);
    }

    public static Observable2 createQuery(Database2 db, Function1 block) {
        return createCompletable(db, block);
    }

    /**
     * Same name as the two-argument createQuery, but this one is a read: the extra flags select
     * the createSingle path, so a null result errors.
     */
    public static Observable2 createQuery(Database2 db, boolean readOnly, boolean inTransaction, Function1 block) {
        return createSingle(db, readOnly, inTransaction, block);
    }

    /** Emoji table for EmojiData2: each row is the emoji, then its keywords. */
    public static final String[][] symbolEmojis = {
            {"\u2764\ufe0f", "red heart"},
            {"\ud83d\udc96", "sparkling heart"},
            {"\ud83d\udc97", "growing heart"},
            {"\ud83d\udc93", "beating heart"},
            {"\ud83d\udc9e", "revolving hearts"},
            {"\ud83d\udc98", "heart with arrow"},
            {"\ud83d\udc9d", "heart with ribbon"},
            {"\u2763\ufe0f", "heart exclamation"},
            {"\u262e\ufe0f", "peace symbol"},
            {"\u271d\ufe0f", "latin cross"},
            {"\u262f\ufe0f", "yin yang"},
            {"\u2648", "aries"},
            {"\u2649", "taurus"},
            {"\u264a", "gemini"},
            {"\u264b", "cancer"},
            {"\u264c", "leo"},
            {"\u264d", "virgo"},
            {"\u264e", "libra"},
            {"\u264f", "scorpio"},
            {"\u2650", "sagittarius"},
            {"\u2651", "capricorn"},
            {"\u2652", "aquarius"},
            {"\u2653", "pisces"},
            {"\u26ce", "ophiuchus"},
            {"\ud83d\udd06", "bright button"},
            {"\u26a0\ufe0f", "warning"},
            {"\ud83d\udeb8", "children crossing"},
            {"\u26d4", "no entry"},
            {"\ud83d\udeab", "prohibited"},
            {"\u274c", "cross mark"},
            {"\u2b55", "hollow red circle"},
            {"\u2705", "check mark button", "done"},
            {"\u2714\ufe0f", "check mark"},
            {"\u274e", "cross mark button"},
            {"\u2795", "plus"},
            {"\u2796", "minus"},
            {"\u2797", "divide"},
            {"\u2716\ufe0f", "multiply"},
            {"\u267e\ufe0f", "infinity"},
            {"\u203c\ufe0f", "double exclamation mark"},
            {"\u2049\ufe0f", "exclamation question mark"},
            {"\u2753", "red question mark"},
            {"\u2757", "red exclamation mark"},
            {"\u3030\ufe0f", "wavy dash"},
            {"\ud83d\udcb2", "heavy dollar sign"},
            {"\u267b\ufe0f", "recycling symbol"},
            {"\u269c\ufe0f", "fleur-de-lis"},
            {"\ud83d\udd31", "trident emblem"},
            {"\ud83d\udcdb", "name badge"},
            {"\ud83d\udd30", "japanese symbol for beginner"},
            {"\u2733\ufe0f", "eight-spoked asterisk"},
            {"\u2747\ufe0f", "sparkle"},
            {"\u00a9\ufe0f", "copyright"},
            {"\u00ae\ufe0f", "registered"},
            {"\u2122\ufe0f", "trade mark"},
            {"\ud83d\udd1f", "keycap 10"},
            {"\ud83c\udd97", "ok button"},
            {"\ud83c\udd95", "new button"},
            {"\ud83c\udd92", "cool button"},
            {"\ud83c\udd93", "free button"},
            {"\ud83c\udd98", "sos button"},
            {"\ud83d\udd34", "red circle"},
            {"\ud83d\udfe0", "orange circle"},
            {"\ud83d\udfe1", "yellow circle"},
            {"\ud83d\udfe2", "green circle"},
            {"\ud83d\udd35", "blue circle"},
            {"\ud83d\udfe3", "purple circle"},
            {"\u26ab", "black circle"},
            {"\u26aa", "white circle"},
            {"\ud83d\udd3a", "red triangle pointed up"},
            {"\ud83d\udd3b", "red triangle pointed down"},
            {"\ud83d\udd37", "large blue diamond"},
            {"\ud83d\udd36", "large orange diamond"},
            {"\ud83c\udfb5", "musical note"},
            {"\ud83c\udfb6", "musical notes"},
            {"\ud83d\udcac", "speech balloon"},
            {"\ud83d\udcad", "thought balloon"},
    };
}
