/*
 * Declares the app's database as an abstract base with one accessor per widget DAO, and hands out
 * a single shared instance through getDefault.
 */
package com.welsavex.pixmoji.db;

import com.welsavex.base.AvatarDao;
import com.welsavex.base.Database2;
import com.welsavex.base.EmojiWidgetDao;
import com.welsavex.base.LazyInitializer;
import com.welsavex.base.PageNumDao;
import com.welsavex.base.PhotoDao;
import com.welsavex.base.QrCodeDao;
import com.welsavex.base.SpecialDayDao;
import com.welsavex.base.StickyNotesDao;
import com.welsavex.base.TiltedPhotoDao;
import com.welsavex.base.UserQuoteDao;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class AppDatabase extends Database2 {

    /**
     * The concrete subclass implements each accessor and creates each DAO once per database
     * instance.
     */
    public abstract TiltedPhotoDao tiltedPhotoDao();

    public abstract AvatarDao avatarDao();

    public abstract QrCodeDao qrCodeDao();

    public abstract SpecialDayDao eventDao();

    public abstract PageNumDao pageNumDao();

    public abstract StickyNotesDao stickyNotesDao();

    public abstract PhotoDao photoDao();

    public abstract UserQuoteDao userQuoteDao();

    public abstract EmojiWidgetDao emojiDao();

    /** The app's one database, app_widgets.db, built on first use (LazyInitializer kind 1). */
    public static final Lazy lazyHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(1)::getValue2);

    /**
     * The first call runs the initializer under the Lazy's lock, so concurrent first callers all
     * get the same instance; the cast requires that initializer to produce an AppDatabase.
     */
    public static AppDatabase getDefault() {
        return (AppDatabase) lazyHolder.getValue();
    }
}
