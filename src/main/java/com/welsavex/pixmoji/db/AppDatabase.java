package com.welsavex.pixmoji.db;

import com.welsavex.base.AppState;
import com.welsavex.base.Database2;
import com.welsavex.base.EntryDao;
import com.welsavex.base.FileUriUtils;
import com.welsavex.base.ListStore;
import com.welsavex.base.LockMode;
import com.welsavex.base.ModelRegistry;
import com.welsavex.base.PhotoRepository;
import com.welsavex.base.ScreenState;
import com.welsavex.base.ScreenWidgetStore;
import com.welsavex.base.ServiceFactory;
import com.welsavex.base.Subscription;
import com.welsavex.base.ThemeStore;

public abstract class AppDatabase extends Database2 {

    public abstract AppState getAppStateDao();

    public abstract Subscription getSubscriptionDao();

    public abstract ThemeStore getThemeStoreDao();

    public abstract EntryDao getEntryDao();

    public abstract PhotoRepository getPhotoRepositoryDao();

    public abstract ScreenWidgetStore getScreenWidgetStoreDao();

    public abstract ListStore getListStoreDao();

    public abstract ModelRegistry getModelRegistryDao();

    public abstract ScreenState getScreenStateDao();

    public static final Object lazyHolder = FileUriUtils.lazy(LockMode.SYNCHRONIZED, new ServiceFactory(1));
}
