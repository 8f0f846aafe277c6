package com.welsavex.pixmoji.db;

import com.welsavex.base.AppDatabaseOpenDelegate;
import com.welsavex.base.AppState;
import com.welsavex.base.DeleteOrUpdateAdapter;
import com.welsavex.base.EntryDao;
import com.welsavex.base.InsertAdapter;
import com.welsavex.base.IntTriple;
import com.welsavex.base.ListStore;
import com.welsavex.base.ModelRegistry;
import com.welsavex.base.OrientationHelper;
import com.welsavex.base.PhotoRepository;
import com.welsavex.base.ScreenState;
import com.welsavex.base.ScreenWidgetStore;
import com.welsavex.base.Subscription;
import com.welsavex.base.ThemeStore;
import com.welsavex.base.TrackerHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int DEFAULT_VALUE = 0;

    public volatile AppState appStateDao;

    public volatile Subscription subscriptionDao;

    public volatile ScreenState screenStateDao;
    public volatile ModelRegistry modelRegistryDao;
    public volatile EntryDao entryDao;
    public volatile ListStore listStoreDao;
    public volatile ScreenWidgetStore screenWidgetStoreDao;
    public volatile PhotoRepository photoRepositoryDao;
    public volatile ThemeStore themeStoreDao;

    @Override
    public final TrackerHolder createTracker() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        return new TrackerHolder(this, _shadowTablesMap, _viewTables, "tilted_photo", "tilted_photo_theme", "photo", "emoji_widget", "sticky_notes", "qr_code", "page_num", "user_quote", "avatar", "special_day_events");
    }

    @Override
    public final OrientationHelper createOpenDelegate() {
        return new AppDatabaseOpenDelegate(this);
    }

    @Override
    public final List getMigrations(LinkedHashMap linkedHashMap) {
        List<IntTriple> migrations = new ArrayList();
        migrations.add(new IntTriple(1, 2, 0));
        migrations.add(new IntTriple(2, 3, 1));
        migrations.add(new IntTriple(3, 4, 2));
        migrations.add(new IntTriple(4, 5, 3));
        return migrations;
    }

    @Override
    public final Set getMigrationSpecClasses() {
        HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map getDaoConverterClasses() {
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(AppState.class, Collections.emptyList());
        _typeConvertersMap.put(ListStore.class, Collections.emptyList());
        _typeConvertersMap.put(ScreenState.class, Collections.emptyList());
        _typeConvertersMap.put(ScreenWidgetStore.class, Collections.emptyList());
        _typeConvertersMap.put(ThemeStore.class, Collections.emptyList());
        _typeConvertersMap.put(PhotoRepository.class, Collections.emptyList());
        _typeConvertersMap.put(Subscription.class, Collections.emptyList());
        _typeConvertersMap.put(ModelRegistry.class, Collections.emptyList());
        _typeConvertersMap.put(EntryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final ModelRegistry getModelRegistryDao() {
        if (this.modelRegistryDao != null) {
            return this.modelRegistryDao;
        } else {
            synchronized (this) {
                if (this.modelRegistryDao == null) {
                    this.modelRegistryDao = new ModelRegistry(this);
                }

                return this.modelRegistryDao;
            }
        }
    }

    @Override
    public final ScreenState getScreenStateDao() {
        if (this.screenStateDao != null) {
            return this.screenStateDao;
        } else {
            synchronized (this) {
                if (this.screenStateDao == null) {
                    this.screenStateDao = new ScreenState(this);
                }

                return this.screenStateDao;
            }
        }
    }

    @Override
    public final PhotoRepository getPhotoRepositoryDao() {
        if (this.photoRepositoryDao != null) {
            return this.photoRepositoryDao;
        } else {
            synchronized (this) {
                if (this.photoRepositoryDao == null) {
                    this.photoRepositoryDao = new PhotoRepository(this);
                }

                return this.photoRepositoryDao;
            }
        }
    }

    @Override
    public final ListStore getListStoreDao() {
        if (this.listStoreDao != null) {
            return this.listStoreDao;
        } else {
            synchronized (this) {
                if (this.listStoreDao == null) {
                    ListStore listStore = new ListStore();
                    listStore.database = this;
                    listStore.insertAdapter = new InsertAdapter(3);
                    listStore.deleteAdapter = new DeleteOrUpdateAdapter(6);
                    listStore.updateAdapter = new DeleteOrUpdateAdapter(7);
                    this.listStoreDao = listStore;
                }

                return this.listStoreDao;
            }
        }
    }

    @Override
    public final ThemeStore getThemeStoreDao() {
        if (this.themeStoreDao != null) {
            return this.themeStoreDao;
        } else {
            synchronized (this) {
                if (this.themeStoreDao == null) {
                    this.themeStoreDao = new ThemeStore(this);
                }

                return this.themeStoreDao;
            }
        }
    }

    @Override
    public final ScreenWidgetStore getScreenWidgetStoreDao() {
        if (this.screenWidgetStoreDao != null) {
            return this.screenWidgetStoreDao;
        } else {
            synchronized (this) {
                if (this.screenWidgetStoreDao == null) {
                    this.screenWidgetStoreDao = new ScreenWidgetStore(this);
                }

                return this.screenWidgetStoreDao;
            }
        }
    }

    @Override
    public final AppState getAppStateDao() {
        if (this.appStateDao != null) {
            return this.appStateDao;
        } else {
            synchronized (this) {
                if (this.appStateDao == null) {
                    AppState appState = new AppState();
                    appState.database = this;
                    appState.insertAdapter = new InsertAdapter(7);
                    appState.secondInsertAdapter = new InsertAdapter(appState);
                    appState.deleteAdapter = new DeleteOrUpdateAdapter(14);
                    appState.updateAdapter = new DeleteOrUpdateAdapter(15);
                    this.appStateDao = appState;
                }

                return this.appStateDao;
            }
        }
    }

    @Override
    public final Subscription getSubscriptionDao() {
        if (this.subscriptionDao != null) {
            return this.subscriptionDao;
        } else {
            synchronized (this) {
                if (this.subscriptionDao == null) {
                    this.subscriptionDao = new Subscription(this);
                }

                return this.subscriptionDao;
            }
        }
    }

    @Override
    public final EntryDao getEntryDao() {
        if (this.entryDao != null) {
            return this.entryDao;
        } else {
            synchronized (this) {
                if (this.entryDao == null) {
                    this.entryDao = new EntryDao(this);
                }

                return this.entryDao;
            }
        }
    }
}
