/*
 * Concrete AppDatabase that Room works with. It names the ten tables for change tracking and
 * clearing, supplies the open delegate, and reports the auto-migration chain and the empty spec
 * and type-converter needs. It also builds each DAO on first request. All DAO accessors use the
 * same double-checked pattern on a volatile field, synchronizing on the database itself. As a
 * result each DAO is created at most once per database and is afterwards returned without locking.
 */
package com.welsavex.pixmoji.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import com.welsavex.base.AppDatabaseOpenDelegate;
import com.welsavex.base.AvatarDao;
import com.welsavex.base.EmojiWidgetDao;
import com.welsavex.base.IntTriple;
import com.welsavex.base.PageNumDao;
import com.welsavex.base.PhotoDao;
import com.welsavex.base.QrCodeDao;
import com.welsavex.base.SpecialDayDao;
import com.welsavex.base.StickyNotesDao;
import com.welsavex.base.TiltedPhotoDao;
import com.welsavex.base.UserQuoteDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Each DAO field stays null until its accessor first runs; volatile lets the unlocked first
     * check see a fully built DAO published by another thread.
     */
    public volatile TiltedPhotoDao appStateDao;

    public volatile AvatarDao subscriptionDao;

    public volatile EmojiWidgetDao screenStateDao;
    public volatile UserQuoteDao modelRegistryDao;
    public volatile SpecialDayDao entryDao;
    public volatile PhotoDao listStoreDao;
    public volatile StickyNotesDao screenWidgetStoreDao;
    public volatile PageNumDao photoRepositoryDao;
    public volatile QrCodeDao themeStoreDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no shadow tables and no views take part in invalidation tracking.
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        // This table list must match clearAllTables and the schema; a table left out here will not
        // notify observers of its changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tilted_photo", "tilted_photo_theme", "photo", "emoji_widget", "sticky_notes", "qr_code", "page_num", "user_quote", "avatar", "special_day_events");
    }

    @Override
    public final void clearAllTables() {
        // Deletes the rows of every listed table; the false flag tells Room the schema has no
        // foreign keys to handle.
        performClear(false, "tilted_photo", "tilted_photo_theme", "photo", "emoji_widget", "sticky_notes", "qr_code", "page_num", "user_quote", "avatar", "special_day_events");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        // A new delegate is created on each call and bound to this database.
        return new AppDatabaseOpenDelegate(this);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // Four entries whose first two numbers step 1 to 2, 2 to 3, 3 to 4 and 4 to 5; the
        // autoMigrationSpecs map is not consulted, which matches the empty spec set below.
        List<IntTriple> migrations = new ArrayList();
        migrations.add(new IntTriple(1, 2, 0));
        migrations.add(new IntTriple(2, 3, 1));
        migrations.add(new IntTriple(3, 4, 2));
        migrations.add(new IntTriple(4, 5, 3));
        return migrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration needs a spec object, so an empty set is returned.
        HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Every DAO maps to an empty list, meaning none of them needs a type converter.
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(TiltedPhotoDao.class, Collections.emptyList());
        _typeConvertersMap.put(PhotoDao.class, Collections.emptyList());
        _typeConvertersMap.put(EmojiWidgetDao.class, Collections.emptyList());
        _typeConvertersMap.put(StickyNotesDao.class, Collections.emptyList());
        _typeConvertersMap.put(QrCodeDao.class, Collections.emptyList());
        _typeConvertersMap.put(PageNumDao.class, Collections.emptyList());
        _typeConvertersMap.put(AvatarDao.class, Collections.emptyList());
        _typeConvertersMap.put(UserQuoteDao.class, Collections.emptyList());
        _typeConvertersMap.put(SpecialDayDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * The first check runs without the lock for the common case. The second check inside
     * synchronized(this) stops two threads that both saw null from creating two UserQuoteDao
     * objects.
     */
    @Override
    public final UserQuoteDao userQuoteDao() {
        if (this.modelRegistryDao != null) {
            return this.modelRegistryDao;
        } else {
            synchronized (this) {
                if (this.modelRegistryDao == null) {
                    this.modelRegistryDao = new UserQuoteDao(this);
                }

                return this.modelRegistryDao;
            }
        }
    }

    /**
     * Locks the same monitor as every other accessor, so first calls for different DAOs also wait
     * on each other.
     */
    @Override
    public final EmojiWidgetDao emojiDao() {
        if (this.screenStateDao != null) {
            return this.screenStateDao;
        } else {
            synchronized (this) {
                if (this.screenStateDao == null) {
                    this.screenStateDao = new EmojiWidgetDao(this);
                }

                return this.screenStateDao;
            }
        }
    }

    /**
     * The PageNumDao is kept in photoRepositoryDao and created once per database.
     */
    @Override
    public final PageNumDao pageNumDao() {
        if (this.photoRepositoryDao != null) {
            return this.photoRepositoryDao;
        } else {
            synchronized (this) {
                if (this.photoRepositoryDao == null) {
                    this.photoRepositoryDao = new PageNumDao(this);
                }

                return this.photoRepositoryDao;
            }
        }
    }

    /**
     * The PhotoDao is kept in listStoreDao and created once per database.
     */
    @Override
    public final PhotoDao photoDao() {
        if (this.listStoreDao != null) {
            return this.listStoreDao;
        } else {
            synchronized (this) {
                if (this.listStoreDao == null) {
                    this.listStoreDao = new PhotoDao(this);
                }

                return this.listStoreDao;
            }
        }
    }

    /**
     * The QrCodeDao is kept in themeStoreDao and created once per database.
     */
    @Override
    public final QrCodeDao qrCodeDao() {
        if (this.themeStoreDao != null) {
            return this.themeStoreDao;
        } else {
            synchronized (this) {
                if (this.themeStoreDao == null) {
                    this.themeStoreDao = new QrCodeDao(this);
                }

                return this.themeStoreDao;
            }
        }
    }

    /**
     * The StickyNotesDao is kept in screenWidgetStoreDao and created once per database.
     */
    @Override
    public final StickyNotesDao stickyNotesDao() {
        if (this.screenWidgetStoreDao != null) {
            return this.screenWidgetStoreDao;
        } else {
            synchronized (this) {
                if (this.screenWidgetStoreDao == null) {
                    this.screenWidgetStoreDao = new StickyNotesDao(this);
                }

                return this.screenWidgetStoreDao;
            }
        }
    }

    /**
     * The TiltedPhotoDao is kept in appStateDao and created once per database.
     */
    @Override
    public final TiltedPhotoDao tiltedPhotoDao() {
        if (this.appStateDao != null) {
            return this.appStateDao;
        } else {
            synchronized (this) {
                if (this.appStateDao == null) {
                    this.appStateDao = new TiltedPhotoDao(this);
                }

                return this.appStateDao;
            }
        }
    }

    /**
     * The AvatarDao is kept in subscriptionDao and created once per database.
     */
    @Override
    public final AvatarDao avatarDao() {
        if (this.subscriptionDao != null) {
            return this.subscriptionDao;
        } else {
            synchronized (this) {
                if (this.subscriptionDao == null) {
                    this.subscriptionDao = new AvatarDao(this);
                }

                return this.subscriptionDao;
            }
        }
    }

    /**
     * eventDao returns the SpecialDayDao kept in entryDao, created once per database.
     */
    @Override
    public final SpecialDayDao eventDao() {
        if (this.entryDao != null) {
            return this.entryDao;
        } else {
            synchronized (this) {
                if (this.entryDao == null) {
                    this.entryDao = new SpecialDayDao(this);
                }

                return this.entryDao;
            }
        }
    }
}
