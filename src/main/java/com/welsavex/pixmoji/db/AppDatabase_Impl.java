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

    public volatile TiltedPhotoDao tiltedPhotoDao;

    public volatile AvatarDao avatarDao;

    public volatile EmojiWidgetDao emojiDao;
    public volatile UserQuoteDao userQuoteDao;
    public volatile SpecialDayDao specialDayDao;
    public volatile PhotoDao photoDao;
    public volatile StickyNotesDao stickyNotesDao;
    public volatile PageNumDao pageNumDao;
    public volatile QrCodeDao qrCodeDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tilted_photo", "tilted_photo_theme", "photo", "emoji_widget", "sticky_notes", "qr_code", "page_num", "user_quote", "avatar", "special_day_events");
    }

    @Override
    public final void clearAllTables() {
        performClear(false, "tilted_photo", "tilted_photo_theme", "photo", "emoji_widget", "sticky_notes", "qr_code", "page_num", "user_quote", "avatar", "special_day_events");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new AppDatabaseOpenDelegate(this);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        List migrations = new ArrayList();
        migrations.add(new IntTriple(1, 2, 0));
        migrations.add(new IntTriple(2, 3, 1));
        migrations.add(new IntTriple(3, 4, 2));
        migrations.add(new IntTriple(4, 5, 3));
        return migrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map getRequiredTypeConverters() {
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

    @Override
    public final UserQuoteDao userQuoteDao() {
        if (this.userQuoteDao != null) {
            return this.userQuoteDao;
        } else {
            synchronized (this) {
                if (this.userQuoteDao == null) {
                    this.userQuoteDao = new UserQuoteDao(this);
                }

                return this.userQuoteDao;
            }
        }
    }

    @Override
    public final EmojiWidgetDao emojiDao() {
        if (this.emojiDao != null) {
            return this.emojiDao;
        } else {
            synchronized (this) {
                if (this.emojiDao == null) {
                    this.emojiDao = new EmojiWidgetDao(this);
                }

                return this.emojiDao;
            }
        }
    }

    @Override
    public final PageNumDao pageNumDao() {
        if (this.pageNumDao != null) {
            return this.pageNumDao;
        } else {
            synchronized (this) {
                if (this.pageNumDao == null) {
                    this.pageNumDao = new PageNumDao(this);
                }

                return this.pageNumDao;
            }
        }
    }

    @Override
    public final PhotoDao photoDao() {
        if (this.photoDao != null) {
            return this.photoDao;
        } else {
            synchronized (this) {
                if (this.photoDao == null) {
                    this.photoDao = new PhotoDao(this);
                }

                return this.photoDao;
            }
        }
    }

    @Override
    public final QrCodeDao qrCodeDao() {
        if (this.qrCodeDao != null) {
            return this.qrCodeDao;
        } else {
            synchronized (this) {
                if (this.qrCodeDao == null) {
                    this.qrCodeDao = new QrCodeDao(this);
                }

                return this.qrCodeDao;
            }
        }
    }

    @Override
    public final StickyNotesDao stickyNotesDao() {
        if (this.stickyNotesDao != null) {
            return this.stickyNotesDao;
        } else {
            synchronized (this) {
                if (this.stickyNotesDao == null) {
                    this.stickyNotesDao = new StickyNotesDao(this);
                }

                return this.stickyNotesDao;
            }
        }
    }

    @Override
    public final TiltedPhotoDao tiltedPhotoDao() {
        if (this.tiltedPhotoDao != null) {
            return this.tiltedPhotoDao;
        } else {
            synchronized (this) {
                if (this.tiltedPhotoDao == null) {
                    this.tiltedPhotoDao = new TiltedPhotoDao(this);
                }

                return this.tiltedPhotoDao;
            }
        }
    }

    @Override
    public final AvatarDao avatarDao() {
        if (this.avatarDao != null) {
            return this.avatarDao;
        } else {
            synchronized (this) {
                if (this.avatarDao == null) {
                    this.avatarDao = new AvatarDao(this);
                }

                return this.avatarDao;
            }
        }
    }

    @Override
    public final SpecialDayDao eventDao() {
        if (this.specialDayDao != null) {
            return this.specialDayDao;
        } else {
            synchronized (this) {
                if (this.specialDayDao == null) {
                    this.specialDayDao = new SpecialDayDao(this);
                }

                return this.specialDayDao;
            }
        }
    }
}
